/*
 * Holds one media item: either an image URL alone or a video URL paired with its videoFroniImg,
 * depending on which constructor builds it. Fields a constructor does not set stay null, and the
 * setters can change any of them later.
 */
package com.talrera.lansiu.model.common;

public class EvalImgBean {
	private String videoUrl;
	private String imageUrl;
	private String videoFroniImg;

	public EvalImgBean(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public EvalImgBean() {
	}

	public EvalImgBean(String videoUrl, String videoFroniImg) {
		this.videoUrl = videoUrl;
		this.videoFroniImg = videoFroniImg;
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

	@Override
	public String toString() {
		return "EvalImgBean{" +
				"videoUrl='" + videoUrl + '\'' +
				", imageUrl='" + imageUrl + '\'' +
				", videoFroniImg='" + videoFroniImg + '\'' +
				'}';
	}
}
