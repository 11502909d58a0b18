/*
 * Holds typed references to the views of the activity_my_members layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated tree straight to bind. bind
 * looks up every required view under the root and reuses the root itself as llTop. It builds the
 * instance only once all of them are found, and otherwise throws naming the first absent id. Every
 * field is final, so the references stay fixed for the life of the object.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.common.MyEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind because the constructor is private, so every public field is
 * non-null once construction succeeds.
 */
public final class ActivityMyMembersBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind stores this same object in llTop as
   * well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llScreen;

  /**
   * Same object as rootView: bind casts the root to LinearLayout instead of searching for a child
   * with an ll_top id.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvMyMember;

  @NonNull
  public final TagFlowLayout tabFl;

  @NonNull
  public final TextView tvApplyFor;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvMemeberNum;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final CheckBox tvScreenError;

  @NonNull
  public final CheckBox tvScreenSuccess;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewScreen;

  /**
   * Assigns each argument as given and does no checks of its own, relying on bind having already
   * rejected every null.
   */
  private ActivityMyMembersBinding(@NonNull LinearLayout rootView, @NonNull EditText etEndTime,
      @NonNull MyEditText etSearch, @NonNull EditText etStartTime, @NonNull ImageView ivBack,
      @NonNull LinearLayout llScreen, @NonNull LinearLayout llTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvMyMember, @NonNull TagFlowLayout tabFl, @NonNull TextView tvApplyFor,
      @NonNull TextView tvClear, @NonNull TextView tvMemeberNum, @NonNull TextView tvScreen,
      @NonNull CheckBox tvScreenError, @NonNull CheckBox tvScreenSuccess,
      @NonNull TextView tvSearch, @NonNull TextView tvSelect, @NonNull TextView tvTitle,
      @NonNull View viewScreen) {
    this.rootView = rootView;
    this.etEndTime = etEndTime;
    this.etSearch = etSearch;
    this.etStartTime = etStartTime;
    this.ivBack = ivBack;
    this.llScreen = llScreen;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rvMyMember = rvMyMember;
    this.tabFl = tabFl;
    this.tvApplyFor = tvApplyFor;
    this.tvClear = tvClear;
    this.tvMemeberNum = tvMemeberNum;
    this.tvScreen = tvScreen;
    this.tvScreenError = tvScreenError;
    this.tvScreenSuccess = tvScreenSuccess;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.viewScreen = viewScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no LayoutParams from a parent
    // and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; when parent is non-null, LayoutInflater uses it only to
    // build the root's LayoutParams, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_my_members, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the new root either way, so a layout lacking a required id fails here
    // with bind's exception.
    return bind(root);
  }

  @NonNull
  public static ActivityMyMembersBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Leaving the labeled block skips the return and reaches the throw with id still holding the
    // failed value. For example, if et_start_time is absent, id equals R.id.et_start_time, and the
    // two earlier finds are simply discarded.
    missingId: {
      id = R.id.et_end_time;
      EditText etEndTime = rootView.findViewById(id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_search;
      MyEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      EditText etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      // Not looked up: the root itself becomes llTop, so this cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_my_member;
      RecyclerView rvMyMember = rootView.findViewById(id);
      if (rvMyMember == null) {
        break missingId;
      }

      id = R.id.tab_fl;
      TagFlowLayout tabFl = rootView.findViewById(id);
      if (tabFl == null) {
        break missingId;
      }

      id = R.id.tv_apply_for;
      TextView tvApplyFor = rootView.findViewById(id);
      if (tvApplyFor == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_memeber_num;
      TextView tvMemeberNum = rootView.findViewById(id);
      if (tvMemeberNum == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_screen_error;
      CheckBox tvScreenError = rootView.findViewById(id);
      if (tvScreenError == null) {
        break missingId;
      }

      id = R.id.tv_screen_success;
      CheckBox tvScreenSuccess = rootView.findViewById(id);
      if (tvScreenSuccess == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // This id comes from com.example.library.R rather than this app's R, so the title view must
      // carry that module's id.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_screen;
      View viewScreen = rootView.findViewById(id);
      if (viewScreen == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast here matches the one
      // already made for llTop.
      return new ActivityMyMembersBinding((LinearLayout) rootView, etEndTime, etSearch, etStartTime,
          ivBack, llScreen, llTop, refreshLayout, rlBottom, rvMyMember, tabFl, tvApplyFor, tvClear,
          tvMemeberNum, tvScreen, tvScreenError, tvScreenSuccess, tvSearch, tvSelect, tvTitle,
          viewScreen);
    }
    // getResourceName gives the full package:type/entry form. A missing view_screen therefore
    // yields a message ending in ":id/view_screen" after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
