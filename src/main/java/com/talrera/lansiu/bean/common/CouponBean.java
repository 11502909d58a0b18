/*
 * Models one page of member coupons. Paging counters sit beside records, and each RecordsBean
 * holds one coupon: its names, prices, status codes, store and order links, and an optional
 * liveInfo block. Each record also exposes itemType for a multi-type list.
 */
package com.talrera.lansiu.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CouponBean {

    public String countId;
    public int current;
    public String maxLimit;
    public boolean optimizeCountSql;
    public boolean hitCount;
    public boolean searchCount;
    public int pages;
    public int size;
    public int total;
    public List<RecordsBean> records;
    public List<?> orders;

    /**
     * Implements MultiItemEntity so a multi-type adapter lays out each coupon row by itemType,
     * which defaults to 0.
     */
    public static class RecordsBean implements MultiItemEntity {

        public String couponName;          //优惠卣名称
        public String id;                   //自增ID
        public String qrcode;               //二级分销二维码
        public String marketingGoodsId;     //营销皇品id，商品详情再加多一个按钮去fqgoods调这个接口 GET /app/member-coupon/check-coupon-validity/{couponId}/{marketingGoodsId} 其中couponId就是这个id 查看该营销商品优惠券是否有效 当然没有这个字段可以使用liveGoodsId作为参数
        public String createTime;           //领取时间
        public String useTime;              //使用时间
        /**
         * buyPrice, payValue, price and faceValue are all Strings, so any amount calculation needs
         * a null check and parsing first.
         */
        public String buyPrice;             //优惠源领取时的售价
        public String memberId;             //领取人的会员ID
        public String payValue;             //优惠源使用时的售价
        public String price;                //线下预占时需要传递的订单金额
        public int type;                    //优惠券使用状态,-1-已失效,0-未使用,1-已使用,2-已撤销
        public String faceValue;            //优惠源的面值
        public String orderNumber;          //订单编号
        public boolean isCoupon;            //是否是优惠券Bean
        public String goodsId;              //接口对接商品Id（虽然是GoodsIId 但是实际上是LiveGoodsId）
        public int useWay;                  //使用方式，1-到店自提，2-结算使用
        /**
         * Null unless set, so reading liveInfo.status or liveInfo.liveId needs a null check first.
         */
        public MemberCouponLiveInfo liveInfo;
        public String goodsActivityId;//商品活动Id
        public int useGoodsType;            //适用商品，1-部分商品

        public String storeId;              //拥有者商铺ID
        public String storeMemberId;        //拥有者商铺会员Id
        public String context;              //使用范围，使用条件优惠源针对用户门店显示
        public String applyClause;          //适用规则
        /**
         * bkCouponTypeId is an int and couponTypeId is a String; they are separate fields, and
         * neither is filled from the other here.
         */
        public int bkCouponTypeId;          //优惠券类目Id
        public String serialNo;             //优惠券的兑换码
        public String couponTypeId;              //优惠券Id
        public String orderId;              //订单Id
        public String invaildDate;          //优惠券的失效时间
        /**
         * isInvalid and type are independent status fields, each with its own codes, and nothing
         * here keeps them consistent with each other.
         */
        public int isInvalid;               //卡券是否已失效<p>0：未失效</p><p>1: 已失效  注意：早期的是 1 是未失效</p><p>2: 已弃用</p><p>3: 已撤销</p>
        public int isUse;                   //已废弃
        public int itemType;
        @Override
        public int getItemType() {
            return itemType;
        }

        public static class MemberCouponLiveInfo {
            public String liveId;//动画直播Id
            public int status;//动画直播状态，-1：未开始，0：进行中，1：已结束
        }
    }
}
