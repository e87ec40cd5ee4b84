/*
 * Read-only reply holding only a success flag and a code string.
 */
package com.pellezo.work.data.api.work.model;

public class WorkMsgIsReadBean {

    private boolean result;
    private String code;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }
}
