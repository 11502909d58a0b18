/*
 * Wraps item_theme_type_six: a LinearLayout root, exposed again as mLlTheme, with ten children
 * found by ID: two FrameLayouts, two ImageViews, a top LinearLayout, a RecyclerView, two
 * RelativeLayouts and two TextViews. inflate builds the tree, and bind finds the children in field
 * order and passes them with the root to the private constructor. The first ID not found stops the
 * lookups and is named in a thrown NullPointerException, so a returned binding never holds a null
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemThemeTypeSixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout found under its own ID, separate from the ImageView mIvLeftImg; the same split
   * holds for mFIvRightImg and mIvRightImg.
   */
  @NonNull
  public final FrameLayout mFIvLeftImg;

  @NonNull
  public final FrameLayout mFIvRightImg;

  @NonNull
  public final ImageView mIvLeftImg;

  @NonNull
  public final ImageView mIvRightImg;

  /**
   * Alias of the root, so it is the same view as getRoot(); mLlTop is a separate child
   * LinearLayout found by ID.
   */
  @NonNull
  public final LinearLayout mLlTheme;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRlOne;

  @NonNull
  public final RelativeLayout mRlTwo;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private ItemThemeTypeSixBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFIvLeftImg,
      @NonNull FrameLayout mFIvRightImg, @NonNull ImageView mIvLeftImg,
      @NonNull ImageView mIvRightImg, @NonNull LinearLayout mLlTheme, @NonNull LinearLayout mLlTop,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRlOne,
      @NonNull RelativeLayout mRlTwo, @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mFIvLeftImg = mFIvLeftImg;
    this.mFIvRightImg = mFIvRightImg;
    this.mIvLeftImg = mIvLeftImg;
    this.mIvRightImg = mIvRightImg;
    this.mLlTheme = mLlTheme;
    this.mLlTop = mLlTop;
    this.mRecyclerView = mRecyclerView;
    this.mRlOne = mRlOne;
    this.mRlTwo = mRlTwo;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeSixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root rather than the parent; the parent only
    // supplies layout params unless attachToParent triggers addView, which requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.item_theme_type_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeSixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the error can name it; for example, if only mRlTwo is
    // absent, the seven earlier lookups and the root cast succeed and id is R.id.mRlTwo at the
    // break.
    missingId: {
      id = R.id.mFIvLeftImg;
      FrameLayout mFIvLeftImg = rootView.findViewById(id);
      if (mFIvLeftImg == null) {
        break missingId;
      }

      id = R.id.mFIvRightImg;
      FrameLayout mFIvRightImg = rootView.findViewById(id);
      if (mFIvRightImg == null) {
        break missingId;
      }

      id = R.id.mIvLeftImg;
      ImageView mIvLeftImg = rootView.findViewById(id);
      if (mIvLeftImg == null) {
        break missingId;
      }

      id = R.id.mIvRightImg;
      ImageView mIvRightImg = rootView.findViewById(id);
      if (mIvRightImg == null) {
        break missingId;
      }

      // Runs after four lookups, so a non-LinearLayout root surfaces as ClassCastException only
      // when those first four views exist.
      LinearLayout mLlTheme = (LinearLayout) rootView;

      id = R.id.mLlTop;
      LinearLayout mLlTop = rootView.findViewById(id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRlOne;
      RelativeLayout mRlOne = rootView.findViewById(id);
      if (mRlOne == null) {
        break missingId;
      }

      id = R.id.mRlTwo;
      RelativeLayout mRlTwo = rootView.findViewById(id);
      if (mRlTwo == null) {
        break missingId;
      }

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

      return new ItemThemeTypeSixBinding((LinearLayout) rootView, mFIvLeftImg, mFIvRightImg,
          mIvLeftImg, mIvRightImg, mLlTheme, mLlTop, mRecyclerView, mRlOne, mRlTwo, mTvContent,
          mTvTitle);
    }
    // getResourceName gives a "package:id/name" string for the message and throws
    // Resources.NotFoundException for an ID without a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
