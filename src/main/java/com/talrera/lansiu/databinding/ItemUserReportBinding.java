/*
 * Binds the item_user_report layout, whose LinearLayout root holds one image view and one text
 * view exposed as final fields. Inflation delegates to bind, which finds both children before
 * constructing the binding.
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

public final class ItemUserReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvItem;

  @NonNull
  public final TextView mTvItem;

  private ItemUserReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvItem,
      @NonNull TextView mTvItem) {
    this.rootView = rootView;
    this.mIvItem = mIvItem;
    this.mTvItem = mTvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the optional parent only contributes layout parameters.
    // Attaching happens in the next step, only when requested, and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserReportBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. If mIvItem is present but mTvItem is absent, the exception
    // names R.id.mTvItem rather than the first id.
    int id;
    missingId: {
      id = R.id.mIvItem;
      ImageView mIvItem = rootView.findViewById(id);
      if (mIvItem == null) {
        break missingId;
      }

      id = R.id.mTvItem;
      TextView mTvItem = rootView.findViewById(id);
      if (mTvItem == null) {
        break missingId;
      }

      return new ItemUserReportBinding((LinearLayout) rootView, mIvItem, mTvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
