/*
 * Read-only result of a submission that carries two sets of status fields, result/code/msg and
 * err/errtxt, plus a returnid string.
 */
package com.pellezo.work.data.api.work.model;

public class SubmitBean {

    private boolean result;
    private String code;
    private String msg;
    private String err;
    private String errtxt;
    private String returnid;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getErr() {
        return err;
    }

    public String getErrtxt() {
        return errtxt;
    }

    public String getReturnid() {
        return returnid;
    }
}
