/*
 * Binds the twelve views of the activity_has_change_bean_info layout to typed fields: three
 * ImageViews and nine TextViews under a LinearLayout root. inflate creates the tree and passes it
 * to bind. bind resolves each id in a fixed order. If all twelve are present, it builds the
 * binding in one constructor call; otherwise it throws with the resource name of the first id it
 * could not find. The binding only stores references to views that the layout owns.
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

public final class ActivityHasChangeBeanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivCode and ivLeft are found by id in the same way as ivBack; bind checks only that each one
   * exists and is an ImageView.
   */
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvSm1;

  @NonNull
  public final TextView tvSm2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYzm;

  /**
   * The constructor takes twelve views by position. Three share the ImageView type and nine the
   * TextView type, so swapping two same-typed arguments compiles and silently exchanges fields
   * such as tvSm1 and tvSm2.
   */
  private ActivityHasChangeBeanInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCode, @NonNull ImageView ivLeft,
      @NonNull TextView tvBean, @NonNull TextView tvChange, @NonNull TextView tvNum,
      @NonNull TextView tvServerTitle, @NonNull TextView tvShopTitle, @NonNull TextView tvSm1,
      @NonNull TextView tvSm2, @NonNull TextView tvTitle, @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivLeft = ivLeft;
    this.tvBean = tvBean;
    this.tvChange = tvChange;
    this.tvNum = tvNum;
    this.tvServerTitle = tvServerTitle;
    this.tvShopTitle = tvShopTitle;
    this.tvSm1 = tvSm1;
    this.tvSm2 = tvSm2;
    this.tvTitle = tvTitle;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHasChangeBeanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasChangeBeanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is what
    // bind needs; attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_has_change_bean_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHasChangeBeanInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    // Each lookup stores its id before calling findViewById, so the id held on leaving the block
    // is the failing one. For example, if iv_code and tv_yzm are missing, the second lookup breaks
    // with id set to iv_code, and the remaining ten are never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView tvBean = rootView.findViewById(id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // findViewById searches the whole subtree below the root, so tv_server_title may sit at any
      // depth; when two views share an id, the first one the search reaches is bound.
      id = R.id.tv_server_title;
      TextView tvServerTitle = rootView.findViewById(id);
      if (tvServerTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_sm1;
      TextView tvSm1 = rootView.findViewById(id);
      if (tvSm1 == null) {
        break missingId;
      }

      id = R.id.tv_sm2;
      TextView tvSm2 = rootView.findViewById(id);
      if (tvSm2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = rootView.findViewById(id);
      if (tvYzm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twelve lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new ActivityHasChangeBeanInfoBinding((LinearLayout) rootView, ivBack, ivCode, ivLeft,
          tvBean, tvChange, tvNum, tvServerTitle, tvShopTitle, tvSm1, tvSm2, tvTitle, tvYzm);
    }
    // Resource names are resolved only on this failure path, so a successful bind makes just the
    // twelve id lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
