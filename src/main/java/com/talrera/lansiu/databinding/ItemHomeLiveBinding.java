/*
 * Wraps the item_home_live layout: a LinearLayout root holding an image, a title text and two
 * RecyclerViews. inflate builds the tree and hands it to bind, which looks up the four children in
 * order and throws on the first absent ID. mHeader is not a child but the root itself, so mHeader
 * and getRoot() return the same object, and changes made through one show through the other.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemHomeLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mHeader;

  @NonNull
  public final ImageView mIvLiveGoods;

  @NonNull
  public final RecyclerView mLiveRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvLiveTitle;

  private ItemHomeLiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mHeader,
      @NonNull ImageView mIvLiveGoods, @NonNull RecyclerView mLiveRecyclerView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvLiveTitle) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mIvLiveGoods = mIvLiveGoods;
    this.mLiveRecyclerView = mLiveRecyclerView;
    this.mRecyclerView = mRecyclerView;
    this.mTvLiveTitle = mTvLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set. A root that is not a LinearLayout
      // therefore fails here with ClassCastException and never reaches the missing-view message.
      LinearLayout mHeader = (LinearLayout) rootView;

      id = R.id.mIvLiveGoods;
      ImageView mIvLiveGoods = rootView.findViewById(id);
      if (mIvLiveGoods == null) {
        break missingId;
      }

      id = R.id.mLiveRecyclerView;
      RecyclerView mLiveRecyclerView = rootView.findViewById(id);
      if (mLiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvLiveTitle;
      TextView mTvLiveTitle = rootView.findViewById(id);
      if (mTvLiveTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mHeader.
      return new ItemHomeLiveBinding((LinearLayout) rootView, mHeader, mIvLiveGoods,
          mLiveRecyclerView, mRecyclerView, mTvLiveTitle);
    }
    // id always holds the value set just before the lookup that failed, because every break
    // follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
