package com.talrera.lansiu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vc.wd.common.core.exception.ApiException;

import java.util.List;

/**
 * Page of goods that can be redeemed with beans.
 */
public class BeansExchangeGoodsBean {
    /**
     * records : [{"goodsId":"商品id","goodsName":"具体商品名称","goodsDetail":"商品详情","goodsImageInfoList":null,"frontImageUrl":"商品首页图片地址","frontImageInfo":"商品首页图片（联系shopKeeper.Goods.goodsInfoList.url）信息","isSale":"是否上架（1：上架 0：下架 2：创建）","goodsOrigin":"商品来源说明","saleQty":"销售数量","stockQty":"库存","brandId":"商品品牌id","brandName":"商品品牌名称","isActive":null,"sellingPoint":"商品卖点","beans":"兑换金额","needBeanQty":"需要的乐笋数量","userDescription":"商品使用说明","retailPrice":"零售价格","createTime":"创建时间","goodsImageUrlList":["goodsId":"商品id","goodsImgId":"商品图片文件id","url":"商品图片路径"],"recommendList":null,"": "====","exception":null}]
     * total : 1
     * size : 1
     * current : 1
     * pages : 10
     * hasPrevious : true
     * hasNext : true
     */

    public int total;
    public int size;
    public int current;
    public int pages;
    /**
     * These names differ from the hasPrevious/hasNext keys listed above. They stay false unless
     * the response uses the longer names.
     */
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public List<RecordsBean> records;

    /**
     * Multi-type row. itemType chooses the layout and is not among the response keys listed.
     */
    public static class RecordsBean  implements MultiItemEntity {
        /**
         * goodsId : 商品id
         * goodsName : 具体商品名称
         * goodsDetail : 商品详情
         * goodsImageInfoList : null
         * frontImageUrl : 商品首页图片地址
         * frontImageInfo : 商品首页图片（联系shopKeeper.Goods.goodsInfoList.url）信息
         * isSale : 是否上架（1：上架 0：下架 2：创建）
         * goodsOrigin : 商品来源说明
         * saleQty : 销售数量
         * stockQty : 库存
         * brandId : 商品品牌id
         * brandName : 商品品牌名称
         * isActive : null
         * sellingPoint : 商品卖点
         * beans : 兑换金额
         * needBeanQty : 需要的乐笋数量
         * userDescription : 商品使用说明
         * retailPrice : 零售价格
         * createTime : 创建时间
         * goodsImageUrlList : [{"goodsId":"商品id","goodsImgId":"商品图片文件id","url":"商品图片路径"}]
         * recommendList : null
         * : ====
         * exception : null
         */
        public int itemType;

        public String goodsId;
        public String goodsName;
        public String goodsDetail;
        public Object goodsImageInfoList;
        public String frontImageUrl;
        public String frontImageInfo;
        public int isSale;//1：上架 0：下架 2：创建
        public String goodsOrigin;
        public int saleQty;
        public int stockQty;
        public String brandId;
        public String brandName;
        public Object isActive;
        public String sellingPoint;
        /**
         * needBeanQty is an int count, while retailPrice is kept as a String and must be parsed
         * before arithmetic.
         */
        public int needBeanQty;
        public String userDescription;
        public String retailPrice;
        /**
         * beans is the exchange amount per the key list, held as an int beside needBeanQty.
         */
        public int beans;
        public String createTime;
        public Object recommendList;
        /**
         * Per-record error object. It is null when the key is absent.
         */
        public ApiException exception;
        public List<String> goodsImageUrlList;//图片用字段

        //本地的
        public int screen;//区分排序
        public boolean isBeansSort;
        public boolean isSalesVolumeSort;

        public List<BodyListBean.DataBean> bannerList;//点击请求banner 信息

        @Override
        public int getItemType() {
            return itemType;
        }

    }
}
