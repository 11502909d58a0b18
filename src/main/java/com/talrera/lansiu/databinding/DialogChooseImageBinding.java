/*
 * Binds the views of dialog_choose_image to typed fields: an image, an inner linear layout, three
 * text views and a plain View. Both inflate paths build the view tree and pass its root to bind.
 * bind looks up the six IDs in order and either returns a holder with every field set or throws
 * for the first ID absent.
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

public final class DialogChooseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvXiangce;

  @NonNull
  public final TextView tvXiangji;

  @NonNull
  public final View viewLine;

  private DialogChooseImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llPhone, @NonNull TextView tvQuxiao, @NonNull TextView tvXiangce,
      @NonNull TextView tvXiangji, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.llPhone = llPhone;
    this.tvQuxiao = tvQuxiao;
    this.tvXiangce = tvXiangce;
    this.tvXiangji = tvXiangji;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.dialog_choose_image, parent, false);
    if (attachToParent) {
      // parent must not be null here; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = rootView.findViewById(id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_xiangce;
      TextView tvXiangce = rootView.findViewById(id);
      if (tvXiangce == null) {
        break missingId;
      }

      id = R.id.tv_xiangji;
      TextView tvXiangji = rootView.findViewById(id);
      if (tvXiangji == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The lookup for view_line accepts any View, so only its absence can fail it, never its
      // type.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout for this cast to succeed.
      return new DialogChooseImageBinding((LinearLayout) rootView, ivPhone, llPhone, tvQuxiao,
          tvXiangce, tvXiangji, viewLine);
    }
    // id names the first missing view; with ivPhone found but ll_phone absent, the message ends in
    // package:id/ll_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
