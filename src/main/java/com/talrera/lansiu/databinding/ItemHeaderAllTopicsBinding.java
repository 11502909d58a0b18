/*
 * Wraps the item_header_all_topics layout and exposes the LinearLayout root plus six children: an
 * image, a RelativeLayout and four TextViews. bind walks the ids in a fixed order and keeps id
 * pointed at the current lookup, so the labelled block can report whichever view is missing first.
 * The root is exposed twice, through getRoot() and as mLlTabScreen.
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

public final class ItemHeaderAllTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvUrl;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout mLlTabScreen;

  @NonNull
  public final RelativeLayout mRlTopImg;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvHot;

  @NonNull
  public final TextView mTvNew;

  @NonNull
  public final TextView mTvTitle;

  private ItemHeaderAllTopicsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvUrl,
      @NonNull LinearLayout mLlTabScreen, @NonNull RelativeLayout mRlTopImg,
      @NonNull TextView mTvContent, @NonNull TextView mTvHot, @NonNull TextView mTvNew,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvUrl = mIvUrl;
    this.mLlTabScreen = mLlTabScreen;
    this.mRlTopImg = mRlTopImg;
    this.mTvContent = mTvContent;
    this.mTvHot = mTvHot;
    this.mTvNew = mTvNew;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAllTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAllTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling this with attachToParent true and a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_header_all_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderAllTopicsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      // The root is reused for this field instead of being looked up, so this step cannot fail and
      // leaves id unchanged.
      LinearLayout mLlTabScreen = (LinearLayout) rootView;

      id = R.id.mRlTopImg;
      RelativeLayout mRlTopImg = rootView.findViewById(id);
      if (mRlTopImg == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      // The four TextViews are checked in the order shown; if mTvHot and mTvNew are both absent,
      // the exception names mTvHot.
      id = R.id.mTvHot;
      TextView mTvHot = rootView.findViewById(id);
      if (mTvHot == null) {
        break missingId;
      }

      id = R.id.mTvNew;
      TextView mTvNew = rootView.findViewById(id);
      if (mTvNew == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mLlTabScreen, so both fields refer
      // to one view.
      return new ItemHeaderAllTopicsBinding((LinearLayout) rootView, mIvUrl, mLlTabScreen,
          mRlTopImg, mTvContent, mTvHot, mTvNew, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
