/*
 * Binds the item_new_modern_series layout, whose root is a FrameLayout, to fifteen typed fields:
 * fourteen children found by id plus the root itself. The inflate overloads build the tree and
 * pass it to bind. bind walks the ids in a fixed order and stops at the first one missing,
 * reporting it by resource name. Once built, the binding only exposes the views; callers fill in
 * images and text.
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

public final class ItemNewModernSeriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  /**
   * A child FrameLayout found by id; it is distinct from mFrlAll, which is the root.
   */
  @NonNull
  public final FrameLayout mFl;

  /**
   * Refers to the same object that getRoot returns, because bind assigns the root here instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout mFrlAll;

  @NonNull
  public final ImageView mIvBgUrl;

  @NonNull
  public final ImageView mIvCenterColor;

  @NonNull
  public final ImageView mIvTopRightUrl;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final LinearLayout mLlLeft;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final RelativeLayout mRlBottom;

  @NonNull
  public final RelativeLayout mRlTopRight;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvSubheading;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fifteen references is
   * null.
   */
  private ItemNewModernSeriesBinding(@NonNull FrameLayout rootView, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull FrameLayout mFl,
      @NonNull FrameLayout mFrlAll, @NonNull ImageView mIvBgUrl, @NonNull ImageView mIvCenterColor,
      @NonNull ImageView mIvTopRightUrl, @NonNull ImageView mIvUrl, @NonNull LinearLayout mLlLeft,
      @NonNull LinearLayout mLlTop, @NonNull RelativeLayout mRlBottom,
      @NonNull RelativeLayout mRlTopRight, @NonNull TextView mTvContent,
      @NonNull TextView mTvSubheading, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.mFl = mFl;
    this.mFrlAll = mFrlAll;
    this.mIvBgUrl = mIvBgUrl;
    this.mIvCenterColor = mIvCenterColor;
    this.mIvTopRightUrl = mIvTopRightUrl;
    this.mIvUrl = mIvUrl;
    this.mLlLeft = mLlLeft;
    this.mLlTop = mLlTop;
    this.mRlBottom = mRlBottom;
    this.mRlTopRight = mRlTopRight;
    this.mTvContent = mTvContent;
    this.mTvSubheading = mTvSubheading;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewModernSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewModernSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root that bind expects. A
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_new_modern_series, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewModernSeriesBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. With the lookup
    // order here, a layout lacking both mIvUrl and mTvTitle reports mIvUrl.
    missingId: {
      id = R.id.list_item_btn;
      ImageView listItemBtn = (ImageView) rootView.findViewById(id);
      if (listItemBtn == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      FrameLayout listItemContainer = (FrameLayout) rootView.findViewById(id);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.mFl;
      // findViewById also checks the root itself, so this id must belong to a FrameLayout
      // somewhere in the tree.
      FrameLayout mFl = (FrameLayout) rootView.findViewById(id);
      if (mFl == null) {
        break missingId;
      }

      // The root is used directly and id is not changed, so mFrlAll can never be the reported
      // missing view. The cast runs before the remaining lookups: a root that is not a FrameLayout
      // throws ClassCastException here, ahead of any missing-view check for mIvBgUrl and later
      // ids.
      FrameLayout mFrlAll = (FrameLayout) rootView;

      // The lookups resume in the same pattern, setting id before each search so the error path
      // stays accurate.
      id = R.id.mIvBgUrl;
      ImageView mIvBgUrl = (ImageView) rootView.findViewById(id);
      if (mIvBgUrl == null) {
        break missingId;
      }

      id = R.id.mIvCenterColor;
      ImageView mIvCenterColor = (ImageView) rootView.findViewById(id);
      if (mIvCenterColor == null) {
        break missingId;
      }

      id = R.id.mIvTopRightUrl;
      ImageView mIvTopRightUrl = (ImageView) rootView.findViewById(id);
      if (mIvTopRightUrl == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = (ImageView) rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mLlLeft;
      LinearLayout mLlLeft = (LinearLayout) rootView.findViewById(id);
      if (mLlLeft == null) {
        break missingId;
      }

      id = R.id.mLlTop;
      LinearLayout mLlTop = (LinearLayout) rootView.findViewById(id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mRlBottom;
      // This id must resolve to a RelativeLayout; a different view type with the same id throws
      // ClassCastException.
      RelativeLayout mRlBottom = (RelativeLayout) rootView.findViewById(id);
      if (mRlBottom == null) {
        break missingId;
      }

      id = R.id.mRlTopRight;
      RelativeLayout mRlTopRight = (RelativeLayout) rootView.findViewById(id);
      if (mRlTopRight == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = (TextView) rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvSubheading;
      TextView mTvSubheading = (TextView) rootView.findViewById(id);
      if (mTvSubheading == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mFrlAll, so both fields hold the
      // same FrameLayout.
      return new ItemNewModernSeriesBinding((FrameLayout) rootView, listItemBtn, listItemContainer,
          mFl, mFrlAll, mIvBgUrl, mIvCenterColor, mIvTopRightUrl, mIvUrl, mLlLeft, mLlTop, mRlBottom,
          mRlTopRight, mTvContent, mTvSubheading, mTvTitle);
    }
    // Reached only through a break, so id always names a child that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
