/*
 * Holds one notice id string, null until setNotiId is called.
 */
package com.pellezo.work.event;

public class NoticeEventBean {
    private String notiId;

    public String getNotiId() {
        return notiId;
    }

    public void setNotiId(String notiId) {
        this.notiId = notiId;
    }
}
