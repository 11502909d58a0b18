/*
 * Stacks a hidden product header above a ListView. init binds a MessageAdapter for one
 * conversation, and refreshSelectLastDelay later rereads the conversation and scrolls to the end.
 * The header text comes from the stored product JSON, which is parsed each time it is needed.
 */
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.helpdesk.easeui.adapter.MessageAdapter;
import com.hyphenate.helpdesk.easeui.moudle.CommodityKfBean;
import com.hyphenate.helpdesk.easeui.util.SPUtil;

/**
 * 客服会话的消息列表, 顶部可显示正在咨询的商品 (SPUtil 的 "CommodityKfBean")
 */
public class MessageList extends LinearLayout {

    /**
     * 刷新后滚到最后一条的延迟 (ms)
     */
    public static final int defaultDelay = 100;

    private final TextView header;
    private final ListView listView;
    private MessageAdapter adapter;

    public MessageList(Context context) {
        this(context, null);
    }

    public MessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setVisibility(GONE);
        // The header starts GONE; showHeader decides whether it appears.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        listView.setDivider(null);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * 显示与 conversationId (客服 IM 号) 的会话
     */
    public void init(String conversationId) {
        adapter = new MessageAdapter(getContext(), conversationId);
        listView.setAdapter(adapter);
        // Jumps to the newest message right after binding.
        listView.setSelection(adapter.getCount() - 1);
    }

    public CommodityKfBean CommodityKfBeaninfo() {
        String json = (String) SPUtil.get(getContext(), "CommodityKfBean", "");
        // Empty stored text gives a new empty bean, so callers never get null; its goodName is
        // then null and the header shows no text.
        CommodityKfBean bean = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, CommodityKfBean.class);
        return bean == null ? new CommodityKfBean() : bean;
    }

    public void showHeader(boolean show) {
        if (show) {
            header.setText(CommodityKfBeaninfo().getGoodName());
        }
        // Hiding keeps the old text; it is replaced the next time the header is shown.
        header.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * delay 毫秒后刷新并滚到最后一条
     */
    public void refreshSelectLastDelay(int delay) {
        postDelayed(() -> {
            // Before init there is no adapter, so the posted refresh does nothing.
            if (adapter != null) {
                adapter.refresh();
                listView.setSelection(adapter.getCount() - 1);
            }
        }, delay);
    }
}
