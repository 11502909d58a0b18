/*
 * Binds item_live_video: a RelativeLayout root with an ImageView and a FrameLayout used as a
 * list-item button and container, plus another FrameLayout and ImageView. inflate creates the tree
 * and delegates to bind, which finds each of the four views by id and throws on the first one
 * absent. The holder's public final fields then give direct access without further lookups.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * A view Binding object that contains references to the views defined in the
 * layout file associated with the fragment {@code item_live_video.xml}.
 */
public final class ItemLiveVideoBinding implements ViewBinding {
  /**
   * Private, with getRoot exposing it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final FrameLayout mFlFirstLive;

  @NonNull
  public final ImageView mIvFirst;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private ItemLiveVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull FrameLayout mFlFirstLive,
      @NonNull ImageView mIvFirst) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.mFlFirstLive = mFlFirstLive;
    this.mIvFirst = mIvFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks list_item_btn, list_item_container, mFlFirstLive and mIvFirst in that order. With the
    // first two missing, list_item_btn is the one reported.
    missingId: {
      id = R.id.list_item_btn;
      ImageView listItemBtn = (ImageView) rootView.findViewById(id);
      if (listItemBtn == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      FrameLayout listItemContainer = (FrameLayout) rootView.findViewById(id);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.mFlFirstLive;
      FrameLayout mFlFirstLive = (FrameLayout) rootView.findViewById(id);
      if (mFlFirstLive == null) {
        break missingId;
      }

      id = R.id.mIvFirst;
      ImageView mIvFirst = (ImageView) rootView.findViewById(id);
      if (mIvFirst == null) {
        break missingId;
      }

      // All four lookups succeeded. The root is cast, so it must be a RelativeLayout.
      return new ItemLiveVideoBinding((RelativeLayout) rootView, listItemBtn, listItemContainer,
          mFlFirstLive, mIvFirst);
    }
    // Converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
