/*
 * Gives typed access to the item_home_theme_bottom layout: a RecyclerView under a LinearLayout
 * root. Both inflate overloads end in bind, which reuses the root as mHeader and looks up only the
 * RecyclerView by id. If the RecyclerView is absent, bind throws a NullPointerException naming it.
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

public final class ItemHomeThemeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the cast root instead of searching for it.
   */
  @NonNull
  public final LinearLayout mHeader;

  @NonNull
  public final RecyclerView mThemeRecyclerView;

  private ItemHomeThemeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mHeader, @NonNull RecyclerView mThemeRecyclerView) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mThemeRecyclerView = mThemeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeThemeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeThemeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_home_theme_bottom, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeThemeBottomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The cast comes before the one lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout mHeader = (LinearLayout) rootView;

      id = R.id.mThemeRecyclerView;
      RecyclerView mThemeRecyclerView = rootView.findViewById(id);
      if (mThemeRecyclerView == null) {
        break missingId;
      }

      return new ItemHomeThemeBottomBinding((LinearLayout) rootView, mHeader, mThemeRecyclerView);
    }
    // Only mThemeRecyclerView can be reported here, since it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
