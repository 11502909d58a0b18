/*
 * Holds typed references to the views of the activity_refund layout under a LinearLayout root,
 * including a list, the title bar and a Toolbar. Callers either use an inflate overload or bind an
 * existing tree. bind walks the required ids in a fixed order and stops at the first one absent
 * from the tree, throwing with its resource name; otherwise it passes every view to the private
 * constructor. All fields are final, so a binding stays tied to the views it was built with.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtBz;

  @NonNull
  public final LinearLayout mLlAddress;

  @NonNull
  public final LinearLayout mLlEmpety;

  @NonNull
  public final LinearLayout mLlappointmentMobile;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A nested binding rather than a View, giving direct access to the included title bar's own
   * children.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTv3;

  @NonNull
  public final TextView mTv4;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvAppointmentMobile;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPhoneNo;

  @NonNull
  public final TextView mTvRefund;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Reached only from bind, after all sixteen lookups have returned non-null views.
   */
  private ActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtBz,
      @NonNull LinearLayout mLlAddress, @NonNull LinearLayout mLlEmpety,
      @NonNull LinearLayout mLlappointmentMobile, @NonNull RecyclerView mRecyclerView,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTv1, @NonNull TextView mTv2,
      @NonNull TextView mTv3, @NonNull TextView mTv4, @NonNull TextView mTvAddress,
      @NonNull TextView mTvAppointmentMobile, @NonNull TextView mTvName,
      @NonNull TextView mTvPhoneNo, @NonNull TextView mTvRefund, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mEtBz = mEtBz;
    this.mLlAddress = mLlAddress;
    this.mLlEmpety = mLlEmpety;
    this.mLlappointmentMobile = mLlappointmentMobile;
    this.mRecyclerView = mRecyclerView;
    this.mTabbar = mTabbar;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.mTv4 = mTv4;
    this.mTvAddress = mTvAddress;
    this.mTvAppointmentMobile = mTvAppointmentMobile;
    this.mTvName = mTvName;
    this.mTvPhoneNo = mTvPhoneNo;
    this.mTvRefund = mTvRefund;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the result is the inflated root; here the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // id tracks the lookup in progress, and a break carries it out to the error path; with mTv3
      // absent, for instance, the lookups up to mTv2 succeed and the exception names mTv3.
      id = R.id.mEtBz;
      EditText mEtBz = rootView.findViewById(id);
      if (mEtBz == null) {
        break missingId;
      }

      id = R.id.mLlAddress;
      LinearLayout mLlAddress = rootView.findViewById(id);
      if (mLlAddress == null) {
        break missingId;
      }

      id = R.id.mLlEmpety;
      LinearLayout mLlEmpety = rootView.findViewById(id);
      if (mLlEmpety == null) {
        break missingId;
      }

      id = R.id.mLlappointmentMobile;
      LinearLayout mLlappointmentMobile = rootView.findViewById(id);
      if (mLlappointmentMobile == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Fetched as a plain View and wrapped below; if this id is missing, the break comes before
      // any wrapping.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTv1;
      TextView mTv1 = rootView.findViewById(id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTv2;
      TextView mTv2 = rootView.findViewById(id);
      if (mTv2 == null) {
        break missingId;
      }

      id = R.id.mTv3;
      TextView mTv3 = rootView.findViewById(id);
      if (mTv3 == null) {
        break missingId;
      }

      id = R.id.mTv4;
      TextView mTv4 = rootView.findViewById(id);
      if (mTv4 == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvAppointmentMobile;
      TextView mTvAppointmentMobile = rootView.findViewById(id);
      if (mTvAppointmentMobile == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPhoneNo;
      TextView mTvPhoneNo = rootView.findViewById(id);
      if (mTvPhoneNo == null) {
        break missingId;
      }

      id = R.id.mTvRefund;
      TextView mTvRefund = rootView.findViewById(id);
      if (mTvRefund == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout.
      return new ActivityRefundBinding((LinearLayout) rootView, mEtBz, mLlAddress, mLlEmpety,
          mLlappointmentMobile, mRecyclerView, binding_mTabbar, mTv1, mTv2, mTv3, mTv4, mTvAddress,
          mTvAppointmentMobile, mTvName, mTvPhoneNo, mTvRefund, toorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so a layout lacking a required child is
    // reported by name, not by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
