/*
 * Binds the item_name_vip row, a LinearLayout containing two image views and two text views. Both
 * inflate overloads end in bind. bind checks each id in turn and returns a binding only if all
 * four views are found. Callers then use the fields directly to fill in the row.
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

public final class ItemNameVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPhone;

  /**
   * Private so that a binding can exist only after bind has found every view.
   */
  private ItemNameVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvUrl,
      @NonNull ImageView mIvVip, @NonNull TextView mTvName, @NonNull TextView mTvPhone) {
    this.rootView = rootView;
    this.mIvUrl = mIvUrl;
    this.mIvVip = mIvVip;
    this.mTvName = mTvName;
    this.mTvPhone = mTvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root and supply layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root for bind, while a non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_name_vip, parent, false);
    // parent has to be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameVipBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // The block exits on the first null lookup, with id holding that view's identifier. For
    // example, a missing mIvVip stops checking before mTvName and mTvPhone.
    missingId: {
      id = R.id.mIvUrl;
      ImageView mIvUrl = (ImageView) rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = (ImageView) rootView.findViewById(id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = (TextView) rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = (TextView) rootView.findViewById(id);
      if (mTvPhone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemNameVipBinding((LinearLayout) rootView, mIvUrl, mIvVip, mTvName, mTvPhone);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
