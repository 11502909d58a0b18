/*
 * Wraps the inflated activity_has_change_bean_serivce layout and gives typed, non-null references
 * to its root LinearLayout and nine child views. An instance comes from either inflate overload,
 * which builds the view tree and hands it to bind, or from bind called directly on an existing
 * tree. bind looks up each id in a fixed order and throws as soon as one is absent, so an instance
 * exists only when every reference was found.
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

public final class ActivityHasChangeBeanSerivceBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the private constructor, which is reached only after
   * every lookup in bind succeeded, so none of them is null.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvDhjl;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvKpd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private ActivityHasChangeBeanSerivceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTop, @NonNull TextView tvCnt,
      @NonNull TextView tvDh, @NonNull TextView tvDhjl, @NonNull TextView tvGz,
      @NonNull TextView tvKpd, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.tvCnt = tvCnt;
    this.tvDh = tvDh;
    this.tvDhjl = tvDhjl;
    this.tvGz = tvGz;
    this.tvKpd = tvKpd;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHasChangeBeanSerivceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasChangeBeanSerivceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, while the hard-coded false makes inflate
    // return the layout's own root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_has_change_bean_serivce, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHasChangeBeanSerivceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below with id still set to the failing id; for example, if iv_top is absent the break
    // happens with id equal to R.id.iv_top and no later lookup runs.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_cnt;
      TextView tvCnt = rootView.findViewById(id);
      if (tvCnt == null) {
        break missingId;
      }

      id = R.id.tv_dh;
      TextView tvDh = rootView.findViewById(id);
      if (tvDh == null) {
        break missingId;
      }

      id = R.id.tv_dhjl;
      TextView tvDhjl = rootView.findViewById(id);
      if (tvDhjl == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = rootView.findViewById(id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_kpd;
      TextView tvKpd = rootView.findViewById(id);
      if (tvKpd == null) {
        break missingId;
      }

      // This id constant is taken from the com.example.library R class rather than the app's own R
      // class.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHasChangeBeanSerivceBinding((LinearLayout) rootView, ivBack, ivTop, tvCnt,
          tvDh, tvDhjl, tvGz, tvKpd, tvTitle, tvTitle1);
    }
    // getResourceName turns the failing id into its full package:type/entry name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
