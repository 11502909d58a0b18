/*
 * Wraps the item_goods_flash_sale layout in an object holding final references to its LinearLayout
 * root, several price and status TextViews, an ImageView and a ShapeBlurView from the
 * net.center.blurview library. Both inflate overloads create the tree and then call bind, which
 * performs the lookups in a fixed order. bind returns a binding only when every view is present.
 * Otherwise it throws NullPointerException naming the first missing ID, so no partially bound
 * instance can exist.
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

public final class ItemGoodsFlashSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvRightLine;

  @NonNull
  public final LinearLayout mLLGoodsFlash;

  @NonNull
  public final ShapeBlurView mShapeBlurView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvDecimal;

  @NonNull
  public final TextView mTvGoodsStatus;

  @NonNull
  public final TextView mTvNewVipPrice;

  @NonNull
  public final TextView mTvRetailPrice;

  @NonNull
  public final TextView mTvVipPrice;

  /**
   * Private, so each instance comes only from bind after every view has been checked for null.
   */
  private ItemGoodsFlashSaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvRightLine,
      @NonNull LinearLayout mLLGoodsFlash, @NonNull ShapeBlurView mShapeBlurView,
      @NonNull TextView mTvContent, @NonNull TextView mTvDecimal, @NonNull TextView mTvGoodsStatus,
      @NonNull TextView mTvNewVipPrice, @NonNull TextView mTvRetailPrice,
      @NonNull TextView mTvVipPrice) {
    this.rootView = rootView;
    this.mIvRightLine = mIvRightLine;
    this.mLLGoodsFlash = mLLGoodsFlash;
    this.mShapeBlurView = mShapeBlurView;
    this.mTvContent = mTvContent;
    this.mTvDecimal = mTvDecimal;
    this.mTvGoodsStatus = mTvGoodsStatus;
    this.mTvNewVipPrice = mTvNewVipPrice;
    this.mTvRetailPrice = mTvRetailPrice;
    this.mTvVipPrice = mTvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ItemGoodsFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent lets the inflater build layout params, and attachToRoot false keeps the return
    // value as the layout root; the optional attach is done manually below.
    View root = inflater.inflate(R.layout.item_goods_flash_sale, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFlashSaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The break target sits just before the throw; id always holds the ID of the lookup that
    // failed when control lands there.
    missingId: {
      id = R.id.mIvRightLine;
      ImageView mIvRightLine = rootView.findViewById(R.id.mIvRightLine);
      if (mIvRightLine == null) {
        break missingId;
      }

      id = R.id.mLLGoodsFlash;
      LinearLayout mLLGoodsFlash = rootView.findViewById(R.id.mLLGoodsFlash);
      if (mLLGoodsFlash == null) {
        break missingId;
      }

      id = R.id.mShapeBlurView;
      // findViewById infers its return type from the variable, so a view with this ID of another
      // class throws ClassCastException instead of yielding null.
      ShapeBlurView mShapeBlurView = rootView.findViewById(R.id.mShapeBlurView);
      if (mShapeBlurView == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(R.id.mTvContent);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvDecimal;
      TextView mTvDecimal = rootView.findViewById(R.id.mTvDecimal);
      if (mTvDecimal == null) {
        break missingId;
      }

      id = R.id.mTvGoodsStatus;
      TextView mTvGoodsStatus = rootView.findViewById(R.id.mTvGoodsStatus);
      if (mTvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.mTvNewVipPrice;
      TextView mTvNewVipPrice = rootView.findViewById(R.id.mTvNewVipPrice);
      if (mTvNewVipPrice == null) {
        break missingId;
      }

      id = R.id.mTvRetailPrice;
      TextView mTvRetailPrice = rootView.findViewById(R.id.mTvRetailPrice);
      if (mTvRetailPrice == null) {
        break missingId;
      }

      id = R.id.mTvVipPrice;
      TextView mTvVipPrice = rootView.findViewById(R.id.mTvVipPrice);
      if (mTvVipPrice == null) {
        break missingId;
      }

      // Arguments must match the constructor's order; the TextViews are interchangeable by type,
      // so a swap would compile but wire the wrong prices.
      return new ItemGoodsFlashSaleBinding((LinearLayout) rootView, mIvRightLine, mLLGoodsFlash,
          mShapeBlurView, mTvContent, mTvDecimal, mTvGoodsStatus, mTvNewVipPrice, mTvRetailPrice,
          mTvVipPrice);
    }
    // Resolves the numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
