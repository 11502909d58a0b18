/*
 * Plain data holder pairing a member id with a marketing goods id.
 */
package com.talrera.lansiu.base.https.kthttp.model;

public class SubscriptionBean {
    public String memId;
    public String marketingGoodsId;
}
