/*
 * Binds the activity_theme_details layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree from the layout resource and hands the root to bind, which looks up eight IDs in
 * order, wraps the included mTabbar view in an ItemTitleBinding, and passes everything to the
 * private constructor. The first missing ID stops the process with a NullPointerException naming
 * it, so a binding object exists only when every view was found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityThemeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvReceiveBottom;

  @NonNull
  public final LinearLayout mLlReceive;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FrameLayout mRlBeans;

  /**
   * A nested binding over the included title section rather than the view itself; its children are
   * reached through it.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvCountDownStatus;

  /**
   * Typed as the AndroidX Toolbar; findViewById casts at the assignment in bind, so an element of
   * an unrelated class there would throw ClassCastException.
   */
  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final FrameLayout videoFullContainer;

  private ActivityThemeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvReceiveBottom, @NonNull LinearLayout mLlReceive,
      @NonNull RecyclerView mRecyclerView, @NonNull FrameLayout mRlBeans,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvCountDownStatus,
      @NonNull Toolbar toorBar, @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.mIvReceiveBottom = mIvReceiveBottom;
    this.mLlReceive = mLlReceive;
    this.mRecyclerView = mRecyclerView;
    this.mRlBeans = mRlBeans;
    this.mTabbar = mTabbar;
    this.mTvCountDownStatus = mTvCountDownStatus;
    this.toorBar = toorBar;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout parameters; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape layout parameters without adding the
    // view; addView below does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup jumps past the constructor call to the throw, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.mIvReceiveBottom;
      ImageView mIvReceiveBottom = rootView.findViewById(id);
      if (mIvReceiveBottom == null) {
        break missingId;
      }

      id = R.id.mLlReceive;
      LinearLayout mLlReceive = rootView.findViewById(id);
      if (mLlReceive == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRlBeans;
      FrameLayout mRlBeans = rootView.findViewById(id);
      if (mRlBeans == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the later lookups; if
      // one of those fails, it is dropped along with the rest.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvCountDownStatus;
      TextView mTvCountDownStatus = rootView.findViewById(id);
      if (mTvCountDownStatus == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.video_full_container;
      FrameLayout videoFullContainer = rootView.findViewById(id);
      if (videoFullContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new ActivityThemeDetailsBinding((LinearLayout) rootView, mIvReceiveBottom, mLlReceive,
          mRecyclerView, mRlBeans, binding_mTabbar, mTvCountDownStatus, toorBar, videoFullContainer);
    }
    // getResourceName yields package:type/name, e.g. ending in id/video_full_container when the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
