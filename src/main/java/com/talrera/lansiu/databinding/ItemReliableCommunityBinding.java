/*
 * Binds item_reliable_community, a LinearLayout root holding an ImageView. Inflate builds the
 * layout and passes its root to bind, which finds the image by ID and stores both views in a new
 * instance.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemReliableCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvReliableCommunity;

  private ItemReliableCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvReliableCommunity) {
    this.rootView = rootView;
    this.mIvReliableCommunity = mIvReliableCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReliableCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves adding the root to a container to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReliableCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Adding happens below so bind gets the
    // layout root, and attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reliable_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReliableCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, leaving this block always means mIvReliableCommunity was absent.
    missingId: {
      id = R.id.mIvReliableCommunity;
      ImageView mIvReliableCommunity = rootView.findViewById(id);
      if (mIvReliableCommunity == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast before the instance exists.
      return new ItemReliableCommunityBinding((LinearLayout) rootView, mIvReliableCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
