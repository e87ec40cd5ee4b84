// Stand-in for the camera library's log helper (com.cjt2325.cameralibrary.util): writes to android.util.Log.
package com.cjt2325.cameralibrary.util;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("CJT", msg);
    }
}
