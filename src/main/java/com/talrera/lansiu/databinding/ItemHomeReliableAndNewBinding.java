/*
 * Gives typed access to the item_home_reliable_and_new layout: an ImageView and a RecyclerView
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up the two children
 * by id and reuses the root as mLlReliableAndNew. Any absent child yields a NullPointerException
 * naming its id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemHomeReliableAndNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvReliableAndNew;

  /**
   * Same object as rootView; bind fills it from the cast root, not from a findViewById search.
   */
  @NonNull
  public final LinearLayout mLlReliableAndNew;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemHomeReliableAndNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvReliableAndNew, @NonNull LinearLayout mLlReliableAndNew,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mIvReliableAndNew = mIvReliableAndNew;
    this.mLlReliableAndNew = mLlReliableAndNew;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeReliableAndNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeReliableAndNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root; parent, if any, only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.item_home_reliable_and_new, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeReliableAndNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.mIvReliableAndNew;
      ImageView mIvReliableAndNew = rootView.findViewById(id);
      if (mIvReliableAndNew == null) {
        break missingId;
      }

      // Placed between the two lookups: if the ImageView exists but the root is not a
      // LinearLayout, this cast throws ClassCastException before the RecyclerView is checked.
      LinearLayout mLlReliableAndNew = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ItemHomeReliableAndNewBinding((LinearLayout) rootView, mIvReliableAndNew,
          mLlReliableAndNew, mRecyclerView);
    }
    // Reports the failing child in package:type/entry form, for example mRecyclerView if only the
    // ImageView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
