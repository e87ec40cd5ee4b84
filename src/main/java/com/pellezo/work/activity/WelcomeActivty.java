/*
 * Shows a full-screen welcome page for two seconds, then moves to the main screen or the login
 * screen depending on the IS_LOGIN flag in shared preferences. create posts one delayed message to
 * a static Handler that holds the activity only through a weak reference. The handler starts the
 * chosen activity and finishes this one. onDestroy removes pending messages so a closed welcome
 * page does not launch anything.
 */
package com.pellezo.work.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SpUtils;

import java.lang.ref.WeakReference;

public class WelcomeActivty extends BaseActivity {

    private static final int GO_HOME = 1000;
    private static final int GO_GUIDE = 1001;
    private static final int NO_LOGIN = 1002;
    /**
     * Delay in milliseconds before leaving the welcome page.
     */
    private static final int TIME = 2000;
    /**
     * Created with the activity as its context; the cast back to WelcomeActivty in handleMessage
     * depends on that.
     */
    private MyHandler myHandler = new MyHandler(this);
    private SpUtils spUtils;
    private boolean isLogin;

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);//欢迎页全屏
        immersionBar.fullScreen(true)
                .init();
        return R.layout.activity_welcome;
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
    protected void create(Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        isLogin = spUtils.getBoolean("IS_LOGIN");

        if (isLogin) {
            myHandler.sendEmptyMessageDelayed(GO_HOME, TIME);
        } else {
            myHandler.sendEmptyMessageDelayed(NO_LOGIN, TIME);
        }
        myHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Static, with a weak reference, so a pending delayed message does not keep a destroyed
     * activity reachable.
     */
    private static class MyHandler extends Handler {

        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            WelcomeActivty activty = (WelcomeActivty) reference.get();
            // If the activity has already been collected, the message is dropped.
            if (activty != null) {
                switch (msg.what) {
                    case GO_HOME:
                        IntentUtil.startActivityWithoutParam(activty, MainActivity.class);
                        activty.finish();
                        break;
                    // Falls through to default, which only breaks, so the result is the same as a
                    // break here.
                    case NO_LOGIN:
                        IntentUtil.startActivityWithoutParam(activty, LoginActivity.class);
                        activty.finish();
                    default:
                        break;
                }
            }
        }
    }
}
