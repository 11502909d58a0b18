/*
 * Sends WeChat OpenSDK requests: a payment built from a server-supplied WxPayBean, and an
 * authorization login. Each call creates an IWXAPI, registers APP_ID and then calls sendReq; the
 * outcome arrives through WeChat's callback, not as a return value.
 */
package com.talrera.lansiu.utils;

import com.talrera.lansiu.App;
import com.talrera.lansiu.bean.common.WxPayBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Describe:关于微信工具类
 */
public class WXPayUtil {
    /**
     * 微信开放平台申请的APPID
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static void wxPay(WxPayBean wxPayBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(App.getContext(), APP_ID, false);
        api.registerApp(APP_ID);
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = wxPayBean.partnerId;//商家 id
        request.prepayId = wxPayBean.prepayId;//预支付订单id
        // A fixed value that the WeChat app payment request expects in this field.
        request.packageValue = "Sign=WXPay";//扩展字段
        request.nonceStr = wxPayBean.nonceStr;//随机字符串
        request.timeStamp = wxPayBean.timeStamp;
        request.sign = wxPayBean.sign;
        api.sendReq(request);
    }

    public static void wxAuthLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(App.getContext(), APP_ID, true);
        api.registerApp(APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns the state unchanged in the auth response.
        req.state = "111";
        api.sendReq(req);
    }
}
