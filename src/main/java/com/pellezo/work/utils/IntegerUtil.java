package com.pellezo.work.utils;

public class IntegerUtil {

    /**
     * 0 for null or text that is not an integer.
     */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
