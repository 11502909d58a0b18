/*
 * Wraps the item_mine layout, a FrameLayout root holding one TextView, so that text view can be
 * reached without searching the tree again; inflate builds the views and bind resolves the single
 * id or throws.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTvItem;

  private ItemMineBinding(@NonNull FrameLayout rootView, @NonNull TextView mTvItem) {
    this.rootView = rootView;
    this.mTvItem = mTvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root default layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mTvItem;
      TextView mTvItem = rootView.findViewById(id);
      if (mTvItem == null) {
        break missingId;
      }

      // Reached only when mTvItem was found; the cast requires the root to be a FrameLayout.
      return new ItemMineBinding((FrameLayout) rootView, mTvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
