/*
 * Binds item_list_activity_time, a LinearLayout root with ten TextViews, among them fields for
 * days, hours, minutes and seconds. inflate creates the view tree and hands the root to bind, and
 * bind can also be used on a root obtained another way. bind looks up all ten ids in a fixed order
 * and builds the holder only when none is missing, so none of its fields is null.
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

/**
 * A view Binding object that contains references to the views defined in the
 * layout file associated with the fragment {@code item_list_activity_time.xml}.
 */
public final class ItemListActivityTimeBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvRightSelectMore;

  @NonNull
  public final TextView mTvTitle;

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
   * Private, so instances exist only after bind has found every view.
   */
  private ItemListActivityTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvRightSelectMore, @NonNull TextView mTvTitle,
      @NonNull TextView tvActivityOver, @NonNull TextView tvActivityTimeInvisible,
      @NonNull TextView tvD2, @NonNull TextView tvD3, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.mTvRightSelectMore = mTvRightSelectMore;
    this.mTvTitle = mTvTitle;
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
  public static ItemListActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the LinearLayout root, which bind casts. addView runs only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_list_activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListActivityTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ten ids are checked from mTvRightSelectMore through tv_second. If tv_hour and tv_d2 are
    // both absent, tv_d2 is reported because it is checked earlier.
    missingId: {
      id = R.id.mTvRightSelectMore;
      // findViewById searches the whole subtree under the root. The cast assumes each matching
      // view is a TextView.
      TextView mTvRightSelectMore = (TextView) rootView.findViewById(id);
      if (mTvRightSelectMore == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_over;
      TextView tvActivityOver = (TextView) rootView.findViewById(id);
      if (tvActivityOver == null) {
        break missingId;
      }

      id = R.id.tvActivityTimeInvisible;
      TextView tvActivityTimeInvisible = (TextView) rootView.findViewById(id);
      if (tvActivityTimeInvisible == null) {
        break missingId;
      }

      id = R.id.tv_d2;
      TextView tvD2 = (TextView) rootView.findViewById(id);
      if (tvD2 == null) {
        break missingId;
      }

      id = R.id.tv_d3;
      TextView tvD3 = (TextView) rootView.findViewById(id);
      if (tvD3 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = (TextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = (TextView) rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = (TextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. rootView must be a LinearLayout for
      // this cast.
      return new ItemListActivityTimeBinding((LinearLayout) rootView, mTvRightSelectMore, mTvTitle,
          tvActivityOver, tvActivityTimeInvisible, tvD2, tvD3, tvDay, tvHour, tvMinute, tvSecond);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
