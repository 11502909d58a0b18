/*
 * Goods-update message. Its only JSON body field is liveVO.
 */
package com.ralleno.live.im.message;

/**
 * 聊天室消息: 直播商品更新, liveVO 为直播间信息 (LiveData 的 JSON)
 */
public class ChartUpdateGoods extends ChatroomMessage {

    public String liveVO;
}
