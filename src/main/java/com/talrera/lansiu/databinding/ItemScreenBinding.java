/*
 * Binds the item_screen layout into typed fields: three groups of views named collections,
 * comprehensive and likes, each with an ImageView, a TextView and a RelativeLayout. A caller
 * either passes a LayoutInflater to inflate, which builds the layout and hands its root to bind,
 * or passes an already built root straight to bind. bind resolves every field up front and stops
 * at the first ID it cannot find. A returned binding therefore never holds a null view.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCollections;

  @NonNull
  public final ImageView mIvComprehensive;

  @NonNull
  public final ImageView mIvLikes;

  /**
   * Same object as the root view, because bind casts the root rather than looking it up by ID.
   */
  @NonNull
  public final LinearLayout mLlTabScreen;

  @NonNull
  public final RelativeLayout mRlCollections;

  @NonNull
  public final RelativeLayout mRlComprehensive;

  @NonNull
  public final RelativeLayout mRlLikes;

  @NonNull
  public final TextView mTvCollections;

  @NonNull
  public final TextView mTvComprehensive;

  @NonNull
  public final TextView mTvLikes;

  private ItemScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCollections,
      @NonNull ImageView mIvComprehensive, @NonNull ImageView mIvLikes,
      @NonNull LinearLayout mLlTabScreen, @NonNull RelativeLayout mRlCollections,
      @NonNull RelativeLayout mRlComprehensive, @NonNull RelativeLayout mRlLikes,
      @NonNull TextView mTvCollections, @NonNull TextView mTvComprehensive,
      @NonNull TextView mTvLikes) {
    this.rootView = rootView;
    this.mIvCollections = mIvCollections;
    this.mIvComprehensive = mIvComprehensive;
    this.mIvLikes = mIvLikes;
    this.mLlTabScreen = mLlTabScreen;
    this.mRlCollections = mRlCollections;
    this.mRlComprehensive = mRlComprehensive;
    this.mRlLikes = mRlLikes;
    this.mTvCollections = mTvCollections;
    this.mTvComprehensive = mTvComprehensive;
    this.mTvLikes = mTvLikes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first view not found; lookups run in field order and stop at that first
    // miss.
    missingId: {
      id = R.id.mIvCollections;
      ImageView mIvCollections = rootView.findViewById(id);
      if (mIvCollections == null) {
        break missingId;
      }

      id = R.id.mIvComprehensive;
      ImageView mIvComprehensive = rootView.findViewById(id);
      if (mIvComprehensive == null) {
        break missingId;
      }

      id = R.id.mIvLikes;
      ImageView mIvLikes = rootView.findViewById(id);
      if (mIvLikes == null) {
        break missingId;
      }

      // No lookup here, since the root itself is this field; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout mLlTabScreen = (LinearLayout) rootView;

      id = R.id.mRlCollections;
      RelativeLayout mRlCollections = rootView.findViewById(id);
      if (mRlCollections == null) {
        break missingId;
      }

      id = R.id.mRlComprehensive;
      RelativeLayout mRlComprehensive = rootView.findViewById(id);
      if (mRlComprehensive == null) {
        break missingId;
      }

      id = R.id.mRlLikes;
      RelativeLayout mRlLikes = rootView.findViewById(id);
      if (mRlLikes == null) {
        break missingId;
      }

      id = R.id.mTvCollections;
      TextView mTvCollections = rootView.findViewById(id);
      if (mTvCollections == null) {
        break missingId;
      }

      id = R.id.mTvComprehensive;
      TextView mTvComprehensive = rootView.findViewById(id);
      if (mTvComprehensive == null) {
        break missingId;
      }

      id = R.id.mTvLikes;
      TextView mTvLikes = rootView.findViewById(id);
      if (mTvLikes == null) {
        break missingId;
      }

      return new ItemScreenBinding((LinearLayout) rootView, mIvCollections, mIvComprehensive,
          mIvLikes, mLlTabScreen, mRlCollections, mRlComprehensive, mRlLikes, mTvCollections,
          mTvComprehensive, mTvLikes);
    }
    // Reached only by a break. For example, if mIvCollections and mIvComprehensive are found but
    // mIvLikes is not, id is R.id.mIvLikes and the message ends with its resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
