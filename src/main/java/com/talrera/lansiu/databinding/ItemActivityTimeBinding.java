/*
 * Binds the item_activity_time layout, a LinearLayout root holding nine TextViews, among them day,
 * hour, minute and second fields. inflate builds the tree and hands it to bind. bind resolves the
 * nine children in declaration order and throws on the first one missing, so every public field of
 * a returned binding is set. Some ids are written in snake case while the fields use camel case,
 * for example R.id.tv_day feeding tvDay.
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

public final class ItemActivityTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvRightSelectMore;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvActivityTimeInvisible;

  @NonNull
  public final TextView tvD2;

  @NonNull
  public final TextView tvD3;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * Nine TextView parameters sit in a row, so their order must line up exactly with the call in
   * bind. A swap compiles but puts, say, the hour text into the minute field.
   */
  private ItemActivityTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvRightSelectMore, @NonNull TextView mTvTitle,
      @NonNull TextView tvActivityTimeInvisible, @NonNull TextView tvD2, @NonNull TextView tvD3,
      @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.mTvRightSelectMore = mTvRightSelectMore;
    this.mTvTitle = mTvTitle;
    this.tvActivityTimeInvisible = tvActivityTimeInvisible;
    this.tvD2 = tvD2;
    this.tvD3 = tvD3;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes LayoutParams. With attachToParent true the root
    // is added by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityTimeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the failing resource. If tv_hour and tv_second were both absent, the message would name
    // tv_hour, because it is checked first.
    missingId: {
      id = R.id.mTvRightSelectMore;
      TextView mTvRightSelectMore = rootView.findViewById(id);
      if (mTvRightSelectMore == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tvActivityTimeInvisible;
      TextView tvActivityTimeInvisible = rootView.findViewById(id);
      if (tvActivityTimeInvisible == null) {
        break missingId;
      }

      // The field name does not equal the id name here: renaming the id in the layout means
      // changing this R.id reference, while the field name tvD2 stays as declared.
      id = R.id.tv_d2;
      TextView tvD2 = rootView.findViewById(id);
      if (tvD2 == null) {
        break missingId;
      }

      id = R.id.tv_d3;
      TextView tvD3 = rootView.findViewById(id);
      if (tvD3 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemActivityTimeBinding((LinearLayout) rootView, mTvRightSelectMore, mTvTitle,
          tvActivityTimeInvisible, tvD2, tvD3, tvDay, tvHour, tvMinute, tvSecond);
    }
    // Resolving the id to its name makes the exception readable, for example naming id/tv_minute
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
