/*
 * Pairs a byte array, stored and returned by reference rather than copied, with a videoUrl string.
 */
package com.pellezo.work.event;

public class VideoFirstFrameBean {
    private byte[] bytes;
    private String videoUrl;

    public byte[] getBytes() { return bytes; }
    public void setBytes(byte[] bytes) { this.bytes = bytes; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
}
