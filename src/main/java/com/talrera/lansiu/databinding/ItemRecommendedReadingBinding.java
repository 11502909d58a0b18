/*
 * Gives typed access to the views of item_recommended_reading. Inflate builds the layout and hands
 * its root to bind; bind finds one ImageView and three TextViews by ID, and the private
 * constructor stores them. The root LinearLayout is also exposed as mLLRecommendReading.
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

public final class ItemRecommendedReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvUrl;

  /**
   * Holds the root view, not a looked-up child, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final LinearLayout mLLRecommendReading;

  @NonNull
  public final TextView mTvCommentsNum;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvWatchNum;

  private ItemRecommendedReadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvUrl,
      @NonNull LinearLayout mLLRecommendReading, @NonNull TextView mTvCommentsNum,
      @NonNull TextView mTvTitle, @NonNull TextView mTvWatchNum) {
    this.rootView = rootView;
    this.mIvUrl = mIvUrl;
    this.mLLRecommendReading = mLLRecommendReading;
    this.mTvCommentsNum = mTvCommentsNum;
    this.mTvTitle = mTvTitle;
    this.mTvWatchNum = mTvWatchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root equal to the inflated layout's root,
    // which is what bind expects. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recommended_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedReadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order mIvUrl, mTvCommentsNum, mTvTitle, mTvWatchNum. The first null
    // leaves the block with id still set to that view's ID.
    missingId: {
      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      // Casting here throws ClassCastException before the TextView lookups if the root is not a
      // LinearLayout.
      LinearLayout mLLRecommendReading = (LinearLayout) rootView;

      id = R.id.mTvCommentsNum;
      TextView mTvCommentsNum = rootView.findViewById(id);
      if (mTvCommentsNum == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvWatchNum;
      TextView mTvWatchNum = rootView.findViewById(id);
      if (mTvWatchNum == null) {
        break missingId;
      }

      return new ItemRecommendedReadingBinding((LinearLayout) rootView, mIvUrl,
          mLLRecommendReading, mTvCommentsNum, mTvTitle, mTvWatchNum);
    }
    // Converts the int ID to its resource name, so a missing mTvTitle is reported by that name
    // rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
