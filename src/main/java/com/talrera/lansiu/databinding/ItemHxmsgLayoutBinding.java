/*
 * Holds typed references to the root RelativeLayout of item_hxmsg_layout and to five views inside
 * it: a head image, a center container and three text views. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which looks up every view by id and builds the object only after all of them are found.
 * The fields are final, so one instance can stay with its view and be reused.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * A view Binding object that contains references to the views defined in the
 * layout file associated with the fragment {@code item_hxmsg_layout.xml}.
 */
public final class ItemHxmsgLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which keeps the declared RelativeLayout type
   * for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final TextView tvActivityHxContant;

  @NonNull
  public final TextView tvActivityHxTime;

  @NonNull
  public final TextView tvActivityHxTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemHxmsgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull RelativeLayout rlCenter, @NonNull TextView tvActivityHxContant,
      @NonNull TextView tvActivityHxTime, @NonNull TextView tvActivityHxTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlCenter = rlCenter;
    this.tvActivityHxContant = tvActivityHxContant;
    this.tvActivityHxTime = tvActivityHxTime;
    this.tvActivityHxTitle = tvActivityHxTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHxmsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHxmsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout params. Attaching is then done by addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hxmsg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHxmsgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in a fixed order, so the error names the earliest missing one. If iv_head
    // and tv_activity_hx_time are both absent, iv_head is reported.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = (RelativeLayout) rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.tv_activity_hx_contant;
      TextView tvActivityHxContant = (TextView) rootView.findViewById(id);
      if (tvActivityHxContant == null) {
        break missingId;
      }

      id = R.id.tv_activity_hx_time;
      TextView tvActivityHxTime = (TextView) rootView.findViewById(id);
      if (tvActivityHxTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_hx_title;
      TextView tvActivityHxTitle = (TextView) rootView.findViewById(id);
      if (tvActivityHxTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView must itself be a RelativeLayout or a
      // ClassCastException is thrown.
      return new ItemHxmsgLayoutBinding((RelativeLayout) rootView, ivHead, rlCenter,
          tvActivityHxContant, tvActivityHxTime, tvActivityHxTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
