/*
 * Binds the activity_my_rebate layout to final fields for the back button, a LinearLayout
 * container, the refresh layout, the rebate list and two text views. inflate creates the tree and
 * passes it to bind. bind finds all six required views under the root and constructs the binding,
 * or throws naming the first one missing. getRoot returns the same root object that bind cast to
 * LinearLayout.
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

public final class ActivityMyRebateBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot hands it out to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHj;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyRebate;

  @NonNull
  public final TextView tvMyWithdrawalSum;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyRebateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHj, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMyRebate, @NonNull TextView tvMyWithdrawalSum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHj = llHj;
    this.refreshLayout = refreshLayout;
    this.rvMyRebate = rvMyRebate;
    this.tvMyWithdrawalSum = tvMyWithdrawalSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left unattached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only shapes LayoutParams, and addView
    // below attaches only when asked, needing parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_my_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRebateBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // If, say, rv_my_rebate is missing, id holds R.id.rv_my_rebate when the block is left, and the
    // three earlier finds are discarded.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_hj;
      LinearLayout llHj = rootView.findViewById(id);
      if (llHj == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_rebate;
      RecyclerView rvMyRebate = rootView.findViewById(id);
      if (rvMyRebate == null) {
        break missingId;
      }

      id = R.id.tv_my_withdrawal_sum;
      TextView tvMyWithdrawalSum = rootView.findViewById(id);
      if (tvMyWithdrawalSum == null) {
        break missingId;
      }

      // Taken from com.example.library.R rather than this app's R.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ActivityMyRebateBinding((LinearLayout) rootView, ivBack, llHj, refreshLayout,
          rvMyRebate, tvMyWithdrawalSum, tvTitle);
    }
    // getResourceName yields package:type/entry, e.g. a name ending ":id/ll_hj" when ll_hj is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
