/*
 * Generic serializable response envelope carrying a typed content payload beside result, code,
 * message, total, err, rows and errtxt fields. getMsg and getCode never return null, while err,
 * rows, errtxt and content may; result starts false until set.
 */
package com.pellezo.work.models;

import java.io.Serializable;

public class BaseApiEntity<T> implements Serializable{
    private T content;

    private String msg;
    private String code;

    /**
     * Total is an int and reads 0 when never set.
     */
    public int getTotal() {
        return total;
    }

    public String getErr() {
        return err;
    }

    public String getRows() {
        return rows;
    }

    public String getErrtxt() {
        return errtxt;
    }

    public boolean isResult() {
        return result;
    }

    private int total;
    private String err;
    private String rows;
    private String errtxt;
    /**
     * Defaults to false, so an envelope whose result is never set reads as unsuccessful.
     */
    private boolean result = false;

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
  
    public void setTotal(int total) {
        this.total = total;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setErrtxt(String errtxt) {
        this.errtxt = errtxt;
    }

    public String getMsg() {
        // Null maps to the empty string, so callers can display or compare without a null check;
        // getCode below does the same.
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
