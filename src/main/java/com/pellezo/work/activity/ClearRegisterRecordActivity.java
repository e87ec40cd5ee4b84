/*
 * Shows a vehicle's clearance records as a list of month headers, each followed by that month's
 * records. Records are fetched a page at a time, either for all months or for one chosen month.
 * Pull-to-refresh restarts the unfiltered listing, and load-more asks for the next page with the
 * current month filter. Every response is flattened into the shared list that backs the adapter.
 * The page field is stepped forward before a load-more request and stepped back when that request
 * fails.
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.ClearListBean;
import com.pellezo.work.adapter.ClearMultiAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.ClearListEntity;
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
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 保洁:清理记录
 */

public class ClearRegisterRecordActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.clear_list_rv)
    RecyclerView clearListRv;
    @BindView(R.id.clear_refresh)
    SmartRefreshLayout clearRefresh;


    private ClearMultiAdapter clearMultiAdapter;

    /**
     * Read from the "CAR_ID" extra in create and passed to every request.
     */
    private String cardId;

    /**
     * Month filter kept as "yyyyMM" text; null means no filter, and load-more reuses whatever
     * value is held here.
     */
    private String dates;
    /**
     * Page counter for the current listing; it is reset to 1 whenever a new listing (unfiltered
     * or by month) is started.
     */
    private int page = 1;

    /**
     * Backing data shared with the adapter: a flat list where each month header is followed by its
     * record rows, in response order.
     */
    private List<ClearListEntity> list = new ArrayList<>();

    /**
     * The "CAR_ID" key written here must match the key read in create.
     */
    public static Intent getIntent(String carId) {
        Intent intent = IntentUtil.getIntent(ClearRegisterRecordActivity.class);
        intent.putExtra("CAR_ID", carId);
        return intent;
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
    protected int getContentView() {
        // Sets the status bar style as a side step, before the layout id is returned.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_clear_register_record;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("清运记录");
        cardId = getIntent().getStringExtra("CAR_ID");
        clearMultiAdapter = new ClearMultiAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        clearListRv.setLayoutManager(linearLayoutManager);
        clearListRv.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_horizontal_oil_divider));
        clearListRv.setAdapter(clearMultiAdapter);

        //初始化第一页数据
        getData(cardId, null, null, page, 10);

        // The adapter shows this layout while it holds no rows.
        clearMultiAdapter.setEmptyView(R.layout.empty_data_view, clearListRv);

        // A click on any registered child view of any row opens the same year-month picker; the
        // clicked position is not used.
        clearMultiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen month starts a new filtered listing: old rows are dropped and page
                // goes back to 1 before the first page for that month is requested.
                TimePickerView timePickerDialog = new TimePickerBuilder(ClearRegisterRecordActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMM");
                        dates = formatter.format(date);
                        if (!ListUtil.isEmpty(list)) {
                            list.clear();
                            clearMultiAdapter.notifyDataSetChanged();
                        }
                        page = 1;
                        // "yyyyMM": year is the first four characters, month the rest
                        getData(cardId, dates.substring(0, 4), dates.substring(4, dates.length()), page, 10);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false}).build();

                timePickerDialog.show();
            }
        });

        initRefresh();
    }

    /**
     * 刷新
     */
    private void initRefresh() {
        // Pull down refreshes through the header; pull up loads more through the footer.
        clearRefresh.setRefreshHeader(new WaterDropHeader(this));
        clearRefresh.setRefreshFooter(new ClassicsFooter(this));
        clearRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first keeps the new first page from being appended after the old rows.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    clearMultiAdapter.notifyDataSetChanged();
                }
                page = 1;
                // Dropping the filter here also makes later load-more calls unfiltered.
                dates = null;
                getData(cardId, null, null, page, 10);
                // Ends the refresh animation after 2000 ms, whether or not the request has
                // finished or succeeded.
                clearRefresh.finishRefresh(2000);

            }
        });
        clearRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and is stepped back if the call
                // fails.
                page++;
                // With a month chosen, the year and month are split out of dates again for each
                // further page.
                if (dates != null) {
                    getData(cardId, dates.substring(0, 4), dates.substring(4, dates.length()), page, 10);
                } else {
                    getData(cardId, null, null, page, 10);
                }
                // Ends the footer animation after a fixed 2000 ms, not when data arrives.
                clearRefresh.finishLoadMore(2000);
            }
        });

    }

    /**
     * The page parameter shadows the field, so the callback holds the page this request asked for,
     * and revertPage can compare it with the current counter. New rows are appended to list;
     * callers clear it first when a new listing starts.
     */
    private void getData(String carId, String year, String month, int page, int pageSize) {
        NetWork.newInstance().getClearRecordList(carId, IntegerUtil.parseInt(year), IntegerUtil.parseInt(month), page, pageSize, new Callback<ClearListBean>() {
            @Override
            public void onResponse(Call<ClearListBean> call, Response<ClearListBean> response) {
                // A missing body or any code other than 200 counts as a failed page; in that case
                // no rows are added.
                if (response.body() == null || response.code() != 200) {
                    revertPage(page);
                }
                if (response.body() != null) {
                    if (response.code() == 200) {
                        // Each month in the response adds one header row, then one row per record.
                        // For example, two months with 3 and 2 records add 7 rows: header, 3
                        // records, header, 2 records.
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            ClearListEntity monthNode = new ClearListEntity(ClearListEntity.TYPE_TOTAL_WEIGHT);
                            ClearListEntity.MonthEntity monthEntity = new ClearListEntity.MonthEntity();
                            monthEntity.setTotalGrossWeight(response.body().getContent().get(i).getTotalGrossWeight());
                            monthEntity.setMonth(response.body().getContent().get(i).getMonth());
                            monthEntity.setTotalTareWeight(response.body().getContent().get(i).getTotalTareWeight());
                            monthEntity.setTotalWeight(response.body().getContent().get(i).getTotalWeight());
                            monthNode.setMonthEntity(monthEntity);
                            list.add(monthNode);
                            // Each record's fields are copied one by one into an item row.
                            for (int j = 0; j < response.body().getContent().get(i).getRecodeList().size(); j++) {
                                ClearListEntity itemNode = new ClearListEntity(ClearListEntity.TYPE_ITEM_WEIGHT);
                                ClearListEntity.ItemEntity itemEntity = new ClearListEntity.ItemEntity();

                                itemEntity.setCarId(response.body().getContent().get(i).getRecodeList().get(j).getCarId());
                                itemEntity.setCarNo(response.body().getContent().get(i).getRecodeList().get(j).getCarNo());
                                itemEntity.setGrossWeight(response.body().getContent().get(i).getRecodeList().get(j).getGrossWeight());
                                itemEntity.setId(response.body().getContent().get(i).getRecodeList().get(j).getId());
                                itemEntity.setRegisterTime(response.body().getContent().get(i).getRecodeList().get(j).getRegisterTime());
                                itemEntity.setWeight(response.body().getContent().get(i).getRecodeList().get(j).getWeight());
                                itemEntity.setSanitationName(response.body().getContent().get(i).getRecodeList().get(j).getSanitationName());
                                itemEntity.setTareWeight(response.body().getContent().get(i).getRecodeList().get(j).getTareWeight());


                                itemNode.setItemEntity(itemEntity);
                                list.add(itemNode);
                            }

                        }
                        // Hands the grown list back to the adapter so the new rows are shown.
                        if (clearMultiAdapter != null) {
                            clearMultiAdapter.setNewData(list);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<ClearListBean> call, Throwable t) {
                // A network failure steps back the page the same way a bad response does, then
                // shows a short error toast.
                revertPage(page);
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Steps back only when the failed page is above 1 and is still the current one. For example,
     * load-more moves page from 1 to 2; if page 2 fails, page returns to 1 and the next load-more
     * asks for 2 again. If a refresh has already reset page to 1, a late failure for page 2 leaves
     * it unchanged.
     */
    private void revertPage(int failedPage) {
        if (failedPage > 1 && failedPage == page) {
            page--;
        }
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View v) {
        // Only the toolbar back view is bound to this handler, and it closes the screen.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
