package com.pellezo.work.utils;

public class DoubleUtil {

    /**
     * 0 for null or text that is not a number.
     */
    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
