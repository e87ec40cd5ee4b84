/*
 * Shows the detail screen for one landfill bucket and charts its recorded level heights over a
 * chosen period. create parses a LandFillsEntity.ContentBean from the intent's "Json" extra and
 * uses it for the title and the equipment number. Taps on the three period views call
 * presenter.changeStatus with type 1, 2 or 3, and the presenter reports back through
 * changeStatusBack, which hands the type to SlideMenuView.invaliDateView. The activity is
 * registered as the menu's listener. When onInvaliSuccessListsner receives a type, it builds the
 * time range and requests chart data, and that data arrives in onSuccess to be drawn. The loading
 * and error callbacks map onto BaseActivity's loading dialog and a toast.
 */
package com.pellezo.work.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.contracts.LandFillsDetContract;
import com.pellezo.work.models.LandFillsEntity;
import com.pellezo.work.models.LandFillsRecordEntity;
import com.pellezo.work.presenters.LandFillsDetPresenter;
import com.pellezo.work.utils.GsonImpl;
import com.pellezo.work.utils.TimerUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.SlideMenuView;
import com.pellezo.work.view.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LandFillsDetActivity extends BaseActivity implements LandFillsDetContract.View, SlideMenuView.onInvaliDateViewListsner {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.nearly_a_month_value)
    TextView nearlyAMonthValue;
    @BindView(R.id.nearly_a_week_value)
    TextView nearlyAWeekValue;
    @BindView(R.id.today_value)
    TextView todayValue;
    @BindView(R.id.slide_menu_view)
    SlideMenuView slideMenuView;
    @BindView(R.id.view_pager)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.line_chart)
    LineChart lineChart;

    /**
     * Tag built from the runtime simple class name and used for the log output in onSuccess.
     */
    private String TAG = getClass().getSimpleName();
    private LandFillsDetPresenter presenter;
    /**
     * Copied from the intent's bean in create, then passed to the slide menu and to every
     * chart-data request in onInvaliSuccessListsner.
     */
    private String EquipmentNo;

    /**
     * Parsed once in create, and only its equipment number and bucket name are read from it.
     */
    private LandFillsEntity.ContentBean contentBean;

    /**
     * Configures ImmersionBar on the inherited immersionBar field before returning the layout: a
     * white status bar with dark text, with the Flyme font colour set separately.
     */
    @Override
    protected int getContentView() {
        //顶部留白样式
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)//状态栏字体是深色，不写默认为亮色
                .flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.activity_land_fills_det;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The presenter must exist before the changeStatus call at the end of create. The intent
        // must carry a "Json" extra that parses to a non-null bean, because getEquipmentNo is
        // called on the result without a check.
        presenter = new LandFillsDetPresenter(this);
        String landfillsJson = getIntent().getStringExtra("Json");
        contentBean = GsonImpl.get().toObject(landfillsJson, LandFillsEntity.ContentBean.class);
        EquipmentNo = contentBean.getEquipmentNo();
        slideMenuView.setEquipmentNo(EquipmentNo);
        // Concatenating with "" means a null bucket name shows as the text "null" instead of
        // throwing.
        toolbarTitle.setText("" + contentBean.getBucketName());
        slideMenuView.setListsner(this);
        // Starts on type 3, the same type a tap on today_value sends, so the screen opens on
        // today's range.
        presenter.changeStatus(this, 3, nearlyAMonthValue, nearlyAWeekValue, todayValue);
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    //初始化数据
    private void initLineChart() {
        // Builds a fixed sample series of seven points where x runs from 1 to 7 and y = x - 0.5,
        // so x = 3 gives y = 2.5.
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 1; i < 8; i++) {
            float val = (float) (i);
            values.add(new Entry(val, val - 0.5f));
        }

        LineDataSet set1;

        // create a dataset and give it a type
        set1 = new LineDataSet(values, "");
        set1.setHighLightColor(Color.RED);
        set1.setDrawValues(false);
        set1.setDrawCircles(false);

        // create a data object with the datasets
        LineData data = new LineData(set1);

        // set data
        lineChart.setData(data);

        XAxis xAxis = lineChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        Legend legend = lineChart.getLegend();
        legend.setDrawInside(false);

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        lineChart.getLegend().setEnabled(false);

        lineChart.getDescription().setEnabled(false);

        // Red limit line at y = 5.5 on the left axis.
        LimitLine limitLine = new LimitLine(5.5f, "警戒线");
        limitLine.setLineColor(Color.RED);
        limitLine.setTextColor(Color.RED);

        YAxis leftAxis = lineChart.getAxisLeft();

        leftAxis.addLimitLine(limitLine);
        leftAxis.setDrawZeroLine(false);
        lineChart.animateY(1000, Easing.EaseInCirc);
        lineChart.setExtraBottomOffset(5);

        // Index 0 is blank so that the label "第一" falls on x = 1, where the first sample point
        // sits; IndexAxisValueFormatter picks a label by using the x value as the list index.
        final List<String> xAxisValues = new ArrayList<>();
        xAxisValues.add("");
        xAxisValues.add("第一");
        xAxisValues.add("第二");
        xAxisValues.add("第三");
        xAxisValues.add("第四");
        xAxisValues.add("第五");
        xAxisValues.add("第六");
        xAxisValues.add("第七");

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));

        lineChart.invalidate();
    }

    /**
     * The three period views send types 1, 2 and 3, which onInvaliSuccessListsner turns into a
     * month-back, week-back or today start time. Each call is guarded by the presenter null check,
     * and the back arrow simply finishes the activity.
     */
    @OnClick({R.id.nearly_a_month_value, R.id.nearly_a_week_value, R.id.today_value, R.id.arrow_left_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nearly_a_month_value:
                if (presenter != null) {
                    presenter.changeStatus(this, 1, nearlyAMonthValue, nearlyAWeekValue, todayValue);
                }
                break;
            case R.id.nearly_a_week_value:
                if (presenter != null) {
                    presenter.changeStatus(this, 2, nearlyAMonthValue, nearlyAWeekValue, todayValue);
                }
                break;
            case R.id.today_value:
                if (presenter != null) {
                    presenter.changeStatus(this, 3, nearlyAMonthValue, nearlyAWeekValue, todayValue);
                }
                break;
            case R.id.arrow_left_back:
                finish();
                break;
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
    public void changeStatusBack(int type) {
        slideMenuView.invaliDateView(type);
    }

    @Override
    public void onSuccess(List<LandFillsRecordEntity.ContentBean> contentBeans, int status) {
        try {
            Log.e(TAG, "Bad");
            // A null or empty list clears the chart and sets its no-data text instead.
            if (contentBeans != null && contentBeans.size() > 0) {
                ArrayList<Entry> values = new ArrayList<>();
                LandFillsRecordEntity.ContentBean contentBean;
                List<String> timeList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBean = contentBeans.get(i);
                    values.add(new Entry(i, (float) contentBean.getLevelHeight()));
                    if (status == 3) {
                        timeList.add(TimerUtils.dateToStringHM(contentBean.getRecordTime() + ""));
                    } else {
                        timeList.add(TimerUtils.dateToStringMD(contentBean.getRecordTime() + ""));
                    }

                }
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(values, "");
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setDrawValues(true);

                set1.setDrawCircles(true);
                // add the datasets
                LineData data = new LineData(set1);
                // set data
                lineChart.setData(data);
                lineChart.setBackgroundColor(Color.WHITE);

                lineChart.setTouchEnabled(true);
                lineChart.setDragEnabled(true);
                lineChart.setScaleEnabled(true);
                lineChart.setPinchZoom(true);

                XAxis xAxis = lineChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(true);

                lineChart.getDescription().setEnabled(false);

                YAxis yAxis = lineChart.getAxisLeft();
                YAxis yAxisRight = lineChart.getAxisRight();
                // Turns off the right axis so only the left axis scale is shown.
                yAxisRight.setEnabled(false);
                yAxis.enableGridDashedLine(10f, 10f, 0f);
                // The left axis is configured again further down with a maximum of 8f on the same
                // object, and that later call decides the final range of 0 to 8.
                yAxis.setAxisMaximum(6f);
                yAxis.setAxisMinimum(0f);

                // The warning line sits at 5.5, and its label repeats that value in metres.
                LimitLine limitLine = new LimitLine(5.5f, "警戒线(5.5m)");
                limitLine.setLineColor(Color.RED);
                limitLine.setTextColor(Color.RED);

                YAxis leftAxis = lineChart.getAxisLeft();

                leftAxis.addLimitLine(limitLine);
                leftAxis.setDrawZeroLine(false);

                leftAxis.setAxisMinimum(0f);
                leftAxis.setAxisMaximum(8f);

                lineChart.animateY(1000, Easing.EaseInCirc);
                lineChart.setExtraBottomOffset(5);
                Legend legend = lineChart.getLegend();
                legend.setForm(Legend.LegendForm.LINE);
                // Replaces the legend with a single custom red entry for the warning line, so the
                // dataset's empty label does not appear.
                List<LegendEntry> entries = new LinkedList<>();
                LegendEntry entry = new LegendEntry("警戒线", Legend.LegendForm.DEFAULT, 8f, 10f, null, getResources().getColor(R.color.red));
                entries.add(entry);
                legend.setEntries(entries);

                legend.setDrawInside(false);
                legend.setFormSize(8f);
                legend.setFormToTextSpace(4f);
                legend.setXEntrySpace(6f);
                xAxis.setValueFormatter(new IndexAxisValueFormatter(timeList));
                lineChart.invalidate();
            } else {
                lineChart.setNoDataText("暂无无数据");
                lineChart.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "onSuccess Error:" + e.getMessage());

        }

    }

    @Override
    public void onInvaliSuccessListsner(int type) {
        //请求当前时间
        String end = TimerUtils.getCurrentYMDHMSTime();
        String start = "";
        if (type == 1) {
            start = TimerUtils.getDateBeforeMonth() + " 00:00:00";
        } else if (type == 2) {
            start = TimerUtils.getDateBeforeWeek() + " 00:00:00";
        } else if (type == 3) {
            start = TimerUtils.getCurrentYMDTime() + " 00:00:00";
        }
        presenter.initViewPager(this, slideMenuView, viewPager);
        presenter.requestChartData(this, EquipmentNo, start, end, type);
    }

    @Override
    public void onClickView(int position, View view) {
        //切换当前的窗口
        viewPager.setCurrentItem(position);
    }
}
