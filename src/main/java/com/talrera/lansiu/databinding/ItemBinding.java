/*
 * Binds the item_ layout, a LinearLayout root holding one ImageView exposed as mIv. Both inflate
 * overloads load the layout and delegate to bind. bind looks up that single child and either
 * builds the binding or throws a NullPointerException naming the missing id.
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
 * A view Binding object can inflate and give access to views in <code>item_.xml</code>.
 */
public final class ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIv;

  private ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIv) {
    this.rootView = rootView;
    this.mIv = mIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by returning from inside it or by break. The statements
    // after it therefore run only when mIv is absent, and at that point id still holds R.id.mIv.
    missingId: {
      id = R.id.mIv;
      ImageView mIv = rootView.findViewById(id);
      if (mIv == null) {
        break missingId;
      }

      return new ItemBinding((LinearLayout) rootView, mIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
