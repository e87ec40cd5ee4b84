/*
 * Shows a company's yearly maintenance statistics: a header with a year selector and summary
 * totals sits above a list of per-record rows. create reads the company id from SpUtils, puts the
 * header on the adapter and loads the current year. Choosing another year in the header's picker
 * writes that year to the label and loads it. getData replaces the adapter's rows with each
 * successful response, so the list shows one year at a time, and rewrites the summary line in the
 * header; no paging is done.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.RepairMaintainStatisticsAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetCarRepairDataReportListBean;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 维保统计
 */

public class RepairMaintainStatisticalActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.thing_statistics_rv)
    RecyclerView thingStatisticsRv;
    /**
     * Only the adapter's starting data; later responses are handed to setNewData directly and are
     * not copied into this list.
     */
    private List<GetCarRepairDataReportListBean.ContentBean.RecodeListBean> list = new ArrayList<>();
    private SpUtils spUtils;
    private RepairMaintainStatisticsAdapter repairMaintainStatisticsAdapter;
    /**
     * dates holds the last year picked in the dialog, as four digits formatted with yyyy.
     */
    private String companyId, dates;
    private View headView;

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

        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_repair_maintain_statistical;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("维保统计");
        spUtils = new SpUtils(RepairMaintainStatisticalActivity.this);
        companyId = spUtils.getString("COMPANY_ID");
        // The header carries the year label, its click area and the summary text; every later
        // update finds its views inside it.
        headView = UIUtil.inflate(R.layout.repair_maintain_statistical_view, this);
        repairMaintainStatisticsAdapter = new RepairMaintainStatisticsAdapter(list);
        thingStatisticsRv.setAdapter(repairMaintainStatisticsAdapter);
        repairMaintainStatisticsAdapter.openLoadAnimation();
        repairMaintainStatisticsAdapter.addHeaderView(headView);
        // Asks the adapter to show the header together with its empty state, so the year selector
        // stays reachable when a year has no records.
        repairMaintainStatisticsAdapter.setHeaderAndEmpty(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        thingStatisticsRv.setLayoutManager(linearLayoutManager);
        ((TextView) headView.findViewById(R.id.upload_time_tv)).setText(getNowDateFormat("yyyy") + "年");
        // The first load uses the current year, the same string written to the label just above.
        getData(getNowDateFormat("yyyy"));
        headView.findViewById(R.id.upload_time_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(RepairMaintainStatisticalActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only the year of the chosen date is kept, both for the label and for the
                        // request.
                        SimpleDateFormat sim = new SimpleDateFormat("yyyy");
                        dates = sim.format(date);
                        ((TextView) headView.findViewById(R.id.upload_time_tv)).setText(sim.format(date) + "年");
                        getData(dates);
                    }
                });
                // Of the six picker columns only the first, the year, is enabled, so the dialog
                // offers years alone.
                timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false})
                        .build()
                        .show();
            }
        });
    }

    private void getData(String year) {
        // Each call asks for one full year for the stored company; year is a four-digit string
        // such as the output of getNowDateFormat("yyyy").
        NetWork.newInstance().GetCarRepairDataReportList(year, companyId, new Callback<GetCarRepairDataReportListBean>() {
            @Override
            public void onResponse(Call<GetCarRepairDataReportListBean> call, Response<GetCarRepairDataReportListBean> response) {
                if (response.body() != null && response.code() == 200) {
                    // Success needs both isResult() true and code "0". Any other combination with
                    // a body shows the server's msg and keeps the previous rows and totals.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // An empty record list clears the previous year's rows, and the
                        // header totals are replaced.
                        if (!ListUtil.isEmpty(response.body().getContent().getRecodeList())) {
                            // The response's own list becomes the adapter data. The header line is
                            // then built from three totals; for example, count 5, average 200 and
                            // total 1000 give 维保次数：5次 平均维保金额：200元 维保总金额：1000元.
                            repairMaintainStatisticsAdapter.setNewData(response.body().getContent().getRecodeList());
                        } else {
                            repairMaintainStatisticsAdapter.setNewData(new ArrayList<GetCarRepairDataReportListBean.ContentBean.RecodeListBean>());
                        }
                        ((TextView) headView.findViewById(R.id.sum_thing_statistics_tv)).setText("维保次数：" + response.body().getContent().getYearTotalCount() + "次" +
                                " " + "平均维保金额：" + response.body().getContent().getYearAverageMoney() + "元" +
                                " " + "维保总金额：" + response.body().getContent().getYearTotalMoney() + "元");
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A missing body or a non-200 status is reported as a network error, like a
                    // transport failure below.
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetCarRepairDataReportListBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    //按指定格式返回当前时间
    public static String getNowDateFormat(String dateFormat) {
        // A null pattern returns null instead of formatting. Otherwise the current time is
        // formatted in the device's default time zone and locale.
        if (dateFormat == null) {
            return null;
        }
        SimpleDateFormat dateFormat1 = new SimpleDateFormat(dateFormat);
        return dateFormat1.format(new Date());
    }


    /**
     * Bound to toolbar_back; closes the screen.
     */
    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
