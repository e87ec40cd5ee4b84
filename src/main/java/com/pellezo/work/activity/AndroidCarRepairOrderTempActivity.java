/*
 * Shows a repair record as a web page inside a WebView. It reads the "ID" string extra and the
 * "Type" int extra, which defaults to -1. Type 1 loads the repair-order info page and every other
 * value loads the repair info page, with the ID as the query parameter. The WebView is set up with
 * JavaScript, file access, DOM storage, geolocation and a JavaScript bridge named "Android". Both
 * the on-screen back button and the hardware back key step back through web history first, and
 * only close the screen when no history is left.
 */
package com.pellezo.work.activity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.utils.JavascriptInterfaceImpl;
import com.pellezo.work.utils.MyWebChromeClient;
import com.pellezo.work.utils.MyWebViewClient;
import com.pellezo.work.utils.SpUtils;

public  class AndroidCarRepairOrderTempActivity extends Activity {
    private String TAG;
    private WebView webView;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    public Button backButton ;
    private  String id ;
    private  int typeId ;
    TextView toolbarTitle;

    protected void onCreate(Bundle savedInstanceState) {
        TAG=this.getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixiu);
        id=getIntent().getStringExtra("ID");
        typeId=getIntent().getIntExtra("Type",-1);
        webView = findViewById(R.id.main_webview);
        toolbarTitle=findViewById(R.id.toolbar_title_weixiu);
        toolbarTitle.setText("登记审批（片区）");
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote WebView debugging is switched on only for debuggable builds, and only from
            // API 19, where this method first appears.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setGeolocationEnabled(true); // 启用地理定位
        webSettings.setDomStorageEnabled(true);
        // 设置JavaScriptInterface和JS交互
        webView.addJavascriptInterface(new JavascriptInterfaceImpl(this, webView), "Android");
        webView.setWebViewClient(new MyWebViewClient(this));
        webView.setWebChromeClient(new MyWebChromeClient(this));

        // The same settings object again: a wide viewport and overview mode make the page fit the
        // screen width.
        WebSettings webSettings3 = webView.getSettings();
        //支持viewport
        webSettings3.setUseWideViewPort(true);
        //以概览模式加载页面
        webSettings3.setLoadWithOverviewMode(true);
        //启用或关闭JavaScript处理
        webSettings3.setJavaScriptEnabled(true);

        backButton = findViewById(R.id.buttonback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors onKeyDown, so the on-screen button and the hardware key behave the
                // same way.
                if(webView.canGoBack()) {
                    webView.goBack();
                }else {
                    finish();

                }
            }
        });

        new SpUtils(this);
        String baseURL;
        // A missing Type extra (-1) takes the else branch. A missing ID is concatenated as the
        // text "null".
        if (typeId==1) {
             baseURL = "http://portal.example/AppWeb/JwWorkAppWeb/CarRepairOrderInfoByAndroid?id=" + id;
        }else {
             baseURL = "http://portal.example/AppWeb/JwWorkAppWeb/CarRepairInfoByAndroid?id=" + id;
        }
        Log.e(TAG,"url===>>"+baseURL);
        webView.loadUrl(baseURL);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back go to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // When there is no page history, the screen is closed and false is returned, so the event
        // is not reported as consumed.
        finish();
        return false;
    }

}
