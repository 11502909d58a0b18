/*
 * Inflates or wraps the fragment_find layout into a binding with two RecyclerViews, a FrameLayout,
 * an ImageView, a SmartRefreshLayout, a NestedScrollView and an ItemScreenBinding built over an
 * included view. Both inflate overloads end in bind, which builds the object only when all seven
 * lookups succeed. Otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talrera.lansiu.R;

/**
 * Binding for fragment_find. It requires a LinearLayout root containing the ids below, which are
 * checked in field order.
 */
public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mFindRecyclerView;

  @NonNull
  public final FrameLayout mFlFragment;

  @NonNull
  public final ImageView mIvEmpty;

  /**
   * The older discover page's views (FindFragment): filter bar, refresh layout, scroll view and
   * follow list. They sit in a container that is gone unless that page shows it.
   */
  @NonNull
  public final ItemScreenBinding mFindScreen;

  /**
   * Found by searching from the root, not from mFindScreen, so it can sit anywhere in the tree;
   * the same holds for mNestedScrollView and mFindFollowRecyclerView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mFindFollowRecyclerView;

  /**
   * Private; bind is the only caller, and it passes each view only after its null check has
   * passed.
   */
  private FragmentFindBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mFindRecyclerView, @NonNull FrameLayout mFlFragment,
      @NonNull ImageView mIvEmpty, @NonNull ItemScreenBinding mFindScreen,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RecyclerView mFindFollowRecyclerView) {
    this.rootView = rootView;
    this.mFindRecyclerView = mFindRecyclerView;
    this.mFlFragment = mFlFragment;
    this.mIvEmpty = mIvEmpty;
    this.mFindScreen = mFindScreen;
    this.refreshLayout = refreshLayout;
    this.mNestedScrollView = mNestedScrollView;
    this.mFindFollowRecyclerView = mFindFollowRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding whose root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mFindRecyclerView;
      RecyclerView mFindRecyclerView = rootView.findViewById(id);
      if (mFindRecyclerView == null) {
        break missingId;
      }

      id = R.id.mFlFragment;
      FrameLayout mFlFragment = rootView.findViewById(id);
      if (mFlFragment == null) {
        break missingId;
      }

      id = R.id.mIvEmpty;
      ImageView mIvEmpty = rootView.findViewById(id);
      if (mIvEmpty == null) {
        break missingId;
      }

      id = R.id.mFindScreen;
      // Found as a plain View so that a missing include is reported under mFindScreen here before
      // any child lookup.
      View mFindScreen = rootView.findViewById(id);
      if (mFindScreen == null) {
        break missingId;
      }
      // ItemScreenBinding.bind runs before refreshLayout is searched, so any exception it throws
      // ends this bind first.
      ItemScreenBinding binding_mFindScreen = ItemScreenBinding.bind(mFindScreen);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mFindFollowRecyclerView;
      RecyclerView mFindFollowRecyclerView = rootView.findViewById(id);
      if (mFindFollowRecyclerView == null) {
        break missingId;
      }

      // Argument order must follow the constructor; the two RecyclerViews share a type, so
      // swapping them compiles but crosses the fields.
      return new FragmentFindBinding((LinearLayout) rootView, mFindRecyclerView, mFlFragment,
          mIvEmpty, binding_mFindScreen, refreshLayout, mNestedScrollView, mFindFollowRecyclerView);
    }
    // If, for example, mIvEmpty is absent, id still holds R.id.mIvEmpty when the block exits, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
