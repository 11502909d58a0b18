/*
 * Binds the six views of the activity_collection layout to typed fields, including a
 * SwipeMenuRecyclerView, a SmartRefreshLayout and a nested ItemTitleBinding made from the view
 * under mTabbar. Both inflate overloads end in bind. bind checks each id in turn and throws a
 * NullPointerException naming the first missing one, so a binding is only built when every view is
 * present. The root passed to bind must be a LinearLayout.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvTemporary;

  @NonNull
  public final LinearLayout mLlEmpety;

  /**
   * Declared as SwipeMenuRecyclerView, so the entry under mRecyclerView must be that class or a
   * subclass; a plain RecyclerView there fails with ClassCastException in bind.
   */
  @NonNull
  public final SwipeMenuRecyclerView mRecyclerView;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Only bind calls this, with arguments in this order; the nested binding goes in the fourth
   * position.
   */
  private ActivityCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvTemporary, @NonNull LinearLayout mLlEmpety,
      @NonNull SwipeMenuRecyclerView mRecyclerView, @NonNull ItemTitleBinding mTabbar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mIvTemporary = mIvTemporary;
    this.mLlEmpety = mLlEmpety;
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
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below, so bind gets the layout
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mIvTemporary;
      ImageView mIvTemporary = rootView.findViewById(id);
      if (mIvTemporary == null) {
        break missingId;
      }

      id = R.id.mLlEmpety;
      LinearLayout mLlEmpety = rootView.findViewById(id);
      if (mLlEmpety == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      SwipeMenuRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Built before refreshLayout and toorBar are looked up, so an exception from the nested bind
      // comes before any report about those later ids.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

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

      // Reached only after all six lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityCollectionBinding((LinearLayout) rootView, mIvTemporary, mLlEmpety,
          mRecyclerView, binding_mTabbar, refreshLayout, toorBar);
    }
    // id holds the id of the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
