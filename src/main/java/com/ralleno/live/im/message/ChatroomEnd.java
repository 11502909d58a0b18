/*
 * Live-end message. Its JSON body holds only liveVO.
 */
package com.ralleno.live.im.message;

/**
 * 聊天室消息: 直播结束, liveVO 为直播间信息 (LiveData 的 JSON)
 */
public class ChatroomEnd extends ChatroomMessage {

    public String liveVO;
}
