/*
 * Gives typed access to all thirty-one required children of the activity_return_status layout,
 * plus the root LinearLayout. The inflate overloads create the tree and pass its root to bind.
 * bind checks each id in a fixed order, stops at the first absent view, and reports that id in a
 * NullPointerException. When every view is present, bind passes them all positionally to the
 * private constructor. The view under R.id.mTabbar is wrapped in an ItemTitleBinding, so its
 * children are reached through that nested object.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityReturnStatusBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the passed view to LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  /**
   * Bound from R.id.ivew_line2 and typed as a plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View ivewLine2;

  /**
   * llCode comes from the id R.id.llCode, while llContent comes from R.id.ll_content. The field
   * name matches the id only after the underscores are dropped and the words camel-cased.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final LinearLayout mLlCallPhone;

  /**
   * Holds the ItemTitleBinding built from the view under R.id.mTabbar, not the view itself.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvAddressLable;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvMerchantName;

  @NonNull
  public final TextView mTvOver;

  @NonNull
  public final TextView mTvSku;

  /**
   * This field is bound from R.id.mTvUpdateTime. It is a different view from tvUpdateTime, which
   * is bound from R.id.tv_update_time, so a change must target the right one of the two.
   */
  @NonNull
  public final TextView mTvUpdateTime;

  /**
   * Bound from R.id.rl_top and typed as RelativeLayout. Any layout params set on its children must
   * be RelativeLayout params.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView tvCourierPhone;

  @NonNull
  public final TextView tvLableTitle;

  /**
   * The tvRecipients fields are all bound from snake-case ids such as R.id.tv_recipients and
   * R.id.tv_recipients_address.
   */
  @NonNull
  public final TextView tvRecipients;

  @NonNull
  public final TextView tvRecipientsAddress;

  @NonNull
  public final TextView tvRecipientsKg;

  @NonNull
  public final TextView tvRecipientsPhone;

  @NonNull
  public final TextView tvRecipientsTime;

  @NonNull
  public final TextView tvReturnOf;

  @NonNull
  public final TextView tvTakeACode;

  /**
   * The counterpart of mTvUpdateTime. It is bound from R.id.tv_update_time.
   */
  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWaitingListContent;

  /**
   * viewL1 comes from R.id.view_l1, and viewLine comes from R.id.view_line. Both are typed as
   * plain View.
   */
  @NonNull
  public final View viewL1;

  @NonNull
  public final View viewLine;

  /**
   * There are thirty-one positional parameters, nineteen of them TextView. The call in bind must
   * keep this exact order, because a swap between views of the same type still compiles but binds
   * the wrong view to a field.
   */
  private ActivityReturnStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull View ivewLine2, @NonNull LinearLayout llCode, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPhone, @NonNull ImageView mIvUrl,
      @NonNull LinearLayout mLlCallPhone, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvAddressLable, @NonNull TextView mTvContent,
      @NonNull TextView mTvMerchantName, @NonNull TextView mTvOver, @NonNull TextView mTvSku,
      @NonNull TextView mTvUpdateTime, @NonNull RelativeLayout rlTop, @NonNull Toolbar toorBar,
      @NonNull TextView tvCodeName, @NonNull TextView tvCourier, @NonNull TextView tvCourierPhone,
      @NonNull TextView tvLableTitle, @NonNull TextView tvRecipients,
      @NonNull TextView tvRecipientsAddress, @NonNull TextView tvRecipientsKg,
      @NonNull TextView tvRecipientsPhone, @NonNull TextView tvRecipientsTime,
      @NonNull TextView tvReturnOf, @NonNull TextView tvTakeACode, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvWaitingListContent, @NonNull View viewL1, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.ivewLine2 = ivewLine2;
    this.llCode = llCode;
    this.llContent = llContent;
    this.llPhone = llPhone;
    this.mIvUrl = mIvUrl;
    this.mLlCallPhone = mLlCallPhone;
    this.mTabbar = mTabbar;
    this.mTvAddressLable = mTvAddressLable;
    this.mTvContent = mTvContent;
    this.mTvMerchantName = mTvMerchantName;
    this.mTvOver = mTvOver;
    this.mTvSku = mTvSku;
    this.mTvUpdateTime = mTvUpdateTime;
    this.rlTop = rlTop;
    this.toorBar = toorBar;
    this.tvCodeName = tvCodeName;
    this.tvCourier = tvCourier;
    this.tvCourierPhone = tvCourierPhone;
    this.tvLableTitle = tvLableTitle;
    this.tvRecipients = tvRecipients;
    this.tvRecipientsAddress = tvRecipientsAddress;
    this.tvRecipientsKg = tvRecipientsKg;
    this.tvRecipientsPhone = tvRecipientsPhone;
    this.tvRecipientsTime = tvRecipientsTime;
    this.tvReturnOf = tvReturnOf;
    this.tvTakeACode = tvTakeACode;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWaitingListContent = tvWaitingListContent;
    this.viewL1 = viewL1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_return_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each findViewById result is cast to its declared type when it is assigned. A view of
      // another class under that id therefore fails with ClassCastException, not with the
      // missing-view message.
      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivew_line2;
      // Assigned to a plain View, so any view class under this id passes. Only a null result
      // breaks out.
      View ivewLine2 = rootView.findViewById(id);
      if (ivewLine2 == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mLlCallPhone;
      LinearLayout mLlCallPhone = rootView.findViewById(id);
      if (mLlCallPhone == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Fetched as a plain View because it is only handed to ItemTitleBinding.bind. That call runs
      // before any of the later ids are checked.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvAddressLable;
      TextView mTvAddressLable = rootView.findViewById(id);
      if (mTvAddressLable == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvMerchantName;
      TextView mTvMerchantName = rootView.findViewById(id);
      if (mTvMerchantName == null) {
        break missingId;
      }

      id = R.id.mTvOver;
      TextView mTvOver = rootView.findViewById(id);
      if (mTvOver == null) {
        break missingId;
      }

      id = R.id.mTvSku;
      TextView mTvSku = rootView.findViewById(id);
      if (mTvSku == null) {
        break missingId;
      }

      id = R.id.mTvUpdateTime;
      TextView mTvUpdateTime = rootView.findViewById(id);
      if (mTvUpdateTime == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.tvCodeName;
      TextView tvCodeName = rootView.findViewById(id);
      if (tvCodeName == null) {
        break missingId;
      }

      id = R.id.tvCourier;
      TextView tvCourier = rootView.findViewById(id);
      if (tvCourier == null) {
        break missingId;
      }

      id = R.id.tvCourierPhone;
      TextView tvCourierPhone = rootView.findViewById(id);
      if (tvCourierPhone == null) {
        break missingId;
      }

      id = R.id.tvLableTitle;
      TextView tvLableTitle = rootView.findViewById(id);
      if (tvLableTitle == null) {
        break missingId;
      }

      // The lookups follow the field order, not the id spelling. Snake-case and camel-case ids are
      // mixed throughout, so the id written here must match the one in the layout exactly.
      id = R.id.tv_recipients;
      TextView tvRecipients = rootView.findViewById(id);
      if (tvRecipients == null) {
        break missingId;
      }

      id = R.id.tv_recipients_address;
      TextView tvRecipientsAddress = rootView.findViewById(id);
      if (tvRecipientsAddress == null) {
        break missingId;
      }

      id = R.id.tv_recipients_kg;
      TextView tvRecipientsKg = rootView.findViewById(id);
      if (tvRecipientsKg == null) {
        break missingId;
      }

      id = R.id.tv_recipients_phone;
      TextView tvRecipientsPhone = rootView.findViewById(id);
      if (tvRecipientsPhone == null) {
        break missingId;
      }

      id = R.id.tv_recipients_time;
      TextView tvRecipientsTime = rootView.findViewById(id);
      if (tvRecipientsTime == null) {
        break missingId;
      }

      id = R.id.tv_return_of;
      TextView tvReturnOf = rootView.findViewById(id);
      if (tvReturnOf == null) {
        break missingId;
      }

      id = R.id.tvTakeACode;
      TextView tvTakeACode = rootView.findViewById(id);
      if (tvTakeACode == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvWaitingListContent;
      TextView tvWaitingListContent = rootView.findViewById(id);
      if (tvWaitingListContent == null) {
        break missingId;
      }

      id = R.id.view_l1;
      View viewL1 = rootView.findViewById(id);
      if (viewL1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups found a view. The cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityReturnStatusBinding((LinearLayout) rootView, ivTag, ivewLine2, llCode,
          llContent, llPhone, mIvUrl, mLlCallPhone, binding_mTabbar, mTvAddressLable, mTvContent,
          mTvMerchantName, mTvOver, mTvSku, mTvUpdateTime, rlTop, toorBar, tvCodeName, tvCourier,
          tvCourierPhone, tvLableTitle, tvRecipients, tvRecipientsAddress, tvRecipientsKg,
          tvRecipientsPhone, tvRecipientsTime, tvReturnOf, tvTakeACode, tvUpdateTime,
          tvWaitingListContent, viewL1, viewLine);
    }
    // id still holds the first id whose lookup returned null. For example, if every view up to
    // mTvUpdateTime is found but rl_top is absent, the message ends in the package:id/rl_top name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
