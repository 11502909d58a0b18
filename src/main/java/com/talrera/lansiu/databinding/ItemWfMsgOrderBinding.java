/*
 * Binds the item_wf_msg_order layout: an image view, two LinearLayout containers and three text
 * views under a LinearLayout root, all held as final fields. Inflation creates the tree and hands
 * the root to bind. bind finds the six children in order and constructs the binding only if every
 * one exists; otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemWfMsgOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvGoodsImg;

  @NonNull
  public final LinearLayout mLlNewOrder;

  @NonNull
  public final LinearLayout mLlNowOrder;

  @NonNull
  public final TextView mTvGoodsSku;

  @NonNull
  public final TextView mTvGoodsStatus;

  @NonNull
  public final TextView mTvNotOrder;

  private ItemWfMsgOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvGoodsImg,
      @NonNull LinearLayout mLlNewOrder, @NonNull LinearLayout mLlNowOrder,
      @NonNull TextView mTvGoodsSku, @NonNull TextView mTvGoodsStatus,
      @NonNull TextView mTvNotOrder) {
    this.rootView = rootView;
    this.mIvGoodsImg = mIvGoodsImg;
    this.mLlNewOrder = mLlNewOrder;
    this.mLlNowOrder = mLlNowOrder;
    this.mTvGoodsSku = mTvGoodsSku;
    this.mTvGoodsStatus = mTvGoodsStatus;
    this.mTvNotOrder = mTvNotOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWfMsgOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWfMsgOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so its own root reaches bind. Attaching, when requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wf_msg_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWfMsgOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so its last value survives the break and is visible to
    // the error path after the block.
    int id;
    missingId: {
      id = R.id.mIvGoodsImg;
      ImageView mIvGoodsImg = rootView.findViewById(id);
      if (mIvGoodsImg == null) {
        break missingId;
      }

      id = R.id.mLlNewOrder;
      LinearLayout mLlNewOrder = rootView.findViewById(id);
      if (mLlNewOrder == null) {
        break missingId;
      }

      id = R.id.mLlNowOrder;
      LinearLayout mLlNowOrder = rootView.findViewById(id);
      if (mLlNowOrder == null) {
        break missingId;
      }

      id = R.id.mTvGoodsSku;
      TextView mTvGoodsSku = rootView.findViewById(id);
      if (mTvGoodsSku == null) {
        break missingId;
      }

      id = R.id.mTvGoodsStatus;
      TextView mTvGoodsStatus = rootView.findViewById(id);
      if (mTvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.mTvNotOrder;
      TextView mTvNotOrder = rootView.findViewById(id);
      if (mTvNotOrder == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ItemWfMsgOrderBinding((LinearLayout) rootView, mIvGoodsImg, mLlNewOrder,
          mLlNowOrder, mTvGoodsSku, mTvGoodsStatus, mTvNotOrder);
    }
    // For instance, if only mTvGoodsStatus is absent, the first four lookups pass, id holds
    // R.id.mTvGoodsStatus, and mTvNotOrder is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
