// Stand-in for the chart library's value formatter (com.github.mikephil.charting.formatter).
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
