package com.pellezo.work.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DisplayUtils {

    /**
     * Width of the whole screen in pixels, system bars included.
     */
    public static int getScreenRealWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }
}
