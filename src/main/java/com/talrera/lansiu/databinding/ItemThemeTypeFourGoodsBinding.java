/*
 * Binds the nine public views of the item_theme_type_four_goods layout to final fields; one of
 * them is the root LinearLayout, exposed again as mLlAll. Callers inflate the layout or pass an
 * existing root, and either way bind runs eight findViewById lookups in order. It calls the
 * private constructor only when all eight return a view; otherwise it throws, naming the first id
 * that was missing.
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

public final class ItemThemeTypeFourGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCollection;

  @NonNull
  public final ImageView mIvGoodsImg;

  @NonNull
  public final ImageView mIvLabel;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mLlAll;

  /**
   * A ShapeBlurView from the net.center.blurview library, looked up like the other children.
   */
  @NonNull
  public final ShapeBlurView mShapeBlurView;

  @NonNull
  public final TextView mTvDecimal;

  @NonNull
  public final TextView mTvGoodsName;

  @NonNull
  public final TextView mTvGoodsPrice;

  @NonNull
  public final TextView mTvGoodsStatus;

  /**
   * Parameter order must match the argument order in bind: three ImageViews and four TextViews
   * share types, so a swap would still compile but bind the wrong views.
   */
  private ItemThemeTypeFourGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCollection, @NonNull ImageView mIvGoodsImg, @NonNull ImageView mIvLabel,
      @NonNull LinearLayout mLlAll, @NonNull ShapeBlurView mShapeBlurView,
      @NonNull TextView mTvDecimal, @NonNull TextView mTvGoodsName, @NonNull TextView mTvGoodsPrice,
      @NonNull TextView mTvGoodsStatus) {
    this.rootView = rootView;
    this.mIvCollection = mIvCollection;
    this.mIvGoodsImg = mIvGoodsImg;
    this.mIvLabel = mIvLabel;
    this.mLlAll = mLlAll;
    this.mShapeBlurView = mShapeBlurView;
    this.mTvDecimal = mTvDecimal;
    this.mTvGoodsName = mTvGoodsName;
    this.mTvGoodsPrice = mTvGoodsPrice;
    this.mTvGoodsStatus = mTvGoodsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeFourGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeFourGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; addView below attaches when
    // asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_theme_type_four_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first null lookup, so later ids are not checked once one is missing.
   */
  @NonNull
  public static ItemThemeTypeFourGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mIvCollection;
      ImageView mIvCollection = rootView.findViewById(R.id.mIvCollection);
      if (mIvCollection == null) {
        break missingId;
      }

      id = R.id.mIvGoodsImg;
      ImageView mIvGoodsImg = rootView.findViewById(R.id.mIvGoodsImg);
      if (mIvGoodsImg == null) {
        break missingId;
      }

      id = R.id.mIvLabel;
      ImageView mIvLabel = rootView.findViewById(R.id.mIvLabel);
      if (mIvLabel == null) {
        break missingId;
      }

      // No lookup: the root is cast, and id stays at R.id.mIvLabel, which was already found. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout mLlAll = (LinearLayout) rootView;

      id = R.id.mShapeBlurView;
      ShapeBlurView mShapeBlurView = rootView.findViewById(R.id.mShapeBlurView);
      if (mShapeBlurView == null) {
        break missingId;
      }

      id = R.id.mTvDecimal;
      TextView mTvDecimal = rootView.findViewById(R.id.mTvDecimal);
      if (mTvDecimal == null) {
        break missingId;
      }

      id = R.id.mTvGoodsName;
      TextView mTvGoodsName = rootView.findViewById(R.id.mTvGoodsName);
      if (mTvGoodsName == null) {
        break missingId;
      }

      id = R.id.mTvGoodsPrice;
      TextView mTvGoodsPrice = rootView.findViewById(R.id.mTvGoodsPrice);
      if (mTvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.mTvGoodsStatus;
      TextView mTvGoodsStatus = rootView.findViewById(R.id.mTvGoodsStatus);
      if (mTvGoodsStatus == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mLlAll.
      return new ItemThemeTypeFourGoodsBinding((LinearLayout) rootView, mIvCollection, mIvGoodsImg,
          mIvLabel, mLlAll, mShapeBlurView, mTvDecimal, mTvGoodsName, mTvGoodsPrice, mTvGoodsStatus);
    }
    // Example: with mIvCollection, mIvGoodsImg and mIvLabel present but mShapeBlurView absent, id
    // holds R.id.mShapeBlurView. The message names that view, and the four TextView lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
