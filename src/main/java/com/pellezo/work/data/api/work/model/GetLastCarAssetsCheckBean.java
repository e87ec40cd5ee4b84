/*
 * Holds a code, msg and result flag with hand-written accessors, plus one ContentBean whose
 * getters and setters Lombok's @Getter and @Setter generate at compile time. The envelope and the
 * nested bean therefore follow the same plain read/write pattern, and nothing here validates or
 * derives a value.
 */
package com.pellezo.work.data.api.work.model;

import lombok.Getter;
import lombok.Setter;

public class GetLastCarAssetsCheckBean {

    private String code;
    private String msg;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean result;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Lombok generates a public getter and setter for each of the sixteen fields. Because the
     * names begin with a capital, the accessors are getAssetsType, setAssetsType and so on, and
     * int fields read 0 when unset.
     */
    @Getter
    @Setter
    public static class ContentBean {

        private int AssetsType;
        private String AssetsId;
        private String AssetsNo;
        private String AssetsName;
        private String CompanyId;
        private String DepartmentId;
        /**
         * AssetsState and AssetsStateName are stored separately. Nothing keeps the number and the
         * name consistent.
         */
        private int AssetsState;
        private String AssetsStateName;
        private String CreateTime;
        private String CreateUserId;
        private String CreateUserName;
        private String Id;
        private String TaskId;
        private String CompanyName;
        private String DepartmentName;
        private String Png;

    }
}
