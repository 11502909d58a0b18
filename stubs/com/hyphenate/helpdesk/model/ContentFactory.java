// Stand-in for the Easemob kefu SDK's com.hyphenate.helpdesk.model.ContentFactory.
package com.hyphenate.helpdesk.model;

import org.json.JSONObject;

public class ContentFactory {
    public static VisitorInfo createVisitorInfo(JSONObject content) {
        return new VisitorInfo(content);
    }

    public static OrderInfo createOrderInfo(JSONObject content) {
        return new OrderInfo(content);
    }

    public static QueueIdentityInfo createQueueIdentityInfo(String queueName) {
        return new QueueIdentityInfo(queueName);
    }
}
