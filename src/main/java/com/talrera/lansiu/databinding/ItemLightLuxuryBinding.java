/*
 * Binds item_light_luxury, whose root is a FrameLayout that also serves as the mFrlAll field. The
 * inflate overloads create the view tree and pass its root to bind, which resolves eight
 * descendants by id and takes the root itself as mFrlAll. Any missing id stops the build with a
 * NullPointerException naming it, so callers get either a complete holder or none.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * A view Binding object that contains references to the views defined in the
 * layout file associated with the fragment {@code item_light_luxury.xml}.
 */
public final class ItemLightLuxuryBinding implements ViewBinding {
  /**
   * getRoot returns this same FrameLayout, so getRoot() and mFrlAll refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final FrameLayout mFl;

  @NonNull
  public final FrameLayout mFrlAll;

  @NonNull
  public final ImageView mIvRightUrl;

  @NonNull
  public final ImageView mIvSubheading;

  @NonNull
  public final ImageView mIvSubpicture;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final TextView mTvSubheading;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private ItemLightLuxuryBinding(@NonNull FrameLayout rootView, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull FrameLayout mFl,
      @NonNull FrameLayout mFrlAll, @NonNull ImageView mIvRightUrl,
      @NonNull ImageView mIvSubheading, @NonNull ImageView mIvSubpicture,
      @NonNull ImageView mIvUrl, @NonNull TextView mTvSubheading) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.mFl = mFl;
    this.mFrlAll = mFrlAll;
    this.mIvRightUrl = mIvRightUrl;
    this.mIvSubheading = mIvSubheading;
    this.mIvSubpicture = mIvSubpicture;
    this.mIvUrl = mIvUrl;
    this.mTvSubheading = mTvSubheading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightLuxuryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightLuxuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the FrameLayout root, not parent. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_light_luxury, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightLuxuryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and id is updated before each one. If mIvSubpicture and
    // mTvSubheading are both absent, the break happens at mIvSubpicture and the message names it.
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

      id = R.id.mFl;
      FrameLayout mFl = (FrameLayout) rootView.findViewById(id);
      if (mFl == null) {
        break missingId;
      }

      // No lookup is made here: mFrlAll is the root itself, so id stays at R.id.mFl and this step
      // can never cause the break. A root that is not a FrameLayout fails with ClassCastException.
      FrameLayout mFrlAll = (FrameLayout) rootView;

      id = R.id.mIvRightUrl;
      ImageView mIvRightUrl = (ImageView) rootView.findViewById(id);
      if (mIvRightUrl == null) {
        break missingId;
      }

      id = R.id.mIvSubheading;
      ImageView mIvSubheading = (ImageView) rootView.findViewById(id);
      if (mIvSubheading == null) {
        break missingId;
      }

      id = R.id.mIvSubpicture;
      ImageView mIvSubpicture = (ImageView) rootView.findViewById(id);
      if (mIvSubpicture == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = (ImageView) rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mTvSubheading;
      TextView mTvSubheading = (TextView) rootView.findViewById(id);
      if (mTvSubheading == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mFrlAll, so the two fields share
      // one view.
      return new ItemLightLuxuryBinding((FrameLayout) rootView, listItemBtn, listItemContainer, mFl,
          mFrlAll, mIvRightUrl, mIvSubheading, mIvSubpicture, mIvUrl, mTvSubheading);
    }
    // Turns the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
