/*
 * Binds the item_product_server layout, a LinearLayout root holding one required TextView. inflate
 * builds the views and passes the root to bind, which looks up that child by id. If the child is
 * present, the private constructor stores both views; if it is absent, a NullPointerException
 * names its id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemProductServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemServerName;

  private ItemProductServerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemServerName) {
    this.rootView = rootView;
    this.tvItemServerName = tvItemServerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by hand below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_product_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is not found, control breaks out to the throw with id still
      // set to tv_item_server_name.
      id = R.id.tv_item_server_name;
      TextView tvItemServerName = rootView.findViewById(id);
      if (tvItemServerName == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of the wrong type surfaces as
      // ClassCastException, not as the missing-id error.
      return new ItemProductServerBinding((LinearLayout) rootView, tvItemServerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
