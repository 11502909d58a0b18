/*
 * Resolves the twenty child views of the live_video_layout_standard layout into final typed
 * fields. The set matches the banner-three layout's binding plus one extra image view,
 * mIvShoppCart. Either inflate method produces a view tree and hands its root to bind. bind walks
 * the ids one after another and returns a binding only if all of them are found; otherwise it
 * throws, naming the first id it could not find. The root itself must be a RelativeLayout.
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

public final class LiveVideoLayoutStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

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

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ImageView mIvPlay;

  /**
   * Looked up after mIvPlay and before mLLSeekBar, so if both it and a later id are missing, only
   * this one is reported.
   */
  @NonNull
  public final ImageView mIvShoppCart;

  @NonNull
  public final LinearLayout mLLSeekBar;

  @NonNull
  public final LinearLayout mLlBottomSeekBar;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ENPlayView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Private, so instances come only through bind, after each argument has passed its null check.
   */
  private LiveVideoLayoutStandardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull ImageView mIvPlay,
      @NonNull ImageView mIvShoppCart, @NonNull LinearLayout mLLSeekBar,
      @NonNull LinearLayout mLlBottomSeekBar, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ENPlayView start,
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
    this.mIvShoppCart = mIvShoppCart;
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
  public static LiveVideoLayoutStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoLayoutStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies the root's layout params. Passing false for attaching
    // makes the inflater return the layout's root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.live_video_layout_standard, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoLayoutStandardBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup. For example, if only mIvShoppCart is missing,
    // the ten lookups before it succeed, the eleventh breaks out, and the message names
    // mIvShoppCart.
    missingId: {
      id = R.id.back;
      // The generic findViewById casts through this assignment, so a view found under this id with
      // a different class throws ClassCastException rather than reaching the missing-id message.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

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
      // ENDownloadView here and ENPlayView for start come from moe.codeest.enviews, so the layout
      // must use those classes under these ids.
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

      id = R.id.mIvShoppCart;
      ImageView mIvShoppCart = rootView.findViewById(id);
      if (mIvShoppCart == null) {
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

      // The RelativeLayout cast is applied only after all twenty lookups succeed, so a root of the
      // wrong type fails last.
      return new LiveVideoLayoutStandardBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading, lockScreen,
          mIvPlay, mIvShoppCart, mLLSeekBar, mLlBottomSeekBar, progress, smallClose, start,
          surfaceContainer, thumb, title, total);
    }
    // The resource name comes out in package:type/entry form, e.g.
    // "com.talrera.lansiu:id/mIvShoppCart".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, but the cause is an id absent from the layout,
    // not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
