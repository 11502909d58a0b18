/*
 * One coupon the user holds. The condition amount is a double and the value an int, while name,
 * merit and id are text. There are only getters, so instances come filled from outside.
 */
package com.talrera.lansiu.model.mine;

public class MyCoupon {
    private double couponCondition;
    private int couponValue;
    private String id;
    private String couponName;
    private String couponMerit;

    public double getCouponCondition() {
        return couponCondition;
    }

    public int getCouponValue() {
        return couponValue;
    }

    public String getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponMerit() {
        return couponMerit;
    }
}
