package com.ralleno.live.im.model;

import com.ralleno.live.im.message.ChatroomMessage;

/**
 * 本地提示消息: 当前用户被禁言时发言, 只加入自己的消息列表, 不发送
 */
public class BanWarnMessage extends ChatroomMessage {
}
