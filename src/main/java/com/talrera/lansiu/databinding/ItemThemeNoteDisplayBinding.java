/*
 * Binds the views of the item_theme_note_display layout to typed final fields: a header image, a
 * note image, two layout sections and five text views, under a LinearLayout root. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated root to bind directly. bind resolves every child before it calls the
 * constructor, so an instance exists only when all required views were found. mLlTheme is not
 * looked up as a child; it is the root view itself.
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
import com.talrera.lansiu.view.HeaderCircleImageView;

public final class ItemThemeNoteDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderCircleImageView mHeaderCircleImageView;

  @NonNull
  public final ImageView mIvNoteImg;

  @NonNull
  public final LinearLayout mLlNoteTop;

  @NonNull
  public final LinearLayout mLlTheme;

  @NonNull
  public final TextView mTvBrowseNum;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTime;

  private ItemThemeNoteDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderCircleImageView mHeaderCircleImageView, @NonNull ImageView mIvNoteImg,
      @NonNull LinearLayout mLlNoteTop, @NonNull LinearLayout mLlTheme,
      @NonNull TextView mTvBrowseNum, @NonNull TextView mTvContent, @NonNull TextView mTvFollow,
      @NonNull TextView mTvName, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mHeaderCircleImageView = mHeaderCircleImageView;
    this.mIvNoteImg = mIvNoteImg;
    this.mLlNoteTop = mLlNoteTop;
    this.mLlTheme = mLlTheme;
    this.mTvBrowseNum = mTvBrowseNum;
    this.mTvContent = mTvContent;
    this.mTvFollow = mTvFollow;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeNoteDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeNoteDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent only supplies layout params;
    // attaching is done by addView below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme_note_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeNoteDisplayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mHeaderCircleImageView;
      HeaderCircleImageView mHeaderCircleImageView = rootView.findViewById(id);
      if (mHeaderCircleImageView == null) {
        break missingId;
      }

      id = R.id.mIvNoteImg;
      ImageView mIvNoteImg = rootView.findViewById(id);
      if (mIvNoteImg == null) {
        break missingId;
      }

      id = R.id.mLlNoteTop;
      LinearLayout mLlNoteTop = rootView.findViewById(id);
      if (mLlNoteTop == null) {
        break missingId;
      }

      // The root doubles as mLlTheme, so no lookup or null check is needed; a root that is not a
      // LinearLayout fails here with a ClassCastException instead of the missing-view error.
      LinearLayout mLlTheme = (LinearLayout) rootView;

      id = R.id.mTvBrowseNum;
      TextView mTvBrowseNum = rootView.findViewById(id);
      if (mTvBrowseNum == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      TextView mTvFollow = rootView.findViewById(id);
      if (mTvFollow == null) {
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

      return new ItemThemeNoteDisplayBinding((LinearLayout) rootView, mHeaderCircleImageView,
          mIvNoteImg, mLlNoteTop, mLlTheme, mTvBrowseNum, mTvContent, mTvFollow, mTvName, mTvTime);
    }
    // Reached only via break, with id holding the last id assigned; if mTvBrowseNum were the first
    // view not found, the message names that id even though the earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
