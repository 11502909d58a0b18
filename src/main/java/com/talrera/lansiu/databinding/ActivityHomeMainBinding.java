/*
 * Binds the activity_home_main layout, whose RelativeLayout root holds a BottomNavigationView and
 * a FrameLayout. inflate builds the tree and passes it to bind, which finds both children by id
 * and throws NullPointerException naming the first id it cannot find.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrera.lansiu.R;

public final class ActivityHomeMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bnv;

  @NonNull
  public final FrameLayout llHome;

  private ActivityHomeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bnv, @NonNull FrameLayout llHome) {
    this.rootView = rootView;
    this.bnv = bnv;
    this.llHome = llHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout root, not the parent; attaching
    // happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMainBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still holding the failing id; bnv is checked first, so if
    // both views are missing the message names bnv.
    missingId: {
      id = R.id.bnv;
      BottomNavigationView bnv = rootView.findViewById(id);
      if (bnv == null) {
        break missingId;
      }

      id = R.id.ll_home;
      FrameLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityHomeMainBinding((RelativeLayout) rootView, bnv, llHome);
    }
    // The id is resolved to its resource name for the message; the exception propagates to whoever
    // called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
