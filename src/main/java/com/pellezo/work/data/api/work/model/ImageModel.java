package com.pellezo.work.data.api.work.model;

public class ImageModel {

    private String Img;
    private boolean Video;
    private String VideoUrl;
    private byte[] Bytes;

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public boolean isVideo() {
        return Video;
    }

    public void setVideo(boolean video) {
        Video = video;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public byte[] getBytes() {
        return Bytes;
    }

    public void setBytes(byte[] bytes) {
        Bytes = bytes;
    }
}
