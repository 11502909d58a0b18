/*
 * Shows one bean-redeemable service and lets the user redeem it. initData asks the presenter for
 * the service detail by the "id" extra, and meanwhile fills the header image and redemption count
 * from the "json" extra. The presenter answers through getHasChangeBeanDetail, which fills the
 * title, rule text and bean cost. The redeem button sends a SearchBean built from the stored
 * member id and the same "id" extra, and consumeServiceSuccess shows the returned QR code in a
 * dialog. Both back paths set RESULT_OK with a new empty Intent before finishing.
 */
package com.talrera.lansiu.ui.activity.beans;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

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
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.view.dialog.CodeDialog;

/**
 * 已兑换靠谱豆-服务
 */
public class HasChangeBeanSerivceActivity extends BasePresenterViewBindingActivity<ActivityHasChangeBeanSerivceBinding, SearviceHasChangeBeanContract.Presenter>
        implements View.OnClickListener, SearviceHasChangeBeanContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置页面夜间模式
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
        // Only starts the request; title, rules and cost are filled later by
        // getHasChangeBeanDetail.
        getHasChangeBeans();
        String JSON = getIntent().getStringExtra("json");
        // Requires the "json" extra to hold a DataBean with at least one file, because the first
        // file's URL becomes the header image.
        ServiceStoreBean.DataBean bean = new Gson().fromJson(JSON, ServiceStoreBean.DataBean.class);
        ViewGroup.LayoutParams layoutParams = binding.ivTop.getLayoutParams();
        // Height and width are both set to Utils.getWidth(this), so the header is a square.
        layoutParams.height = layoutParams.width = Utils.getWidth(this);
        binding.ivTop.setLayoutParams(layoutParams);
        SingleImageLoader.displaymage(false, bean.getFiles().get(0).getUrl(), binding.ivTop);
        if (bean.getUserCnt() != null) {
            try {
                // Counts above 9999 are capped, e.g. "12000" shows as "已经兑换9999+". A non-numeric
                // count throws NumberFormatException and is shown unchanged by the catch.
                int i = Integer.parseInt(bean.getUserCnt());
                String userCnt = "";
                if (i > 9999) {
                    userCnt = "9999+";
                } else {
                    userCnt = bean.getUserCnt();
                }
                binding.tvCnt.setText("已经兑换" + userCnt);
            } catch (Exception e) {
                binding.tvCnt.setText("已经兑换" + bean.getUserCnt());
            }
        } else {
            // INVISIBLE rather than GONE, so the count still takes its space in the layout.
            binding.tvCnt.setVisibility(View.INVISIBLE);
        }
    }

    private void getHasChangeBeans() {
        String serviceId = getIntent().getStringExtra("id");
        mPresenter.getHasChangeBeanDetail(serviceId);
    }

    Intent intent;

    @Override
    public void getHasChangeBeanDetail(String JSON) {

        JSONObject jsonObject = JSONObject.parseObject(JSON);
        // The "data" field is read as a string and parsed again into its own object.
        JSONObject data = JSONObject.parseObject(jsonObject.getString("data"));
        String serviceContent = data.getString("serviceContent");
        // Html.fromHtml passes only tags it does not know to a TagHandler. Renaming "<span>" and
        // "</span>" to "myspan" hands them to CustomTagHandler. Every other "span" in the text is
        // renamed too.
        serviceContent = serviceContent.replace("span", "myspan");
        String beanCost = data.getString("beanCost");
        String serviceName = data.getString("serviceName");
        //设置标题
        binding.tvTitle1.setText(serviceName);
        //商品规则
        binding.tvGz.setText(Html.fromHtml(serviceContent, null, new CustomTagHandler(this, binding.tvGz.getTextColors())));
        binding.tvKpd.setText(beanCost);
    }

    @Override
    public void consumeServiceSuccess(String JSON) {
        HideLoading();
        // The qrcode is read from the top level of the response, not from a "data" object.
        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(JSON);
        showToast("兑换成功");
        String qrcode = jsonObject.getString("qrcode");
        CodeDialog mCodeDialog = new CodeDialog(HasChangeBeanSerivceActivity.this);
        mCodeDialog.showOneDialog(qrcode);
        mCodeDialog.setOnCallback(new CodeDialog.OnCallback() {
            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
    }

    private void consumeServices(String id) {
        // The loading indicator is hidden again in consumeServiceSuccess.
        showLoading(true);
        SearchBean bean = new SearchBean();
        // memId and serviceId are set only when non-empty; otherwise they keep SearchBean's
        // defaults.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            bean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
        }
        if (!TextUtils.isEmpty(id)) {
            bean.setServiceId(id);
        }

        mPresenter.consumeService(bean);

    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, intent = new Intent());
        finishActivity();
    }

    @Override
    public void onClick(View view) {
        // 避免多次点击重复进入
        long nowTime = System.currentTimeMillis();
        // Clicks closer together than MIN_CLICK_DELAY_TIME are dropped. lastClickTime is shared by
        // all three buttons, so a tap on one also blocks a quick tap on another.
        if (nowTime - lastClickTime < MIN_CLICK_DELAY_TIME) return;
        lastClickTime = nowTime;
        switch (view.getId()) {
            case R.id.tv_dhjl://兑换记录
                startActivity(intent = new Intent(this, HasChangeBeanActivity.class));
                break;

          case R.id.tv_dh://兑换
                // Redeems the same service id that the detail request used.
                consumeServices(getIntent().getStringExtra("id"));
                break;
            case R.id.iv_back:
                setResult(RESULT_OK, intent = new Intent());
                finishActivity();
                break;
        }

    }

    @Override
    protected void initPresenter() {
        mPresenter = new SearviceHasChangeBeanPresenter();
    }
}
