/*
 * Wraps the item_home_live_img layout, whose root is a FrameLayout, unlike the LinearLayout roots
 * of the live-item bindings ItemHomeLiveBinding, ItemHomeLiveBannerRvBinding and
 * ItemHomeLiveGoodsBinding. It exposes two ImageViews, two RecyclerViews, two LinearLayouts and a
 * TextView. inflate creates the tree, and bind checks all seven children in a fixed order,
 * throwing with the first missing ID. Once built, the object only holds these references and never
 * changes them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemHomeLiveImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvLiveImg;

  @NonNull
  public final ImageView mIvSoundbyte;

  @NonNull
  public final RecyclerView mLiveRecyclerViewGoods;

  @NonNull
  public final LinearLayout mLlReliable;

  @NonNull
  public final LinearLayout mLlRight;

  /**
   * R.id.mRecyclerView is the same constant that ItemHomeLiveBinding looks up. IDs only need to be
   * found within one inflated tree, so both layouts can use the name.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvOpenPage;

  private ItemHomeLiveImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvLiveImg,
      @NonNull ImageView mIvSoundbyte, @NonNull RecyclerView mLiveRecyclerViewGoods,
      @NonNull LinearLayout mLlReliable, @NonNull LinearLayout mLlRight,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvOpenPage) {
    this.rootView = rootView;
    this.mIvLiveImg = mIvLiveImg;
    this.mIvSoundbyte = mIvSoundbyte;
    this.mLiveRecyclerViewGoods = mLiveRecyclerViewGoods;
    this.mLlReliable = mLlReliable;
    this.mLlRight = mLlRight;
    this.mRecyclerView = mRecyclerView;
    this.mTvOpenPage = mTvOpenPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and attaching is left to the flag below;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_home_live_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveImgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each of the seven lookups, so a break carries out the ID of the
    // first view found missing, in the order mIvLiveImg through mTvOpenPage.
    missingId: {
      id = R.id.mIvLiveImg;
      ImageView mIvLiveImg = rootView.findViewById(id);
      if (mIvLiveImg == null) {
        break missingId;
      }

      id = R.id.mIvSoundbyte;
      ImageView mIvSoundbyte = rootView.findViewById(id);
      if (mIvSoundbyte == null) {
        break missingId;
      }

      id = R.id.mLiveRecyclerViewGoods;
      RecyclerView mLiveRecyclerViewGoods = rootView.findViewById(id);
      if (mLiveRecyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.mLlReliable;
      LinearLayout mLlReliable = rootView.findViewById(id);
      if (mLlReliable == null) {
        break missingId;
      }

      id = R.id.mLlRight;
      LinearLayout mLlRight = rootView.findViewById(id);
      if (mLlRight == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvOpenPage;
      TextView mTvOpenPage = rootView.findViewById(id);
      if (mTvOpenPage == null) {
        break missingId;
      }

      // The unchecked cast requires a FrameLayout root; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ItemHomeLiveImgBinding((FrameLayout) rootView, mIvLiveImg, mIvSoundbyte,
          mLiveRecyclerViewGoods, mLlReliable, mLlRight, mRecyclerView, mTvOpenPage);
    }
    // Names the missing view by its resource name. getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
