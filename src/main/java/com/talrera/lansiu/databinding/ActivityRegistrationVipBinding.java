/*
 * Binds the activity_registration_vip layout to fifteen typed, final fields plus the root. inflate
 * builds the view tree, optionally adds it to a parent, and passes it to bind. bind checks each id
 * in field order and returns a holder only when every one is found. Otherwise it throws
 * NullPointerException naming the first missing id. After construction, the fields never change.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityRegistrationVipBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot and typed as LinearLayout because bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Declared as a TextView, so the view with id iv_qr in the layout must be a TextView or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final TextView ivQr;

  /**
   * llL1 through llL6 are each required, so removing any of the six from the layout makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout llL1;

  @NonNull
  public final LinearLayout llL2;

  @NonNull
  public final LinearLayout llL3;

  @NonNull
  public final LinearLayout llL4;

  @NonNull
  public final LinearLayout llL5;

  @NonNull
  public final LinearLayout llL6;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvKpjxy;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after all fifteen views have been found.
   */
  private ActivityRegistrationVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLeft, @NonNull TextView ivQr, @NonNull LinearLayout llL1,
      @NonNull LinearLayout llL2, @NonNull LinearLayout llL3, @NonNull LinearLayout llL4,
      @NonNull LinearLayout llL5, @NonNull LinearLayout llL6, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvGo, @NonNull TextView tvKpjxy,
      @NonNull TextView tvT1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivQr = ivQr;
    this.llL1 = llL1;
    this.llL2 = llL2;
    this.llL3 = llL3;
    this.llL4 = llL4;
    this.llL5 = llL5;
    this.llL6 = llL6;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.tvGo = tvGo;
    this.tvKpjxy = tvKpjxy;
    this.tvT1 = tvT1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; a given parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_registration_vip, parent, false);
    // Attaching happens only on request; in that case parent must not be null, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id set to that view's id. For example, if ll_l3 and
    // tv_go are both absent, ll_l3 is reported, and the lookups after it never run.
    missingId: {
      id = R.id.iv_back;
      // findViewById's generic result is cast on assignment, so a view of the wrong type fails
      // with ClassCastException rather than the missing-view error.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      // The assignment casts to TextView, so if iv_qr were an ImageView in the layout, bind would
      // fail here with ClassCastException.
      TextView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_l1;
      LinearLayout llL1 = rootView.findViewById(id);
      if (llL1 == null) {
        break missingId;
      }

      id = R.id.ll_l2;
      LinearLayout llL2 = rootView.findViewById(id);
      if (llL2 == null) {
        break missingId;
      }

      id = R.id.ll_l3;
      LinearLayout llL3 = rootView.findViewById(id);
      if (llL3 == null) {
        break missingId;
      }

      id = R.id.ll_l4;
      LinearLayout llL4 = rootView.findViewById(id);
      if (llL4 == null) {
        break missingId;
      }

      id = R.id.ll_l5;
      LinearLayout llL5 = rootView.findViewById(id);
      if (llL5 == null) {
        break missingId;
      }

      id = R.id.ll_l6;
      LinearLayout llL6 = rootView.findViewById(id);
      if (llL6 == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_kpjxy;
      TextView tvKpjxy = rootView.findViewById(id);
      if (tvKpjxy == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = rootView.findViewById(id);
      if (tvT1 == null) {
        break missingId;
      }

      // This is the only lookup here that uses com.example.library.R; the other fourteen ids come
      // from the app's R.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; the cast runs only after all fifteen lookups
      // succeed.
      return new ActivityRegistrationVipBinding((LinearLayout) rootView, ivBack, ivLeft, ivQr, llL1,
          llL2, llL3, llL4, llL5, llL6, rlBg, rlTop, tvGo, tvKpjxy, tvT1, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, such as one ending in
    // id/tv_kpjxy, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never handle a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
