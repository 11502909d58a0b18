/*
 * Binds the item_theme_type_two layout, whose root is a FrameLayout, to a holder with an image, a
 * mark container and two text views. inflate builds the tree and hands its root to bind. bind
 * resolves each child by id in order and throws on the first one absent. The root is reused as
 * mLlTheme even though it is a FrameLayout.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemThemeTypeTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvBig;

  /**
   * The name suggests a LinearLayout, but the field is the FrameLayout root.
   */
  @NonNull
  public final FrameLayout mLlTheme;

  @NonNull
  public final RelativeLayout mRlMark;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private ItemThemeTypeTwoBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvBig,
      @NonNull FrameLayout mLlTheme, @NonNull RelativeLayout mRlMark,
      @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvBig = mIvBig;
    this.mLlTheme = mLlTheme;
    this.mRlMark = mRlMark;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately so inflate returns the layout root, and a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeTwoBinding bind(@NonNull View rootView) {
    // id records each lookup in turn. If mRlMark is missing after mIvBig was found, the break
    // leaves id at mRlMark and the message reports it.
    int id;
    missingId: {
      id = R.id.mIvBig;
      ImageView mIvBig = rootView.findViewById(id);
      if (mIvBig == null) {
        break missingId;
      }

      // Taken directly from the root, so the root must be a FrameLayout or a ClassCastException
      // follows.
      FrameLayout mLlTheme = (FrameLayout) rootView;

      id = R.id.mRlMark;
      RelativeLayout mRlMark = rootView.findViewById(id);
      if (mRlMark == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemThemeTypeTwoBinding((FrameLayout) rootView, mIvBig, mLlTheme, mRlMark,
          mTvContent, mTvTitle);
    }
    // The numeric id is converted to its resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
