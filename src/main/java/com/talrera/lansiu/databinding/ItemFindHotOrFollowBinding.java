/*
 * Holds references to the views of the item_find_hot_or_follow layout, which has a LinearLayout
 * root. bind looks up six children by id: two ImageViews, two LinearLayouts and two TextViews.
 * mLlTabScreen is simply the root view itself, so the binding is complete once those six lookups
 * succeed.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemFindHotOrFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvFollowLine;

  @NonNull
  public final ImageView mIvHotLine;

  @NonNull
  public final LinearLayout mLlFollow;

  @NonNull
  public final LinearLayout mLlHot;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child view.
   */
  @NonNull
  public final LinearLayout mLlTabScreen;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TextView mTvHot;

  private ItemFindHotOrFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvFollowLine, @NonNull ImageView mIvHotLine,
      @NonNull LinearLayout mLlFollow, @NonNull LinearLayout mLlHot,
      @NonNull LinearLayout mLlTabScreen, @NonNull TextView mTvFollow, @NonNull TextView mTvHot) {
    this.rootView = rootView;
    this.mIvFollowLine = mIvFollowLine;
    this.mIvHotLine = mIvHotLine;
    this.mLlFollow = mLlFollow;
    this.mLlHot = mLlHot;
    this.mLlTabScreen = mLlTabScreen;
    this.mTvFollow = mTvFollow;
    this.mTvHot = mTvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHotOrFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHotOrFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields the root with layout params that fit the parent;
    // attaching is left to the next line.
    View root = inflater.inflate(R.layout.item_find_hot_or_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHotOrFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Setting id before each findViewById lets a break report exactly the view that came back
    // null.
    missingId: {
      id = R.id.mIvFollowLine;
      ImageView mIvFollowLine = rootView.findViewById(R.id.mIvFollowLine);
      if (mIvFollowLine == null) {
        break missingId;
      }

      id = R.id.mIvHotLine;
      ImageView mIvHotLine = rootView.findViewById(R.id.mIvHotLine);
      if (mIvHotLine == null) {
        break missingId;
      }

      id = R.id.mLlFollow;
      LinearLayout mLlFollow = rootView.findViewById(R.id.mLlFollow);
      if (mLlFollow == null) {
        break missingId;
      }

      id = R.id.mLlHot;
      LinearLayout mLlHot = rootView.findViewById(R.id.mLlHot);
      if (mLlHot == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup or id assignment is needed, and it can
      // never be the cause of the exception. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout mLlTabScreen = (LinearLayout) rootView;

      id = R.id.mTvFollow;
      TextView mTvFollow = rootView.findViewById(R.id.mTvFollow);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvHot;
      TextView mTvHot = rootView.findViewById(R.id.mTvHot);
      if (mTvHot == null) {
        break missingId;
      }

      return new ItemFindHotOrFollowBinding((LinearLayout) rootView, mIvFollowLine, mIvHotLine,
          mLlFollow, mLlHot, mLlTabScreen, mTvFollow, mTvHot);
    }
    // Turns the id left by the failing step into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
