/*
 * Binds the item_vip layout, whose LinearLayout root holds a single text view exposed as mTvAbc;
 * inflation delegates to bind.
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

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvAbc;

  private ItemVipBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvAbc) {
    this.rootView = rootView;
    this.mTvAbc = mTvAbc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching. A true attachToParent adds the root to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // With only one child, a plain null check replaces the labeled block used by the other
    // bindings. The outcome is the same: a NullPointerException naming the id when the view is
    // absent.
    int id = R.id.mTvAbc;
    TextView mTvAbc = rootView.findViewById(id);
    if (mTvAbc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ItemVipBinding((LinearLayout) rootView, mTvAbc);
  }
}
