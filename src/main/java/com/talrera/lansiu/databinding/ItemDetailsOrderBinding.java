/*
 * Wraps an inflated item_details_order layout so callers reach its twenty required children as
 * typed public fields instead of repeating lookups: one EditText, one LinearLayout, one
 * RecyclerView and seventeen TextViews. Control always ends in bind: inflate creates the tree,
 * bind resolves and checks each child in a fixed order, and the private constructor stores the
 * results. getRoot hands back the LinearLayout root for attaching to a window or container. If a
 * layout edit removes or renames one of these ids, bind fails at once and names that id, rather
 * than leaving a null to surface later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemDetailsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the matching view in the layout must be an EditText or a subclass.
   * findViewById's generic result is cast on assignment in bind, and a different widget type
   * throws ClassCastException there.
   */
  @NonNull
  public final EditText mEtRemark;

  @NonNull
  public final LinearLayout mLLReceiptId;

  /**
   * This is the androidx RecyclerView class, so the layout must declare that class or a subclass
   * under this id.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvAppointmentMobile;

  @NonNull
  public final TextView mTvDjs;

  @NonNull
  public final TextView mTvExpress;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvOrderNo;

  @NonNull
  public final TextView mTvOrderStatus;

  @NonNull
  public final TextView mTvPayOrderTime;

  @NonNull
  public final TextView mTvPayTime;

  @NonNull
  public final TextView mTvPayType;

  @NonNull
  public final TextView mTvPhone;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvReceiptid;

  @NonNull
  public final TextView mTvSjName;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvfpTt;

  /**
   * Takes the views in the same order that bind looks them up. Twenty-one parameters share a few
   * types, so swapping two TextView arguments would still compile but would wire the wrong views.
   */
  private ItemDetailsOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtRemark,
      @NonNull LinearLayout mLLReceiptId, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvAddress, @NonNull TextView mTvAppointmentMobile,
      @NonNull TextView mTvDjs, @NonNull TextView mTvExpress, @NonNull TextView mTvName,
      @NonNull TextView mTvNum, @NonNull TextView mTvOrderNo, @NonNull TextView mTvOrderStatus,
      @NonNull TextView mTvPayOrderTime, @NonNull TextView mTvPayTime,
      @NonNull TextView mTvPayType, @NonNull TextView mTvPhone, @NonNull TextView mTvPrice,
      @NonNull TextView mTvReceiptid, @NonNull TextView mTvSjName, @NonNull TextView mTvTime,
      @NonNull TextView mTvfpTt) {
    this.rootView = rootView;
    this.mEtRemark = mEtRemark;
    this.mLLReceiptId = mLLReceiptId;
    this.mRecyclerView = mRecyclerView;
    this.mTvAddress = mTvAddress;
    this.mTvAppointmentMobile = mTvAppointmentMobile;
    this.mTvDjs = mTvDjs;
    this.mTvExpress = mTvExpress;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvOrderNo = mTvOrderNo;
    this.mTvOrderStatus = mTvOrderStatus;
    this.mTvPayOrderTime = mTvPayOrderTime;
    this.mTvPayTime = mTvPayTime;
    this.mTvPayType = mTvPayType;
    this.mTvPhone = mTvPhone;
    this.mTvPrice = mTvPrice;
    this.mTvReceiptid = mTvReceiptid;
    this.mTvSjName = mTvSjName;
    this.mTvTime = mTvTime;
    this.mTvfpTt = mTvfpTt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the root of item_details_order produce no
   * layout params and the root stays detached. Use the three-argument form when the container is
   * known.
   */
  @NonNull
  public static ItemDetailsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_details_order, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed and stop at the first null, so the exception names only the
    // earliest missing id. If both mEtRemark and mTvPhone are absent, only mEtRemark is reported.
    // findViewById also matches rootView itself, so an id placed on the root would count as found.
    missingId: {
      id = R.id.mEtRemark;
      EditText mEtRemark = rootView.findViewById(id);
      if (mEtRemark == null) {
        break missingId;
      }

      id = R.id.mLLReceiptId;
      LinearLayout mLLReceiptId = rootView.findViewById(id);
      if (mLLReceiptId == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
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

      id = R.id.mTvDjs;
      TextView mTvDjs = rootView.findViewById(id);
      if (mTvDjs == null) {
        break missingId;
      }

      id = R.id.mTvExpress;
      TextView mTvExpress = rootView.findViewById(id);
      if (mTvExpress == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvOrderNo;
      TextView mTvOrderNo = rootView.findViewById(id);
      if (mTvOrderNo == null) {
        break missingId;
      }

      id = R.id.mTvOrderStatus;
      TextView mTvOrderStatus = rootView.findViewById(id);
      if (mTvOrderStatus == null) {
        break missingId;
      }

      id = R.id.mTvPayOrderTime;
      TextView mTvPayOrderTime = rootView.findViewById(id);
      if (mTvPayOrderTime == null) {
        break missingId;
      }

      id = R.id.mTvPayTime;
      TextView mTvPayTime = rootView.findViewById(id);
      if (mTvPayTime == null) {
        break missingId;
      }

      id = R.id.mTvPayType;
      TextView mTvPayType = rootView.findViewById(id);
      if (mTvPayType == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = rootView.findViewById(id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvReceiptid;
      TextView mTvReceiptid = rootView.findViewById(id);
      if (mTvReceiptid == null) {
        break missingId;
      }

      id = R.id.mTvSjName;
      TextView mTvSjName = rootView.findViewById(id);
      if (mTvSjName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvfpTt;
      TextView mTvfpTt = rootView.findViewById(id);
      if (mTvfpTt == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException even after every child was found.
      return new ItemDetailsOrderBinding((LinearLayout) rootView, mEtRemark, mLLReceiptId,
          mRecyclerView, mTvAddress, mTvAppointmentMobile, mTvDjs, mTvExpress, mTvName, mTvNum,
          mTvOrderNo, mTvOrderStatus, mTvPayOrderTime, mTvPayTime, mTvPayType, mTvPhone, mTvPrice,
          mTvReceiptid, mTvSjName, mTvTime, mTvfpTt);
    }
    // The local variable and the label share the name missingId without clashing, because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
