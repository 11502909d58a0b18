/*
 * Binds the activity_haowu_activity layout, a FrameLayout root that holds a FrameLayout container
 * and a toolbar. Both inflate overloads end in bind, which checks the two children in order,
 * throws with the first missing ID, and otherwise builds the binding through the private
 * constructor.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityHaowuActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.home_activity_frag_container by searching the root's tree, unlike the Flutter
   * collection binding, which reuses its root as the container.
   */
  @NonNull
  public final FrameLayout homeActivityFragContainer;

  @NonNull
  public final Toolbar toorBar;

  private ActivityHaowuActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeActivityFragContainer, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.homeActivityFragContainer = homeActivityFragContainer;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaowuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaowuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind needs; attaching is done below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_haowu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaowuActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.home_activity_frag_container;
      FrameLayout homeActivityFragContainer = rootView.findViewById(id);
      if (homeActivityFragContainer == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      return new ActivityHaowuActivityBinding((FrameLayout) rootView, homeActivityFragContainer,
          toorBar);
    }
    // id holds whichever of the two lookups failed; with the container present and toorBar absent,
    // the message names R.id.toorBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
