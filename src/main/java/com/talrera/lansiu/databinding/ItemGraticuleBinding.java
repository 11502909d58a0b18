/*
 * Wraps the item_graticule layout, a LinearLayout root around one required ImageView, so callers
 * reach that image without repeated lookups. bind is the single point that checks the tree; the
 * inflate overloads only create the views and hand the root to it.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemGraticuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvGraticule;

  /**
   * Only stores the two references; all validation happens in bind before this is reached.
   */
  private ItemGraticuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvGraticule) {
    this.rootView = rootView;
    this.mIvGraticule = mIvGraticule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraticuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraticuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_graticule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraticuleBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.mIvGraticule;
      ImageView mIvGraticule = rootView.findViewById(id);
      // A null here means the tree passed in has no view with this id. The code below turns that
      // id into a readable name of the form package:id/mIvGraticule for the exception message.
      if (mIvGraticule == null) {
        break missingId;
      }

      return new ItemGraticuleBinding((LinearLayout) rootView, mIvGraticule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
