// Stand-in for the Easemob kefu SDK's com.hyphenate.helpdesk.model.MessageHelper: which helpdesk
// card a message carries, read from its "msgtype" attribute.
package com.hyphenate.helpdesk.model;

import com.hyphenate.chat.Message;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageHelper {
    public enum ExtMsgType {
        GeneralMsg, EvaluationMsg, OrderMsg, TrackMsg, FormMsg, ArticlesMsg, RobotMenuMsg,
        ToCustomServiceMsg, CustomEmojiMsg
    }

    /**
     * Only OrderMsg, TrackMsg and GeneralMsg are ever returned here, while the SDK reports the
     * other ExtMsgType values too.
     */
    public static ExtMsgType getMessageExtType(Message message) {
        try {
            JSONObject msgType = new JSONObject(message.getStringAttribute("msgtype"));
            if (msgType.has("order")) {
                return ExtMsgType.OrderMsg;
            }
            if (msgType.has("track")) {
                return ExtMsgType.TrackMsg;
            }
        } catch (HyphenateException | JSONException e) {
            // No "msgtype" attribute, or not JSON: a plain message.
        }
        return ExtMsgType.GeneralMsg;
    }
}
