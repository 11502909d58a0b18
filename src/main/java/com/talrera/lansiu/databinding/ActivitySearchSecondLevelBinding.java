/*
 * Wraps the views of the activity_search_second_level layout in typed fields so callers need no
 * repeated lookups. Both inflate overloads end in bind, and callers holding an already inflated
 * root can call bind directly. bind looks up eleven child views by id in a fixed order and
 * constructs the object only once every one is found, so each public field is non-null for the
 * life of an instance. The first absent view aborts binding with a NullPointerException that names
 * its id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchSecondLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final FrameLayout mFlBack;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final LinearLayout mLlNullData;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvCheckNum;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final TextView mTvSjt;

  @NonNull
  public final View mViewTopLine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed its null check.
   */
  private ActivitySearchSecondLevelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEtSearch, @NonNull FrameLayout mFlBack, @NonNull LinearLayout mLLBottom,
      @NonNull LinearLayout mLlNullData, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvCheckNum, @NonNull TextView mTvSearch, @NonNull TextView mTvSjt,
      @NonNull View mViewTopLine, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mFlBack = mFlBack;
    this.mLLBottom = mLLBottom;
    this.mLlNullData = mLlNullData;
    this.mRecyclerView = mRecyclerView;
    this.mTvCheckNum = mTvCheckNum;
    this.mTvSearch = mTvSearch;
    this.mTvSjt = mTvSjt;
    this.mViewTopLine = mViewTopLine;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, which bind establishes by
   * casting the root it is given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and its XML layout params are
    // not applied; the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_search_second_level, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSecondLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so after a break id still holds the failing
    // id, and only the first missing view in this order is reported. For example, if mEtSearch and
    // mFlBack are found but mLLBottom is not, the block exits with id equal to R.id.mLLBottom.
    missingId: {
      id = R.id.mEtSearch;
      EditText mEtSearch = rootView.findViewById(id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mFlBack;
      FrameLayout mFlBack = rootView.findViewById(id);
      if (mFlBack == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = rootView.findViewById(id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mLlNullData;
      LinearLayout mLlNullData = rootView.findViewById(id);
      if (mLlNullData == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvCheckNum;
      TextView mTvCheckNum = rootView.findViewById(id);
      if (mTvCheckNum == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = rootView.findViewById(id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mTvSjt;
      TextView mTvSjt = rootView.findViewById(id);
      if (mTvSjt == null) {
        break missingId;
      }

      id = R.id.mViewTopLine;
      View mViewTopLine = rootView.findViewById(id);
      if (mViewTopLine == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySearchSecondLevelBinding((LinearLayout) rootView, mEtSearch, mFlBack,
          mLLBottom, mLlNullData, mRecyclerView, mTvCheckNum, mTvSearch, mTvSjt, mViewTopLine,
          refreshLayout, toorBar);
    }
    // Turns the failing numeric id into its resource name, so the message names the view rather
    // than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
