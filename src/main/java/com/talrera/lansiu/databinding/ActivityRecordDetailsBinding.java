/*
 * Gives typed access to the activity_record_details layout: a back image, a RecyclerView and four
 * text views. inflate creates the tree and hands it to bind. bind resolves each id in order and
 * either returns a holder whose six final fields are all non-null or throws naming the first id it
 * could not find.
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

public final class ActivityRecordDetailsBinding implements ViewBinding {
  /**
   * The view bind was given, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRecordDetails;

  @NonNull
  public final TextView tvRecordeInvited;

  @NonNull
  public final TextView tvRecordeReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Only bind calls this, and only once every view has been found.
   */
  private ActivityRecordDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvRecordDetails, @NonNull TextView tvRecordeInvited,
      @NonNull TextView tvRecordeReward, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvRecordDetails = rvRecordDetails;
    this.tvRecordeInvited = tvRecordeInvited;
    this.tvRecordeReward = tvRecordeReward;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; attaching is done explicitly below, and
    // that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the throw with id still set to that view's id. For example,
    // if rv_record_details is absent, the later text views are never looked up.
    missingId: {
      id = R.id.iv_back;
      // The generic findViewById result is cast on assignment, so a view of the wrong type under
      // this id fails here with ClassCastException.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_record_details;
      RecyclerView rvRecordDetails = rootView.findViewById(id);
      if (rvRecordDetails == null) {
        break missingId;
      }

      id = R.id.tv_recorde_invited;
      TextView tvRecordeInvited = rootView.findViewById(id);
      if (tvRecordeInvited == null) {
        break missingId;
      }

      id = R.id.tv_recorde_reward;
      TextView tvRecordeReward = rootView.findViewById(id);
      if (tvRecordeReward == null) {
        break missingId;
      }

      // Unlike tv_title2 below, this id comes from com.example.library.R, so the two title views
      // are resolved from different R classes.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; the cast runs only after all six lookups succeed.
      return new ActivityRecordDetailsBinding((LinearLayout) rootView, ivBack, rvRecordDetails,
          tvRecordeInvited, tvRecordeReward, tvTitle, tvTitle2);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
