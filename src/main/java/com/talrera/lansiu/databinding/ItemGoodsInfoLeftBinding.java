/*
 * Wraps the item_goods_info_left layout in an object that exposes its FrameLayout root and several
 * named descendants as final fields. Here mRlGoodsInfo is a CardView located by ID inside the
 * root, not the root itself. Both inflate overloads inflate the layout and then call bind. bind
 * resolves every required view in a fixed order and returns a binding only when all are present.
 * Otherwise it throws NullPointerException naming the first ID it could not find.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemGoodsInfoLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final ImageView mIvLeftGif;

  @NonNull
  public final ImageView mIvLeftOrRight;

  @NonNull
  public final LinearLayout mLlTagBg;

  @NonNull
  public final CardView mRlGoodsInfo;

  @NonNull
  public final TextView mTv4;

  @NonNull
  public final TextView mTvGoodsName;

  @NonNull
  public final TextView mTvGoodsPrice;

  @NonNull
  public final TextView mTvSmallValue;

  /**
   * Private, so every instance has passed bind's null checks for each argument.
   */
  private ItemGoodsInfoLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvCancel,
      @NonNull ImageView mIvLeftGif, @NonNull ImageView mIvLeftOrRight,
      @NonNull LinearLayout mLlTagBg, @NonNull CardView mRlGoodsInfo, @NonNull TextView mTv4,
      @NonNull TextView mTvGoodsName, @NonNull TextView mTvGoodsPrice,
      @NonNull TextView mTvSmallValue) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mIvLeftGif = mIvLeftGif;
    this.mIvLeftOrRight = mIvLeftOrRight;
    this.mLlTagBg = mLlTagBg;
    this.mRlGoodsInfo = mRlGoodsInfo;
    this.mTv4 = mTv4;
    this.mTvGoodsName = mTvGoodsName;
    this.mTvGoodsPrice = mTvGoodsPrice;
    this.mTvSmallValue = mTvSmallValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params from the parent while still
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.item_goods_info_left, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoLeftBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set just before each lookup, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(R.id.mIvCancel);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mIvLeftGif;
      ImageView mIvLeftGif = rootView.findViewById(R.id.mIvLeftGif);
      if (mIvLeftGif == null) {
        break missingId;
      }

      id = R.id.mIvLeftOrRight;
      ImageView mIvLeftOrRight = rootView.findViewById(R.id.mIvLeftOrRight);
      if (mIvLeftOrRight == null) {
        break missingId;
      }

      id = R.id.mLlTagBg;
      LinearLayout mLlTagBg = rootView.findViewById(R.id.mLlTagBg);
      if (mLlTagBg == null) {
        break missingId;
      }

      id = R.id.mRlGoodsInfo;
      // Unlike the bottom layout, the card here is a child found by ID; a view with this ID that
      // is not a CardView throws ClassCastException instead of reaching the null check.
      CardView mRlGoodsInfo = rootView.findViewById(R.id.mRlGoodsInfo);
      if (mRlGoodsInfo == null) {
        break missingId;
      }

      id = R.id.mTv4;
      TextView mTv4 = rootView.findViewById(R.id.mTv4);
      if (mTv4 == null) {
        break missingId;
      }

      id = R.id.mTvGoodsName;
      TextView mTvGoodsName = rootView.findViewById(R.id.mTvGoodsName);
      if (mTvGoodsName == null) {
        break missingId;
      }

      id = R.id.mTvGoodsPrice;
      TextView mTvGoodsPrice = rootView.findViewById(R.id.mTvGoodsPrice);
      if (mTvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.mTvSmallValue;
      TextView mTvSmallValue = rootView.findViewById(R.id.mTvSmallValue);
      if (mTvSmallValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's; several parameters share a type, so a swap
      // would compile but bind the wrong views.
      return new ItemGoodsInfoLeftBinding((FrameLayout) rootView, mIvCancel, mIvLeftGif,
          mIvLeftOrRight, mLlTagBg, mRlGoodsInfo, mTv4, mTvGoodsName, mTvGoodsPrice,
          mTvSmallValue);
    }
    // Resolves the failed numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
