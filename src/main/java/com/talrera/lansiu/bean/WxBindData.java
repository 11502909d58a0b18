/*
 * The WeChat union id, nickname, avatar and bind flag are all set through setters before sending.
 * bindFlag defaults to false, so an object whose flag is never set describes an unbind.
 */
package com.talrera.lansiu.bean;

/**
 * Request body for binding (bindFlag true) or unbinding a WeChat account.
 */
public class WxBindData {
    private String unionId;
    private boolean bindFlag;
    private String wxName;
    private String wxAvatar;

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public boolean isBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(boolean bindFlag) {
        this.bindFlag = bindFlag;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public void setWxAvatar(String wxAvatar) {
        this.wxAvatar = wxAvatar;
    }
}
