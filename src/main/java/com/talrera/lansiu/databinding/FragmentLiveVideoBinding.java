/*
 * Binds the fragment_live_video layout, whose FrameLayout root holds a ViewPager2, to a typed
 * field. Both inflate methods build the root and hand it to bind, which looks the pager up by ID
 * and throws, naming that ID, when it is absent.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talrera.lansiu.R;

public final class FragmentLiveVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 mViewPager2;

  private FragmentLiveVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so inflate returns this layout's root; attaching happens
    // afterwards, only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new FragmentLiveVideoBinding((FrameLayout) rootView, mViewPager2);
    }
    // With a single lookup, reaching this line always means R.id.mViewPager2 was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
