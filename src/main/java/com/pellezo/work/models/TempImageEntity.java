/*
 * Holds one picture as a local path plus two server-side addresses. All three start as "", so
 * getters return "" rather than null unless null is set explicitly.
 */
package com.pellezo.work.models;

public class TempImageEntity {
    private String path = "";
    private String SaveUrl = "";
    private String PicUrl = "";

    public TempImageEntity() {
    }

    /**
     * Sets only the path; both URLs stay "" until set.
     */
    public TempImageEntity(String path) {
        this.path = path;
    }

    /**
     * Arguments go to path, SaveUrl and PicUrl in that order.
     */
    public TempImageEntity(String path, String saveUrl, String picUrl) {
        this.path = path;
        SaveUrl = saveUrl;
        PicUrl = picUrl;
    }


    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSaveUrl() {
        return SaveUrl;
    }

    public void setSaveUrl(String saveUrl) {
        SaveUrl = saveUrl;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    /**
     * Quotes each value, so an empty field shows as '' in logs.
     */
    @Override
    public String toString() {
        return "TempImageEntity{" +
                "path='" + path + '\'' +
                ", SaveUrl='" + SaveUrl + '\'' +
                ", PicUrl='" + PicUrl + '\'' +
                '}';
    }
}
