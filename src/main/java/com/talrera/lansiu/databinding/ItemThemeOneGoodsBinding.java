/*
 * Binds the item_theme_one_goods layout to final fields for a goods item: a LinearLayout root with
 * three image views, a ShapeBlurView from the blurview library and four text views. Callers
 * inflate through either inflate overload or hand an existing root to bind. Both paths reach the
 * private constructor only after every child is found. mLlTheme is the root itself rather than a
 * separate child.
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

public final class ItemThemeOneGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCollection;

  @NonNull
  public final ImageView mIvGoodsImg;

  @NonNull
  public final ImageView mIvGoodsLable;

  @NonNull
  public final LinearLayout mLlTheme;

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

  private ItemThemeOneGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCollection, @NonNull ImageView mIvGoodsImg,
      @NonNull ImageView mIvGoodsLable, @NonNull LinearLayout mLlTheme,
      @NonNull ShapeBlurView mShapeBlurView, @NonNull TextView mTvDecimal,
      @NonNull TextView mTvGoodsContent, @NonNull TextView mTvGoodsPrice,
      @NonNull TextView mTvGoodsStatus) {
    this.rootView = rootView;
    this.mIvCollection = mIvCollection;
    this.mIvGoodsImg = mIvGoodsImg;
    this.mIvGoodsLable = mIvGoodsLable;
    this.mLlTheme = mLlTheme;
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
  public static ItemThemeOneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeOneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so attaching happens only through addView below; a
    // true attachToParent with a null parent ends in a NullPointerException there.
    View root = inflater.inflate(R.layout.item_theme_one_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeOneGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Nine children are bound in all, eight found by id in this order and one taken from the
      // root; the order decides which id a failure reports.
      id = R.id.mIvCollection;
      ImageView mIvCollection = rootView.findViewById(id);
      if (mIvCollection == null) {
        break missingId;
      }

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

      // No check here: the root is cast, not searched, and id keeps the value R.id.mIvGoodsLable
      // until the next lookup assigns R.id.mShapeBlurView.
      LinearLayout mLlTheme = (LinearLayout) rootView;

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

      id = R.id.mTvGoodsStatus;
      TextView mTvGoodsStatus = rootView.findViewById(id);
      if (mTvGoodsStatus == null) {
        break missingId;
      }

      return new ItemThemeOneGoodsBinding((LinearLayout) rootView, mIvCollection, mIvGoodsImg,
          mIvGoodsLable, mLlTheme, mShapeBlurView, mTvDecimal, mTvGoodsContent, mTvGoodsPrice,
          mTvGoodsStatus);
    }
    // For example, if only mTvGoodsPrice is absent, the lookups before it succeed, id holds
    // R.id.mTvGoodsPrice at the break, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
