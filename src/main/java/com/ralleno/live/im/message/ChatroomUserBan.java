/*
 * Ban message. The banned user's id and the duration form its JSON body.
 */
package com.ralleno.live.im.message;

/**
 * 聊天室消息: 禁言, id 为被禁言用户 id, duration 为禁言分钟数
 */
public class ChatroomUserBan extends ChatroomMessage {

    private String id;
    /**
     * In minutes. TextMsgView prints the value as it is.
     */
    private long duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
