/*
 * Binds the activity_add_check_store layout to typed view fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required view by id, in turn, and builds the binding
 * only when all of them are found. If any lookup returns null, it throws a NullPointerException
 * that names the first missing id.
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

/**
 * All fields are final and set once in the private constructor, so a binding always holds the
 * views it was built with.
 */
public final class ActivityAddCheckStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final FrameLayout mFlBack;

  @NonNull
  public final LinearLayout mLlEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final View mViewTopLine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  private ActivityAddCheckStoreBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtSearch,
      @NonNull FrameLayout mFlBack, @NonNull LinearLayout mLlEmpty,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvSearch, @NonNull View mViewTopLine,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mFlBack = mFlBack;
    this.mLlEmpty = mLlEmpty;
    this.mRecyclerView = mRecyclerView;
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
  public static ActivityAddCheckStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCheckStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and the parent is still used to
    // build the root's layout params. When attachToParent is true, the root is added by hand, so a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_check_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCheckStoreBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // A labeled block: any failed lookup breaks out past the return and falls through to the throw
    // below.
    missingId: {
      id = R.id.mEtSearch;
      // findViewById casts to the local variable's type, so a view with this id but a different
      // class throws ClassCastException rather than returning null.
      EditText mEtSearch = rootView.findViewById(id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mFlBack;
      FrameLayout mFlBack = rootView.findViewById(id);
      if (mFlBack == null) {
        break missingId;
      }

      id = R.id.mLlEmpty;
      LinearLayout mLlEmpty = rootView.findViewById(id);
      if (mLlEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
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

      // The root itself is cast to LinearLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ActivityAddCheckStoreBinding((LinearLayout) rootView, mEtSearch, mFlBack,
          mLlEmpty, mRecyclerView, mTvSearch, mViewTopLine, refreshLayout, toorBar);
    }
    // getResourceName returns the full "package:type/entry" form, so the message gives the exact
    // id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
