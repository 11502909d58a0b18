/*
 * Wraps the item_theme_type_goods_twelve layout: inflate builds the view tree, then bind finds
 * each required child by ID and passes them to the private constructor, so callers get typed
 * references without repeated lookups. The root must be a LinearLayout, and mLlAll is that same
 * root object rather than a child. Objects are built only through bind, which throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding holds no null
 * view.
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

public final class ItemThemeTypeGoodsTwelveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCollection;

  @NonNull
  public final ImageView mIvGoodsImg;

  @NonNull
  public final ImageView mIvGoodsLable;

  /**
   * Not looked up by ID: bind casts the root to LinearLayout and stores it here, so this equals
   * getRoot().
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

  private ItemThemeTypeGoodsTwelveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCollection, @NonNull ImageView mIvGoodsImg,
      @NonNull ImageView mIvGoodsLable, @NonNull LinearLayout mLlAll,
      @NonNull ShapeBlurView mShapeBlurView, @NonNull TextView mTvDecimal,
      @NonNull TextView mTvGoodsContent, @NonNull TextView mTvGoodsPrice,
      @NonNull TextView mTvGoodsStatus) {
    this.rootView = rootView;
    this.mIvCollection = mIvCollection;
    this.mIvGoodsImg = mIvGoodsImg;
    this.mIvGoodsLable = mIvGoodsLable;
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

  @NonNull
  public static ItemThemeTypeGoodsTwelveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeGoodsTwelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself instead of the parent,
    // while the parent still supplies the root's layout params. With attachToParent true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_theme_type_goods_twelve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeGoodsTwelveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the missing
    // view's ID; the checks run in field order and stop at the first failure.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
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

      return new ItemThemeTypeGoodsTwelveBinding((LinearLayout) rootView, mIvCollection, mIvGoodsImg,
          mIvGoodsLable, mLlAll, mShapeBlurView, mTvDecimal, mTvGoodsContent, mTvGoodsPrice,
          mTvGoodsStatus);
    }
    // Turns the numeric ID into its resource name for the message, for example
    // "com.talrera.lansiu:id/mTvDecimal" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
