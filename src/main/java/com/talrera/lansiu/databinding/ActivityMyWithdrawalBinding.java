/*
 * Binds the activity_my_withdrawal layout: a LinearLayout root and six views found by id, each
 * held in a final field. The inflate overloads create the tree and end in bind, and bind returns
 * an instance only after every lookup has found its view. Otherwise it throws, naming the first id
 * it could not find.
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

public final class ActivityMyWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHj;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyWithdrawalList;

  @NonNull
  public final TextView tvMyWithdrawalSum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityMyWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHj, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMyWithdrawalList, @NonNull TextView tvMyWithdrawalSum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHj = llHj;
    this.refreshLayout = refreshLayout;
    this.rvMyWithdrawalList = rvMyWithdrawalList;
    this.tvMyWithdrawalSum = tvMyWithdrawalSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not resolved at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent;
    // attaching happens on the next line, and only on request.
    View root = inflater.inflate(R.layout.activity_my_withdrawal, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in field order and the first miss breaks out with id still set. For example, a
    // tree with no rv_my_withdrawal_list passes the first three checks and is reported by that
    // name.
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

      id = R.id.rv_my_withdrawal_list;
      RecyclerView rvMyWithdrawalList = rootView.findViewById(id);
      if (rvMyWithdrawalList == null) {
        break missingId;
      }

      id = R.id.tv_my_withdrawal_sum;
      TextView tvMyWithdrawalSum = rootView.findViewById(id);
      if (tvMyWithdrawalSum == null) {
        break missingId;
      }

      // The title id comes from com.example.library.R, not the app's R, so the layout's title view
      // has to carry that module's id.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a tree with another root type throws
      // ClassCastException here even though every view was found.
      return new ActivityMyWithdrawalBinding((LinearLayout) rootView, ivBack, llHj, refreshLayout,
          rvMyWithdrawalList, tvMyWithdrawalSum, tvTitle);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
