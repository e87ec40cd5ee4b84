/*
 * Shows the project-level registration approval page inside a WebView, under a toolbar title and a
 * coloured status bar. onCreate styles the status bar and inflates the layout. It then configures
 * the WebView with JavaScript, DOM storage, geolocation and a JavaScript bridge named "Android",
 * and loads the car repair order list for the stored user. The toolbar back button and the
 * hardware back key share one rule: go back through the WebView's history while it has any,
 * otherwise close the activity. onDestroy releases the status bar helper.
 */
package com.pellezo.work.activity;

import android.annotation.SuppressLint;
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

/***
 * CarRepairOrderList
 */
public class CarRegiAprovProjectActivity extends Activity{
    public Button backButton;
    private WebView webView;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    TextView toolbarTitle;
    private ImmersionBar immersionBar;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar is styled before setContentView, with light text on the app's main
        // colour; init applies these settings to this activity's window.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)//状态栏字体为浅色
                .statusBarColor(R.color.app_main_real_color);
        immersionBar.flymeOSStatusBarFontColor(R.color.white);//设置魅族状态栏菜单的颜色
        immersionBar.init();

        setContentView(R.layout.activity_weixiu);


        webView = findViewById(R.id.main_webview);

        toolbarTitle = findViewById(R.id.toolbar_title_weixiu);
        toolbarTitle.setText("登记审批（项目）");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote inspection of the WebView is on only when the app is built debuggable. The
            // call exists from KitKat on, hence the version check.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //增加接口方法,让html可用调用
        webView.addJavascriptInterface(new JavascriptInterfaceImpl(this, webView), "Android");
        // Navigation and chrome callbacks go to the app's own client classes, each given this
        // activity.
        webView.setWebViewClient(new MyWebViewClient(this));
        webView.setWebChromeClient(new MyWebChromeClient(this));
        WebSettings settings = webView.getSettings();
        // Wide viewport with overview mode lets a page that declares a wide layout render at that
        // width and start zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);

        backButton=findViewById(R.id.buttonback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the WebView has no page to go back to, the activity finishes, matching the
                // hardware back key below.
                if (webView.canGoBack()) {
                    webView.goBack();
                }  else{
                    finish();
                }
            }
        });

        // The user id saved under "U_ID" is appended as the userId query parameter after type=0,
        // so the page receives the signed-in user's id.
        String userId = new SpUtils(this).getString("U_ID");
        String webUrl = "http://portal.example/AppWeb/JwWorkAppWeb/CarRepairOrderList" + "?type=0&userId=" + userId;
        webView.loadUrl(webUrl);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed by returning true, after either going one page back in the
        // WebView or finishing. Every other key returns false and is left to default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if (webView.canGoBack()) {
                webView.goBack();
            }  else{
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Releases the status bar helper before the activity's own teardown; the null check covers
        // a helper that was never assigned.
        if (immersionBar != null)
            immersionBar.destroy();
        super.onDestroy();
    }

}
