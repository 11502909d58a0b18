/*
 * Wraps the activity_new_theme layout, rooted at a FrameLayout, in one object that exposes its
 * children as public final fields. Among them are three sets of TabLayout and ItemTitleBinding
 * fields (unsuffixed, Two and Three), several ImageViews and LinearLayouts, a list, a refresh
 * container, a toolbar and a FrameLayout named videoFullContainer. Both inflate overloads end in
 * bind, which looks up every child by id in constructor-parameter order and either calls the
 * private constructor or throws naming the first missing id. An instance is therefore only created
 * once every field has been found non-null inside the root that getRoot returns.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewThemeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the passed view to FrameLayout, so a
   * layout whose root is another class makes bind throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFlBuy;

  @NonNull
  public final ImageView mIvStyleLineThree;

  @NonNull
  public final ImageView mIvStyleLineTwo;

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

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TabLayout mTabLayoutThree;

  @NonNull
  public final TabLayout mTabLayoutTwo;

  /**
   * This field and mTabbarTwo and mTabbarThree hold ItemTitleBinding objects built from the views
   * under those ids, so children of each included title are reached through the nested binding,
   * not by a lookup on this root.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final ItemTitleBinding mTabbarThree;

  @NonNull
  public final ItemTitleBinding mTabbarTwo;

  @NonNull
  public final TextView mTvBuy;

  /**
   * Kept as a plain View because bind reads it without a cast, so any view class under the
   * mViewLine id is accepted.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final FrameLayout videoFullContainer;

  /**
   * Only bind calls this constructor, after checking every argument for null; it stores each
   * reference as given, so the fields point at the views inside the inflated tree.
   */
  private ActivityNewThemeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mFlBuy,
      @NonNull ImageView mIvStyleLineThree, @NonNull ImageView mIvStyleLineTwo,
      @NonNull ImageView mIvStyleTwoBottom, @NonNull ImageView mIvStyleTwoBottomThree,
      @NonNull ImageView mIvTab, @NonNull ImageView mIvTabThree, @NonNull ImageView mIvTabTwo,
      @NonNull LinearLayout mLStyleOne, @NonNull LinearLayout mLStyleTwo,
      @NonNull LinearLayout mLlTabThree, @NonNull LinearLayout mLlmFirstTabLayout,
      @NonNull LinearLayout mLlmFirstTabLayoutThree, @NonNull LinearLayout mLlmFirstTabLayoutTwo,
      @NonNull RecyclerView mRecyclerView, @NonNull TabLayout mTabLayout,
      @NonNull TabLayout mTabLayoutThree, @NonNull TabLayout mTabLayoutTwo,
      @NonNull ItemTitleBinding mTabbar, @NonNull ItemTitleBinding mTabbarThree,
      @NonNull ItemTitleBinding mTabbarTwo, @NonNull TextView mTvBuy, @NonNull View mViewLine,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar,
      @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.mFlBuy = mFlBuy;
    this.mIvStyleLineThree = mIvStyleLineThree;
    this.mIvStyleLineTwo = mIvStyleLineTwo;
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
    this.mRecyclerView = mRecyclerView;
    this.mTabLayout = mTabLayout;
    this.mTabLayoutThree = mTabLayoutThree;
    this.mTabLayoutTwo = mTabLayoutTwo;
    this.mTabbar = mTabbar;
    this.mTabbarThree = mTabbarThree;
    this.mTabbarTwo = mTabbarTwo;
    this.mTvBuy = mTvBuy;
    this.mViewLine = mViewLine;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is returned detached;
    // the caller adds getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params on the
    // root while handing bind the layout root itself; inflate with attach true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_new_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewThemeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the exception code with a single break;
    // each step sets id first, so the jump leaves the failing id behind.
    missingId: {
      // Lookups run in the same order as the constructor parameters, so when several ids are
      // missing only the first in this order, mFlBuy before mIvStyleLineThree and so on, appears
      // in the message.
      id = R.id.mFlBuy;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // here, which bind does not catch, so the message path below covers only absent ids.
      FrameLayout mFlBuy = (FrameLayout) rootView.findViewById(id);
      if (mFlBuy == null) {
        break missingId;
      }

      id = R.id.mIvStyleLineThree;
      ImageView mIvStyleLineThree = (ImageView) rootView.findViewById(id);
      if (mIvStyleLineThree == null) {
        break missingId;
      }

      id = R.id.mIvStyleLineTwo;
      ImageView mIvStyleLineTwo = (ImageView) rootView.findViewById(id);
      if (mIvStyleLineTwo == null) {
        break missingId;
      }

      id = R.id.mIvStyleTwoBottom;
      ImageView mIvStyleTwoBottom = (ImageView) rootView.findViewById(id);
      if (mIvStyleTwoBottom == null) {
        break missingId;
      }

      id = R.id.mIvStyleTwoBottomThree;
      ImageView mIvStyleTwoBottomThree = (ImageView) rootView.findViewById(id);
      if (mIvStyleTwoBottomThree == null) {
        break missingId;
      }

      id = R.id.mIvTab;
      ImageView mIvTab = (ImageView) rootView.findViewById(id);
      if (mIvTab == null) {
        break missingId;
      }

      id = R.id.mIvTabThree;
      ImageView mIvTabThree = (ImageView) rootView.findViewById(id);
      if (mIvTabThree == null) {
        break missingId;
      }

      id = R.id.mIvTabTwo;
      ImageView mIvTabTwo = (ImageView) rootView.findViewById(id);
      if (mIvTabTwo == null) {
        break missingId;
      }

      id = R.id.mLStyleOne;
      LinearLayout mLStyleOne = (LinearLayout) rootView.findViewById(id);
      if (mLStyleOne == null) {
        break missingId;
      }

      id = R.id.mLStyleTwo;
      LinearLayout mLStyleTwo = (LinearLayout) rootView.findViewById(id);
      if (mLStyleTwo == null) {
        break missingId;
      }

      id = R.id.mLlTabThree;
      LinearLayout mLlTabThree = (LinearLayout) rootView.findViewById(id);
      if (mLlTabThree == null) {
        break missingId;
      }

      id = R.id.mLlmFirstTabLayout;
      LinearLayout mLlmFirstTabLayout = (LinearLayout) rootView.findViewById(id);
      if (mLlmFirstTabLayout == null) {
        break missingId;
      }

      id = R.id.mLlmFirstTabLayoutThree;
      LinearLayout mLlmFirstTabLayoutThree = (LinearLayout) rootView.findViewById(id);
      if (mLlmFirstTabLayoutThree == null) {
        break missingId;
      }

      id = R.id.mLlmFirstTabLayoutTwo;
      LinearLayout mLlmFirstTabLayoutTwo = (LinearLayout) rootView.findViewById(id);
      if (mLlmFirstTabLayoutTwo == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = (TabLayout) rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTabLayoutThree;
      TabLayout mTabLayoutThree = (TabLayout) rootView.findViewById(id);
      if (mTabLayoutThree == null) {
        break missingId;
      }

      id = R.id.mTabLayoutTwo;
      TabLayout mTabLayoutTwo = (TabLayout) rootView.findViewById(id);
      if (mTabLayoutTwo == null) {
        break missingId;
      }

      // The included title is only null-checked, then wrapped at once by ItemTitleBinding.bind, so
      // the constructor receives the nested binding rather than the raw view.
      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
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

      id = R.id.mTvBuy;
      TextView mTvBuy = (TextView) rootView.findViewById(id);
      if (mTvBuy == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast is to the androidx.appcompat Toolbar, so a layout that puts the platform Toolbar
      // class under this id fails here.
      id = R.id.toorBar;
      Toolbar toorBar = (Toolbar) rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.videoFullContainer;
      FrameLayout videoFullContainer = (FrameLayout) rootView.findViewById(id);
      if (videoFullContainer == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast here, after the
      // children, so a root that is not a FrameLayout fails only after all children were found.
      return new ActivityNewThemeBinding((FrameLayout) rootView, mFlBuy, mIvStyleLineThree,
          mIvStyleLineTwo, mIvStyleTwoBottom, mIvStyleTwoBottomThree, mIvTab, mIvTabThree, mIvTabTwo,
          mLStyleOne, mLStyleTwo, mLlTabThree, mLlmFirstTabLayout, mLlmFirstTabLayoutThree,
          mLlmFirstTabLayoutTwo, mRecyclerView, mTabLayout, mTabLayoutThree, mTabLayoutTwo,
          binding_mTabbar, binding_mTabbarThree, binding_mTabbarTwo, mTvBuy, mViewLine,
          refreshLayout, toorBar, videoFullContainer);
    }
    // If, for example, the videoFullContainer check fails, id is left at that id, getResourceName
    // returns a name of the form package:id/videoFullContainer, and the message becomes "Missing
    // required view with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
