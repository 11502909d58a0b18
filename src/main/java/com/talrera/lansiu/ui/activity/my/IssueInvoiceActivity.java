/*
 * An Android screen where the user turns invoicing on, picks a company invoice (type 1) or a
 * personal invoice (type 2), fills in the details and submits them through the presenter. initData
 * loads a previously saved invoice into mBean, and showInfoData pre-fills the form from it. The
 * saved invoice comes either from a map of cart positions kept in preferences (when the ShopTag
 * extra is true) or from a single stored bean. onClick keeps invoiceType in step with the selected
 * tab and checks the input before saving. saveIssueInvoiceSuccess writes the returned bean back to
 * the same store it was read from, then returns taxId and taxType to the caller.
 */
package com.talrera.lansiu.ui.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.IssueInvoiceContract;
import com.talrera.lansiu.base.https.presenter.IssueInvoicePresenter;
import com.talrera.lansiu.databinding.ActivityIssueInvoiceBinding;
import com.talrera.lansiu.model.order.InvoiceBean;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.UIHelper;
import com.suke.widget.SwitchButton;

import java.util.Iterator;
import java.util.Map;

/**
 * 提交发票信息
 *
 */
public class IssueInvoiceActivity extends BasePresenterViewBindingActivity<ActivityIssueInvoiceBinding, IssueInvoiceContract.Presenter> implements View.OnClickListener, IssueInvoiceContract.View {

    //默认开启个人发票
    private int invoiceType = 2;
    /**
     * mBean is the earlier saved invoice and is only read to pre-fill the form. invoiceBean is
     * created in initData and filled in on each save click, so it keeps values set by an earlier
     * attempt.
     */
    private InvoiceBean mBean,invoiceBean;
    //标记是否是购物车点击发票进入
    boolean isShopCar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar style follows the system theme: false is passed in dark mode and true
        // otherwise.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        // binding is only assigned here, and every other method in this class reads it.
        binding = ActivityIssueInvoiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.tvGeren.setOnClickListener(this);
        binding.tvGongsi.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvBaocun.setOnClickListener(this);

        // The switch shows or hides both the save button and the form, so nothing can be submitted
        // while the switch is off.
        binding.sbKaiguan.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    binding.tvBaocun.setVisibility(View.VISIBLE);
                    binding.svFapiaoNeirong.setVisibility(View.VISIBLE);
                } else {
                    binding.tvBaocun.setVisibility(View.GONE);
                    binding.svFapiaoNeirong.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        invoiceBean=new InvoiceBean();
         // ShopTag chooses where the saved invoice is read from and written to. It defaults to
         // false, which means the single stored bean.
         isShopCar = getIntent().getBooleanExtra("ShopTag",false);
        if (isShopCar){
            String prefString = SharePreferenceUtil.getPrefString("ShopCarBean", "");
            // ShopCarBean holds a JSON object whose keys are cart positions as strings and whose
            // values are InvoiceBean JSON strings.
            Map shopCar = gson.fromJson(prefString,Map.class);
            int intExtra = getIntent().getIntExtra("position", 0);
            // Each key is compared with the position as a string, so position 3 matches key "3".
            // The value is cast to String before parsing. If no key matches, mBean stays null and
            // the form starts blank.
            Iterator iterator = shopCar.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                if (key.equals(String.valueOf(intExtra))) {
                    //展示之前的订单数据
                    String value = (String) entry.getValue();
                    mBean = gson.fromJson(value,InvoiceBean.class);
                }
            }
        }else {
            mBean = SharePreferenceUtil.getData("InvoiceBean", InvoiceBean.class);
        }
        showInfoData();
    }
    private void showInfoData() {
        // Pre-filling happens only when a saved bean has a non-empty taxType. In that case the
        // switch is turned on and the form is shown.
        if (mBean != null && !TextUtils.isEmpty(mBean.getTaxType())) {
            binding.sbKaiguan.setChecked(true);
            binding.tvBaocun.setVisibility(View.VISIBLE);
            binding.svFapiaoNeirong.setVisibility(View.VISIBLE);
            binding.etInvociePhone.setText(mBean.getPhoneNo());
            binding.etInvocieEmail.setText(mBean.getEmail());
            // Only taxType "1" selects the company layout. Any other non-empty value shows the
            // personal layout.
            if (mBean.getTaxType().equals("1")) {
                invoiceType = 1;
                binding.etInvociePhone.setText(mBean.getPhoneNo());
                binding.etInvocieEmail.setText(mBean.getEmail());
                binding.etInvocieCompanyName.setText(mBean.getCompanyName());
                binding.etInvocieDutyParagraph.setText(mBean.getCompTaxNo());

                binding.tvGongsi.setBackgroundResource(R.drawable.shape_fapiao_xuanzhong_bg);
                binding.tvGongsi.setTextColor(Color.parseColor("#ffffff"));
                binding.tvGeren.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                binding.tvGeren.setTextColor(Color.parseColor("#333333"));
                binding.layGerenFapiaoXinxi.setVisibility(View.GONE);
                binding.layGongsiFapiaoXinxi.setVisibility(View.VISIBLE);
            } else {
                binding.etInvociePhone.setText(mBean.getPhoneNo());
                binding.etInvocieEmail.setText(mBean.getEmail());
                // The personal name is stored in the companyName field on save, so it is read back
                // from there.
                binding.etInvocieName.setText(mBean.getCompanyName());

                binding.tvGeren.setBackgroundResource(R.drawable.shape_fapiao_xuanzhong_bg);
                binding.tvGeren.setTextColor(Color.parseColor("#ffffff"));
                binding.tvGongsi.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                binding.tvGongsi.setTextColor(Color.parseColor("#333333"));
                binding.layGerenFapiaoXinxi.setVisibility(View.VISIBLE);
                binding.layGongsiFapiaoXinxi.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_geren:
                invoiceType = 2;
                binding.tvGeren.setBackgroundResource(R.drawable.shape_fapiao_xuanzhong_bg);
                binding.tvGeren.setTextColor(Color.parseColor("#ffffff"));
                binding.tvGongsi.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                binding.tvGongsi.setTextColor(Color.parseColor("#333333"));
                binding.layGerenFapiaoXinxi.setVisibility(View.VISIBLE);
                binding.layGongsiFapiaoXinxi.setVisibility(View.GONE);
                hideSoftInput();
                // The phone and email fields are shared by both tabs. If the saved invoice was a
                // company one, switching to personal clears them. If it was personal, switching
                // restores its phone and email.
                if (mBean!=null&&!TextUtils.isEmpty(mBean.getTaxType())) {
                    if (mBean.getTaxType().equals("1")) {
                        binding.etInvociePhone.setText("");
                        binding.etInvocieEmail.setText("");
                    } else {
                        binding.etInvociePhone.setText(mBean.getPhoneNo());
                        binding.etInvocieEmail.setText(mBean.getEmail());
                    }
                }
                break;
            case R.id.tv_gongsi:
                invoiceType = 1;
                binding.tvGongsi.setBackgroundResource(R.drawable.shape_fapiao_xuanzhong_bg);
                binding.tvGongsi.setTextColor(Color.parseColor("#ffffff"));
                binding.tvGeren.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                binding.tvGeren.setTextColor(Color.parseColor("#333333"));
                binding.layGerenFapiaoXinxi.setVisibility(View.GONE);
                binding.layGongsiFapiaoXinxi.setVisibility(View.VISIBLE);
                hideSoftInput();
                // This mirrors the personal tab. A saved company invoice refills phone and email
                // on this tab, and a saved personal invoice clears them.
                if (mBean!=null&&!TextUtils.isEmpty(mBean.getTaxType())) {
                    if (mBean.getTaxType().equals("1")) {
                        binding.etInvociePhone.setText(mBean.getPhoneNo());
                        binding.etInvocieEmail.setText(mBean.getEmail());
                    } else {
                        binding.etInvociePhone.setText("");
                        binding.etInvocieEmail.setText("");
                    }
                }
                break;
            case R.id.tv_baocun:
                long currentTimeMillis = System.currentTimeMillis();
                // Save clicks are debounced against lastClickTime. A second tap within
                // MIN_CLICK_DELAY_TIME of the last accepted one is ignored.
                if (currentTimeMillis-lastClickTime>=MIN_CLICK_DELAY_TIME) {
                    lastClickTime=currentTimeMillis;
                    // taxType and taxTitle both get the type number as a string, "1" or "2".
                    invoiceBean.setTaxType(invoiceType + "");
                    invoiceBean.setTaxTitle(invoiceType + "");
                    invoiceBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                    invoiceBean.setTaxContent("商品明细");
                    String phone = binding.etInvociePhone.getText().toString().trim();
                    String email = binding.etInvocieEmail.getText().toString().trim();
                    String name = binding.etInvocieName.getText().toString().trim();
                    String companyName = binding.etInvocieCompanyName.getText().toString().trim();
                    String dutyParagraph = binding.etInvocieDutyParagraph.getText().toString().trim();
                    // Each check returns on the first failure with a toast. invoiceBean may
                    // already hold fields set before that point.
                    if (TextUtils.isEmpty(phone)) {
                        showToast("请输入手机号");
                        return;
                    }
                    // Only a minimum length is enforced. A 10-character number is rejected, while
                    // a 12-character one passes.
                    if (phone.length() < 11) {
                        showToast("手机号格式错误！");
                        return;
                    }
                    invoiceBean.setPhoneNo(phone);
                    if (TextUtils.isEmpty(email)) {
                        showToast("请输入电子邮箱用于接收电子发票！");
                        return;
                    }
                    if (!UIHelper.isEmail(email)) {
                        showToast("电子邮箱格式错误");
                        return;
                    }
                    invoiceBean.setEmail(email);
                    // Company invoices need a name and a tax number of exactly 18 characters, so
                    // 17 or 19 characters are rejected. Personal invoices need only a name.
                    if (invoiceType == 1) {
                        if (TextUtils.isEmpty(companyName)) {
                            showToast("请输入公司名称！");
                            return;
                        }
                        if (TextUtils.isEmpty(dutyParagraph)) {
                            showToast("请输入公司税号！");
                            return;
                        }
                        if (dutyParagraph.length() != 18) {
                            showToast("请输入正确公司税号！");
                            return;
                        }
                        invoiceBean.setCompanyName(companyName);
                        invoiceBean.setCompTaxNo(dutyParagraph);
                    } else {
                        if (TextUtils.isEmpty(name)) {
                            showToast("请输入姓名");
                            return;
                        }
                        // The personal name goes into companyName, the same field showInfoData
                        // reads back into etInvocieName.
                        invoiceBean.setCompanyName(name);
                    }
                    // The result of this request comes back through saveIssueInvoiceSuccess.
                    mPresenter.saveIssueInvoice(invoiceBean);
                }
                break;
            case R.id.iv_back:
                // Going back closes the screen without saving and sets no result.
                finishActivity();
                break;
        }
    }

    @Override
    protected void initPresenter() {
        // mPresenter is created here and later used by the save button to submit the invoice.
        mPresenter = new IssueInvoicePresenter();
    }

    /**
     * 保存或修改发票信息成功
     */

    @Override
    public void saveIssueInvoiceSuccess(InvoiceBean bean) {
        // If the returned bean is null, nothing is stored and the screen stays open.
        if (bean!=null){
            if (isShopCar) {
                // The cart map is read again and only this position's entry is replaced, so the
                // invoices saved for other positions are kept. For example, position 2 overwrites
                // key "2" with the new bean's JSON, and the whole map is written back.
                String prefString = SharePreferenceUtil.getPrefString("ShopCarBean", "");
                Map shopCar = gson.fromJson(prefString, Map.class);
                int intExtra = getIntent().getIntExtra("position", 0);
                shopCar.put(String.valueOf(intExtra), gson.toJson(bean));
                SharePreferenceUtil.setPrefString("ShopCarBean", gson.toJson(shopCar));
            }else {
                //保存发票成功之后，保存发票信息到本地
                SharePreferenceUtil.setData("InvoiceBean",bean);
            }
            // The caller receives RESULT_OK with the server-assigned taxId and the taxType, then
            // this screen closes.
            showToast("发票保存成功");
            Intent intent = new Intent();
            intent.putExtra("taxId",bean.getTaxId());
            intent.putExtra("taxType",bean.getTaxType());
            setResult(RESULT_OK, intent);
            finish();
        }

    }
}
