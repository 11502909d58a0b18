/*
 * Binds the item_system_message layout, whose root must be a LinearLayout, to three required
 * TextViews. The inflate overloads build the tree and hand it to bind. bind resolves the three
 * views in order and either returns a binding or throws, naming the first id it could not find.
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

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  private ItemSystemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvContent,
      @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the addView below does
    // it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Lookups run mTvContent, mTvTime, mTvTitle. If mTvContent is found but mTvTime is not, the
    // break leaves id at R.id.mTvTime, and mTvTitle is never searched.
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrongly typed root surfaces as ClassCastException
      // only after all three lookups pass.
      return new ItemSystemMessageBinding((LinearLayout) rootView, mTvContent, mTvTime, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
