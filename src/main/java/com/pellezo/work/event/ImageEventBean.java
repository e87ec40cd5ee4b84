/*
 * Carries raw image bytes and an image path string.
 */
package com.pellezo.work.event;

public class ImageEventBean {
    /**
     * The array is stored and returned by reference, not copied, so edits to it are shared with
     * whoever passed it in.
     */
    private byte[] bytes;
    private String imagePath;

    public byte[] getBytes() { return bytes; }
    public void setBytes(byte[] bytes) { this.bytes = bytes; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
}
