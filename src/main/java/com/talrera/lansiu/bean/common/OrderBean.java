package com.talrera.lansiu.bean.common;

import java.util.List;

/**
 * Request bodies for order, cart, return and list calls. Most ids and counts are strings, so a
 * goodsNum of 2 is sent as "2".
 */
public class OrderBean {

    public String addressId;
    public String appointmentDate;
    public String deliveryMethod;
    public String goodsId;
    public String goodsNum;
    public String liveGoodsId;
    public String marketingGoodsId;
    public String memberId;
    public String mobile;
    /**
     * The wrapped bean has its own orderNoList list, so the numbers are reached as
     * orderNoList.orderNoList.
     */
    public OrderNoListBean orderNoList;
    public String receiptId;
    public String remark;
    public String skuId;
    public String storeId;

    public static class EvaluateBean {
        /**
         * goodsId : 商品Id
         * pageNum : 当前页
         * pageSize : 每页条数
         * type : 类型
         */

        public String goodsId;
        /**
         * pageNum and pageSize default to 0 when not set.
         */
        public int pageNum;
        public int pageSize;
        public int type;

    }

    public static class AllOrderTitleBean {
        public String title;
        /**
         * Integer rather than int, so orderStatus can be null. The no-arg constructor leaves it
         * null and check false.
         */
        public Integer orderStatus;
        public boolean check;

        public AllOrderTitleBean() {

        }

        public AllOrderTitleBean(String title, Integer orderStatus, boolean check) {
            this.title = title;
            this.orderStatus = orderStatus;
            this.check = check;
        }
    }

    public static class AllOrderBean {
        /**
         * memberId : 会员Id
         * orderStatus : 订单状态
         * pageNum : 当前页
         * pageSize : 每页条数
         */
        public String memberId;
        /**
         * Can be left null, unlike pageNum and pageSize, which default to 0.
         */
        public Integer orderStatus;
        public int pageNum;
        public int pageSize;

    }

    public static class ReturnGoodsBean {
        /**
         * goodsWeight : 货物重量
         * memberId : 会员Id
         * orderNo : 订单号
         * orderItemId : 订单详情Id
         * reason : 退货原因
         * remark : 留言
         * senderAddress : 发件人详细地址
         * senderCityName : 发件人城市
         * senderExpAreaName : 发件人县
         * senderMobile : 发件人电话
         * senderName : 发件人姓名
         * senderProvinceName：发件人省份
         */

        public String goodsWeight;
        public String memberId;
        public String orderNo;
        public String orderItemId;
        public String reason;
        public String remark;
        public String senderAddress;
        public String senderCityName;
        public String senderExpAreaName;
        public String senderMobile;
        public String senderName;
        public String senderProvinceName;

    }

    public static class OrderEvaluateBean {


        /**
         * goodsCommentList : 评论列表
         * memberId : 会员Id
         */

        public String memberId;
        public List<OrderEvaluateItemBean> goodsCommentList;

        public static class OrderEvaluateItemBean {
            /**
             * commentContent : 订单评论内容
             * conform : 评分
             * efficiency : 评分
             * imagesUrl : 图片
             * manner : 评分
             * orderItemId : 订单详情Id
             */

            public String commentContent;
            public String imagesUrl;
            public String orderItemId;
            /**
             * Each rating starts at 5, so an item sent without setting them carries 5 for all
             * three.
             */
            public int conform = 5;
            public int efficiency = 5;
            public int manner = 5;

        }
    }

    public static class BeansOrderBean {
        /**
         * memberId : 会员Id
         * orderStatus : 乐豆订单状态
         * pageNum : 当前页
         * pageSize : 每页条数
         */

        public String memberId;
        /**
         * Integer, so it can be left null; the page fields default to 0.
         */
        public Integer orderStatus;
        public int pageNum;
        public int pageSize;
    }

    public static class StoreItemBean {
        /**
         * endTime : 查询结束时间
         * pageNum : 页数
         * pageSize : 每页条数
         * startTime : 查询起始时间
         * storeId : 门店Id
         */

        public String endTime;
        public int pageNum;
        public int pageSize;
        public String startTime;
        public String storeId;

    }

    public static class BeansRecBean {
        /**
         * endCreateTime : 查询结束时间
         * opType : 操作类型
         * pageNum : 页数
         * pageSize : 每页条数
         * startCreateTime : 查询起始时间
         */

        public String endCreateTime;
        public String opType;
        public int pageNum;
        public int pageSize;
        public String startCreateTime;

    }

    public static class CreateBeanOrder {
        /**
         * addressId : 地址
         * goodsId : 商品
         * goodsNum : 购买商品数量
         * memberId : 会员id
         * remark : 留言
         * type : 类型
         */

        public String addressId;
        public String goodsId;
        public String goodsNum;
        public String memberId;
        public String remark;
        /**
         * type is an int while goodsNum stays a String.
         */
        public int type;

    }

    public static class ShoppingCartBean {


        /**
         * addressId : 地址id
         * appointmentDate : 预约时间
         * deliveryMethod : 配送方式
         * liveGoodsId : 直播商品id
         * liveId : 直播id
         * memberId : 会员id
         * mobile : 手机号
         * orderList : 订单列表
         * shoppingCartItemIds : 购物车明细Id
         * storeId : 门店Id
         */

        public String addressId;
        public String appointmentDate;
        public String deliveryMethod;
        public String liveGoodsId;
        public String liveId;
        public String memberId;
        public String mobile;
        /**
         * Nesting runs orderList, then each entry's orderItemList, then one item per goods and
         * sku.
         */
        public List<OrderListBean> orderList;
        public List<String> shoppingCartItemIds;
        /**
         * Integer here, while OrderBean.storeId is a String.
         */
        public Integer storeId;//门店Id

        public static class OrderListBean {
            /**
             * orderItemList : 订单商品列表
             * receiptId : 发票抬头id
             * remark : 留言
             */

            public String receiptId;
            public String remark;
            public List<OrderItemListBean> orderItemList;

            public static class OrderItemListBean {
                /**
                 * goodsId : 商品id
                 * goodsNum : 商品数量
                 * liveGoodsId : 直播商品id
                 * marketingGoodsId : 营销商品id
                 * skuId : 销售属性Id
                 */

                public String goodsId;
                public String goodsNum;
                public String liveGoodsId;
                public String marketingGoodsId;
                public String skuId;
            }
        }
    }

    public static class OrderNoListBean {
        /**
         * orderNoList : 订单列表
         * payChannel : 付款方式
         */

        public List<String> orderNoList;
        /**
         * payChannel is 0 unless set.
         */
        public int payChannel;
    }

    public static class AddShoppingCartBean {
        /**
         * goodsId : 商品id
         * goodsNum : 商品数量
         * liveGoodsId : 直播商品id
         * marketingGoodsId : 营销商品id
         * memberId : 会员id
         * orderSource : 下单方式
         * skuId : 销售属性Id
         */

        public String goodsId;
        public String goodsNum;
        public String liveGoodsId;
        public String marketingGoodsId;
        public String memberId;
        /**
         * orderSource is 0 unless set.
         */
        public int orderSource;
        public String skuId;
    }

    public static class OrderBodyBean {
        /**
         * goodsId : 商品id
         * goodsNum : 商品数量
         * liveGoodsId : 直播商品id
         * memberId : 会员id
         * orderSource : 下单方式
         * purchaseType : 购买类型
         */

        public String goodsId;
        /**
         * goodsNum is an int here, but a String in AddShoppingCartBean and the cart item beans.
         */
        public int goodsNum;
        public String liveGoodsId;
        public String liveId;
        public String marketingGoodsId;
        public String memberId;
        public int orderSource;
        public int purchaseType;
        public String skuId;
    }

    /**
     * Three ids kept as separate strings; any left unset is null.
     */
    public static class GoodsDetails {

        /**
         * goodsId : 商品Id
         * liveGoodsId : 直播商品Id
         * marketingGoodsId : 营销商品Id
         */

        public String goodsId;
        public String liveGoodsId;
        public String marketingGoodsId;

    }
}
