/*
 * Binds the activity_guide_page layout, a FrameLayout root holding a ViewPager with a
 * CircleIndicator, a toolbar and several TextViews. The inflate overloads inflate the layout and
 * pass its root to bind, which finds the seven required children in a fixed order and hands them
 * to the private constructor. If any is missing, bind throws with the first absent ID in that
 * order, so it never returns a binding with a null field.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.lansiu.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView mTvStart;

  @NonNull
  public final View mViewTopLine;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView tvLijiKaiqi;

  @NonNull
  public final TextView tvPageName;

  /**
   * Argument order must match the call in bind; tvLijiKaiqi and tvPageName are both TextViews, so
   * swapping them would still compile but bind the wrong views.
   */
  private ActivityGuidePageBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull TextView mTvStart,
      @NonNull View mViewTopLine, @NonNull Toolbar toorBar, @NonNull ViewPager viewpager, @NonNull TextView tvLijiKaiqi, @NonNull TextView tvPageName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.mTvStart = mTvStart;
    this.mViewTopLine = mViewTopLine;
    this.toorBar = toorBar;
    this.viewpager = viewpager;
    this.tvLijiKaiqi = tvLijiKaiqi;
    this.tvPageName = tvPageName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params and attached by hand, so bind gets the layout
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mTvStart;
      TextView mTvStart = rootView.findViewById(id);
      if (mTvStart == null) {
        break missingId;
      }

      id = R.id.mViewTopLine;
      View mViewTopLine = rootView.findViewById(id);
      if (mViewTopLine == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }
      // The resource ID here is R.id.tv_liji_kaiqi while the field is tvLijiKaiqi, so a search for
      // the field name will not find this lookup.
      id = R.id.tv_liji_kaiqi;
      TextView tvLijiKaiqi = rootView.findViewById(id);
      if (tvLijiKaiqi == null) {
        break missingId;
      }
      id = R.id.tv_page_name;
      TextView tvPageName = rootView.findViewById(id);
      if (tvPageName == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after every lookup, so a root of another type fails with
      // ClassCastException only once all children were found.
      return new ActivityGuidePageBinding((FrameLayout) rootView, indicator, mTvStart,
          mViewTopLine, toorBar, viewpager, tvLijiKaiqi, tvPageName);
    }
    // If indicator through viewpager are found but tv_liji_kaiqi is not, id is R.id.tv_liji_kaiqi
    // here and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
