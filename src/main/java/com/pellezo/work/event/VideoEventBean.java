/*
 * Describes one video with a thumbnail Bitmap, an upload flag, an int id, name, path and url
 * strings, and size, date and duration as longs.
 */
package com.pellezo.work.event;

import android.graphics.Bitmap;

public class VideoEventBean {
    /**
     * The Bitmap is held and returned by reference, so any caller that edits or recycles it
     * affects this holder as well.
     */
    private Bitmap bitmap;
    /**
     * Primitive fields start at false or 0 rather than null, and the units of size, date and
     * duration are not fixed by this class.
     */
    private boolean upload;
    private int id;
    private String name;
    private String path;
    private String url;
    private long size;
    private long date;
    private long duration;

    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
    public boolean isUpload() { return upload; }
    public void setUpload(boolean upload) { this.upload = upload; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
}
