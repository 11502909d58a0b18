/*
 * Binds the activity_recommend layout, a LinearLayout root holding an image, a SwitchButton, the
 * title bar and a Toolbar. inflate builds the tree and passes its root to bind. bind checks the
 * four children in a fixed order and either returns a binding or throws, naming the first absent
 * id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.suke.widget.SwitchButton;

public final class ActivityRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvImg;

  @NonNull
  public final SwitchButton mSwitchButton;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final Toolbar toorBar;

  private ActivityRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvImg,
      @NonNull SwitchButton mSwitchButton, @NonNull ItemTitleBinding mTabbar,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mSwitchButton = mSwitchButton;
    this.mTabbar = mTabbar;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root rather than the parent comes back for bind; if asked, the
    // root is attached afterwards by hand.
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // Because id is set before every lookup, a break leaves it naming the child that came back
      // null; if only toorBar is absent, the three earlier lookups pass and the message names
      // toorBar.
      id = R.id.mIvImg;
      ImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mSwitchButton;
      SwitchButton mSwitchButton = rootView.findViewById(id);
      if (mSwitchButton == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Keeps the title bar as its own ItemTitleBinding instead of the raw View that was found.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityRecommendBinding((LinearLayout) rootView, mIvImg, mSwitchButton,
          binding_mTabbar, toorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
