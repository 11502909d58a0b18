/*
 * Binds each message record to one row of the message list: title, content with markup tags
 * removed, creation time and an unread badge. BaseQuickAdapter supplies the layout given to the
 * constructor and calls convert once per visible row, so all per-row logic sits there.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.mine.MessageBean;
import com.talrera.lansiu.utils.DensityUtil;

import java.util.regex.Pattern;

public class NewMessageAdapter extends BaseQuickAdapter<MessageBean.DataBean, BaseViewHolder> {
    public NewMessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.DataBean bean) {
        // Each text is set only when its field is non-empty; an empty or null value leaves the
        // view's current text untouched.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            helper.setText(R.id.tv_activity_message_title, bean.getTitle());
        }
        if (!TextUtils.isEmpty(bean.getContent())) {
            // Strips tags only, e.g. "<p>Hi</p>" becomes "Hi"; entities such as "&amp;" stay as
            // written.
            String s = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE).matcher(bean.getContent()).replaceAll("");
            helper.setText(R.id.tv_activity_message_content, s);
        }

        TextView textView = (TextView) helper.getView(R.id.tv_activity_message_createtime);
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            // Only the first row gets extra top padding, converted from dp to pixels by
            // DensityUtil.dip2px.
            if (helper.getPosition() == 0) {
                textView.setPadding(0, DensityUtil.dip2px(26), 0, 0);
            }
            textView.setText(bean.getCreateTime());
        }
        if (!TextUtils.isEmpty(bean.getStatus())) {
            // The badge shows the text "1" only for status "1"; status "2", any other value, and
            // an empty or null status all hide it with INVISIBLE, so the badge keeps its space in
            // the row.
            if (bean.getStatus().equals("1")) {
                //未读
                helper.getView(R.id.tv_msg_read).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_msg_read, "1");
            } else if (bean.getStatus().equals("2")) {
                //已读
                helper.getView(R.id.tv_msg_read).setVisibility(View.INVISIBLE);
            } else {
                //没拿到
                helper.getView(R.id.tv_msg_read).setVisibility(View.INVISIBLE);
            }
        } else {
            helper.getView(R.id.tv_msg_read).setVisibility(View.INVISIBLE);
        }
    }
}
