/*
 * Binds the activity_all_coupon layout to typed fields: three tab labels, a ViewPager2, a fragment
 * container, a top bar and the included title layout. inflate creates the view tree and passes its
 * root to bind. bind checks each id in order and builds the binding only when all of them resolve.
 * The first missing id stops the lookups and is named in a NullPointerException.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talrera.lansiu.R;

/**
 * Final fields set once by the private constructor, so a binding cannot be pointed at other views
 * later.
 */
public final class ActivityAllCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout found through the id home_activity_frag_container; the field name is its camel
   * case form.
   */
  @NonNull
  public final FrameLayout homeActivityFragContainer;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvInvalid;

  /**
   * The three tab labels are separate fields, mTvTab0 to mTvTab2, and nothing in this binding
   * links them to the pager's pages.
   */
  @NonNull
  public final TextView mTvTab0;

  @NonNull
  public final TextView mTvTab1;

  @NonNull
  public final TextView mTvTab2;

  /**
   * This is androidx ViewPager2, so the layout must declare that class at this id or the cast in
   * bind fails.
   */
  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final Toolbar toorBar;

  private ActivityAllCouponBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout homeActivityFragContainer, @NonNull LinearLayout mLlTop,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvInvalid, @NonNull TextView mTvTab0,
      @NonNull TextView mTvTab1, @NonNull TextView mTvTab2, @NonNull ViewPager2 mViewPager2,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.homeActivityFragContainer = homeActivityFragContainer;
    this.mLlTop = mLlTop;
    this.mTabbar = mTabbar;
    this.mTvInvalid = mTvInvalid;
    this.mTvTab0 = mTvTab0;
    this.mTvTab1 = mTvTab1;
    this.mTvTab2 = mTvTab2;
    this.mViewPager2 = mViewPager2;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here, and attaching is done by hand below. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCouponBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a null lookup breaks straight to the throw, skipping the constructor call.
    missingId: {
      id = R.id.home_activity_frag_container;
      FrameLayout homeActivityFragContainer = rootView.findViewById(id);
      if (homeActivityFragContainer == null) {
        break missingId;
      }

      id = R.id.mLlTop;
      LinearLayout mLlTop = rootView.findViewById(id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Wraps the included layout in its own binding; the View itself is not kept.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvInvalid;
      TextView mTvInvalid = rootView.findViewById(id);
      if (mTvInvalid == null) {
        break missingId;
      }

      id = R.id.mTvTab0;
      TextView mTvTab0 = rootView.findViewById(id);
      if (mTvTab0 == null) {
        break missingId;
      }

      id = R.id.mTvTab1;
      TextView mTvTab1 = rootView.findViewById(id);
      if (mTvTab1 == null) {
        break missingId;
      }

      id = R.id.mTvTab2;
      TextView mTvTab2 = rootView.findViewById(id);
      if (mTvTab2 == null) {
        break missingId;
      }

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

      // The arguments are positional. mTvTab0, mTvTab1, mTvTab2 and mTvInvalid are all TextViews,
      // so reordering them would compile but bind the wrong labels.
      return new ActivityAllCouponBinding((LinearLayout) rootView, homeActivityFragContainer, mLlTop,
          binding_mTabbar, mTvInvalid, mTvTab0, mTvTab1, mTvTab2, mViewPager2, toorBar);
    }
    // getResourceName gives the full "package:type/entry" name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
