/*
 * Gson target for the order card carried in a message attribute. Fields are filled by reflection
 * and exposed only through getters, so the field names, including img_url and item_url, must match
 * the JSON keys exactly. order stays null when the JSON has no "order" object.
 */
package com.hyphenate.helpdesk.easeui.moudle;

/**
 * 消息 "msgtype" 属性里的订单卡片 ({"order":{...}})
 */
public class OrderInfoBean {

    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean {
        private String title;
        private String price;
        private String desc;
        private String img_url;
        private String item_url;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getItem_url() {
            return item_url;
        }
    }
}
