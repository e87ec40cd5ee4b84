/*
 * Plain holder for one bucket's id, name, number and asset state, read and written only through
 * its getters and setters.
 */
package com.pellezo.work.data.api.work.model;

public class BucketInfoBean {

    private String BucketId;
    private String BucketName;
    /**
     * Holds the state twice, as a code and as its display name, both as text. Nothing keeps the
     * two in step, and CarDetailBean stores the same state as an int.
     */
    private String AssetsState;
    private String AssetsStateName;
    private String BucketNo;

    public String getBucketId() {
        return BucketId;
    }

    public void setBucketId(String BucketId) {
        this.BucketId = BucketId;
    }

    public String getBucketName() {
        return BucketName;
    }

    public void setBucketName(String BucketName) {
        this.BucketName = BucketName;
    }

    public String getAssetsState() {
        return AssetsState;
    }

    public void setAssetsState(String AssetsState) {
        this.AssetsState = AssetsState;
    }

    public String getAssetsStateName() {
        return AssetsStateName;
    }

    public void setAssetsStateName(String AssetsStateName) {
        this.AssetsStateName = AssetsStateName;
    }

    public String getBucketNo() {
        return BucketNo;
    }

    public void setBucketNo(String BucketNo) {
        this.BucketNo = BucketNo;
    }
}
