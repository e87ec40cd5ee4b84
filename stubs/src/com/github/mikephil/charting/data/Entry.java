// Stand-in for the chart library's data point (com.github.mikephil.charting.data).
package com.github.mikephil.charting.data;

public class Entry {
    /**
     * x and y are fixed here, whereas the library's Entry lets both be changed through setters.
     */
    private final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Entry x: " + x + " y: " + y;
    }
}
