/*
 * Signs a user in from a phone number and a code typed into the second field, with an optional
 * request for that code from the server. create skips the screen and opens MainActivity when the
 * preferences already hold IS_LOGIN as true. onClick sends the code button through a 60-second
 * countdown plus a code request, sends the login button through loginApp, and sends the text link
 * to LoginActivity. A successful login stores the account details in SpUtils, commits them, then
 * opens MainActivity and finishes. The countdown timer is shared by onClick, which starts it, and
 * onDestroy, which cancels it.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.LoginBean;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginWithCodeActivity extends BaseActivity {
    @BindView(R.id.account_iv)
    ImageView accountIv;
    @BindView(R.id.login_name_et)
    EditText loginNameEt;
    @BindView(R.id.pwd_iv)
    ImageView pwdIv;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;
    @BindView(R.id.get_verify_code_btn)
    Button getVerifyCodeBtn;
    /**
     * Built once in create and started on each code request; its ticks drive the label and
     * clickability of getVerifyCodeBtn.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Hold the values read on the last login click; loginApp receives them as parameters and does
     * not read these fields.
     */
    private String name, pwd;
    private SpUtils spUtils;

    @Override
    protected int getContentView() {
        return R.layout.activity_login_with_code;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        // finish does not return from create, so the timer below is still built even when this
        // branch leaves the screen.
        if (spUtils.getBoolean("IS_LOGIN")) {
            IntentUtil.startActivityWithoutParam(LoginWithCodeActivity.this, MainActivity.class);
            finish();
        }
        // 60000 ms in 1000 ms steps: the first tick arrives at about 60000 ms left and shows
        // roughly 60秒, then the label drops by about one each second until onFinish.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from reaching the button after the activity is torn down.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.get_verify_code_btn, R.id.login_btn, R.id.change_pwd_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_verify_code_btn:
                // Only emptiness is checked; any non-empty text is sent as the phone number.
                if (TextUtils.isEmpty(loginNameEt.getText().toString())) {
                    ToastUtil.showShortToast("请填写登陆手机号");
                    return;
                }
                // The countdown starts before the request, so the button stays locked for the full
                // minute even if the request fails.
                myCountDownTimer.start();
                getVerifyCode(loginNameEt.getText().toString());
                break;
            case R.id.login_btn:
                name = loginNameEt.getText().toString();
                pwd = loginPwdEt.getText().toString();
                // Both fields must be non-empty before any network call is made.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
                    ToastUtil.showShortToast("姓名或密码不能为空！");
                    return;
                }
                loginApp(name, pwd);
                break;
            case R.id.change_pwd_tv:
                IntentUtil.startActivityWithoutParam(view, LoginActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    private void loginApp(final String user, final String pass) {
        NetWork.newInstance().loginApp(user, pass, new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // Anything other than HTTP 200 with a parsed body is ignored: no toast and no
                // stored state.
                if (response.code() == 200 && response.body() != null) {
                    // An err value of exactly "0" counts as success; any other value, including
                    // null, takes the error branch.
                    if (TextUtils.equals(response.body().getErr(), "0")) {
                        // The typed user and pass are stored alongside the server fields; IS_LOGIN
                        // true is what makes create skip this screen next time.
                        spUtils.putString("LOGIN_USER_NAME", user);
                        spUtils.putString("LOGIN_NAME", response.body().getUserName());
                        spUtils.putString("LOGIN_PWD", pass);
                        spUtils.putBoolean("IS_LOGIN", true);
                        spUtils.putString("PHONE_NUMBER", response.body().getPhoneNumber());
                        spUtils.putString("U_ID", response.body().getID());
                        spUtils.putString("COMPANY_ID", response.body().getCompanyId());
                        spUtils.putString("COMPANY_NAME", response.body().getCompanyName());
                        spUtils.putString("DEPTPARTMENT_ID", response.body().getDeptId());
                        spUtils.putString("PLATE_NUMBER", response.body().getCarNo());
                        spUtils.putString("CAR_ID", response.body().getCarId());
                        spUtils.putString("CAR_TYPE", response.body().getCarType());
                        spUtils.putString("JOB_ID", response.body().getJobId());
                        // The put calls above are persisted only by this commit, which runs before
                        // MainActivity is started.
                        spUtils.commit();
                        IntentUtil.startActivityWithoutParam(LoginWithCodeActivity.this, MainActivity.class);
                        ToastUtil.showShortToast("登陆成功！");
                        finish();
                    } else {
                        ToastUtil.showShortToast("账号或密码错误！");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });

    }

    private void getVerifyCode(String phone) {
        NetWork.newInstance().getVerifyCode(phone, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    // Only a non-"0" err produces a toast; a successful request is silent and the
                    // countdown simply keeps running.
                    if (!TextUtils.equals(response.body().getErr(), "0")) {
                        ToastUtil.showShortToast("账号或密码错误！");
                    }
                }
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });

    }

    /**
     * Inner, non-static class so its callbacks can reach the activity's getVerifyCodeBtn field.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The field can be null once the bindings are cleared, so each tick checks before
            // touching it.
            if (null != getVerifyCodeBtn) {
                //设置不可点击
                getVerifyCodeBtn.setClickable(false);
                // Integer division truncates: 45300 ms left shows "45秒".
                getVerifyCodeBtn.setText(millisUntilFinished / 1000 + "秒");
            }
        }

        @Override
        public void onFinish() {
            if (null != getVerifyCodeBtn) {
                // Restores the label and clickability that onTick removed, so another code can be
                // requested.
                getVerifyCodeBtn.setText("重新获取");
                getVerifyCodeBtn.setClickable(true);
            }
        }
    }
}
