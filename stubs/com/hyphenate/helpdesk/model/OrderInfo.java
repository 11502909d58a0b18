// Stand-in for the Easemob kefu SDK's com.hyphenate.helpdesk.model.OrderInfo: an order card, sent
// as "order" in a message's "msgtype" attribute.
package com.hyphenate.helpdesk.model;

import org.json.JSONObject;

public class OrderInfo extends Content {
    OrderInfo(JSONObject content) {
        super(content);
    }

    @Override
    public String getParentName() {
        return "msgtype";
    }

    @Override
    public String getName() {
        return "order";
    }

    public OrderInfo title(String title) {
        return (OrderInfo) set("title", title);
    }

    public OrderInfo price(String price) {
        return (OrderInfo) set("price", price);
    }

    public OrderInfo desc(String desc) {
        return (OrderInfo) set("desc", desc);
    }

    public OrderInfo imageUrl(String imageUrl) {
        return (OrderInfo) set("img_url", imageUrl);
    }

    public OrderInfo itemUrl(String itemUrl) {
        return (OrderInfo) set("item_url", itemUrl);
    }
}
