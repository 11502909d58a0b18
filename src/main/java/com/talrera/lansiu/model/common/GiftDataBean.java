/*
 * Groups gifts as a list of GoodsDetailsBean goods and a list of CouponBean coupons. Each list is
 * returned as stored and is null when absent.
 */
package com.talrera.lansiu.model.common;

import com.talrera.lansiu.model.goods.GoodsDetailsBean;
import com.talrera.lansiu.model.login.CouponBean;
import java.util.List;

public class GiftDataBean {
    private List<GoodsDetailsBean> giftGood;
    private List<CouponBean> giftCoupon;

    public List<GoodsDetailsBean> getGiftGood() {
        return giftGood;
    }

    public List<CouponBean> getGiftCoupon() {
        return giftCoupon;
    }
}
