/*
 * Holds typed references to the views of the item_header_two_all_topics layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each child by ID in field order and wraps the mTabbar view in a nested
 * ItemTitleBinding. If it cannot find a view, it throws a NullPointerException naming the first
 * missing ID.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemHeaderTwoAllTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlScreen;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvHot;

  @NonNull
  public final TextView mTvNew;

  private ItemHeaderTwoAllTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlScreen, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvHot, @NonNull TextView mTvNew) {
    this.rootView = rootView;
    this.mLlScreen = mLlScreen;
    this.mTabbar = mTabbar;
    this.mTvHot = mTvHot;
    this.mTvNew = mTvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTwoAllTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTwoAllTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, and the
    // returned view is always the layout's own root, which is what bind needs. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_header_two_all_topics, parent, false);
    // Passing true with a null parent reaches addView on null and throws, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTwoAllTopicsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mLlScreen;
      LinearLayout mLlScreen = rootView.findViewById(id);
      if (mLlScreen == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // The tab bar is bound as its own ItemTitleBinding, so its children are resolved by that
      // class's bind and are not checked here.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvHot;
      TextView mTvHot = rootView.findViewById(id);
      if (mTvHot == null) {
        break missingId;
      }

      id = R.id.mTvNew;
      TextView mTvNew = rootView.findViewById(id);
      if (mTvNew == null) {
        break missingId;
      }

      return new ItemHeaderTwoAllTopicsBinding((LinearLayout) rootView, mLlScreen,
          binding_mTabbar, mTvHot, mTvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
