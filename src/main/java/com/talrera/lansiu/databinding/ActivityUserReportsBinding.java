/*
 * Binds the activity_user_reports layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree from the layout resource and passes its root to bind, which resolves nine IDs in
 * a fixed order, turning the included mTabbar view into an ItemTitleBinding on the way. Callers
 * then reach the two text inputs, the text views, the list and the toolbar through the public
 * final fields, which are set once in the constructor and never change.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityUserReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so callers can read and change the entered text directly; mEtPhone below
   * has the same type.
   */
  @NonNull
  public final EditText mEtFeed;

  @NonNull
  public final EditText mEtPhone;

  @NonNull
  public final LinearLayout mLlFeed;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Stored as a nested binding over the included title view, not as a raw View.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final TextView mTvType;

  @NonNull
  public final Toolbar toorBar;

  private ActivityUserReportsBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtFeed,
      @NonNull EditText mEtPhone, @NonNull LinearLayout mLlFeed,
      @NonNull RecyclerView mRecyclerView, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvNumber, @NonNull TextView mTvSubmit, @NonNull TextView mTvType,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mEtFeed = mEtFeed;
    this.mEtPhone = mEtPhone;
    this.mLlFeed = mLlFeed;
    this.mRecyclerView = mRecyclerView;
    this.mTabbar = mTabbar;
    this.mTvNumber = mTvNumber;
    this.mTvSubmit = mTvSubmit;
    this.mTvType = mTvType;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only informs layout parameters; when attachToParent
    // is true the parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_user_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserReportsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves the block with id still set to the lookup that failed, which the message
    // after the block reports.
    missingId: {
      id = R.id.mEtFeed;
      EditText mEtFeed = rootView.findViewById(id);
      if (mEtFeed == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      EditText mEtPhone = rootView.findViewById(id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mLlFeed;
      LinearLayout mLlFeed = rootView.findViewById(id);
      if (mLlFeed == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // The include is bound right after it is found, before the later checks, so a failure
      // further down discards this sub-binding.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvNumber;
      TextView mTvNumber = rootView.findViewById(id);
      if (mTvNumber == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView mTvSubmit = rootView.findViewById(id);
      if (mTvSubmit == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = rootView.findViewById(id);
      if (mTvType == null) {
        break missingId;
      }

      // Last required view; only if it is present does bind reach the constructor.
      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivityUserReportsBinding((LinearLayout) rootView, mEtFeed, mEtPhone, mLlFeed,
          mRecyclerView, binding_mTabbar, mTvNumber, mTvSubmit, mTvType, toorBar);
    }
    // The message carries the package:type/name form, e.g. ending in id/mTvSubmit if that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
