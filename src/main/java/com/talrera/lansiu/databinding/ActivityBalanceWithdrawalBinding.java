/*
 * Binds activity_balance_withdrawal: its LinearLayout root plus one EditText, three ImageViews and
 * five TextViews, each reachable through a final field. inflate creates the tree, optionally
 * attaches it to a parent and delegates to bind. bind resolves nine ids in a fixed order, stops at
 * the first one findViewById cannot find and reports it by resource name. A successful bind yields
 * an object whose fields are all non-null.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityBalanceWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one editable field in this layout, found under R.id.et_withdraw_balance.
   */
  @NonNull
  public final EditText etWithdrawBalance;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTixian;

  @NonNull
  public final TextView tvWithdrawBalance;

  @NonNull
  public final TextView tvWithdrawBalanceBankName;

  @NonNull
  public final TextView tvWithdrawBalanceCardNo;

  /**
   * Each field is assigned once here and never reassigned, since all are final.
   */
  private ActivityBalanceWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWithdrawBalance, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRight, @NonNull TextView tvTitle, @NonNull TextView tvTixian,
      @NonNull TextView tvWithdrawBalance, @NonNull TextView tvWithdrawBalanceBankName,
      @NonNull TextView tvWithdrawBalanceCardNo) {
    this.rootView = rootView;
    this.etWithdrawBalance = etWithdrawBalance;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.tvTixian = tvTixian;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrawBalanceBankName = tvWithdrawBalanceBankName;
    this.tvWithdrawBalanceCardNo = tvWithdrawBalanceCardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; any attachment is done by the addView
    // call that follows.
    View root = inflater.inflate(R.layout.activity_balance_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceWithdrawalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: only the first
      // absent one in this sequence is named.
      id = R.id.et_withdraw_balance;
      EditText etWithdrawBalance = rootView.findViewById(id);
      if (etWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // tvTitle is looked up with the id from com.example.library.R; every other id in this method
      // comes from the app's R.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      TextView tvTixian = rootView.findViewById(id);
      if (tvTixian == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_balance;
      TextView tvWithdrawBalance = rootView.findViewById(id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_balance_bank_name;
      TextView tvWithdrawBalanceBankName = rootView.findViewById(id);
      if (tvWithdrawBalanceBankName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_balance_card_no;
      TextView tvWithdrawBalanceCardNo = rootView.findViewById(id);
      if (tvWithdrawBalanceCardNo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown instead of a missing-view message.
      return new ActivityBalanceWithdrawalBinding((LinearLayout) rootView, etWithdrawBalance, ivBack,
          ivLogo, ivRight, tvTitle, tvTixian, tvWithdrawBalance, tvWithdrawBalanceBankName,
          tvWithdrawBalanceCardNo);
    }
    // getResourceName turns the int left in id back into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
