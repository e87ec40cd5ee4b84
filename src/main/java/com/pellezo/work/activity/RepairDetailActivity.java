/*
 * Shows the details of one repair record. create reads the id passed through getIntent, sets the
 * title and calls getRepairDetail once. The request's callback writes mileage, start and end
 * times, repair shop and cost into the bound TextViews, each with a fixed label. A non-200 or
 * bodiless reply is dropped silently, an err other than "0" shows the server's errtxt, and a
 * transport failure shows a network error toast.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.RepairDetailBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.car_mile_tv)
    TextView carMileTv;
    @BindView(R.id.car_repair_start_tv)
    TextView carRepairStartTv;
    @BindView(R.id.car_repair_name_tv)
    TextView carRepairNameTv;
    @BindView(R.id.car_repair_end_tv)
    TextView carRepairEndTv;
    @BindView(R.id.car_repair_cost_tv)
    TextView carRepairCostTv;

    private String repairId;

    /**
     * The id is stored under REPAIR_DETAIL_ID, the same key create reads back.
     */
    public static Intent getIntent(String repairId) {
        Intent intent = IntentUtil.getIntent(RepairDetailActivity.class);
        intent.putExtra("REPAIR_DETAIL_ID", repairId);
        return intent;
    }

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_repair_detail;
    }

    @Override
    protected boolean isTranslateBar() {
        // Returns true here, whereas the list screen returns false.
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("维修记录详情");
        repairId = getIntent().getStringExtra("REPAIR_DETAIL_ID");
        getRepairDetail(repairId);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View v) {
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    private void getRepairDetail(String repairId) {
        NetWork.newInstance().getRepairDetail(repairId, new Callback<RepairDetailBean>() {
            @Override
            public void onResponse(Call<RepairDetailBean> call, Response<RepairDetailBean> response) {
                // A non-200 status or a missing body leaves the views at their layout defaults,
                // and no message is shown.
                if (response.code() != 200 || response.body() == null) {
                    return;
                }
                // This endpoint reports status through err and errtxt rather than the code and msg
                // fields that the list endpoint uses.
                if (!TextUtils.equals("0", response.body().getErr())) {
                    ToastUtil.showShortToast(response.body().getErrtxt());
                    return;
                }
                // Each value is placed between fixed Chinese label text and a unit: km for mileage
                // and yuan for cost.
                carMileTv.setText("行车里程：" + response.body().getMileage() + "km");
                carRepairStartTv.setText("维修开始时间：" + response.body().getAppointmentBeginTime());
                carRepairNameTv.setText("维修厂商：" + response.body().getFactorName());
                carRepairEndTv.setText("维修修复时间：" + response.body().getAppointmentEndTime());
                carRepairCostTv.setText("维修费用：" + response.body().getTotalAmount() + "元");
            }

            @Override
            public void onFailure(Call<RepairDetailBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}
