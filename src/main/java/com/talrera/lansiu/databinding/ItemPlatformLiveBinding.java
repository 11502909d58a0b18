/*
 * Exposes the two TextViews of the item_platform_live layout, mTvLiveTitle and mTvTime, together
 * with its LinearLayout root. The inflate overloads inflate the layout and pass the root to bind,
 * which looks up both ids and throws naming the first one missing.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemPlatformLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvLiveTitle;

  @NonNull
  public final TextView mTvTime;

  private ItemPlatformLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvLiveTitle,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mTvLiveTitle = mTvLiveTitle;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.item_platform_live, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformLiveBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // mTvLiveTitle is checked first, so when both views are missing, only its id appears in the
    // error.
    missingId: {
      id = R.id.mTvLiveTitle;
      TextView mTvLiveTitle = rootView.findViewById(id);
      if (mTvLiveTitle == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of another type throws ClassCastException.
      return new ItemPlatformLiveBinding((LinearLayout) rootView, mTvLiveTitle, mTvTime);
    }
    // Builds the error text from the resource name of the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
