/*
 * Holds the views of the item_activity_msg layout: a LinearLayout root with a CardView, two
 * ImageViews and three TextViews, resolved once so callers can fill them directly. inflate creates
 * the tree and delegates to bind. bind looks the children up in a fixed order and either returns a
 * complete binding or throws, so a constructed instance never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final ImageView mIvHeader;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTime;

  /**
   * Parameter order must match the call in bind. Several arguments share a type, so swapping two
   * of them, such as mTvName and mTvTime, still compiles but binds the wrong views.
   */
  private ItemActivityMsgBinding(@NonNull LinearLayout rootView, @NonNull CardView mCardView,
      @NonNull ImageView mIvHeader, @NonNull ImageView mIvUrl, @NonNull TextView mTvContent,
      @NonNull TextView mTvName, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mCardView = mCardView;
    this.mIvHeader = mIvHeader;
    this.mIvUrl = mIvUrl;
    this.mTvContent = mTvContent;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only provides LayoutParams, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityMsgBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. The
    // lookup order therefore decides what is reported: if both mIvHeader and mTvTime are absent,
    // only mIvHeader is named.
    missingId: {
      id = R.id.mCardView;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id binds whichever view the search meets first.
      CardView mCardView = rootView.findViewById(id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mIvHeader;
      ImageView mIvHeader = rootView.findViewById(id);
      if (mIvHeader == null) {
        break missingId;
      }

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

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemActivityMsgBinding((LinearLayout) rootView, mCardView, mIvHeader, mIvUrl,
          mTvContent, mTvName, mTvTime);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with a name
    // like id/mTvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
