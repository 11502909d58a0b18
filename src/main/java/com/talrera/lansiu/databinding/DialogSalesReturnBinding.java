/*
 * Binds the dialog_sales_return layout, exposing tvQueding, tvQuxiao and a WheelView from the
 * contrarywind wheel-picker library as non-null fields. inflate builds the root and delegates to
 * bind, which finds the three children by ID in that order and either returns a complete instance
 * or throws naming the first ID it could not find.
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

import com.contrarywind.view.WheelView;
import com.talrera.lansiu.R;

public final class DialogSalesReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final WheelView wheelview;

  private DialogSalesReturnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQueding,
      @NonNull TextView tvQuxiao, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.tvQueding = tvQueding;
    this.tvQuxiao = tvQuxiao;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalesReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalesReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params; attachment is left to the
    // next step so it happens once.
    View root = inflater.inflate(R.layout.dialog_sales_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalesReturnBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_queding;
      TextView tvQueding = rootView.findViewById(id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = rootView.findViewById(id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.wheelview;
      // The view with this ID must be the library WheelView or a subclass; any other type fails
      // this assignment with ClassCastException rather than the missing-view error.
      WheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      // All three children were found; the root cast throws ClassCastException unless it is a
      // LinearLayout.
      return new DialogSalesReturnBinding((LinearLayout) rootView, tvQueding, tvQuxiao, wheelview);
    }
    // e.g. when only wheelview is missing, both text views were found first and the message names
    // wheelview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
