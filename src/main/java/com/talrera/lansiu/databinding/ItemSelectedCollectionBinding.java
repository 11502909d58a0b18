/*
 * Binds the item_selected_collection layout, a FrameLayout root holding five ImageViews, two
 * nested FrameLayouts and three TextViews, into typed non-null fields. A caller gets a binding
 * from inflate, which builds the layout from its resource and forwards the root to bind, or calls
 * bind directly with an existing root. bind looks up every child by ID in declaration order and
 * throws at the first one absent, so it never returns a partly filled binding. The root itself is
 * also exposed as mFrlAll.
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

public final class ItemSelectedCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemBtn;

  /**
   * Found by the list_item_container ID, unlike the root, which is exposed separately as mFrlAll.
   */
  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final FrameLayout mFl;

  /**
   * Same object as the root view, set in bind by a cast rather than a lookup.
   */
  @NonNull
  public final FrameLayout mFrlAll;

  @NonNull
  public final ImageView mIvLeftUrl;

  @NonNull
  public final ImageView mIvLine;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final ImageView mIvWhite;

  @NonNull
  public final ImageView mIvblack;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvSubheadingTitle;

  @NonNull
  public final TextView mTvTitle;

  private ItemSelectedCollectionBinding(@NonNull FrameLayout rootView, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull FrameLayout mFl,
      @NonNull FrameLayout mFrlAll, @NonNull ImageView mIvLeftUrl, @NonNull ImageView mIvLine,
      @NonNull ImageView mIvUrl, @NonNull ImageView mIvWhite, @NonNull ImageView mIvblack,
      @NonNull TextView mTvContent, @NonNull TextView mTvSubheadingTitle,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.mFl = mFl;
    this.mFrlAll = mFrlAll;
    this.mIvLeftUrl = mIvLeftUrl;
    this.mIvLine = mIvLine;
    this.mIvUrl = mIvUrl;
    this.mIvWhite = mIvWhite;
    this.mIvblack = mIvblack;
    this.mTvContent = mTvContent;
    this.mTvSubheadingTitle = mTvSubheadingTitle;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. When attachToParent is true the root
    // is added afterwards with addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_selected_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still set to the lookup that returned null.
    missingId: {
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

      // This cast sits between the lookups and uses no ID. If the layout's root is not a
      // FrameLayout it throws ClassCastException instead of the missing-view error.
      FrameLayout mFrlAll = (FrameLayout) rootView;

      id = R.id.mIvLeftUrl;
      ImageView mIvLeftUrl = rootView.findViewById(id);
      if (mIvLeftUrl == null) {
        break missingId;
      }

      id = R.id.mIvLine;
      ImageView mIvLine = rootView.findViewById(id);
      if (mIvLine == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mIvWhite;
      ImageView mIvWhite = rootView.findViewById(id);
      if (mIvWhite == null) {
        break missingId;
      }

      id = R.id.mIvblack;
      ImageView mIvblack = rootView.findViewById(id);
      if (mIvblack == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvSubheadingTitle;
      TextView mTvSubheadingTitle = rootView.findViewById(id);
      if (mTvSubheadingTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The first constructor argument and mFrlAll both come from a cast of the same rootView.
      return new ItemSelectedCollectionBinding((FrameLayout) rootView, listItemBtn,
          listItemContainer, mFl, mFrlAll, mIvLeftUrl, mIvLine, mIvUrl, mIvWhite, mIvblack,
          mTvContent, mTvSubheadingTitle, mTvTitle);
    }
    // getResourceName turns the int ID into a readable name. For example, if only mIvblack is
    // absent, the seven earlier lookups succeed and the message names mIvblack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
