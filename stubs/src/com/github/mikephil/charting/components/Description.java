// Stand-in for the chart library's description label (com.github.mikephil.charting.components).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
