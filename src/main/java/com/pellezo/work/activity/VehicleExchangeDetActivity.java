/*
 * Shows one vehicle/GPS binding record passed in as JSON and lets the user go on to change it.
 * create reads the "json" and "companyName" extras, parses the JSON into a
 * GpsOrCarModels.ContentBean and fills four text fields. The raw JSON string is kept so the
 * release button can forward it unchanged to ChangeVehicleActivity. The screen closes on the back
 * arrow, or when an EvenetType of FINISH_VEHICLE arrives through onEvent. The contract's loading
 * and error callbacks map to the base class's loading dialog and a long toast.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.contracts.VehicleChangeDetContract;
import com.pellezo.work.event.EvenetType;
import com.pellezo.work.models.GpsOrCarModels;
import com.pellezo.work.utils.GsonImpl;
import com.pellezo.work.utils.ToastUtil;

public class VehicleExchangeDetActivity extends BaseActivity implements VehicleChangeDetContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.projetc_company_value)
    TextView projetcCompanyValue;
    @BindView(R.id.car_no_value)
    TextView carNoValue;
    @BindView(R.id.gps_no_value)
    TextView gpsNoValue;
    @BindView(R.id.gps_no_time_value)
    TextView gpsNoTimeValue;
    private String json;

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_vehicle_exchange_det;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    public void onEvent(Object message) {
        super.onEvent(message);
        // Messages of any other class, and events of any other type, are ignored.
        if (message instanceof EvenetType){
            if (((EvenetType) message).getType() == EvenetType.FINISH_VEHICLE){
                finish();
            }
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("车辆绑定");

        Intent intent = getIntent();
        // Kept in a field, not only parsed, because onClick passes this exact string on.
        json = intent.getStringExtra("json");
        String companyName = intent.getStringExtra("companyName");
        GpsOrCarModels.ContentBean contentBean = GsonImpl.get().toObject(json, GpsOrCarModels.ContentBean.class);

        // Concatenating with an empty string shows the text null when the extra is missing,
        // instead of failing.
        projetcCompanyValue.setText("" + companyName);
        // Null car and GPS numbers are shown as empty text.
        carNoValue.setText(contentBean.getCarNo() == null ? "" : contentBean.getCarNo());
        gpsNoValue.setText(contentBean.getGpsEquipmentNo() == null ? "" : contentBean.getGpsEquipmentNo());
        gpsNoTimeValue.setText("" + contentBean.getGpsTime());
    }

    @Override
    public void showLoding(String loadingTitle) {
        showLoading(loadingTitle);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void onError(String errMsg) {
        ToastUtil.showLongToast(errMsg);
    }

    @OnClick({R.id.arrow_left_back, R.id.release_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.arrow_left_back:
                finish();
                break;
            case R.id.release_btn:
                // The record is forwarded as the same JSON this screen received, so
                // ChangeVehicleActivity works from the original data rather than from the
                // displayed text.
                Intent intent = new Intent(VehicleExchangeDetActivity.this, ChangeVehicleActivity.class);
                intent.putExtra("json", json);
                startActivity(intent);
                break;
        }
    }
}
