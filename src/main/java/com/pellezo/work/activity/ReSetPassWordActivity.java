/*
 * Lets the user change their password. create reads the login user name and phone number from
 * SpUtils. The confirm button checks that the old, new and confirmation fields are filled and that
 * new and confirmation match, then resetPassWord sends the request. A successful reply clears all
 * three fields and shows a toast while the screen stays open; any other reply or a network failure
 * only shows a toast.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReSetPassWordActivity extends BaseActivity {

    @BindView(R.id.pass_word_et)
    EditText passWordEt;
    @BindView(R.id.new_pwd_et)
    EditText newPwdEt;
    @BindView(R.id.confirm_pwd_et)
    EditText confirmPwdEt;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Read once in create and sent with each change request.
     */
    private String user, phoneNumber;
    private SpUtils spUtils;


    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return true;
    }


    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("修改密码");
        spUtils = new SpUtils(ReSetPassWordActivity.this);
        user = spUtils.getString("LOGIN_USER_NAME");
        phoneNumber = spUtils.getString("PHONE_NUMBER");
    }

    @OnClick({R.id.toolbar_back, R.id.confirm_change_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.confirm_change_btn:
                // All three fields must be non-empty before any comparison is made.
                if (!TextUtils.isEmpty(newPwdEt.getText().toString()) && !TextUtils.isEmpty(confirmPwdEt.getText().toString()) && !TextUtils.isEmpty(passWordEt.getText().toString())) {
                    // The match is exact: "abc1" and "abc1 " count as different.
                    if (TextUtils.equals(confirmPwdEt.getText().toString(), newPwdEt.getText().toString())) {
                        // resetPassWord takes the old password first, then the new one.
                        resetPassWord(passWordEt.getText().toString(), newPwdEt.getText().toString());
                    } else
                        ToastUtil.showShortToast("两次密码输入不一致，请重新填写！");
                } else
                    ToastUtil.showShortToast("请填写完整！");
                break;
        }
    }

    private void resetPassWord(String oldPwd, String newPwd) {
        // EditPassword takes the new password before the old one, the reverse of resetPassWord's
        // order.
        NetWork.newInstance().EditPassword(user, phoneNumber, newPwd, oldPwd, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {//密码修改成功
                        // Fields are cleared only after a confirmed change, so after a failure the
                        // input is still there.
                        confirmPwdEt.setText(null);
                        newPwdEt.setText(null);
                        passWordEt.setText(null);
                        ToastUtil.showShortToast("密码修改成功！");
                    } else ToastUtil.showShortToast(response.body().getMsg());
                } else ToastUtil.showShortToast("网络错误");

            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
