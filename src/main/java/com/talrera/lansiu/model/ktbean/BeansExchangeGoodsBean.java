/*
 * Maps the paged reply and turns each record into a row that the multi-type list adapter places by
 * its itemType.
 */
package com.talrera.lansiu.model.ktbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrera.lansiu.model.basemodel.BodyListBean;

import java.util.List;

/**
 * Reply of portal/exchange_goods/list for the Kotlin beans mall: one page of goods to exchange.
 */
public class BeansExchangeGoodsBean {
    /**
     * code and message carry the reply status, and data holds the page.
     */
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int total;
        public int current;
        public int pages;
        public List<RecordsBean> records;

        /**
         * A row of the mall list. itemType (0 banner, 1 sort bar, 2 good, 3 empty state), screen,
         * the sort flags and bannerList are set on the phone, not sent by the server.
         */
        public static class RecordsBean implements MultiItemEntity {
            public int itemType;
            public String goodsId;
            public String goodsName;
            public String frontImageUrl;
            public String brandName;
            public String retailPrice;
            public String createTime;
            public int saleQty;
            public int needBeanQty;
            public int beans;

            public int screen;
            public boolean isBeansSort;
            public boolean isSalesVolumeSort;
            public List<BodyListBean.DataBean> bannerList;

            /**
             * Returns the itemType set on the phone, so a good parsed straight from the reply
             * reads as 0, the banner type, until the caller sets it to 2.
             */
            @Override
            public int getItemType() {
                return itemType;
            }
        }
    }
}
