/*
 * Receives payment results from WeChat, shows them to the user and routes them to whichever screen
 * started the payment. onCreate registers with the WeChat API and hands it the launching intent,
 * and the API calls back onResp. getResp then reads the stored wxPayType to choose where the
 * result goes: the native success screen for orders, or a FlutterBoost event for the other kinds.
 * Payment kind and order details are shared through SPUtils, so the starting screen must write
 * them before launching payment.
 */
package com.talrera.lansiu.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.ui.activity.PayOrderActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.idlefish.flutterboost.FlutterBoost;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vc.wd.common.core.SimpleActivity;
import com.vc.wd.common.util.AppManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends SimpleActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.add(this);

        Log.e("WXPayEntryActivity", "onCreate()");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");  //不要忘记注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        CommonUtils.ToastUtils(baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("WXPayEntryActivity", "onResp: " + baseResp.errCode);
        getResp(baseResp);
    }

    private void getResp(BaseResp baseResp) {
        if (baseResp.getType() == 5) {//此处判断是否为支付相关操作type=5
            // params carries the single isSuccess flag that every Flutter event in the switch
            // receives.
            Map<String, Object> params = new HashMap<>();
            params.clear();
            // Defaults to 0 when nothing was stored, so an unset kind is treated as an order or
            // coupon payment.
            int wxPayType = SPUtils.getInstance().getInt("wxPayType", 0);
            // When this check fails, the method returns with no toast, no event, no reset of
            // wxPayType and no finish.
            if (!UserInfoUtil.isClickAllowed()) {
                return;
            }
            boolean isSuccess = false;

            // errCode 0 is the only case that sets isSuccess. Both -2 and every other code send
            // isSuccess false; they differ only in the toast and, for other codes, the blind box
            // handling.
            if (baseResp.errCode == 0) {
                CommonUtils.ToastUtils("支付成功");
                params.put("isSuccess", true);
                isSuccess = true;
            } else if (baseResp.errCode == -2) {
                params.put("isSuccess", false);
                CommonUtils.ToastUtils("用户取消支付");
            } else {
                params.put("isSuccess", false);
                CommonUtils.ToastUtils("支付失败，请重试");
                // A failed kind 5 payment also closes the top Flutter container and routes to
                // newcomerGiftBlindBoxPage. It then still reaches case 5 below, which sends its
                // event.
                if (wxPayType == 5) {
                    FlutterBoost.instance().getTopContainer().finishContainer(new HashMap<String, Object>());
                    FlutterRouteUtils.setRoutes("newcomerGiftBlindBoxPage", false, -1);
                }
            }
            // Values outside 0 to 6 match no case, send no event and stay stored.
            switch (wxPayType) {
                case 0://订单、优惠券支付（PayOrderActivity，所需值在SPUtils中）
                    // Case 0 acts only on success and never resets wxPayType or sends a Flutter
                    // event. The shopping-cart flag is forced false for coupons; for example,
                    // isCoupon true with iShoppingCart true passes false and true.
                    if (isSuccess) {
                        boolean isCoupon = SPUtils.getInstance().getBoolean("isCoupon");
                        PayOrderActivity.toSubmitSuccessfully(this, SPUtils.getInstance().getString("orderNo"),
                                !isCoupon && SPUtils.getInstance().getBoolean("iShoppingCart"), isCoupon, SPUtils.getInstance().getString("money"));
                    }
                    break;
                case 1://会员支付
                    if (isSuccess) {
                        // isVip is stored and the EventBus message is posted before the Flutter
                        // event is sent.
                        SPUtils.getInstance().put("isVip", true);
                        EventBus.getDefault().post(new MessageEvent("微信支付会员费成功"));
                    }
                    FlutterBoost.instance().sendEventToFlutter("memberPayFinishFromNativeMethod", params);
                    // Resetting to 0 sends the next result down the order path unless a new kind
                    // is stored first.
                    SPUtils.getInstance().put("wxPayType", 0);
                    break;
                case 2://商品支付
                    FlutterBoost.instance().sendEventToFlutter("goodsPayFinishFromNativeMethod", params);
                    SPUtils.getInstance().put("wxPayType", 0);
                    break;
                case 3://我的钱包充值
                    FlutterBoost.instance().sendEventToFlutter("myBalancePayFinishFromFlutterMethod", params);
                    SPUtils.getInstance().put("wxPayType", 0);
                    break;
                case 4://仓库申请
                    FlutterBoost.instance().sendEventToFlutter("requestPackagePaymentPayFromFlutterMethod", params);
                    SPUtils.getInstance().put("wxPayType", 0);
                    break;
                case 5://新人盲盒
                    FlutterBoost.instance().sendEventToFlutter("newcomerBlindBoxPaymentPayFromFlutterMethod", params);
                    SPUtils.getInstance().put("wxPayType", 0);
                    break;
                case 6://续费
                    FlutterBoost.instance().sendEventToFlutter("renewPayFromFlutterMethod", params);
                    SPUtils.getInstance().put("wxPayType", 0);
                    break;
            }
            // Every pay-type result that passes the click check closes the activity, failures
            // included; results of other types leave it open.
            finish();
        }
    }

}
