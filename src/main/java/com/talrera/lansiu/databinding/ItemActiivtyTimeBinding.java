/*
 * Inflates the item_actiivty_time layout and binds ten children, two RelativeLayouts and eight
 * TextViews, to public final fields so callers avoid repeated findViewById calls. inflate builds
 * the view tree and hands the root to bind, which checks each id in turn and throws a
 * NullPointerException naming the first absent one. The constructor is private, so every instance
 * has all fields non-null.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemActiivtyTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvActivityOver;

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
   * Receives views that bind has already checked for null; it only stores the references and does
   * no lookup of its own.
   */
  private ItemActiivtyTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlActivity, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvActivityOver, @NonNull TextView tvActivityTimeInvisible,
      @NonNull TextView tvD2, @NonNull TextView tvD3, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.rlActivity = rlActivity;
    this.rlTime = rlTime;
    this.tvActivityOver = tvActivityOver;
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
  public static ItemActiivtyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached, and any
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiivtyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View equal to the layout's root, which
    // bind needs; a true flag here would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.item_actiivty_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiivtyTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findViewById searches the root and all its descendants, so these ids only need to appear
    // somewhere in the layout tree, not as direct children.
    missingId: {
      id = R.id.rl_activity;
      RelativeLayout rlActivity = rootView.findViewById(id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_over;
      TextView tvActivityOver = rootView.findViewById(id);
      if (tvActivityOver == null) {
        break missingId;
      }

      // This id is camel-case, unlike the snake_case ids around it, so it must match the layout's
      // android:id exactly as written.
      id = R.id.tvActivityTimeInvisible;
      TextView tvActivityTimeInvisible = rootView.findViewById(id);
      if (tvActivityTimeInvisible == null) {
        break missingId;
      }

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

      return new ItemActiivtyTimeBinding((LinearLayout) rootView, rlActivity, rlTime,
          tvActivityOver, tvActivityTimeInvisible, tvD2, tvD3, tvDay, tvHour, tvMinute, tvSecond);
    }
    // Reached only through a break, so id names the lookup that failed. For example, if tv_hour is
    // absent, the message ends in ":id/tv_hour" and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
