/*
 * Edits invoice details for either a company or a person, prefilled from JSON stored under
 * "invoice" in SPUtils. data() restores the fields and the mode, and onClick switches the mode by
 * showing one input group and hiding the other. The toolbar save button runs saveInvoice, which
 * checks the fields for the current mode and sends a CommonBean to viewModel.saveInvoice. The
 * saved InvoiceBean comes back through mLoginOut, is stored as JSON under the same key and is
 * returned to the caller in the result intent before the screen closes. isCompany is shared by all
 * these steps and decides which fields are checked and which title code is sent.
 */
package com.talrera.lansiu.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.CommonBean;
import com.talrera.lansiu.bean.common.InvoiceBean;
import com.talrera.lansiu.databinding.ActivityInvoiceBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.MainViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.suke.widget.SwitchButton;
import com.vc.wd.common.core.WDActivity;

/**
 * 发票
 */
public class InvoiceActivity extends WDActivity<MainViewModel> implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {

    ActivityInvoiceBinding binding;
    /**
     * True selects company mode (company name and tax number, title "1"), and false selects
     * personal mode (name, title "2"). It stays false when nothing is stored.
     */
    private boolean isCompany;

    @Override
    protected View getLayoutId() {
        binding = ActivityInvoiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The listener is set before setChecked(true), so any callback that call triggers reaches
        // onCheckedChanged and shows the form.
        binding.mSb.setOnCheckedChangeListener(this);
        binding.mSb.setChecked(true);
        binding.mTabbar.mTvTitle.setText("发票");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTvCompany.setOnClickListener(this);
        binding.mTvPersonal.setOnClickListener(this);
        // The toolbar's edit button is relabelled as the save action and routed through
        // onClickUtils.
        binding.mTabbar.mTvEdit.setText("保存");
        binding.mTabbar.mTvEdit.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);

        // Stored values are restored first, and model() then waits for the save result.
        data();
        model();
    }

    private void data() {
        // With no stored JSON, the form keeps its layout defaults and isCompany stays false.
        String invoice = SPUtils.getInstance().getString("invoice", null);
        if (!StringUtils.isEmpty(invoice)) {
            CommonBean commonBean = new Gson().fromJson(invoice, new TypeToken<CommonBean>() {
            }.getType());

            // Each empty stored field clears its input rather than leaving any layout text.
            if (StringUtils.isEmpty(commonBean.companyName)) {
                binding.mEtCompanyName.setText("");
            } else {
                binding.mEtCompanyName.setText(commonBean.companyName);
            }
            // The mode is restored from whether a tax number was stored, not from the saved
            // isCompany flag. For example, a stored companyTaxNo of "" selects personal mode and
            // shows the name group.
            if (StringUtils.isEmpty(commonBean.companyTaxNo)) {
                isCompany = false;
                binding.mLlName.setVisibility(View.VISIBLE);
                binding.mLLCompany.setVisibility(View.GONE);
                binding.mEtCompanyTaxNo.setText("");
            } else {
                binding.mLlName.setVisibility(View.GONE);
                binding.mLLCompany.setVisibility(View.VISIBLE);
                isCompany = true;
                binding.mEtCompanyTaxNo.setText(commonBean.companyTaxNo);
            }
            if (StringUtils.isEmpty(commonBean.email)) {
                binding.mEtEmail.setText("");
            } else {
                binding.mEtEmail.setText(commonBean.email);
            }
            if (StringUtils.isEmpty(commonBean.mobile)) {
                binding.mEtPhone.setText("");
            } else {
                binding.mEtPhone.setText(commonBean.mobile);
            }
            if (StringUtils.isEmpty(commonBean.name)) {
                binding.mEtName.setText("");
            } else {
                binding.mEtName.setText(commonBean.name);
            }

            // The check icons mirror the restored mode: the selected option gets the checked image
            // and the other gets the unchecked one.
            if (isCompany) {
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvCompany, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonal, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
            } else {
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonal, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvCompany, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
            }
        }
    }

    private void model() {
        // Runs when the save result arrives. The current isCompany is written onto the returned
        // bean, and the bean is stored as JSON under "invoice". That same string is read back into
        // the result intent, so the caller and the next visit see identical data.
        viewModel.mLoginOut.observe(this, new Observer<InvoiceBean>() {
            @Override
            public void onChanged(InvoiceBean invoiceBean) {
                invoiceBean.isCompany = isCompany;
                SPUtils.getInstance().put("invoice", new Gson().toJson(invoiceBean));
                Intent intent = new Intent();
                intent.putExtra("invoice", SPUtils.getInstance().getString("invoice"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }


    /**
     * The first empty required field stops the save with a toast, and nothing is sent. The order
     * is company name then tax number in company mode, or name in personal mode, followed by email
     * and then phone.
     */
    private void saveInvoice() {
        CommonBean commonBean = new CommonBean();
        //公司
        if (isCompany) {
            String companyName = binding.mEtCompanyName.getText().toString().trim();
            if (StringUtils.isEmpty(companyName)) {
                CommonUtils.ToastUtils("公司名称不能为空!");
                return;
            }
            String companyTaxNo = binding.mEtCompanyTaxNo.getText().toString().trim();
            if (StringUtils.isEmpty(companyTaxNo)) {
                CommonUtils.ToastUtils("公司税号不能为空!");
                return;
            }
            commonBean.companyName = companyName;
            commonBean.companyTaxNo = companyTaxNo;
            commonBean.title = "1";
        } else {
            commonBean.title = "2";
            String persoanl = binding.mEtName.getText().toString().trim();
            if (StringUtils.isEmpty(persoanl)) {
                CommonUtils.ToastUtils("姓名不能为空!");
                return;
            }
            commonBean.name = persoanl;
        }
        // Content is copied without any check, so an empty value is sent as it is.
        String content = binding.mTvContent.getText().toString().trim();
        commonBean.content = content;
        //邮箱
        String email = binding.mEtEmail.getText().toString().trim();
        if (StringUtils.isEmpty(email)) {
            CommonUtils.ToastUtils("邮箱不能为空!");
            return;
        }
        commonBean.email = email;
        // memberId comes from the "memId" preference.
        commonBean.memberId = SPUtils.getInstance().getString("memId");
        //手机电话
        String phone = binding.mEtPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            CommonUtils.ToastUtils("手机号不能为空!");
            return;
        }
        commonBean.mobile = phone;
        // type is always sent as "1", whichever mode is selected.
        commonBean.type = "1";
        viewModel.saveInvoice(commonBean);
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.mLeftBack) {
                finish();
            } else if (id == R.id.mTvEdit) {
                //保存
                saveInvoice();
            }
        }
    };

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Unchecking hides the form with INVISIBLE, which keeps its space in the layout. Saving
        // still reads the hidden fields.
        if (isChecked) {
            binding.mNestedScrollView.setVisibility(View.VISIBLE);
        } else {
            binding.mNestedScrollView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Acts like a two-option radio group. Each choice sets isCompany, swaps the check icons
        // and shows only its own input group, and any other id is ignored.
        switch (v.getId()) {
            case R.id.mTvCompany:
                isCompany = true;
                binding.mLlName.setVisibility(View.GONE);
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonal, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvCompany, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
                binding.mLLCompany.setVisibility(View.VISIBLE);
                break;
            case R.id.mTvPersonal:
                isCompany = false;
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonal, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvCompany, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
                binding.mLLCompany.setVisibility(View.GONE);
                binding.mLlName.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
