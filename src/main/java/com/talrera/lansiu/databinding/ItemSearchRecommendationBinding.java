/*
 * Gives typed access to the item_search_recommendation layout: an image, three TextViews and the
 * root LinearLayout, which is also exposed as mLlAll. A binding comes from inflate, which builds
 * the layout and delegates to bind, or from bind on a root built elsewhere. bind checks each
 * required child and builds no binding if any is absent.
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

public final class ItemSearchRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvUrl;

  /**
   * Refers to the same LinearLayout as the private root field.
   */
  @NonNull
  public final LinearLayout mLlAll;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvRetailPrice;

  @NonNull
  public final TextView mTvVipPrice;

  private ItemSearchRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvUrl, @NonNull LinearLayout mLlAll, @NonNull TextView mTvContent,
      @NonNull TextView mTvRetailPrice, @NonNull TextView mTvVipPrice) {
    this.rootView = rootView;
    this.mIvUrl = mIvUrl;
    this.mLlAll = mLlAll;
    this.mTvContent = mTvContent;
    this.mTvRetailPrice = mTvRetailPrice;
    this.mTvVipPrice = mTvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // params. The manual addView below needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      // The root is this view, so no ID lookup or null check is needed; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout mLlAll = (LinearLayout) rootView;

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvRetailPrice;
      TextView mTvRetailPrice = rootView.findViewById(id);
      if (mTvRetailPrice == null) {
        break missingId;
      }

      id = R.id.mTvVipPrice;
      TextView mTvVipPrice = rootView.findViewById(id);
      if (mTvVipPrice == null) {
        break missingId;
      }

      return new ItemSearchRecommendationBinding((LinearLayout) rootView, mIvUrl, mLlAll,
          mTvContent, mTvRetailPrice, mTvVipPrice);
    }
    // Only the first missing ID is reported. If mTvContent is absent, the two price TextViews
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
