/*
 * Inflates the item_banner layout and binds an ImageView, a LinearLayout and a TextView to final
 * fields around a private LinearLayout root. inflate delegates to bind, which looks up each id and
 * throws, naming the first missing view.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTemporary;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvReload;

  private ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTemporary,
      @NonNull LinearLayout llBottom, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.ivTemporary = ivTemporary;
    this.llBottom = llBottom;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the inflated root;
    // passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_temporary;
      ImageView ivTemporary = rootView.findViewById(id);
      if (ivTemporary == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // This id is taken from the com.example.library R class rather than this package's R, so the
      // view in the layout must be declared with that id.
      id = com.example.library.R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // is changed to another type.
      return new ItemBannerBinding((LinearLayout) rootView, ivTemporary, llBottom, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
