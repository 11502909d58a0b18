/*
 * Gives typed access to the views of the fragment_fragment4 layout. Either inflate overload builds
 * the layout and passes its root to bind. bind finds each required child by id in a fixed order,
 * then either builds the instance or throws naming the first missing id. All references are set
 * once in the private constructor, so an instance stays tied to one inflated tree.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFragment4Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a layout whose top element is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RelativeLayout relToolbar;

  @NonNull
  public final TextView text;

  /**
   * This is the appcompat Toolbar class, so the layout must declare that class at this id or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvVideo;

  /**
   * Only bind calls this, after every null check has passed. The arguments are positional, so
   * swapping two of the three TextViews would still compile and wire the wrong widget.
   */
  private FragmentFragment4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RelativeLayout relToolbar,
      @NonNull TextView text, @NonNull Toolbar toolbar, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.relToolbar = relToolbar;
    this.text = text;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragment4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false gives the root layout params for that parent while inflate
   * still returns the root itself, not the parent, which bind must cast. parent must be non-null
   * when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentFragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fragment4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragment4Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_search;
      // findViewById searches rootView and all its descendants, so nesting depth in the layout
      // does not matter.
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(R.id.mRefreshLayout);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = rootView.findViewById(R.id.multipleStatusView);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rel_toolbar;
      RelativeLayout relToolbar = rootView.findViewById(R.id.rel_toolbar);
      if (relToolbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = rootView.findViewById(R.id.tvHeaderTitle);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(R.id.tv_video);
      if (tvVideo == null) {
        break missingId;
      }

      return new FragmentFragment4Binding((RelativeLayout) rootView, ivSearch, mRecyclerView,
          mRefreshLayout, multipleStatusView, relToolbar, text, toolbar, tvHeaderTitle, tvVideo);
    }
    // Example: if iv_search is found but mRecyclerView is not, id still holds R.id.mRecyclerView,
    // so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
