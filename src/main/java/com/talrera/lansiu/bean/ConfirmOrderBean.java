package com.talrera.lansiu.bean;

import com.talrera.lansiu.bean.common.ConfirmBeanOrderBean;

import java.util.List;

//确认订单页面的信息
public class ConfirmOrderBean {
    /**
     * totalSumPrice : 元
     * supplierGoodsVOList : [{"goodsInfoMarketingVOList":[],"goodsSinglePrice":"商品活动页价格","goodsCount":"商品数量","isCompany":"true"}]
     * type :
     * receiptId :
     * remark :
     * supplierName :
     * supplierBeanGoodsVO : {}
     * goodsNum :
     * goodsCoverImgUrl :
     * goodsName :
     * sumPrice :
     */

    public String totalSumPrice;
    public int type;
    public String receiptId;
    public String remark;
    public String supplierName;
    /**
     * Bean-paid part of the order. Its goodList elements are ConfirmBeanOrderBean's GoodListBean,
     * not the nested class of the same name below.
     */
    public SupplierBeanGoodsVOBean supplierBeanGoodsVO;
    public int goodsNum;
    public String goodsCoverImgUrl;
    public String goodsName;
    public String sumPrice;
    /**
     * A null value means no marketing id was sent.
     */
    public String goodsMarketingId;//是否有活动营销id
    public String goodsSinglePrice;
    public boolean isFirst;
    public String goodsId;
    public boolean isCompany;//仅是否确认 T  为待解决
    public String skuText;
    public String liveGoodsId;
    public String skuId;
    /**
     * totalGoodsCount is an int, while the supplier-level goodsCount and the item-level goodsNum
     * are Strings.
     */
    public int totalGoodsCount;
    public AddressBean address;//地址还要刷新
    public int isCombineStore;
    public int deliveryType;
    public StoreInfoBean storeInfo;
    public List<SupplierGoodsVOListBean> supplierGoodsVOList;

    /**
     * Summary of the bean-paid part: total beans needed, the supplier and the goods.
     */
    public static class SupplierBeanGoodsVOBean {
        /**
         * remark :
         * sumBeanNum :
         * supplierName :
         * goodList : [{"goodsName":"即将售卖商品名称","frontImageUrl":"商品图片路径","buyNum":"购买数量","goodsId":"商品id","needBeanQty":"需要的乐笋数量"}]
         */

        public String remark;
        public int sumBeanNum;
        public String supplierName;
        public List<ConfirmBeanOrderBean.SupplierBeanGoodsVOBean.GoodListBean> goodList;

        public static class GoodListBean {
            /**
             * goodsName : 即将售卖商品名称
             * frontImageUrl : 商品图片路径
             * buyNum : 购买数量
             * goodsId : 商品id
             * needBeanQty : 需要的乐笋数量
             */

            public String goodsName;
            public String frontImageUrl;
            public int buyNum;
            public String goodsId;
            public int needBeanQty;
        }
    }

    /**
     * One supplier group of cash-paid goods, with its subtotal in sumPrice.
     */
    public static class SupplierGoodsVOListBean {
        /**
         * goodsInfoMarketingVOList : []
         * goodsSinglePrice : 商品活动页价格
         * goodsCount : 商品数量
         * isCompany : true
         */

        public List<GoodsInfoListBean> goodsInfoList;
        /**
         * The count arrives as a String here, so parse it before summing.
         */
        public String goodsCount;
        public boolean isCompany;
        /**
         * sumPrice is a double, so sums can carry rounding error. For example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        public double sumPrice;
        public String supplierName;
        public String receiptId;
        /**
         * supplierId is an int here, unlike the String supplierId in AllGoodListBean.
         */
        public int supplierId;
        public String remark;

        public static class GoodsInfoListBean {
            /**
             * goodsName : 商品名称
             * goodsSinglePrice : 商品价格
             * goodsCoverImgUrl : 商品路径
             * goodsNum : 商品数量
             * skuText : 商品规格数组
             * id, 商品id
             * marketingId 商品所属活动营销id
             * liveId 商品所属直播Id
             * isMarketing 是否参加活动
             * isLive 是否参加直播
             */

            public String goodsName;
            /**
             * Price is a double but quantity is a String, so a line total needs goodsNum parsed
             * first.
             */
            public double goodsSinglePrice;
            public String goodsCoverImgUrl;
            public String goodsNum;
            public String skuText;
            public String liveGoodsId;
            public String goodsId;
            public String skuId;
            public String goodsMarketingId;
        }
    }

    public static class AddressBean {
        /**
         * provinceText : 省
         * cityText : 市
         * id : 主键id
         * receiveUser : 收件人
         * address : 详细地址
         * areaText : 地区
         * receivePhone : 收件人电话
         */

        public String provinceText;
        public String cityText;
        public String id;
        public String receiveUser;
        public String address;
        public String areaText;
        public String receivePhone;
    }

    public static class StoreInfoBean {
        /**
         * enable : 是否禁用
         * phoneNo : 手机号
         * storeAddress : 门店地址
         * storeId : 门店id
         * storeName : 门店名
         */

        public String phoneNo;
        public String storeAddress;
        public String storeId;
        public String storeName;
        /**
         * enable is an int flag. The key list describes it as whether the store is disabled.
         */
        public int enable;
    }

}
