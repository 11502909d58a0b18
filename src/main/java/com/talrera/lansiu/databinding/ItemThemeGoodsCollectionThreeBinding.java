/*
 * Holds typed references into the item_theme_goods_collection_three layout: two ImageViews, a
 * ShapeBlurView, four TextViews and the LinearLayout root. inflate builds the view tree and passes
 * it to bind. bind checks that every child is present before the private constructor stores it, so
 * each public field is non-null once an instance exists.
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

public final class ItemThemeGoodsCollectionThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvGoodsImg;

  @NonNull
  public final ImageView mIvGoodsLable;

  /**
   * This is not a separate child: bind assigns the root itself here, so mLlAll and getRoot return
   * the same LinearLayout.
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
  public final TextView mTvStatus;

  private ItemThemeGoodsCollectionThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvGoodsImg, @NonNull ImageView mIvGoodsLable,
      @NonNull LinearLayout mLlAll, @NonNull ShapeBlurView mShapeBlurView,
      @NonNull TextView mTvDecimal, @NonNull TextView mTvGoodsContent,
      @NonNull TextView mTvGoodsPrice, @NonNull TextView mTvStatus) {
    this.rootView = rootView;
    this.mIvGoodsImg = mIvGoodsImg;
    this.mIvGoodsLable = mIvGoodsLable;
    this.mLlAll = mLlAll;
    this.mShapeBlurView = mShapeBlurView;
    this.mTvDecimal = mTvDecimal;
    this.mTvGoodsContent = mTvGoodsContent;
    this.mTvGoodsPrice = mTvGoodsPrice;
    this.mTvStatus = mTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeGoodsCollectionThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeGoodsCollectionThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. attachToRoot stays false, so attachment happens at
    // most once, below, and only when asked. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_theme_goods_collection_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeGoodsCollectionThreeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first null. For example, if mIvGoodsImg and
      // mIvGoodsLable are found but mShapeBlurView is absent, id is R.id.mShapeBlurView when the
      // block is left, and the later views are never looked up.
      id = R.id.mIvGoodsImg;
      ImageView mIvGoodsImg = rootView.findViewById(id);
      if (mIvGoodsImg == null) {
        break missingId;
      }

      id = R.id.mIvGoodsLable;
      ImageView mIvGoodsLable = rootView.findViewById(id);
      if (mIvGoodsLable == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A layout whose root is not a LinearLayout
      // therefore throws ClassCastException here, not the missing-view exception.
      LinearLayout mLlAll = (LinearLayout) rootView;

      id = R.id.mShapeBlurView;
      ShapeBlurView mShapeBlurView = rootView.findViewById(id);
      if (mShapeBlurView == null) {
        break missingId;
      }

      id = R.id.mTvDecimal;
      TextView mTvDecimal = rootView.findViewById(id);
      if (mTvDecimal == null) {
        break missingId;
      }

      id = R.id.mTvGoodsContent;
      TextView mTvGoodsContent = rootView.findViewById(id);
      if (mTvGoodsContent == null) {
        break missingId;
      }

      id = R.id.mTvGoodsPrice;
      TextView mTvGoodsPrice = rootView.findViewById(id);
      if (mTvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      TextView mTvStatus = rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      return new ItemThemeGoodsCollectionThreeBinding((LinearLayout) rootView, mIvGoodsImg,
          mIvGoodsLable, mLlAll, mShapeBlurView, mTvDecimal, mTvGoodsContent, mTvGoodsPrice,
          mTvStatus);
    }
    // This is reached only through a break. id names the view that failed, and its full resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
