/*
 * Wraps the activity_one_live_video layout as typed references: a FrameLayout root plus six child
 * views, so callers read fields instead of calling findViewById themselves. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves every child once and builds the holder,
 * and it can also be called directly on a tree inflated elsewhere. The private constructor is the
 * only place the final fields are set, so a binding never changes which views it points to.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityOneLiveVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvLeftClose;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final FrameLayout videoFullContainer;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityOneLiveVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView listItemBtn, @NonNull FrameLayout listItemContainer,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvLeftClose, @NonNull Toolbar toorBar,
      @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.mIvClose = mIvClose;
    this.mIvLeftClose = mIvLeftClose;
    this.toorBar = toorBar;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, and
    // attaching is done separately below. A true attachToParent therefore needs a non-null parent,
    // or addView is called on null.
    View root = inflater.inflate(R.layout.activity_one_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneLiveVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // The XML ID list_item_btn surfaces as the camelCase field listItemBtn, so searching the
      // code for the field name will not find the layout ID.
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

      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvLeftClose;
      ImageView mIvLeftClose = rootView.findViewById(id);
      if (mIvLeftClose == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.videoFullContainer;
      FrameLayout videoFullContainer = rootView.findViewById(id);
      if (videoFullContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here even when all six children were found.
      return new ActivityOneLiveVideoBinding((FrameLayout) rootView, listItemBtn, listItemContainer,
          mIvClose, mIvLeftClose, toorBar, videoFullContainer);
    }
    // id still holds the ID whose lookup failed. For example, if mIvClose is absent but the two
    // views checked before it exist, the last assignment was R.id.mIvClose, and the message
    // carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
