/*
 * Binds activity_issue_invoice, giving non-null references to a LinearLayout root and fourteen
 * children: five EditTexts, two LinearLayout groups, a SwitchButton from the com.suke.widget
 * library, a NestedScrollView, four TextViews and a back ImageView. The two inflate overloads
 * build the tree from the layout resource and delegate to bind, and bind can also be called on a
 * tree inflated elsewhere. bind resolves all fourteen ids in a fixed order and either returns a
 * fully populated instance or throws, so no field is ever null.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.suke.widget.SwitchButton;

public final class ActivityIssueInvoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names mirror their layout ids, e.g. et_invocie_company_name becomes
   * etInvocieCompanyName, so each field can be traced to its id in the layout.
   */
  @NonNull
  public final EditText etInvocieCompanyName;

  @NonNull
  public final EditText etInvocieDutyParagraph;

  @NonNull
  public final EditText etInvocieEmail;

  @NonNull
  public final EditText etInvocieName;

  @NonNull
  public final EditText etInvociePhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layGerenFapiaoXinxi;

  @NonNull
  public final LinearLayout layGongsiFapiaoXinxi;

  /**
   * This field has a third-party widget type; the view with id sb_kaiguan must be a SwitchButton
   * for bind to succeed.
   */
  @NonNull
  public final SwitchButton sbKaiguan;

  @NonNull
  public final NestedScrollView svFapiaoNeirong;

  @NonNull
  public final TextView tvBaocun;

  @NonNull
  public final TextView tvGeren;

  @NonNull
  public final TextView tvGongsi;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which checks every view before
   * calling it.
   */
  private ActivityIssueInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInvocieCompanyName, @NonNull EditText etInvocieDutyParagraph,
      @NonNull EditText etInvocieEmail, @NonNull EditText etInvocieName,
      @NonNull EditText etInvociePhone, @NonNull ImageView ivBack,
      @NonNull LinearLayout layGerenFapiaoXinxi, @NonNull LinearLayout layGongsiFapiaoXinxi,
      @NonNull SwitchButton sbKaiguan, @NonNull NestedScrollView svFapiaoNeirong,
      @NonNull TextView tvBaocun, @NonNull TextView tvGeren, @NonNull TextView tvGongsi,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInvocieCompanyName = etInvocieCompanyName;
    this.etInvocieDutyParagraph = etInvocieDutyParagraph;
    this.etInvocieEmail = etInvocieEmail;
    this.etInvocieName = etInvocieName;
    this.etInvociePhone = etInvociePhone;
    this.ivBack = ivBack;
    this.layGerenFapiaoXinxi = layGerenFapiaoXinxi;
    this.layGongsiFapiaoXinxi = layGongsiFapiaoXinxi;
    this.sbKaiguan = sbKaiguan;
    this.svFapiaoNeirong = svFapiaoNeirong;
    this.tvBaocun = tvBaocun;
    this.tvGeren = tvGeren;
    this.tvGongsi = tvGongsi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater lets it build layout params, while the fixed false keeps
    // inflate returning the layout root rather than the parent, which bind needs to cast and
    // search.
    View root = inflater.inflate(R.layout.activity_issue_invoice, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block to the throw below; for example, if
    // et_invocie_email is absent, the first two lookups succeed, the third breaks with id equal to
    // R.id.et_invocie_email, and the remaining eleven lookups never run.
    missingId: {
      id = R.id.et_invocie_company_name;
      EditText etInvocieCompanyName = rootView.findViewById(id);
      if (etInvocieCompanyName == null) {
        break missingId;
      }

      id = R.id.et_invocie_duty_paragraph;
      EditText etInvocieDutyParagraph = rootView.findViewById(id);
      if (etInvocieDutyParagraph == null) {
        break missingId;
      }

      id = R.id.et_invocie_email;
      EditText etInvocieEmail = rootView.findViewById(id);
      if (etInvocieEmail == null) {
        break missingId;
      }

      id = R.id.et_invocie_name;
      EditText etInvocieName = rootView.findViewById(id);
      if (etInvocieName == null) {
        break missingId;
      }

      id = R.id.et_invocie_phone;
      EditText etInvociePhone = rootView.findViewById(id);
      if (etInvociePhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_geren_fapiao_xinxi;
      LinearLayout layGerenFapiaoXinxi = rootView.findViewById(id);
      if (layGerenFapiaoXinxi == null) {
        break missingId;
      }

      id = R.id.lay_gongsi_fapiao_xinxi;
      LinearLayout layGongsiFapiaoXinxi = rootView.findViewById(id);
      if (layGongsiFapiaoXinxi == null) {
        break missingId;
      }

      id = R.id.sb_kaiguan;
      // findViewById is generic, so this assignment casts the result; if the view with this id is
      // not a SwitchButton, a ClassCastException is thrown here instead of the missing-id
      // exception.
      SwitchButton sbKaiguan = rootView.findViewById(id);
      if (sbKaiguan == null) {
        break missingId;
      }

      id = R.id.sv_fapiao_neirong;
      NestedScrollView svFapiaoNeirong = rootView.findViewById(id);
      if (svFapiaoNeirong == null) {
        break missingId;
      }

      id = R.id.tv_baocun;
      TextView tvBaocun = rootView.findViewById(id);
      if (tvBaocun == null) {
        break missingId;
      }

      id = R.id.tv_geren;
      TextView tvGeren = rootView.findViewById(id);
      if (tvGeren == null) {
        break missingId;
      }

      id = R.id.tv_gongsi;
      TextView tvGongsi = rootView.findViewById(id);
      if (tvGongsi == null) {
        break missingId;
      }

      // The title id constant is taken from the com.example.library R class, not the app's own R
      // class.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Several parameters share a type,
      // so swapping two EditText arguments would still compile but would bind the wrong views.
      return new ActivityIssueInvoiceBinding((LinearLayout) rootView, etInvocieCompanyName,
          etInvocieDutyParagraph, etInvocieEmail, etInvocieName, etInvociePhone, ivBack,
          layGerenFapiaoXinxi, layGongsiFapiaoXinxi, sbKaiguan, svFapiaoNeirong, tvBaocun, tvGeren,
          tvGongsi, tvTitle);
    }
    // The message carries the full resource name of the id that failed, which is the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
