/*
 * Binds the list_video_item_normal layout. The inflate methods build the tree, and bind resolves
 * the button image and the inner container by id, while mFl is the FrameLayout root under another
 * name. The lookups run in a fixed order and stop at the first missing id, which is then named in
 * the exception.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ListVideoItemNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  /**
   * Same object as rootView. It has no lookup of its own, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout mFl;

  private ListVideoItemNormalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView listItemBtn, @NonNull FrameLayout listItemContainer,
      @NonNull FrameLayout mFl) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.mFl = mFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_video_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemNormalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block is left through a break it still holds
    // the id that was not found.
    missingId: {
      id = R.id.list_item_btn;
      ImageView listItemBtn = rootView.findViewById(id);
      if (listItemBtn == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      FrameLayout listItemContainer = rootView.findViewById(id);
      if (listItemContainer == null) {
        break missingId;
      }

      // The root is cast twice, here and in the constructor call, and both casts yield the same
      // reference.
      FrameLayout mFl = (FrameLayout) rootView;

      return new ListVideoItemNormalBinding((FrameLayout) rootView, listItemBtn, listItemContainer,
          mFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
