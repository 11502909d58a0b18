/*
 * Holds typed references to the views of the activity_pay_successfully layout so callers can reach
 * them without repeated lookups. A caller gets an instance from one of the inflate methods, or
 * from bind when the view tree already exists; inflate builds the tree and hands it to bind. bind
 * looks up each of the twelve child views by ID and stops at the first absent one with a
 * NullPointerException that names it. Otherwise it passes them all to the private constructor, so
 * every field of a built instance is final and non-null, and getRoot returns the top LinearLayout.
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

public final class ActivityPaySuccessfullyBinding implements ViewBinding {
  /**
   * Top view of the layout; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTemporary;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDingdanXiangqing;

  @NonNull
  public final TextView tvJixuGouwu;

  @NonNull
  public final TextView tvPaySuccessPrice;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvConfrimSubRecommond;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPaySuccessfullyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTemporary, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDingdanXiangqing, @NonNull TextView tvJixuGouwu,
      @NonNull TextView tvPaySuccessPrice, @NonNull TextView tvPayTitle, @NonNull TextView tvReload,
      @NonNull TextView tvTitle, @NonNull RecyclerView rvConfrimSubRecommond) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTemporary = ivTemporary;
    this.llEmpty = llEmpty;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDingdanXiangqing = tvDingdanXiangqing;
    this.tvJixuGouwu = tvJixuGouwu;
    this.tvPaySuccessPrice = tvPaySuccessPrice;
    this.tvPayTitle = tvPayTitle;
    this.tvReload = tvReload;
    this.tvTitle = tvTitle;
    this.rvConfrimSubRecommond = rvConfrimSubRecommond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only supplies layout params,
    // and attachment happens through the addView below.
    View root = inflater.inflate(R.layout.activity_pay_successfully, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessfullyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the view that failed; for
      // example, if ivBack is found but iv_temporary is not, id ends as R.id.iv_temporary.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_temporary;
      ImageView ivTemporary = rootView.findViewById(id);
      if (ivTemporary == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_dingdan_xiangqing;
      TextView tvDingdanXiangqing = rootView.findViewById(id);
      if (tvDingdanXiangqing == null) {
        break missingId;
      }

      id = R.id.tv_jixu_gouwu;
      TextView tvJixuGouwu = rootView.findViewById(id);
      if (tvJixuGouwu == null) {
        break missingId;
      }

      id = R.id.tv_pay_success_price;
      TextView tvPaySuccessPrice = rootView.findViewById(id);
      if (tvPaySuccessPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // tv_reload and tv_title are taken from another package's R class rather than this app's, so
      // the layout must use those IDs for these views.
      id = com.example.library.R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.rv_confrim_sub_recommond;
      RecyclerView rvConfrimSubRecommond = rootView.findViewById(id);
      if (rvConfrimSubRecommond == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the given root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityPaySuccessfullyBinding((LinearLayout) rootView, ivBack, ivTemporary,
          llEmpty, mRecyclerView, refreshLayout, tvDingdanXiangqing, tvJixuGouwu,
          tvPaySuccessPrice, tvPayTitle, tvReload, tvTitle, rvConfrimSubRecommond);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
