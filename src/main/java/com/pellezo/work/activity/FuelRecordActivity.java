/*
 * Shows a car's fuel records as a paged, scrolling list in which each month's summary row is
 * followed by that month's individual refuelling rows. Three actions feed the same getData request
 * path. The first load and a month chosen in a picker ask for one month, pull-to-refresh asks for
 * page 1 with no month, and load-more asks for the next page of whichever listing was last chosen.
 * All of them share the list field shown by the adapter, the page counter and the selected month
 * in dates. getData appends rows to that list on success, and rollBackPage undoes a failed page
 * increment.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.OilMultiAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarOilListBean;
import com.pellezo.work.data.api.work.model.OilListEntity;
import com.pellezo.work.utils.IntegerUtil;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FuelRecordActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.oil_refresh)
    SmartRefreshLayout oilRefresh;
    @BindView(R.id.oil_list_rv)
    RecyclerView oilListRv;

    /**
     * Car id read from the CAR_ID extra and passed unchanged to every request.
     */
    private String cardId;
    private OilMultiAdapter oilMultiAdapter;
    /**
     * The month of the listing shown as "yyyyMM", for example "202403"; null after a refresh.
     */
    private String dates;
    /**
     * Next page to request. Refresh and a month pick reset it to 1, and each load-more advances it
     * before requesting.
     */
    private int page = 1;
    /**
     * Backing list shared with oilMultiAdapter. Responses only append to it; only refresh and a
     * month pick clear it.
     */
    private List<OilListEntity> list = new ArrayList<>();

    /**
     * Builds the launch intent, storing the id under CAR_ID, the key that create reads back.
     */
    public static Intent getIntent(String cardId) {
        Intent intent = IntentUtil.getIntent(FuelRecordActivity.class);
        intent.putExtra("CAR_ID", cardId);
        return intent;
    }

    @Override
    protected int getContentView() {
        // The status bar is styled here, before the layout id is handed back to the base class.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_fuel_record;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("加油记录");
        cardId = getIntent().getStringExtra("CAR_ID");
        oilMultiAdapter = new OilMultiAdapter(list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        oilListRv.setLayoutManager(mLayoutManager);
        oilListRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.shape_horizontal_oil_divider));
        oilListRv.setAdapter(oilMultiAdapter);
        // The first load asks for page 1 of the current year and month, which load-more continues.
        dates = new SimpleDateFormat("yyyyMM").format(new Date());
        // getMonth() + "" gives the month without a leading zero, for example "3", while the month
        // picker path sends "03"; both strings go through IntegerUtil.parseInt before the request.
        getData(cardId, getYear() + "", getMonth() + "", page, 10);
        oilMultiAdapter.setEmptyView(R.layout.empty_data_view, oilListRv);
        // Tapping a child view in any row opens a month picker, and the chosen month replaces the
        // listing shown.
        oilMultiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {

                TimePickerBuilder builder = new TimePickerBuilder(FuelRecordActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simp = new SimpleDateFormat("yyyyMM");
                        // A pick of March 2024 gives "202403". It is split into "2024" and "03"
                        // for this request and is kept so later load-more calls reuse it.
                        dates = simp.format(date);
                        if (!ListUtil.isEmpty(list)) {
                            // Clearing first keeps the picked month's rows from being appended
                            // after those of the previous listing.
                            list.clear();
                            oilMultiAdapter.notifyDataSetChanged();
                        }
                        page = 1;
                        getData(cardId, dates.substring(0, 4), dates.substring(4, dates.length()),
                                1, 10);
                    }
                });
                // The six flags select year, month, day, hour, minute and second, so only year and
                // month can be picked.
                builder.setType(new boolean[]{true, true, false, false, false, false}).build().show();
            }
        });
        initRefresh();
    }

    private void initRefresh() {
        oilRefresh.setRefreshHeader(new WaterDropHeader(this));
        oilRefresh.setRefreshFooter(new ClassicsFooter(this));
        oilRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    oilMultiAdapter.notifyDataSetChanged();
                }
                page = 1;
                // Refresh drops the month filter: it sends null year and month, and load-more
                // continues that unfiltered listing.
                dates = null;
                getData(cardId, null, null, 1, 10);
                // Ends the header animation after 2000 ms, whether or not the request has answered
                // by then.
                oilRefresh.finishRefresh(2000);
            }
        });
        oilRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; if the request fails, rollBackPage brings it
                // back so the same page is asked for next time.
                page++;
                // Load-more sends the month of the listing shown (null after a refresh), and its
                // rows are appended after those already shown.
                getData(cardId, selectedYear(), selectedMonth(), page, 10);
                oilRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getData(String carId, String year, String month, int page, int pageSize) {
        //获取数据
        final int requestedPage = page;
        NetWork.newInstance().getCarOilList(carId, IntegerUtil.parseInt(year), IntegerUtil.parseInt(month),
                page, pageSize, new Callback<CarOilListBean>() {
                    @Override
                    public void onResponse(Call<CarOilListBean> call, Response<CarOilListBean> response) {
                        // Only a 200 response with a body changes the list; anything else shows
                        // a message.
                        if (response.body() != null && response.code() == 200) {
                            // An empty or missing content list leaves the rows as they were.
                            if (!ListUtil.isEmpty(response.body().getContent())) {
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    // Each content element becomes one TYPE_TOTAL_MONTH row
                                    // followed by one TYPE_ITEM_MONTH row per record. For example,
                                    // two months with 3 and 0 records add 5 rows: summary, three
                                    // items, summary.
                                    OilListEntity entity = new OilListEntity(OilListEntity.TYPE_TOTAL_MONTH);
                                    OilListEntity.MonthEntity monthEntity = new OilListEntity.MonthEntity();
                                    monthEntity.setAmountPerKm(response.body().getContent().get(i).getAmountPerKm());
                                    monthEntity.setMonth(response.body().getContent().get(i).getMonth());
                                    monthEntity.setTotalAmount(response.body().getContent().get(i).getTotalAmount());
                                    monthEntity.setTotalCostMoney(response.body().getContent().get(i).getTotalCostMoney());
                                    entity.setMonthEntity(monthEntity);
                                    list.add(entity);
                                    if (!ListUtil.isEmpty(response.body().getContent().get(i).getRecodeList())) {
                                        for (int j = 0; j < response.body().getContent().get(i).getRecodeList().size(); j++) {
                                            OilListEntity entity0 = new OilListEntity(OilListEntity.TYPE_ITEM_MONTH);
                                            OilListEntity.ItemEntity itemEntity = new OilListEntity.ItemEntity();
                                            itemEntity.setPayTime(response.body().getContent().get(i).getRecodeList().get(j).getPayTime());
                                            itemEntity.setMileage(response.body().getContent().get(i).getRecodeList().get(j).getMileage());
                                            itemEntity.setOilTypeName(response.body().getContent().get(i).getRecodeList().get(j).getOilTypeName());
                                            itemEntity.setAmount(response.body().getContent().get(i).getRecodeList().get(j).getAmount());
                                            itemEntity.setCostMoney(response.body().getContent().get(i).getRecodeList().get(j).getCostMoney());
                                            itemEntity.setUnitPrice(response.body().getContent().get(i).getRecodeList().get(j).getUnitPrice());
                                            entity0.setItemEntity(itemEntity);
                                            list.add(entity0);
                                        }
                                    }
                                }
                                if (oilMultiAdapter != null) {
                                    // Hands the shared list, now holding the appended rows, to the
                                    // adapter to redraw.
                                    oilMultiAdapter.setNewData(list);
                                }
                            }
                        } else {
                            rollBackPage(requestedPage);
                            ToastUtil.showShortToast("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<CarOilListBean> call, Throwable t) {
                        // Transport failures show a toast; the list keeps what it had.
                        rollBackPage(requestedPage);
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    /**
     * Undoes a load-more increment only when the failed request was for a page after the first and
     * page has not moved since. If page 3 fails while page is 3, page becomes 2 and the next
     * load-more asks for 3 again. A page-1 failure never decrements. If a refresh or month pick
     * has reset page to 1 in the meantime, that reset is kept.
     */
    private void rollBackPage(int requestedPage) {
        if (requestedPage > 1 && page == requestedPage) {
            page--;
        }
    }

    /**
     * Year part of dates, for example "2024" from "202403"; null when no month is selected, as
     * after a refresh.
     */
    private String selectedYear() {
        return dates != null ? dates.substring(0, 4) : null;
    }

    /**
     * Everything after the four-digit year, so "03" from "202403".
     */
    private String selectedMonth() {
        return dates != null ? dates.substring(4) : null;
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        // Reached through the back-button listener set by FuelRecordActivity_ViewBinding; any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return true;
    }

    public int getYear() {
        // Reads the device's current calendar on each call, so the value follows the clock rather
        // than the selected month.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);  //获取年
    }

    public int getMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so March reads as 2 and this returns 3.
        return calendar.get(Calendar.MONTH) + 1;  //获取月
    }
}
