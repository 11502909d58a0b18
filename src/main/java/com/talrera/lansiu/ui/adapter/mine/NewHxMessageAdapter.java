package com.talrera.lansiu.ui.adapter.mine;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.StringUtil;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.hyphenate.chat.OfficialAccount;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.easeui.util.SmileUtils;
import com.hyphenate.util.DateUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds one customer-service conversation row: latest message preview and time, unread badge,
 * agent or queue title, and the official account avatar.
 */
public class NewHxMessageAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {
    Context mContext;
    RequestOptions options;
    Gson mGson;

    public NewHxMessageAdapter(Context context) {
        super(R.layout.item_hxmsg_layout);
        mContext = context;
        options = new RequestOptions().skipMemoryCache(false);
        options.placeholder(R.mipmap.icon_kefu).error(R.mipmap.icon_kefu);
        options.optionalTransform(new CircleCrop());
        mGson = new Gson();
    }

    @Override
    protected void convert(BaseViewHolder helper, Conversation item) {
        OfficialAccount account = item.officialAccount();
        //会话中没有消息不显示
        if (account == null || item.getAllMessages() == null || item.getAllMessages().size() <= 0) {
            return;
        }
        ImageView ivHead = helper.getView(R.id.iv_head);
        Message emMessage = item.latestMessage();
        if (emMessage != null) {
            if (emMessage.getType() == Message.Type.TXT) {
                // "<" is escaped before Html.fromHtml so the text shows as typed instead of being
                // read as markup; SmileUtils then turns emoji codes into images.
                helper.setText(R.id.tv_activity_hx_contant, SmileUtils.getSmiledText(mContext, Html.fromHtml(StringUtil.getTextMessageTitle(mContext, emMessage).replace("<", "&lt;"))));
            } else if (emMessage.getType() == Message.Type.VOICE) {
                helper.setText(R.id.tv_activity_hx_contant, R.string.message_type_voice);
            } else if (emMessage.getType() == Message.Type.VIDEO) {
                helper.setText(R.id.tv_activity_hx_contant, R.string.message_type_video);
            } else if (emMessage.getType() == Message.Type.LOCATION) {
                helper.setText(R.id.tv_activity_hx_contant, R.string.message_type_location);
            } else if (emMessage.getType() == Message.Type.FILE) {
                helper.setText(R.id.tv_activity_hx_contant, R.string.message_type_file);
            } else if (emMessage.getType() == Message.Type.IMAGE) {
                helper.setText(R.id.tv_activity_hx_contant, R.string.message_type_image);
            }
            // The time is set only when a latest message exists; the empty-message branch clears
            // the preview but not the time.
            helper.setText(R.id.tv_activity_hx_time, DateUtils.getTimestampString(new Date(emMessage.messageTime())));
        } else {
            helper.setText(R.id.tv_activity_hx_contant, "");
        }

        Log.i(TAG, "convert: " + item.unreadMessagesCount());
        //未读消息
        if (item.unreadMessagesCount() > 0) {
            helper.getView(R.id.tv_activity_hx_unread).setVisibility(View.VISIBLE);
            // Counts above 99 are capped, e.g. 150 shows "99+" and 42 shows "42".
            if (item.unreadMessagesCount() > 99) {
                ((TextView) helper.getView(R.id.tv_activity_hx_unread)).setText("99+");
            } else {
                ((TextView) helper.getView(R.id.tv_activity_hx_unread)).setText(String.valueOf(item.unreadMessagesCount()));
            }
        } else {
            // INVISIBLE keeps the badge's space, so the row layout does not shift between read and
            // unread.
            helper.getView(R.id.tv_activity_hx_unread).setVisibility(View.INVISIBLE);
        }

        String name = "";
        // IDs containing "coopoo" look for the agent nickname first; all others look for the queue
        // name first.
        if (item.conversationId().contains("coopoo")) {

            try {
                // Only the last entry of getAllMessages decides the title; the earlier check
                // guarantees the list is not empty.
                Message msg = item.getAllMessages().get(item.getAllMessages().size() - 1);
                String weiChatMap = msg.getStringAttribute("weichat");
                // The "weichat" attribute must hold a JSON object string; an attribute or parse
                // failure is caught below and leaves name as set so far.
                JSONObject jsonObject = new JSONObject(weiChatMap);
                if (jsonObject.has("agent")) {
                    String agent = jsonObject.getString("agent");
                    JSONObject ag = new JSONObject(agent);
                    name = ag.getString("userNickname");
                } else if (jsonObject.has("queueName")) {
                    //收到的消息就是官方账号的昵称
                    if (msg.direct() == Message.Direct.RECEIVE) {
                        name = account.getName();
                    } else {
                        name = jsonObject.getString("queueName");
                    }
                }
                // When neither key gave a name, the official account name is used.
                if (name.equals("") && account != null) {
                    name = account.getName();
                }
            } catch (HyphenateException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                Message msg = item.getAllMessages().get(item.getAllMessages().size() - 1);

                String weiChatMap = msg.getStringAttribute("weichat");
                JSONObject jsonObject = new JSONObject(weiChatMap);
                //转人工显示技能组名称
                if (jsonObject.has("queueName")) {
                    name = jsonObject.getString("queueName");
                }
                //转专家显示agent
                else if (jsonObject.has("agent")) {
                    String agent = jsonObject.getString("agent");
                    JSONObject ag = new JSONObject(agent);
                    name = ag.getString("userNickname");
                }
                //当人工专家都没有的时候，遍历一下消息记录，看看有没有技能组信息
                else if (!jsonObject.has("queueName")) {
                    // Scans from the first entry; the first received message's queueName wins.
                    // getString throws JSONException when that key is missing, which ends the scan
                    // and skips the fallback below.
                    for (int i = 0; i < item.getAllMessages().size(); i++) {
                        Message message = item.getAllMessages().get(i);
                        String weiChatMap2 = message.getStringAttribute("weichat");
                        JSONObject jsonObject2 = new JSONObject(weiChatMap2);
                        if (message.direct() == Message.Direct.RECEIVE) {
                            name = jsonObject2.getString("queueName");
                            break;
                        }
                    }
                } else {
                    name = "";
                }
                if (name.equals("") && account != null) {
                    name = account.getName();
                }
            } catch (HyphenateException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        helper.setText(R.id.tv_activity_hx_title, name);
        //获取会话中的对应的官方账号对象的头像
        if (account != null) {
            String urlHead = account.getImg();
            // A protocol-relative address such as "//host/a.png" gets "http:" prepended before
            // loading.
            if (urlHead != null && urlHead.startsWith("//")) {
                urlHead = "http:" + urlHead;
            }
            SingleImageLoader.displayImage(urlHead, ivHead);
        }
    }

}
