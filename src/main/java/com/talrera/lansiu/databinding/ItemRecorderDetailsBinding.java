/*
 * Binds the item_recorder_details layout: a LinearLayout root with one ImageView and three
 * TextViews. inflate builds the views and passes the root to bind. bind looks up the four children
 * in order, ivTouxiang, data, name, phone, and hands them to the private constructor. The first
 * child that is absent aborts bind with a NullPointerException naming its id, so later lookups are
 * skipped.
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

public final class ItemRecorderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTouxiang;

  @NonNull
  public final TextView tvRecorderData;

  @NonNull
  public final TextView tvRecorderName;

  @NonNull
  public final TextView tvRecorderPhone;

  /**
   * Private and reached only from bind once all four lookups succeed, so none of these arguments
   * is null.
   */
  private ItemRecorderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTouxiang,
      @NonNull TextView tvRecorderData, @NonNull TextView tvRecorderName,
      @NonNull TextView tvRecorderPhone) {
    this.rootView = rootView;
    this.ivTouxiang = ivTouxiang;
    this.tvRecorderData = tvRecorderData;
    this.tvRecorderName = tvRecorderName;
    this.tvRecorderPhone = tvRecorderPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecorderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecorderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root, and
    // adding to parent happens only on request. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_recorder_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecorderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on a break it holds the failing view's id. For
    // example, if tv_recorder_name is missing, iv_touxiang and tv_recorder_data pass and the
    // message names tv_recorder_name; tv_recorder_phone is never checked.
    missingId: {
      id = R.id.iv_touxiang;
      ImageView ivTouxiang = rootView.findViewById(id);
      if (ivTouxiang == null) {
        break missingId;
      }

      id = R.id.tv_recorder_data;
      TextView tvRecorderData = rootView.findViewById(id);
      if (tvRecorderData == null) {
        break missingId;
      }

      id = R.id.tv_recorder_name;
      TextView tvRecorderName = rootView.findViewById(id);
      if (tvRecorderName == null) {
        break missingId;
      }

      id = R.id.tv_recorder_phone;
      TextView tvRecorderPhone = rootView.findViewById(id);
      if (tvRecorderPhone == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a non-LinearLayout root fails here with
      // ClassCastException.
      return new ItemRecorderDetailsBinding((LinearLayout) rootView, ivTouxiang, tvRecorderData,
          tvRecorderName, tvRecorderPhone);
    }
    // Resolves the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
