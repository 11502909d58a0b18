/*
 * Gives typed access to the LinearLayout root of layout item_shopcar_shop_product_off and to
 * seventeen views within it. It uses the same ids, view types and field names as
 * ItemShopcarShopProductBinding, and differs only in the layout resource it inflates. inflate
 * creates the tree and hands its root to bind. bind checks each id in sequence and returns an
 * instance only when every view is present; otherwise it throws and names the first absent id.
 * Because all fields are final and assigned once, an instance never changes after bind returns it.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemShopcarShopProductOffBinding implements ViewBinding {
  /**
   * The root stays private. Callers reach it only through getRoot, which keeps it apart from the
   * child views exposed as public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set from a findViewById result that bind has already
   * confirmed is non-null. If the layout declares this id on a different view type, bind fails
   * with ClassCastException when it assigns the result.
   */
  @NonNull
  public final EditText etItemShopCarActionNum;

  @NonNull
  public final ImageView ivItemShopcarGoodsImg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout linItemShopCarAction;

  @NonNull
  public final LinearLayout llItemShop;

  @NonNull
  public final FrameLayout mFlPrice;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvItemCheck;

  @NonNull
  public final TextView tvItemShopCarAddNum;

  @NonNull
  public final TextView tvItemShopCarReduceNum;

  @NonNull
  public final TextView tvItemShopcarGoodsName;

  @NonNull
  public final TextView tvItemShopcarGoodsNum;

  @NonNull
  public final TextView tvItemShopcarGoodsPrice;

  @NonNull
  public final TextView tvItemShopcarGoodsSku;

  @NonNull
  public final TextView tvUserLimitText;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument can be
   * null.
   */
  private ItemShopcarShopProductOffBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etItemShopCarActionNum, @NonNull ImageView ivItemShopcarGoodsImg,
      @NonNull ImageView ivTag, @NonNull LinearLayout linItemShopCarAction,
      @NonNull LinearLayout llItemShop, @NonNull FrameLayout mFlPrice, @NonNull TextView tvAlert,
      @NonNull TextView tvClear, @NonNull TextView tvItemCheck,
      @NonNull TextView tvItemShopCarAddNum, @NonNull TextView tvItemShopCarReduceNum,
      @NonNull TextView tvItemShopcarGoodsName, @NonNull TextView tvItemShopcarGoodsNum,
      @NonNull TextView tvItemShopcarGoodsPrice, @NonNull TextView tvItemShopcarGoodsSku,
      @NonNull TextView tvUserLimitText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etItemShopCarActionNum = etItemShopCarActionNum;
    this.ivItemShopcarGoodsImg = ivItemShopcarGoodsImg;
    this.ivTag = ivTag;
    this.linItemShopCarAction = linItemShopCarAction;
    this.llItemShop = llItemShop;
    this.mFlPrice = mFlPrice;
    this.tvAlert = tvAlert;
    this.tvClear = tvClear;
    this.tvItemCheck = tvItemCheck;
    this.tvItemShopCarAddNum = tvItemShopCarAddNum;
    this.tvItemShopCarReduceNum = tvItemShopCarReduceNum;
    this.tvItemShopcarGoodsName = tvItemShopcarGoodsName;
    this.tvItemShopcarGoodsNum = tvItemShopcarGoodsNum;
    this.tvItemShopcarGoodsPrice = tvItemShopcarGoodsPrice;
    this.tvItemShopcarGoodsSku = tvItemShopcarGoodsSku;
    this.tvUserLimitText = tvUserLimitText;
    this.viewLine = viewLine;
  }

  /**
   * Hands back the exact view that bind received, with LinearLayout as the return type in place of
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root without LayoutParams, so its layout_ attributes
   * have no effect until a container supplies params when the view is added.
   */
  @NonNull
  public static ItemShopcarShopProductOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarShopProductOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because a true value would make inflate return the parent
    // rather than the inflated root. The parent argument still lets the inflater build
    // LayoutParams that match it.
    View root = inflater.inflate(R.layout.item_shopcar_shop_product_off, parent, false);
    // Adding the view to the parent is done separately. A true flag requires a non-null parent, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already inside parent by this point, and it stays there if bind throws.
    return bind(root);
  }

  /**
   * Works on a tree from inflate or one supplied by the caller, provided the root is a
   * LinearLayout and all seventeen ids are present somewhere in the tree, the root included.
   */
  @NonNull
  public static ItemShopcarShopProductOffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block and bypasses the return, leaving id set to the
    // id that was not found.
    missingId: {
      id = R.id.et_item_shop_car_action_num;
      EditText etItemShopCarActionNum = rootView.findViewById(id);
      if (etItemShopCarActionNum == null) {
        break missingId;
      }

      id = R.id.iv_item_shopcar_goods_img;
      ImageView ivItemShopcarGoodsImg = rootView.findViewById(id);
      if (ivItemShopcarGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lin_item_shop_car_action;
      LinearLayout linItemShopCarAction = rootView.findViewById(id);
      if (linItemShopCarAction == null) {
        break missingId;
      }

      id = R.id.ll_item_shop;
      LinearLayout llItemShop = rootView.findViewById(id);
      if (llItemShop == null) {
        break missingId;
      }

      // Worked case: if mFlPrice is absent, the five earlier lookups succeed and id is
      // R.id.mFlPrice at the break. The exception then names mFlPrice, and views after it are
      // never checked.
      id = R.id.mFlPrice;
      FrameLayout mFlPrice = rootView.findViewById(id);
      if (mFlPrice == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_item_check;
      TextView tvItemCheck = rootView.findViewById(id);
      if (tvItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_car_add_num;
      TextView tvItemShopCarAddNum = rootView.findViewById(id);
      if (tvItemShopCarAddNum == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_car_reduce_num;
      TextView tvItemShopCarReduceNum = rootView.findViewById(id);
      if (tvItemShopCarReduceNum == null) {
        break missingId;
      }

      id = R.id.tv_item_shopcar_goods_name;
      TextView tvItemShopcarGoodsName = rootView.findViewById(id);
      if (tvItemShopcarGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_item_shopcar_goods_num;
      TextView tvItemShopcarGoodsNum = rootView.findViewById(id);
      if (tvItemShopcarGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_item_shopcar_goods_price;
      TextView tvItemShopcarGoodsPrice = rootView.findViewById(id);
      if (tvItemShopcarGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_shopcar_goods_sku;
      TextView tvItemShopcarGoodsSku = rootView.findViewById(id);
      if (tvItemShopcarGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_userLimitText;
      TextView tvUserLimitText = rootView.findViewById(id);
      if (tvUserLimitText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all lookups succeed. A root of any other
      // type causes ClassCastException here.
      return new ItemShopcarShopProductOffBinding((LinearLayout) rootView, etItemShopCarActionNum,
          ivItemShopcarGoodsImg, ivTag, linItemShopCarAction, llItemShop, mFlPrice, tvAlert,
          tvClear, tvItemCheck, tvItemShopCarAddNum, tvItemShopCarReduceNum, tvItemShopcarGoodsName,
          tvItemShopcarGoodsNum, tvItemShopcarGoodsPrice, tvItemShopcarGoodsSku, tvUserLimitText,
          viewLine);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
