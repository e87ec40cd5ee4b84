package com.pellezo.work.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.WeakHashMap;

/**
 * A click on the same view within INTERVAL ms of its last accepted click is invalid.
 */
public class AntiShakeUtils {
    private static final long INTERVAL = 1000;
    private static final WeakHashMap<View, Long> lastClicks = new WeakHashMap<>();

    public static boolean isInvalidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(view);
        if (last != null && now - last < INTERVAL) return true;
        lastClicks.put(view, now);
        return false;
    }
}
