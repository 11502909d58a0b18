/*
 * Binds the activity_view_logistics layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree from the layout resource and hands its root to bind, which resolves five IDs in
 * order and wraps the included mTabbar view in an ItemTitleBinding. The private constructor runs
 * only after every lookup has succeeded, so each public field of a returned binding is non-null.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityViewLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlEmpety;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds the binding for the included title view instead of the view, so its children come from
   * that nested object.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Kept as a plain View, so the element under this ID may be of any view class.
   */
  @NonNull
  public final View viewLine;

  private ActivityViewLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlEmpety, @NonNull RecyclerView mRecyclerView,
      @NonNull ItemTitleBinding mTabbar, @NonNull Toolbar toorBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.mLlEmpety = mLlEmpety;
    this.mRecyclerView = mRecyclerView;
    this.mTabbar = mTabbar;
    this.toorBar = toorBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; with attachToParent true it
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_view_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewLogisticsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks to the throw after this block, with id holding the ID that could not
    // be found.
    missingId: {
      id = R.id.mLlEmpety;
      LinearLayout mLlEmpety = rootView.findViewById(id);
      if (mLlEmpety == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a later missing ID throws away this nested binding
      // too.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new ActivityViewLogisticsBinding((LinearLayout) rootView, mLlEmpety, mRecyclerView,
          binding_mTabbar, toorBar, viewLine);
    }
    // The name comes back as package:type/name, e.g. ending in id/view_line when the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
