/*
 * Wraps one inflated item_spring_series layout and holds its child views in final fields, so
 * callers fetch each view once instead of searching the tree repeatedly. Both inflate overloads
 * end in bind. bind looks up every required child by id, takes the FrameLayout root itself as
 * mFrlAll, and then either builds the binding or throws with the name of the first id it could not
 * find. getRoot returns the same root object that bind received.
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

public final class ItemSpringSeriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final FrameLayout mFl;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup,
   * so it can never be the missing view.
   */
  @NonNull
  public final FrameLayout mFrlAll;

  @NonNull
  public final ImageView mIvLeftUrl;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final LinearLayout mLlRight;

  @NonNull
  public final TextView mTvLeftContent;

  @NonNull
  public final TextView mTvRightSubheading;

  @NonNull
  public final TextView mTvRightTitle;

  private ItemSpringSeriesBinding(@NonNull FrameLayout rootView, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull FrameLayout mFl,
      @NonNull FrameLayout mFrlAll, @NonNull ImageView mIvLeftUrl, @NonNull ImageView mIvUrl,
      @NonNull LinearLayout mLlRight, @NonNull TextView mTvLeftContent,
      @NonNull TextView mTvRightSubheading, @NonNull TextView mTvRightTitle) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.mFl = mFl;
    this.mFrlAll = mFrlAll;
    this.mIvLeftUrl = mIvLeftUrl;
    this.mIvUrl = mIvUrl;
    this.mLlRight = mLlRight;
    this.mTvLeftContent = mTvLeftContent;
    this.mTvRightSubheading = mTvRightSubheading;
    this.mTvRightTitle = mTvRightTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpringSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied and the view stays detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpringSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so parent is used only to build
    // layout params. Attaching happens once, below, through addView. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_spring_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpringSeriesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A successful bind returns from inside this block, so the code after the block runs only
    // after a break. For example, if list_item_btn and list_item_container resolve but mFl does
    // not, id still holds R.id.mFl when the break fires, and the exception names that entry.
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

      // id is not updated before this step because nothing is looked up; the root is simply
      // reused. A root that is not a FrameLayout fails here with ClassCastException rather than
      // the missing-view exception.
      FrameLayout mFrlAll = (FrameLayout) rootView;

      id = R.id.mIvLeftUrl;
      ImageView mIvLeftUrl = rootView.findViewById(id);
      if (mIvLeftUrl == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mLlRight;
      LinearLayout mLlRight = rootView.findViewById(id);
      if (mLlRight == null) {
        break missingId;
      }

      id = R.id.mTvLeftContent;
      TextView mTvLeftContent = rootView.findViewById(id);
      if (mTvLeftContent == null) {
        break missingId;
      }

      id = R.id.mTvRightSubheading;
      TextView mTvRightSubheading = rootView.findViewById(id);
      if (mTvRightSubheading == null) {
        break missingId;
      }

      id = R.id.mTvRightTitle;
      TextView mTvRightTitle = rootView.findViewById(id);
      if (mTvRightTitle == null) {
        break missingId;
      }

      // All nine looked-up views are non-null by this point, which is what the @NonNull fields
      // rely on.
      return new ItemSpringSeriesBinding((FrameLayout) rootView, listItemBtn, listItemContainer, mFl,
          mFrlAll, mIvLeftUrl, mIvUrl, mLlRight, mTvLeftContent, mTvRightSubheading,
          mTvRightTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry form so the exception
    // text shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
