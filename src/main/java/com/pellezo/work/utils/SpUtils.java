/*
 * Instance wrapper over the "work_config" preferences file. The getters read values at once with
 * fixed defaults, while put calls only stage changes in one editor until commit is called.
 */
package com.pellezo.work.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings file. put* calls are staged and written together by commit().
 */
public class SpUtils {
    private static final String NAME = "work_config";
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    public SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // The editor belongs to this instance, so changes staged here stay invisible until commit,
        // and are lost if commit is never called.
        editor = sp.edit();
    }

    public String getString(String key) {
        // An absent key returns null, unlike SharePreUtils.get, which returns "".
        return sp.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public void putString(String key, String value) {
        // A null value stages removal of the key, so after commit a read returns null again.
        if (value == null) editor.remove(key);
        else editor.putString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
    }

    public boolean commit() {
        // commit() writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }
}
