/*
 * Shows the signed-in account's stored details on a settings screen and handles taps on back,
 * log-out and password reset. create fills four text views from values read through SpUtils.
 * exitLogin overwrites the stored session values with null, removes two entries through
 * SharePreUtils, opens the login screen, and finishes this activity and MainActivity through
 * ActivityManager.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SharePreUtils;
import com.pellezo.work.utils.SpUtils;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.account_set_tv)
    TextView accountSetTv;
    @BindView(R.id.car_set_tv)
    TextView carSetTv;
    @BindView(R.id.phone_number_tv)
    TextView phoneNumberTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Created in create and reused by exitLogin, so log-out depends on create having run first.
     */
    private SpUtils spUtils;
    private String phoneNumber;

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        // Configures the status bar as a side effect before returning the layout id. immersionBar
        // is a field this class does not declare.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_setting;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        toolbarTitle.setText("设置");
        // The four keys read here are among those that exitLogin overwrites with null.
        phoneNumberTv.setText(spUtils.getString("PHONE_NUMBER"));
        companyNameTv.setText(spUtils.getString("COMPANY_NAME"));
        accountSetTv.setText(spUtils.getString("LOGIN_NAME"));
        carSetTv.setText(spUtils.getString("PLATE_NUMBER"));
    }

    /**
     * @description：退出登录
     */
    private void exitLogin() {
        // Every session string key is set to null and IS_LOGIN to false, followed by a single
        // commit call once all puts are done.
        spUtils.putString("LOGIN_NAME", null);
        spUtils.putString("LOGIN_PWD", null);
        spUtils.putBoolean("IS_LOGIN", false);
        spUtils.putString("PHONE_NUMBER", null);
        spUtils.putString("U_ID", null);
        spUtils.putString("COMPANY_ID", null);
        spUtils.putString("COMPANY_NAME", null);
        spUtils.putString("DEPTPARTMENT_ID", null);
        spUtils.putString("PLATE_NUMBER", null);
        spUtils.putString("CAR_ID", null);
        spUtils.putString("CAR_TYPE", null);
        spUtils.putString("CAR_RUN_ORDER_ID", null);
        spUtils.putString("SELECT_CAR_ID", null);
        spUtils.putString("FUEL_TYPE_ID", null);
        spUtils.commit();
        // The User and Alias entries are removed through SharePreUtils, separately from the
        // SpUtils values cleared above.
        SharePreUtils.removeValueByKey(getApplicationContext(), "User", "jl_online");
        SharePreUtils.removeValueByKey(getApplicationContext(), "Alias", "jl_online");

        // The login screen is started first, and then both this activity and MainActivity are
        // finished through ActivityManager.
        IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
        ActivityManager.getInstance().finish(this);
        ActivityManager.getInstance().finish(MainActivity.class);
    }

    /**
     * Bound to three ids, so the default branch is not reached through these bindings.
     */
    @OnClick({R.id.toolbar_back, R.id.exit_login_btn, R.id.reset_pwd_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.exit_login_btn:
                exitLogin();
                break;
            case R.id.reset_pwd_ll:
                // Passes the clicked view to IntentUtil, whereas exitLogin passes the activity
                // itself.
                IntentUtil.startActivityWithoutParam(view, ReSetPassWordActivity.class);
                break;
            default:
                break;
        }
    }

}
