/*
 * Binds the item_talk layout, whose root must be a LinearLayout, to one ImageView and one
 * TextView. The inflate overloads produce the tree and pass it to bind. bind resolves both
 * children by id and returns the binding, or throws with the name of the first one missing.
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

public final class ItemTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final TextView mTvTitle;

  private ItemTalkBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvUrl,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvUrl = mIvUrl;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView below performs it, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // mIvUrl is checked before mTvTitle. When both are absent, the message names only mIvUrl
    // because the first break ends the search.
    missingId: {
      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root cast happens after both lookups succeed. A non-LinearLayout root therefore fails
      // with ClassCastException, not the missing-view exception.
      return new ItemTalkBinding((LinearLayout) rootView, mIvUrl, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
