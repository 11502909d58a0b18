/*
 * Binds input_emoji_board, a LinearLayout root with an indicator LinearLayout and a ViewPager, to
 * typed fields. Inflation routes through bind, which requires both views and throws a
 * NullPointerException naming the first missing id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.lansiu.R;

public final class InputEmojiBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This LinearLayout under the id indicator is looked up separately from the pager, and both must
   * exist.
   */
  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ViewPager viewPager;

  private InputEmojiBoardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout indicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEmojiBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEmojiBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params, and attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.input_emoji_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEmojiBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If indicator resolves but view_pager does not, id is R.id.view_pager at the break, and the
    // message names it.
    missingId: {
      id = R.id.indicator;
      LinearLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new InputEmojiBoardBinding((LinearLayout) rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
