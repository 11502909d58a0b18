/*
 * Wraps the views of the activity_rebate layout, whose root is a LinearLayout, in one object of
 * typed, non-null fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up every required child by id, then either hands them all to the private constructor
 * or throws, naming the first id it could not find. The title bar is held as a nested
 * ItemTitleBinding rather than as a plain view, and every field is final.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRebateBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and reachable only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final ImageView mIvNull;

  @NonNull
  public final ImageView mIvScreen;

  @NonNull
  public final LinearLayout mLlEmpety;

  @NonNull
  public final LinearLayout mLlScreen;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Child binding over the included title bar, built in bind from the view found under
   * R.id.mTabbar.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvClear;

  @NonNull
  public final TextView mTvExpenditure;

  @NonNull
  public final TextView mTvIncome;

  @NonNull
  public final TextView mTvSelect;

  @NonNull
  public final TextView mTvSumPrice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityRebateBinding(@NonNull LinearLayout rootView, @NonNull EditText etEndTime,
      @NonNull EditText etStartTime, @NonNull ImageView mIvNull, @NonNull ImageView mIvScreen,
      @NonNull LinearLayout mLlEmpety, @NonNull LinearLayout mLlScreen,
      @NonNull RecyclerView mRecyclerView, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvClear, @NonNull TextView mTvExpenditure, @NonNull TextView mTvIncome,
      @NonNull TextView mTvSelect, @NonNull TextView mTvSumPrice,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.mIvNull = mIvNull;
    this.mIvScreen = mIvScreen;
    this.mLlEmpety = mLlEmpety;
    this.mLlScreen = mLlScreen;
    this.mRecyclerView = mRecyclerView;
    this.mTabbar = mTabbar;
    this.mTvClear = mTvClear;
    this.mTvExpenditure = mTvExpenditure;
    this.mTvIncome = mTvIncome;
    this.mTvSelect = mTvSelect;
    this.mTvSumPrice = mTvSumPrice;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, not the parent, which is what
    // bind needs; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_rebate, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the absent view; e.g. if
      // etEndTime is found but etStartTime is not, id still holds R.id.etStartTime when control
      // leaves the block.
      id = R.id.etEndTime;
      EditText etEndTime = rootView.findViewById(id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      EditText etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.mIvNull;
      ImageView mIvNull = rootView.findViewById(id);
      if (mIvNull == null) {
        break missingId;
      }

      id = R.id.mIvScreen;
      ImageView mIvScreen = rootView.findViewById(id);
      if (mIvScreen == null) {
        break missingId;
      }

      id = R.id.mLlEmpety;
      LinearLayout mLlEmpety = rootView.findViewById(id);
      if (mLlEmpety == null) {
        break missingId;
      }

      id = R.id.mLlScreen;
      LinearLayout mLlScreen = rootView.findViewById(id);
      if (mLlScreen == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Found as a plain View first and wrapped only afterwards, so a missing mTabbar is reported
      // by id like any other child.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvClear;
      TextView mTvClear = rootView.findViewById(id);
      if (mTvClear == null) {
        break missingId;
      }

      id = R.id.mTvExpenditure;
      TextView mTvExpenditure = rootView.findViewById(id);
      if (mTvExpenditure == null) {
        break missingId;
      }

      id = R.id.mTvIncome;
      TextView mTvIncome = rootView.findViewById(id);
      if (mTvIncome == null) {
        break missingId;
      }

      id = R.id.mTvSelect;
      TextView mTvSelect = rootView.findViewById(id);
      if (mTvSelect == null) {
        break missingId;
      }

      id = R.id.mTvSumPrice;
      TextView mTvSumPrice = rootView.findViewById(id);
      if (mTvSumPrice == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails here with a
      // ClassCastException, after every lookup has passed.
      return new ActivityRebateBinding((LinearLayout) rootView, etEndTime, etStartTime, mIvNull,
          mIvScreen, mLlEmpety, mLlScreen, mRecyclerView, binding_mTabbar, mTvClear, mTvExpenditure,
          mTvIncome, mTvSelect, mTvSumPrice, refreshLayout, toorBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
