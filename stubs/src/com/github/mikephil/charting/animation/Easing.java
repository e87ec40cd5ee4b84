// Stand-in for the chart library's easing functions (com.github.mikephil.charting.animation).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInCirc = input -> -((float) Math.sqrt(1 - input * input) - 1);
}
