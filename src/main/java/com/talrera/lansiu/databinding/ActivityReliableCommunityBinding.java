/*
 * Gives typed access to the views of the activity_reliable_community layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id, wraps the child under R.id.mTabbar in an ItemTitleBinding, and creates the instance only
 * when every lookup succeeds. A missing child ends in a NullPointerException that names its id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.talrera.lansiu.R;

public final class ActivityReliableCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ItemTitleBinding built from the view under R.id.mTabbar, not the raw view, so its
   * children are reached through this nested binding.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final Toolbar toorBar;

  private ActivityReliableCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitleBinding mTabbar, @NonNull ViewPager2 mViewPager2,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mTabbar = mTabbar;
    this.mViewPager2 = mViewPager2;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReliableCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReliableCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater give the root layout params from
    // the parent, and leaves attaching to the next line. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_reliable_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReliableCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar != null) {
        // The nested binding is built before mViewPager2 and toorBar are checked, so anything
        // ItemTitleBinding.bind throws comes before any check on those two ids.
        ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);
        id = R.id.mViewPager2;
        ViewPager2 mViewPager2 = rootView.findViewById(id);
        if (mViewPager2 == null) {
          break missingId;
        }

        id = R.id.toorBar;
        Toolbar toorBar = rootView.findViewById(id);
        if (toorBar == null) {
          break missingId;
        }

        return new ActivityReliableCommunityBinding((LinearLayout) rootView, binding_mTabbar,
            mViewPager2, toorBar);
      }
    }
    // id still holds the last id assigned before the break, so only the first missing view is
    // reported. For an absent ViewPager2, the message ends in the package:id/mViewPager2 form of
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
