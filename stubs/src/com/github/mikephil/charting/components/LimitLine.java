// Stand-in for the chart library's limit line (com.github.mikephil.charting.components).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {
    private final float limit;
    private final String label;
    /**
     * The default line color here is plain red, while the library starts from a softer red;
     * neither color is ever read back in this stub.
     */
    private int lineColor = Color.RED, textColor = Color.BLACK;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
