/*
 * Binds the activity_image_picture_activity_external_preview layout, a LinearLayout root holding
 * an included title bar, a TextView mTvAddTag, a PreviewViewPager from com.luck.picture.lib and a
 * toolbar. Both inflate overloads end in bind, which resolves the four children in order, wraps
 * mTabbar in an ItemTitleBinding and builds the binding, or throws with the first missing ID.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public final class ActivityImagePictureActivityExternalPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvAddTag;

  /**
   * Looked up under R.id.preview_pager; the view at that ID must be a PreviewViewPager, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final Toolbar toorBar;

  private ActivityImagePictureActivityExternalPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvAddTag,
      @NonNull PreviewViewPager previewPager, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mTabbar = mTabbar;
    this.mTvAddTag = mTvAddTag;
    this.previewPager = previewPager;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePictureActivityExternalPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePictureActivityExternalPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind needs; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_image_picture_activity_external_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePictureActivityExternalPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Runs only after the null check, so this path never passes null to ItemTitleBinding.bind.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvAddTag;
      TextView mTvAddTag = rootView.findViewById(id);
      if (mTvAddTag == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      PreviewViewPager previewPager = rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // mTabbar is first, so a layout lacking the title bar fails before any other view is
      // checked.
      return new ActivityImagePictureActivityExternalPreviewBinding((LinearLayout) rootView,
          binding_mTabbar, mTvAddTag, previewPager, toorBar);
    }
    // If mTabbar and mTvAddTag are found but preview_pager is not, id is R.id.preview_pager and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
