package com.pellezo.work.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Exposed to the pages as "Android". Pages call it off the main thread, so each call is posted to
 * the activity's UI thread.
 */
public class JavascriptInterfaceImpl {
    private Activity activity;
    private WebView webView;

    public JavascriptInterfaceImpl(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Goes back in the page history, or closes the screen at its start.
     */
    @JavascriptInterface
    public void back() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView.canGoBack()) webView.goBack();
                else activity.finish();
            }
        });
    }

    @JavascriptInterface
    public void finish() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    @JavascriptInterface
    public void showToast(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
