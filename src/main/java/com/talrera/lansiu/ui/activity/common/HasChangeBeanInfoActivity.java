/*
 * Shows one redeemed service order and keeps its verification status on screen. The code comes
 * either from the "code" extra, fetched once, or from the id in a "json" extra, which also starts
 * a 3-second RxJava polling loop. Every status response goes to getServiceExchangeSuccess, which
 * rebuilds the labels, the QR image and the HTML description. The loop stops when the status
 * becomes 1 or the activity is destroyed. The button opens a CodeDialog showing the same code.
 */
package com.talrera.lansiu.ui.activity.common;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.HasChangeBeansInfoContract;
import com.talrera.lansiu.base.https.presenter.HasChangeBeansInfoPresenter;
import com.talrera.lansiu.databinding.ActivityHasChangeBeanInfoBinding;
import com.talrera.lansiu.model.common.HasChangeBean;
import com.talrera.lansiu.utils.CustomTagHandler;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.view.dialog.CodeDialog;
import com.xuexiang.xqrcode.XQRCode;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

//已兑换详情界面
public class HasChangeBeanInfoActivity extends BasePresenterViewBindingActivity<ActivityHasChangeBeanInfoBinding, HasChangeBeansInfoContract.Presenter> implements View.OnClickListener,
        HasChangeBeansInfoContract.View {

    /**
     * Receives the latest mapped polling tick from the subscriber.
     */
    private Long mStatus = null;
    /**
     * Set only on the polling path from the "json" extra; stays null when the screen opens with
     * "iSHasChange", so the polling lambda relies on that branch having run.
     */
    private HasChangeBean.DataBean item;
    /**
     * The code as passed in, without trimming; the QR image and the dialog both read it, so it
     * must be set before the first response arrives.
     */
    private String code;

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
        binding = ActivityHasChangeBeanInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Two entry modes: true means a bare code and a single fetch, with no polling; false means
        // a serialized DataBean and continuous polling.
        boolean iSHasChange = getIntent().getBooleanExtra("iSHasChange", false);
        if (iSHasChange) {
            code = getIntent().getStringExtra("code");
            mPresenter.getServiceExchange(code);
        } else {
            String json = getIntent().getStringExtra("json");
            item = new Gson().fromJson(json, HasChangeBean.DataBean.class);
            // The request sends only the text after the first '=', so an id like "sx=123" queries
            // "123" while code keeps "sx=123"; an id with no '=' makes split(...)[1] throw.
            code = item.getId();
            mPresenter.getServiceExchange(item.getId().split("=")[1]);
            // 每3秒轮询一次核销状态
            RxPollingUtils.getRxPolling(Observable.interval(0, 3, TimeUnit.SECONDS)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            // interval emits 0, 1, 2, … every 3 seconds, starting at once; adding
                            // 3 turns them into 3, 4, 5, …
                            return aLong + 3;
                        }
                    })
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long count) throws Exception {
                            Log.i(TAG, "accept: " + count);
                            mStatus = count;
                            // interval emits on an RxJava scheduler thread, not the main thread,
                            // so the presenter call is moved onto the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only mapped values 3, 6, 9, … pass, which are ticks 0, 3, 6.
                                    // Requests therefore go out at 0 s, 9 s, 18 s and so on; at
                                    // start this adds to the call made above.
                                    if (count % 3 == 0) {
                                        Log.i(TAG, "run: " + String.valueOf(count));
                                        mPresenter.getServiceExchange(item.getId().split("=")[1]);
                                    }
                                }
                            });

                        }
                    }));

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the polling kept by RxPollingUtils, so no request fires after the screen is
        // gone.
        RxPollingUtils.dispose();
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK, so the caller can refresh whatever the outcome.
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        //防双击
        if ((currentTime - lastClickTime) >= 300) {
            // A click less than 300 ms after the last accepted one is ignored; only accepted
            // clicks move lastClickTime.
            lastClickTime = currentTime;
            switch (v.getId()) {
                case R.id.iv_back:
                    setResult(RESULT_OK);
                    finishActivity();
                    break;
                case R.id.tv_change:
                    CodeDialog codeDialog = new CodeDialog(HasChangeBeanInfoActivity.this);
                    // Passes the raw code, not the "sx="-prefixed text that goes into the QR
                    // image.
                    codeDialog.showOneDialog(code);
                    break;
            }
        }

    }

    @Override
    protected void initPresenter() {
        mPresenter = new HasChangeBeansInfoPresenter();
    }


    @Override
    public void getServiceExchangeSuccess(String json) {
        // A null or empty response shows a toast and closes the screen, even in the middle of
        // polling.
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = JSON.parseObject(json);
            int status = jsonObject.getIntValue("status");
            int userCount = jsonObject.getIntValue("userCount");
            String serviceIcon = jsonObject.getString("serviceIcon");
            String serviceName = jsonObject.getString("serviceName");
            String serviceContent = jsonObject.getString("serviceContent");
            String consumeTime = jsonObject.getString("consumeTime");
            int beanNum = jsonObject.getIntValue("beanNum");
            // Both are made visible again on every response, because a later branch may hide or
            // relabel them.
            binding.tvChange.setVisibility(View.VISIBLE);
            binding.tvYzm.setVisibility(View.VISIBLE);
            if (status == 0) {//未使用
                binding.ivCode.setVisibility(View.VISIBLE);
                binding.tvChange.setText("未使用");
                binding.tvYzm.setText("核销码");
                // The QR payload always starts with "sx=": "123" becomes "sx=123", while "sx=123"
                // is used as is; the bitmap is 400×400 with no logo.
                if (code.contains("sx=")) {
                    binding.ivCode.setImageBitmap(XQRCode.createQRCodeWithLogo(code, 400, 400, null));
                } else {
                    binding.ivCode.setImageBitmap(XQRCode.createQRCodeWithLogo("sx=" + code, 400, 400, null));
                }

                binding.tvSm2.setText("完成订单时间：" + consumeTime);
            } else if (status == 1) {//已使用
                binding.tvChange.setText("已使用");
                binding.tvYzm.setText("服务已使用");
                binding.ivCode.setVisibility(View.GONE);
                binding.tvSm2.setText("订单结束时间：" + consumeTime);
                showToast("已核销完成！");
                // Status 1 is final, so polling stops here; statuses 0 and 2 keep polling.
                RxPollingUtils.dispose();
            } else if (status == 2) {//已退豆
                binding.tvChange.setText("已退豆");
                binding.tvYzm.setText("已退豆");
                binding.ivCode.setVisibility(View.GONE);
                binding.tvSm2.setText("订单退豆时间：" + consumeTime);
            } else {
                // Any other status hides the button but keeps its space in the layout.
                binding.tvChange.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(serviceContent)) {
                // Html.fromHtml passes tags it does not handle to the TagHandler, so renaming span
                // routes it to CustomTagHandler. This is a plain substring replace, so "span"
                // inside text or attributes changes too.
                String replaceString = serviceContent.replace("span", "myspan");
                binding.tvSm1.setText(Html.fromHtml(replaceString, null, new CustomTagHandler(this, binding.tvSm1.getTextColors())));
            } else {
                // tvShopTitle is cleared only in this branch and is never set elsewhere here.
                binding.tvShopTitle.setText("");
                binding.tvSm1.setText("");
            }
            if (!TextUtils.isEmpty(serviceName)){
                binding.tvServerTitle.setText(serviceName);
            }else {
                binding.tvServerTitle.setText("");
            }
            // The icon is loaded again on every poll response.
            SingleImageLoader.displayImage(serviceIcon, binding.ivLeft);
            // fastjson getIntValue returns 0 for a missing key, so an absent beanNum or userCount
            // shows 0.
            binding.tvBean.setText("靠谱豆消耗：" + beanNum);
            binding.tvNum.setText("兑换用户数：" + userCount);
        } else {
            showToast("核销返回结果为空,请稍后再试！");
            finishActivity();
        }
    }
}
