/*
 * Binds the dialog_change_the_time layout, whose LinearLayout root is also exposed as llAll,
 * together with six child views. inflate creates the tree and passes it to bind. bind looks up
 * each required id in order, with two of the ids taken from another package's R class, and throws
 * naming the first view it cannot find. getRoot and llAll return the same root object.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogChangeTheTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Holds the same object as rootView, since bind assigns the root to it instead of looking it up.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeTheTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llGoods, @NonNull TextView tvClose, @NonNull TextView tvContent,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAll = llAll;
    this.llGoods = llGoods;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeTheTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeTheTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps control of attaching here; with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_change_the_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeTheTimeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor; id then holds the missing view's id
    // for the message.
    missingId: {
      id = R.id.iv_close;
      // The view must be an AppCompatImageView or a subclass of it; another type throws
      // ClassCastException instead of the missing-view error.
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup and no id change here, because llAll is the root itself; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // tv_content and tv_title below come from another package's R class, so their ids differ
      // from any same-named ids in the app's R.
      id = com.example.library.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Example: if every earlier view exists but tv_title does not, id is this library id at the
      // break, so the message names tv_title.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as llAll.
      return new DialogChangeTheTimeBinding((LinearLayout) rootView, ivClose, llAll, llGoods,
          tvClose, tvContent, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
