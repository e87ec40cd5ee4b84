/*
 * Lists one car's rule-break records by month, with pull-to-refresh and paged load-more. getData
 * fetches one page and flattens each month in the response into a header entry followed by one
 * entry per record, appending these to the list that the adapter shows. Tapping a child view of a
 * row opens a year-month picker that sets a month filter and restarts from page 1. Refresh clears
 * the filter and the list, and load-more asks for the next page with the current filter. The page
 * and dates fields are shared by these three paths and by the failure callback.
 */
package com.pellezo.work.activity;

import android.annotation.SuppressLint;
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
import com.pellezo.work.R;
import com.pellezo.work.adapter.BreakRegulationsMultiAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.BreakRegulationsBean;
import com.pellezo.work.data.api.work.model.BreakRegulationsEntity;
import com.pellezo.work.utils.IntegerUtil;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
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

public class BreakRegulationActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.break_rule_rv)
    RecyclerView breakRuleRv;
    @BindView(R.id.break_rule_refresh)
    SmartRefreshLayout breakRuleRefresh;
    private BreakRegulationsMultiAdapter breakRegulationsMultiAdapter;
    /**
     * Last page asked for, starting at 1; load-more raises it before the request and onFailure may
     * step it back.
     */
    private int page = 1;
    /**
     * Chosen month as six characters in yyyyMM form, or null when no month filter applies.
     */
    private String dates;
    private String cardId;
    private SpUtils spUtils;
    /**
     * The adapter shows this same list; responses append to it, and clearing it is what resets the
     * screen.
     */
    private List<BreakRegulationsEntity> list = new ArrayList<>();

    /**
     * The car id travels under the key CAR_ID, which create reads back into cardId.
     */
    public static Intent getIntent(String carId) {
        Intent intent = IntentUtil.getIntent(BreakRegulationActivity.class);
        intent.putExtra("CAR_ID", carId);
        return intent;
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
    protected int getContentView() {
        return R.layout.activity_break_rule;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("违章记录");
        cardId = getIntent().getStringExtra("CAR_ID");
        breakRegulationsMultiAdapter = new BreakRegulationsMultiAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        breakRuleRv.setLayoutManager(manager);
        breakRuleRv.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_horizontal_oil_divider));
        breakRuleRv.setAdapter(breakRegulationsMultiAdapter);
        // First load has no filter: page 1 with 10 records per page.
        getData(cardId, null, null, page, 10);
        // Shown by the adapter whenever the list holds no entries.
        breakRegulationsMultiAdapter.setEmptyView(R.layout.empty_data_view, breakRuleRv);
        breakRegulationsMultiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(BreakRegulationActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // This pattern always yields six characters, which is why the split below
                        // cuts at index 4.
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
                        dates = simpleDateFormat.format(date);
                        // Old rows are cleared first so the filtered results replace them instead
                        // of being appended after them.
                        if (!ListUtil.isEmpty(BreakRegulationActivity.this.list)) {
                            BreakRegulationActivity.this.list.clear();
                            breakRegulationsMultiAdapter.notifyDataSetChanged();
                        }
                        // Resetting page makes a later load-more ask for page 2 of the filtered
                        // result rather than continuing the old numbering.
                        BreakRegulationActivity.this.page = 1;
                        // "yyyyMM": year is the first four characters, month the rest
                        getData(cardId, dates.substring(0, 4), dates.substring(4, dates.length()), 1, 10);
                    }
                });
                // Only the year and month columns are shown, matching the yyyyMM filter.
                TimePickerView timePickerView = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false}).build();
                timePickerView.show();
            }
        });
        initRefresh();
    }

    private void initRefresh() {
        breakRuleRefresh.setRefreshHeader(new WaterDropHeader(this));
        breakRuleRefresh.setRefreshFooter(new ClassicsFooter(this));
        breakRuleRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //判断List是否为空，防止多次刷新之后数据混乱问题
                if (!ListUtil.isEmpty(BreakRegulationActivity.this.list)) {
                    BreakRegulationActivity.this.list.clear();
                    breakRegulationsMultiAdapter.notifyDataSetChanged();
                }
                BreakRegulationActivity.this.page = 1;
                // Clearing dates removes the month filter, so this refresh and later load-mores
                // ask for unfiltered data.
                dates = null;
                getData(cardId, null, null, page, 10);
                // The spinner stops after a fixed 2000 ms delay, whether or not the response has
                // arrived by then.
                breakRuleRefresh.finishRefresh(2000);
            }
        });
        breakRuleRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request is answered. Load-more requests with the
                // month filter that is currently chosen, if any.
                page++;
                getData(cardId, dates == null ? null : dates.substring(0, 4),
                        dates == null ? null : dates.substring(4, dates.length()), page, 10);
                // As with refresh, the footer closes after 2000 ms regardless of when the page
                // arrives.
                breakRuleRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * year and month are null when no filter is set; both are passed through IntegerUtil.parseInt
     * before the request.
     */
    private void getData(String carId, String year, String month, int page, int size) {
        NetWork.newInstance().getCarBreakRegulationsList(carId, IntegerUtil.parseInt(year),
                IntegerUtil.parseInt(month), page, size, new Callback<BreakRegulationsBean>() {
                    @Override
                    public void onResponse(Call<BreakRegulationsBean> call, Response<BreakRegulationsBean> response) {
                        // Only a 200 response with a body adds rows; any other response leaves the
                        // list unchanged and shows no message.
                        if (response.body() != null && response.code() == 200) {
                            // An empty page adds nothing and skips the adapter update, so
                            // load-more past the last page changes nothing.
                            if (!ListUtil.isEmpty(response.body().getContent())) {
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    // Example: two months in a response, the first with 3 records
                                    // and the second with none, append header, 3 items, header,
                                    // which is 5 entries.
                                    BreakRegulationsEntity monthNode = new BreakRegulationsEntity(BreakRegulationsEntity.TYPE_TOTAL_MONTH);
                                    BreakRegulationsEntity.MonthEntity monthEntity = new BreakRegulationsEntity.MonthEntity();
                                    monthEntity.setMonth(response.body().getContent().get(i).getMonth());
                                    monthEntity.setTotalCount(response.body().getContent().get(i).getTotalCount());
                                    monthNode.setMonthEntity(monthEntity);
                                    list.add(monthNode);
                                    // A month with no records still gets its header row showing
                                    // its total count.
                                    if (!ListUtil.isEmpty(response.body().getContent().get(i).getRecodeList())) {
                                        for (int j = 0; j < response.body().getContent().get(i).getRecodeList().size(); j++) {
                                            BreakRegulationsEntity itemNode = new BreakRegulationsEntity(BreakRegulationsEntity.TYPE_ITEM_MONTH);
                                            BreakRegulationsEntity.ItemEntity itemEntity = new BreakRegulationsEntity.ItemEntity();
                                            itemEntity.setAddress(response.body().getContent().get(i).getRecodeList().get(j).getAddress());
                                            itemEntity.setHappenTime(response.body().getContent().get(i).getRecodeList().get(j).getHappenTime());
                                            itemEntity.setAlarmTypeName(response.body().getContent().get(i).getRecodeList().get(j).getAlarmTypeName());
                                            itemEntity.setSpeed(response.body().getContent().get(i).getRecodeList().get(j).getSpeed());
                                            itemNode.setItemEntity(itemEntity);
                                            list.add(itemNode);
                                        }
                                    }
                                }
                                if (breakRegulationsMultiAdapter != null) {
                                    // The adapter receives the same accumulated list, so all
                                    // earlier pages stay visible along with the new rows.
                                    breakRegulationsMultiAdapter.setNewData(list);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BreakRegulationsBean> call, Throwable t) {
                        // On failure, the list stays as it is and a failed load-more page is
                        // requested again next time.
                        if (page > 1 && page == BreakRegulationActivity.this.page) {
                            BreakRegulationActivity.this.page--;
                        }
                        ToastUtil.showShortToast("网络错误");
                    }
                });

    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        // The toolbar back view closes this screen.
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }
}
