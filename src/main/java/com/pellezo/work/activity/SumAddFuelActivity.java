/*
 * Shows a company's monthly fuel records as a paged list under a header that holds the chosen
 * month and that month's total volume and cost. create requests page 1 of the current month, the
 * header's month picker restarts at page 1 for another month, and the load-more footer asks for
 * the next page; all three go through getData, which appends to the shared list. The page counter
 * mPage and the selected month dates are shared by these paths, and getData drops any response
 * whose month no longer matches the selection.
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.SumAddFuelAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetOilListByCompanyIdBean;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SumAddFuelActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.thing_statistics_rv)
    RecyclerView thingStatisticsRv;
    @BindView(R.id.add_fuel_refresh)
    SmartRefreshLayout addFuelRefresh;

    private SumAddFuelAdapter sumAddFuelAdapter;
    private SpUtils spUtils;
    private String companyId;
    /**
     * Last page requested: load-more raises it before the request, and an empty or failed page
     * lowers it again, so the next load-more retries that page number.
     */
    private int mPage = 1;
    /**
     * Month picked as yyyy-MM; null until the first pick, and every reader then falls back to the
     * current month.
     */
    private String dates;
    private View headView;
    /**
     * Each page is appended here and the whole list is given back to the adapter, so a month
     * change must clear it first.
     */
    private List<GetOilListByCompanyIdBean.ContentBean.RecodeListBean> list = new ArrayList<>();

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_sum_add_fuel;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("加油统计");
        spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        headView = UIUtil.inflate(R.layout.sum_add_fuel_view,this);
        sumAddFuelAdapter = new SumAddFuelAdapter(list);
        thingStatisticsRv.setAdapter(sumAddFuelAdapter);
        sumAddFuelAdapter.openLoadAnimation();
        sumAddFuelAdapter.addHeaderView(headView);
        // Keeps the header visible together with the empty view, so a month without records can
        // still be changed.
        sumAddFuelAdapter.setHeaderAndEmpty(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        thingStatisticsRv.setLayoutManager(layoutManager);
        ((TextView)headView.findViewById(R.id.upload_time_tv)).setText(getNowDateFormat("yyyy-MM"));
        // The first load runs with dates still null, which matches the current-month fallback in
        // getData's month check, so its response is kept.
        getData(getNowDateFormat("yyyy-MM"),mPage);
        initRefresh();
        sumAddFuelAdapter.setEmptyView(R.layout.empty_data_view, thingStatisticsRv);

        headView.findViewById(R.id.upload_time_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        TimePickerView pvTime = new TimePickerBuilder(SumAddFuelActivity.this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                                dates = formatter.format(date);
                                ((TextView)headView.findViewById(R.id.upload_time_tv)).setText(formatter.format(date));
                                // Setting dates above, then clearing and resetting the page, keeps
                                // the new month's rows from joining the old month's rows, and an
                                // in-flight old-month response now fails the month check.
                                list.clear();
                                mPage = 1;
                                getData(dates,mPage);
                            }
                        })
                                .setType(new boolean[]{true, true, false, false, false, false})
                                .build();
                        pvTime.show();
            }
        });
    }

    private void initRefresh() {
        addFuelRefresh.setRefreshFooter(new ClassicsFooter(SumAddFuelActivity.this));
        // Pull-down refresh is off; the footer only loads further pages.
        addFuelRefresh.setEnableRefresh(false);
        addFuelRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPage++;
                // keep paging within the selected month
                getData(TextUtils.isEmpty(dates) ? getNowDateFormat("yyyy-MM") : dates, mPage);
                // Ends the footer animation after a fixed 2000 ms, whenever the response arrives.
                addFuelRefresh.finishLoadMore(2000);
            }
        });
    }


    private void getData(final String month, final int page) {
        NetWork.newInstance().GetOilListByCompanyId(month, companyId, page, 10, new Callback<GetOilListByCompanyIdBean>() {
            @Override
            public void onResponse(Call<GetOilListByCompanyIdBean> call, Response<GetOilListByCompanyIdBean> response) {
                // month is the value captured for this request; if the user picked another month
                // meanwhile, the response is ignored.
                if (!TextUtils.equals(month, TextUtils.isEmpty(dates) ? getNowDateFormat("yyyy-MM") : dates)) {
                    return;
                }
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent().getRecodeList())) {
                            for (int i = 0; i < response.body().getContent().getRecodeList().size(); i++) {
                                list.add(response.body().getContent().getRecodeList().get(i));
                            }
                        } else {
                            // An empty page steps mPage back, except at page 1. For example, pages
                            // 1 to 3 are full, load-more sets mPage to 4, and page 4 comes back
                            // empty, so mPage returns to 3.
                            if (mPage - 1 != 0) {
                                mPage--;
                            }
                        }
                        // The adapter always gets the full accumulated list; the header totals
                        // come from the latest successful response.
                        sumAddFuelAdapter.setNewData(list);
                        ((TextView)headView.findViewById(R.id.sum_thing_statistics_tv)).setText("加油量："+response.body().getContent().getTotalAmount()+" L"+"  加油金额："+response.body().getContent().getTotalCostMoney()+"元");
                    } else {
                        stepBackPage(page);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }

                } else {
                    stepBackPage(page);
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetOilListByCompanyIdBean> call, Throwable t) {
                // The page steps back only while the failed request still belongs to the selected
                // month; the toast shows either way.
                if (TextUtils.equals(month, TextUtils.isEmpty(dates) ? getNowDateFormat("yyyy-MM") : dates)) {
                    stepBackPage(page);
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Only pages above 1, and only if no later request has moved mPage on: a failed page 4 with
     * mPage 4 leaves mPage 3, but mPage 5 stays.
     */
    private void stepBackPage(int page) {
        if (page > 1 && page == mPage) {
            mPage--;
        }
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
     * Formats the current time in the default time zone; a null pattern yields null instead of a
     * formatter exception.
     */
    public static String getNowDateFormat(String format) {
        if (format == null) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date currentTime = new Date();//get current time
        return formatter.format(currentTime);
    }
}
