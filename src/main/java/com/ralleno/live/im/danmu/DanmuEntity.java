/*
 * Plain holder for one danmaku: its text, the sender's avatar Uri and name, and an int type.
 * DanmuContainerView reads the name and content to build the line it shows.
 */
package com.ralleno.live.im.danmu;

import android.net.Uri;

/**
 * 一条弹幕: 内容, 发送者头像与昵称, 类型
 */
public class DanmuEntity {

    private String content;
    private Uri portrait;
    private String name;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Uri getPortrait() {
        return portrait;
    }

    public void setPortrait(Uri portrait) {
        this.portrait = portrait;
    }

    /**
     * The name may be null; DanmuContainerView then shows only the content, with no name prefix.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
