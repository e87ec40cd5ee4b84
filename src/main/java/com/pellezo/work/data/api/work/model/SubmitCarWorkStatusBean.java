/*
 * Read-only reply with a code, a message and a content value that is held as one plain string.
 */
package com.pellezo.work.data.api.work.model;

public class SubmitCarWorkStatusBean {

    private String code;
    private String msg;
    private String content;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getContent() {
        return content;
    }
}
