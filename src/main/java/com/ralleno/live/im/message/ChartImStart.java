/*
 * Live-start message. ChatroomMessage.encode turns id and liveVO into its JSON body.
 */
package com.ralleno.live.im.message;

/**
 * 聊天室消息: 主播开始直播 (id 为用户 id)
 */
public class ChartImStart extends ChatroomMessage {

    private String id;

    /**
     * 直播间信息 (LiveData 的 JSON)
     */
    public String liveVO;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
