/*
 * Wraps the item_fuzzy_series layout in an object that holds direct references to its root
 * FrameLayout and its named child views, so callers use fields instead of repeated ID lookups.
 * Both inflate overloads inflate the layout and hand the resulting root to bind. bind resolves
 * each required view once and then either builds the instance or throws, naming the first ID it
 * could not find. All fields are final, so one binding describes exactly one inflated view tree.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemFuzzySeriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final FrameLayout mFl;

  @NonNull
  public final FrameLayout mFlTitle;

  @NonNull
  public final FrameLayout mFrlAll;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final ImageView mIvUrlVertical;

  @NonNull
  public final RelativeLayout mRlAll;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * rootView and mFrlAll arrive as the same object.
   */
  private ItemFuzzySeriesBinding(@NonNull FrameLayout rootView, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull FrameLayout mFl,
      @NonNull FrameLayout mFlTitle, @NonNull FrameLayout mFrlAll, @NonNull ImageView mIvUrl,
      @NonNull ImageView mIvUrlVertical, @NonNull RelativeLayout mRlAll,
      @NonNull TextView mTvSubTitle, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.mFl = mFl;
    this.mFlTitle = mFlTitle;
    this.mFrlAll = mFrlAll;
    this.mIvUrl = mIvUrl;
    this.mIvUrlVertical = mIvUrlVertical;
    this.mRlAll = mRlAll;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that is also exposed as mFrlAll.
    return rootView;
  }

  @NonNull
  public static ItemFuzzySeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuzzySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but still return the layout root rather than the parent, which is what bind needs; attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.item_fuzzy_series, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuzzySeriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the ID
    // whose view came back null.
    missingId: {
      id = R.id.list_item_btn;
      ImageView listItemBtn = rootView.findViewById(R.id.list_item_btn);
      if (listItemBtn == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      FrameLayout listItemContainer = rootView.findViewById(R.id.list_item_container);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.mFl;
      FrameLayout mFl = rootView.findViewById(R.id.mFl);
      if (mFl == null) {
        break missingId;
      }

      id = R.id.mFlTitle;
      FrameLayout mFlTitle = rootView.findViewById(R.id.mFlTitle);
      if (mFlTitle == null) {
        break missingId;
      }

      // The root itself serves as mFrlAll, so there is no lookup and id is not changed here; a
      // root that is not a FrameLayout fails here with ClassCastException instead of the
      // missing-view message.
      FrameLayout mFrlAll = (FrameLayout) rootView;

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(R.id.mIvUrl);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mIvUrlVertical;
      ImageView mIvUrlVertical = rootView.findViewById(R.id.mIvUrlVertical);
      if (mIvUrlVertical == null) {
        break missingId;
      }

      id = R.id.mRlAll;
      RelativeLayout mRlAll = rootView.findViewById(R.id.mRlAll);
      if (mRlAll == null) {
        break missingId;
      }

      id = R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(R.id.mTvSubTitle);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemFuzzySeriesBinding((FrameLayout) rootView, listItemBtn, listItemContainer, mFl,
          mFlTitle, mFrlAll, mIvUrl, mIvUrlVertical, mRlAll, mTvSubTitle, mTvTitle);
    }
    // getResourceName turns the int ID into its full package, type and entry name, so the
    // exception names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
