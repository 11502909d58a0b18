/*
 * Binds the item_has_change_bean layout, a LinearLayout root with a left ImageView and six
 * TextViews covering change, change kpd, change time, kpd, title and validity. inflate creates the
 * tree and passes its root to bind. bind checks the seven children in a fixed order and either
 * returns a binding whose fields are all non-null or throws naming the first missing id.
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

public final class ItemHasChangeBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeKpd;

  @NonNull
  public final TextView tvChangeTheTime;

  @NonNull
  public final TextView tvKpd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidity;

  private ItemHasChangeBeanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull TextView tvChange, @NonNull TextView tvChangeKpd,
      @NonNull TextView tvChangeTheTime, @NonNull TextView tvKpd, @NonNull TextView tvTitle,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvChange = tvChange;
    this.tvChangeKpd = tvChangeKpd;
    this.tvChangeTheTime = tvChangeTheTime;
    this.tvKpd = tvKpd;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHasChangeBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasChangeBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and parent only provides layout params. The addView below
    // does the attaching, so a true attachToParent with a null parent cannot be used.
    View root = inflater.inflate(R.layout.item_has_change_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasChangeBeanBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Seven lookups run in order, and a break keeps id at the failing one. For example, a layout
    // missing both tv_change_kpd and tv_validity reports tv_change_kpd, the third lookup, and
    // never reaches the seventh.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_kpd;
      TextView tvChangeKpd = rootView.findViewById(id);
      if (tvChangeKpd == null) {
        break missingId;
      }

      id = R.id.tv_change_the_time;
      TextView tvChangeTheTime = rootView.findViewById(id);
      if (tvChangeTheTime == null) {
        break missingId;
      }

      id = R.id.tv_kpd;
      TextView tvKpd = rootView.findViewById(id);
      if (tvKpd == null) {
        break missingId;
      }

      // tv_title is read from com.example.library's R class rather than com.talrera.lansiu.R, unlike
      // its neighbours.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This lookup comes after tv_title, so it is reached only when every earlier view, including
      // the one resolved from the other R class, is present.
      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // Six of the arguments are TextViews, so the constructor relies on exact position.
      // Reordering them compiles but misbinds the fields.
      return new ItemHasChangeBeanBinding((LinearLayout) rootView, ivLeft, tvChange, tvChangeKpd,
          tvChangeTheTime, tvKpd, tvTitle, tvValidity);
    }
    // The message carries the full resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
