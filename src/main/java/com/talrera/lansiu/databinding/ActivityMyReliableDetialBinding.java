/*
 * Binds the views of the activity_my_reliable_detial layout to final fields: the RelativeLayout
 * root plus eighteen views found by id. Both inflate overloads build the view tree and then hand
 * it to bind, and bind can also be called on a tree that already exists. bind looks up every view,
 * stops at the first one it cannot find, and calls the private constructor only when all lookups
 * succeed, so a returned instance has no null fields. The fields are set once and never
 * reassigned, so they keep pointing into the tree that was bound.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyReliableDetialBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final LinearLayout llMx;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvActivityMyreliable;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSrmx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZcmx;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewScreen;

  @NonNull
  public final View viewTop;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null; the constructor stores them without checking again.
   */
  private ActivityMyReliableDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText etEndTime, @NonNull EditText etStartTime,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivScreen, @NonNull LinearLayout llMx,
      @NonNull LinearLayout llScreen, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvActivityMyreliable,
      @NonNull TextView tvClear, @NonNull TextView tvSelect, @NonNull TextView tvSrmx,
      @NonNull TextView tvTitle, @NonNull TextView tvZcmx, @NonNull View viewCenter,
      @NonNull View viewScreen, @NonNull View viewTop) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.ivBack = ivBack;
    this.ivScreen = ivScreen;
    this.llMx = llMx;
    this.llScreen = llScreen;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvActivityMyreliable = rvActivityMyreliable;
    this.tvClear = tvClear;
    this.tvSelect = tvSelect;
    this.tvSrmx = tvSrmx;
    this.tvTitle = tvTitle;
    this.tvZcmx = tvZcmx;
    this.viewCenter = viewCenter;
    this.viewScreen = viewScreen;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so it is the top of the tree in which every other
    // field was found.
    return rootView;
  }

  @NonNull
  public static ActivityMyReliableDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so layout_
    // attributes on the layout's root element take no effect until the root is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReliableDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below; with
    // attachToRoot true the inflater would return the parent rather than the layout's own root,
    // and bind's cast and lookups need the layout root.
    View root = inflater.inflate(R.layout.activity_my_reliable_detial, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReliableDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed, which skips the
    // return. For example, if et_start_time is absent, the first two lookups succeed, the third
    // breaks, and the exception names et_start_time. Only the first missing view is reported even
    // when several are absent.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and all of its descendants, so a view is found however
      // deeply it is nested.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      EditText etEndTime = rootView.findViewById(id);
      if (etEndTime == null) {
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

      id = R.id.iv_screen;
      AppCompatImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ll_mx;
      LinearLayout llMx = rootView.findViewById(id);
      if (llMx == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_activity_myreliable;
      RecyclerView rvActivityMyreliable = rootView.findViewById(id);
      if (rvActivityMyreliable == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_srmx;
      TextView tvSrmx = rootView.findViewById(id);
      if (tvSrmx == null) {
        break missingId;
      }

      // This is the only id in this method taken from com.example.library.R instead of the app's
      // R, so the title TextView in the layout must use that module's tv_title id.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zcmx;
      TextView tvZcmx = rootView.findViewById(id);
      if (tvZcmx == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_screen;
      View viewScreen = rootView.findViewById(id);
      if (viewScreen == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Arguments are positional and many share a type (five TextViews, three Views), so
      // reordering them would still compile but wire the wrong views. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityMyReliableDetialBinding((RelativeLayout) rootView, appbar, etEndTime,
          etStartTime, ivBack, ivScreen, llMx, llScreen, refreshLayout, rlTop, rvActivityMyreliable,
          tvClear, tvSelect, tvSrmx, tvTitle, tvZcmx, viewCenter, viewScreen, viewTop);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
