package com.pellezo.work.models;

public class BaseBean {

    private boolean result;
    private String code;
    private String err;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getErr() {
        return err;
    }
}
