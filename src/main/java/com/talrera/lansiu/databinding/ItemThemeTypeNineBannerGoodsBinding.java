/*
 * Wraps item_theme_type_nine_banner_goods: inflate builds the view tree, and bind finds ten
 * required children by ID in a fixed order, then passes them with the root to the private
 * constructor. No public field here is the root itself; each exposed view comes from a
 * findViewById lookup. A missing ID stops the lookups and ends in a NullPointerException naming
 * that ID, so callers get either a complete binding or none.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

import net.center.blurview.ShapeBlurView;

public final class ItemThemeTypeNineBannerGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFlImg;

  @NonNull
  public final ImageView mIvGoodsImg;

  @NonNull
  public final ImageView mIvHotOrNewRanking;

  @NonNull
  public final ShapeBlurView mShapeBlurView;

  @NonNull
  public final TextView mTvBuyGoodsSubmit;

  @NonNull
  public final TextView mTvDecimal;

  @NonNull
  public final TextView mTvFh;

  @NonNull
  public final TextView mTvGoodsContent;

  @NonNull
  public final TextView mTvGoodsPrice;

  @NonNull
  public final TextView mTvGoodsStatus;

  private ItemThemeTypeNineBannerGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFlImg, @NonNull ImageView mIvGoodsImg,
      @NonNull ImageView mIvHotOrNewRanking, @NonNull ShapeBlurView mShapeBlurView,
      @NonNull TextView mTvBuyGoodsSubmit, @NonNull TextView mTvDecimal, @NonNull TextView mTvFh,
      @NonNull TextView mTvGoodsContent, @NonNull TextView mTvGoodsPrice,
      @NonNull TextView mTvGoodsStatus) {
    this.rootView = rootView;
    this.mFlImg = mFlImg;
    this.mIvGoodsImg = mIvGoodsImg;
    this.mIvHotOrNewRanking = mIvHotOrNewRanking;
    this.mShapeBlurView = mShapeBlurView;
    this.mTvBuyGoodsSubmit = mTvBuyGoodsSubmit;
    this.mTvDecimal = mTvDecimal;
    this.mTvFh = mTvFh;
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
  public static ItemThemeTypeNineBannerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeNineBannerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only afterwards, so bind gets the layout's own root;
    // parent is still used to build its layout params. With attachToParent true, a null parent
    // causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_theme_type_nine_banner_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeNineBannerGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each findViewById so that after a break it shows which lookup
    // failed; for example, if mTvFh is absent, the six earlier lookups succeed and id equals
    // R.id.mTvFh when the error is built.
    missingId: {
      id = R.id.mFlImg;
      FrameLayout mFlImg = rootView.findViewById(id);
      if (mFlImg == null) {
        break missingId;
      }

      id = R.id.mIvGoodsImg;
      ImageView mIvGoodsImg = rootView.findViewById(id);
      if (mIvGoodsImg == null) {
        break missingId;
      }

      id = R.id.mIvHotOrNewRanking;
      ImageView mIvHotOrNewRanking = rootView.findViewById(id);
      if (mIvHotOrNewRanking == null) {
        break missingId;
      }

      id = R.id.mShapeBlurView;
      ShapeBlurView mShapeBlurView = rootView.findViewById(id);
      if (mShapeBlurView == null) {
        break missingId;
      }

      id = R.id.mTvBuyGoodsSubmit;
      TextView mTvBuyGoodsSubmit = rootView.findViewById(id);
      if (mTvBuyGoodsSubmit == null) {
        break missingId;
      }

      id = R.id.mTvDecimal;
      TextView mTvDecimal = rootView.findViewById(id);
      if (mTvDecimal == null) {
        break missingId;
      }

      id = R.id.mTvFh;
      TextView mTvFh = rootView.findViewById(id);
      if (mTvFh == null) {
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

      // The root cast happens only here, after all lookups, so a non-LinearLayout root throws
      // ClassCastException only once every child has been found.
      return new ItemThemeTypeNineBannerGoodsBinding((LinearLayout) rootView, mFlImg, mIvGoodsImg,
          mIvHotOrNewRanking, mShapeBlurView, mTvBuyGoodsSubmit, mTvDecimal, mTvFh,
          mTvGoodsContent, mTvGoodsPrice, mTvGoodsStatus);
    }
    // getResourceName maps the integer ID to a "package:id/name" string for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
