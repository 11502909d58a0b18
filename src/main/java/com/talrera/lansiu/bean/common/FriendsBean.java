/*
 * Wraps an image, a code path, an optional View and a check flag as an XBanner item.
 */
package com.talrera.lansiu.bean.common;

import android.view.View;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

public class FriendsBean implements BaseBannerInfo {
    public String img;
    public String codePath;
    public View view;
    public boolean isCheck;

    public FriendsBean(String img) {
        this.img = img;

    }

    public FriendsBean(String img, String codePath) {
        this.codePath = codePath;
        this.img = img;

    }

    public FriendsBean(String img, String codePath, boolean isCheck) {
        this.codePath = codePath;
        this.img = img;
        this.isCheck = isCheck;
    }

    public FriendsBean(View views, String img, String codePath, boolean isCheck) {
        this.codePath = codePath;
        this.img = img;
        this.isCheck = isCheck;
        this.view = views;
    }

    /***
     * 必须实现该方法，将实体类中的图片url的字段名返回
     * 该方法返回图片的url
     */
    @Override
    public Object getXBannerUrl() {
        // The banner uses codePath, not img, so an object built with the single-argument
        // constructor returns null here.
        return codePath;
    }

    /**
     * 必须实现该方法，将实体类中的图片描述的字段名返回
     * 该方法返回图片的描述
     */
    @Override
    public String getXBannerTitle() {
        // Always returns null, so the banner gets no title text from this item.
        return null;
    }


}
