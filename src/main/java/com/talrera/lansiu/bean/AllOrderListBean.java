/*
 * Models one page of an order list: paging counters at the top, then a records list of orders,
 * each order holding its own orderItemList. RecordsBean and OrderItemListBean both implement
 * MultiItemEntity by returning their own public itemType, so one adapter can mix order-level and
 * item-level rows once the code building the rows sets each itemType. The item level also carries
 * evaluation data plus media and path lists, which are marked as local parameters rather than
 * order fields.
 */
package com.talrera.lansiu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrera.lansiu.bean.common.OrderBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class AllOrderListBean {

    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    public boolean optimizeCountSql;
    public boolean hitCount;
    public Object countId;
    public Object maxLimit;
    public List<RecordsBean> records;
    public List<?> orders;
    /**
     * Page-level flag, separate from the isClosed held on each record.
     */
    public int isClosed;


    /**
     * One order; its items sit in orderItemList below.
     */
    public static class RecordsBean implements MultiItemEntity {

        /**
         * 订单 ID
         */
        public int id;

        /**
         * 订单编号
         */
        public String orderNo;

        /**
         * 订单金额
         */
        public double orderPayAmount;

        /**
         * 订单数量
         */
        public int goodsCount;

        /**
         * 订单状态（ 0待支付、1待发货、2已发货、3已收货、4已完成、5已取消、6待商家确认、7拒绝接单、8售后单待商家处理、9售后单拒在售后申请、10售后按待用户处理、11售后单待寄回、12售后单拒收退货、13售后单已退款）
         */
        public int orderStatus;

        /**
         * 1 填写物流单 ； 3 仅退款（里面物流信息赋空）
         */
        public int deliveryMethod;

        /**
         * 是否关闭（0否 1是）
         */
        public int isClosed;

        /**
         * 物流公司名称
         */
        public Object expressCompanyName;

        /**
         * 物流公司代码
         */
        public Object expressCompanyCode;

        /**
         * 物流单号
         */
        public Object expressNo;

        /**
         * 供货商名称
         */
        public String supplierName;

        /**
         * 备注
         */
        public String remark;
        /**
         * getItemType returns this as is; it is 0 until assigned.
         */
        public int itemType;//多条目类型

        public List<OrderItemListBean> orderItemList;

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * One item of an order, usable as its own adapter row.
         */
        public static class OrderItemListBean implements MultiItemEntity {
            /**
             * orderItemId : string
             * goodsName : string
             * goodsCoverImgUrl : string
             * skuText : string
             * orderItemStatus : 0
             * goodsPrice : 0.0
             */

            public String orderItemId;
            public String goodsName;
            public String goodsCoverImgUrl;
            public String skuText;
            public int orderItemStatus;
            public double goodsPrice;
            public int goodsNum;
            /**
             * Set apart from the parent order's itemType; the two are independent.
             */
            public int itemType;//多条目类型
            public OrderBean.OrderEvaluateBean data;//多条目数据
            //本地参数
            public List<LocalMedia> localMediaList;
            public List<String> pathList;//评论图片和视频

            @Override
            public int getItemType() {
                return itemType;
            }
        }
    }
}
