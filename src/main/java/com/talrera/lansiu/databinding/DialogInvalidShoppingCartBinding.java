/*
 * Inflates dialog_invalid_shopping_cart and keeps its LinearLayout root, a second reference to
 * that root, one more LinearLayout, a RecyclerView, a RelativeLayout and three text views as final
 * fields. bind casts the root first, then looks up the five remaining child IDs in order and
 * throws naming the first one missing. Because llAll is taken from the root rather than looked up,
 * its absence can never trigger the missing-ID error.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogInvalidShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogInvalidShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llGoods, @NonNull RecyclerView rl,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvAll, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llGoods = llGoods;
    this.rl = rl;
    this.rlBottom = rlBottom;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvalidShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvalidShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not the parent, is why attachToRoot is false; addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.dialog_invalid_shopping_cart, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvalidShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // The cast of rootView to LinearLayout runs before any lookup, so a root of another type fails
    // with ClassCastException before any ID is checked.
    missingId: {
      // The root view itself is the llAll container
      LinearLayout llAll = (LinearLayout) rootView;

      // The first assignment to id; every break comes after it, which keeps id definitely assigned
      // for the error path.
      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as llAll, both as the same LinearLayout.
      return new DialogInvalidShoppingCartBinding((LinearLayout) rootView, llAll, llGoods, rl,
          rlBottom, tvAll, tvCancel, tvOk);
    }
    // If ll_goods is present but rl is missing, id is R.id.rl at the break and the message names
    // id/rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
