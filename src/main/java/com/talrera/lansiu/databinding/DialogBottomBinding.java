/*
 * Binds dialog_bottom, a LinearLayout holding three text views, to typed fields. The inflate
 * methods create the view tree, and bind looks up each text view by ID, building the holder or
 * throwing for the first one absent.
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

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpenAlbum;

  @NonNull
  public final TextView tvTakePictures;

  private DialogBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOpenAlbum, @NonNull TextView tvTakePictures) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOpenAlbum = tvOpenAlbum;
    this.tvTakePictures = tvTakePictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open_album;
      TextView tvOpenAlbum = rootView.findViewById(id);
      if (tvOpenAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_pictures;
      TextView tvTakePictures = rootView.findViewById(id);
      if (tvTakePictures == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; reaching it means all three lookups found their views.
      return new DialogBottomBinding((LinearLayout) rootView, tvCancel, tvOpenAlbum,
          tvTakePictures);
    }
    // If tv_open_album is the first absent ID, id holds it and the message ends in
    // package:id/tv_open_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
