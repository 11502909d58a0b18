/*
 * Exposes the views of the item_ranking_list_child layout as typed fields. Either inflate overload
 * builds that layout and passes its root to bind; bind finds each child by ID and hands them to
 * the private constructor. Code that already holds an inflated view can call bind directly. The
 * root must be a LinearLayout, and every listed child ID must be present, or bind throws before
 * any instance exists.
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

public final class ItemRankingListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvHotOrNewRanking;

  @NonNull
  public final ImageView mIvRanking;

  @NonNull
  public final ImageView mIvTypeUrl;

  /**
   * Not a separate child: bind stores the root view itself here, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mLlGoods;

  @NonNull
  public final TextView mTvDecimal;

  @NonNull
  public final TextView mTvGoodsPrice;

  @NonNull
  public final TextView mTvGoodsTypeName;

  @NonNull
  public final TextView mTvMondey;

  private ItemRankingListChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvHotOrNewRanking, @NonNull ImageView mIvRanking,
      @NonNull ImageView mIvTypeUrl, @NonNull LinearLayout mLlGoods, @NonNull TextView mTvDecimal,
      @NonNull TextView mTvGoodsPrice, @NonNull TextView mTvGoodsTypeName,
      @NonNull TextView mTvMondey) {
    this.rootView = rootView;
    this.mIvHotOrNewRanking = mIvHotOrNewRanking;
    this.mIvRanking = mIvRanking;
    this.mIvTypeUrl = mIvTypeUrl;
    this.mLlGoods = mLlGoods;
    this.mTvDecimal = mTvDecimal;
    this.mTvGoodsPrice = mTvGoodsPrice;
    this.mTvGoodsTypeName = mTvGoodsTypeName;
    this.mTvMondey = mTvMondey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so the returned view is the layout's own root
    // rather than the parent, while the parent still shapes the layout params. Attaching then
    // happens by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ranking_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming the
    // first view that was not found, and no later lookups run.
    missingId: {
      id = R.id.mIvHotOrNewRanking;
      ImageView mIvHotOrNewRanking = rootView.findViewById(id);
      if (mIvHotOrNewRanking == null) {
        break missingId;
      }

      id = R.id.mIvRanking;
      ImageView mIvRanking = rootView.findViewById(id);
      if (mIvRanking == null) {
        break missingId;
      }

      id = R.id.mIvTypeUrl;
      ImageView mIvTypeUrl = rootView.findViewById(id);
      if (mIvTypeUrl == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, before the TextView lookups.
      LinearLayout mLlGoods = (LinearLayout) rootView;

      id = R.id.mTvDecimal;
      TextView mTvDecimal = rootView.findViewById(id);
      if (mTvDecimal == null) {
        break missingId;
      }

      id = R.id.mTvGoodsPrice;
      TextView mTvGoodsPrice = rootView.findViewById(id);
      if (mTvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.mTvGoodsTypeName;
      TextView mTvGoodsTypeName = rootView.findViewById(id);
      if (mTvGoodsTypeName == null) {
        break missingId;
      }

      id = R.id.mTvMondey;
      TextView mTvMondey = rootView.findViewById(id);
      if (mTvMondey == null) {
        break missingId;
      }

      return new ItemRankingListChildBinding((LinearLayout) rootView, mIvHotOrNewRanking, mIvRanking,
          mIvTypeUrl, mLlGoods, mTvDecimal, mTvGoodsPrice, mTvGoodsTypeName, mTvMondey);
    }
    // Turns the numeric ID into its resource name for the message. For example, if mTvDecimal is
    // absent, the three ImageView lookups succeed, id is R.id.mTvDecimal at the break, and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
