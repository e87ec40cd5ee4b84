/*
 * Static helpers over a named private preferences file. put stores a value according to its
 * runtime type, and get reads it back using the type the caller names. Both must agree on the type
 * for a key.
 */
package com.pellezo.work.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in a named preferences file; get reads back by the class asked for.
 */
public class SharePreUtils {

    private static SharedPreferences sp(Context context, String fileName) {
        // The application context is used so that a passed Activity is not the one holding the
        // preferences.
        return context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value, String fileName) {
        SharedPreferences.Editor editor = sp(context, fileName).edit();
        // A null value removes the key instead of storing anything.
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value.toString());
        // apply() writes in the background, so put returns before the file is on disk.
        editor.apply();
    }

    /**
     * Reading a key stored under a different type throws ClassCastException from
     * SharedPreferences.
     */
    public static Object get(Context context, String key, Class<?> type, String fileName) {
        SharedPreferences sp = sp(context, fileName);
        if (type == Boolean.class) return sp.getBoolean(key, false);
        if (type == Integer.class) return sp.getInt(key, 0);
        if (type == Long.class) return sp.getLong(key, 0L);
        if (type == Float.class) return sp.getFloat(key, 0f);
        // Every type other than the four boxed ones reads as a String, with "" when the key is
        // absent.
        return sp.getString(key, "");
    }

    public static void removeValueByKey(Context context, String key, String fileName) {
        sp(context, fileName).edit().remove(key).apply();
    }
}
