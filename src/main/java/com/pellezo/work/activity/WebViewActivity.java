/*
 * Opens a web page for a car or card id inside a CustomWebView. The static getIntent puts the id
 * and a type code into the intent, and create reads both, configures the WebView, and picks the
 * page and toolbar title from the type code. Type "1" loads the camera page, "2" the car playback
 * page and "3" the card playback page, each by appending the id to a fixed base address.
 * Navigation to http or https stays inside the WebView, while any other scheme is handed to the
 * system as a view intent.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.view.CustomWebView;

/**
 * 按类型加载车辆视频监控或轨迹回放网页
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.web_view)
    CustomWebView webView;
    /**
     * Holds the id for every type, including type 3, where it is used as a card id.
     */
    private String carId;
    private final String WEB_URL = "http://service.example:9000/WebSystem-WebApi//JwWorkAppWeb/CarCameraPlay?carId=";
    private final String MAP_URL = "http://service.example/AppWeb/JwWorkAppWeb/PlayBack?carId=";
    private final String PERSON_CAERD_ID_URL = "http://service.example/AppWeb/JwWorkAppWeb/PersonCardPlayBack?cardId=";
    /**
     * Logging tag taken from the runtime class name.
     */
    private String TAG = getClass().getSimpleName();
    private String type;

    public static Intent getIntent(String carId, String type) {
        Intent intent = IntentUtil.getIntent(WebViewActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_TYPE", type);
        return intent;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_web_view;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        carId = getIntent().getStringExtra("CAR_ID");
        type = getIntent().getStringExtra("CAR_TYPE");

        WebSettings settings = webView.getSettings();
        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        // 允许访问文件
        settings.setAllowFileAccess(true);

        settings.setPluginState(WebSettings.PluginState.ON);
        // The mixed-content setting exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         // Returning false lets the WebView load web addresses
                                         // itself.
                                         if (url != null && (url.startsWith("http:") || url.startsWith("https:"))) {
                                             return false;
                                         }

                                         // Other schemes go to whatever activity can view them.
                                         // Failures such as no matching activity are caught, and
                                         // true is returned either way, so the WebView never tries
                                         // to load these addresses itself.
                                         try {//为防止崩溃
                                             Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                             intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                             // Clearing the component leaves the system to choose
                                             // the handler by action and data alone.
                                             intent.setComponent(null);
                                             intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                             view.getContext().startActivity(intent);
                                         } catch (Exception e) {

                                         }
                                         return true;
                                     }

                                     @Override
                                     public void onPageFinished(WebView view, String url) {
                                         super.onPageFinished(view, url);
                                     }
                                 }
        );

        // type must not be null, since a switch on a null String throws NullPointerException. A
        // code other than 1, 2 or 3 loads nothing and leaves the title as the layout has it.
        // Example: getIntent("42", "2") loads the playback base address followed by 42.
        switch (type) {
            case "1":
                toolbarTitle.setText("视频监控");
                webView.loadUrl(WEB_URL + carId);
                Log.e(TAG, WEB_URL + carId);
                break;
            case "2":
                toolbarTitle.setText("轨迹回放");
                webView.loadUrl(MAP_URL + carId);
                Log.e(TAG, MAP_URL + carId);
                break;
            case "3":
                toolbarTitle.setText("轨迹回放");
                webView.loadUrl(PERSON_CAERD_ID_URL + carId);
                Log.e(TAG, PERSON_CAERD_ID_URL + carId);
                break;
        }
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }
}
