/*
 * Binds the activity_web layout, exposing its three LinearLayout sections, a NestedScrollView, a
 * Toolbar and two separate ItemTitleBinding wrappers for the sub-trees with ids mTabbar and
 * mTopTabbar. Inflation goes through inflate and ends in bind. bind looks up each id in a fixed
 * order and either throws on the first absent one or builds an instance whose fields are all
 * non-null.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlAll;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * Wraps the sub-tree found by id mTabbar; mTopTabbar below is a second, independent wrapper of
   * the same binding type over another sub-tree.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final ItemTitleBinding mTopTabbar;

  @NonNull
  public final Toolbar toorBar;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlAll,
      @NonNull LinearLayout mLlBottom, @NonNull LinearLayout mLlTop,
      @NonNull NestedScrollView mNestedScrollView, @NonNull ItemTitleBinding mTabbar,
      @NonNull ItemTitleBinding mTopTabbar, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mLlAll = mLlAll;
    this.mLlBottom = mLlBottom;
    this.mLlTop = mLlTop;
    this.mNestedScrollView = mNestedScrollView;
    this.mTabbar = mTabbar;
    this.mTopTabbar = mTopTabbar;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested, because the view is added
    // to the parent by hand below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error names when several views are missing: mLlAll is
      // checked first, so it is reported even if toorBar is also absent.
      id = R.id.mLlAll;
      LinearLayout mLlAll = rootView.findViewById(R.id.mLlAll);
      if (mLlAll == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      LinearLayout mLlBottom = rootView.findViewById(R.id.mLlBottom);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mLlTop;
      LinearLayout mLlTop = rootView.findViewById(R.id.mLlTop);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(R.id.mNestedScrollView);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(R.id.mTabbar);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTopTabbar;
      View mTopTabbar = rootView.findViewById(R.id.mTopTabbar);
      if (mTopTabbar == null) {
        break missingId;
      }
      // Each include is wrapped only after its own null check, so neither bind call receives null.
      ItemTitleBinding binding_mTopTabbar = ItemTitleBinding.bind(mTopTabbar);

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(R.id.toorBar);
      if (toorBar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, mLlAll, mLlBottom, mLlTop,
          mNestedScrollView, binding_mTabbar, binding_mTopTabbar, toorBar);
    }
    // Converts the id left by the last check into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
