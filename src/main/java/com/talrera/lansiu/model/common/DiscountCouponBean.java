/*
 * Wraps a list of DataBean entries. DataBean declares no fields, so each entry carries nothing
 * through this class.
 */
package com.talrera.lansiu.model.common;

import java.util.List;

public class DiscountCouponBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
