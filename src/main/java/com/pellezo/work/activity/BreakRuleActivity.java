/*
 * Shows a vehicle's violation records as a paged list that can be pulled to refresh and narrowed
 * to one month. The car id arrives as an intent extra. Every load goes through getData, which
 * appends month summary rows and their record rows to the list the adapter displays. Refresh,
 * load-more and month selection all change the same page, dates and list fields. Refresh and a
 * month pick clear the list and restart at page 1, while load-more advances page and reuses the
 * month in dates, so paging stays inside a chosen month until the next refresh.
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
import com.pellezo.work.R;
import com.pellezo.work.adapter.BreakRuleMultiAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.BreakRuleBean;
import com.pellezo.work.data.api.work.model.BreakRuleEntity;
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

/**
 * @des 违章记录
 */
public class BreakRuleActivity extends BaseActivity {

    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.break_rule_rv) RecyclerView breakRuleRv;
    @BindView(R.id.break_rule_refresh) SmartRefreshLayout breakRuleRefresh;

    /**
     * Selected month as "yyyyMM", or null when no month filter applies; load-more reads it so
     * later pages use the same filter.
     */
    private  String dates;
    /**
     * One-based page of the last request, advanced by load-more and stepped back when a load-more
     * fails.
     */
    private int page = 1;
    /**
     * The adapter is given this same list, so clearing or appending here changes what it shows
     * once it is notified.
     */
    private List<BreakRuleEntity> list = new ArrayList<>();
    private SpUtils spUtils;
    private BreakRuleMultiAdapter breakRuleMultiAdapter;
    private String cardId;

    /**
     * Builds the launch intent; create reads the id back under the same "CAR_ID" key, so the two
     * must change together.
     */
    public static Intent getIntent(String cardId) {
        Intent intent = IntentUtil.getIntent(BreakRuleActivity.class);
        intent.putExtra("CAR_ID", cardId);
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
        breakRuleMultiAdapter = new BreakRuleMultiAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        breakRuleRv.setLayoutManager(layoutManager);
        breakRuleRv.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_horizontal_oil_divider));
        breakRuleRv.setAdapter(breakRuleMultiAdapter);
        // The first load is unfiltered: null year and month, page 1 to match the page field's
        // start value, and ten rows per page.
        getData(cardId, null, null, page, 10);
        // The empty view shows while the list has no rows, including after a clear and before a
        // response arrives.
        breakRuleMultiAdapter.setEmptyView(R.layout.empty_data_view, breakRuleRv);
        // A child click in any row opens the month picker; the row index is not used.
        breakRuleMultiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(BreakRuleActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        // This format gives a four-digit year and a two-digit month, and the
                        // substring split below depends on that.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
                        dates = sdf.format(date);
                        // The list is cleared first because getData only appends; without this the
                        // new month's rows would follow the old ones.
                        if(!ListUtil.isEmpty(list)) {
                             list.clear();
                             breakRuleMultiAdapter.notifyDataSetChanged();
                        }
                        // Page is reset so a later load-more asks for page 2 of the chosen month.
                        page = 1;

                        // "yyyyMM": year is the first four characters, month the rest
                        getData(cardId, dates.substring(0, 4), dates.substring(4, dates.length()), 1, 10);
                    }
                });

                // Only the first two wheels, year and month, are enabled, so the picked Date is
                // used only for its year and month.
                timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false}).build().show();
            }
        });

        initRefresh();

    }

    /**
     * Sets up pull-down refresh and pull-up load-more; create calls it last, after the adapter and
     * cardId are set, because both listeners use them.
     */
    private void initRefresh() {
        breakRuleRefresh.setRefreshHeader(new WaterDropHeader(this));
        breakRuleRefresh.setRefreshFooter(new ClassicsFooter(this));
        breakRuleRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(!ListUtil.isEmpty(list)) {
                    list.clear();
                    breakRuleMultiAdapter.notifyDataSetChanged();
                }
                page = 1;
                // Refresh drops the month filter, so it and any later load-more pages return to
                // the unfiltered list.
                dates = null;
                getData(cardId, null, null, 1, 10);
                // The header closes after a fixed 2000 ms delay, not when the response arrives.
                breakRuleRefresh.finishRefresh(2000);

            }
        });
        breakRuleRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is advanced before the request, and onFailure steps it back so the next
                // pull retries the same page: from page 1 a pull asks for page 2, and a failure
                // returns the field to 1.
                page ++;
                // The null checks keep the unfiltered state from splitting a null string; with a
                // month set, the split matches the picker's four-and-rest split.
                getData(cardId, dates == null ? null : dates.substring(0, 4), dates == null ? null : dates.substring(4, dates.length()), page, 10);
                breakRuleRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Appends to list, it never replaces it: for each month, one summary row, then one row per
     * record of that month. The list is left untouched when the body is null, the code is not 200
     * or the content is empty, and no message is shown in that case. Only a transport failure
     * shows a toast, and it steps a failed load-more page back.
     */
    private void getData(String  carId, String year, String month, int page, int size) {
        // The result arrives later on this callback, so the page field may have changed by then;
        // the page argument keeps the page this call asked for.
        NetWork.newInstance().getCarBreakRuleList(carId, IntegerUtil.parseInt(year), IntegerUtil.parseInt(month), page, size, new Callback<BreakRuleBean>() {
            @Override
            public void onResponse(Call<BreakRuleBean> call, Response<BreakRuleBean> response) {
                if(response.body() != null && response.code() == 200 && !ListUtil.isEmpty(response.body().getContent())) {

                    // Each content entry adds one TYPE_TOTAL_MONTH row with its count and totals,
                    // then one TYPE_ITEM_MONTH row per record, so a month with two records adds
                    // three rows.
                    for (int i = 0; i < response.body().getContent().size(); i ++) {
                        BreakRuleEntity breakRuleEntity = new BreakRuleEntity(BreakRuleEntity.TYPE_TOTAL_MONTH);
                        BreakRuleEntity.MonthEntity monthEntity = new BreakRuleEntity.MonthEntity();
                        monthEntity.setMonth(response.body().getContent().get(i).getMonth());
                        monthEntity.setBreakRuleCount(response.body().getContent().get(i).getBreakRuleCount());
                        monthEntity.setPunishFeeTotal(response.body().getContent().get(i).getPunishFeeTotal());
                        monthEntity.setPunishScoreTotal(response.body().getContent().get(i).getPunishScoreTotal());
                        breakRuleEntity.setMonthEntity(monthEntity);
                        list.add(breakRuleEntity);
                        // A month with an empty or missing record list still gets its summary row.
                        if(!ListUtil.isEmpty(response.body().getContent().get(i).getRecodeList())) {
                            for (int j = 0; j < response.body().getContent().get(i).getRecodeList().size(); j++) {
                                BreakRuleEntity entity = new BreakRuleEntity(BreakRuleEntity.TYPE_ITEM_MONTH);
                                BreakRuleEntity.ItemEntity itemEntity = new BreakRuleEntity.ItemEntity();
                                itemEntity.setBreakRuleTypeName(response.body().getContent().get(i).getRecodeList().get(j).getBreakRuleTypeName());
                                itemEntity.setHappenTime(response.body().getContent().get(i).getRecodeList().get(j).getHappenTime());
                                itemEntity.setPunishFee(response.body().getContent().get(i).getRecodeList().get(j).getPunishFee());
                                itemEntity.setPunishScore(response.body().getContent().get(i).getRecodeList().get(j).getPunishScore());
                                itemEntity.setRemark(response.body().getContent().get(i).getRecodeList().get(j).getRemark());
                                entity.setItemEntity(itemEntity);
                                list.add(entity);
                            }
                        }
                    }
                    if(breakRuleMultiAdapter != null) {
                        // setNewData receives the same list the adapter already holds, which
                        // redraws the whole display.
                        breakRuleMultiAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void onFailure(Call<BreakRuleBean> call, Throwable t) {
                // Only a failed load-more is undone: page 1 is never decremented, and nothing is
                // undone if the field has changed since, for example after a refresh reset it to 1
                // while this request was still running.
                if (page > 1 && page == BreakRuleActivity.this.page) {
                    BreakRuleActivity.this.page--;
                }
                ToastUtil.showShortToast("网络错误");
            }


        });
    }

    /**
     * Bound to the toolbar back view; the id check limits finish to that view.
     */
    @OnClick(R.id.toolbar_back)
    public void OnClick(View v){
        if(v.getId() == R.id.toolbar_back) {
            finish();
        }
    }
}
