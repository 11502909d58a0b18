/*
 * Wraps the views of the fg_shopcar layout in one object whose public fields give typed access to
 * each view that has an id. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * finds every view first and only then calls the private constructor, so a built instance never
 * holds a null field. If any view is absent, no instance is made and a NullPointerException naming
 * the missing id's resource is thrown instead.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FgShopcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCheckedAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEditDel;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RecyclerView rvFgShopCar;

  @NonNull
  public final RecyclerView rvFgShopCarTj;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFgShopCarEdit;

  @NonNull
  public final TextView tvFgShopCarToatalPrice;

  @NonNull
  public final TextView tvShoppingCarTijiao;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind, which has already checked each argument against null; the constructor
   * stores them without any checks of its own.
   */
  private FgShopcarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbCheckedAll, @NonNull ImageView ivBack,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout layTop, @NonNull LinearLayout llMoney,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEditDel,
      @NonNull RelativeLayout rlSubmit, @NonNull RecyclerView rvFgShopCar,
      @NonNull RecyclerView rvFgShopCarTj, @NonNull TextView tvClear, @NonNull TextView tvDelete,
      @NonNull TextView tvFgShopCarEdit, @NonNull TextView tvFgShopCarToatalPrice,
      @NonNull TextView tvShoppingCarTijiao, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbCheckedAll = cbCheckedAll;
    this.ivBack = ivBack;
    this.layBottom = layBottom;
    this.layTop = layTop;
    this.llMoney = llMoney;
    this.refreshLayout = refreshLayout;
    this.rlEditDel = rlEditDel;
    this.rlSubmit = rlSubmit;
    this.rvFgShopCar = rvFgShopCar;
    this.rvFgShopCarTj = rvFgShopCarTj;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.tvFgShopCarEdit = tvFgShopCarEdit;
    this.tvFgShopCarToatalPrice = tvFgShopCarToatalPrice;
    this.tvShoppingCarTijiao = tvShoppingCarTijiao;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy or a child of it.
    return rootView;
  }

  @NonNull
  public static FgShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes then get no
    // parent to build layout params from, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent is used only to build layout params for
    // root. Attaching is left to addView below, which keeps root, not parent, as the view handed
    // to bind.
    View root = inflater.inflate(R.layout.fg_shopcar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgShopcarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The labelled block works as a forward jump. Each failed lookup leaves id set to the id that
    // failed, and control lands after the block. Lookups run in the fixed order below, so if both
    // cb_checked_all and tv_clear are absent, only cb_checked_all is reported.
    missingId: {
      id = R.id.cb_checked_all;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // variable's type. A view with this id but another class throws ClassCastException here
      // instead of being reported as missing.
      AppCompatCheckBox cbCheckedAll = rootView.findViewById(id);
      if (cbCheckedAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayout layTop = rootView.findViewById(id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_edit_del;
      RelativeLayout rlEditDel = rootView.findViewById(id);
      if (rlEditDel == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.rv_fg_shop_car;
      RecyclerView rvFgShopCar = rootView.findViewById(id);
      if (rvFgShopCar == null) {
        break missingId;
      }

      id = R.id.rv_fg_shop_car_tj;
      RecyclerView rvFgShopCarTj = rootView.findViewById(id);
      if (rvFgShopCarTj == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_fg_shop_car_edit;
      TextView tvFgShopCarEdit = rootView.findViewById(id);
      if (tvFgShopCarEdit == null) {
        break missingId;
      }

      id = R.id.tv_fg_shop_car_toatal_price;
      TextView tvFgShopCarToatalPrice = rootView.findViewById(id);
      if (tvFgShopCarToatalPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopping_car_tijiao;
      TextView tvShoppingCarTijiao = rootView.findViewById(id);
      if (tvShoppingCarTijiao == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new FgShopcarBinding((LinearLayout) rootView, cbCheckedAll, ivBack, layBottom, layTop,
          llMoney, refreshLayout, rlEditDel, rlSubmit, rvFgShopCar, rvFgShopCarTj, tvClear,
          tvDelete, tvFgShopCarEdit, tvFgShopCarToatalPrice, tvShoppingCarTijiao, viewLine);
    }
    // Reached only through a break, so id holds the failing id. getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
