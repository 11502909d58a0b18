/*
 * Holds typed references to the views of the activity_product_customization layout: three EditText
 * fields, three images and four text views. inflate builds the layout and hands the tree to bind,
 * which alone checks each view and calls the private constructor. A missing view ends bind with a
 * NullPointerException that names its resource, so a built instance always has all ten fields set.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityProductCustomizationBinding implements ViewBinding {
  /**
   * LinearLayout root; the only view not looked up by ID, since bind receives it directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomContent;

  @NonNull
  public final EditText etCustomName;

  @NonNull
  public final EditText etCustomPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomProduce;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final TextView tvCustomProduceName;

  @NonNull
  public final TextView tvCustomProduceOrigin;

  @NonNull
  public final TextView tvQuerenDingzhi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so construction goes through bind's checks and no field can start out null.
   */
  private ActivityProductCustomizationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomContent, @NonNull EditText etCustomName,
      @NonNull EditText etCustomPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivCustomProduce, @NonNull ImageView ivKefu,
      @NonNull TextView tvCustomProduceName, @NonNull TextView tvCustomProduceOrigin,
      @NonNull TextView tvQuerenDingzhi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCustomContent = etCustomContent;
    this.etCustomName = etCustomName;
    this.etCustomPhone = etCustomPhone;
    this.ivBack = ivBack;
    this.ivCustomProduce = ivCustomProduce;
    this.ivKefu = ivKefu;
    this.tvCustomProduceName = tvCustomProduceName;
    this.tvCustomProduceOrigin = tvCustomProduceOrigin;
    this.tvQuerenDingzhi = tvQuerenDingzhi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment is left to the explicit addView so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_product_customization, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not allowed, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCustomizationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names the first
      // in this sequence; with both et_custom_name and iv_kefu gone, only et_custom_name is
      // reported.
      id = R.id.et_custom_content;
      EditText etCustomContent = rootView.findViewById(id);
      if (etCustomContent == null) {
        break missingId;
      }

      id = R.id.et_custom_name;
      EditText etCustomName = rootView.findViewById(id);
      if (etCustomName == null) {
        break missingId;
      }

      id = R.id.et_custom_phone;
      EditText etCustomPhone = rootView.findViewById(id);
      if (etCustomPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_custom_produce;
      ImageView ivCustomProduce = rootView.findViewById(id);
      if (ivCustomProduce == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.tv_custom_produce_name;
      TextView tvCustomProduceName = rootView.findViewById(id);
      if (tvCustomProduceName == null) {
        break missingId;
      }

      id = R.id.tv_custom_produce_origin;
      TextView tvCustomProduceOrigin = rootView.findViewById(id);
      if (tvCustomProduceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_queren_dingzhi;
      TextView tvQuerenDingzhi = rootView.findViewById(id);
      if (tvQuerenDingzhi == null) {
        break missingId;
      }

      // tv_title comes from another package's R class, unlike the other IDs in this method.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type fails with
      // ClassCastException even when every child was found.
      return new ActivityProductCustomizationBinding((LinearLayout) rootView, etCustomContent,
          etCustomName, etCustomPhone, ivBack, ivCustomProduce, ivKefu, tvCustomProduceName,
          tvCustomProduceOrigin, tvQuerenDingzhi, tvTitle);
    }
    // Reached only through a break, with id holding the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
