/*
 * Wraps the activity_vip layout so callers reach its fifteen named parts through typed public
 * fields instead of repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or hands an already inflated tree straight to bind. bind
 * finds every required view under the root. It stops and throws at the first one that is absent,
 * and otherwise passes all of them to the private constructor, so a returned object never holds a
 * null field. The title bar is held as a nested ItemTitleBinding rather than as a plain view.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.SideBar;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; bind casts the view
   * it receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ExpandableListView mExpandableListView;

  @NonNull
  public final ImageView mIvNull;

  @NonNull
  public final LinearLayout mLlEmpety;

  @NonNull
  public final LinearLayout mLlScreen;

  @NonNull
  public final SideBar mSideBar;

  /**
   * Not a view but a binding over the sub-tree with id mTabbar, built inside bind from that
   * included view.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvClear;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final TextView mTvSelect;

  @NonNull
  public final TextView mTvVipNum;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull EditText etEndTime,
      @NonNull EditText etStartTime, @NonNull EditText mEtSearch,
      @NonNull ExpandableListView mExpandableListView, @NonNull ImageView mIvNull,
      @NonNull LinearLayout mLlEmpety, @NonNull LinearLayout mLlScreen, @NonNull SideBar mSideBar,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvClear, @NonNull TextView mTvHint,
      @NonNull TextView mTvSearch, @NonNull TextView mTvSelect, @NonNull TextView mTvVipNum,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.mEtSearch = mEtSearch;
    this.mExpandableListView = mExpandableListView;
    this.mIvNull = mIvNull;
    this.mLlEmpety = mLlEmpety;
    this.mLlScreen = mLlScreen;
    this.mSideBar = mSideBar;
    this.mTabbar = mTabbar;
    this.mTvClear = mTvClear;
    this.mTvHint = mTvHint;
    this.mTvSearch = mTvSearch;
    this.mTvSelect = mTvSelect;
    this.mTvVipNum = mTvVipNum;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and attaching, when asked, is done by hand
    // below; with attachToParent true the parent must not be null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one produced by inflate.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The id is set before each lookup, so when a check breaks out, id still names the missing
      // view; with etEndTime present and etStartTime absent, the break leaves id equal to
      // R.id.etStartTime.
      id = R.id.etEndTime;
      // findViewById searches rootView and all its descendants, returning null when no view
      // carries the id.
      EditText etEndTime = rootView.findViewById(R.id.etEndTime);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      EditText etStartTime = rootView.findViewById(R.id.etStartTime);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      EditText mEtSearch = rootView.findViewById(R.id.mEtSearch);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mExpandableListView;
      ExpandableListView mExpandableListView = rootView.findViewById(R.id.mExpandableListView);
      if (mExpandableListView == null) {
        break missingId;
      }

      id = R.id.mIvNull;
      ImageView mIvNull = rootView.findViewById(R.id.mIvNull);
      if (mIvNull == null) {
        break missingId;
      }

      id = R.id.mLlEmpety;
      LinearLayout mLlEmpety = rootView.findViewById(R.id.mLlEmpety);
      if (mLlEmpety == null) {
        break missingId;
      }

      id = R.id.mLlScreen;
      LinearLayout mLlScreen = rootView.findViewById(R.id.mLlScreen);
      if (mLlScreen == null) {
        break missingId;
      }

      id = R.id.mSideBar;
      SideBar mSideBar = rootView.findViewById(R.id.mSideBar);
      if (mSideBar == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Looked up as a plain View because only its own children are typed; the wrapping comes
      // right after the null check, so ItemTitleBinding.bind never gets null.
      View mTabbar = rootView.findViewById(R.id.mTabbar);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvClear;
      TextView mTvClear = rootView.findViewById(R.id.mTvClear);
      if (mTvClear == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = rootView.findViewById(R.id.mTvHint);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = rootView.findViewById(R.id.mTvSearch);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mTvSelect;
      TextView mTvSelect = rootView.findViewById(R.id.mTvSelect);
      if (mTvSelect == null) {
        break missingId;
      }

      id = R.id.mTvVipNum;
      TextView mTvVipNum = rootView.findViewById(R.id.mTvVipNum);
      if (mTvVipNum == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(R.id.toorBar);
      if (toorBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is some other type than LinearLayout.
      return new ActivityVipBinding((LinearLayout) rootView, etEndTime, etStartTime, mEtSearch,
          mExpandableListView, mIvNull, mLlEmpety, mLlScreen, mSideBar, binding_mTabbar, mTvClear,
          mTvHint, mTvSearch, mTvSelect, mTvVipNum, toorBar);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so a
    // missing etStartTime yields a message ending in id/etStartTime; only the first missing view
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
