/*
 * Sign-in screen that only supplies BaseActivity with its layout, opts out of the translate bar
 * and EventBus, and does nothing in create.
 */
package com.pellezo.work.activity;

import android.os.Bundle;

import com.pellezo.work.R;

public class SignInActivity extends BaseActivity {

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}
