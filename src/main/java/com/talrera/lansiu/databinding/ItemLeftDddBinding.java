/*
 * Binds the item_left_ddd layout, a RelativeLayout root with ten required descendants: three
 * FrameLayouts, four ImageViews, a nested RelativeLayout and two TextViews. inflate builds the
 * view tree and hands its root to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind searches from the root for each id in the order the fields are declared and
 * throws on the first one it cannot find. An instance therefore exists only when all ten
 * references are non-null.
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

/**
 * A view Binding object that contains references to the views defined in the
 * layout file associated with the fragment {@code item_left_ddd.xml}.
 */
public final class ItemLeftDddBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, so callers reach the root as a RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final FrameLayout mFl;

  @NonNull
  public final FrameLayout mFrlAll;

  @NonNull
  public final ImageView mIvRightddd;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final ImageView mIvddd;

  @NonNull
  public final RelativeLayout mRlRight;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so the only way to build one is through bind and its null checks.
   */
  private ItemLeftDddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull FrameLayout mFl,
      @NonNull FrameLayout mFrlAll, @NonNull ImageView mIvRightddd, @NonNull ImageView mIvUrl,
      @NonNull ImageView mIvddd, @NonNull RelativeLayout mRlRight, @NonNull TextView mTvContent,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.mFl = mFl;
    this.mFrlAll = mFrlAll;
    this.mIvRightddd = mIvRightddd;
    this.mIvUrl = mIvUrl;
    this.mIvddd = mIvddd;
    this.mRlRight = mRlRight;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftDddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftDddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of parent, and that is the view bind
    // expects. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_left_ddd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftDddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before resolving it, so id still holds it when the break fires. For
    // example, if mIvUrl is missing, id is R.id.mIvUrl at the break, and the lookups for mIvddd
    // onward never run.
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

      // findViewById searches every descendant of the root, not only direct children, and the cast
      // assumes the view carrying this id is a FrameLayout.
      id = R.id.mFl;
      FrameLayout mFl = (FrameLayout) rootView.findViewById(id);
      if (mFl == null) {
        break missingId;
      }

      id = R.id.mFrlAll;
      FrameLayout mFrlAll = (FrameLayout) rootView.findViewById(id);
      if (mFrlAll == null) {
        break missingId;
      }

      id = R.id.mIvRightddd;
      ImageView mIvRightddd = (ImageView) rootView.findViewById(id);
      if (mIvRightddd == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = (ImageView) rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mIvddd;
      ImageView mIvddd = (ImageView) rootView.findViewById(id);
      if (mIvddd == null) {
        break missingId;
      }

      id = R.id.mRlRight;
      RelativeLayout mRlRight = (RelativeLayout) rootView.findViewById(id);
      if (mRlRight == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = (TextView) rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast, so a root of another type
      // fails with ClassCastException.
      return new ItemLeftDddBinding((RelativeLayout) rootView, listItemBtn, listItemContainer, mFl,
          mFrlAll, mIvRightddd, mIvUrl, mIvddd, mRlRight, mTvContent, mTvTitle);
    }
    // Resolves the numeric id stored at the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
