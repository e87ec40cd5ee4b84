/*
 * Holds one notice record as plain mutable fields, with a default no-argument constructor and a
 * getter and a setter for each field. There is no logic beyond storing and returning values. Every
 * setter assigns its argument directly, so nothing is validated, trimmed or copied. A field read
 * before it is set yields null for a String, 0 for an int and false for a boolean. Related fields
 * sit side by side but are never derived from one another, so a caller that changes one must
 * change its partner too.
 */
package com.pellezo.work.data.api.work.model;

public class NoticeDetailsBean {

    /**
     * The err and errtxt pair lives in the same object as the notice fields, so one instance
     * carries both. No method here checks err before the other fields are read.
     */
    private String err;
    private String errtxt;
    private String Id;
    private String NoticeTitle;
    private String NoticeContent;
    /**
     * NoticeLevel is an int and NoticeLevelName is a separate String. Setting one leaves the other
     * untouched, so a level of 2 keeps whatever name was set before until both setters are called.
     */
    private int NoticeLevel;
    /**
     * IsPublish and IsRead are booleans read through isIsPublish and isIsRead. IsDelete is an int,
     * so getIsDelete returns a number, 0 until set, not a boolean.
     */
    private boolean IsPublish;
    private int IsDelete;
    private int NoticeFrom;
    private String CompanyId;
    private String DeptId;
    /**
     * PublishTime and PublishTimeStr are both raw Strings, and neither is parsed or formatted from
     * the other here.
     */
    private String PublishTime;
    private int NoticeType;
    private String NoticeTypeName;
    private String NoticeTypeImg;
    private boolean IsRead;
    private String PublishTimeStr;
    private String NoticeTypeValue;
    private String NoticeLevelName;
    private String Tip;

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getNoticeTitle() {
        return NoticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        NoticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return NoticeContent;
    }

    public String getErrtxt() {
        return errtxt;
    }

    public void setErrtxt(String errtxt) {
        this.errtxt = errtxt;
    }

    public void setNoticeContent(String noticeContent) {
        NoticeContent = noticeContent;
    }

    public int getNoticeLevel() {
        return NoticeLevel;
    }

    public void setNoticeLevel(int noticeLevel) {
        NoticeLevel = noticeLevel;
    }

    public boolean isIsPublish() {
        return IsPublish;
    }

    public void setIsPublish(boolean isPublish) {
        IsPublish = isPublish;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public int getNoticeFrom() {
        return NoticeFrom;
    }

    public void setNoticeFrom(int noticeFrom) {
        NoticeFrom = noticeFrom;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    public int getNoticeType() {
        return NoticeType;
    }

    public void setNoticeType(int noticeType) {
        NoticeType = noticeType;
    }

    public String getNoticeTypeName() {
        return NoticeTypeName;
    }

    public void setNoticeTypeName(String noticeTypeName) {
        NoticeTypeName = noticeTypeName;
    }

    public String getNoticeTypeImg() {
        return NoticeTypeImg;
    }

    public void setNoticeTypeImg(String noticeTypeImg) {
        NoticeTypeImg = noticeTypeImg;
    }

    public boolean isIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean isRead) {
        IsRead = isRead;
    }

    public String getPublishTimeStr() {
        return PublishTimeStr;
    }

    public void setPublishTimeStr(String publishTimeStr) {
        PublishTimeStr = publishTimeStr;
    }

    public String getNoticeTypeValue() {
        return NoticeTypeValue;
    }

    public void setNoticeTypeValue(String noticeTypeValue) {
        NoticeTypeValue = noticeTypeValue;
    }

    public String getNoticeLevelName() {
        return NoticeLevelName;
    }

    public void setNoticeLevelName(String noticeLevelName) {
        NoticeLevelName = noticeLevelName;
    }

    public String getTip() {
        return Tip;
    }

    public void setTip(String tip) {
        Tip = tip;
    }
}
