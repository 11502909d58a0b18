/*
 * Holds one goods activity: its time values, banner, advert and name, plus a paged list of goods
 * records with prices, sales and buy state.
 */
package com.talrera.lansiu.bean.common;

import java.math.BigDecimal;
import java.util.List;

public class ExplosiveGoodsBean {

    /**
     * activityTime and preheatTime are nullable Longs, so unboxing an unset one throws a
     * NullPointerException.
     */
    public Long activityTime;
    public Long preheatTime;
    public PageBean page;
    public String bannerUrl;
    public AdvertBean advert;
    public String goodsActivityName;

    public static class PageBean {

        public int total;
        public int size;
        public int current;
        public boolean optimizeCountSql;
        public boolean hitCount;
        public Object countId;
        public Object maxLimit;
        public boolean searchCount;
        public int pages;
        public List<?> orders;
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String goodsId;
            public int stock;
            public String promotionPrice;
            public String goodsName;
            public int saleVolume;//销量
            public boolean isBuy;//用户是否购买，前端控制商品按钮状态（预约、抢购、已抢购、已抢完）
            /**
             * marketPrice is a BigDecimal while promotionPrice and salePrice are Strings, so
             * comparing them needs a conversion first.
             */
            public BigDecimal marketPrice;
            public String salePrice;
            public String goodCoverImgUrl;
            public String marketingGoodsId;
            public int status;

            public String goodsHorizontalImgUrl;

        }
    }

    public static class AdvertBean {

        public String dataType;
        public String id;
        public String image;
        public String name;
        public String url;
        public String location;
    }
}
