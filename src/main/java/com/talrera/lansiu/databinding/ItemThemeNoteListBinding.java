/*
 * Binds the item_theme_note_list layout, whose LinearLayout root holds a RecyclerView and a title
 * TextView. bind checks both children and exposes the root twice, as getRoot and as mLlTheme.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemThemeNoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlTheme;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvTitle;

  private ItemThemeNoteListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlTheme, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mLlTheme = mLlTheme;
    this.mRecyclerView = mRecyclerView;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here because it only supplies layout params; attaching is left to the
    // addView call below, which does need a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeNoteListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Taken before any id is assigned; no break can reach the error path before id is set, so id
      // is always assigned when that path reads it.
      LinearLayout mLlTheme = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemThemeNoteListBinding((LinearLayout) rootView, mLlTheme, mRecyclerView,
          mTvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
