/*
 * Gives typed access to item_return_time. Inflate builds the layout and passes its root to bind,
 * which finds an ImageView, a nested LinearLayout and two TextViews by ID. mLlCheck is a separate
 * view found by ID, not the root, so it must exist in the layout.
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

public final class ItemReturnTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCheck;

  @NonNull
  public final LinearLayout mLlCheck;

  /**
   * Filled from the view with ID tv_Day, which is the spelling the layout uses.
   */
  @NonNull
  public final TextView tvDay;

  /**
   * Filled from the view with ID tv_time.
   */
  @NonNull
  public final TextView tvTime;

  private ItemReturnTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCheck,
      @NonNull LinearLayout mLlCheck, @NonNull TextView tvDay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mIvCheck = mIvCheck;
    this.mLlCheck = mLlCheck;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so bind receives the layout root. The parent only supplies layout params,
    // and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.item_return_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvCheck;
      ImageView mIvCheck = rootView.findViewById(id);
      if (mIvCheck == null) {
        break missingId;
      }

      // Searched like any other child, so a missing mLlCheck fails even though the root is also a
      // LinearLayout.
      id = R.id.mLlCheck;
      LinearLayout mLlCheck = rootView.findViewById(id);
      if (mLlCheck == null) {
        break missingId;
      }

      id = R.id.tv_Day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemReturnTimeBinding((LinearLayout) rootView, mIvCheck, mLlCheck, tvDay, tvTime);
    }
    // Names the first missing view in the order mIvCheck, mLlCheck, tv_Day, tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
