/*
 * Gives typed access to the thirteen required children of the activity_search layout, including
 * two TagFlowLayouts and a SmartRefreshLayout. The inflate overloads create the tree and hand its
 * root to bind. bind fetches each child by id in a fixed order and throws a NullPointerException
 * naming the first one that is absent. Unlike the title-bar layouts, this one has no nested
 * binding, and every field holds a direct view reference.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The root, exposed only through getRoot. bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final FrameLayout mFlBack;

  /**
   * Bound from R.id.mLLEmpty. The capitalisation of the id must match exactly, or the lookup
   * returns null and bind throws.
   */
  @NonNull
  public final LinearLayout mLLEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRlDelete;

  @NonNull
  public final RelativeLayout mRlHotSearch;

  @NonNull
  public final RelativeLayout mRlOldSearch;

  /**
   * mTflHistorySearch and mTflHotSearch are separate TagFlowLayout views from distinct ids.
   * Nothing here gives either of them tags or an adapter.
   */
  @NonNull
  public final TagFlowLayout mTflHistorySearch;

  @NonNull
  public final TagFlowLayout mTflHotSearch;

  @NonNull
  public final TextView mTvSearch;

  /**
   * Typed as a plain View, so any view class under R.id.mViewTopLine is accepted.
   */
  @NonNull
  public final View mViewTopLine;

  /**
   * A SmartRefreshLayout from its library. bind casts it to that type on assignment, so a view of
   * another class under this id fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  /**
   * There are thirteen positional parameters, including three RelativeLayouts and two
   * TagFlowLayouts. The call in bind must keep this order, because swapping same-typed views still
   * compiles but binds the wrong view.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtSearch,
      @NonNull FrameLayout mFlBack, @NonNull LinearLayout mLLEmpty,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRlDelete,
      @NonNull RelativeLayout mRlHotSearch, @NonNull RelativeLayout mRlOldSearch,
      @NonNull TagFlowLayout mTflHistorySearch, @NonNull TagFlowLayout mTflHotSearch,
      @NonNull TextView mTvSearch, @NonNull View mViewTopLine,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mFlBack = mFlBack;
    this.mLLEmpty = mLLEmpty;
    this.mRecyclerView = mRecyclerView;
    this.mRlDelete = mRlDelete;
    this.mRlHotSearch = mRlHotSearch;
    this.mRlOldSearch = mRlOldSearch;
    this.mTflHistorySearch = mTflHistorySearch;
    this.mTflHotSearch = mTflHotSearch;
    this.mTvSearch = mTvSearch;
    this.mViewTopLine = mViewTopLine;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the addView below is the only way the root joins parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mEtSearch;
      // Lookups run in field order and stop at the first null. An absent mEtSearch is therefore
      // reported even if later views are also missing.
      EditText mEtSearch = rootView.findViewById(id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mFlBack;
      FrameLayout mFlBack = rootView.findViewById(id);
      if (mFlBack == null) {
        break missingId;
      }

      id = R.id.mLLEmpty;
      LinearLayout mLLEmpty = rootView.findViewById(id);
      if (mLLEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRlDelete;
      RelativeLayout mRlDelete = rootView.findViewById(id);
      if (mRlDelete == null) {
        break missingId;
      }

      id = R.id.mRlHotSearch;
      RelativeLayout mRlHotSearch = rootView.findViewById(id);
      if (mRlHotSearch == null) {
        break missingId;
      }

      id = R.id.mRlOldSearch;
      RelativeLayout mRlOldSearch = rootView.findViewById(id);
      if (mRlOldSearch == null) {
        break missingId;
      }

      id = R.id.mTflHistorySearch;
      TagFlowLayout mTflHistorySearch = rootView.findViewById(id);
      if (mTflHistorySearch == null) {
        break missingId;
      }

      id = R.id.mTflHotSearch;
      TagFlowLayout mTflHotSearch = rootView.findViewById(id);
      if (mTflHotSearch == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = rootView.findViewById(id);
      if (mTvSearch == null) {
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

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, mEtSearch, mFlBack, mLLEmpty,
          mRecyclerView, mRlDelete, mRlHotSearch, mRlOldSearch, mTflHistorySearch, mTflHotSearch,
          mTvSearch, mViewTopLine, refreshLayout, toorBar);
    }
    // id holds the first id that returned null. For example, if every view through mTvSearch is
    // found but mViewTopLine is absent, the message ends in package:id/mViewTopLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
