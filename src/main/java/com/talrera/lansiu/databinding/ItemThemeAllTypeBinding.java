/*
 * Binds the item_theme_all_type layout, whose root must be a LinearLayout, to the single
 * RecyclerView it contains. The inflate overloads build the tree and hand it to bind. bind either
 * returns the binding or throws, naming the mRecyclerView id when that view is absent.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemThemeAllTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemThemeAllTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a container, and the view stays detached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach. addView below does so when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_all_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeAllTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Only one lookup exists here, so the only id that can reach the exception message is
    // R.id.mRecyclerView.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup succeeds. A root of another type throws
      // ClassCastException here.
      return new ItemThemeAllTypeBinding((LinearLayout) rootView, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
