/*
 * Turns the item_master_speak layout into one object holding typed references to its root
 * LinearLayout, an ImageView, a nested RecyclerView and a TextView. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up every child by id once and throws if any is
 * absent, so a caller such as a list adapter can keep the object and reach the views without
 * searching again.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemMasterSpeakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final RecyclerView mBigRecyclerView;

  @NonNull
  public final TextView tvName;

  private ItemMasterSpeakBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUrl,
      @NonNull RecyclerView mBigRecyclerView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.mBigRecyclerView = mBigRecyclerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only lends layout params; attaching happens in the
    // next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_master_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterSpeakBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivUrl;
      ImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.mBigRecyclerView;
      RecyclerView mBigRecyclerView = rootView.findViewById(id);
      if (mBigRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMasterSpeakBinding((LinearLayout) rootView, ivUrl, mBigRecyclerView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
