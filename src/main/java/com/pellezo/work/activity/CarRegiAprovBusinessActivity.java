/*
 * Shows a web page in a WebView, styling the status bar first and setting the layout's title to
 * fixed text. onCreate sets the view's options and attaches a JavaScript bridge named "Android"
 * plus custom web and chrome clients. It then loads a page whose query carries the user id read
 * from shared preferences. The layout's back button and the hardware back key both step back
 * through the WebView's history and close the activity only when there is none.
 */
package com.pellezo.work.activity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.utils.JavascriptInterfaceImpl;
import com.pellezo.work.utils.MyWebChromeClient;
import com.pellezo.work.utils.MyWebViewClient;
import com.pellezo.work.utils.SpUtils;

public class CarRegiAprovBusinessActivity extends Activity {

    private WebView webView;
    public Button backButton;
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ImmersionBar immersionBar;
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.with(this);
        // Status bar styling is applied before setContentView; onDestroy releases the ImmersionBar
        // created here.
        immersionBar.statusBarDarkFont(Boolean.valueOf(false)).statusBarColor(com.pellezo.work.R.color.app_main_real_color).flymeOSStatusBarFontColor(com.pellezo.work.R.color.white).init();
        setContentView(R.layout.activity_weixiu);
        webView = this.findViewById(R.id.main_webview);
        toolbarTitle = this.findViewById(R.id.toolbar_title_weixiu);
        toolbarTitle.setText("登记审批（运营）");
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote page debugging follows the app's debuggable flag and is set only on API 19 or
            // later, where this static call exists.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        WebSettings webSetting = this.webView.getSettings();
        //设置可以访问文件
        webSetting.setAllowFileAccess(true);
        //设置支持缩放
        webSetting.setSupportZoom(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setDomStorageEnabled(true);


        // The bridge object is reachable from page scripts as window.Android, which needs
        // JavaScript enabled as done above.
        this.webView.addJavascriptInterface(new JavascriptInterfaceImpl(this, this.webView), "Android");
        this.webView.setWebViewClient(new MyWebViewClient(this));

        this.webView.setWebChromeClient(new MyWebChromeClient(this));
        WebSettings ws = this.webView.getSettings();

        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true);
        backButton = findViewById(R.id.buttonback);
        backButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Goes back within the page history first, so the activity closes only when the
                // WebView has no earlier page.
                if (webView.canGoBack()) {
                    webView.goBack();
                }else {
                    finish();
                }
            }
        });
        SpUtils mSpUtils = new SpUtils(CarRegiAprovBusinessActivity.this);
        // The stored user id is appended directly as the userId query parameter of the page loaded
        // below.
        String userId = mSpUtils.getString("U_ID");
        String url = "http://app.example/AppWeb/JwWorkAppWeb/CarRepairOrderListGroup?type=0&userId="+userId;
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press with page history is consumed here, so the activity stays open until the
        // WebView has nothing to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // Only the back key closes the page; other keys keep their default handling
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        return false;
    }


    @Override
    protected void onDestroy() {
        // Releases the ImmersionBar created in onCreate; the null check covers a destroy where
        // that assignment never ran.
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        super.onDestroy();

    }
}
