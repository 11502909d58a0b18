/*
 * Gives typed access to the views of R.layout.activity_invoice. Both inflate overloads inflate
 * that layout and hand its root to bind. bind can also be called directly on an already inflated
 * root. bind looks up fifteen ids in a fixed order and wraps the included title bar in an
 * ItemTitleBinding. It calls the private constructor only after every lookup has succeeded, so
 * each field of a returned instance is set. The first absent id aborts binding with a
 * NullPointerException naming it.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.suke.widget.SwitchButton;

public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * The root view that bind received, returned by getRoot. bind casts it to LinearLayout, so a
   * layout root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtCompanyName;

  @NonNull
  public final EditText mEtCompanyTaxNo;

  @NonNull
  public final EditText mEtEmail;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final EditText mEtPhone;

  @NonNull
  public final LinearLayout mLLCompany;

  @NonNull
  public final LinearLayout mLlInvoiceType;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * Typed as the library SwitchButton widget. The view under the mSb id must be that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchButton mSb;

  /**
   * Not a view but the binding of the included title layout. bind finds the include's root by the
   * mTabbar id and wraps it with ItemTitleBinding.bind.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvCompany;

  /**
   * Typed EditText, unlike the TextView fields mTvCompany and mTvPersonal. The view under the
   * mTvContent id must be an EditText, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final EditText mTvContent;

  @NonNull
  public final TextView mTvPersonal;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Only bind calls this, after all lookups passed, so no checks happen here. Five parameters are
   * EditTexts and three are LinearLayouts, so swapping two same-typed arguments would still
   * compile but bind the wrong views.
   */
  private ActivityInvoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtCompanyName,
      @NonNull EditText mEtCompanyTaxNo, @NonNull EditText mEtEmail, @NonNull EditText mEtName,
      @NonNull EditText mEtPhone, @NonNull LinearLayout mLLCompany,
      @NonNull LinearLayout mLlInvoiceType, @NonNull LinearLayout mLlName,
      @NonNull NestedScrollView mNestedScrollView, @NonNull SwitchButton mSb,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvCompany, @NonNull EditText mTvContent,
      @NonNull TextView mTvPersonal, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mEtCompanyName = mEtCompanyName;
    this.mEtCompanyTaxNo = mEtCompanyTaxNo;
    this.mEtEmail = mEtEmail;
    this.mEtName = mEtName;
    this.mEtPhone = mEtPhone;
    this.mLLCompany = mLLCompany;
    this.mLlInvoiceType = mLlInvoiceType;
    this.mLlName = mLlName;
    this.mNestedScrollView = mNestedScrollView;
    this.mSb = mSb;
    this.mTabbar = mTabbar;
    this.mTvCompany = mTvCompany;
    this.mTvContent = mTvContent;
    this.mTvPersonal = mTvPersonal;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because a true value would make inflate return the parent rather
    // than the layout root. parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that after a break it still holds the id that came back
    // null. The reported id is therefore the first absent one in the order below.
    int id;
    // Labeled block used as a single failure exit: any break skips the constructor call and falls
    // through to the error path after the block.
    missingId: {
      id = R.id.mEtCompanyName;
      EditText mEtCompanyName = rootView.findViewById(id);
      if (mEtCompanyName == null) {
        break missingId;
      }

      id = R.id.mEtCompanyTaxNo;
      EditText mEtCompanyTaxNo = rootView.findViewById(id);
      if (mEtCompanyTaxNo == null) {
        break missingId;
      }

      id = R.id.mEtEmail;
      EditText mEtEmail = rootView.findViewById(id);
      if (mEtEmail == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = rootView.findViewById(id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      EditText mEtPhone = rootView.findViewById(id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mLLCompany;
      LinearLayout mLLCompany = rootView.findViewById(id);
      if (mLLCompany == null) {
        break missingId;
      }

      id = R.id.mLlInvoiceType;
      LinearLayout mLlInvoiceType = rootView.findViewById(id);
      if (mLlInvoiceType == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout mLlName = rootView.findViewById(id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mSb;
      SwitchButton mSb = rootView.findViewById(id);
      if (mSb == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Looked up as a plain View because it is the root of an included layout. It is wrapped in
      // its own binding only after the null check passes.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvCompany;
      TextView mTvCompany = rootView.findViewById(id);
      if (mTvCompany == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      EditText mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvPersonal;
      TextView mTvPersonal = rootView.findViewById(id);
      if (mTvPersonal == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups returned non-null. The cast requires the layout root to
      // be a LinearLayout.
      return new ActivityInvoiceBinding((LinearLayout) rootView, mEtCompanyName, mEtCompanyTaxNo,
          mEtEmail, mEtName, mEtPhone, mLLCompany, mLlInvoiceType, mLlName, mNestedScrollView, mSb,
          binding_mTabbar, mTvCompany, mTvContent, mTvPersonal, toorBar);
    }
    // Turns the numeric id into its resource name so the message names the missing view, e.g.
    // "com.talrera.lansiu:id/mSb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
