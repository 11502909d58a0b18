/*
 * Binds the activity_store_conversion layout, rooted at a LinearLayout, to typed fields including
 * a Banner from the youth library, a RecyclerView and an androidx SwipeRefreshLayout. inflate
 * produces the root and passes it to bind, which looks up the six required ids in order. The
 * binding is built only when all six are found; otherwise bind throws a NullPointerException that
 * names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.youth.banner.Banner;

public final class ActivityStoreConversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's Banner so its image and indicator setup can be called without a cast.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvStoreConversion;

  /**
   * An androidx SwipeRefreshLayout; its spinner stays visible after a refresh until
   * setRefreshing(false) is called on it.
   */
  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextView tvDhjl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private ActivityStoreConversionBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvStoreConversion,
      @NonNull SwipeRefreshLayout srRefresh, @NonNull TextView tvDhjl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.rvStoreConversion = rvStoreConversion;
    this.srRefresh = srRefresh;
    this.tvDhjl = tvDhjl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; attaching waits for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_store_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreConversionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // banner is looked up first, so if both it and iv_back are missing the error names banner.
      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_store_conversion;
      RecyclerView rvStoreConversion = rootView.findViewById(R.id.rv_store_conversion);
      if (rvStoreConversion == null) {
        break missingId;
      }

      id = R.id.srRefresh;
      SwipeRefreshLayout srRefresh = rootView.findViewById(R.id.srRefresh);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_dhjl;
      TextView tvDhjl = rootView.findViewById(R.id.tv_dhjl);
      if (tvDhjl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the bound root to be a
      // LinearLayout.
      return new ActivityStoreConversionBinding((LinearLayout) rootView, banner, ivBack,
          rvStoreConversion, srRefresh, tvDhjl, tvTitle);
    }
    // The int id left by the failing lookup is turned into its resource name so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
