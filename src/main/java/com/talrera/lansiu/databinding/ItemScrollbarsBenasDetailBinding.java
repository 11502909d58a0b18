/*
 * Binds the item_scrollbars_benas_detail layout, a LinearLayout root holding one
 * AppCompatImageView and three TextViews, into typed fields. inflate builds the layout and passes
 * its root to bind. bind looks up each child by ID and throws on the first one missing, so every
 * field of a returned binding is non-null.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemScrollbarsBenasDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivUrl;

  @NonNull
  public final TextView mTvBeans;

  @NonNull
  public final TextView tvBenas;

  @NonNull
  public final TextView tvTitle;

  private ItemScrollbarsBenasDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivUrl, @NonNull TextView mTvBeans, @NonNull TextView tvBenas,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.mTvBeans = mTvBeans;
    this.tvBenas = tvBenas;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollbarsBenasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollbarsBenasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params. The root is added by
    // hand only when attachToParent is true, so a null parent works only with false.
    View root = inflater.inflate(R.layout.item_scrollbars_benas_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollbarsBenasDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view; the four lookups run in declaration order.
    missingId: {
      id = R.id.iv_url;
      AppCompatImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.mTvBeans;
      TextView mTvBeans = rootView.findViewById(id);
      if (mTvBeans == null) {
        break missingId;
      }

      id = R.id.tv_benas;
      TextView tvBenas = rootView.findViewById(id);
      if (tvBenas == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not checked, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemScrollbarsBenasDetailBinding((LinearLayout) rootView, ivUrl, mTvBeans,
          tvBenas, tvTitle);
    }
    // Turns the numeric ID into its resource name so the exception says which view failed. For
    // example, if only tv_benas is absent, iv_url and mTvBeans are found and the message names
    // tv_benas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
