/*
 * Collects the chat target, the title and optional queue and visitor info through chained setters,
 * then build packs them into an Intent for ChatActivity. Queue and visitor info become JSON
 * strings in an attributes bundle, keyed by each object's parent name, and ChatActivity copies
 * that bundle onto every message it sends.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.hyphenate.helpdesk.model.Content;
import com.hyphenate.helpdesk.model.QueueIdentityInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开客服会话 (ChatActivity) 的 Intent: 客服 IM 号, 标题, 以及随消息发送的技能组和访客信息
 */
public class IntentBuilder {

    private final Context context;
    private String serviceIMNumber;
    private String titleName;
    private QueueIdentityInfo queueIdentityInfo;
    private VisitorInfo visitorInfo;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public IntentBuilder setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    public IntentBuilder setScheduleQueue(QueueIdentityInfo queueIdentityInfo) {
        this.queueIdentityInfo = queueIdentityInfo;
        return this;
    }

    public IntentBuilder setVisitorInfo(VisitorInfo visitorInfo) {
        this.visitorInfo = visitorInfo;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ChatActivity.EXTRA_SERVICE_IM_NUMBER, serviceIMNumber);
        intent.putExtra(ChatActivity.EXTRA_TITLE_NAME, titleName);
        Bundle attributes = new Bundle();
        try {
            // Queue info is written first. If both objects share a parent name, visitor info is
            // written into the same JSON object read back from the bundle, rather than replacing
            // it.
            for (Content content : new Content[]{queueIdentityInfo, visitorInfo}) {
                // Unset items are skipped, so a builder with neither still yields an empty
                // attributes bundle.
                if (content != null) {
                    String parent = attributes.getString(content.getParentName());
                    JSONObject json = parent == null ? new JSONObject() : new JSONObject(parent);
                    content.putInto(json);
                    attributes.putString(content.getParentName(), json.toString());
                }
            }
        } catch (JSONException e) {
            // A JSON failure surfaces from build as an unchecked exception.
            throw new IllegalArgumentException(e);
        }
        intent.putExtra(ChatActivity.EXTRA_ATTRIBUTES, attributes);
        return intent;
    }
}
