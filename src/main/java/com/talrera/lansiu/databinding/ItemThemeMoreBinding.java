/*
 * Holds typed references into the item_theme_more layout: a FrameLayout, two ImageViews and a
 * TextView under a LinearLayout root. inflate builds the tree and delegates to bind, which
 * requires all four children before the private constructor stores them. No field aliases the
 * root.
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

public final class ItemThemeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This FrameLayout is looked up by ID. A view with that ID of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout mFlNote;

  @NonNull
  public final ImageView mIvTheme;

  @NonNull
  public final ImageView mIvThemeBottomImg;

  @NonNull
  public final TextView mTvNoteContent;

  private ItemThemeMoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFlNote,
      @NonNull ImageView mIvTheme, @NonNull ImageView mIvThemeBottomImg,
      @NonNull TextView mTvNoteContent) {
    this.rootView = rootView;
    this.mFlNote = mFlNote;
    this.mIvTheme = mIvTheme;
    this.mIvThemeBottomImg = mIvThemeBottomImg;
    this.mTvNoteContent = mTvNoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. With attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_theme_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters only for reporting. With mFlNote and mIvTheme present but mIvThemeBottomImg
      // absent, id becomes R.id.mIvThemeBottomImg and mTvNoteContent is not checked.
      id = R.id.mFlNote;
      FrameLayout mFlNote = rootView.findViewById(id);
      if (mFlNote == null) {
        break missingId;
      }

      id = R.id.mIvTheme;
      ImageView mIvTheme = rootView.findViewById(id);
      if (mIvTheme == null) {
        break missingId;
      }

      id = R.id.mIvThemeBottomImg;
      ImageView mIvThemeBottomImg = rootView.findViewById(id);
      if (mIvThemeBottomImg == null) {
        break missingId;
      }

      id = R.id.mTvNoteContent;
      TextView mTvNoteContent = rootView.findViewById(id);
      if (mTvNoteContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new ItemThemeMoreBinding((LinearLayout) rootView, mFlNote, mIvTheme, mIvThemeBottomImg,
          mTvNoteContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
