/*
 * Holds typed references to the LinearLayout root of layout item_shopcar_shop_product and to
 * seventeen views inside it, so callers can use fields instead of repeated findViewById calls.
 * Both inflate overloads build the view tree and pass its root to bind. bind can also wrap a tree
 * the caller already has. bind looks up every id in a fixed order and either returns a fully
 * filled instance or throws, naming the first id it could not find, so no field of a returned
 * instance is null. Every field is final and is set once by the private constructor.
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

public final class ItemShopcarShopProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, because this is the view a caller places into a
   * hierarchy, while the public fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id, and bind checks it for
   * null before construction. findViewById is generic, so if the layout's view type does not match
   * the field type, the assignment in bind throws ClassCastException.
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
   * Private, so instances come only from bind, which has already verified that all eighteen
   * arguments are non-null.
   */
  private ItemShopcarShopProductBinding(@NonNull LinearLayout rootView,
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
   * Returns the same object that was passed to bind, typed more narrowly than the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot create LayoutParams for the root, so the root's
   * layout_width and layout_height attributes go unused until some container assigns params.
   */
  @NonNull
  public static ItemShopcarShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams that suit that
    // parent. Attach stays false because inflate would otherwise return the parent, not the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_shopcar_shop_product, parent, false);
    // Attaching happens by hand after inflation. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if bind throws, the root is still a child of
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding all seventeen ids. findViewById searches
   * the root itself and then its descendants.
   */
  @NonNull
  public static ItemShopcarShopProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return below, so control reaches the code after
    // the block only when a lookup failed, and id still holds the id of that lookup.
    missingId: {
      // Lookups stop at the first miss. For example, if iv_tag is absent, the first two lookups
      // succeed, id becomes R.id.iv_tag and the message names iv_tag, even if later views are also
      // missing.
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

      // The cast runs only after all seventeen lookups succeed, and it throws ClassCastException
      // if the root passed in is not a LinearLayout.
      return new ItemShopcarShopProductBinding((LinearLayout) rootView, etItemShopCarActionNum,
          ivItemShopcarGoodsImg, ivTag, linItemShopCarAction, llItemShop, mFlPrice, tvAlert,
          tvClear, tvItemCheck, tvItemShopCarAddNum, tvItemShopCarReduceNum, tvItemShopcarGoodsName,
          tvItemShopcarGoodsNum, tvItemShopcarGoodsPrice, tvItemShopcarGoodsSku, tvUserLimitText,
          viewLine);
    }
    // getResourceName turns the int id into a readable package:type/entry name, ending in
    // something like id/iv_tag, so the message shows the name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure shows up as a NullPointerException, and the caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
