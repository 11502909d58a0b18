/*
 * Binds the item_theme_note_img layout, a LinearLayout root holding a FrameLayout, three image
 * views and a text view, to final fields. Both inflate overloads funnel into bind, which looks up
 * all five children before calling the private constructor, so no partly filled binding is ever
 * returned.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemThemeNoteImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFlNote;

  @NonNull
  public final ImageView mIvHideNoteImg;

  @NonNull
  public final ImageView mIvNoteBottomImg;

  @NonNull
  public final ImageView mIvNoteImg;

  @NonNull
  public final TextView mTvNoteContent;

  private ItemThemeNoteImgBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFlNote,
      @NonNull ImageView mIvHideNoteImg, @NonNull ImageView mIvNoteBottomImg,
      @NonNull ImageView mIvNoteImg, @NonNull TextView mTvNoteContent) {
    this.rootView = rootView;
    this.mFlNote = mFlNote;
    this.mIvHideNoteImg = mIvHideNoteImg;
    this.mIvNoteBottomImg = mIvNoteBottomImg;
    this.mIvNoteImg = mIvNoteImg;
    this.mTvNoteContent = mTvNoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeNoteImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeNoteImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still shapes the root's layout
    // params, and the explicit addView attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_note_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeNoteImgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order matters for error reporting: the first child missing in this order stops the
      // search, so if both mFlNote and mTvNoteContent were absent, only mFlNote is reported.
      id = R.id.mFlNote;
      FrameLayout mFlNote = rootView.findViewById(id);
      if (mFlNote == null) {
        break missingId;
      }

      id = R.id.mIvHideNoteImg;
      ImageView mIvHideNoteImg = rootView.findViewById(id);
      if (mIvHideNoteImg == null) {
        break missingId;
      }

      id = R.id.mIvNoteBottomImg;
      ImageView mIvNoteBottomImg = rootView.findViewById(id);
      if (mIvNoteBottomImg == null) {
        break missingId;
      }

      id = R.id.mIvNoteImg;
      ImageView mIvNoteImg = rootView.findViewById(id);
      if (mIvNoteImg == null) {
        break missingId;
      }

      id = R.id.mTvNoteContent;
      TextView mTvNoteContent = rootView.findViewById(id);
      if (mTvNoteContent == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast assumes the layout root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new ItemThemeNoteImgBinding((LinearLayout) rootView, mFlNote, mIvHideNoteImg,
          mIvNoteBottomImg, mIvNoteImg, mTvNoteContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
