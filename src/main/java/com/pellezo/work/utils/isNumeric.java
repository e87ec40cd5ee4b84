package com.pellezo.work.utils;

import java.util.regex.Pattern;

public class isNumeric {
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /**
     * True for a non-negative decimal number such as "12" or "3.5".
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMBER.matcher(str.trim()).matches();
    }

    public static int getInt(double value) {
        return (int) Math.round(value);
    }
}
