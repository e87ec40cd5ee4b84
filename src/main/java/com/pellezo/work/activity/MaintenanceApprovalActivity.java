/*
 * Shows a web page from a fixed portal address for the signed-in user inside a full-screen
 * WebView, under a tinted status bar. onCreate sets up the status bar, inflates the layout,
 * configures the WebView's settings, script bridge and clients, wires the on-screen back button,
 * then builds the query from the stored user id and loads the page. The back button and the
 * hardware back key follow the same rule: step back through the WebView history while there is
 * any, otherwise close the activity. onDestroy releases the status bar helper that onCreate
 * created.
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

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.utils.JavascriptInterfaceImpl;
import com.pellezo.work.utils.MyWebChromeClient;
import com.pellezo.work.utils.MyWebViewClient;
import com.pellezo.work.utils.SpUtils;

public class MaintenanceApprovalActivity extends Activity {
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    private WebView webView;
    public Button backButton;
    /**
     * Kept as a field so onDestroy can release the same instance that onCreate initialised.
     */
    private ImmersionBar immersionBar;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)    //状态栏颜色
                //状态栏字体设置为白色
                .flymeOSStatusBarFontColor(R.color.white).init();
        setContentView(R.layout.activity_weixiu);

        webView = findViewById(R.id.main_webview);
        //启用调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote inspection of the page is allowed only when the app is built debuggable; the
            // version guard is there because this static call does not exist before KitKat.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        //WebView WebSettings设置
        WebSettings webSettings = webView.getSettings();

        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);//允许执行JS
        webSettings.setSupportZoom(true);//允许缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS弹出窗口
        webSettings.setLoadsImagesAutomatically(true);//允许自动加载图片
        webSettings.setGeolocationEnabled(true);//允许定位
        webSettings.setDomStorageEnabled(true);

        // Page scripts reach the JavascriptInterfaceImpl through the global name "Android". This
        // only works because JavaScript is enabled above; the bridge gets both this activity and
        // the WebView.
        webView.addJavascriptInterface(new JavascriptInterfaceImpl(this, webView), "Android");
        webView.setWebViewClient(new MyWebViewClient(this));
        webView.setWebChromeClient(new MyWebChromeClient(this));

        //设置 网页适配手机屏幕
        webSettings.setUseWideViewPort(true);
        // A wide viewport with overview mode lays the page out at its own declared width and then
        // zooms out so it fits the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        backButton = findViewById(R.id.buttonback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap goes back one page in the WebView; the activity closes only when there
                // is no earlier page.
                if (webView.canGoBack()) {
                    webView.goBack();
                    //后退
                } else {
                    finish();
                }
            }
        });

        SpUtils util = new SpUtils(this);
        String userId = util.getString("U_ID");

        // The stored id is appended as is, without URL encoding, so an id of 42 gives
        // "type=0&userId=42".
        String parame = "type=0&userId=" + userId;
        String fpath = "http://portal.example/AppWeb/JwWorkAppWeb/CarRepairAppletList?" +
                parame;
        webView.loadUrl(fpath);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (returns true) after going back one page, so it never reaches
        // the default handling while history exists.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // 返回键退回
            webView.goBack();
            return true;
        }
        // With no history left, the back key closes the activity here. Every other key falls
        // through to the default Activity handling below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate has assigned the helper.
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }
}
