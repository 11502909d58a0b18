/*
 * Binds the layout_no_address layout. Its only exposed view, linNomarmalAddress, is the
 * LinearLayout root itself, so bind performs no lookups. bind can fail only on a null or
 * non-LinearLayout root.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class LayoutNoAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linNomarmalAddress;

  private LayoutNoAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linNomarmalAddress) {
    this.rootView = rootView;
    this.linNomarmalAddress = linNomarmalAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoAddressBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard against a null root. It
    // throws a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast straight from the root rather than found by ID, so this field and getRoot return the
    // same object.
    LinearLayout linNomarmalAddress = (LinearLayout) rootView;

    return new LayoutNoAddressBinding((LinearLayout) rootView, linNomarmalAddress);
  }
}
