/*
 * Binds the item_mexico_series layout to typed fields: a FrameLayout root with two inner
 * FrameLayouts, four ImageViews and three TextViews. inflate builds the tree, and bind walks eight
 * ids in order, stopping at the first one not found and throwing with its resource name. One
 * field, mFrlAll, is not looked up at all: bind reuses the root for it, so mFrlAll and getRoot()
 * return the same object and callers can use either.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemMexicoSeriesBinding implements ViewBinding {
  /**
   * Also stored as mFrlAll; both fields point at the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final FrameLayout mFl;

  /**
   * Not searched by id; it is the root FrameLayout itself.
   */
  @NonNull
  public final FrameLayout mFrlAll;

  @NonNull
  public final ImageView mIvBottomH;

  @NonNull
  public final ImageView mIvRightV;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final TextView mTvBottomContent;

  @NonNull
  public final TextView mTvCenterSubheading;

  @NonNull
  public final TextView mTvTopRightTitle;

  private ItemMexicoSeriesBinding(@NonNull FrameLayout rootView, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull FrameLayout mFl, @NonNull FrameLayout mFrlAll,
      @NonNull ImageView mIvBottomH, @NonNull ImageView mIvRightV, @NonNull ImageView mIvUrl,
      @NonNull TextView mTvBottomContent, @NonNull TextView mTvCenterSubheading,
      @NonNull TextView mTvTopRightTitle) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.mFl = mFl;
    this.mFrlAll = mFrlAll;
    this.mIvBottomH = mIvBottomH;
    this.mIvRightV = mIvRightV;
    this.mIvUrl = mIvUrl;
    this.mTvBottomContent = mTvBottomContent;
    this.mTvCenterSubheading = mTvCenterSubheading;
    this.mTvTopRightTitle = mTvTopRightTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMexicoSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMexicoSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mexico_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMexicoSeriesBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The first check; if this id is missing, nothing else is searched and the message names
      // list_item_btn.
      id = R.id.list_item_btn;
      ImageView listItemBtn = rootView.findViewById(id);
      if (listItemBtn == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      FrameLayout listItemContainer = rootView.findViewById(id);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.mFl;
      FrameLayout mFl = rootView.findViewById(id);
      if (mFl == null) {
        break missingId;
      }

      // The root is used here with no null check, so id still holds R.id.mFl; no break follows
      // before id is reassigned, so that value never reaches the error message.
      FrameLayout mFrlAll = (FrameLayout) rootView;

      id = R.id.mIvBottomH;
      ImageView mIvBottomH = rootView.findViewById(id);
      if (mIvBottomH == null) {
        break missingId;
      }

      id = R.id.mIvRightV;
      ImageView mIvRightV = rootView.findViewById(id);
      if (mIvRightV == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mTvBottomContent;
      TextView mTvBottomContent = rootView.findViewById(id);
      if (mTvBottomContent == null) {
        break missingId;
      }

      id = R.id.mTvCenterSubheading;
      TextView mTvCenterSubheading = rootView.findViewById(id);
      if (mTvCenterSubheading == null) {
        break missingId;
      }

      id = R.id.mTvTopRightTitle;
      TextView mTvTopRightTitle = rootView.findViewById(id);
      if (mTvTopRightTitle == null) {
        break missingId;
      }

      // This cast cannot fail here, because the cast taken for mFrlAll would already have thrown
      // ClassCastException for a root that is not a FrameLayout.
      return new ItemMexicoSeriesBinding((FrameLayout) rootView, listItemBtn, listItemContainer,
          mFl, mFrlAll, mIvBottomH, mIvRightV, mIvUrl, mTvBottomContent, mTvCenterSubheading,
          mTvTopRightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
