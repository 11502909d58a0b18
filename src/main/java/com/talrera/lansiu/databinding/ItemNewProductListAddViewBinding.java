/*
 * Binds the item_new_product_list_add_view layout to typed fields. Its LinearLayout root holds
 * image views, text views and a ShapeBlurView from the net.center.blurview library. inflate
 * creates the tree and delegates to bind. bind resolves eight children by id, uses the root itself
 * as mLlAll, and throws on the first child it cannot find.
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

import net.center.blurview.ShapeBlurView;

public final class ItemNewProductListAddViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCollection;

  @NonNull
  public final ImageView mIvGoodsImg;

  @NonNull
  public final ImageView mIvGoodsLable;

  /**
   * Holds the root LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mLlAll;

  @NonNull
  public final ShapeBlurView mShapeBlurView;

  @NonNull
  public final TextView mTvDecimal;

  @NonNull
  public final TextView mTvGoodsContent;

  @NonNull
  public final TextView mTvGoodsPrice;

  @NonNull
  public final TextView mTvGoodsStatus;

  /**
   * Private so that instances exist only after bind has confirmed every child.
   */
  private ItemNewProductListAddViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCollection, @NonNull ImageView mIvGoodsImg,
      @NonNull ImageView mIvGoodsLable, @NonNull LinearLayout mLlAll,
      @NonNull ShapeBlurView mShapeBlurView, @NonNull TextView mTvDecimal,
      @NonNull TextView mTvGoodsContent, @NonNull TextView mTvGoodsPrice,
      @NonNull TextView mTvGoodsStatus) {
    this.rootView = rootView;
    this.mIvCollection = mIvCollection;
    this.mIvGoodsImg = mIvGoodsImg;
    this.mIvGoodsLable = mIvGoodsLable;
    this.mLlAll = mLlAll;
    this.mShapeBlurView = mShapeBlurView;
    this.mTvDecimal = mTvDecimal;
    this.mTvGoodsContent = mTvGoodsContent;
    this.mTvGoodsPrice = mTvGoodsPrice;
    this.mTvGoodsStatus = mTvGoodsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewProductListAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewProductListAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than the parent. A parent, when present, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_new_product_list_add_view, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewProductListAddViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // id is set before each search. A null result exits with id naming that view: if mIvGoodsImg
    // is missing, checking stops there, and later views are never looked up.
    missingId: {
      id = R.id.mIvCollection;
      ImageView mIvCollection = (ImageView) rootView.findViewById(id);
      if (mIvCollection == null) {
        break missingId;
      }

      id = R.id.mIvGoodsImg;
      ImageView mIvGoodsImg = (ImageView) rootView.findViewById(id);
      if (mIvGoodsImg == null) {
        break missingId;
      }

      id = R.id.mIvGoodsLable;
      ImageView mIvGoodsLable = (ImageView) rootView.findViewById(id);
      if (mIvGoodsLable == null) {
        break missingId;
      }

      // The root is taken directly, and id keeps its previous value, so mLlAll is never named in
      // the error. A root that is not a LinearLayout throws ClassCastException here, before the
      // blur view and text views are checked.
      LinearLayout mLlAll = (LinearLayout) rootView;

      id = R.id.mShapeBlurView;
      // The view with this id must be a ShapeBlurView or a subclass for the cast to succeed.
      ShapeBlurView mShapeBlurView = (ShapeBlurView) rootView.findViewById(id);
      if (mShapeBlurView == null) {
        break missingId;
      }

      id = R.id.mTvDecimal;
      TextView mTvDecimal = (TextView) rootView.findViewById(id);
      if (mTvDecimal == null) {
        break missingId;
      }

      id = R.id.mTvGoodsContent;
      TextView mTvGoodsContent = (TextView) rootView.findViewById(id);
      if (mTvGoodsContent == null) {
        break missingId;
      }

      id = R.id.mTvGoodsPrice;
      TextView mTvGoodsPrice = (TextView) rootView.findViewById(id);
      if (mTvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.mTvGoodsStatus;
      TextView mTvGoodsStatus = (TextView) rootView.findViewById(id);
      if (mTvGoodsStatus == null) {
        break missingId;
      }

      // The root is passed as both rootView and mLlAll, so the two fields refer to one
      // LinearLayout.
      return new ItemNewProductListAddViewBinding((LinearLayout) rootView, mIvCollection, mIvGoodsImg,
          mIvGoodsLable, mLlAll, mShapeBlurView, mTvDecimal, mTvGoodsContent, mTvGoodsPrice,
          mTvGoodsStatus);
    }
    // Only reached through a break, so id holds a child id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
