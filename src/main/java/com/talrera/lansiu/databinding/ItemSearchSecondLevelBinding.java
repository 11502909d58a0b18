/*
 * Wraps the item_search_second_level layout in a binding whose fields hold its three ImageViews
 * and four TextViews, all under a LinearLayout root. inflate creates the view tree from the layout
 * resource and then calls bind, the same path used when the caller already owns a root view. bind
 * resolves the children in a fixed order and throws NullPointerException naming the first ID it
 * cannot find. The fields are set only after every lookup has succeeded.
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

public final class ItemSearchSecondLevelBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCheck;

  @NonNull
  public final ImageView mIvLabel;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final TextView mTvRetailPrice;

  @NonNull
  public final TextView mTvSalesVolume;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvVipPrice;

  private ItemSearchSecondLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCheck,
      @NonNull ImageView mIvLabel, @NonNull ImageView mIvUrl, @NonNull TextView mTvRetailPrice,
      @NonNull TextView mTvSalesVolume, @NonNull TextView mTvTitle, @NonNull TextView mTvVipPrice) {
    this.rootView = rootView;
    this.mIvCheck = mIvCheck;
    this.mIvLabel = mIvLabel;
    this.mIvUrl = mIvUrl;
    this.mTvRetailPrice = mTvRetailPrice;
    this.mTvSalesVolume = mTvSalesVolume;
    this.mTvTitle = mTvTitle;
    this.mTvVipPrice = mTvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSecondLevelBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants. id is updated before each search so the
    // error path below can report which ID failed.
    missingId: {
      id = R.id.mIvCheck;
      ImageView mIvCheck = rootView.findViewById(id);
      if (mIvCheck == null) {
        break missingId;
      }

      id = R.id.mIvLabel;
      ImageView mIvLabel = rootView.findViewById(id);
      if (mIvLabel == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mTvRetailPrice;
      TextView mTvRetailPrice = rootView.findViewById(id);
      if (mTvRetailPrice == null) {
        break missingId;
      }

      id = R.id.mTvSalesVolume;
      TextView mTvSalesVolume = rootView.findViewById(id);
      if (mTvSalesVolume == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvVipPrice;
      TextView mTvVipPrice = rootView.findViewById(id);
      if (mTvVipPrice == null) {
        break missingId;
      }

      // All seven children have been found at this point; the root cast fails with
      // ClassCastException if the layout root is another type.
      return new ItemSearchSecondLevelBinding((LinearLayout) rootView, mIvCheck, mIvLabel, mIvUrl,
          mTvRetailPrice, mTvSalesVolume, mTvTitle, mTvVipPrice);
    }
    // For example, with mIvCheck, mIvLabel and mIvUrl present but mTvRetailPrice missing, the
    // block breaks at the fourth lookup and the message names mTvRetailPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
