/*
 * Binds the activity_protocol layout. inflate builds the tree and passes it to bind, which finds
 * the five required views in order. It then returns a holder with final, non-null fields, or
 * throws naming the first id it could not find.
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

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBaoming;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ActivityProtocolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llWebview, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvBaoming, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llWebview = llWebview;
    this.rlTop = rlTop;
    this.tvBaoming = tvBaoming;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens below only on request, and a request
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id still holds that view's id for the message. If both
    // rl_top and tv_baoming are absent, rl_top is reported because it is checked first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_webview;
      LinearLayout llWebview = rootView.findViewById(id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_baoming;
      TextView tvBaoming = rootView.findViewById(id);
      if (tvBaoming == null) {
        break missingId;
      }

      // This id is taken from com.example.library.R rather than the app's R, so the view must
      // carry the library module's tv_title id.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; the cast runs only after all five lookups succeed.
      return new ActivityProtocolBinding((LinearLayout) rootView, ivBack, llWebview, rlTop,
          tvBaoming, tvTitle);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/ll_webview, so
    // the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
