/*
 * Holds typed references to the views of the activity_store layout: a FrameLayout, a toolbar, and
 * a binding for the included title bar. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up all three ids in turn and builds the instance only if none is missing, so
 * every field of a result is non-null.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id R.id.activity_set_base_info; the field name is the camel-case form of that
   * id.
   */
  @NonNull
  public final FrameLayout activitySetBaseInfo;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final Toolbar toorBar;

  private ActivityStoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activitySetBaseInfo, @NonNull ItemTitleBinding mTabbar,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.activitySetBaseInfo = activitySetBaseInfo;
    this.mTabbar = mTabbar;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so the break leaves the failing id for the message below.
    missingId: {
      id = R.id.activity_set_base_info;
      FrameLayout activitySetBaseInfo = rootView.findViewById(id);
      if (activitySetBaseInfo == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Wraps the found title-bar view in its own binding.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityStoreBinding((LinearLayout) rootView, activitySetBaseInfo, binding_mTabbar,
          toorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
