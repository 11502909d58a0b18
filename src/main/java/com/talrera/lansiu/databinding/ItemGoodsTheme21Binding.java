/*
 * Gives typed access to the item_goods_theme_21 layout, a LinearLayout root with one required
 * TextView. Inflation and binding run in one path: inflate builds the tree, optionally adds it to
 * a parent, then bind fetches the TextView and refuses to build a binding without it.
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

public final class ItemGoodsTheme21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvBtn;

  private ItemGoodsTheme21Binding(@NonNull LinearLayout rootView, @NonNull TextView mTvBtn) {
    this.rootView = rootView;
    this.mTvBtn = mTvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTheme21Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container, so a caller that adds the root later must supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTheme21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_theme_21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTheme21Binding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.mTvBtn;
      TextView mTvBtn = rootView.findViewById(id);
      if (mTvBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind receives a view that is not a
      // LinearLayout, for example a child of the layout instead of its root.
      return new ItemGoodsTheme21Binding((LinearLayout) rootView, mTvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
