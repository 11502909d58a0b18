/*
 * Binds the dialog_shoppingcart layout, exposing a close image, a top LinearLayout and a
 * RecyclerView as non-null fields. bind searches for them in that order under the given root and
 * throws naming the first one not found; inflate only creates the root view and then calls bind.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogShoppingcartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLLTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogShoppingcartBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLLTop, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLLTop = mLLTop;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params during inflation; a true flag with a null parent
    // throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.dialog_shoppingcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingcartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLLTop;
      LinearLayout mLLTop = rootView.findViewById(id);
      if (mLLTop == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogShoppingcartBinding((LinearLayout) rootView, mIvClose, mLLTop, mRecyclerView);
    }
    // e.g. if mLLTop is absent, mRecyclerView is never searched and the message names mLLTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
