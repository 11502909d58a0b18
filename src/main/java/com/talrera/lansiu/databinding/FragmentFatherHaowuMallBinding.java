/*
 * Inflates or wraps the fragment_father_haowu_mall layout and exposes twenty-five of its views as
 * final fields. These are six ImageViews, six LinearLayouts, three TabLayouts, three
 * ItemTitleBinding and three ItemClassificationBinding children, a plain View, a ViewPager2, a
 * Toolbar and a FrameLayout. Both inflate overloads end in bind, which walks the ids in field
 * order and wraps each of the six included views in its child binding right after finding it. The
 * object is built only after every lookup succeeds. The first missing id stops the walk and is
 * named in a NullPointerException, and the root must be a FrameLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrera.lansiu.R;

public final class FragmentFatherHaowuMallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvStyleLineThree;

  @NonNull
  public final ImageView mIvStyleTwoBottom;

  @NonNull
  public final ImageView mIvStyleTwoBottomThree;

  @NonNull
  public final ImageView mIvTab;

  @NonNull
  public final ImageView mIvTabThree;

  @NonNull
  public final ImageView mIvTabTwo;

  @NonNull
  public final LinearLayout mLStyleOne;

  @NonNull
  public final LinearLayout mLStyleTwo;

  @NonNull
  public final LinearLayout mLlTabThree;

  @NonNull
  public final LinearLayout mLlmFirstTabLayout;

  @NonNull
  public final LinearLayout mLlmFirstTabLayoutThree;

  @NonNull
  public final LinearLayout mLlmFirstTabLayoutTwo;

  /**
   * A child binding over the view with id mOneClassification, not the view itself;
   * mThreeClassification and mTwoClassification are built the same way from their own ids.
   */
  @NonNull
  public final ItemClassificationBinding mOneClassification;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TabLayout mTabLayoutThree;

  @NonNull
  public final TabLayout mTabLayoutTwo;

  /**
   * Each of the three ItemTitleBinding fields is a separate instance over a different view, so
   * changes through mTabbar do not reach mTabbarTwo or mTabbarThree.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final ItemTitleBinding mTabbarThree;

  @NonNull
  public final ItemTitleBinding mTabbarTwo;

  @NonNull
  public final ItemClassificationBinding mThreeClassification;

  @NonNull
  public final ItemClassificationBinding mTwoClassification;

  /**
   * Declared as a plain View, so whatever widget carries this id satisfies bind without a type
   * check.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final FrameLayout videoFullContainer;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling this.
   */
  private FragmentFatherHaowuMallBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mIvStyleLineThree, @NonNull ImageView mIvStyleTwoBottom,
      @NonNull ImageView mIvStyleTwoBottomThree, @NonNull ImageView mIvTab,
      @NonNull ImageView mIvTabThree, @NonNull ImageView mIvTabTwo,
      @NonNull LinearLayout mLStyleOne, @NonNull LinearLayout mLStyleTwo,
      @NonNull LinearLayout mLlTabThree, @NonNull LinearLayout mLlmFirstTabLayout,
      @NonNull LinearLayout mLlmFirstTabLayoutThree, @NonNull LinearLayout mLlmFirstTabLayoutTwo,
      @NonNull ItemClassificationBinding mOneClassification, @NonNull TabLayout mTabLayout,
      @NonNull TabLayout mTabLayoutThree, @NonNull TabLayout mTabLayoutTwo,
      @NonNull ItemTitleBinding mTabbar, @NonNull ItemTitleBinding mTabbarThree,
      @NonNull ItemTitleBinding mTabbarTwo,
      @NonNull ItemClassificationBinding mThreeClassification,
      @NonNull ItemClassificationBinding mTwoClassification, @NonNull View mViewLine,
      @NonNull ViewPager2 mViewPager2, @NonNull Toolbar toorBar,
      @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.mIvStyleLineThree = mIvStyleLineThree;
    this.mIvStyleTwoBottom = mIvStyleTwoBottom;
    this.mIvStyleTwoBottomThree = mIvStyleTwoBottomThree;
    this.mIvTab = mIvTab;
    this.mIvTabThree = mIvTabThree;
    this.mIvTabTwo = mIvTabTwo;
    this.mLStyleOne = mLStyleOne;
    this.mLStyleTwo = mLStyleTwo;
    this.mLlTabThree = mLlTabThree;
    this.mLlmFirstTabLayout = mLlmFirstTabLayout;
    this.mLlmFirstTabLayoutThree = mLlmFirstTabLayoutThree;
    this.mLlmFirstTabLayoutTwo = mLlmFirstTabLayoutTwo;
    this.mOneClassification = mOneClassification;
    this.mTabLayout = mTabLayout;
    this.mTabLayoutThree = mTabLayoutThree;
    this.mTabLayoutTwo = mTabLayoutTwo;
    this.mTabbar = mTabbar;
    this.mTabbarThree = mTabbarThree;
    this.mTabbarTwo = mTabbarTwo;
    this.mThreeClassification = mThreeClassification;
    this.mTwoClassification = mTwoClassification;
    this.mViewLine = mViewLine;
    this.mViewPager2 = mViewPager2;
    this.toorBar = toorBar;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFatherHaowuMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFatherHaowuMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; inflate returns the FrameLayout root itself
    // because attachToRoot is false, and addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_father_haowu_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFatherHaowuMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvStyleLineThree;
      // findViewById is generic, so assigning its result to ImageView inserts a cast. A view of
      // another type under this id throws ClassCastException rather than being reported as
      // missing; the same holds for every typed lookup below.
      ImageView mIvStyleLineThree = rootView.findViewById(id);
      if (mIvStyleLineThree == null) {
        break missingId;
      }

      id = R.id.mIvStyleTwoBottom;
      ImageView mIvStyleTwoBottom = rootView.findViewById(id);
      if (mIvStyleTwoBottom == null) {
        break missingId;
      }

      id = R.id.mIvStyleTwoBottomThree;
      ImageView mIvStyleTwoBottomThree = rootView.findViewById(id);
      if (mIvStyleTwoBottomThree == null) {
        break missingId;
      }

      id = R.id.mIvTab;
      ImageView mIvTab = rootView.findViewById(id);
      if (mIvTab == null) {
        break missingId;
      }

      id = R.id.mIvTabThree;
      ImageView mIvTabThree = rootView.findViewById(id);
      if (mIvTabThree == null) {
        break missingId;
      }

      id = R.id.mIvTabTwo;
      ImageView mIvTabTwo = rootView.findViewById(id);
      if (mIvTabTwo == null) {
        break missingId;
      }

      id = R.id.mLStyleOne;
      LinearLayout mLStyleOne = rootView.findViewById(id);
      if (mLStyleOne == null) {
        break missingId;
      }

      id = R.id.mLStyleTwo;
      LinearLayout mLStyleTwo = rootView.findViewById(id);
      if (mLStyleTwo == null) {
        break missingId;
      }

      id = R.id.mLlTabThree;
      LinearLayout mLlTabThree = rootView.findViewById(id);
      if (mLlTabThree == null) {
        break missingId;
      }

      id = R.id.mLlmFirstTabLayout;
      LinearLayout mLlmFirstTabLayout = rootView.findViewById(id);
      if (mLlmFirstTabLayout == null) {
        break missingId;
      }

      id = R.id.mLlmFirstTabLayoutThree;
      LinearLayout mLlmFirstTabLayoutThree = rootView.findViewById(id);
      if (mLlmFirstTabLayoutThree == null) {
        break missingId;
      }

      id = R.id.mLlmFirstTabLayoutTwo;
      LinearLayout mLlmFirstTabLayoutTwo = rootView.findViewById(id);
      if (mLlmFirstTabLayoutTwo == null) {
        break missingId;
      }

      id = R.id.mOneClassification;
      // The included layout is first found as a plain View and null-checked here, so a missing
      // include is reported under its own id in this binding's message.
      View mOneClassification = rootView.findViewById(id);
      if (mOneClassification == null) {
        break missingId;
      }
      // ItemClassificationBinding.bind runs before the remaining lookups, so anything it throws
      // ends this bind before later ids such as mTabLayout are checked.
      ItemClassificationBinding binding_mOneClassification = ItemClassificationBinding.bind(mOneClassification);

      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTabLayoutThree;
      TabLayout mTabLayoutThree = rootView.findViewById(id);
      if (mTabLayoutThree == null) {
        break missingId;
      }

      id = R.id.mTabLayoutTwo;
      TabLayout mTabLayoutTwo = rootView.findViewById(id);
      if (mTabLayoutTwo == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Each tab bar is wrapped as soon as it is found, in the same way as the classification
      // includes.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTabbarThree;
      View mTabbarThree = rootView.findViewById(id);
      if (mTabbarThree == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbarThree = ItemTitleBinding.bind(mTabbarThree);

      id = R.id.mTabbarTwo;
      View mTabbarTwo = rootView.findViewById(id);
      if (mTabbarTwo == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbarTwo = ItemTitleBinding.bind(mTabbarTwo);

      id = R.id.mThreeClassification;
      View mThreeClassification = rootView.findViewById(id);
      if (mThreeClassification == null) {
        break missingId;
      }
      ItemClassificationBinding binding_mThreeClassification = ItemClassificationBinding.bind(mThreeClassification);

      id = R.id.mTwoClassification;
      View mTwoClassification = rootView.findViewById(id);
      if (mTwoClassification == null) {
        break missingId;
      }
      ItemClassificationBinding binding_mTwoClassification = ItemClassificationBinding.bind(mTwoClassification);

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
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

      id = R.id.videoFullContainer;
      FrameLayout videoFullContainer = rootView.findViewById(id);
      if (videoFullContainer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type (six ImageViews, six LinearLayouts, three TabLayouts), so a swap still compiles but
      // binds the wrong view to a field.
      return new FragmentFatherHaowuMallBinding((FrameLayout) rootView, mIvStyleLineThree,
          mIvStyleTwoBottom, mIvStyleTwoBottomThree, mIvTab, mIvTabThree, mIvTabTwo, mLStyleOne,
          mLStyleTwo, mLlTabThree, mLlmFirstTabLayout, mLlmFirstTabLayoutThree,
          mLlmFirstTabLayoutTwo, binding_mOneClassification, mTabLayout, mTabLayoutThree,
          mTabLayoutTwo, binding_mTabbar, binding_mTabbarThree, binding_mTabbarTwo,
          binding_mThreeClassification, binding_mTwoClassification, mViewLine, mViewPager2, toorBar,
          videoFullContainer);
    }
    // For example, if only mTabLayoutTwo and toorBar are absent, the walk stops at mTabLayoutTwo
    // and only that name appears. toorBar is reported only once the first gap is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
