/*
 * Binds the item_foot_view_end layout, whose only bound view is its LinearLayout root, so bind
 * performs no lookups and cannot fail on a missing child.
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

public final class ItemFootViewEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlBottomNotMore;

  private ItemFootViewEndBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlBottomNotMore) {
    this.rootView = rootView;
    this.mLlBottomNotMore = mLlBottomNotMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootViewEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootViewEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_foot_view_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootViewEndBinding bind(@NonNull View rootView) {
    // With no findViewById call to dereference rootView, a null root would otherwise pass the cast
    // and be stored; this check rejects it up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mLlBottomNotMore and the root are the same object.
    LinearLayout mLlBottomNotMore = (LinearLayout) rootView;

    return new ItemFootViewEndBinding((LinearLayout) rootView, mLlBottomNotMore);
  }
}
