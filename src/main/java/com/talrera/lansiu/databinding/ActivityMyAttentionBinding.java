/*
 * Wraps the activity_my_attention layout, whose root is a LinearLayout, in one object that holds
 * its search field, image, list, included title bar, refresh container and toolbar as fields. Both
 * inflate overloads end in bind. bind finds each child by id in a fixed order. It then either
 * builds the object through the private constructor or throws an exception naming the first id it
 * could not find.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtSearChText;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds a nested ItemTitleBinding built from the view found under the mTabbar id, not the raw
   * view, so its children are reached through that object.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  private ActivityMyAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEtSearChText, @NonNull ImageView mIvEmpty,
      @NonNull RecyclerView mRecyclerView, @NonNull ItemTitleBinding mTabbar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mEtSearChText = mEtSearChText;
    this.mIvEmpty = mIvEmpty;
    this.mRecyclerView = mRecyclerView;
    this.mTabbar = mTabbar;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still create layout params
    // from it, and the view is added by hand below; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_my_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so on any break id still names the failing view;
    // the block ends in a return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.mEtSearChText;
      EditText mEtSearChText = (EditText) rootView.findViewById(id);
      if (mEtSearChText == null) {
        break missingId;
      }

      id = R.id.mIvEmpty;
      ImageView mIvEmpty = (ImageView) rootView.findViewById(id);
      if (mIvEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = (Toolbar) rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      return new ActivityMyAttentionBinding((LinearLayout) rootView, mEtSearChText, mIvEmpty,
          mRecyclerView, binding_mTabbar, refreshLayout, toorBar);
    }
    // For example, if mIvEmpty is absent, id still holds its value here and getResourceName gives
    // a name of the form package:id/mIvEmpty for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
