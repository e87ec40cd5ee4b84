/*
 * Shows yearly statistics for reported events as a list of record rows under a header that holds a
 * year selector and a totals line. create reads the company id from preferences, attaches the
 * adapter with that header, shows the current year and requests its data. Picking another year in
 * the picker updates the header and requests again. getData replaces the rows and rewrites the
 * totals text on success. Static helpers also build day-start and day-end strings for a month, and
 * within this file only getNowDateFormat is called.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.EventStatisticsAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetEventDataReportListBean;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatisticalAnalysisActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.thing_statistics_rv)
    RecyclerView thingStatisticsRv;
    private EventStatisticsAdapter eventStatisticsAdapter;
    /**
     * Read once in create and sent with every request, so each year loaded belongs to the same
     * company.
     */
    private String companyId;
    /**
     * Holds the last year picked, as four digits, and is passed straight to getData.
     */
    private String dates;
    /**
     * Inflated separately and added as the adapter's header, so its child views are looked up
     * through this field and not bound like the toolbar fields.
     */
    private View headView;
    private List<GetEventDataReportListBean.ContentBean.RecodeListBean> list = new ArrayList<>();
    private SpUtils spUtils;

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
        // Assigns the inherited immersionBar field and styles the status bar before the layout id
        // is returned.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_statistical_analysis;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("上报事件统计");
        spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        headView = UIUtil.inflate(R.layout.statistical_analysis_view, this);
        eventStatisticsAdapter = new EventStatisticsAdapter(list);
        thingStatisticsRv.setAdapter(eventStatisticsAdapter);
        eventStatisticsAdapter.openLoadAnimation();
        // The header is placed inside the list, so the year picker and totals line scroll with the
        // rows.
        eventStatisticsAdapter.addHeaderView(headView);
        eventStatisticsAdapter.setHeaderAndEmpty(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        thingStatisticsRv.setLayoutManager(manager);
        TextView uploadTimeTv = headView.findViewById(R.id.upload_time_tv);
        // The header starts on the current four-digit year followed by the year character,
        // matching the year requested on the next line.
        uploadTimeTv.setText(getNowDateFormat("yyyy") + "年");
        getData(getNowDateFormat("yyyy"));
        RelativeLayout uploadTimeRl = headView.findViewById(R.id.upload_time_rl);
        uploadTimeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(StatisticalAnalysisActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only the year matters here, because the picker below enables just its
                        // first column, which is the year.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                        dates =sdf.format(date);
                        TextView uploadTimeTv = headView.findViewById(R.id.upload_time_tv);
                        uploadTimeTv.setText(sdf.format(date) + "年");
                        getData(dates);
                    }
                });
                // The array enables year, month, day, hour, minute and second in that order, so
                // only the year wheel is shown.
                timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false}).build().show();
            }
        });
    }

    private void getData(String date) {
        NetWork.newInstance().GetEventDataReportList(date, companyId, new Callback<GetEventDataReportListBean>() {
            @Override
            public void onResponse(Call<GetEventDataReportListBean> call, Response<GetEventDataReportListBean> response) {
                // The body is checked before its fields are read; a missing body or non-200 code
                // gets the generic network error toast.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // A year with no records clears the rows already shown; the totals line
                        // below is always rewritten.
                        if (!ListUtil.isEmpty(response.body().getContent().getRecodeList())) {
                            eventStatisticsAdapter.setNewData(response.body().getContent().getRecodeList());
                        } else {
                            eventStatisticsAdapter.setNewData(new ArrayList<GetEventDataReportListBean.ContentBean.RecodeListBean>());
                        }
                        TextView sumThingStatisticsTv = headView.findViewById(R.id.sum_thing_statistics_tv);
                        // Both rates are printed with two decimals and followed by a percent sign,
                        // so a handled rate of 87.5 shows as (87.50%).
                        sumThingStatisticsTv.setText("上报：" + response.body().getContent().getYearTotalCount() + "次 " + "已处理：" +
                                response.body().getContent().getYearHandledCount() + "件 (" + String.format("%.2f", response.body().getContent().getYearHandledRate()) + "%)" + "  审核通过：" + response.body().getContent().getYearPassedCount() + "件 (" + String.format("%.2f", response.body().getContent().getYearPassedRate()) + "%)");
                    } else {
                        // When the result flag is false or the code is not "0", the server's own
                        // message is shown instead of the generic text.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetEventDataReportListBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }


    /**
     * 获取给定日期所在月的第一天，按指定格式返回
     */
    public static String getFirstDayOfGivenMonth(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date parsed = sdf.parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(parsed);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, 0);
            return sdf.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 获取当前时间指定指定日期的格式
     */
    public static String getNowDateFormat(String format) {
        // A null format returns null, where constructing the formatter would otherwise throw.
        if (format == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date();
        return sdf.format(date);
    }


    /**
     * 得到指定月的最后一天
     */
    public static String getLastDayOfMonth(int month) {
        // Works in the current year and expects month from 1 to 12. Setting the day to 1 before
        // the month stops a late day of the current month rolling the date into the next month.
        // Month 2 gives 29 days in a leap year.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.MONTH, month - 1);
        if (month == 2) {
            cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        } else {
            cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Appends the last second of the day, so the result marks the end of the month's final
        // day.
        return sdf.format(cal.getTime()) + " 23:59:59";
    }


    /**
     * 得到指定月的第一天
     */
    public static String getFirstDayOfMonth(int month) {
        // Works in the current year, changes the 1-based month to Calendar's 0-based value, sets
        // the earliest day and appends the first second of the day.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, month - 1);  // Calendar.MONTH值范围由0到11，故月份统一减1操作！
        cal.set(Calendar.DATE, cal.getActualMinimum(Calendar.DATE)); // 把日期设置为当月第一天
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime()) + " 00:00:00";
    }

}
