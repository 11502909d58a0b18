/*
 * Gives typed access to the twelve views of the activity_apply_exercise layout: three text inputs,
 * two images, a radio group with its two buttons, and four text views. inflate always inflates
 * detached, attaches to the parent only when asked, then hands the root to bind. bind looks each
 * ID up in a fixed order and constructs the binding only when every view exists. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * Instances can only come from bind, since the constructor is private. Each field is final and
 * non-null for the binding's lifetime.
 */
public final class ActivityApplyExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etActivityApplyExercisePersonal;

  @NonNull
  public final EditText etActivityApplyExercisePhoneNo;

  @NonNull
  public final EditText etActivityApplyExerciseRealName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBianji;

  /**
   * The sex group and its two buttons are held as separate fields, so the checked state can be
   * read from the group or from each button.
   */
  @NonNull
  public final RadioButton rgActivityApplyExerciseMan;

  @NonNull
  public final RadioGroup rgActivityApplyExerciseSex;

  @NonNull
  public final RadioButton rgActivityApplyExerciseWoman;

  @NonNull
  public final TextView tvActivityApplyExerciseArea;

  @NonNull
  public final TextView tvActivityApplyExerciseBeans;

  @NonNull
  public final TextView tvHuodongBaoming;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical field order that bind also uses. Swapping two arguments of
   * the same type would still compile but would assign the wrong views.
   */
  private ActivityApplyExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etActivityApplyExercisePersonal,
      @NonNull EditText etActivityApplyExercisePhoneNo,
      @NonNull EditText etActivityApplyExerciseRealName, @NonNull ImageView ivBack,
      @NonNull ImageView ivBianji, @NonNull RadioButton rgActivityApplyExerciseMan,
      @NonNull RadioGroup rgActivityApplyExerciseSex,
      @NonNull RadioButton rgActivityApplyExerciseWoman,
      @NonNull TextView tvActivityApplyExerciseArea,
      @NonNull TextView tvActivityApplyExerciseBeans, @NonNull TextView tvHuodongBaoming,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etActivityApplyExercisePersonal = etActivityApplyExercisePersonal;
    this.etActivityApplyExercisePhoneNo = etActivityApplyExercisePhoneNo;
    this.etActivityApplyExerciseRealName = etActivityApplyExerciseRealName;
    this.ivBack = ivBack;
    this.ivBianji = ivBianji;
    this.rgActivityApplyExerciseMan = rgActivityApplyExerciseMan;
    this.rgActivityApplyExerciseSex = rgActivityApplyExerciseSex;
    this.rgActivityApplyExerciseWoman = rgActivityApplyExerciseWoman;
    this.tvActivityApplyExerciseArea = tvActivityApplyExerciseArea;
    this.tvActivityApplyExerciseBeans = tvActivityApplyExerciseBeans;
    this.tvHuodongBaoming = tvHuodongBaoming;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded to the inflater; the parent only supplies layout params
    // here. Attaching happens next, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_apply_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyExerciseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, and a break leaves it holding the ID that failed. For
    // example, if iv_bianji is absent, the first four lookups succeed, id holds R.id.iv_bianji,
    // and the exception names that resource.
    missingId: {
      id = R.id.et_activity_apply_exercise_personal;
      EditText etActivityApplyExercisePersonal = rootView.findViewById(id);
      if (etActivityApplyExercisePersonal == null) {
        break missingId;
      }

      // The resource ID keeps its mixed-case suffix phoneNo, and the field name is formed from the
      // whole ID in camel case.
      id = R.id.et_activity_apply_exercise_phoneNo;
      EditText etActivityApplyExercisePhoneNo = rootView.findViewById(id);
      if (etActivityApplyExercisePhoneNo == null) {
        break missingId;
      }

      id = R.id.et_activity_apply_exercise_realName;
      EditText etActivityApplyExerciseRealName = rootView.findViewById(id);
      if (etActivityApplyExerciseRealName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bianji;
      ImageView ivBianji = rootView.findViewById(id);
      if (ivBianji == null) {
        break missingId;
      }

      id = R.id.rg_activity_apply_exercise_man;
      RadioButton rgActivityApplyExerciseMan = rootView.findViewById(id);
      if (rgActivityApplyExerciseMan == null) {
        break missingId;
      }

      // The group is looked up between its man and woman buttons, matching the alphabetical order
      // of the three IDs.
      id = R.id.rg_activity_apply_exercise_sex;
      RadioGroup rgActivityApplyExerciseSex = rootView.findViewById(id);
      if (rgActivityApplyExerciseSex == null) {
        break missingId;
      }

      id = R.id.rg_activity_apply_exercise_woman;
      RadioButton rgActivityApplyExerciseWoman = rootView.findViewById(id);
      if (rgActivityApplyExerciseWoman == null) {
        break missingId;
      }

      id = R.id.tv_activity_apply_exercise_area;
      TextView tvActivityApplyExerciseArea = rootView.findViewById(id);
      if (tvActivityApplyExerciseArea == null) {
        break missingId;
      }

      id = R.id.tv_activity_apply_exercise_beans;
      TextView tvActivityApplyExerciseBeans = rootView.findViewById(id);
      if (tvActivityApplyExerciseBeans == null) {
        break missingId;
      }

      id = R.id.tv_huodong_baoming;
      TextView tvHuodongBaoming = rootView.findViewById(id);
      if (tvHuodongBaoming == null) {
        break missingId;
      }

      // Only this ID is taken from the library module's R class, so the title view must come from
      // that module's resources.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the layout root
      // to be a LinearLayout.
      return new ActivityApplyExerciseBinding((LinearLayout) rootView,
          etActivityApplyExercisePersonal, etActivityApplyExercisePhoneNo,
          etActivityApplyExerciseRealName, ivBack, ivBianji, rgActivityApplyExerciseMan,
          rgActivityApplyExerciseSex, rgActivityApplyExerciseWoman, tvActivityApplyExerciseArea,
          tvActivityApplyExerciseBeans, tvHuodongBaoming, tvTitle);
    }
    // Runs only after a break. getResourceName turns the failing ID into its full resource name
    // for the message, and it throws Resources.NotFoundException itself if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
