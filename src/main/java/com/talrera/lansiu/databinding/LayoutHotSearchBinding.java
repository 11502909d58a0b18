/*
 * Binds the layout_hot_search layout: a LinearLayout root holding a single RecyclerView found by
 * ID. inflate builds the tree and passes it to bind. bind either returns the binding or throws
 * naming the RecyclerView's ID when it is absent.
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

public final class LayoutHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchRecommend;

  private LayoutHotSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchRecommend) {
    this.rootView = rootView;
    this.rvSearchRecommend = rvSearchRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params, then attaches by hand; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.rv_search_recommend;
      RecyclerView rvSearchRecommend = rootView.findViewById(id);
      if (rvSearchRecommend == null) {
        break missingId;
      }

      // One lookup is the whole check, so a binding returned here always holds a non-null
      // RecyclerView.
      return new LayoutHotSearchBinding((LinearLayout) rootView, rvSearchRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
