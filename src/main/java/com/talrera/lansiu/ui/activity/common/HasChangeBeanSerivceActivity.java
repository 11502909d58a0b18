/*
 * Shows one exchangeable service and lets the user redeem it with beans. The detail request uses
 * the "id" extra, while the header image and count come from a ServiceStoreBean.DataBean in the
 * "json" extra. Redeeming builds a SearchBean from the stored memberId and the same id. A
 * successful redeem shows the returned QR code in a CodeDialog, and another button opens the
 * exchange history screen.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.SearviceHasChangeBeanContract;
import com.talrera.lansiu.base.https.presenter.SearviceHasChangeBeanPresenter;
import com.talrera.lansiu.databinding.ActivityHasChangeBeanSerivceBinding;
import com.talrera.lansiu.model.common.SearchBean;
import com.talrera.lansiu.model.mine.ServiceStoreBean;
import com.talrera.lansiu.utils.CustomTagHandler;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.view.dialog.CodeDialog;

//已兑换服务详情界面
public class HasChangeBeanSerivceActivity extends BasePresenterViewBindingActivity<ActivityHasChangeBeanSerivceBinding, SearviceHasChangeBeanContract.Presenter> implements View.OnClickListener,SearviceHasChangeBeanContract.View {
    /**
     * Holds whichever Intent was created last, either the empty result intent or the
     * history-screen intent.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }
    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityHasChangeBeanSerivceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvDhjl.setOnClickListener(this);
        binding.tvDh.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both the detail request and the redeem button use the "id" extra, so they always refer
        // to the same service.
        getHasChangeBeans();
        String json = getIntent().getStringExtra("json");
        ServiceStoreBean.DataBean dataBean = new Gson().fromJson(json, ServiceStoreBean.DataBean.class);
        // Requires at least one entry in getFiles(); its first URL fills the top image.
        SingleImageLoader.displaymage(false, dataBean.getFiles().get(0).getUrl(), binding.ivTop);
        // A null count hides the label but keeps its layout space.
        if (dataBean.getUserCnt() != null) {
            binding.tvCnt.setText("已经兑换" + dataBean.getUserCnt() + "次");
        } else {
            binding.tvCnt.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty Intent, so the caller gets no data back.
        setResult(RESULT_OK, intent = new Intent());
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        //防双击
        if ((currentTime - lastClickTime) >= 300) {
            lastClickTime = currentTime;
            switch (v.getId()) {
                case R.id.iv_back:
                    setResult(RESULT_OK, intent = new Intent());
                    finishActivity();
                    break;
                case R.id.tv_dhjl:
                    // Opens the exchange history without finishing this screen, so back returns
                    // here.
                    startActivity(intent = new Intent(HasChangeBeanSerivceActivity.this, HasChangeBeanActivity.class));
                    break;
                case R.id.tv_dh:
                    // If the extra is missing, id is null and consumeServices leaves serviceId
                    // unset.
                    consumeServices(getIntent().getStringExtra("id"));
                    break;
            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SearviceHasChangeBeanPresenter();
    }

    private void getHasChangeBeans() {
        mPresenter.getHasChangeBeanDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void getHasChangeBeanDetail(String json) {
        // "data" is read as a string and parsed again; fastjson getString gives an embedded object
        // back as JSON text, so this works whether data is an object or a quoted string.
        JSONObject object = JSONObject.parseObject(JSONObject.parseObject(json).getString("data"));
        String stringshopDetails = object.getString("serviceContent");
        // serviceContent must be present: the span-to-myspan rename calls replace on it directly,
        // for the same CustomTagHandler routing as the order screen.
        String replacejsonshopdetails = stringshopDetails.replace("span", "myspan");
        String beanCost = object.getString("beanCost");
        String serviceName = object.getString("serviceName");
        binding.tvTitle1.setText(serviceName);
        binding.tvGz.setText(Html.fromHtml(replacejsonshopdetails, null, new CustomTagHandler(this, binding.tvGz.getTextColors())));
        // beanCost is shown exactly as the server sends it.
        binding.tvKpd.setText(beanCost);
    }

    @Override
    public void consumeServiceSuccess(String json) {
        // Closes the loading indicator that consumeServices opened.
        HideLoading();
        JSONObject object = JSON.parseObject(json);
        showToast("兑换成功");
        CodeDialog codeDialog = new CodeDialog(HasChangeBeanSerivceActivity.this);
        // The returned qrcode string is shown directly; the callback below only forwards cancel to
        // the default behaviour.
        codeDialog.showOneDialog(object.getString("qrcode"));
        codeDialog.setOnCallback(new CodeDialog.OnCallback() {
            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
    }

    private void consumeServices(String id) {
        showLoading(true);
        SearchBean bean = new SearchBean();
        // The memberId preference is read twice; an empty value leaves memId unset rather than
        // empty.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            bean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
        }
        if (!TextUtils.isEmpty(id)) {
            bean.setServiceId(id);
        }
        // The reply comes back through consumeServiceSuccess.
        mPresenter.consumeService(bean);
    }
}
