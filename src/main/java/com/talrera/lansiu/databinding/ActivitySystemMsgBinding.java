/*
 * Holds typed references to the views of the activity_system_msg layout: an empty-state
 * LinearLayout, a SwipeMenuRecyclerView, a SmartRefreshLayout, a toolbar and a nested title-bar
 * binding. The inflate overloads inflate the layout and pass its root to bind. bind resolves each
 * id in order and constructs the instance only when all five are present. A missing id stops the
 * lookups at once and is reported by its resource name in a NullPointerException.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivitySystemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id mLlEmpety, spelled exactly as in the layout's resources.
   */
  @NonNull
  public final LinearLayout mLlEmpety;

  /**
   * Held as a SwipeMenuRecyclerView rather than a plain RecyclerView, so the view under
   * R.id.mRecyclerView in this layout must be of that type.
   */
  @NonNull
  public final SwipeMenuRecyclerView mRecyclerView;

  @NonNull
  public final ItemTitleBinding mTabbar;

  /**
   * The view under R.id.refreshLayout must be a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  private ActivitySystemMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlEmpety, @NonNull SwipeMenuRecyclerView mRecyclerView,
      @NonNull ItemTitleBinding mTabbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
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
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root.
    View root = inflater.inflate(R.layout.activity_system_msg, parent, false);
    // Needs a non-null parent whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so the break leaves the failing id; e.g. if only
    // refreshLayout is absent, the first three lookups pass and the message names refreshLayout.
    missingId: {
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
      // Wraps the included title bar in its own binding type.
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivitySystemMsgBinding((LinearLayout) rootView, mLlEmpety, mRecyclerView,
          binding_mTabbar, refreshLayout, toorBar);
    }
    // Converts the last id tried into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
