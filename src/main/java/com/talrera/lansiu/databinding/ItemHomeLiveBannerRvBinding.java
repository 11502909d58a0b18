/*
 * Wraps the item_home_live_banner_rv layout, exposing its LinearLayout root and one RecyclerView
 * child. inflate builds the tree and passes it to bind, which finds the RecyclerView by ID or
 * throws a NullPointerException naming that ID.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemHomeLiveBannerRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mLiveRecyclerView;

  private ItemHomeLiveBannerRvBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mLiveRecyclerView) {
    this.rootView = rootView;
    this.mLiveRecyclerView = mLiveRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveBannerRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveBannerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; a true attachToParent with a null parent fails
    // in addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_home_live_banner_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveBannerRvBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With a single lookup, a break here always means mLiveRecyclerView is absent, so the message
    // can only name that ID.
    missingId: {
      id = R.id.mLiveRecyclerView;
      RecyclerView mLiveRecyclerView = rootView.findViewById(id);
      if (mLiveRecyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any type other than LinearLayout throws
      // ClassCastException even though the lookup succeeded.
      return new ItemHomeLiveBannerRvBinding((LinearLayout) rootView, mLiveRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
