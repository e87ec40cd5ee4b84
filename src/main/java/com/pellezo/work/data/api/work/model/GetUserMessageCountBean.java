/*
 * Holds a result flag and a single int content, which reads 0 when absent.
 */
package com.pellezo.work.data.api.work.model;

public class GetUserMessageCountBean {

    private boolean result;
    private int content;

    public boolean isResult() {
        return result;
    }

    public int getContent() {
        return content;
    }
}
