/*
 * Gives typed access to item_reliable_list_page. Inflate builds that layout and passes its root to
 * bind, which finds a RecyclerView and a TextView by ID and hands them, with the LinearLayout
 * root, to the private constructor. A missing child ends in a NullPointerException naming it.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemReliableListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvOpenPage;

  private ItemReliableListPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvOpenPage) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTvOpenPage = mTvOpenPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReliableListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReliableListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so root is the layout root that bind expects. The parent only contributes
    // layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.item_reliable_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReliableListPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: a missing mRecyclerView is reported even if mTvOpenPage is also
    // absent.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvOpenPage;
      TextView mTvOpenPage = rootView.findViewById(id);
      if (mTvOpenPage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemReliableListPageBinding((LinearLayout) rootView, mRecyclerView, mTvOpenPage);
    }
    // Resource name of the ID recorded just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
