/*
 * Wraps the LinearLayout root of layout item_sign_in_task together with five TextViews inside it,
 * exposing each as a final field. Either inflate overload creates the tree and forwards its root
 * to bind. bind resolves the five ids one after another and stops at the first that findViewById
 * cannot find, throwing an exception that names it. A binding is therefore constructed only when
 * all five views exist, and it holds no other state.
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

public final class ItemSignInTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvBeans;

  @NonNull
  public final TextView mTvBrowse;

  @NonNull
  public final TextView mTvJd;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSubTitle;

  private ItemSignInTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvBeans,
      @NonNull TextView mTvBrowse, @NonNull TextView mTvJd, @NonNull TextView mTvName,
      @NonNull TextView mTvSubTitle) {
    this.rootView = rootView;
    this.mTvBeans = mTvBeans;
    this.mTvBrowse = mTvBrowse;
    this.mTvJd = mTvJd;
    this.mTvName = mTvName;
    this.mTvSubTitle = mTvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams and its layout_ attributes take
    // effect only once a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root matching LayoutParams and still
    // returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_sign_in_task, parent, false);
    // Attaching is done manually, and it requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return. The code after the block then
    // reads the id of whichever lookup failed.
    missingId: {
      id = R.id.mTvBeans;
      TextView mTvBeans = rootView.findViewById(id);
      if (mTvBeans == null) {
        break missingId;
      }

      id = R.id.mTvBrowse;
      TextView mTvBrowse = rootView.findViewById(id);
      if (mTvBrowse == null) {
        break missingId;
      }

      // If mTvBeans and mTvBrowse are present but mTvJd is not, the break happens here. The
      // message names mTvJd, and mTvName and mTvSubTitle are never looked up.
      id = R.id.mTvJd;
      TextView mTvJd = rootView.findViewById(id);
      if (mTvJd == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. Casting a root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemSignInTaskBinding((LinearLayout) rootView, mTvBeans, mTvBrowse, mTvJd, mTvName,
          mTvSubTitle);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the exception text
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
