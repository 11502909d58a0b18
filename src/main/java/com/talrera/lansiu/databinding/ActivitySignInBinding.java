/*
 * Holds typed references to the views of the activity_sign_in layout, so callers reach each widget
 * through a field instead of looking it up again. An instance comes from either inflate overload,
 * which inflates the layout and passes its root to bind, or from calling bind on a root that was
 * inflated elsewhere. bind looks up every required child once, in a fixed order, and throws as
 * soon as one is absent. Only after all lookups succeed does it call the private constructor, so
 * every field of a returned instance is non-null and never changes afterwards.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewBeans;

  @NonNull
  public final RecyclerView mRecyclerViewRecord;

  @NonNull
  public final RelativeLayout mRlTop;

  /**
   * Nested binding for the included title bar, rather than the plain View found under the mTabbar
   * id, so callers reach its children through this field.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvAllBeans;

  @NonNull
  public final TextView mTvBeans;

  @NonNull
  public final TextView mTvBeansNum;

  @NonNull
  public final TextView mTvContinueSignInDay;

  @NonNull
  public final TextView mTvMore;

  /**
   * Keeps the id's spelling toorBar, since bind looks it up as R.id.toorBar.
   */
  @NonNull
  public final Toolbar toorBar;

  /**
   * Private, so instances come only through bind, which checks every argument for null before
   * calling here.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull CardView mCardView,
      @NonNull LinearLayout mLlTop, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mRecyclerViewBeans, @NonNull RecyclerView mRecyclerViewRecord,
      @NonNull RelativeLayout mRlTop, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvAllBeans, @NonNull TextView mTvBeans, @NonNull TextView mTvBeansNum,
      @NonNull TextView mTvContinueSignInDay, @NonNull TextView mTvMore,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mCardView = mCardView;
    this.mLlTop = mLlTop;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewBeans = mRecyclerViewBeans;
    this.mRecyclerViewRecord = mRecyclerViewRecord;
    this.mRlTop = mRlTop;
    this.mTabbar = mTabbar;
    this.mTvAllBeans = mTvAllBeans;
    this.mTvBeans = mTvBeans;
    this.mTvBeansNum = mTvBeansNum;
    this.mTvContinueSignInDay = mTvContinueSignInDay;
    this.mTvMore = mTvMore;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the call returns the layout's own root rather than the
    // parent; parent is still handed over so that the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was not
    // found. For example, if mTvBeans is absent, the seven lookups before it succeed, the break
    // happens at mTvBeans, and the error names that id.
    missingId: {
      id = R.id.mCardView;
      CardView mCardView = rootView.findViewById(id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mLlTop;
      LinearLayout mLlTop = rootView.findViewById(id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewBeans;
      RecyclerView mRecyclerViewBeans = rootView.findViewById(id);
      if (mRecyclerViewBeans == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewRecord;
      RecyclerView mRecyclerViewRecord = rootView.findViewById(id);
      if (mRecyclerViewRecord == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = rootView.findViewById(id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Wraps the included view in its own binding type; this runs only after the null check above
      // has passed.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvAllBeans;
      TextView mTvAllBeans = rootView.findViewById(id);
      if (mTvAllBeans == null) {
        break missingId;
      }

      id = R.id.mTvBeans;
      TextView mTvBeans = rootView.findViewById(id);
      if (mTvBeans == null) {
        break missingId;
      }

      id = R.id.mTvBeansNum;
      TextView mTvBeansNum = rootView.findViewById(id);
      if (mTvBeansNum == null) {
        break missingId;
      }

      id = R.id.mTvContinueSignInDay;
      TextView mTvContinueSignInDay = rootView.findViewById(id);
      if (mTvContinueSignInDay == null) {
        break missingId;
      }

      id = R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(id);
      if (mTvMore == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivitySignInBinding((LinearLayout) rootView, mCardView, mLlTop, mRecyclerView,
          mRecyclerViewBeans, mRecyclerViewRecord, mRlTop, binding_mTabbar, mTvAllBeans, mTvBeans,
          mTvBeansNum, mTvContinueSignInDay, mTvMore, toorBar);
    }
    // Turns the numeric id left by the failed step into its resource name, of the form
    // package:id/entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
