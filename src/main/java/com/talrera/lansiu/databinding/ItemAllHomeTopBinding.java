/*
 * Binds the item_all_home_top layout, a LinearLayout root with seventeen required children. They
 * include a Banner from the com.youth.banner library, a CountDownView from this app, two
 * RecyclerViews, several ImageViews and LinearLayouts, and three TextViews. inflate builds the
 * tree and hands it to bind. bind resolves each child in the order the fields are declared and
 * either returns a binding with every field set or throws naming the first missing id. A caller
 * can therefore use every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.CountDownView;
import com.youth.banner.Banner;

public final class ItemAllHomeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final ImageView mBeansIv;

  @NonNull
  public final RecyclerView mBigRecyclerView;

  @NonNull
  public final CountDownView mCountDownView;

  @NonNull
  public final ImageView mIvLiveVideo;

  @NonNull
  public final ImageView mIvNewPeople;

  @NonNull
  public final ImageView mIvSoundbyte;

  @NonNull
  public final ImageView mIvleifeng;

  @NonNull
  public final LinearLayout mLlBig;

  @NonNull
  public final LinearLayout mLlGoBuy;

  @NonNull
  public final LinearLayout mLlLeifen;

  @NonNull
  public final LinearLayout mLlRight;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvSubheading;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Eighteen parameters, many of the same type, must match the argument order of the call at the
   * end of bind. Swapping mIvLiveVideo and mIvNewPeople, for instance, compiles but binds each
   * field to the other view.
   */
  private ItemAllHomeTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivUrl, @NonNull ImageView mBeansIv,
      @NonNull RecyclerView mBigRecyclerView, @NonNull CountDownView mCountDownView,
      @NonNull ImageView mIvLiveVideo, @NonNull ImageView mIvNewPeople,
      @NonNull ImageView mIvSoundbyte, @NonNull ImageView mIvleifeng, @NonNull LinearLayout mLlBig,
      @NonNull LinearLayout mLlGoBuy, @NonNull LinearLayout mLlLeifen,
      @NonNull LinearLayout mLlRight, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvSubheading, @NonNull TextView mTvTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivUrl = ivUrl;
    this.mBeansIv = mBeansIv;
    this.mBigRecyclerView = mBigRecyclerView;
    this.mCountDownView = mCountDownView;
    this.mIvLiveVideo = mIvLiveVideo;
    this.mIvNewPeople = mIvNewPeople;
    this.mIvSoundbyte = mIvSoundbyte;
    this.mIvleifeng = mIvleifeng;
    this.mLlBig = mLlBig;
    this.mLlGoBuy = mLlGoBuy;
    this.mLlLeifen = mLlLeifen;
    this.mLlRight = mLlRight;
    this.mRecyclerView = mRecyclerView;
    this.mTvSubheading = mTvSubheading;
    this.mTvTitle = mTvTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams for the root. Attaching is done
    // separately through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllHomeTopBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id always holds the resource of the lookup in progress, so breaking out leaves exactly the
    // failing id for the message. Lookups run top to bottom: if banner and tv_name were both
    // absent, only banner would be reported.
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so the cast to Banner happens on assignment. A view of another
      // class under this id throws ClassCastException instead of reaching the missing-view path.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      ImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.mBeansIv;
      ImageView mBeansIv = rootView.findViewById(id);
      if (mBeansIv == null) {
        break missingId;
      }

      // The two RecyclerViews have separate ids and are both required, so removing either from the
      // layout makes bind throw.
      id = R.id.mBigRecyclerView;
      RecyclerView mBigRecyclerView = rootView.findViewById(id);
      if (mBigRecyclerView == null) {
        break missingId;
      }

      id = R.id.mCountDownView;
      // A layout entry under this id must be a CountDownView or a subclass of it; otherwise
      // assignment fails with ClassCastException.
      CountDownView mCountDownView = rootView.findViewById(id);
      if (mCountDownView == null) {
        break missingId;
      }

      id = R.id.mIvLiveVideo;
      ImageView mIvLiveVideo = rootView.findViewById(id);
      if (mIvLiveVideo == null) {
        break missingId;
      }

      id = R.id.mIvNewPeople;
      ImageView mIvNewPeople = rootView.findViewById(id);
      if (mIvNewPeople == null) {
        break missingId;
      }

      id = R.id.mIvSoundbyte;
      ImageView mIvSoundbyte = rootView.findViewById(id);
      if (mIvSoundbyte == null) {
        break missingId;
      }

      id = R.id.mIvleifeng;
      ImageView mIvleifeng = rootView.findViewById(id);
      if (mIvleifeng == null) {
        break missingId;
      }

      id = R.id.mLlBig;
      LinearLayout mLlBig = rootView.findViewById(id);
      if (mLlBig == null) {
        break missingId;
      }

      id = R.id.mLlGoBuy;
      LinearLayout mLlGoBuy = rootView.findViewById(id);
      if (mLlGoBuy == null) {
        break missingId;
      }

      id = R.id.mLlLeifen;
      LinearLayout mLlLeifen = rootView.findViewById(id);
      if (mLlLeifen == null) {
        break missingId;
      }

      id = R.id.mLlRight;
      LinearLayout mLlRight = rootView.findViewById(id);
      if (mLlRight == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvSubheading;
      TextView mTvSubheading = rootView.findViewById(id);
      if (mTvSubheading == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The resource id is snake case while the field is camel case, so renaming the id in the
      // layout means changing this reference and not the field tvName.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return non-null views; the root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new ItemAllHomeTopBinding((LinearLayout) rootView, banner, ivUrl, mBeansIv,
          mBigRecyclerView, mCountDownView, mIvLiveVideo, mIvNewPeople, mIvSoundbyte, mIvleifeng,
          mLlBig, mLlGoBuy, mLlLeifen, mLlRight, mRecyclerView, mTvSubheading, mTvTitle, tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like one ending in id/mLlGoBuy. It would itself throw Resources.NotFoundException if the id
    // were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
