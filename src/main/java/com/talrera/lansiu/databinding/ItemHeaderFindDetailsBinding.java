/*
 * Wraps the item_header_find_details layout, a LinearLayout root with twenty required child views:
 * a CircleImageView, an ImageView, five LinearLayouts, eleven TextViews and two plain Views. bind
 * looks each one up in the order the fields are declared and stops at the first absent id. Only
 * after every lookup succeeds does it call the private constructor, so every field of a finished
 * binding is non-null. The binding only holds references; reading and updating the views is up to
 * its callers.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.CircleImageView;

public final class ItemHeaderFindDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view with this id must be that class or a subclass
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView mCircleImageViewUserAvatar;

  @NonNull
  public final ImageView mIvBkImg;

  @NonNull
  public final LinearLayout mLLAll;

  @NonNull
  public final LinearLayout mLLBj;

  @NonNull
  public final LinearLayout mLlCollcet;

  @NonNull
  public final TextView mTvAllBj;

  @NonNull
  public final TextView mTvBjNum;

  @NonNull
  public final TextView mTvCollectionNum;

  @NonNull
  public final TextView mTvFans;

  @NonNull
  public final TextView mTvFansNum;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TextView mTvFollowNum;

  /**
   * Held as a LinearLayout. bind assigns the found view to that type, so a view of another class
   * under this id raises ClassCastException instead of returning null.
   */
  @NonNull
  public final LinearLayout mTvHZSCNum;

  @NonNull
  public final LinearLayout mTvICollection;

  @NonNull
  public final TextView mTvNickName;

  @NonNull
  public final TextView mTvSignature;

  @NonNull
  public final TextView mTvSumNum;

  @NonNull
  public final TextView mTvUserOpenId;

  @NonNull
  public final View mViewLeft;

  @NonNull
  public final View mViewRight;

  /**
   * Takes the twenty children in the same order bind finds them. All arguments are already
   * null-checked, and the references are stored as given.
   */
  private ItemHeaderFindDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCircleImageViewUserAvatar, @NonNull ImageView mIvBkImg,
      @NonNull LinearLayout mLLAll, @NonNull LinearLayout mLLBj, @NonNull LinearLayout mLlCollcet,
      @NonNull TextView mTvAllBj, @NonNull TextView mTvBjNum, @NonNull TextView mTvCollectionNum,
      @NonNull TextView mTvFans, @NonNull TextView mTvFansNum, @NonNull TextView mTvFollow,
      @NonNull TextView mTvFollowNum, @NonNull LinearLayout mTvHZSCNum,
      @NonNull LinearLayout mTvICollection, @NonNull TextView mTvNickName,
      @NonNull TextView mTvSignature, @NonNull TextView mTvSumNum, @NonNull TextView mTvUserOpenId,
      @NonNull View mViewLeft, @NonNull View mViewRight) {
    this.rootView = rootView;
    this.mCircleImageViewUserAvatar = mCircleImageViewUserAvatar;
    this.mIvBkImg = mIvBkImg;
    this.mLLAll = mLLAll;
    this.mLLBj = mLLBj;
    this.mLlCollcet = mLlCollcet;
    this.mTvAllBj = mTvAllBj;
    this.mTvBjNum = mTvBjNum;
    this.mTvCollectionNum = mTvCollectionNum;
    this.mTvFans = mTvFans;
    this.mTvFansNum = mTvFansNum;
    this.mTvFollow = mTvFollow;
    this.mTvFollowNum = mTvFollowNum;
    this.mTvHZSCNum = mTvHZSCNum;
    this.mTvICollection = mTvICollection;
    this.mTvNickName = mTvNickName;
    this.mTvSignature = mTvSignature;
    this.mTvSumNum = mTvSumNum;
    this.mTvUserOpenId = mTvUserOpenId;
    this.mViewLeft = mViewLeft;
    this.mViewRight = mViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root's layout attributes from the XML are not
   * applied against any container.
   */
  @NonNull
  public static ItemHeaderFindDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderFindDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized with parent's layout params but is added, if at all, only on the next
    // line. attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_header_find_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderFindDetailsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // This is the first lookup. Each later step sets id before it can break, so the message
      // always names exactly one id, even when several views are missing.
      id = R.id.mCircleImageViewUserAvatar;
      CircleImageView mCircleImageViewUserAvatar = rootView.findViewById(id);
      if (mCircleImageViewUserAvatar == null) {
        break missingId;
      }

      id = R.id.mIvBkImg;
      ImageView mIvBkImg = rootView.findViewById(id);
      if (mIvBkImg == null) {
        break missingId;
      }

      id = R.id.mLLAll;
      LinearLayout mLLAll = rootView.findViewById(id);
      if (mLLAll == null) {
        break missingId;
      }

      id = R.id.mLLBj;
      LinearLayout mLLBj = rootView.findViewById(id);
      if (mLLBj == null) {
        break missingId;
      }

      id = R.id.mLlCollcet;
      LinearLayout mLlCollcet = rootView.findViewById(id);
      if (mLlCollcet == null) {
        break missingId;
      }

      id = R.id.mTvAllBj;
      TextView mTvAllBj = rootView.findViewById(id);
      if (mTvAllBj == null) {
        break missingId;
      }

      id = R.id.mTvBjNum;
      TextView mTvBjNum = rootView.findViewById(id);
      if (mTvBjNum == null) {
        break missingId;
      }

      id = R.id.mTvCollectionNum;
      TextView mTvCollectionNum = rootView.findViewById(id);
      if (mTvCollectionNum == null) {
        break missingId;
      }

      id = R.id.mTvFans;
      TextView mTvFans = rootView.findViewById(id);
      if (mTvFans == null) {
        break missingId;
      }

      id = R.id.mTvFansNum;
      TextView mTvFansNum = rootView.findViewById(id);
      if (mTvFansNum == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      TextView mTvFollow = rootView.findViewById(id);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvFollowNum;
      TextView mTvFollowNum = rootView.findViewById(id);
      if (mTvFollowNum == null) {
        break missingId;
      }

      // Example: a tree where mTvHZSCNum and mViewRight are both missing stops here, and the
      // exception names mTvHZSCNum. The twelve earlier lookups have already succeeded, and
      // mViewRight is never searched.
      id = R.id.mTvHZSCNum;
      LinearLayout mTvHZSCNum = rootView.findViewById(id);
      if (mTvHZSCNum == null) {
        break missingId;
      }

      id = R.id.mTvICollection;
      LinearLayout mTvICollection = rootView.findViewById(id);
      if (mTvICollection == null) {
        break missingId;
      }

      id = R.id.mTvNickName;
      TextView mTvNickName = rootView.findViewById(id);
      if (mTvNickName == null) {
        break missingId;
      }

      id = R.id.mTvSignature;
      TextView mTvSignature = rootView.findViewById(id);
      if (mTvSignature == null) {
        break missingId;
      }

      id = R.id.mTvSumNum;
      TextView mTvSumNum = rootView.findViewById(id);
      if (mTvSumNum == null) {
        break missingId;
      }

      id = R.id.mTvUserOpenId;
      TextView mTvUserOpenId = rootView.findViewById(id);
      if (mTvUserOpenId == null) {
        break missingId;
      }

      // The last two lookups use the base View type, so any widget under these ids is accepted;
      // they fail only when no view with the id exists in the tree.
      id = R.id.mViewLeft;
      View mViewLeft = rootView.findViewById(id);
      if (mViewLeft == null) {
        break missingId;
      }

      id = R.id.mViewRight;
      View mViewRight = rootView.findViewById(id);
      if (mViewRight == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have passed. The root cast throws ClassCastException
      // if bind was handed a view that is not a LinearLayout.
      return new ItemHeaderFindDetailsBinding((LinearLayout) rootView,
          mCircleImageViewUserAvatar, mIvBkImg, mLLAll, mLLBj, mLlCollcet, mTvAllBj, mTvBjNum,
          mTvCollectionNum, mTvFans, mTvFansNum, mTvFollow, mTvFollowNum, mTvHZSCNum,
          mTvICollection, mTvNickName, mTvSignature, mTvSumNum, mTvUserOpenId, mViewLeft,
          mViewRight);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message identifies the view by its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
