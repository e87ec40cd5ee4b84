/*
 * Reads the record kind and car id from its extras and picks the title and message by whether the
 * kind is 4. A tap closes the page, opening the car's record list first when the tapped view is
 * look_record_tv.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.utils.IntentUtil;

/**
 * Success page after a refuel (REGISTER_TYPE from the refuel form) or a car return (4). It can
 * open the car's matching records.
 */
public class UploadSuccessActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.success_tv)
    TextView successTv;
    private int type;
    private String carId;

    public static Intent getIntent(int type, String carId) {
        Intent intent = IntentUtil.getIntent(UploadSuccessActivity.class);
        intent.putExtra("REGISTER_TYPE", type);
        intent.putExtra("CAR_ID", carId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_upload_success;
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
        // A missing extra gives -1, which, like any value other than 4, shows the refuel texts.
        type = getIntent().getIntExtra("REGISTER_TYPE", -1);
        carId = getIntent().getStringExtra("CAR_ID");
        toolbarTitle.setText(type == 4 ? "收车登记" : "加油登记");
        successTv.setText(type == 4 ? "收车成功" : "加油登记成功");
    }

    /**
     * Every bound click closes this screen. Only look_record_tv first starts a record list, using
     * the same car id: DrawOutRecordActivity for kind 4 and FuelRecordActivity otherwise.
     */
    public void OnClick(View view) {
        if (view.getId() == R.id.look_record_tv) {
            IntentUtil.startActivity(view, type == 4 ? DrawOutRecordActivity.getIntent(carId) : FuelRecordActivity.getIntent(carId));
        }
        finish();
    }
}
