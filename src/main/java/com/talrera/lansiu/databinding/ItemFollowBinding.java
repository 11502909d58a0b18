/*
 * Binds the item_follow layout, a LinearLayout root with a CircleImageView and a TextView. bind
 * finds both by id and stores them in final fields; if either is missing, bind throws instead of
 * returning a partial binding.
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
import com.talrera.lansiu.view.CircleImageView;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mCircleImageView;

  @NonNull
  public final TextView mTvNickName;

  private ItemFollowBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCircleImageView, @NonNull TextView mTvNickName) {
    this.rootView = rootView;
    this.mCircleImageView = mCircleImageView;
    this.mTvNickName = mTvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root pointing at the inflated LinearLayout, not at the parent the
    // inflater would otherwise return.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The CircleImageView is checked before the TextView, so when both are missing the exception
    // names the image view's id.
    missingId: {
      id = R.id.mCircleImageView;
      CircleImageView mCircleImageView = rootView.findViewById(R.id.mCircleImageView);
      if (mCircleImageView == null) {
        break missingId;
      }

      id = R.id.mTvNickName;
      TextView mTvNickName = rootView.findViewById(R.id.mTvNickName);
      if (mTvNickName == null) {
        break missingId;
      }

      return new ItemFollowBinding((LinearLayout) rootView, mCircleImageView, mTvNickName);
    }
    // Converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
