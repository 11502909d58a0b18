/*
 * A coupon as read from a reply: its number, price, description text, id and two lists of image
 * files.
 */
package com.talrera.lansiu.model.login;

import com.talrera.lansiu.model.common.GoodsFileBean;
import java.util.List;

public class CouponBean {
    private String couponNo;
    private double price;
    private String detailContent;
    /**
     * Both image lists reuse GoodsFileBean and are never initialised here, so their getters return
     * null when the reply leaves them out.
     */
    private List<GoodsFileBean> couponImageFile;
    private String id;
    private List<GoodsFileBean> frontImageFile;

    public String getCouponNo() {
        return couponNo;
    }

    public double getPrice() {
        return price;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public List<GoodsFileBean> getCouponImageFile() {
        return couponImageFile;
    }

    public String getId() {
        return id;
    }

    public List<GoodsFileBean> getFrontImageFile() {
        return frontImageFile;
    }
}
