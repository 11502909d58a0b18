/*
 * Binds the layaout_banned_notice_dailog layout, a LinearLayout root with two text views held as
 * tvClose and tvContent. Inflation delegates to bind, which throws a NullPointerException naming
 * the first of the two ids that is absent.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class LayaoutBannedNoticeDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  private LayaoutBannedNoticeDailogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayaoutBannedNoticeDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayaoutBannedNoticeDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only when asked, so bind always sees the layout's
    // own root; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layaout_banned_notice_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayaoutBannedNoticeDailogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout uses the id tvClose, while the content view below uses tv_content. Renaming
      // either id in the layout must be matched here.
      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new LayaoutBannedNoticeDailogBinding((LinearLayout) rootView, tvClose, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
