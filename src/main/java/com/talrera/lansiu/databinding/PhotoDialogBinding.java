/*
 * Inflates or wraps the photo_dialog layout and exposes its RelativeLayout root plus four child
 * views as final fields. Both inflate overloads end in bind, which looks up each child by id and
 * only then calls the private constructor, so a returned binding never holds a null view. A layout
 * lacking any of the four ids makes bind throw with that id's resource name.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public final class PhotoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  private PhotoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewViewPager previewPager, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.previewPager = previewPager;
    this.rlBottom = rlBottom;
    this.tv = tv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the inflater can build the root's layout params from it;
    // attaching is done by addView below. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a break leaves this block it still holds the id of
    // the first view that was not found.
    missingId: {
      id = R.id.preview_pager;
      PreviewViewPager previewPager = rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires rootView itself to be a
      // RelativeLayout, and any other root type throws ClassCastException.
      return new PhotoDialogBinding((RelativeLayout) rootView, previewPager, rlBottom, tv,
          tvContent);
    }
    // getResourceName turns the int id into its full name, for example one ending in
    // ":id/tv_content" when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
