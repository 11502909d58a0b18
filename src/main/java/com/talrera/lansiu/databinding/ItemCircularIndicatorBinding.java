/*
 * Binds the item_circular_indicator layout, a LinearLayout root holding one ImageView exposed as
 * mIv. The inflate overloads load the layout and call bind, which looks up that child and either
 * returns the binding or throws a NullPointerException naming the missing id.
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

/**
 * A view Binding object can inflate and give access to views in
 * <code>item_circular_indicator.xml</code>.
 */
public final class ItemCircularIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIv;

  private ItemCircularIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIv) {
    this.rootView = rootView;
    this.mIv = mIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircularIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircularIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached whatever the caller asks, so that a true attachToParent adds the root
    // exactly once, through addView.
    View root = inflater.inflate(R.layout.item_circular_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircularIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIv;
      ImageView mIv = rootView.findViewById(id);
      if (mIv == null) {
        break missingId;
      }

      // This return is the only way to finish normally. The cast to LinearLayout happens here,
      // after the lookup, so a root of another type fails with a ClassCastException.
      return new ItemCircularIndicatorBinding((LinearLayout) rootView, mIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
