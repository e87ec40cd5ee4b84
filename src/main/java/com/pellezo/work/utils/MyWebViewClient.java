/*
 * WebView client that replaces failed pages with bundled error pages. After a load error it reads
 * ConnectionChangeReceiver's network state and shows a network-error page when offline, or a
 * server-error page otherwise. The other callbacks keep the default behavior.
 */
package com.pellezo.work.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {
    private Context mContext;

    public MyWebViewClient(Context context) {
        this.mContext = context;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        // The stored context is passed to checkNetState before the connection flag is read.
        ConnectionChangeReceiver.checkNetState(mContext);
        boolean isNetConnect = ConnectionChangeReceiver.getIsNeting();
        if (!isNetConnect) {
            if ("http://portal.example/AppWeb/WorkAppWeb/CarRepairAppletList?type=0&userId=/".equals(failingUrl)
                    || "http://portal.example/AppWeb/WorkAppWeb/CarRepairAppletList?type=0&userId=".equals(failingUrl)) {
            }
            // Loading about:blank first clears the failed page before the bundled error page is
            // loaded.
            view.loadUrl("about:blank");
            view.loadUrl("file:///android_asset/error/PageNetworkError.html?backUrl=http://portal.example/AppWeb/WorkAppWeb/CarRepairAppletList?type=0&userId=/");
        } else {
            // Any error while the network is up is shown as the server-error page, whatever
            // errorCode says.
            view.loadUrl("file:///android_asset/error/Page500.html?backUrl=http://portal.example/AppWeb/WorkAppWeb/CarRepairAppletList?type=0&userId=/");
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

        super.onReceivedHttpError(view, request, errorResponse);
    }
}
