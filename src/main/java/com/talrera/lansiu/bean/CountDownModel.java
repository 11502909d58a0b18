/*
 * Of all the advert's fields, only countdown and open have setters, so a caller can tick the
 * seconds down and record the tap on the same object.
 */
package com.talrera.lansiu.bean;

/**
 * Start-page advert: image shown for countdown seconds; open is set once the advert was tapped.
 */
public class CountDownModel {
    private String image;
    private int countdown;
    private String url;
    private String goodsId;
    private int dataType;
    private boolean open;

    public String getImage() {
        return image;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getUrl() {
        return url;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getDataType() {
        return dataType;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
