/*
 * Binds the item_theme_type_three layout, whose root LinearLayout holds five mark containers, five
 * images and two text views, to one holder. inflate creates the tree and passes its root to bind.
 * bind checks each required child in a fixed order and either returns a fully populated holder or
 * throws on the first absent id. The root is reused as mLlTheme, so the holder carries two
 * references to the same view.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemThemeTypeThreeBinding implements ViewBinding {
  /**
   * Holds the same view as mLlTheme; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five mark containers are checked in bind in alphabetical order (Five, Four, One, Three,
   * Two), not in numeric order.
   */
  @NonNull
  public final RelativeLayout mFlMarkFive;

  @NonNull
  public final RelativeLayout mFlMarkFour;

  @NonNull
  public final RelativeLayout mFlMarkOne;

  @NonNull
  public final RelativeLayout mFlMarkThree;

  @NonNull
  public final RelativeLayout mFlMarkTwo;

  @NonNull
  public final ImageView mImageBottomLeft;

  @NonNull
  public final ImageView mImageBottomRight;

  @NonNull
  public final ImageView mImageTop;

  @NonNull
  public final ImageView mImageTopLeft;

  @NonNull
  public final ImageView mImageTopRight;

  @NonNull
  public final LinearLayout mLlTheme;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The argument order must match the call in bind. Five RelativeLayout and five ImageView
   * parameters sit side by side, so a swapped pair still compiles but binds the wrong view to a
   * field.
   */
  private ItemThemeTypeThreeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mFlMarkFive, @NonNull RelativeLayout mFlMarkFour,
      @NonNull RelativeLayout mFlMarkOne, @NonNull RelativeLayout mFlMarkThree,
      @NonNull RelativeLayout mFlMarkTwo, @NonNull ImageView mImageBottomLeft,
      @NonNull ImageView mImageBottomRight, @NonNull ImageView mImageTop,
      @NonNull ImageView mImageTopLeft, @NonNull ImageView mImageTopRight,
      @NonNull LinearLayout mLlTheme, @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mFlMarkFive = mFlMarkFive;
    this.mFlMarkFour = mFlMarkFour;
    this.mFlMarkOne = mFlMarkOne;
    this.mFlMarkThree = mFlMarkThree;
    this.mFlMarkTwo = mFlMarkTwo;
    this.mImageBottomLeft = mImageBottomLeft;
    this.mImageBottomRight = mImageBottomRight;
    this.mImageTop = mImageTop;
    this.mImageTopLeft = mImageTopLeft;
    this.mImageTopRight = mImageTopRight;
    this.mLlTheme = mLlTheme;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects.
    // Attachment, when asked for, is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeThreeBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so the exception after the block names the view that was
    // missing.
    int id;
    missingId: {
      // Because of the alphabetical order, if mFlMarkOne and mFlMarkTwo were both absent, the
      // break fires at mFlMarkOne and only that id is reported.
      id = R.id.mFlMarkFive;
      RelativeLayout mFlMarkFive = rootView.findViewById(id);
      if (mFlMarkFive == null) {
        break missingId;
      }

      id = R.id.mFlMarkFour;
      RelativeLayout mFlMarkFour = rootView.findViewById(id);
      if (mFlMarkFour == null) {
        break missingId;
      }

      id = R.id.mFlMarkOne;
      RelativeLayout mFlMarkOne = rootView.findViewById(id);
      if (mFlMarkOne == null) {
        break missingId;
      }

      id = R.id.mFlMarkThree;
      RelativeLayout mFlMarkThree = rootView.findViewById(id);
      if (mFlMarkThree == null) {
        break missingId;
      }

      id = R.id.mFlMarkTwo;
      RelativeLayout mFlMarkTwo = rootView.findViewById(id);
      if (mFlMarkTwo == null) {
        break missingId;
      }

      id = R.id.mImageBottomLeft;
      ImageView mImageBottomLeft = rootView.findViewById(id);
      if (mImageBottomLeft == null) {
        break missingId;
      }

      id = R.id.mImageBottomRight;
      ImageView mImageBottomRight = rootView.findViewById(id);
      if (mImageBottomRight == null) {
        break missingId;
      }

      id = R.id.mImageTop;
      ImageView mImageTop = rootView.findViewById(id);
      if (mImageTop == null) {
        break missingId;
      }

      id = R.id.mImageTopLeft;
      ImageView mImageTopLeft = rootView.findViewById(id);
      if (mImageTopLeft == null) {
        break missingId;
      }

      id = R.id.mImageTopRight;
      ImageView mImageTopRight = rootView.findViewById(id);
      if (mImageTopRight == null) {
        break missingId;
      }

      // Taken from the root without a search, so it can never be missing, but a root of another
      // type throws ClassCastException here.
      LinearLayout mLlTheme = (LinearLayout) rootView;

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as mLlTheme.
      return new ItemThemeTypeThreeBinding((LinearLayout) rootView, mFlMarkFive, mFlMarkFour,
          mFlMarkOne, mFlMarkThree, mFlMarkTwo, mImageBottomLeft, mImageBottomRight, mImageTop,
          mImageTopLeft, mImageTopRight, mLlTheme, mTvContent, mTvTitle);
    }
    // Reached only through a break. The readable resource name of the failing id is put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
