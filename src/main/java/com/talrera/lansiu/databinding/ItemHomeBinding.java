/*
 * Binds the item_home layout, a LinearLayout root with a blank TextView, a GridViewForScrollView,
 * a top RelativeLayout and a "more" TextView. inflate creates the tree and passes it to bind. bind
 * resolves the four children by id and either returns a binding whose fields are all non-null or
 * throws naming the first id it could not find.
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
import com.talrera.lansiu.view.common.GridViewForScrollView;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blank;

  @NonNull
  public final GridViewForScrollView gridView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMore;

  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView blank,
      @NonNull GridViewForScrollView gridView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.blank = blank;
    this.gridView = gridView;
    this.rlTop = rlTop;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation. The addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Checks run from blank to tv_more. If gridView and tv_more are both absent, the break at
    // gridView reports gridView and tv_more is never looked up.
    missingId: {
      id = R.id.blank;
      TextView blank = rootView.findViewById(id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.gridView;
      // GridViewForScrollView is the app's own view class. If the view with this id is another
      // class, the assignment throws ClassCastException rather than the missing-view error.
      GridViewForScrollView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here even when all four
      // children are found.
      return new ItemHomeBinding((LinearLayout) rootView, blank, gridView, rlTop, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
