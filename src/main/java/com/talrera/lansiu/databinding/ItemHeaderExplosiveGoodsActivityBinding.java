/*
 * Binds the item_header_explosive_goods_activity layout. Its LinearLayout root contains a Banner,
 * a RelativeLayout and seven TextViews: an activity-over label, tv_d2, tv_d3, and day, hour,
 * minute and second fields. inflate creates the tree and gives its root to bind. bind looks up all
 * nine children by id in declaration order and builds the binding only if each is found. Otherwise
 * it throws a NullPointerException naming the first missing id, so a returned binding never holds
 * a null view.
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
import com.youth.banner.Banner;

public final class ItemHeaderExplosiveGoodsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final TextView tvActivityOver;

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

  private ItemHeaderExplosiveGoodsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull RelativeLayout rlActivity,
      @NonNull TextView tvActivityOver, @NonNull TextView tvD2, @NonNull TextView tvD3,
      @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.banner = banner;
    this.rlActivity = rlActivity;
    this.tvActivityOver = tvActivityOver;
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
  public static ItemHeaderExplosiveGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderExplosiveGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by the addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_explosive_goods_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderExplosiveGoodsActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Nine lookups run in order, and a break leaves id at the one that failed. For example, if
    // tv_d2 and tv_second are both missing, the error names tv_d2 because it is checked fourth and
    // tv_second ninth.
    missingId: {
      id = R.id.banner;
      // findViewById is generic, and the Banner type is taken from this assignment. A view with
      // this id of another class raises ClassCastException here rather than the missing-view
      // error.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = rootView.findViewById(id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.tv_activity_over;
      TextView tvActivityOver = rootView.findViewById(id);
      if (tvActivityOver == null) {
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

      // The constructor takes seven TextViews by position after the banner and layout. Swapping
      // any two compiles but binds, for example, the hour field to the minute view.
      return new ItemHeaderExplosiveGoodsActivityBinding((LinearLayout) rootView, banner,
          rlActivity, tvActivityOver, tvD2, tvD3, tvDay, tvHour, tvMinute, tvSecond);
    }
    // getResourceName gives the full name of the failing id, so the message identifies the absent
    // view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
