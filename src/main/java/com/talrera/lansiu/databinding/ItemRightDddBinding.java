/*
 * Binds item_right_ddd, whose root is a FrameLayout, to typed fields. Inflate builds the layout
 * and passes the root to bind, which looks up seven child views by ID and stores them with the
 * root. The root also fills mFrlAll, so that field and getRoot() are the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemRightDddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemBtn;

  /**
   * Found by the ID list_item_container; unlike mFrlAll, this is not the root.
   */
  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final FrameLayout mFl;

  /**
   * Set to the root view in bind, not found by ID.
   */
  @NonNull
  public final FrameLayout mFrlAll;

  @NonNull
  public final ImageView mIvLine;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final RecyclerView mRightRecyclerView;

  @NonNull
  public final TextView mTvContent;

  private ItemRightDddBinding(@NonNull FrameLayout rootView, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull FrameLayout mFl,
      @NonNull FrameLayout mFrlAll, @NonNull ImageView mIvLine, @NonNull ImageView mIvUrl,
      @NonNull RecyclerView mRightRecyclerView, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.mFl = mFl;
    this.mFrlAll = mFrlAll;
    this.mIvLine = mIvLine;
    this.mIvUrl = mIvUrl;
    this.mRightRecyclerView = mRightRecyclerView;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightDddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightDddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's FrameLayout for bind. The parent, when
    // present, supplies layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_right_ddd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightDddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view. For example, if mIvLine is absent, list_item_btn,
    // list_item_container and mFl were found, and the error names mIvLine.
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

      id = R.id.mFl;
      FrameLayout mFl = rootView.findViewById(id);
      if (mFl == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a FrameLayout throws ClassCastException here,
      // before the remaining lookups run.
      FrameLayout mFrlAll = (FrameLayout) rootView;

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

      id = R.id.mRightRecyclerView;
      RecyclerView mRightRecyclerView = rootView.findViewById(id);
      if (mRightRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      return new ItemRightDddBinding((FrameLayout) rootView, listItemBtn, listItemContainer, mFl,
          mFrlAll, mIvLine, mIvUrl, mRightRecyclerView, mTvContent);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
