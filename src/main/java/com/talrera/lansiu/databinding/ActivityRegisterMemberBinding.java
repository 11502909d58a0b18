/*
 * Wraps the activity_register_member layout in a holder with one final field per required view.
 * inflate creates the view tree and passes it to bind. bind looks up six ids in order and returns
 * the holder only when every one is found. Otherwise it throws NullPointerException naming the
 * first missing id, so no caller sees a partly filled instance.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityRegisterMemberBinding implements ViewBinding {
  /**
   * The view given to bind, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Found with an id from com.example.library.R, as tvTitle is, so both depend on ids defined in
   * that module.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvResiterMemberCoupon;

  @NonNull
  public final RecyclerView rvResiterMemberProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private ActivityRegisterMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvResiterMemberCoupon, @NonNull RecyclerView rvResiterMemberProduct,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvResiterMemberCoupon = rvResiterMemberCoupon;
    this.rvResiterMemberProduct = rvResiterMemberProduct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; when a parent is passed, it only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_register_member, parent, false);
    // Attaching is explicit, so attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the missing view's id. Because checks run in
    // order, if both ll_bottom and rv_resiter_member_product are absent, ll_bottom is the one
    // reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // This id and the tv_title id below are taken from com.example.library.R; the other four ids
      // come from the app's R.
      id = com.example.library.R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_resiter_member_coupon;
      RecyclerView rvResiterMemberCoupon = rootView.findViewById(id);
      if (rvResiterMemberCoupon == null) {
        break missingId;
      }

      id = R.id.rv_resiter_member_product;
      RecyclerView rvResiterMemberProduct = rootView.findViewById(id);
      if (rvResiterMemberProduct == null) {
        break missingId;
      }

      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; this cast runs only after all six lookups succeed.
      return new ActivityRegisterMemberBinding((LinearLayout) rootView, ivBack, llBottom, llTop,
          rvResiterMemberCoupon, rvResiterMemberProduct, tvTitle);
    }
    // The resource name, such as one ending in id/ll_bottom, makes the exception identify the view
    // rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
