/*
 * Holds one boolean, false until setStart is called, read back by isStart.
 */
package com.pellezo.work.event;

public class DrawOutEndEventBean {
    private boolean isSuccess;

    public boolean isStart() {
        return isSuccess;
    }

    public void setStart(boolean start) {
        isSuccess = start;
    }
}
