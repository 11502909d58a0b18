/*
 * Holds typed references to the controls of the item_theme_live_video_layout_standard layout,
 * whose root is a RelativeLayout. They include ImageViews, TextViews, a SeekBar, a ProgressBar,
 * layout containers, and an ENDownloadView and ENPlayView from the enviews library. inflate builds
 * the tree and passes it to bind, which looks up all twenty children by ID in field order and
 * hands them to the private constructor. Each public field is therefore non-null once an instance
 * exists, and none of them is an alias of the root.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class ItemThemeLiveVideoLayoutStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * This is a plain ProgressBar, separate from the SeekBar held in progress. The two are looked up
   * by different IDs.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * The field is typed as ENDownloadView. If the view with ID loading has another type, bind
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final ImageView mIvVideoFull;

  /**
   * mLLSeekBar and mLlBottomSeekBar differ only in letter case and in their IDs, R.id.mLLSeekBar
   * and R.id.mLlBottomSeekBar. Both are required.
   */
  @NonNull
  public final LinearLayout mLLSeekBar;

  @NonNull
  public final LinearLayout mLlBottomSeekBar;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  /**
   * The field is typed as ENPlayView from the enviews library and is bound from R.id.start.
   */
  @NonNull
  public final ENPlayView start;

  /**
   * surfaceContainer and thumb are both RelativeLayout children, not the root, even though the
   * root shares their type.
   */
  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * The parameter order must match the argument order in bind, where twenty-one views are passed
   * by position. Several share a type, so a swap still compiles but binds the wrong view.
   */
  private ItemThemeLiveVideoLayoutStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull ImageView mIvPlay, @NonNull ImageView mIvVideoFull,
      @NonNull LinearLayout mLLSeekBar, @NonNull LinearLayout mLlBottomSeekBar,
      @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ENPlayView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.mIvPlay = mIvPlay;
    this.mIvVideoFull = mIvVideoFull;
    this.mLLSeekBar = mLLSeekBar;
    this.mLlBottomSeekBar = mLlBottomSeekBar;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeLiveVideoLayoutStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeLiveVideoLayoutStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so parent only supplies layout params. It is
    // added below only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_theme_live_video_layout_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeLiveVideoLayoutStandardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Snake-case IDs such as back_tiny map to camelCase fields such as backTiny. The field names
      // here follow that rule for every underscored ID.
      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView mIvPlay = rootView.findViewById(id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mIvVideoFull;
      ImageView mIvVideoFull = rootView.findViewById(id);
      if (mIvVideoFull == null) {
        break missingId;
      }

      id = R.id.mLLSeekBar;
      LinearLayout mLLSeekBar = rootView.findViewById(id);
      if (mLLSeekBar == null) {
        break missingId;
      }

      id = R.id.mLlBottomSeekBar;
      LinearLayout mLlBottomSeekBar = rootView.findViewById(id);
      if (mLlBottomSeekBar == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Worked case: a layout that has every view up to progress but lacks small_close leaves id
      // as R.id.small_close. The remaining five lookups are skipped, and the thrown message ends
      // with that resource's full name.
      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups pass, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ItemThemeLiveVideoLayoutStandardBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading, lockScreen,
          mIvPlay, mIvVideoFull, mLLSeekBar, mLlBottomSeekBar, progress, smallClose, start,
          surfaceContainer, thumb, title, total);
    }
    // getResourceName returns the package-qualified name, in the form package:id/name, so the
    // message identifies the ID by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
