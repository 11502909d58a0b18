/*
 * Binds the item_service_store layout: a LinearLayout root with an ImageView, an inner
 * LinearLayout and five TextViews. inflate builds the views and passes the root to bind. bind
 * finds the seven children by id in a fixed order and passes them to the private constructor. The
 * id for llTop comes from the R class in com.example.library rather than this app's R, so the
 * layout must hold a view under that id. The first missing child aborts bind with a
 * NullPointerException naming its id.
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

public final class ItemServiceStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemServerContent;

  /**
   * Looked up with an id taken from com.example.library.R, unlike the other fields of this
   * binding.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvFuwuMendian1;

  @NonNull
  public final TextView tvItemServerBeanconst;

  @NonNull
  public final TextView tvItemServerContent;

  @NonNull
  public final TextView tvItemServerTitle;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private and called only from bind after all seven lookups succeed. Several TextView parameters
   * sit side by side, so the order here must match the call in bind.
   */
  private ItemServiceStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemServerContent, @NonNull LinearLayout llTop,
      @NonNull TextView tvFuwuMendian1, @NonNull TextView tvItemServerBeanconst,
      @NonNull TextView tvItemServerContent, @NonNull TextView tvItemServerTitle,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivItemServerContent = ivItemServerContent;
    this.llTop = llTop;
    this.tvFuwuMendian1 = tvFuwuMendian1;
    this.tvItemServerBeanconst = tvItemServerBeanconst;
    this.tvItemServerContent = tvItemServerContent;
    this.tvItemServerTitle = tvItemServerTitle;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params. Adding to
    // parent follows separately, and with attachToParent true it fails if parent is null.
    View root = inflater.inflate(R.layout.item_service_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was not found. For
    // example, if tv_item_server_beanconst is missing, the first three lookups pass and the
    // message names it; the last three are never checked.
    missingId: {
      id = R.id.iv_item_server_content;
      ImageView ivItemServerContent = rootView.findViewById(id);
      if (ivItemServerContent == null) {
        break missingId;
      }

      // This id comes from com.example.library.R. If no view in this layout carries it, the lookup
      // returns null and the error reports that library id's resource name.
      id = com.example.library.R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_fuwu_mendian1;
      TextView tvFuwuMendian1 = rootView.findViewById(id);
      if (tvFuwuMendian1 == null) {
        break missingId;
      }

      id = R.id.tv_item_server_beanconst;
      TextView tvItemServerBeanconst = rootView.findViewById(id);
      if (tvItemServerBeanconst == null) {
        break missingId;
      }

      id = R.id.tv_item_server_content;
      TextView tvItemServerContent = rootView.findViewById(id);
      if (tvItemServerContent == null) {
        break missingId;
      }

      id = R.id.tv_item_server_title;
      TextView tvItemServerTitle = rootView.findViewById(id);
      if (tvItemServerTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-LinearLayout root fails with
      // ClassCastException.
      return new ItemServiceStoreBinding((LinearLayout) rootView, ivItemServerContent, llTop,
          tvFuwuMendian1, tvItemServerBeanconst, tvItemServerContent, tvItemServerTitle, tvNumber);
    }
    // getResourceName turns the failing id into its full name for the exception text. This
    // includes the llTop id taken from com.example.library.R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
