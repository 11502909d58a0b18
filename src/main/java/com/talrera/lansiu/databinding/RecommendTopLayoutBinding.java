/*
 * Wraps the recommend_top_layout view tree in one object that holds typed references to its root
 * LinearLayout and sixteen child views, so callers reach them without repeated lookups. Either
 * inflate overload inflates the layout and hands the tree to bind. bind finds each child by
 * resource id and builds the instance through the private constructor. Because bind throws at the
 * first id it cannot find, an instance exists only when every listed view is present. All
 * references are final and set once, and the object keeps no other state.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.common.MarqueeTextView;
import com.youth.banner.Banner;

public final class RecommendTopLayoutBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it already typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerHeader;

  @NonNull
  public final Banner bannerLoin;

  /**
   * Held as a TextView, like ivQinsheShishang and ivRuyaZhongshi. Of the iv-prefixed fields, only
   * ivHot, ivJg and ivXl are ImageViews.
   */
  @NonNull
  public final TextView ivBeiouJijian;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivJg;

  @NonNull
  public final TextView ivQinsheShishang;

  @NonNull
  public final TextView ivRuyaZhongshi;

  @NonNull
  public final ImageView ivXl;

  @NonNull
  public final LinearLayout linRecommendHot;

  @NonNull
  public final LinearLayout linRecommendPrice;

  @NonNull
  public final LinearLayout linRecommendVolume;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvJg;

  /**
   * Typed as MarqueeTextView. The view at tv_person_name must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvPersonName;

  @NonNull
  public final TextView tvXl;

  @NonNull
  public final ViewFlipper vfAdvertising;

  private RecommendTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerHeader,
      @NonNull Banner bannerLoin, @NonNull TextView ivBeiouJijian, @NonNull ImageView ivHot,
      @NonNull ImageView ivJg, @NonNull TextView ivQinsheShishang,
      @NonNull TextView ivRuyaZhongshi, @NonNull ImageView ivXl,
      @NonNull LinearLayout linRecommendHot, @NonNull LinearLayout linRecommendPrice,
      @NonNull LinearLayout linRecommendVolume, @NonNull TextView tvHot, @NonNull TextView tvJg,
      @NonNull MarqueeTextView tvPersonName, @NonNull TextView tvXl,
      @NonNull ViewFlipper vfAdvertising) {
    // No checks are made here, because bind calls this only after proving each argument non-null.
    this.rootView = rootView;
    this.bannerHeader = bannerHeader;
    this.bannerLoin = bannerLoin;
    this.ivBeiouJijian = ivBeiouJijian;
    this.ivHot = ivHot;
    this.ivJg = ivJg;
    this.ivQinsheShishang = ivQinsheShishang;
    this.ivRuyaZhongshi = ivRuyaZhongshi;
    this.ivXl = ivXl;
    this.linRecommendHot = linRecommendHot;
    this.linRecommendPrice = linRecommendPrice;
    this.linRecommendVolume = linRecommendVolume;
    this.tvHot = tvHot;
    this.tvJg = tvJg;
    this.tvPersonName = tvPersonName;
    this.tvXl = tvXl;
    this.vfAdvertising = vfAdvertising;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams that fit it, with attachToRoot
    // false. Attaching happens on the next line, and when attachToParent is true, parent must be
    // non-null for that addView call.
    View root = inflater.inflate(R.layout.recommend_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just tried, so the
    // code after the block can name the first missing view.
    missingId: {
      id = R.id.banner_header;
      // findViewById searches rootView and its descendants. The assignment casts to Banner, so a
      // view of another type under this id throws ClassCastException before the null check runs.
      Banner bannerHeader = rootView.findViewById(id);
      if (bannerHeader == null) {
        break missingId;
      }

      id = R.id.banner_loin;
      Banner bannerLoin = rootView.findViewById(id);
      if (bannerLoin == null) {
        break missingId;
      }

      id = R.id.iv_beiou_jijian;
      TextView ivBeiouJijian = rootView.findViewById(id);
      if (ivBeiouJijian == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_jg;
      ImageView ivJg = rootView.findViewById(id);
      if (ivJg == null) {
        break missingId;
      }

      id = R.id.iv_qinshe_shishang;
      TextView ivQinsheShishang = rootView.findViewById(id);
      if (ivQinsheShishang == null) {
        break missingId;
      }

      id = R.id.iv_ruya_zhongshi;
      TextView ivRuyaZhongshi = rootView.findViewById(id);
      if (ivRuyaZhongshi == null) {
        break missingId;
      }

      id = R.id.iv_xl;
      ImageView ivXl = rootView.findViewById(id);
      if (ivXl == null) {
        break missingId;
      }

      id = R.id.lin_recommend_hot;
      LinearLayout linRecommendHot = rootView.findViewById(id);
      if (linRecommendHot == null) {
        break missingId;
      }

      id = R.id.lin_recommend_price;
      LinearLayout linRecommendPrice = rootView.findViewById(id);
      if (linRecommendPrice == null) {
        break missingId;
      }

      id = R.id.lin_recommend_volume;
      LinearLayout linRecommendVolume = rootView.findViewById(id);
      if (linRecommendVolume == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      MarqueeTextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      TextView tvXl = rootView.findViewById(id);
      if (tvXl == null) {
        break missingId;
      }

      id = R.id.vf_advertising;
      ViewFlipper vfAdvertising = rootView.findViewById(id);
      if (vfAdvertising == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, and it is reached only after all
      // sixteen lookups succeed.
      return new RecommendTopLayoutBinding((LinearLayout) rootView, bannerHeader, bannerLoin,
          ivBeiouJijian, ivHot, ivJg, ivQinsheShishang, ivRuyaZhongshi, ivXl, linRecommendHot,
          linRecommendPrice, linRecommendVolume, tvHot, tvJg, tvPersonName, tvXl, vfAdvertising);
    }
    // Example: if banner_header is found but banner_loin is not, id is R.id.banner_loin here, and
    // the message ends with its full name in the form <package>:id/banner_loin.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares nothing and both inflate overloads pass it straight to their
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
