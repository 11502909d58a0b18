/*
 * Binds the item_video layout, whose root is a CardView, and exposes three frame layouts, three
 * image views and two text views as final fields. Both inflate overloads lead into bind. bind
 * checks each child in declaration order and constructs the binding only when all are present;
 * otherwise it throws, naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final FrameLayout mFl;

  @NonNull
  public final FrameLayout mFrlAll;

  @NonNull
  public final ImageView mIvLine;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private ItemVideoBinding(@NonNull CardView rootView, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull FrameLayout mFl,
      @NonNull FrameLayout mFrlAll, @NonNull ImageView mIvLine, @NonNull ImageView mIvUrl,
      @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.mFl = mFl;
    this.mFrlAll = mFrlAll;
    this.mIvLine = mIvLine;
    this.mIvUrl = mIvUrl;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is avoided, so bind always receives the inflated layout's own
    // root rather than parent. addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names do not always copy the ids: listItemBtn comes from list_item_btn and
      // listItemContainer from list_item_container.
      id = R.id.list_item_btn;
      // findViewById is generic, so this assignment casts the result. A view with this id but of
      // another type fails with ClassCastException instead of reaching the null check.
      ImageView listItemBtn = rootView.findViewById(id);
      if (listItemBtn == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      FrameLayout listItemContainer = rootView.findViewById(id);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.mFl;
      FrameLayout mFl = rootView.findViewById(id);
      if (mFl == null) {
        break missingId;
      }

      id = R.id.mFrlAll;
      FrameLayout mFrlAll = rootView.findViewById(id);
      if (mFrlAll == null) {
        break missingId;
      }

      id = R.id.mIvLine;
      ImageView mIvLine = rootView.findViewById(id);
      if (mIvLine == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The CardView cast means bind accepts only a root of that type; any other root throws
      // ClassCastException after the child checks succeed.
      return new ItemVideoBinding((CardView) rootView, listItemBtn, listItemContainer, mFl, mFrlAll,
          mIvLine, mIvUrl, mTvContent, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
