/*
 * Inflates or wraps fragment_follow into a binding with a RecyclerView, an ImageView and a
 * SmartRefreshLayout, reached either through inflate or by calling bind directly. bind requires
 * all three ids beneath a LinearLayout root, in the order mFindFollowRecyclerView, mIvEmpty,
 * refreshLayout. It throws a NullPointerException naming the first one that is missing.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mFindFollowRecyclerView;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentFollowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mFindFollowRecyclerView, @NonNull ImageView mIvEmpty,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mFindFollowRecyclerView = mFindFollowRecyclerView;
    this.mIvEmpty = mIvEmpty;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the binding stays detached and its root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root rather than the parent because attachToRoot is false;
    // attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mFindFollowRecyclerView;
      RecyclerView mFindFollowRecyclerView = rootView.findViewById(id);
      if (mFindFollowRecyclerView == null) {
        break missingId;
      }

      id = R.id.mIvEmpty;
      ImageView mIvEmpty = rootView.findViewById(id);
      if (mIvEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // three children were found.
      return new FragmentFollowBinding((LinearLayout) rootView, mFindFollowRecyclerView, mIvEmpty,
          refreshLayout);
    }
    // For example, when refreshLayout alone is absent, the first two lookups pass, id ends as
    // R.id.refreshLayout, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
