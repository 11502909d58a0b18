/*
 * Binds the views of the item_theme_type_eleven_banner layout to typed, non-null fields so callers
 * can use them without doing their own lookups. Callers either inflate the layout with one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up twelve child views by id and only then calls the private constructor. If a required
 * child is absent, bind throws and names the first missing id, so no instance is created. The root
 * must be a LinearLayout, because bind casts it to one.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

import net.center.blurview.ShapeBlurView;

/**
 * Holds one reference per bound view; instances never change after construction because every
 * field is final and is assigned once.
 */
public final class ItemThemeTypeElevenBannerBinding implements ViewBinding {
  /**
   * The root that bind received, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFlGoodsImg;

  @NonNull
  public final ImageView mIvCollection;

  @NonNull
  public final ImageView mIvGoodsImg;

  @NonNull
  public final LinearLayout mLLPrice;

  @NonNull
  public final LinearLayout mLlExploreMore;

  @NonNull
  public final RelativeLayout mRlAll;

  /**
   * A ShapeBlurView from the net.center.blurview library, found by id like any other child.
   */
  @NonNull
  public final ShapeBlurView mShapeBlurView;

  @NonNull
  public final TextView mTvDecimal;

  @NonNull
  public final TextView mTvExploreMore;

  @NonNull
  public final TextView mTvGoodsContent;

  @NonNull
  public final TextView mTvGoodsPrice;

  @NonNull
  public final TextView mTvGoodsStatus;

  /**
   * Private, so bind is the only way to build an instance; that is what guarantees no field is
   * null.
   */
  private ItemThemeTypeElevenBannerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFlGoodsImg, @NonNull ImageView mIvCollection,
      @NonNull ImageView mIvGoodsImg, @NonNull LinearLayout mLLPrice,
      @NonNull LinearLayout mLlExploreMore, @NonNull RelativeLayout mRlAll,
      @NonNull ShapeBlurView mShapeBlurView, @NonNull TextView mTvDecimal,
      @NonNull TextView mTvExploreMore, @NonNull TextView mTvGoodsContent,
      @NonNull TextView mTvGoodsPrice, @NonNull TextView mTvGoodsStatus) {
    this.rootView = rootView;
    this.mFlGoodsImg = mFlGoodsImg;
    this.mIvCollection = mIvCollection;
    this.mIvGoodsImg = mIvGoodsImg;
    this.mLLPrice = mLLPrice;
    this.mLlExploreMore = mLlExploreMore;
    this.mRlAll = mRlAll;
    this.mShapeBlurView = mShapeBlurView;
    this.mTvDecimal = mTvDecimal;
    this.mTvExploreMore = mTvExploreMore;
    this.mTvGoodsContent = mTvGoodsContent;
    this.mTvGoodsPrice = mTvGoodsPrice;
    this.mTvGoodsStatus = mTvGoodsStatus;
  }

  /**
   * Returns the same LinearLayout object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static ItemThemeTypeElevenBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeElevenBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attaching is
    // always false here and is done by addView below instead. That way the view handed to bind is
    // always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.item_theme_type_eleven_banner, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById, which searches the root and its descendants, in a fixed
   * order. The first null result leaves the labeled block while id still holds that view's id.
   */
  @NonNull
  public static ItemThemeTypeElevenBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this block is the only way to reach the throw below; a full pass returns from
    // inside the block.
    missingId: {
      id = R.id.mFlGoodsImg;
      FrameLayout mFlGoodsImg = rootView.findViewById(R.id.mFlGoodsImg);
      if (mFlGoodsImg == null) {
        break missingId;
      }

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

      id = R.id.mLLPrice;
      LinearLayout mLLPrice = rootView.findViewById(R.id.mLLPrice);
      if (mLLPrice == null) {
        break missingId;
      }

      id = R.id.mLlExploreMore;
      LinearLayout mLlExploreMore = rootView.findViewById(R.id.mLlExploreMore);
      if (mLlExploreMore == null) {
        break missingId;
      }

      id = R.id.mRlAll;
      RelativeLayout mRlAll = rootView.findViewById(R.id.mRlAll);
      if (mRlAll == null) {
        break missingId;
      }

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

      id = R.id.mTvExploreMore;
      TextView mTvExploreMore = rootView.findViewById(R.id.mTvExploreMore);
      if (mTvExploreMore == null) {
        break missingId;
      }

      id = R.id.mTvGoodsContent;
      TextView mTvGoodsContent = rootView.findViewById(R.id.mTvGoodsContent);
      if (mTvGoodsContent == null) {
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

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when all
      // twelve children were found.
      return new ItemThemeTypeElevenBannerBinding((LinearLayout) rootView, mFlGoodsImg,
          mIvCollection, mIvGoodsImg, mLLPrice, mLlExploreMore, mRlAll, mShapeBlurView, mTvDecimal,
          mTvExploreMore, mTvGoodsContent, mTvGoodsPrice, mTvGoodsStatus);
    }
    // Example: if mFlGoodsImg and mIvCollection are found but mIvGoodsImg is not, id still equals
    // R.id.mIvGoodsImg here. getResourceName returns its full name in package:type/entry form, so
    // the message names that view, and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
