// Stand-in for the chart library's legend (com.github.mikephil.charting.components): settings kept as data.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {
    public enum LegendForm {DEFAULT, LINE}

    private LegendForm form = LegendForm.DEFAULT;
    private List<LegendEntry> entries = new ArrayList<>();
    private boolean drawInside;
    private float formSize = 8f, formToTextSpace = 5f, xEntrySpace = 6f;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setEntries(List<LegendEntry> entries) {
        this.entries = entries;
    }

    /**
     * Holds only what setEntries gave and is empty at first, while the library fills the entries
     * from the chart's data sets.
     */
    public List<LegendEntry> getEntries() {
        return entries;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void setFormToTextSpace(float space) {
        formToTextSpace = space;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }
}
