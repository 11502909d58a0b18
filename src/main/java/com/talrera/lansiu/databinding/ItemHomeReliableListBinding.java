/*
 * Gives typed access to the item_home_reliable_list layout: a ranking title, a tab strip of type
 * ImgTabLayout inside mLlTab, and a RecyclerView, all under a LinearLayout root. Both inflate
 * overloads end in bind, which reuses the root as mHeader and looks up the other four views by id
 * in a fixed order. The first one missing ends the scan with a NullPointerException naming it.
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
import com.zgq.imgtablibrary.ImgTabLayout;

public final class ItemHomeReliableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than looked up.
   */
  @NonNull
  public final LinearLayout mHeader;

  @NonNull
  public final RecyclerView mImageRecyclerView;

  @NonNull
  public final LinearLayout mLlTab;

  /**
   * Found by id like the plain widgets; the lookup only needs the view under this id to be an
   * ImgTabLayout.
   */
  @NonNull
  public final ImgTabLayout mTabLayout;

  @NonNull
  public final TextView mTvRankingListTitle;

  private ItemHomeReliableListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mHeader,
      @NonNull RecyclerView mImageRecyclerView, @NonNull LinearLayout mLlTab,
      @NonNull ImgTabLayout mTabLayout, @NonNull TextView mTvRankingListTitle) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mImageRecyclerView = mImageRecyclerView;
    this.mLlTab = mLlTab;
    this.mTabLayout = mTabLayout;
    this.mTvRankingListTitle = mTvRankingListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeReliableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeReliableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind needs; parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.item_home_reliable_list, parent, false);
    // Attaching by hand requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeReliableListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.

    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout mHeader = (LinearLayout) rootView;

      id = R.id.mImageRecyclerView;
      RecyclerView mImageRecyclerView = rootView.findViewById(id);
      if (mImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.mLlTab;
      LinearLayout mLlTab = rootView.findViewById(id);
      if (mLlTab == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      ImgTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvRankingListTitle;
      TextView mTvRankingListTitle = rootView.findViewById(id);
      if (mTvRankingListTitle == null) {
        break missingId;
      }

      return new ItemHomeReliableListBinding((LinearLayout) rootView, mHeader, mImageRecyclerView,
          mLlTab, mTabLayout, mTvRankingListTitle);
    }
    // Only reached by a break, so id holds the failing lookup; for example, if mLlTab is missing,
    // its name is reported and mTabLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
