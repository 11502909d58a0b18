// Stand-in for Umeng share's com.umeng.socialize.media.UMMin: a WeChat mini-program page to share.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private final String webpageUrl;
    private String path;
    private String userName;

    public UMMin(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String toUrl() {
        return webpageUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
