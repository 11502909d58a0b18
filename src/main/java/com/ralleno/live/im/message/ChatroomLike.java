/*
 * Like message. TextMsgView shows counts as the number of likes in one line.
 */
package com.ralleno.live.im.message;

/**
 * 聊天室消息: 点赞, counts 为这一次连点的次数
 */
public class ChatroomLike extends ChatroomMessage {

    private int counts;

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }
}
