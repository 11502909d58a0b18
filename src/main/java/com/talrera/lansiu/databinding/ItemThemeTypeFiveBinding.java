/*
 * Binds the fourteen public views of the item_theme_type_five layout (RelativeLayouts,
 * FrameLayouts, ImageViews, TextViews and the root LinearLayout) to final fields. inflate creates
 * the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up thirteen children one at a time and reuses the root as the fourteenth.
 * It constructs the binding only when every lookup succeeds, so a caller never sees a partly
 * filled instance.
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

public final class ItemThemeTypeFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to a RelativeLayout variable, so if a view of an unrelated class
   * has this id, bind fails with ClassCastException; the same holds for the four mFlMark fields.
   */
  @NonNull
  public final RelativeLayout mFlFiveLayout;

  @NonNull
  public final FrameLayout mFlLeftBottomLayout;

  @NonNull
  public final RelativeLayout mFlMarkFour;

  @NonNull
  public final RelativeLayout mFlMarkOne;

  @NonNull
  public final RelativeLayout mFlMarkThree;

  @NonNull
  public final RelativeLayout mFlMarkTwo;

  @NonNull
  public final FrameLayout mFlRightLayout;

  @NonNull
  public final ImageView mIvBigImg;

  @NonNull
  public final ImageView mIvBottomLeftImg;

  @NonNull
  public final ImageView mIvBottomRightImg;

  @NonNull
  public final ImageView mIvTopRightImg;

  /**
   * Holds the root view itself rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout mLlTheme;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so bind is the only way to build an instance. Parameter order must match the argument
   * order in bind: several parameters share a type, so a swap would still compile but bind the
   * wrong views.
   */
  private ItemThemeTypeFiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mFlFiveLayout, @NonNull FrameLayout mFlLeftBottomLayout,
      @NonNull RelativeLayout mFlMarkFour, @NonNull RelativeLayout mFlMarkOne,
      @NonNull RelativeLayout mFlMarkThree, @NonNull RelativeLayout mFlMarkTwo,
      @NonNull FrameLayout mFlRightLayout, @NonNull ImageView mIvBigImg,
      @NonNull ImageView mIvBottomLeftImg, @NonNull ImageView mIvBottomRightImg,
      @NonNull ImageView mIvTopRightImg, @NonNull LinearLayout mLlTheme,
      @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mFlFiveLayout = mFlFiveLayout;
    this.mFlLeftBottomLayout = mFlLeftBottomLayout;
    this.mFlMarkFour = mFlMarkFour;
    this.mFlMarkOne = mFlMarkOne;
    this.mFlMarkThree = mFlMarkThree;
    this.mFlMarkTwo = mFlMarkTwo;
    this.mFlRightLayout = mFlRightLayout;
    this.mIvBigImg = mIvBigImg;
    this.mIvBottomLeftImg = mIvBottomLeftImg;
    this.mIvBottomRightImg = mIvBottomRightImg;
    this.mIvTopRightImg = mIvTopRightImg;
    this.mLlTheme = mLlTheme;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below, so bind always
    // gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_theme_type_five, parent, false);
    // A true value requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the thirteen findViewById lookups in field order and fails on the first null. The root is
   * cast rather than looked up, both for mLlTheme and for the constructor's first argument.
   */
  @NonNull
  public static ItemThemeTypeFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id the exception names when several views are missing:
      // mFlFiveLayout is checked first, so it is reported ahead of any later gap.
      id = R.id.mFlFiveLayout;
      RelativeLayout mFlFiveLayout = rootView.findViewById(R.id.mFlFiveLayout);
      if (mFlFiveLayout == null) {
        break missingId;
      }

      id = R.id.mFlLeftBottomLayout;
      FrameLayout mFlLeftBottomLayout = rootView.findViewById(R.id.mFlLeftBottomLayout);
      if (mFlLeftBottomLayout == null) {
        break missingId;
      }

      id = R.id.mFlMarkFour;
      RelativeLayout mFlMarkFour = rootView.findViewById(R.id.mFlMarkFour);
      if (mFlMarkFour == null) {
        break missingId;
      }

      id = R.id.mFlMarkOne;
      RelativeLayout mFlMarkOne = rootView.findViewById(R.id.mFlMarkOne);
      if (mFlMarkOne == null) {
        break missingId;
      }

      id = R.id.mFlMarkThree;
      RelativeLayout mFlMarkThree = rootView.findViewById(R.id.mFlMarkThree);
      if (mFlMarkThree == null) {
        break missingId;
      }

      id = R.id.mFlMarkTwo;
      RelativeLayout mFlMarkTwo = rootView.findViewById(R.id.mFlMarkTwo);
      if (mFlMarkTwo == null) {
        break missingId;
      }

      id = R.id.mFlRightLayout;
      FrameLayout mFlRightLayout = rootView.findViewById(R.id.mFlRightLayout);
      if (mFlRightLayout == null) {
        break missingId;
      }

      id = R.id.mIvBigImg;
      ImageView mIvBigImg = rootView.findViewById(R.id.mIvBigImg);
      if (mIvBigImg == null) {
        break missingId;
      }

      id = R.id.mIvBottomLeftImg;
      ImageView mIvBottomLeftImg = rootView.findViewById(R.id.mIvBottomLeftImg);
      if (mIvBottomLeftImg == null) {
        break missingId;
      }

      id = R.id.mIvBottomRightImg;
      ImageView mIvBottomRightImg = rootView.findViewById(R.id.mIvBottomRightImg);
      if (mIvBottomRightImg == null) {
        break missingId;
      }

      id = R.id.mIvTopRightImg;
      ImageView mIvTopRightImg = rootView.findViewById(R.id.mIvTopRightImg);
      if (mIvTopRightImg == null) {
        break missingId;
      }

      // No lookup: the root is cast directly, and id stays at R.id.mIvTopRightImg, which was
      // already found, so this step cannot trigger the break.
      LinearLayout mLlTheme = (LinearLayout) rootView;

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(R.id.mTvContent);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root appears twice, as
      // rootView and as mLlTheme.
      return new ItemThemeTypeFiveBinding((LinearLayout) rootView, mFlFiveLayout, mFlLeftBottomLayout,
          mFlMarkFour, mFlMarkOne, mFlMarkThree, mFlMarkTwo, mFlRightLayout, mIvBigImg,
          mIvBottomLeftImg, mIvBottomRightImg, mIvTopRightImg, mLlTheme, mTvContent, mTvTitle);
    }
    // Example: if every view up to mIvBottomRightImg is found but mIvTopRightImg is not, id holds
    // R.id.mIvTopRightImg. The message then ends with that view's full resource name, and
    // mTvContent and mTvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
