/*
 * Pairs a good id with a member id through setters only; nothing in this class reads them back.
 */
package com.talrera.lansiu.model.basemodel;

public class ShoppingInfoBean {
    private String goodId;
    private String memId;

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }
}
