/*
 * Shows one vehicle's fuel-cost and mileage trends as two line charts, with the toolbar title
 * taken from the vehicle number in the launching intent. On create it requests both series for a
 * default range. Each network callback clears its lists, refills them from the response content
 * and redraws its chart through the shared styling helper. Date pickers store a begin and an end
 * string for each chart, and the two query buttons check that begin comes before end before
 * sending a new request. The label lists are fields because each chart's x-axis formatter reads
 * them by index after the request completes.
 */
package com.pellezo.work.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.MileageAnalyseBean;
import com.pellezo.work.data.api.work.model.OilAnalyseBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @content: 油耗管理页
 */


public class FuelSchedulingActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.oil_cost_chart)
    LineChart oilCostChart;
    @BindView(R.id.mileage_line_chart)
    LineChart mileageLineChart;
    @BindView(R.id.oil_begin_tv)
    TextView oilBeginTv;
    @BindView(R.id.oil_end_tv)
    TextView oilEndTv;
    @BindView(R.id.milage_begin_tv)
    TextView milageBeginTv;
    @BindView(R.id.milage_end_tv)
    TextView milageEndTv;

    /**
     * Shared formatters: sdf gives day precision for the mileage request and sdf1 gives month
     * precision for the fuel request; both patterns are fixed-width and zero-padded, so the
     * strings they produce sort in the same order as the dates.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM");
    //油耗横轴日期列表
    private List<String> oilXList = new ArrayList<>();
    /**
     * Mileage x-axis labels; entry i of milageList is plotted at x = i and labelled with entry i
     * here.
     */
    private List<String> milageXList = new ArrayList<>();
    //本车油费列表
    private List<Double> carOilCostList = new ArrayList<>();
    //公司同类车油费列表
    private List<Double> companyCaroilCostList = new ArrayList<>();
    //集团同类车油费列表
    private List<Double> groupCaroilCostList = new ArrayList<>();
    //里程列表
    private List<Double> milageList = new ArrayList<>();
    /**
     * Read from the intent extras in create; carId is sent with every request.
     */
    private String carId, carNo;
    /**
     * Set only by the picker callbacks and read by the query buttons; each stays null until its
     * picker has been used.
     */
    private String oilBeginDate, oilEndDate, milageBeginDate, milageEndDate;

    /**
     * Builds the launching intent with the two extras that create reads back, so the keys here
     * must match the ones used there.
     */
    public static Intent getIntent(String carId, String carNo) {
        Intent intent = IntentUtil.getIntent(FuelSchedulingActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_NO", carNo);
        return intent;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        carId = getIntent().getStringExtra("CAR_ID");
        carNo = getIntent().getStringExtra("CAR_NO");
        toolbarTitle.setText(carNo);
        // The default range ends today and starts five calendar days earlier. The fuel request
        // sends both ends as year-month, so when those five days fall inside one month the two
        // strings are equal.
        getOilCostData(carId, sdf1.format(getBeforeOrAfterDate(new Date(), -5)), sdf1.format(new Date()));
        // The mileage request uses the same five-day span at day precision.
        getMileageData(carId, sdf.format(getBeforeOrAfterDate(new Date(), -5)), sdf.format(new Date()));
    }

    /**
     * initialization chart 渲染数据
     */
    private void initOilCostChart() {
        // One entry list per series, with x set to the list index. The three series line up with
        // the oilXList labels because the response loop appends to all four lists together.
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        ArrayList<Entry> values3 = new ArrayList<Entry>();
        for (int i = 0; i < carOilCostList.size(); i++) {
            Entry entry = new Entry(i, carOilCostList.get(i).floatValue());
            values1.add(entry);
        }
        for (int i = 0; i < companyCaroilCostList.size(); i++) {
            Entry entry = new Entry(i, companyCaroilCostList.get(i).floatValue());
            values2.add(entry);
        }
        for (int i = 0; i < groupCaroilCostList.size(); i++) {
            Entry entry = new Entry(i, groupCaroilCostList.get(i).floatValue());
            values3.add(entry);
        }
        // Each set gets its own line colour. initLine also reconfigures the shared x-axis on every
        // call, and every call passes the same label list.
        LineDataSet set1 = new LineDataSet(values1, "本车油耗");
        initLine(oilCostChart, set1, Color.RED, oilXList, "油耗分析");
        LineDataSet set2 = new LineDataSet(values2, "公司同类车油耗");
        initLine(oilCostChart, set2, Color.GREEN, oilXList, "油耗分析");
        LineDataSet set3 = new LineDataSet(values3, "集团同类车油耗");
        initLine(oilCostChart, set3, Color.YELLOW, oilXList, "油耗分析");
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        dataSets.add(set2);
        dataSets.add(set3);
        // Replaces any previous data on the chart, and invalidate forces the redraw.
        LineData data = new LineData(dataSets);
        oilCostChart.setData(data);
        oilCostChart.invalidate();
    }

    /**
     * Single-series counterpart of the fuel chart: plots milageList at x = index against the
     * milageXList labels.
     */
    private void initMileageChart() {
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        for (int i = 0; i < milageList.size(); i++) {
            Entry entry = new Entry(i, milageList.get(i).floatValue());
            values1.add(entry);
        }
        LineDataSet set1 = new LineDataSet(values1, "本车里程");
        initLine(mileageLineChart, set1, Color.GREEN, milageXList, "里程分析");
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        LineData data = new LineData(dataSets);
        mileageLineChart.setData(data);
        mileageLineChart.invalidate();
    }

    /**
     * 获取油耗接口数据
     */
    private void getOilCostData(String carId, String beginDate, String endDate) {
        // The response is handled in three tiers. A missing body or a non-200 status shows a
        // generic network toast. A body whose result flag is false or whose code is not "0" shows
        // the server's message. Only a successful body replaces the chart data.
        NetWork.newInstance().getCarOilAalyse(carId, beginDate, endDate, new Callback<OilAnalyseBean>() {
            @Override
            public void onResponse(Call<OilAnalyseBean> call, Response<OilAnalyseBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // All four lists are cleared before refilling, so a shorter new range
                        // never leaves stale points from the previous query.
                        oilXList.clear();
                        carOilCostList.clear();
                        companyCaroilCostList.clear();
                        groupCaroilCostList.clear();
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            // The label and the three values for row i are appended together,
                            // which keeps index i aligned across every list.
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                oilXList.add(response.body().getContent().get(i).getReportDateStr());
                                carOilCostList.add(Double.valueOf(response.body().getContent().get(i).getOil()));
                                companyCaroilCostList.add(Double.valueOf(response.body().getContent().get(i).getCompanyOil()));
                                groupCaroilCostList.add(Double.valueOf(response.body().getContent().get(i).getGroupOil()));
                            }
                            initOilCostChart();
                        } else {
                            // Empty content leaves the lists cleared, and the chart drops its
                            // old data so the no-data text is shown.
                            oilCostChart.setNoDataText("暂无数据");
                            oilCostChart.clear();
                        }

                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<OilAnalyseBean> call, Throwable t) {
                // A failed call leaves the previous chart and lists untouched.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 获取里程接口数据
     */
    private void getMileageData(String carId, String beginDate, String endDate) {
        // Uses the same response tiers as the fuel request, but fills only the mileage labels and
        // values.
        NetWork.newInstance().getCarMileageAalyse(carId, beginDate, endDate, new Callback<MileageAnalyseBean>() {
            @Override
            public void onResponse(Call<MileageAnalyseBean> call,
                                   Response<MileageAnalyseBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        milageList.clear();
                        milageXList.clear();
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                milageXList.add(response.body().getContent().get(i).getReportDateStr());
                                milageList.add(Double.valueOf(response.body().getContent().get(i).getMileage()));
                            }
                            initMileageChart();
                        } else {
                            mileageLineChart.setNoDataText("暂无数据");
                            mileageLineChart.clear();
                        }

                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<MileageAnalyseBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 日期加减天数
     */
    public static Date getBeforeOrAfterDate(Date date, int day) {
        // Calendar.add normalises overflow, so a negative count that crosses the start of a month
        // moves into the previous month or year instead of producing an invalid day. For example,
        // day 3 minus 5 becomes day 28 when the previous month has 30 days.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /**
     * 折线图渲染样式
     */
    private void initLine(LineChart lineChart, LineDataSet lineDataSet, int color, final List<String> labels, String descri) {
        // Applies shared styling to one data set and to its chart. The chart-level and axis
        // settings are overwritten on every call, so the last call for a chart decides them.
        lineChart.getDescription().setEnabled(false);
        // 是否展示网格线
        lineChart.setDrawGridBackground(false);
        // 是否显示边界
        lineChart.setDrawBorders(false);
        //设置折线及“点”的颜色
        lineDataSet.setColor(color);
        // Point circles are green for every series, whatever line colour was passed.
        lineDataSet.setCircleColor(Color.GREEN);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        // Dashed highlight line made of 10-unit dashes with 5-unit gaps, starting at phase 0.
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        lineDataSet.setHighlightLineWidth(2f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setHighLightColor(Color.RED);
        lineDataSet.setValueTextSize(9f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setFillColor(Color.BLACK);
        // 设置曲线模式
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        // 获取x轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(5f);
        // Granularity 1 keeps the axis from labelling positions between integer x values, where
        // the formatter's truncation would repeat an index.
        xAxis.setGranularity(1f);
        // The formatter holds the label list itself rather than a copy, so later refills of that
        // list change the labels shown.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates toward zero, so 2.0 maps to labels.get(2). Indices outside
                // the list, which the axis can ask for at its edges, give an empty label instead
                // of an exception.
                int index = (int) value;
                if (index < 0 || index >= labels.size()) {
                    return "";
                }
                return labels.get(index);
            }
        });
        // 是否显示右侧y轴
        lineChart.getAxisRight().setEnabled(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_fuel_scheduling;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * A single handler serves all seven clickable views. The binding class forwards each click
     * here, and the view id selects the branch.
     */
    @OnClick({R.id.toolbar_back, R.id.oil_begin_tv, R.id.oil_end_tv, R.id.milage_begin_tv, R.id.milage_end_tv, R.id.milage_btn, R.id.oil_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // The fuel pickers show only year and month and store yyyy-MM, the same format as the
            // default fuel request.
            case R.id.oil_begin_tv:
                //月份起始时间选择
                @SuppressLint("SimpleDateFormat") final
                TimePickerView pvTime = new TimePickerBuilder(FuelSchedulingActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                        oilBeginDate = sdf.format(date);
                        oilBeginTv.setText(oilBeginDate);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .build();
                pvTime.show();
                break;
            case R.id.oil_end_tv:
                //月份结束时间选择
                @SuppressLint("SimpleDateFormat") final
                TimePickerView pvTime1 = new TimePickerBuilder(FuelSchedulingActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                        oilEndDate = sdf.format(date);
                        oilEndTv.setText(oilEndDate);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .build();
                pvTime1.show();
                break;
            // The mileage pickers store day precision, matching the format of the default mileage
            // request.
            case R.id.milage_begin_tv:
                //公历月份时间起始
                @SuppressLint("SimpleDateFormat") final TimePickerView pvTime2 = new TimePickerBuilder(this,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                milageBeginDate = sdf.format(date);
                                milageBeginTv.setText(milageBeginDate);
                            }
                        }).setType(new boolean[]{true, true, false, false, false, false})
                        .build();
                pvTime2.show();
                break;
            case R.id.milage_end_tv:
                //公历月份时间结束
                @SuppressLint("SimpleDateFormat") final TimePickerView pvTime3 = new TimePickerBuilder(this,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                milageEndDate = sdf.format(date);
                                milageEndTv.setText(milageEndDate);
                            }
                        }).setType(new boolean[]{true, true, false, false, false, false})
                        .build();
                pvTime3.show();
                break;
            case R.id.milage_btn:
                // Emptiness is checked on the TextViews, and the picker callbacks fill each of
                // them together with its date field.
                if (TextUtils.isEmpty(milageBeginTv.getText().toString()) || TextUtils.isEmpty(milageEndTv.getText().toString()))
                    ToastUtil.showShortToast("请填写起止时间！");
                else {
                    // Plain string comparison is chronological here because both values share one
                    // fixed-width, zero-padded pattern: the year digits decide first, then the
                    // month, then the day. An equal range and a reversed range are rejected with
                    // different toasts.
                    if (milageBeginDate.compareTo(milageEndDate) < 0) {
                        getMileageData(carId, milageBeginDate, milageEndDate);
                    } else if (milageBeginDate.compareTo(milageEndDate) == 0) {
                        ToastUtil.showShortToast("起始时间不能等于结束时间！");
                    } else if (milageBeginDate.compareTo(milageEndDate) > 0) {
                        ToastUtil.showShortToast("起始时间不能大于结束时间！");
                    }
                }
                break;
            case R.id.oil_btn:
                // Applies the same validation as the mileage query, here on the year-month
                // strings.
                if (TextUtils.isEmpty(oilBeginTv.getText().toString()) || TextUtils.isEmpty(oilEndTv.getText().toString()))
                    ToastUtil.showShortToast("请填写起止时间！");
                else {
                    if (oilBeginDate.compareTo(oilEndDate) < 0) {
                        getOilCostData(carId, oilBeginDate, oilEndDate);
                    } else if (oilBeginDate.compareTo(oilEndDate) == 0) {
                        ToastUtil.showShortToast("起始时间不能等于结束时间！");
                    } else if (oilBeginDate.compareTo(oilEndDate) > 0) {
                        ToastUtil.showShortToast("起始时间不能大于结束时间！");
                    }
                }
                break;
        }
    }

}
