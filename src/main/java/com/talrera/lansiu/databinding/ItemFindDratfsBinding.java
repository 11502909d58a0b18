/*
 * Gives typed access to the five child views of the item_find_dratfs layout, whose root is a
 * CardView. inflate builds the tree and delegates to bind. bind resolves each child by id in turn
 * and constructs the binding only after all five are found; otherwise it throws with the first
 * missing view's resource name.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemFindDratfsBinding implements ViewBinding {
  /**
   * getRoot returns this field. The cast to CardView in bind fixes its type, so a layout with a
   * different root type fails at that cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView mIvDratfDelete;

  @NonNull
  public final ImageView mIvPlaying;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvNoteCreateTime;

  private ItemFindDratfsBinding(@NonNull CardView rootView, @NonNull ImageView mIvDratfDelete,
      @NonNull ImageView mIvPlaying, @NonNull ImageView mIvUrl, @NonNull TextView mTvContent,
      @NonNull TextView mTvNoteCreateTime) {
    this.rootView = rootView;
    this.mIvDratfDelete = mIvDratfDelete;
    this.mIvPlaying = mIvPlaying;
    this.mIvUrl = mIvUrl;
    this.mTvContent = mTvContent;
    this.mTvNoteCreateTime = mTvNoteCreateTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindDratfsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindDratfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that root is the inflated card, not the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_find_dratfs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindDratfsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id is recorded ahead of each lookup, so when the block is left early, id holds the
    // resource of the view that came back null.
    missingId: {
      id = R.id.mIvDratfDelete;
      ImageView mIvDratfDelete = rootView.findViewById(R.id.mIvDratfDelete);
      if (mIvDratfDelete == null) {
        break missingId;
      }

      id = R.id.mIvPlaying;
      ImageView mIvPlaying = rootView.findViewById(R.id.mIvPlaying);
      if (mIvPlaying == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(R.id.mIvUrl);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(R.id.mTvContent);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvNoteCreateTime;
      TextView mTvNoteCreateTime = rootView.findViewById(R.id.mTvNoteCreateTime);
      if (mTvNoteCreateTime == null) {
        break missingId;
      }

      // Only reachable after every lookup above returned a non-null view.
      return new ItemFindDratfsBinding((CardView) rootView, mIvDratfDelete, mIvPlaying, mIvUrl,
          mTvContent, mTvNoteCreateTime);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
