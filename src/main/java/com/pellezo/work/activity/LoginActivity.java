/*
 * Login screen for account-and-password sign-in, with a link to the code-login screen. Focus
 * listeners swap each field's icon between an active and a default image. The login button checks
 * that both fields are non-empty before calling loginApp. loginApp sends the credentials through
 * NetWork and, on an accepted reply, stores the user data in preferences and opens MainActivity.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.LoginBean;
import com.pellezo.work.utils.GsonImpl;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SharePreUtils;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登陆界面
 */
public class LoginActivity extends BaseActivity {


    @BindView(R.id.account_iv)
    ImageView accountIv;
    @BindView(R.id.login_name_et)
    EditText loginNameEt;
    @BindView(R.id.pwd_iv)
    ImageView pwdIv;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;
    @BindView(R.id.login_btn)
    Button loginBtn;

    /**
     * Created in create and written to inside the login callback, so create must run before any
     * login attempt.
     */
    private SpUtils spUtils;
    /**
     * Reread from the input fields on each login tap.
     */
    private String name;
    private String pwd;


    /**
     * Full-screen immersion with no status bar space reserved, unlike the detail screen.
     */
    @Override
    protected int getContentView() {
        //沉侵状态栏，整体不留白样式
        immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true).init();
        return R.layout.activity_login;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {

        spUtils = new SpUtils(this);

        // The icon shows the focused image while its field has focus and reverts to the default
        // image when focus leaves.
        loginNameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    accountIv.setImageResource(R.mipmap.ic_login_account);
                } else {
                    accountIv.setImageResource(R.mipmap.ic_login_account_default);
                }
            }
        });
        loginPwdEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    pwdIv.setImageResource(R.mipmap.ic_login_pwd);
                } else {
                    pwdIv.setImageResource(R.mipmap.ic_login_pwd_default);
                }
            }
        });
    }

    @OnClick({R.id.change_code_tv, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            //短信登陆
            case R.id.change_code_tv:
                // finish() after starting the code-login screen removes this screen from the back
                // stack.
                IntentUtil.startActivityWithoutParam(view, LoginWithCodeActivity.class);
                finish();
                break;
            //账号登陆
            case R.id.login_btn:
                name = loginNameEt.getText().toString();
                pwd = loginPwdEt.getText().toString();
                // TextUtils.isEmpty rejects only null or zero-length text, so whitespace-only
                // input still goes to the server.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)) {
                    loginApp(name, pwd);
                } else {
                    ToastUtil.showShortToast("姓名或密码不能为空！");
                }
                break;
        }
    }

    /**
     * Shows the loading dialog, then handles the reply in a Retrofit callback. Only a 200 response
     * with a body is examined: err "0" means success and any other value shows the
     * wrong-credentials toast. A non-200 code or a null body shows no message. Both callbacks hide
     * the loading dialog at the end.
     */
    private void loginApp(final String name, final String pwd) {
        showLoading("正在登录...");
        NetWork.newInstance().loginApp(name, pwd, new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals(response.body().getErr(), "0")) {
                        // The whole response body is saved as JSON under "User" in the "jl_online"
                        // preferences. The fields after it go through spUtils, and a single commit
                        // follows before MainActivity starts.
                        SharePreUtils.put(LoginActivity.this, "User", GsonImpl.get().toJson(response.body()), "jl_online");
                        spUtils.putString("LOGIN_USER_NAME", name);
                        spUtils.putString("LOGIN_NAME", response.body().getUserName());
                        spUtils.putString("LOGIN_PWD", pwd);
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
                        spUtils.commit();//提交
                        IntentUtil.startActivityWithoutParam(LoginActivity.this, MainActivity.class);
                        ToastUtil.showShortToast("登陆成功！");
                        // Finishing here keeps back navigation from MainActivity from returning to
                        // the login form.
                        finish();
                    } else {
                        ToastUtil.showShortToast("账号或密码错误！");
                    }
                }
                hideLoading();
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
                hideLoading();
            }
        });
    }

}
