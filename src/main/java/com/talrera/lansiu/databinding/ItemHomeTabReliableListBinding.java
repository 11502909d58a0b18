/*
 * Gives typed access to the item_home_tab_reliable_list layout: one tab made of a text label and
 * an indicator image under a LinearLayout root. Both inflate overloads end in bind, which requires
 * both children. If either is absent, bind throws a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemHomeTabReliableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvIndicator;

  @NonNull
  public final TextView mTvTab;

  private ItemHomeTabReliableListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvIndicator, @NonNull TextView mTvTab) {
    this.rootView = rootView;
    this.mIvIndicator = mIvIndicator;
    this.mTvTab = mTvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabReliableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabReliableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is this tab's own root and not parent.
    View root = inflater.inflate(R.layout.item_home_tab_reliable_list, parent, false);
    // parent must be non-null when attaching, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabReliableListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.

    int id;
    // mIvIndicator is checked first; when both views are missing, only mIvIndicator is named.
    missingId: {
      id = R.id.mIvIndicator;
      ImageView mIvIndicator = rootView.findViewById(id);
      if (mIvIndicator == null) {
        break missingId;
      }

      id = R.id.mTvTab;
      TextView mTvTab = rootView.findViewById(id);
      if (mTvTab == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a non-LinearLayout root fails with
      // ClassCastException, not the missing-view error.
      return new ItemHomeTabReliableListBinding((LinearLayout) rootView, mIvIndicator, mTvTab);
    }
    // The id from the failed lookup becomes a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
