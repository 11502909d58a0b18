/*
 * Binds the dialog_shopping_cart_num layout: a number EditText, two text views, an inner
 * LinearLayout and a RelativeLayout, with the root also exposed as llAll. inflate builds the root
 * and passes it to bind; bind searches et_num, ll_goods, rl_bottom, tv_cancel and tv_ok in that
 * order and throws with the first absent ID's name, so a returned instance has every field set.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogShoppingCartNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  /**
   * Same object as rootView, taken from the root instead of being looked up by ID.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogShoppingCartNumBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llGoods,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.llAll = llAll;
    this.llGoods = llGoods;
    this.rlBottom = rlBottom;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingCartNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCartNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shopping_cart_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCartNumBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      // Reached only once et_num was found; the root is cast rather than searched, so a root that
      // is not a LinearLayout throws ClassCastException here, before the remaining lookups.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // The view with this ID must be a RelativeLayout or subclass; another type fails this
      // assignment with ClassCastException instead of the missing-view error.
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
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

      return new DialogShoppingCartNumBinding((LinearLayout) rootView, etNum, llAll, llGoods,
          rlBottom, tvCancel, tvOk);
    }
    // e.g. with rl_bottom and tv_ok both missing, the message names rl_bottom because its check
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
