/*
 * Binds the item_dialog_shoppcart layout: a LinearLayout root, one ImageView and five TextViews,
 * exposed as final public fields. inflate creates the view tree and delegates to bind. bind checks
 * the six children in field order and throws NullPointerException for the first one missing, so a
 * constructed instance always holds all of them. Because bind accepts any existing tree, a holder
 * can bind once per created view and reuse the result across updates.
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

public final class ItemDialogShoppcartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvPsType;

  @NonNull
  public final TextView mTvSku;

  @NonNull
  public final TextView mTvSubmit;

  /**
   * Every argument must come from the same tree as rootView. bind guarantees this, which is why
   * the constructor is private.
   */
  private ItemDialogShoppcartBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvUrl,
      @NonNull TextView mTvContent, @NonNull TextView mTvPrice, @NonNull TextView mTvPsType,
      @NonNull TextView mTvSku, @NonNull TextView mTvSubmit) {
    this.rootView = rootView;
    this.mIvUrl = mIvUrl;
    this.mTvContent = mTvContent;
    this.mTvPrice = mTvPrice;
    this.mTvPsType = mTvPsType;
    this.mTvSku = mTvSku;
    this.mTvSubmit = mTvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogShoppcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogShoppcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from parent without
    // adding it. That matters for list rows, which must not be attached during inflation.
    View root = inflater.inflate(R.layout.item_dialog_shoppcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogShoppcartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in a fixed order and stop at the first failure. If mTvPrice and mTvSku are both
    // absent, only mTvPrice appears in the message, and the next run reveals mTvSku.
    missingId: {
      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvPsType;
      TextView mTvPsType = rootView.findViewById(id);
      if (mTvPsType == null) {
        break missingId;
      }

      id = R.id.mTvSku;
      TextView mTvSku = rootView.findViewById(id);
      if (mTvSku == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView mTvSubmit = rootView.findViewById(id);
      if (mTvSubmit == null) {
        break missingId;
      }

      return new ItemDialogShoppcartBinding((LinearLayout) rootView, mIvUrl, mTvContent, mTvPrice,
          mTvPsType, mTvSku, mTvSubmit);
    }
    // getResourceName converts the int id into a package:id/entry string so the exception can name
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
