/*
 * Lists the user's road-line collection records in pages of 20 through
 * OperaLineCollecListPresenter, which reports back via onDatas, dissLoding and onError. pageIndex
 * names the next page to request: onDatas advances it after each page that arrives, so load-more
 * simply asks for it. A page shorter than 20 turns load-more off. Refresh, whether pulled or
 * triggered by a DESTORY_REFRESH_OPERA_LINE_COLL_LIST_ event, resets to page 1, clears the rows
 * and turns load-more back on. Tapping a row posts DESTORY_OPERA_LINE_COLL_ACT and opens
 * OperaLineCollecActivity with the record's Id and CarNo.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.contracts.OperaLineCollecListContract;
import com.pellezo.work.event.EvenetType;
import com.pellezo.work.models.OperaLineCollecListModel;
import com.pellezo.work.presenters.OperaLineCollecListPresenter;
import com.pellezo.work.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Paged list of the user's road-line collections. A row reopens that collection.
 */
public class OperaLineCollecListActivity extends BaseActivity implements OperaLineCollecListContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.listview)
    ListView listview;
    private OperaLineCollecListPresenter presenter;
    private List<OperaLineCollecListModel.ContentBean> datas = new ArrayList<>();
    private CommonAdapter<OperaLineCollecListModel.ContentBean> adapter;
    /**
     * pageIndex moves only when a page arrives, so a failed request is retried with the same
     * number; pageSize is both the request size and the threshold for the last page.
     */
    private int pageIndex = 1, pageSize = 20;

    @Override
    protected int getContentView() {
        return R.layout.activity_opera_line_collec_list;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns true because onEvent below depends on the refresh event arriving.
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        topTitle.setText("采集记录");
        presenter = new OperaLineCollecListPresenter(this);
        adapter = new CommonAdapter<OperaLineCollecListModel.ContentBean>(this, datas, R.layout.item_opera_line_collec_list) {
            @Override
            public void convert(ViewHolder holder, OperaLineCollecListModel.ContentBean item, int position) {
                holder.setText(R.id.car_no_value, item.getCarNo());
                holder.setText(R.id.begin_time_value, item.getBeginTime());
                holder.setText(R.id.end_time_value, item.getEndTime());
                // Work state 1 shows as collecting and 2 as ended; any other value, including 0,
                // shows as not started.
                holder.setText(R.id.work_state_value, item.getWorkState() == 1 ? "采集中" : item.getWorkState() == 2 ? "已结束" : "未开始");
            }
        };
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OperaLineCollecListModel.ContentBean bean = datas.get(position);
                // The open collection screen closes, so only the reopened one stays.
                EventBus.getDefault().post(new EvenetType(EvenetType.DESTORY_OPERA_LINE_COLL_ACT));
                Intent intent = new Intent(OperaLineCollecListActivity.this, OperaLineCollecActivity.class);
                intent.putExtra("Id", bean.getId());
                intent.putExtra("CarNo", bean.getCarNo());
                startActivity(intent);
            }
        });
        swiperefresh.setOnRefreshLoadMoreListener(this);
        presenter.getRoadLineCollectionList(this, pageIndex, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Turns load-more back on, since an earlier short page may have disabled it.
        swiperefresh.setEnableLoadMore(true);
        pageIndex = 1;
        // Clearing here blanks the list at once; onDatas clears again for page 1, which also
        // covers the first load and event-driven reloads.
        datas.clear();
        adapter.notifyDataSetChanged();
        presenter.getRoadLineCollectionList(this, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No increment here, because pageIndex already points at the next page; after a full first
        // page it is 2.
        presenter.getRoadLineCollectionList(this, pageIndex, pageSize);
    }

    @Override
    public void onDatas(List<OperaLineCollecListModel.ContentBean> contentBeans) {
        if (pageIndex == 1) datas.clear();
        datas.addAll(contentBeans);
        adapter.notifyDataSetChanged();
        // For example, page 1 returns 20 rows, so pageIndex becomes 2 and load-more stays on; page
        // 2 returns 7, so pageIndex becomes 3 and load-more is turned off.
        pageIndex++;
        // A last page holding exactly 20 rows leaves load-more enabled.
        if (contentBeans.size() < pageSize) swiperefresh.setEnableLoadMore(false);
    }

    @Override
    public void showLoding(String contentTest) {
        showLoading(contentTest);
    }

    @Override
    public void dissLoding() {
        hideLoading();
        // An empty page reaches only this call, so the pull animations end here.
        if (swiperefresh != null) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
    }

    @Override
    public void onError(String error) {
        ToastUtil.showShortToast(error);
        // Runs the same cleanup as a normal finish, so the loader and both pull animations end
        // even when a request fails.
        dissLoding();
    }

    @OnClick({R.id.top_back_image})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof EvenetType && ((EvenetType) event).getType() == EvenetType.DESTORY_REFRESH_OPERA_LINE_COLL_LIST_) {
            // Reuses the pull-to-refresh path, so the reload clears the rows and re-enables
            // load-more.
            onRefresh(swiperefresh);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity's own teardown runs.
        presenter.detach();
        super.onDestroy();
    }
}
