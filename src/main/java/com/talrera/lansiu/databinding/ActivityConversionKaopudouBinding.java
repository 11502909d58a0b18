/*
 * Binds six child views of the activity_conversion_kaopudou layout to typed fields under a
 * LinearLayout root. The inflate overloads inflate the layout and defer to bind, which looks up
 * each view by id, casts the root and calls the private constructor. A missing view ends binding
 * with a NullPointerException naming its resource entry, so any returned instance has no null
 * field.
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

public final class ActivityConversionKaopudouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvServerList;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so the view with id srRefresh must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextView tvDhjl;

  @NonNull
  public final TextView tvTitle;

  private ActivityConversionKaopudouBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvServerList,
      @NonNull SwipeRefreshLayout srRefresh, @NonNull TextView tvDhjl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.rvServerList = rvServerList;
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
  public static ActivityConversionKaopudouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversionKaopudouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies LayoutParams; parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_conversion_kaopudou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversionKaopudouBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      RecyclerView rvServerList = rootView.findViewById(R.id.rv_server_list);
      if (rvServerList == null) {
        id = R.id.rv_server_list;
        break missingId;
      }

      SwipeRefreshLayout srRefresh = rootView.findViewById(R.id.srRefresh);
      if (srRefresh == null) {
        id = R.id.srRefresh;
        break missingId;
      }

      TextView tvDhjl = rootView.findViewById(R.id.tv_dhjl);
      if (tvDhjl == null) {
        id = R.id.tv_dhjl;
        break missingId;
      }

      // The title id comes from com.example.library.R, not the app's R class, but is still
      // searched for within this layout's tree.
      TextView tvTitle = rootView.findViewById(com.example.library.R.id.tv_title);
      if (tvTitle == null) {
        id = com.example.library.R.id.tv_title;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityConversionKaopudouBinding((LinearLayout) rootView, banner, ivBack,
          rvServerList, srRefresh, tvDhjl, tvTitle);
    }
    // Example: if banner and iv_back exist but rv_server_list does not, id is R.id.rv_server_list
    // and the message ends with its resource name, in the form package:id/rv_server_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
