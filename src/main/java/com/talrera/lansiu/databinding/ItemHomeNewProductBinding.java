/*
 * Gives typed access to the views of the item_home_new_product layout, so callers don't repeat id
 * lookups. Both inflate overloads end in bind, and callers that already hold an inflated tree can
 * call bind directly. bind resolves each required child by id and passes them to the private
 * constructor. Every field is therefore assigned once with a non-null view. If a child is absent,
 * the caller gets a NullPointerException that names the missing resource instead of a half-filled
 * holder.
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

import net.center.blurview.ShapeBlurView;

public final class ItemHomeNewProductBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and mLlAll refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCollection;

  @NonNull
  public final ImageView mIvGoodsImg;

  @NonNull
  public final ImageView mIvGoodsLable;

  @NonNull
  public final LinearLayout mLLBottomItem;

  /**
   * Not a separate child: bind stores the cast root here instead of searching for a view with this
   * id.
   */
  @NonNull
  public final LinearLayout mLlAll;

  @NonNull
  public final ShapeBlurView mShapeBlurView;

  @NonNull
  public final TextView mTvDecimal;

  @NonNull
  public final TextView mTvGoodsContent;

  @NonNull
  public final TextView mTvGoodsPrice;

  @NonNull
  public final TextView mTvGoodsStatus;

  private ItemHomeNewProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCollection,
      @NonNull ImageView mIvGoodsImg, @NonNull ImageView mIvGoodsLable,
      @NonNull LinearLayout mLLBottomItem, @NonNull LinearLayout mLlAll,
      @NonNull ShapeBlurView mShapeBlurView, @NonNull TextView mTvDecimal,
      @NonNull TextView mTvGoodsContent, @NonNull TextView mTvGoodsPrice,
      @NonNull TextView mTvGoodsStatus) {
    this.rootView = rootView;
    this.mIvCollection = mIvCollection;
    this.mIvGoodsImg = mIvGoodsImg;
    this.mIvGoodsLable = mIvGoodsLable;
    this.mLLBottomItem = mLLBottomItem;
    this.mLlAll = mLlAll;
    this.mShapeBlurView = mShapeBlurView;
    this.mTvDecimal = mTvDecimal;
    this.mTvGoodsContent = mTvGoodsContent;
    this.mTvGoodsPrice = mTvGoodsPrice;
    this.mTvGoodsStatus = mTvGoodsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root from, and
   * nothing is attached.
   */
  @NonNull
  public static ItemHomeNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and the inflater
    // returns the layout's own root rather than parent; attaching, if wanted, is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_home_new_product, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // id is assigned before each lookup so that any break leaves the block with id holding the
    // view that failed; reaching the return means all nine lookups found a view.
    missingId: {
      id = R.id.mIvCollection;
      ImageView mIvCollection = rootView.findViewById(id);
      if (mIvCollection == null) {
        break missingId;
      }

      id = R.id.mIvGoodsImg;
      ImageView mIvGoodsImg = rootView.findViewById(id);
      if (mIvGoodsImg == null) {
        break missingId;
      }

      id = R.id.mIvGoodsLable;
      ImageView mIvGoodsLable = rootView.findViewById(id);
      if (mIvGoodsLable == null) {
        break missingId;
      }

      id = R.id.mLLBottomItem;
      LinearLayout mLLBottomItem = rootView.findViewById(id);
      if (mLLBottomItem == null) {
        break missingId;
      }

      // The root itself serves as mLlAll, so this cast throws ClassCastException if the root is
      // not a LinearLayout; it runs only after the first four lookups have succeeded.
      LinearLayout mLlAll = (LinearLayout) rootView;

      id = R.id.mShapeBlurView;
      ShapeBlurView mShapeBlurView = rootView.findViewById(id);
      if (mShapeBlurView == null) {
        break missingId;
      }

      id = R.id.mTvDecimal;
      TextView mTvDecimal = rootView.findViewById(id);
      if (mTvDecimal == null) {
        break missingId;
      }

      id = R.id.mTvGoodsContent;
      TextView mTvGoodsContent = rootView.findViewById(id);
      if (mTvGoodsContent == null) {
        break missingId;
      }

      id = R.id.mTvGoodsPrice;
      TextView mTvGoodsPrice = rootView.findViewById(id);
      if (mTvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.mTvGoodsStatus;
      TextView mTvGoodsStatus = rootView.findViewById(id);
      if (mTvGoodsStatus == null) {
        break missingId;
      }

      return new ItemHomeNewProductBinding((LinearLayout) rootView, mIvCollection, mIvGoodsImg,
          mIvGoodsLable, mLLBottomItem, mLlAll, mShapeBlurView, mTvDecimal, mTvGoodsContent,
          mTvGoodsPrice, mTvGoodsStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // mTvDecimal is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
