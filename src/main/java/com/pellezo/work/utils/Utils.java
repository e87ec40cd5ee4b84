package com.pellezo.work.utils;

import android.os.SystemClock;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    private static final long MIN_CLICK_DELAY = 1000;
    private static long lastClickTime = -MIN_CLICK_DELAY;

    /**
     * True when the click is allowed: at least MIN_CLICK_DELAY ms since the last allowed one.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY || now < lastClickTime) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static String createLogString(String... lines) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines) sb.append(line).append('\n');
        return sb.toString();
    }

    /**
     * The first group of the first match of regex in text, or "" when nothing matches.
     */
    public static String getSubUtilSimple(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : "";
    }
}
