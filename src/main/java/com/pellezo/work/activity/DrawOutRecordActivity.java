/*
 * Shows a car's out-and-return records for one month as a paged list, with totals for that month,
 * and opens a record's detail screen when a row is tapped. create() sets up the list, the month
 * picker, load-more and the loading view's retry handlers. Each of them asks
 * DrawOutRecordPresenter.getDrawOutList for page mPage, ten rows at a time, for cardId, year and
 * month. Replies arrive in getDrawOutList(bean), which appends rows to the shared list, passes it
 * to the adapter and rewrites the totals line; onNetError and onError handle failures. Every path
 * shares mPage and list, so picking a new month resets the page to 1 and empties the list before
 * it asks again.
 */
package com.pellezo.work.activity;

import android.content.Intent;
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.DrawOutRecordAdapter;
import com.pellezo.work.contracts.DrawOutRecordContract;
import com.pellezo.work.models.GetCarInOutRecordListBean;
import com.pellezo.work.presenters.DrawOutRecordPresenter;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;
import com.pellezo.work.view.DrawOutRecordView;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DrawOutRecordActivity extends BaseActivity implements DrawOutRecordView,
        DrawOutRecordContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.draw_out_list_rv)
    RecyclerView drawOutListRv;
    @BindView(R.id.draw_out_refresh)
    SmartRefreshLayout drawOutRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.oil_month_tv)
    TextView oilMonthTv;
    @BindView(R.id.upload_time_rl)
    RelativeLayout uploadTimeRl;
    @BindView(R.id.oil_num_tv)
    TextView oilNumTv;

    /**
     * Built on the same list object that getDrawOutList(bean) appends to, so the adapter and this
     * activity see the same rows.
     */
    private DrawOutRecordAdapter drawOutRecordAdapter;
    /**
     * Taken from a "yyyy-MM" string as the characters after the dash, so the month keeps its
     * leading zero when sent to the presenter.
     */
    private String month;
    /**
     * The first four characters of the same "yyyy-MM" string.
     */
    private String year;
    private SpUtils spUtils;
    /**
     * The last month picked in the picker, in "yyyy-MM" form; it is only written there.
     */
    private String dates;

    /**
     * Read from the "DRAW_OUT_CAR_ID" extra and sent unchanged with every list request; it is null
     * if the extra was not supplied.
     */
    private String cardId;
    /**
     * 1-based page number. It is reset to 1 on a month change or an empty-view retry, incremented
     * on load-more, and stepped back when a later page comes back empty or fails.
     */
    private int mPage = 1;

    /**
     * Rows from every page loaded so far for the current month, in arrival order; row positions in
     * the adapter index straight into it.
     */
    private List<GetCarInOutRecordListBean.ContentBean.CarInOutRecordListBean> list = new ArrayList<>();
    private DrawOutRecordPresenter presenter;


    /**
     * Builds the intent that opens this screen and stores the car id under the key that create()
     * reads back. This static overload takes a String, so it does not replace
     * Activity.getIntent(), which create() still calls.
     */
    public static Intent getIntent(String id) {
        Intent ii = IntentUtil.getIntent(DrawOutRecordActivity.class);
        ii.putExtra("DRAW_OUT_CAR_ID", id);
        return ii;
    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Sets the status bar colour and font colour as a side effect, then returns the layout
     * resource.
     */
    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_draw_out_record;

    }

    @Override
    protected void create(Bundle savedInstanceState) {
        presenter = new DrawOutRecordPresenter(this);

        toolbarTitle.setText("出车记录");

        // Both values come from the current month formatted as "yyyy-MM": characters 0 to 3 give
        // the year, and everything after index 5 gives the two-digit month.
        year = getNowDateFormat("yyyy-MM").substring(0, 4);
        month = getNowDateFormat("yyyy-MM").substring(5, getNowDateFormat("yyyy-MM").length());

        // The month label starts at the current month, which matches the first request.
        oilMonthTv.setText(getNowDateFormat("yyyy-MM"));

        spUtils = new SpUtils(this);

        cardId = getIntent().getStringExtra("DRAW_OUT_CAR_ID");

        // Lays the rows out vertically and separates them with the oil divider drawable.
        drawOutRecordAdapter = new DrawOutRecordAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        drawOutListRv.setLayoutManager(linearLayoutManager);
        drawOutListRv.addItemDecoration(new DividerItemDecoration(this, 1,
                R.drawable.shape_horizontal_oil_divider));
        drawOutListRv.setAdapter(drawOutRecordAdapter);

        loadingLayout.setEmptyText("暂无出车记录");
        // First request: page 1 with a page size of 10, under the full-screen loading state.
        if (presenter != null) {
            loadingLayout.showLoading();
            presenter.getDrawOutList(this, cardId, year, month, mPage, 10);
        }

        // This adapter empty view is separate from the empty state of loadingLayout, which
        // getDrawOutList(bean) controls.
        drawOutRecordAdapter.setEmptyView(R.layout.empty_data_view, drawOutListRv);

        drawOutRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes straight into list to get the record id and car number for the
                // detail screen.
                IntentUtil.startActivity(view, DrawOutRecordDetailsActivity.
                        getIntent(list.get(position).getId(), list.get(position).getCarNo()));
            }
        });

        uploadTimeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(DrawOutRecordActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A new month starts from page 1. The list is cleared because replies only
                        // ever append, so rows from the previous month would otherwise stay.
                        mPage = 1;
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                        dates = sdf.format(date);
                        oilMonthTv.setText(dates);
                        year = dates.substring(0, 4);
                        month = dates.substring(5, dates.length());
                        if (!ListUtil.isEmpty(list)) {
                            list.clear();
                        }
                        if (presenter != null) {
                            loadingLayout.showLoading();
                            presenter.getDrawOutList(DrawOutRecordActivity.this, cardId, year, month, mPage, 10);
                        }
                    }
                }).setType(new boolean[]{true, true, false, false, false, false});// 只显示年、月
                TimePickerView pvTime = timePickerBuilder.build();
                pvTime.show();//弹出时间选择器
            }
        });

        initRefresh();

        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.showLoading();
                if (presenter != null) {
                    // Retries with the current page number; only a failure on page 1 shows this
                    // view.
                    presenter.getDrawOutList(DrawOutRecordActivity.this, cardId, year, month, mPage, 10);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    presenter.getDrawOutList(DrawOutRecordActivity.this, cardId, year, month, mPage, 10);
                }
            }
        });

    }

    /**
     * Pull-to-refresh is turned off, so paging only goes forward through the load-more footer.
     */
    private void initRefresh() {
        drawOutRefresh.setEnableRefresh(false);
        drawOutRefresh.setRefreshFooter(new ClassicsFooter(this));
        drawOutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page is advanced before the request. It is stepped back if that page turns
                // out empty or the request fails.
                mPage++;
                if (presenter != null) {
                    presenter.getDrawOutList(DrawOutRecordActivity.this, cardId, year, month, mPage, 10);
                }

                // Closes the footer animation after a 2000 ms delay, whatever the timing of the
                // reply.
                drawOutRefresh.finishLoadMore(2000);
            }
        });
    }

    @OnClick({
            R.id.toolbar_back
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            default:
                break;
        }
    }


    /**
     * @return 得到按照指定的格式的当前日期字符串
     */
    public String getNowDateFormat(String pattern) {
        if (pattern == null)
            return null;
        else {
            SimpleDateFormat fmt = new SimpleDateFormat(pattern);
            return fmt.format(new java.util.Date());
        }
    }

    /**
     * A network failure on the first page replaces the content with the retryable error view. On a
     * later page it only shows a toast and leaves mPage unchanged.
     */
    @Override
    public void onNetError() {
        if (mPage == 1)
            loadingLayout.showError();
        else
            ToastUtil.showShortToast("网络错误！");
    }


    /**
     * Passes through to the loading dialog of BaseActivity.
     */
    @Override
    public void showLoding(String msg) {
        showLoading(msg);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void showProgressDialog() {

    }


    @Override
    public void onError(String msg) {
        // The presenter reports a failed request here; a failed later page is stepped back so the
        // next load-more asks for it again.
        if (mPage > 1) mPage--;
        ToastUtil.showLongToast(msg);
    }

    /**
     * A reply counts as success only if isResult() is true and the code equals "0"; a null bean is
     * ignored. Worked case: load-more raises mPage to 3 and page 3 comes back empty, so mPage - 1
     * is 2, not 0, and mPage drops back to 2. If page 1 is empty, mPage - 1 is 0 and the empty
     * view is shown.
     */
    @Override
    public void getDrawOutList(GetCarInOutRecordListBean bean) {
        if (bean != null) {
            if (bean.isResult() && TextUtils.equals("0", bean.getCode())) {
                if (!ListUtil.isEmpty(bean.getContent().getCarInOutRecordList())) {
                    loadingLayout.showContent();
                    // New rows go after the existing ones, keeping server order across pages.
                    for (int i = 0; i < bean.getContent().getCarInOutRecordList().size(); i++) {
                        list.add(bean.getContent().getCarInOutRecordList().get(i));
                    }
                } else {
                    if (mPage - 1 == 0) {
                        loadingLayout.showEmpty();
                    } else {
                        mPage--;
                    }
                }

                // The totals come from the reply even when this page had no rows, so they always
                // describe the whole month.
                oilNumTv.setText("出车次数:" + String.valueOf(bean.getContent().getTotalCount()) + "次  "
                        + "用车时长:" + bean.getContent().getTotalUseTime() + "小时  "
                        + "行驶里程:" + bean.getContent().getTotalUseMileage() + "km  "
                        + "加油量:" + bean.getContent().getTotalAddOilNumber() + "L");

                if (drawOutRecordAdapter != null) {
                    // The same list is passed back, which makes the adapter show the newly
                    // appended rows.
                    drawOutRecordAdapter.setNewData(list);
                }
            } else {
                // On failure, the empty view replaces content only on page 1, and a later page
                // is stepped back. The totals are zeroed and the server message is toasted.
                if (mPage == 1) {
                    loadingLayout.showEmpty();
                } else {
                    mPage--;
                }
                oilNumTv.setText("出车次数:" + 0 + "次  "
                        + "用车时长:" + 0 + "小时  "
                        + "行驶里程:" + 0 + "km  "
                        + "加油量:" + 0 + "L");
                ToastUtil.showShortToast(bean.getMsg());
            }
        }
    }

    /**
     * This overload, which takes the event-package bean, does nothing.
     */
    @Override
    public void getDrawOutList(com.pellezo.work.event.GetCarInOutRecordListBean bean) {

    }

    /**
     * Toast requests from the presenter are ignored here.
     */
    @Override
    public void showToast(String msg) {

    }


}
