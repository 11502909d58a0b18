/*
 * Gives typed access to the item_business_series layout: a LinearLayout root with four image
 * views, the inner LinearLayout mLlRight and two text views. The inflate overloads load the
 * layout, optionally add it to a parent, and delegate to bind. bind resolves the seven children in
 * declaration order. The binding is created only when every lookup returns a view, so each public
 * field is non-null for the life of the object. The first id that is not found is turned into a
 * resource name and thrown inside a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * A view Binding object can inflate and give access to views in
 * <code>item_business_series.xml</code>.
 */
public final class ItemBusinessSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvRightBottomUrl;

  @NonNull
  public final ImageView mIvRightCenterUrl;

  @NonNull
  public final ImageView mIvRightTopUrl;

  @NonNull
  public final ImageView mIvTopUrl;

  @NonNull
  public final LinearLayout mLlRight;

  @NonNull
  public final TextView mTvSubheading;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so instances come only from bind, which passes the constructor only views it has
   * already checked for null.
   */
  private ItemBusinessSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvRightBottomUrl, @NonNull ImageView mIvRightCenterUrl,
      @NonNull ImageView mIvRightTopUrl, @NonNull ImageView mIvTopUrl,
      @NonNull LinearLayout mLlRight, @NonNull TextView mTvSubheading, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvRightBottomUrl = mIvRightBottomUrl;
    this.mIvRightCenterUrl = mIvRightCenterUrl;
    this.mIvRightTopUrl = mIvRightTopUrl;
    this.mIvTopUrl = mIvTopUrl;
    this.mLlRight = mLlRight;
    this.mTvSubheading = mTvSubheading;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so it is added to the parent only by the
    // explicit addView below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_business_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessSeriesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mIvRightBottomUrl;
      ImageView mIvRightBottomUrl = rootView.findViewById(id);
      if (mIvRightBottomUrl == null) {
        break missingId;
      }

      id = R.id.mIvRightCenterUrl;
      ImageView mIvRightCenterUrl = rootView.findViewById(id);
      if (mIvRightCenterUrl == null) {
        break missingId;
      }

      id = R.id.mIvRightTopUrl;
      ImageView mIvRightTopUrl = rootView.findViewById(id);
      if (mIvRightTopUrl == null) {
        break missingId;
      }

      id = R.id.mIvTopUrl;
      ImageView mIvTopUrl = rootView.findViewById(id);
      if (mIvTopUrl == null) {
        break missingId;
      }

      // findViewById returns its generic type, so assigning the result to a LinearLayout casts it.
      // A view with this id of another type fails with a ClassCastException instead of breaking
      // out to the missing-view path.
      id = R.id.mLlRight;
      LinearLayout mLlRight = rootView.findViewById(id);
      if (mLlRight == null) {
        break missingId;
      }

      id = R.id.mTvSubheading;
      TextView mTvSubheading = rootView.findViewById(id);
      if (mTvSubheading == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemBusinessSeriesBinding((LinearLayout) rootView, mIvRightBottomUrl,
          mIvRightCenterUrl, mIvRightTopUrl, mIvTopUrl, mLlRight, mTvSubheading, mTvTitle);
    }
    // The lookups stop at the first absent view. If both mIvTopUrl and mTvTitle are missing, id
    // holds R.id.mIvTopUrl and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
