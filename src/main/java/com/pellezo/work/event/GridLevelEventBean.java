/*
 * Holds a single int level, which reads 0 until setLevel is called.
 */
package com.pellezo.work.event;

public class GridLevelEventBean {
    private int level;

    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
}
