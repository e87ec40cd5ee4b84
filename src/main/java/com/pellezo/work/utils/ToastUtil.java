/*
 * Shows toasts through the application context, so callers need no Activity. Every method goes
 * through the private show method.
 */
package com.pellezo.work.utils;

import android.widget.Toast;

import com.pellezo.work.application.WorkApplicition;

public class ToastUtil {

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(int resId) {
        // The resource id is resolved to text from the application before it is shown.
        show(WorkApplicition.getInstance().getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // A null message, or an application that has not been created yet, makes the call do
        // nothing.
        if (msg == null || WorkApplicition.getInstance() == null) return;
        Toast.makeText(WorkApplicition.getInstance(), msg, duration).show();
    }
}
