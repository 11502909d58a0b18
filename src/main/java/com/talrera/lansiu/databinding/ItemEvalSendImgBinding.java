/*
 * Binds the item_eval_send_img layout, a LinearLayout root with a single ImageView, so code can
 * reach that image through a field. inflate builds the view tree, and bind checks that the image
 * exists before it constructs the binding.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemEvalSendImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemEvalImgs;

  private ItemEvalSendImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemEvalImgs) {
    this.rootView = rootView;
    this.ivItemEvalImgs = ivItemEvalImgs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvalSendImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvalSendImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eval_send_img, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added with
    // parent.addView after inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalSendImgBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_item_eval_imgs;
      ImageView ivItemEvalImgs = rootView.findViewById(id);
      if (ivItemEvalImgs == null) {
        break missingId;
      }

      // With only one lookup, the only missing-view error bind can raise names iv_item_eval_imgs.
      // A root that is not a LinearLayout fails the cast instead.
      return new ItemEvalSendImgBinding((LinearLayout) rootView, ivItemEvalImgs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
