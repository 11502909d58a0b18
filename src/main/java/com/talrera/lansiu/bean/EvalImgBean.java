/*
 * Holds one evaluation media entry, either an image URL or a video URL with its front image. The
 * constructor chosen decides which case is filled.
 */
package com.talrera.lansiu.bean;

public class EvalImgBean {
  public   String videoUrl;
   public String imageUrl;
   public String  videoFroniImg;

    /**
     * Video case; imageUrl stays null.
     */
    public EvalImgBean(String videoUrl, String videoFroniImg) {
        this.videoUrl = videoUrl;
        this.videoFroniImg = videoFroniImg;
    }

    /**
     * Leaves all three fields null for the setters to fill.
     */
    public EvalImgBean() {
    }

    /**
     * Image case; both video fields stay null.
     */
    public EvalImgBean(String imageUrl) {
        this.imageUrl=imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoFroniImg() {
        return videoFroniImg;
    }

    public void setVideoFroniImg(String videoFroniImg) {
        this.videoFroniImg = videoFroniImg;
    }

    /**
     * Quotes each field, so a null field prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "EvalImgBean{" +
                "videoUrl='" + videoUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", videoFroniImg='" + videoFroniImg + '\'' +
                '}';
    }
}
