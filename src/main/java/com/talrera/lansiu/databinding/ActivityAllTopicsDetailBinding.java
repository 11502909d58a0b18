/*
 * Binds the activity_all_topics_detail layout. Its header is held as a nested
 * ItemHeaderTwoAllTopicsBinding, alongside a NestedScrollView, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree detached, optionally adds it to a parent, then
 * passes it to bind. bind checks four ids in order and throws a NullPointerException carrying the
 * resource name of the first one it cannot find.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllTopicsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object built from the header view, not the view itself. Header children are reached
   * through its fields instead of by searching rootView.
   */
  @NonNull
  public final ItemHeaderTwoAllTopicsBinding mBottomHeader;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityAllTopicsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHeaderTwoAllTopicsBinding mBottomHeader,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mBottomHeader = mBottomHeader;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTopicsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTopicsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root; attaching is done
    // separately so that the same root can be passed to bind either way.
    View root = inflater.inflate(R.layout.activity_all_topics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTopicsDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    missingId: {
      // mBottomHeader is checked first, so a tree lacking every view reports this id. The header
      // binding is created before the remaining three lookups run, and it is dropped if any of
      // them fails.
      id = R.id.mBottomHeader;
      View mBottomHeader = rootView.findViewById(id);
      if (mBottomHeader == null) {
        break missingId;
      }
      ItemHeaderTwoAllTopicsBinding binding_mBottomHeader = ItemHeaderTwoAllTopicsBinding.bind(mBottomHeader);

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, the type getRoot returns; another root type throws
      // ClassCastException at this cast.
      return new ActivityAllTopicsDetailBinding((LinearLayout) rootView, binding_mBottomHeader,
          mNestedScrollView, mRecyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
