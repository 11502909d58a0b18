/*
 * Immutable pair of chat-room id and live name. Both fields are final and are set once in the
 * constructor.
 */
package com.ralleno.live.im.model;

/**
 * 当前直播间的聊天室: 房间 id 与直播名称
 */
public class ChatroomInfo {

    private final String roomId;
    private final String liveName;

    public ChatroomInfo(String roomId, String liveName) {
        this.roomId = roomId;
        this.liveName = liveName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLiveName() {
        return liveName;
    }
}
