/*
 * Chrome client whose title and JavaScript alert callbacks defer entirely to WebChromeClient, so
 * pages get the default handling.
 */
package com.pellezo.work.utils;

import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MyWebChromeClient extends WebChromeClient {
    private Context mContext;

    public MyWebChromeClient(Context context) {
        this.mContext = context;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning the super result leaves the alert dialog to the WebView's default behavior.
        return super.onJsAlert(view, url, message, result);
    }
}
