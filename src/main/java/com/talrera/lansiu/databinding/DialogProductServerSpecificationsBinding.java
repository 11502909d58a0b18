/*
 * Binds the dialog_product_server_specifications layout: a LinearLayout root with two inner
 * LinearLayouts, a RecyclerView and a TextView. inflate builds the tree and passes its root to
 * bind. bind resolves each child by id in a fixed order and constructs the binding, or throws a
 * NullPointerException naming the first id it could not find. relayMain is the root itself, so the
 * relayMain field and getRoot return the same object.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * 商品服务弹窗
 * */
public final class DialogProductServerSpecificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layBottom;

  /**
   * Same object as rootView; it has its own field because bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout relayMain;

  @NonNull
  public final LinearLayout relayTop;

  @NonNull
  public final RecyclerView rvServerList;

  @NonNull
  public final TextView tvQueren;

  private DialogProductServerSpecificationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout relayMain,
      @NonNull LinearLayout relayTop, @NonNull RecyclerView rvServerList,
      @NonNull TextView tvQueren) {
    this.rootView = rootView;
    this.layBottom = layBottom;
    this.relayMain = relayMain;
    this.relayTop = relayTop;
    this.rvServerList = rvServerList;
    this.tvQueren = tvQueren;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductServerSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductServerSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_product_server_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductServerSpecificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.lay_bottom;
      LinearLayout layBottom = rootView.findViewById(R.id.lay_bottom);
      if (layBottom == null) {
        break missingId;
      }

      // relayMain needs no lookup because it is the root, so id is not updated and this step never
      // triggers the missing-view exception. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout relayMain = (LinearLayout) rootView;

      id = R.id.relay_top;
      LinearLayout relayTop = rootView.findViewById(R.id.relay_top);
      if (relayTop == null) {
        break missingId;
      }

      id = R.id.rv_server_list;
      RecyclerView rvServerList = rootView.findViewById(R.id.rv_server_list);
      if (rvServerList == null) {
        break missingId;
      }

      id = R.id.tv_queren;
      TextView tvQueren = rootView.findViewById(R.id.tv_queren);
      if (tvQueren == null) {
        break missingId;
      }

      return new DialogProductServerSpecificationsBinding((LinearLayout) rootView, layBottom,
          relayMain, relayTop, rvServerList, tvQueren);
    }
    // id holds the last id assigned before the break, so the message names the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
