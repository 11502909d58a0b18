/*
 * Binds the activity_apply_sales_return layout: a LinearLayout root holding 47 required views, one
 * of them the included title bar wrapped as an ItemTitleBinding. inflate builds the tree without
 * attaching it, adds it to parent on request, then calls bind. bind resolves every id in one fixed
 * sequence and calls the private constructor only when none is missing. Many fields come in pairs
 * under two separate ids, such as mTvChooseTime and tvChooseTime, so the layout must contain both
 * members of each pair.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityApplySalesReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.mEtReturnGoodsContent, while etReturnGoodsContent further down uses its
   * own id. They are two distinct EditText views, and text typed into one is not seen through the
   * other.
   */
  @NonNull
  public final EditText mEtReturnGoodsContent;

  @NonNull
  public final ImageView mIvLine;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final LinearLayout mLlAddAddress;

  @NonNull
  public final LinearLayout mLlChooseTime;

  @NonNull
  public final LinearLayout mLlLayAddress;

  @NonNull
  public final RelativeLayout mRlAdd;

  @NonNull
  public final RelativeLayout mRlLose;

  @NonNull
  public final RelativeLayout mRlRelReturnGoodsAddress;

  /**
   * Whatever the name suggests, the type fixed at lookup is LinearLayout. The view with id mRlTH
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout mRlTH;

  /**
   * Stores the nested binding for the included title view, so the title's children are reached
   * through it rather than by id on rootView.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvChooseTime;

  @NonNull
  public final TextView mTvGoodsName;

  @NonNull
  public final TextView mTvKg;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPhone;

  @NonNull
  public final TextView mTvRelReturnGoodsArea;

  @NonNull
  public final TextView mTvRelReturnGoodsPhone;

  @NonNull
  public final TextView mTvRelReturnGoodsUsername;

  @NonNull
  public final TextView mTvSjName;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final TextView mTvThArea;

  @NonNull
  public final TextView mTvThsm;

  @NonNull
  public final TextView mTvTuihuoYuanyin;

  @NonNull
  public final TextView mTvsku;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Declared as plain View, so any widget type with id view_line is accepted. Its resource name
   * differs from the field name, so a search for viewLine in the layout finds nothing.
   */
  @NonNull
  public final View viewLine;

  /**
   * Second member of the pair started by mEtReturnGoodsContent. The same pattern applies to
   * llAddAddress, llChooseTime, rlAdd, rlLose, tvChooseTime, tvThArea, tvThsm and tvTuihuoYuanyin,
   * each bound to an id distinct from its m-prefixed partner.
   */
  @NonNull
  public final EditText etReturnGoodsContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llChooseTime;

  @NonNull
  public final RelativeLayout relReturnGoodsAddress;

  @NonNull
  public final TextView relReturnGoodsArea;

  @NonNull
  public final TextView relReturnGoodsPhone;

  @NonNull
  public final TextView relReturnGoodsUsername;

  @NonNull
  public final RelativeLayout relayKaijuFapiao;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlLose;

  /**
   * The only RecyclerView this binding holds; the binding finds it but sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvSalesReturn;

  @NonNull
  public final TextView tvChooseKg;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvHujiaoKuaidiyuan;

  @NonNull
  public final TextView tvThArea;

  @NonNull
  public final TextView tvThPhone;

  @NonNull
  public final TextView tvThUsername;

  @NonNull
  public final TextView tvThsm;

  @NonNull
  public final TextView tvTuihuoYuanyin;

  /**
   * Private, so bind is the only caller and every argument it passes has already been checked for
   * null. Parameters are positional and many share the TextView type, so reordering them still
   * compiles but would store views in the wrong fields.
   */
  private ActivityApplySalesReturnBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEtReturnGoodsContent, @NonNull ImageView mIvLine,
      @NonNull ImageView mIvUrl, @NonNull LinearLayout mLlAddAddress,
      @NonNull LinearLayout mLlChooseTime, @NonNull LinearLayout mLlLayAddress,
      @NonNull RelativeLayout mRlAdd, @NonNull RelativeLayout mRlLose,
      @NonNull RelativeLayout mRlRelReturnGoodsAddress, @NonNull LinearLayout mRlTH,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvChooseTime,
      @NonNull TextView mTvGoodsName, @NonNull TextView mTvKg, @NonNull TextView mTvName,
      @NonNull TextView mTvPhone, @NonNull TextView mTvRelReturnGoodsArea,
      @NonNull TextView mTvRelReturnGoodsPhone, @NonNull TextView mTvRelReturnGoodsUsername,
      @NonNull TextView mTvSjName, @NonNull TextView mTvSubmit, @NonNull TextView mTvThArea,
      @NonNull TextView mTvThsm, @NonNull TextView mTvTuihuoYuanyin, @NonNull TextView mTvsku,
      @NonNull Toolbar toorBar, @NonNull View viewLine,
      @NonNull EditText etReturnGoodsContent,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout llAddAddress,
      @NonNull LinearLayout llChooseTime,
      @NonNull RelativeLayout relReturnGoodsAddress,
      @NonNull TextView relReturnGoodsArea,
      @NonNull TextView relReturnGoodsPhone,
      @NonNull TextView relReturnGoodsUsername,
      @NonNull RelativeLayout relayKaijuFapiao,
      @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlLose,
      @NonNull RecyclerView rvSalesReturn,
      @NonNull TextView tvChooseKg,
      @NonNull TextView tvChooseTime,
      @NonNull TextView tvHujiaoKuaidiyuan,
      @NonNull TextView tvThArea,
      @NonNull TextView tvThPhone,
      @NonNull TextView tvThUsername,
      @NonNull TextView tvThsm,
      @NonNull TextView tvTuihuoYuanyin) {
    this.rootView = rootView;
    this.mEtReturnGoodsContent = mEtReturnGoodsContent;
    this.mIvLine = mIvLine;
    this.mIvUrl = mIvUrl;
    this.mLlAddAddress = mLlAddAddress;
    this.mLlChooseTime = mLlChooseTime;
    this.mLlLayAddress = mLlLayAddress;
    this.mRlAdd = mRlAdd;
    this.mRlLose = mRlLose;
    this.mRlRelReturnGoodsAddress = mRlRelReturnGoodsAddress;
    this.mRlTH = mRlTH;
    this.mTabbar = mTabbar;
    this.mTvChooseTime = mTvChooseTime;
    this.mTvGoodsName = mTvGoodsName;
    this.mTvKg = mTvKg;
    this.mTvName = mTvName;
    this.mTvPhone = mTvPhone;
    this.mTvRelReturnGoodsArea = mTvRelReturnGoodsArea;
    this.mTvRelReturnGoodsPhone = mTvRelReturnGoodsPhone;
    this.mTvRelReturnGoodsUsername = mTvRelReturnGoodsUsername;
    this.mTvSjName = mTvSjName;
    this.mTvSubmit = mTvSubmit;
    this.mTvThArea = mTvThArea;
    this.mTvThsm = mTvThsm;
    this.mTvTuihuoYuanyin = mTvTuihuoYuanyin;
    this.mTvsku = mTvsku;
    this.toorBar = toorBar;
    this.viewLine = viewLine;
    this.etReturnGoodsContent = etReturnGoodsContent;
    this.ivBack = ivBack;
    this.llAddAddress = llAddAddress;
    this.llChooseTime = llChooseTime;
    this.relReturnGoodsAddress = relReturnGoodsAddress;
    this.relReturnGoodsArea = relReturnGoodsArea;
    this.relReturnGoodsPhone = relReturnGoodsPhone;
    this.relReturnGoodsUsername = relReturnGoodsUsername;
    this.relayKaijuFapiao = relayKaijuFapiao;
    this.rlAdd = rlAdd;
    this.rlLose = rlLose;
    this.rvSalesReturn = rvSalesReturn;
    this.tvChooseKg = tvChooseKg;
    this.tvChooseTime = tvChooseTime;
    this.tvHujiaoKuaidiyuan = tvHujiaoKuaidiyuan;
    this.tvThArea = tvThArea;
    this.tvThPhone = tvThPhone;
    this.tvThUsername = tvThUsername;
    this.tvThsm = tvThsm;
    this.tvTuihuoYuanyin = tvTuihuoYuanyin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySalesReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved and attaches nothing. The
    // caller must add getRoot() to a container, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySalesReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and bind receives it.
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_sales_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySalesReturnBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // Each failed lookup breaks straight to the throw after this block. Only the first missing id
    // in the order below is reported, so fixing one and retrying can reveal the next.
    missingId: {
      id = R.id.mEtReturnGoodsContent;
      // findViewById is generic, so the assignment casts to EditText. A view with this id but
      // another type throws ClassCastException here instead of the missing-view error.
      EditText mEtReturnGoodsContent = rootView.findViewById(id);
      if (mEtReturnGoodsContent == null) {
        break missingId;
      }

      id = R.id.mIvLine;
      ImageView mIvLine = rootView.findViewById(id);
      if (mIvLine == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mLlAddAddress;
      LinearLayout mLlAddAddress = rootView.findViewById(id);
      if (mLlAddAddress == null) {
        break missingId;
      }

      id = R.id.mLlChooseTime;
      LinearLayout mLlChooseTime = rootView.findViewById(id);
      if (mLlChooseTime == null) {
        break missingId;
      }

      id = R.id.mLlLayAddress;
      LinearLayout mLlLayAddress = rootView.findViewById(id);
      if (mLlLayAddress == null) {
        break missingId;
      }

      id = R.id.mRlAdd;
      RelativeLayout mRlAdd = rootView.findViewById(id);
      if (mRlAdd == null) {
        break missingId;
      }

      id = R.id.mRlLose;
      RelativeLayout mRlLose = rootView.findViewById(id);
      if (mRlLose == null) {
        break missingId;
      }

      id = R.id.mRlRelReturnGoodsAddress;
      RelativeLayout mRlRelReturnGoodsAddress = rootView.findViewById(id);
      if (mRlRelReturnGoodsAddress == null) {
        break missingId;
      }

      id = R.id.mRlTH;
      // The LinearLayout check happens on this assignment, not at the cast in the constructor
      // call.
      LinearLayout mRlTH = rootView.findViewById(id);
      if (mRlTH == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Found as a plain View because only the nested binding is kept. The view must exist under
      // the mTabbar id before ItemTitleBinding.bind can wrap it.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Built before the remaining lookups. If any later id is missing, this nested binding is
      // discarded along with the rest when the exception is thrown.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvChooseTime;
      TextView mTvChooseTime = rootView.findViewById(id);
      if (mTvChooseTime == null) {
        break missingId;
      }

      id = R.id.mTvGoodsName;
      TextView mTvGoodsName = rootView.findViewById(id);
      if (mTvGoodsName == null) {
        break missingId;
      }

      id = R.id.mTvKg;
      TextView mTvKg = rootView.findViewById(id);
      if (mTvKg == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = rootView.findViewById(id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvRelReturnGoodsArea;
      TextView mTvRelReturnGoodsArea = rootView.findViewById(id);
      if (mTvRelReturnGoodsArea == null) {
        break missingId;
      }

      id = R.id.mTvRelReturnGoodsPhone;
      TextView mTvRelReturnGoodsPhone = rootView.findViewById(id);
      if (mTvRelReturnGoodsPhone == null) {
        break missingId;
      }

      id = R.id.mTvRelReturnGoodsUsername;
      TextView mTvRelReturnGoodsUsername = rootView.findViewById(id);
      if (mTvRelReturnGoodsUsername == null) {
        break missingId;
      }

      id = R.id.mTvSjName;
      TextView mTvSjName = rootView.findViewById(id);
      if (mTvSjName == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView mTvSubmit = rootView.findViewById(id);
      if (mTvSubmit == null) {
        break missingId;
      }

      id = R.id.mTvThArea;
      TextView mTvThArea = rootView.findViewById(id);
      if (mTvThArea == null) {
        break missingId;
      }

      id = R.id.mTvThsm;
      TextView mTvThsm = rootView.findViewById(id);
      if (mTvThsm == null) {
        break missingId;
      }

      id = R.id.mTvTuihuoYuanyin;
      TextView mTvTuihuoYuanyin = rootView.findViewById(id);
      if (mTvTuihuoYuanyin == null) {
        break missingId;
      }

      id = R.id.mTvsku;
      TextView mTvsku = rootView.findViewById(id);
      if (mTvsku == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The resource id is view_line, not viewLine; the field name is the only place the
      // camel-case form appears.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Start of the second group of ids. None of them depends on the m-prefixed views above, and
      // each must be present in its own right.
      id = R.id.etReturnGoodsContent;
      EditText etReturnGoodsContent = rootView.findViewById(id);
      if (etReturnGoodsContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAddAddress;
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.llChooseTime;
      LinearLayout llChooseTime = rootView.findViewById(id);
      if (llChooseTime == null) {
        break missingId;
      }

      id = R.id.relReturnGoodsAddress;
      RelativeLayout relReturnGoodsAddress = rootView.findViewById(id);
      if (relReturnGoodsAddress == null) {
        break missingId;
      }

      id = R.id.relReturnGoodsArea;
      TextView relReturnGoodsArea = rootView.findViewById(id);
      if (relReturnGoodsArea == null) {
        break missingId;
      }

      id = R.id.relReturnGoodsPhone;
      TextView relReturnGoodsPhone = rootView.findViewById(id);
      if (relReturnGoodsPhone == null) {
        break missingId;
      }

      id = R.id.relReturnGoodsUsername;
      TextView relReturnGoodsUsername = rootView.findViewById(id);
      if (relReturnGoodsUsername == null) {
        break missingId;
      }

      id = R.id.relayKaijuFapiao;
      RelativeLayout relayKaijuFapiao = rootView.findViewById(id);
      if (relayKaijuFapiao == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rlLose;
      RelativeLayout rlLose = rootView.findViewById(id);
      if (rlLose == null) {
        break missingId;
      }

      id = R.id.rvSalesReturn;
      // A view with this id that is not a RecyclerView fails at this assignment with
      // ClassCastException.
      RecyclerView rvSalesReturn = rootView.findViewById(id);
      if (rvSalesReturn == null) {
        break missingId;
      }

      id = R.id.tvChooseKg;
      TextView tvChooseKg = rootView.findViewById(id);
      if (tvChooseKg == null) {
        break missingId;
      }

      id = R.id.tvChooseTime;
      TextView tvChooseTime = rootView.findViewById(id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tvHujiaoKuaidiyuan;
      TextView tvHujiaoKuaidiyuan = rootView.findViewById(id);
      if (tvHujiaoKuaidiyuan == null) {
        break missingId;
      }

      id = R.id.tvThArea;
      TextView tvThArea = rootView.findViewById(id);
      if (tvThArea == null) {
        break missingId;
      }

      id = R.id.tvThPhone;
      TextView tvThPhone = rootView.findViewById(id);
      if (tvThPhone == null) {
        break missingId;
      }

      id = R.id.tvThUsername;
      TextView tvThUsername = rootView.findViewById(id);
      if (tvThUsername == null) {
        break missingId;
      }

      id = R.id.tvThsm;
      TextView tvThsm = rootView.findViewById(id);
      if (tvThsm == null) {
        break missingId;
      }

      id = R.id.tvTuihuoYuanyin;
      // Last of the 47 checks; getting past it means every required view was found.
      TextView tvTuihuoYuanyin = rootView.findViewById(id);
      if (tvTuihuoYuanyin == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. rootView is cast to
      // LinearLayout, so a root of any other type throws ClassCastException.
      return new ActivityApplySalesReturnBinding((LinearLayout) rootView, mEtReturnGoodsContent,
          mIvLine, mIvUrl, mLlAddAddress, mLlChooseTime, mLlLayAddress, mRlAdd, mRlLose,
          mRlRelReturnGoodsAddress, mRlTH, binding_mTabbar, mTvChooseTime, mTvGoodsName, mTvKg,
          mTvName, mTvPhone, mTvRelReturnGoodsArea, mTvRelReturnGoodsPhone, mTvRelReturnGoodsUsername,
          mTvSjName, mTvSubmit, mTvThArea, mTvThsm, mTvTuihuoYuanyin, mTvsku, toorBar, viewLine, etReturnGoodsContent, ivBack, llAddAddress, llChooseTime, relReturnGoodsAddress, relReturnGoodsArea, relReturnGoodsPhone, relReturnGoodsUsername, relayKaijuFapiao, rlAdd, rlLose, rvSalesReturn, tvChooseKg, tvChooseTime, tvHujiaoKuaidiyuan, tvThArea, tvThPhone, tvThUsername, tvThsm, tvTuihuoYuanyin);
    }
    // getResourceName gives the package-qualified form. For example, if mTvsku were absent, the
    // message would end with the qualified name whose entry part is id/mTvsku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
