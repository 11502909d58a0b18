/*
 * Binds the main_item layout, a LinearLayout root holding one TextView with the id main_recy_item.
 * inflate creates the tree, and bind checks that the TextView exists before wrapping both views.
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

public final class MainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after bind, because a missing main_recy_item view makes bind throw instead.
   */
  @NonNull
  public final TextView mainRecyItem;

  private MainItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mainRecyItem) {
    this.rootView = rootView;
    this.mainRecyItem = mainRecyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_recy_item;
      TextView mainRecyItem = rootView.findViewById(id);
      if (mainRecyItem == null) {
        break missingId;
      }

      // The root is cast only after the child lookup, so a root of the wrong type surfaces as
      // ClassCastException, not as a missing-id error.
      return new MainItemBinding((LinearLayout) rootView, mainRecyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
