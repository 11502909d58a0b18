/*
 * Binds the layaout_update_dailog layout: a frame layout, an image view and four text views under
 * a LinearLayout root, exposed as final fields. Both inflate overloads end in bind. bind resolves
 * the six children in order and constructs the binding only when all are present; a missing one
 * ends in a NullPointerException naming its id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class LayaoutUpdateDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flbg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvUpdate;

  private LayaoutUpdateDailogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flbg,
      @NonNull ImageView ivBg, @NonNull TextView tvClose, @NonNull TextView tvContent,
      @NonNull TextView tvOpen, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.flbg = flbg;
    this.ivBg = ivBg;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayaoutUpdateDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayaoutUpdateDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the result is the layout's own root. The optional parent only lends
    // layout parameters unless attachToParent adds the view below, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layaout_update_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayaoutUpdateDailogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id; later views are not
    // searched.
    missingId: {
      id = R.id.flbg;
      FrameLayout flbg = rootView.findViewById(id);
      if (flbg == null) {
        break missingId;
      }

      // Here the field names are camel-cased from snake_case ids, as ivBg comes from iv_bg, while
      // flbg keeps its id unchanged.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new LayaoutUpdateDailogBinding((LinearLayout) rootView, flbg, ivBg, tvClose, tvContent,
          tvOpen, tvUpdate);
    }
    // The message is the fixed prefix joined with the resource name, so a missing tv_open yields a
    // message ending in the entry name tv_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
