/*
 * Gives typed access to the views of the fg_homepage layout. The two-argument inflate builds the
 * tree from that layout and hands its root to bind. bind finds thirteen required child views by id
 * and stores them, with the root, in final public fields. An instance exists only when every
 * lookup succeeded, so callers can use each field without a null check; otherwise bind throws and
 * no binding is made.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrera.lansiu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FgHomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flaysViews1;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivYincang;

  @NonNull
  public final LinearLayout layAllFenlei;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final LinearLayout llHomePager;

  @NonNull
  public final RelativeLayout relayTop;

  @NonNull
  public final TabLayout tab1;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private FgHomepageBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flaysViews1,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMore, @NonNull ImageView ivScanCode,
      @NonNull ImageView ivYincang, @NonNull LinearLayout layAllFenlei,
      @NonNull LinearLayout laySearch, @NonNull LinearLayout layTop,
      @NonNull LinearLayout llHomePager, @NonNull RelativeLayout relayTop, @NonNull TabLayout tab1,
      @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flaysViews1 = flaysViews1;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivScanCode = ivScanCode;
    this.ivYincang = ivYincang;
    this.layAllFenlei = layAllFenlei;
    this.laySearch = laySearch;
    this.layTop = layTop;
    this.llHomePager = llHomePager;
    this.relayTop = relayTop;
    this.tab1 = tab1;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it. Attaching is
    // done by hand below, before bind runs, so if bind then throws, the root is left attached to
    // the parent.
    View root = inflater.inflate(R.layout.fg_homepage, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgHomepageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block with its id.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call straight to the error
    // path; id is declared outside it so the failing id survives the jump.
    missingId: {
      // Lookups search rootView and its descendants. If the found view is not of the local's
      // declared type, the implied cast throws ClassCastException instead of reaching the null
      // check.
      id = R.id.flays_views1;
      TagFlowLayout flaysViews1 = rootView.findViewById(id);
      if (flaysViews1 == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = rootView.findViewById(id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.iv_yincang;
      ImageView ivYincang = rootView.findViewById(id);
      if (ivYincang == null) {
        break missingId;
      }

      id = R.id.lay_all_fenlei;
      LinearLayout layAllFenlei = rootView.findViewById(id);
      if (layAllFenlei == null) {
        break missingId;
      }

      id = R.id.lay_search;
      LinearLayout laySearch = rootView.findViewById(id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayout layTop = rootView.findViewById(id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.ll_home_pager;
      LinearLayout llHomePager = rootView.findViewById(id);
      if (llHomePager == null) {
        break missingId;
      }

      id = R.id.relay_top;
      RelativeLayout relayTop = rootView.findViewById(id);
      if (relayTop == null) {
        break missingId;
      }

      id = R.id.tab1;
      TabLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. So a missing child is reported before a
      // root that is not a LinearLayout, which would throw ClassCastException here.
      return new FgHomepageBinding((LinearLayout) rootView, flaysViews1, ivMessage, ivMore,
          ivScanCode, ivYincang, layAllFenlei, laySearch, layTop, llHomePager, relayTop, tab1,
          tvSearch, viewPager);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a readable package:type/entry name for the message. For example, if tab1 is absent but
    // all earlier views exist, the message names the tab1 id, and tvSearch and viewPager are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
