/*
 * Models the confirm-order reply of a beans exchange as a status code and message beside a data
 * block that is read only through getters. The address and goods rows reuse the nested types of
 * ConfrimGoodBean, so a change to those types changes what this reply can carry too.
 */
package com.talrera.lansiu.base.https.kthttp.model;

import com.talrera.lansiu.model.basemodel.ConfrimGoodBean;

import java.util.List;

/**
 * Reply of portal/order/confirm for a beans exchange: the goods grouped by supplier, the default
 * address, the delivery text and the total (in beans).
 */
public class BeansShoppingMallConfirmOrderBean {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        private String goodId;
        private String goodNum;
        /**
         * goodNum and sumPrice are kept as text, so a caller that counts pieces or adds up beans
         * must parse them first.
         */
        private String sumPrice;
        private String expressInfo;
        private ConfrimGoodBean.DataBean.AddressBean address;
        private List<ConfrimGoodBean.DataBean.GoodListBeanX> goodList;

        public String getGoodId() {
            return goodId;
        }

        public String getGoodNum() {
            return goodNum;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public String getExpressInfo() {
            return expressInfo;
        }

        public ConfrimGoodBean.DataBean.AddressBean getAddress() {
            return address;
        }

        public List<ConfrimGoodBean.DataBean.GoodListBeanX> getGoodList() {
            return goodList;
        }
    }
}
