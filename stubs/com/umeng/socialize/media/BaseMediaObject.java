// Stand-in for Umeng share's com.umeng.socialize.media.BaseMediaObject: what the media kinds share.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    private UMImage thumb;
    private String title;
    private String description;

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
