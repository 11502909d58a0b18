/*
 * Binds the item_note_detail_goods layout, a LinearLayout root holding two ImageViews and three
 * TextViews, to final fields. inflate builds the views and calls bind, and bind can also wrap a
 * view inflated by other code. bind fetches the five children by id in a fixed order and throws
 * NullPointerException for the first one that is absent, so a returned binding never carries a
 * null view.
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

public final class ItemNoteDetailGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvGoodsCoverImgUrl;

  @NonNull
  public final ImageView mIvLine;

  @NonNull
  public final LinearLayout mLlAllGoods;

  @NonNull
  public final TextView mTvDecimal;

  @NonNull
  public final TextView mTvGoodsName;

  @NonNull
  public final TextView mTvPrice;

  private ItemNoteDetailGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvGoodsCoverImgUrl, @NonNull ImageView mIvLine,
      @NonNull LinearLayout mLlAllGoods, @NonNull TextView mTvDecimal,
      @NonNull TextView mTvGoodsName, @NonNull TextView mTvPrice) {
    this.rootView = rootView;
    this.mIvGoodsCoverImgUrl = mIvGoodsCoverImgUrl;
    this.mIvLine = mIvLine;
    this.mLlAllGoods = mLlAllGoods;
    this.mTvDecimal = mTvDecimal;
    this.mTvGoodsName = mTvGoodsName;
    this.mTvPrice = mTvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means bind receives the inflated
    // root itself. If the inflater were asked to attach, it would return the parent instead.
    View root = inflater.inflate(R.layout.item_note_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteDetailGoodsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.mIvGoodsCoverImgUrl;
      ImageView mIvGoodsCoverImgUrl = (ImageView) rootView.findViewById(id);
      if (mIvGoodsCoverImgUrl == null) {
        break missingId;
      }

      id = R.id.mIvLine;
      ImageView mIvLine = (ImageView) rootView.findViewById(id);
      if (mIvLine == null) {
        break missingId;
      }

      // mLlAllGoods is the root cast to LinearLayout, not a lookup. It is the same object as
      // rootView, and the id check does not apply to it.
      LinearLayout mLlAllGoods = (LinearLayout) rootView;

      id = R.id.mTvDecimal;
      TextView mTvDecimal = (TextView) rootView.findViewById(id);
      if (mTvDecimal == null) {
        break missingId;
      }

      id = R.id.mTvGoodsName;
      TextView mTvGoodsName = (TextView) rootView.findViewById(id);
      if (mTvGoodsName == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = (TextView) rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      // This is reached only once all five lookups have returned non-null views. rootView is cast
      // again for the private field.
      return new ItemNoteDetailGoodsBinding((LinearLayout) rootView, mIvGoodsCoverImgUrl, mIvLine,
          mLlAllGoods, mTvDecimal, mTvGoodsName, mTvPrice);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
