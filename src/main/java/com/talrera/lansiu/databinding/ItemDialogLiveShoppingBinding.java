/*
 * Holds typed references to the sixteen required children of the item_dialog_live_shopping layout
 * beneath its LinearLayout root. Some field types do not match what their prefixes suggest, and
 * each type is enforced when bind assigns the view. inflate creates the tree with the parent's
 * layout params, attaches it only on request, and delegates to bind. bind either returns a
 * complete instance or throws a NullPointerException naming the first id it could not find.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemDialogLiveShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageButton, which is narrower than ImageView. A plain ImageView under this id would
   * find the view but fail the assignment with ClassCastException.
   */
  @NonNull
  public final ImageButton mIvAddShoppingCartNum;

  @NonNull
  public final ImageView mIvLabel;

  @NonNull
  public final ImageView mIvLine;

  @NonNull
  public final ImageView mIvMh;

  @NonNull
  public final ImageView mIvUrl;

  /**
   * Declared as FrameLayout, not LinearLayout. Its children therefore get
   * FrameLayout.LayoutParams, and code that treats this view as a LinearLayout would fail a cast.
   */
  @NonNull
  public final FrameLayout mLLBottom;

  @NonNull
  public final LinearLayout mLlLiveCoupon;

  /**
   * Typed only as ImageView, so through this field callers reach just ImageView methods. Anything
   * more specific needs an explicit cast that can fail at run time.
   */
  @NonNull
  public final ImageView mShapeBlurView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvCouponMoney;

  @NonNull
  public final TextView mTvDecimal;

  @NonNull
  public final TextView mTvGoodsOver;

  @NonNull
  public final TextView mTvGoodsStatus;

  @NonNull
  public final TextView mTvNo;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvSubmit;

  private ItemDialogLiveShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton mIvAddShoppingCartNum, @NonNull ImageView mIvLabel,
      @NonNull ImageView mIvLine, @NonNull ImageView mIvMh, @NonNull ImageView mIvUrl,
      @NonNull FrameLayout mLLBottom, @NonNull LinearLayout mLlLiveCoupon,
      @NonNull ImageView mShapeBlurView, @NonNull TextView mTvContent,
      @NonNull TextView mTvCouponMoney, @NonNull TextView mTvDecimal,
      @NonNull TextView mTvGoodsOver, @NonNull TextView mTvGoodsStatus, @NonNull TextView mTvNo,
      @NonNull TextView mTvPrice, @NonNull TextView mTvSubmit) {
    this.rootView = rootView;
    this.mIvAddShoppingCartNum = mIvAddShoppingCartNum;
    this.mIvLabel = mIvLabel;
    this.mIvLine = mIvLine;
    this.mIvMh = mIvMh;
    this.mIvUrl = mIvUrl;
    this.mLLBottom = mLLBottom;
    this.mLlLiveCoupon = mLlLiveCoupon;
    this.mShapeBlurView = mShapeBlurView;
    this.mTvContent = mTvContent;
    this.mTvCouponMoney = mTvCouponMoney;
    this.mTvDecimal = mTvDecimal;
    this.mTvGoodsOver = mTvGoodsOver;
    this.mTvGoodsStatus = mTvGoodsStatus;
    this.mTvNo = mTvNo;
    this.mTvPrice = mTvPrice;
    this.mTvSubmit = mTvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogLiveShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogLiveShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the layout root, which bind requires.
    // Attaching during inflate would return parent instead, and bind would then look inside the
    // whole container and try to cast it.
    View root = inflater.inflate(R.layout.item_dialog_live_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogLiveShoppingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is overwritten before each lookup and read only after a break, so the
    // failure message always matches the check that failed. With only mTvDecimal missing, the
    // first ten checks pass and the message names mTvDecimal.
    missingId: {
      id = R.id.mIvAddShoppingCartNum;
      ImageButton mIvAddShoppingCartNum = rootView.findViewById(id);
      if (mIvAddShoppingCartNum == null) {
        break missingId;
      }

      id = R.id.mIvLabel;
      ImageView mIvLabel = rootView.findViewById(id);
      if (mIvLabel == null) {
        break missingId;
      }

      id = R.id.mIvLine;
      ImageView mIvLine = rootView.findViewById(id);
      if (mIvLine == null) {
        break missingId;
      }

      id = R.id.mIvMh;
      ImageView mIvMh = rootView.findViewById(id);
      if (mIvMh == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      FrameLayout mLLBottom = rootView.findViewById(id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mLlLiveCoupon;
      LinearLayout mLlLiveCoupon = rootView.findViewById(id);
      if (mLlLiveCoupon == null) {
        break missingId;
      }

      id = R.id.mShapeBlurView;
      ImageView mShapeBlurView = rootView.findViewById(id);
      if (mShapeBlurView == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvCouponMoney;
      TextView mTvCouponMoney = rootView.findViewById(id);
      if (mTvCouponMoney == null) {
        break missingId;
      }

      id = R.id.mTvDecimal;
      TextView mTvDecimal = rootView.findViewById(id);
      if (mTvDecimal == null) {
        break missingId;
      }

      id = R.id.mTvGoodsOver;
      TextView mTvGoodsOver = rootView.findViewById(id);
      if (mTvGoodsOver == null) {
        break missingId;
      }

      id = R.id.mTvGoodsStatus;
      TextView mTvGoodsStatus = rootView.findViewById(id);
      if (mTvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.mTvNo;
      TextView mTvNo = rootView.findViewById(id);
      if (mTvNo == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView mTvSubmit = rootView.findViewById(id);
      if (mTvSubmit == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null. The cast of rootView is the last
      // check, and it requires a LinearLayout root.
      return new ItemDialogLiveShoppingBinding((LinearLayout) rootView, mIvAddShoppingCartNum,
          mIvLabel, mIvLine, mIvMh, mIvUrl, mLLBottom, mLlLiveCoupon, mShapeBlurView, mTvContent,
          mTvCouponMoney, mTvDecimal, mTvGoodsOver, mTvGoodsStatus, mTvNo, mTvPrice, mTvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
