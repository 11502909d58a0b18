// Stand-in for RongCloud IMLib's io.rong.imlib.model.ChatRoomInfo: a chat room and some members.
package io.rong.imlib.model;

import java.util.List;

public class ChatRoomInfo {
    public enum ChatRoomMemberOrder {
        RC_CHAT_ROOM_MEMBER_ASC, RC_CHAT_ROOM_MEMBER_DESC
    }

    private final String chatRoomId;
    private final List<ChatRoomMemberInfo> memberInfo;
    private final int totalMemberCount;

    public ChatRoomInfo(String chatRoomId, List<ChatRoomMemberInfo> memberInfo, int totalMemberCount) {
        this.chatRoomId = chatRoomId;
        this.memberInfo = memberInfo;
        this.totalMemberCount = totalMemberCount;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public List<ChatRoomMemberInfo> getMemberInfo() {
        return memberInfo;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }
}
