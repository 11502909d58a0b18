/*
 * Binds the item_collect_likes_all layout: a LinearLayout root holding a CircleImageView from the
 * app's view package, a background image view and three text views. The inflate overloads load the
 * layout, optionally add it to a parent, and call bind. bind resolves the five children in
 * declaration order and builds the binding only when each lookup returns a view. The first missing
 * id is reported through a NullPointerException built from its resource name.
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
import com.talrera.lansiu.view.CircleImageView;

/**
 * A view Binding object can inflate and give access to views in
 * <code>item_collect_likes_all.xml</code>.
 */
public final class ItemCollectLikesAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mCircleImageView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final TextView mTvCollect;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvNickName;

  private ItemCollectLikesAllBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCircleImageView, @NonNull ImageView mIvBg,
      @NonNull TextView mTvCollect, @NonNull TextView mTvContent, @NonNull TextView mTvNickName) {
    this.rootView = rootView;
    this.mCircleImageView = mCircleImageView;
    this.mIvBg = mIvBg;
    this.mTvCollect = mTvCollect;
    this.mTvContent = mTvContent;
    this.mTvNickName = mTvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectLikesAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectLikesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the parent's layout parameters without attaching; addView below does
    // the attaching, and only for a true attachToParent with a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_likes_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectLikesAllBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mCircleImageView;
      // The lookup result is cast to CircleImageView on assignment, so a view with this id of
      // another class fails with a ClassCastException rather than taking the break path.
      CircleImageView mCircleImageView = rootView.findViewById(id);
      if (mCircleImageView == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      ImageView mIvBg = rootView.findViewById(id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mTvCollect;
      TextView mTvCollect = rootView.findViewById(id);
      if (mTvCollect == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvNickName;
      TextView mTvNickName = rootView.findViewById(id);
      if (mTvNickName == null) {
        break missingId;
      }

      return new ItemCollectLikesAllBinding((LinearLayout) rootView, mCircleImageView, mIvBg,
          mTvCollect, mTvContent, mTvNickName);
    }
    // If mCircleImageView and mIvBg exist but mTvCollect does not, the block breaks with id set to
    // R.id.mTvCollect. The message then ends with a name of the form package:id/mTvCollect, and
    // mTvContent and mTvNickName are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
