/*
 * Binds the item_shop_order layout, a LinearLayout root with two ImageViews and six TextViews,
 * into typed fields. inflate creates the layout from its resource and passes the root to bind, and
 * bind can also be called on a root inflated elsewhere. bind finds each child by ID in the order
 * the fields are declared and throws NullPointerException naming the first one it cannot find. A
 * returned binding therefore holds no null view.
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

public final class ItemShopOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the caller adds this view to a container itself when inflate was called
   * without attaching.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvLine;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final TextView mTvAfterSales;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvsku;

  private ItemShopOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvLine,
      @NonNull ImageView mIvUrl, @NonNull TextView mTvAfterSales, @NonNull TextView mTvNum,
      @NonNull TextView mTvPrice, @NonNull TextView mTvStatus, @NonNull TextView mTvTitle,
      @NonNull TextView mTvsku) {
    this.rootView = rootView;
    this.mIvLine = mIvLine;
    this.mIvUrl = mIvUrl;
    this.mTvAfterSales = mTvAfterSales;
    this.mTvNum = mTvNum;
    this.mTvPrice = mTvPrice;
    this.mTvStatus = mTvStatus;
    this.mTvTitle = mTvTitle;
    this.mTvsku = mTvsku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the root is added to parent after
    // inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the throw below reports the view that broke the
    // block.
    missingId: {
      id = R.id.mIvLine;
      ImageView mIvLine = rootView.findViewById(id);
      if (mIvLine == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mTvAfterSales;
      TextView mTvAfterSales = rootView.findViewById(id);
      if (mTvAfterSales == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      TextView mTvStatus = rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvsku;
      TextView mTvsku = rootView.findViewById(id);
      if (mTvsku == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException for
      // a root that is not a LinearLayout.
      return new ItemShopOrderBinding((LinearLayout) rootView, mIvLine, mIvUrl, mTvAfterSales,
          mTvNum, mTvPrice, mTvStatus, mTvTitle, mTvsku);
    }
    // For example, if mTvsku, the last lookup, is the only one missing, the seven lookups before
    // it succeed and the message names mTvsku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
