/*
 * Binds the item_theme_type_twelve layout to a holder with a title row, a list, and two text
 * views. inflate produces the tree and passes its root to bind. bind resolves each required child
 * by id in order and throws naming the first one it cannot find. The root LinearLayout is reused
 * as mLlTheme.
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

public final class ItemThemeTypeTwelveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Differs from mLlTheme only by letter case. It is a child found by id, whereas mLlTheme is the
   * root itself.
   */
  @NonNull
  public final LinearLayout mLLTitleLayout;

  @NonNull
  public final LinearLayout mLlTheme;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvFindMore;

  @NonNull
  public final TextView mTvTitle;

  private ItemThemeTypeTwelveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLLTitleLayout, @NonNull LinearLayout mLlTheme,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvFindMore,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mLLTitleLayout = mLLTitleLayout;
    this.mLlTheme = mLlTheme;
    this.mRecyclerView = mRecyclerView;
    this.mTvFindMore = mTvFindMore;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeTwelveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeTwelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_theme_type_twelve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeTwelveBinding bind(@NonNull View rootView) {
    // The last id attempted stays in id, so the thrown message names exactly the first missing
    // view.
    int id;
    missingId: {
      id = R.id.mLLTitleLayout;
      LinearLayout mLLTitleLayout = rootView.findViewById(id);
      if (mLLTitleLayout == null) {
        break missingId;
      }

      // This reference is never searched for, so a missing id cannot affect it. It only requires
      // the root to be a LinearLayout.
      LinearLayout mLlTheme = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvFindMore;
      TextView mTvFindMore = rootView.findViewById(id);
      if (mTvFindMore == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast repeats the mLlTheme cast, so the root is stored under both references.
      return new ItemThemeTypeTwelveBinding((LinearLayout) rootView, mLLTitleLayout, mLlTheme,
          mRecyclerView, mTvFindMore, mTvTitle);
    }
    // The readable resource name of the missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
