/*
 * Push-notification payload whose redirectValue is held as a raw string; the nested DataBean and
 * RedirectValue are separate shapes not referenced by these fields.
 */
package com.talrera.lansiu.bean.common;

public class MsgBean {

    /**
     * title : 消息通知内容
     * memberId : 会员Id
     * pushType : 推送类型
     * redirectValue : {"id":123,"type":"1"}
     */

    public String title;
    public String memberId;
    public String pushType;
    public String redirectValue;

    public static class DataBean {

        public String goodsId;
        public String goodsMarketingId;


    }

    public static class RedirectValue{
        public int id;
        public int type;

    }
}
