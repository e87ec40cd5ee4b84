/*
 * Shows a yearly fuel-refill report. A year picker in the list header chooses the year, getData
 * fetches that year's records for the company id stored in preferences, and the reply fills the
 * list rows and a summary line in the header. create builds the adapter and header before the
 * first fetch, which uses the current year, and each later pick updates the header label and
 * fetches again. headView is shared between create and the network callback, so it must be
 * inflated before getData is called.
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
import com.pellezo.work.adapter.AddFuelStatisticsAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetOilDataReportListBean;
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

public class AddFuelStatisticalActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.thing_statistics_rv)
    RecyclerView thingStatisticsRv;
    private AddFuelStatisticsAdapter addFuelStatisticsAdapter;
    private SpUtils spUtils;
    /**
     * Only the adapter's starting data; each successful reply hands the adapter a different list
     * through setNewData.
     */
    private List<GetOilDataReportListBean.ContentBean.RecodeListBean> list = new ArrayList<>();
    private View headView;
    /**
     * Last year chosen in the picker, formatted with the pattern "yyyy".
     */
    private String dates;
    /**
     * Read once in create from the COMPANY_ID preference and sent with every request.
     */
    private String companyId;

    @Override
    protected int getContentView() {
        // The status bar settings are applied by init before the layout id is returned.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false) //false表示状态栏字体还是白色
                .statusBarColor(R.color.app_main_real_color)//状态栏颜色
                .flymeOSStatusBarFontColor(com.pellezo.work.R.color.white) //修改flyme OS状态栏字体颜色
                .init(); //必须调用方可应用以上所配置的参数
        return R.layout.activity_add_fuel_statistical;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("加油统计");
        spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        // The header holds the year picker and the summary line; setHeaderAndEmpty(true) keeps it
        // visible when the list is empty, so another year can still be chosen.
        headView = UIUtil.inflate(R.layout.add_fuel_statistical_view, this);
        addFuelStatisticsAdapter = new AddFuelStatisticsAdapter(list);
        thingStatisticsRv.setAdapter(addFuelStatisticsAdapter);
        addFuelStatisticsAdapter.openLoadAnimation();
        addFuelStatisticsAdapter.addHeaderView(headView);
        addFuelStatisticsAdapter.setHeaderAndEmpty(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        thingStatisticsRv.setLayoutManager(layoutManager);
        ((TextView) headView.findViewById(R.id.upload_time_tv)).setText(getNowDateFormat("yyyy") + "年");
        getData(getNowDateFormat("yyyy"));
        headView.findViewById(R.id.upload_time_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker shows only the year column, because the first flag passed to setType
                // is the only true one; the chosen Date is reduced to its "yyyy" string before
                // fetching.
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(AddFuelStatisticalActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                        dates = sdf.format(date);
                        ((TextView) headView.findViewById(R.id.upload_time_tv)).setText(sdf.format(date) + "年");
                        getData(dates);
                    }
                });
                timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false}).build().show();
            }
        });
    }

    /**
     * A reply counts as a success only with a non-null body, HTTP 200, a true result flag and code
     * "0"; the rows and the summary are updated only then.
     */
    private void getData(String dates) {
        NetWork.newInstance().GetOilDataReportList(dates, companyId, new Callback<GetOilDataReportListBean>() {
            @Override
            public void onResponse(Call<GetOilDataReportListBean> call, Response<GetOilDataReportListBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Rows are replaced, or cleared when the new list is empty; the summary line
                        // is rewritten on every successful reply.
                        if (!ListUtil.isEmpty(response.body().getContent().getRecodeList())) {
                            addFuelStatisticsAdapter.setNewData(response.body().getContent().getRecodeList());
                        } else {
                            addFuelStatisticsAdapter.setNewData(new ArrayList<GetOilDataReportListBean.ContentBean.RecodeListBean>());
                        }
                        ((TextView) headView.findViewById(R.id.sum_thing_statistics_tv)).setText("加油次数：" + response.body().getContent().getYearTotalCount() + "次 " +
                                "平均加油金额：" + response.body().getContent().getYearAverageMoney() + "元 " + "加油总金额：" + response.body().getContent().getYearTotalMoney() + "元");
                    } else {
                        // The body was parsed but the server marked the call unsuccessful, so its
                        // message is shown and the list and summary stay as they were.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A null body or a non-200 status gets a generic network-error toast.
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetOilDataReportListBean> call, Throwable t) {
                // On a transport failure the rows and summary keep whatever the last successful
                // reply set.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        // Only the back view is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    //获得当前日期的字符串格式
    public static String getNowDateFormat(String format) {
        if (format == null) return null;
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(new Date());
    }
}
