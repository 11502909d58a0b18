/*
 * Wraps the item_message layout: a LinearLayout root holding a header LinearLayout, an ImageView
 * and three TextViews. The inflate overloads create the tree and delegate to bind, which checks
 * the five ids in declaration order. It constructs the wrapper only once all are found, so every
 * public field is non-null for the life of the object.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvHeader;

  /**
   * A nested LinearLayout found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout mLLHeader;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvHeader,
      @NonNull LinearLayout mLLHeader, @NonNull TextView mTvContent, @NonNull TextView mTvTime,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvHeader = mIvHeader;
    this.mLLHeader = mLLHeader;
    this.mTvContent = mTvContent;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; when attachToParent is true the root is added
    // afterwards, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mIvHeader;
      ImageView mIvHeader = rootView.findViewById(id);
      if (mIvHeader == null) {
        break missingId;
      }

      id = R.id.mLLHeader;
      LinearLayout mLLHeader = rootView.findViewById(id);
      if (mLLHeader == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      // Checked before mTvTitle, so with both absent the message names mTvTime.
      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemMessageBinding((LinearLayout) rootView, mIvHeader, mLLHeader, mTvContent,
          mTvTime, mTvTitle);
    }
    // getResourceName gives the package:type/entry form, e.g. com.talrera.lansiu:id/mTvTime, and
    // itself throws if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
