/*
 * Message-list row with sender, time, content and counters; the constructor fills only name, time,
 * content, header and msgNum, leaving the other fields null or 0 until assigned directly.
 */
package com.talrera.lansiu.bean.common;

public class MessageBean {
    public String name;
    public String time;
    public String content;
    public int header;
    public int msgNum;
    public String img;
    public String title;
    public String createTime;
    public String id;
    public int msgType;
    public int status;
    public String storeId;
    public String storeImg;

    public MessageBean(String name, String time, String content, int header, int msgNum) {
        this.name = name;
        this.time = time;
        this.content = content;
        this.header = header;
        this.msgNum = msgNum;
    }
}
