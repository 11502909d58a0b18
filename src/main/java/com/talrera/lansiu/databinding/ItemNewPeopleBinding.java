/*
 * Binds the item_new_people layout, whose whole tree is a single ImageView. bind performs no id
 * lookups: the root is both the binding root and mIvNewPeople.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemNewPeopleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView mIvNewPeople;

  /**
   * Both parameters receive the same ImageView from bind.
   */
  private ItemNewPeopleBinding(@NonNull ImageView rootView, @NonNull ImageView mIvNewPeople) {
    this.rootView = rootView;
    this.mIvNewPeople = mIvNewPeople;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ImageView itself comes back for bind. A given parent only sets
    // layout params.
    View root = inflater.inflate(R.layout.item_new_people, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPeopleBinding bind(@NonNull View rootView) {
    // With no lookups, there is no id to report, so a null root is rejected with the parameter
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be an ImageView; any other view type throws ClassCastException.
    ImageView mIvNewPeople = (ImageView) rootView;

    return new ItemNewPeopleBinding((ImageView) rootView, mIvNewPeople);
  }
}
