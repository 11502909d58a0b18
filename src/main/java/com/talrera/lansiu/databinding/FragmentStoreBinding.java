/*
 * Gives typed references to the views of the fragment_store layout, so callers do not have to look
 * each one up again. Both inflate overloads inflate the layout and pass the root to bind, and bind
 * on its own handles a view inflated elsewhere. bind finds each required child by id, wraps the
 * mTitle view in an ItemTitleBinding and builds the immutable instance. If any child is absent it
 * throws a NullPointerException, and the root must be a LinearLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final LinearLayout mLlAll;

  @NonNull
  public final LinearLayout mLlEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This field holds a nested binding for the title view rather than the raw view, so that view's
   * children are reached through this object.
   */
  @NonNull
  public final ItemTitleBinding mTitle;

  @NonNull
  public final TextView mTvWifi;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  private FragmentStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvEmpty,
      @NonNull LinearLayout mLlAll, @NonNull LinearLayout mLlEmpty,
      @NonNull RecyclerView mRecyclerView, @NonNull ItemTitleBinding mTitle,
      @NonNull TextView mTvWifi, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mIvEmpty = mIvEmpty;
    this.mLlAll = mLlAll;
    this.mLlEmpty = mLlEmpty;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
    this.mTvWifi = mTvWifi;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit
    // parent, and attaching is left to the check below. When attachToParent is true, parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and the first null result breaks out of this block
    // and skips the constructor, so id still names the missing view. For example, if mIvEmpty is
    // found but mLlAll is not, the exception reports R.id.mLlAll and the later views are never
    // searched.
    missingId: {
      id = R.id.mIvEmpty;
      ImageView mIvEmpty = rootView.findViewById(id);
      if (mIvEmpty == null) {
        break missingId;
      }

      id = R.id.mLlAll;
      LinearLayout mLlAll = rootView.findViewById(id);
      if (mLlAll == null) {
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

      id = R.id.mTitle;
      View mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }
      // The view is wrapped right after its null check, so the constructor receives an
      // ItemTitleBinding rather than a View.
      ItemTitleBinding binding_mTitle = ItemTitleBinding.bind(mTitle);

      id = R.id.mTvWifi;
      TextView mTvWifi = rootView.findViewById(id);
      if (mTvWifi == null) {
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

      // The cast requires the layout's top element to be a LinearLayout, and any other type fails
      // here with a ClassCastException.
      return new FragmentStoreBinding((LinearLayout) rootView, mIvEmpty, mLlAll, mLlEmpty,
          mRecyclerView, binding_mTitle, mTvWifi, refreshLayout, toorBar);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
