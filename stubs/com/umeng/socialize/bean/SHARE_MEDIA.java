// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA: the platforms the app shares to
// and signs in with, with the package of each platform's app.
package com.umeng.socialize.bean;

/**
 * Three platforms only; the library's enum has many more, QQ among them.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    SINA("com.sina.weibo");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
