/*
 * Shows one exchanged service order: its status, QR code, description, bean cost and user count,
 * all built from the presenter's getServiceExchange reply. It can be opened in two ways. With
 * "iSHasChange" true it gets a ready code and fetches it once. Otherwise it parses a list item
 * from "json" and also polls the same request on a timer. getServiceExchangeSuccess redraws the
 * views each time a reply arrives, and stops the polling once the reply's status is 1. The change
 * button shows the stored code in a dialog.
 */
package com.talrera.lansiu.ui.activity.beans;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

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

public class HasChangeBeanInfoActivity extends BasePresenterViewBindingActivity<ActivityHasChangeBeanInfoBinding, HasChangeBeansInfoContract.Presenter> implements View.OnClickListener, HasChangeBeansInfoContract.View {

    /**
     * Shown in the dialog and encoded in the QR image. It holds the "code" extra, or the list
     * item's full id.
     */
    private String code;
    private HasChangeBean.DataBean item;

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
        // With "iSHasChange" set, the "code" extra is used as given for a single request, and no
        // polling is started.
        if (getIntent().getBooleanExtra("iSHasChange", false)) {
            code = getIntent().getStringExtra("code");
            mPresenter.getServiceExchange(code);
        } else {
            String json = getIntent().getStringExtra("json");
            Gson gson = new Gson();
            item = gson.fromJson(json, HasChangeBean.DataBean.class);
            // The full id is kept for display, but the request sends only the text after the first
            // '='; for example, "x=42" sends "42".
            code = item.getId();
            String[] split = item.getId().split("=");
            mPresenter.getServiceExchange(split[1]);
            // 每 3 秒轮询一次核销状态
            Observable<Long> observable = Observable.interval(0L, 3L, TimeUnit.SECONDS)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(@NonNull Long aLong) throws Exception {
                            //将count值让其累加3，下面便可以看到变换之后的结果
                            return aLong + 3;
                        }
                    });
            RxPollingUtils.getRxPolling(observable.subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long count) throws Exception {
                    Log.i(TAG, "accept: " + count);
                    mStatus = count;
                    // Interval ticks arrive off the main thread, so the request and the view
                    // updates it leads to are moved onto the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //处理ui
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

    private Long mStatus = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the polling subscription registered in initData, the same call made when a reply
        // reports status 1.
        RxPollingUtils.dispose();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishActivity();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(@NonNull View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            switch (v.getId()) {
                // Returns RESULT_OK, as onBackPressed does, so the list screen's refund-result
                // check can see it.
                case R.id.iv_back:
                    setResult(RESULT_OK);
                    finishActivity();
                    break;
                case R.id.tv_change:
                    // Shows the code (the item's full id when opened from the list) in the code dialog.
                    new CodeDialog(this).showOneDialog(code);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HasChangeBeansInfoPresenter();
    }

    @Override
    public void getServiceExchangeSuccess(String data) {
        // An empty reply shows a toast and closes the screen instead of drawing anything.
        if (!TextUtils.isEmpty(data)) {
            JSONObject jsonObject = JSON.parseObject(data);
            // getIntValue yields 0 for a missing key, so a reply without "status" is drawn as
            // status 0.
            int status = jsonObject.getIntValue("status");
            int userCount = jsonObject.getIntValue("userCount");
            String serviceIcon = jsonObject.getString("serviceIcon");
            String serviceName = jsonObject.getString("serviceName");
            String serviceContent = jsonObject.getString("serviceContent");
            String consumeTime = jsonObject.getString("consumeTime");
            int beanNum = jsonObject.getIntValue("beanNum");
            binding.tvChange.setVisibility(View.VISIBLE);
            binding.tvYzm.setVisibility(View.VISIBLE);
            //枚举 0 待使用 1 使用 2 退订
            if (status == 0) {
                binding.ivCode.setVisibility(View.VISIBLE);
                binding.tvChange.setText("未使用");
                binding.tvYzm.setText("核销码");
                // The QR content always starts with "sx=": a code of "42" becomes "sx=42", while
                // "sx=42" is used as it is; the image is 400 by 400 pixels.
                if(code.contains("sx=")){
                    binding.ivCode.setImageBitmap(XQRCode.createQRCodeWithLogo(code, 400, 400, null));
                }else{
                    binding.ivCode.setImageBitmap(XQRCode.createQRCodeWithLogo("sx=" + code, 400, 400, null));
                }
                binding.tvSm2.setText("完成订单时间：" + consumeTime);
            } else if (status == 1) {
                binding.tvChange.setText("已使用");
                binding.tvYzm.setText("服务已使用");
                binding.ivCode.setVisibility(View.GONE);
                binding.tvSm2.setText("订单结束时间：" + consumeTime);
                showToast("已核销完成！");
                // Status 1 is final for this screen, so polling stops here; status 0 keeps polling
                // and redrawing the QR code.
                RxPollingUtils.dispose();
            } else if (status == 2) {
                binding.tvChange.setText("已退豆");
                binding.tvYzm.setText("已退豆");
                binding.ivCode.setVisibility(View.GONE);
                binding.tvSm2.setText("订单退豆时间：" + consumeTime);
            } else {
                // An unknown status hides the change button, while the views set earlier keep
                // their old text.
                binding.tvChange.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(serviceContent)) {
                // Every "span" in the text, including plain words, becomes "myspan", so
                // Html.fromHtml passes those tags to CustomTagHandler instead of handling them
                // itself.
                serviceContent = serviceContent.replace("span", "myspan");
                binding.tvSm1.setText(Html.fromHtml(serviceContent, null, new CustomTagHandler(this,binding.tvSm1.getTextColors())));
            } else {
                binding.tvShopTitle.setText("");
                binding.tvSm1.setText("");
            }
            if (!TextUtils.isEmpty(serviceName)) {
                binding.tvServerTitle.setText(serviceName);
            } else {
                binding.tvServerTitle.setText("");
            }
            // The icon is loaded even when serviceIcon is null; the bean cost and user count show
            // 0 when their keys are missing.
            SingleImageLoader.displayImage(serviceIcon, binding.ivLeft);
            binding.tvBean.setText("靠谱豆消耗：" + beanNum);
            binding.tvNum.setText("兑换用户数：" + userCount);
        } else {
            showToast("核销返回结果为空,请稍后再试！");
            finishActivity();
        }
    }

}
