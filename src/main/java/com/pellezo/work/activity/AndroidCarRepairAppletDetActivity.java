/*
 * Shows one repair record. create reads the "ID" string extra and hands it to the presenter to
 * fetch the record. The presenter answers through the contract callbacks showLoding, dissLoding,
 * onError and onSuccess, the last passing the record to a custom view for display. A missing
 * intent or an empty ID shows an error toast and closes the screen without a request.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.contracts.AndroidCarRepairAppletDetContract;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.presenters.AndroidCarRepairAppletDetPresenter;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.AndroidCarRepairView;

public class AndroidCarRepairAppletDetActivity extends BaseActivity implements AndroidCarRepairAppletDetContract.View {


    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.android_car_repair_view)
    AndroidCarRepairView androidCarRepairView;


    private AndroidCarRepairAppletDetPresenter presenter;

    @Override
    protected void create(Bundle savedInstanceState) {

        topTitle.setText(getString(R.string.android_car_repair_applet_det));
        Intent intent = getIntent();
        // Created before the ID check, so onDestroy has a presenter to detach even when the screen
        // closes straight away.
        presenter = new AndroidCarRepairAppletDetPresenter(this);
        if (intent != null) {
            String ID = intent.getStringExtra("ID");
            // TextUtils.isEmpty treats both a missing extra (null) and an empty string as absent.
            if (!TextUtils.isEmpty(ID)) {
                presenter.GetCarRepairAppletInfo(this, ID);
            } else {
                onError(getString(R.string.params_mission));
                finish();
            }
        } else {
            onError(getString(R.string.params_mission));
            finish();
        }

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
    protected int getContentView() {
        // Status bar styling with dark status bar text is applied here, before the layout id is
        // returned.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.act_andro_car_repair_order_det;
    }

    @OnClick(R.id.top_back_image)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void showLoding(String msg) {
        showLoading(msg);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showLongToast(error);
    }

    @Override
    public void onSuccess(AndroidcarRepairOrderDetModel.ContentBean detModel) {

        // Any exception while filling the custom view is printed and swallowed, so a bad record
        // does not bring the screen down.
        try {
            androidCarRepairView.showView(detModel);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
