/*
 * Shows the details of one vehicle repair order, chosen by the "ID" string extra of the launching
 * intent. create sets the title, builds the presenter and asks it to load that order, or shows an
 * error toast and closes when the intent or ID is missing. The presenter answers through the
 * contract's View callbacks. Loading calls map to the base class indicator, errors to a long
 * toast, and the loaded content goes to the custom repair view. onDestroy detaches the presenter.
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
import com.pellezo.work.contracts.AndroidCarRepairOrderDetContract;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.presenters.AndroidCarRepairOrderDetPresenter;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.AndroidCarRepairView;

/**
 * 车辆维修详情
 */
public class AndroidCarRepairOrderDetActivity extends BaseActivity implements AndroidCarRepairOrderDetContract.View {

    @BindView(R.id.top_title)
    TextView topTitle; //top 标题
    @BindView(R.id.android_car_repair_view)
    AndroidCarRepairView androidCarRepairView; //车辆维修的内容

    private AndroidCarRepairOrderDetPresenter presenter;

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
        // The status bar gets dark text, with a Flyme-specific font color, as part of supplying
        // the layout.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black_font)//修改flyme OS状态栏字体颜色
                .init();
        return R.layout.act_andro_car_repair_order_det;
    }

    @Override
    protected void create(Bundle savedInstanceState) {

        topTitle.setText(getString(R.string.android_car_repair_order_det));

        //获取传过来的值
        Intent intent = getIntent();

        // The presenter is created before the ID check, so every path through create leaves one
        // for onDestroy to detach.
        presenter = new AndroidCarRepairOrderDetPresenter(this);

        if (intent != null) {

            //获取数据详情
            String order_id = intent.getStringExtra("ID");
            // A null or empty ID sends no request: the error toast appears and the screen closes
            // at once.
            if (!TextUtils.isEmpty(order_id)) { //合法性判断
                presenter.CarRepairOrderInfoByAndroid(this, order_id);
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
    public void showLoding(String message) {
        showLoading(message);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void onError(String message) {
        ToastUtil.showLongToast(message);
    }


    @Override
    public void onSuccess(AndroidcarRepairOrderDetModel.ContentBean data) {

        // Any exception thrown while rendering the response is caught and printed, so bad data
        // leaves the view as it was instead of crashing the screen.
        try {

            //展示车辆维修数据
            androidCarRepairView.showView(data);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before create assigned the presenter.
        if (presenter != null) {
            //解绑
            presenter.detach();
        }
    }


    @OnClick(R.id.top_back_image)
    public void onViewClicked() {
        finish();
    }
}
