/*
 * Collects invoice details and saves them through IssueInvoicePresenter, then returns the saved
 * invoice's taxId and taxType to the caller. The tvGeren and tvGongsi tabs set invoiceType to 2 or
 * 1 and swap which input group is visible. The sbKaiguan switch shows or hides both the save
 * button and the form. Pressing tvBaocun checks the trimmed inputs in a fixed order, copies them
 * into the single invoiceBean made in initData, and hands it to the presenter.
 * saveIssueInvoiceSuccess then puts the ids into a result Intent and closes the screen.
 */
package com.talrera.lansiu.ui.activity.common;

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

public class IssueInvoiceActivity extends BasePresenterViewBindingActivity<ActivityIssueInvoiceBinding,
        IssueInvoiceContract.Presenter> implements View.OnClickListener,
        IssueInvoiceContract.View {

    /**
     * Starts at 2, matching the tvGeren tab, so a save made without touching either tab follows
     * the type-2 rules; tvGongsi sets it to 1. It is sent as text, so the bean carries "2" or "1".
     */
    private int invoiceType = 2;

    /**
     * One bean serves the whole screen and is refilled on every save attempt. Values set by an
     * earlier attempt stay on it; for example, compTaxNo from a type-1 attempt is still set if the
     * user then saves as type 2.
     */
    private InvoiceBean invoiceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()){
            setPureColorActionBar(false);
        }else{
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding=ActivityIssueInvoiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.tvGeren.setOnClickListener(this);
        binding.tvGongsi.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvBaocun.setOnClickListener(this);
        // Turning sbKaiguan off hides tvBaocun, so no save can start until it is switched back on.
        // Hiding a view does not clear its EditTexts, so the typed values survive the toggle.
        binding.sbKaiguan.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(isChecked){
                    binding.tvBaocun.setVisibility(View.VISIBLE);
                    binding.svFapiaoNeirong.setVisibility(View.VISIBLE);

                }else{
                    binding.tvBaocun.setVisibility(View.GONE);
                    binding.svFapiaoNeirong.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void initData() {
        invoiceBean =new InvoiceBean();


    }

    @Override
    public void onClick(View view) {
        // Drops clicks that come less than 300 ms after the last accepted one. If a click is
        // accepted at 1000, a click at 1200 (elapsed 200) is ignored and one at 1300 (elapsed 300)
        // runs. lastClickTime is shared by every button on this screen.
        long now = System.currentTimeMillis();
        long elapsed = now - lastClickTime;
        if (elapsed >= 300) {
            lastClickTime = now;
             switch (view.getId()){
                 case R.id.iv_back:
                     finishActivity();
                     break;
                 case R.id.tv_geren:
                     // Switching tabs hides the other group's inputs without clearing them; on
                     // save, only the inputs that match invoiceType are checked and stored.
                     invoiceType=2;
                     binding.tvGeren.setBackgroundResource(R.drawable.shape_fapiao_xuanzhong_bg);
                     binding.tvGeren.setTextColor(Color.parseColor("#ffffff"));

                     binding.tvGongsi.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                     binding.tvGongsi.setTextColor(Color.parseColor("#333333"));

                     binding.layGerenFapiaoXinxi.setVisibility(View.VISIBLE);
                     binding.layGongsiFapiaoXinxi.setVisibility(View.GONE);
                     hideSoftInput();

                     break;
                 case R.id.tv_gongsi:
                     invoiceType=1;
                     binding.tvGongsi.setBackgroundResource(R.drawable.shape_fapiao_xuanzhong_bg);
                     binding.tvGongsi.setTextColor(Color.parseColor("#ffffff"));

                     binding.tvGeren.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                     binding.tvGeren.setTextColor(Color.parseColor("#333333"));


                     binding.layGerenFapiaoXinxi.setVisibility(View.GONE);
                     binding.layGongsiFapiaoXinxi.setVisibility(View.VISIBLE);

                     hideSoftInput();


                     break;
                 case R.id.tv_baocun:
                     // taxType and taxTitle both receive the type as text, for example "1" after
                     // tvGongsi was chosen.
                     invoiceBean.setTaxType(""+invoiceType);
                     invoiceBean.setTaxTitle(""+invoiceType);
                     // memberId is the value LoginActivity.setUserData stores after a login; "" is
                     // passed as the fallback.
                     invoiceBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                     invoiceBean.setTaxContent("商品明细");
                     String invociePhone=binding.etInvociePhone.getText().toString().trim();
                     String invocieEmail=binding.etInvocieEmail.getText().toString().trim();
                     String invocieName=binding.etInvocieName.getText().toString().trim();
                     String invocieCompanyName=binding.etInvocieCompanyName.getText().toString().trim();
                     String invocieDutyParagraph=binding.etInvocieDutyParagraph.getText().toString().trim();
                     // The first failing check shows its toast and returns, so only one message
                     // appears and nothing reaches the presenter. Fields already set on
                     // invoiceBean by earlier checks, such as the phone number, remain set.
                     if (TextUtils.isEmpty(invociePhone)) {
                         showToast("请输入手机号");
                         return;
                     } else {
                         // Only a minimum length is enforced after trimming: 10 characters fail,
                         // while 11 or 12 pass.
                         if (invociePhone.length() < 11) {
                             showToast("手机号格式错误！");
                             return;
                         }
                     }

                     invoiceBean.setPhoneNo(invociePhone);

                     if(TextUtils.isEmpty(invocieEmail)){
                         showToast("请输入电子邮箱用于接收电子发票！");
                         return;
                     }else{
                         if(!UIHelper.isEmail(invocieEmail)){
                             showToast("电子邮箱格式错误");
                             return;
                         }

                     }

                     invoiceBean.setEmail(invocieEmail);
                     // Type 1 needs a company name and a tax number of exactly 18 characters, so
                     // 17 or 19 are rejected. Type 2 needs only a name, which is stored in the
                     // same companyName field.
                     if(invoiceType==1) {
                         if(TextUtils.isEmpty(invocieCompanyName)){
                             showToast("请输入公司名称！");
                             return;
                         }
                         if(TextUtils.isEmpty(invocieDutyParagraph)){
                             showToast("请输入公司税号！");
                             return;
                         }
                         if(invocieDutyParagraph.length()!=18){
                             showToast("请输入正确公司税号！");
                             return;
                         }

                         invoiceBean.setCompanyName(invocieCompanyName);
                         invoiceBean.setCompTaxNo(invocieDutyParagraph);
                     }else{
                         if(TextUtils.isEmpty(invocieName)){
                             showToast("请输入姓名");
                             return;
                         }
                         invoiceBean.setCompanyName(invocieName);


                     }

                     // The saved result is delivered to saveIssueInvoiceSuccess.
                     mPresenter.saveIssueInvoice(invoiceBean);

                 break;
             }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter=new IssueInvoicePresenter();
    }

    @Override
    public void saveIssueInvoiceSuccess(InvoiceBean invoiceBean) {
        // A null bean leaves the screen open and shows no message.
        if(invoiceBean!=null){

            showToast("发票保存成功");
            Intent intent=new Intent();
            // The caller reads taxId and taxType from the result Intent. Here taxType comes from
            // the returned bean, not from invoiceType.
            intent.putExtra("taxId",invoiceBean.getTaxId());
            intent.putExtra("taxType",invoiceBean.getTaxType());
            setResult(RESULT_OK,intent);
            finish();


        }
    }
}
