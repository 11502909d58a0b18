/*
 * Binds the activity_flutter_collection layout, whose root FrameLayout doubles as the Flutter
 * container and must hold a toorBar. Both inflate overloads end in bind, which casts the root,
 * looks up toorBar, and throws with that ID's resource name if it is absent.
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

public final class ActivityFlutterCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFlutterFrameLayout;

  @NonNull
  public final Toolbar toorBar;

  private ActivityFlutterCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mFlutterFrameLayout, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mFlutterFrameLayout = mFlutterFrameLayout;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlutterCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlutterCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the layout root that bind
    // expects; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_flutter_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlutterCollectionBinding bind(@NonNull View rootView) {
    // The root itself is the Flutter container.
    FrameLayout mFlutterFrameLayout = (FrameLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException first.
    int id;
    missingId: {
      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // rootView and mFlutterFrameLayout receive the same object, so getRoot and the
      // mFlutterFrameLayout field refer to one view.
      return new ActivityFlutterCollectionBinding(mFlutterFrameLayout, mFlutterFrameLayout,
          toorBar);
    }
    // toorBar is the only lookup that can break out here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
