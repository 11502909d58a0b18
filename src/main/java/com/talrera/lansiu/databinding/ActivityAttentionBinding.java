/*
 * Binds the activity_attention layout's views to typed fields. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by ID, wraps the mTabbar child in an
 * ItemTitleBinding, and hands everything to the private constructor. Instances come only from
 * inflate or bind, so every field is set once and is never null. If a child is missing, binding
 * stops with a NullPointerException that names that ID.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ExpandableListView mExpandableListView;

  /**
   * Holds a nested binding rather than a raw view, so the children under mTabbar are reached
   * through ItemTitleBinding.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final Toolbar toorBar;

  private ActivityAttentionBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtSearch,
      @NonNull ExpandableListView mExpandableListView, @NonNull ItemTitleBinding mTabbar,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mExpandableListView = mExpandableListView;
    this.mTabbar = mTabbar;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The parent still supplies
    // layout parameters, and the attach happens by hand on the next lines. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first ID that was not
    // found, and the message below names it.
    missingId: {
      id = R.id.mEtSearch;
      EditText mEtSearch = (EditText) rootView.findViewById(id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mExpandableListView;
      ExpandableListView mExpandableListView = (ExpandableListView) rootView.findViewById(id);
      if (mExpandableListView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.toorBar;
      Toolbar toorBar = (Toolbar) rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      return new ActivityAttentionBinding((LinearLayout) rootView, mEtSearch, mExpandableListView,
          binding_mTabbar, toorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
