/*
 * Static flag of network state with a broadcast hook. Both onReceive and NetInterceptor refresh
 * the flag through checkNetState before it is read with getIsNeting.
 */
package com.pellezo.work.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps whether the device has a connected network, refreshed by checkNetState or a connectivity
 * broadcast.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {
    /**
     * The flag starts true, so before the first check the device is reported as connected.
     */
    private static boolean isNeting = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        checkNetState(context);
    }

    public static void checkNetState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both leave the flag false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        isNeting = info != null && info.isConnected();
    }

    public static boolean getIsNeting() {
        return isNeting;
    }
}
