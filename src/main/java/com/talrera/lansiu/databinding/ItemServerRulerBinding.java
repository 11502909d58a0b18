/*
 * Binds the item_server_ruler layout: a LinearLayout root and one required TextView. inflate
 * builds the views and passes the root to bind. bind finds the TextView by id and stores both
 * views through the private constructor, or throws a NullPointerException naming the id when the
 * TextView is absent.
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

public final class ItemServerRulerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServerItemName;

  private ItemServerRulerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServerItemName) {
    this.rootView = rootView;
    this.tvServerItemName = tvServerItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_server_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerRulerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. A null result breaks out with id set to tv_server_item_name, and the
      // message reports that name.
      id = R.id.tv_server_item_name;
      TextView tvServerItemName = rootView.findViewById(id);
      if (tvServerItemName == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a wrong root type shows as ClassCastException rather
      // than as the missing-id error.
      return new ItemServerRulerBinding((LinearLayout) rootView, tvServerItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
