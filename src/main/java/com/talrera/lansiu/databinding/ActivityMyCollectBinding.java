/*
 * Gives typed access to the views of the activity_my_collect layout, rooted in a LinearLayout.
 * These include a SwipeMenuRecyclerView, a second RecyclerView and two SmartRefreshLayout
 * containers. inflate creates the layout and passes its root to bind. bind resolves each id in
 * turn and throws naming the first one that is absent, so a returned binding has every field set.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView cmmRecyc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFgShopCarTj;

  /**
   * slRefreshLayout and srRefresh share a type but are separate views, told apart only by id
   * (sl_refreshLayout versus sr_refresh). Swapping the ids in bind would compile and silently swap
   * the fields.
   */
  @NonNull
  public final SmartRefreshLayout slRefreshLayout;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuRecyclerView cmmRecyc, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvFgShopCarTj, @NonNull SmartRefreshLayout slRefreshLayout,
      @NonNull SmartRefreshLayout srRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cmmRecyc = cmmRecyc;
    this.ivBack = ivBack;
    this.rvFgShopCarTj = rvFgShopCarTj;
    this.slRefreshLayout = slRefreshLayout;
    this.srRefresh = srRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below through addView, so the
    // layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This lookup casts to SwipeMenuRecyclerView, so the element under this id must be that
      // class or a subclass; a plain RecyclerView would fail here with ClassCastException.
      id = R.id.cmm_recyc;
      SwipeMenuRecyclerView cmmRecyc = rootView.findViewById(id);
      if (cmmRecyc == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_fg_shop_car_tj;
      RecyclerView rvFgShopCarTj = rootView.findViewById(id);
      if (rvFgShopCarTj == null) {
        break missingId;
      }

      id = R.id.sl_refreshLayout;
      SmartRefreshLayout slRefreshLayout = rootView.findViewById(id);
      if (slRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      // tv_title is looked up from the com.example.library R class, so this id belongs to that
      // library.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMyCollectBinding((LinearLayout) rootView, cmmRecyc, ivBack, rvFgShopCarTj,
          slRefreshLayout, srRefresh, tvTitle);
    }
    // id names the lookup that failed, for example R.id.cmm_recyc if the swipe list is absent.
    // That id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
