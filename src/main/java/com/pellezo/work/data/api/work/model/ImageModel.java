/*
 * Mutable holder for one media item: an img string, a flag marking the item as a video, a video
 * url string and optional raw bytes.
 */
package com.pellezo.work.data.api.work.model;

public class ImageModel {

    private String img;
    private boolean video;
    private String videoUrl;
    private byte[] bytes;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Stores the array reference itself, so later changes to the caller's array show through
     * getBytes().
     */
    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
