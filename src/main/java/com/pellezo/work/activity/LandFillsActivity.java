/*
 * Lists landfill bucket records page by page and lets the user open a detail screen for any row.
 * The activity is the contract View: LandFillsPresenter is asked for pages and reports back
 * through onSuccess, onError and the loading callbacks. SmartRefreshLayout drives paging through
 * this activity's onRefresh and onLoadMore, with pageIndex and pageSize as the shared cursor.
 * datas backs the list adapter; onSuccess changes it and then notifies the adapter. Each row is
 * coloured by its level height and opens the detail screen with the item as JSON.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.contracts.LandFillsContract;
import com.pellezo.work.models.LandFillsEntity;
import com.pellezo.work.presenters.LandFillsPresenter;
import com.pellezo.work.utils.GsonImpl;
import com.pellezo.work.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.util.LinkedList;
import java.util.List;

public class LandFillsActivity extends BaseActivity implements LandFillsContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.swiperefresh)
    com.scwang.smartrefresh.layout.SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    /**
     * Next page to request; it is advanced only in onSuccess when a full page arrives, and set
     * back to 1 by refresh or by an exception.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private String TAG = getClass().getSimpleName();
    private CommonAdapter<LandFillsEntity.ContentBean> adapter;
    /**
     * Backing list of the adapter; every change to it is followed by notifyDataSetChanged in
     * onSuccess.
     */
    private List<LandFillsEntity.ContentBean> datas = new LinkedList<>();
    private LandFillsPresenter presenter;


    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_land_fills;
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
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText(getResources().getString(R.string.land_fills));
        presenter = new LandFillsPresenter(this);
        swiperefresh.setOnRefreshLoadMoreListener(this);
        listview.setTransitionEffect(new SlideInEffect());
        // convert fills one row from its item: name, record time, both heights and a coloured
        // icon.
        adapter = new CommonAdapter<LandFillsEntity.ContentBean>(this, datas, R.layout.item_land_fills) {
            @Override
            public void convert(ViewHolder holder, final LandFillsEntity.ContentBean item, int position) {
                holder.setText(R.id.name_value, item.getBucketName());
                holder.setText(R.id.time_value, item.getRecordTime());
                FrameLayout iconLayout = holder.getView(R.id.icon_rel);
                double levelHeight = item.getLevelHeight();
                double height = item.getHeight();
                TextView topValue = holder.getView(R.id.top_value);
                TextView bottomValue = holder.getView(R.id.bottom_value);
                topValue.setText(height + "m");
                bottomValue.setText(levelHeight + "m");
                // A level height of 5.5 or more gives the red background; for example 5.5 is red
                // and 5.4 is green.
                if (levelHeight >= 5.5) {
                    iconLayout.setBackgroundResource(R.drawable.land_fills_red);
                    topValue.setTextColor(getResources().getColor(R.color.color_ff4546));
                    bottomValue.setTextColor(getResources().getColor(R.color.white));
                } else {
                    iconLayout.setBackgroundResource(R.drawable.land_fills_green);
                    topValue.setTextColor(getResources().getColor(R.color.color_009a44));
                    bottomValue.setTextColor(getResources().getColor(R.color.white));
                }
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(LandFillsActivity.this, LandFillsDetActivity.class);
                        // The tapped item is serialised with Gson and passed under the Json extra
                        // for the detail screen to read.
                        intent.putExtra("Json", "" + GsonImpl.get().toJson(item));
                        startActivity(intent);
                    }
                });
            }
        };
        listview.setAdapter(adapter);
        // The first request uses pageIndex 1 and pageSize 20.
        presenter.requestLandFills(this, pageIndex, pageSize);
    }

    @Override
    public void showLoding(String msg) {
        showLoading(msg);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    /**
     * Also used as the end-of-data notice, so it stops both the refresh and the load-more
     * animations.
     */
    @Override
    public void onError(String msg) {
        ToastUtil.showLongToast(msg);
        if (swiperefresh != null) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
    }

    /**
     * A page shorter than pageSize rows means there is no more data: load more is disabled and a message
     * is shown. For example, page 1 with 20 rows sets pageIndex to 2; a later page with 7 rows is
     * appended and paging stops.
     */
    @Override
    public void onSuccess(List<LandFillsEntity.ContentBean> data) {
        try {
            if (data != null && data.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                if (pageIndex == 1) {
                    if (data.size() < pageSize) {
                        swiperefresh.setEnableLoadMore(false);
                        onError("数据加载完了");
                    } else {
                        pageIndex++;
                    }
                    swiperefresh.finishRefresh();
                    // Clearing comes before the addAll below, so a page-1 reply replaces the old
                    // rows instead of adding to them.
                    datas.clear();
                } else {
                    // A short later page is still appended, but load-more is switched off until
                    // the next refresh turns it on again.
                    if (data.size() < pageSize) {
                        swiperefresh.setEnableLoadMore(false);
                        onError("数据加载完了");
                    } else {
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                datas.addAll(data);
            } else {
                // An empty reply ends both animations before the branch decides what to show.
                swiperefresh.finishRefresh();
                swiperefresh.finishLoadMore();
                // An empty first page hides the list and shows the tappable no-data layout; an
                // empty later page only stops paging.
                if (pageIndex == 1) {
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                } else {
                    swiperefresh.setEnableLoadMore(false);
                    onError("数据加载完了");
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception while handling the reply sets the cursor back to page 1, so the next
            // load starts over.
            pageIndex = 1;
            Log.e(TAG, "" + e.getMessage());
            e.printStackTrace();
        }
    }


    @OnClick({R.id.arrow_left_back, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrow_left_back:
                finish();
                break;
            case R.id.no_data_layout:
                // Tapping the no-data layout runs the same refresh as a pull-down gesture.
                onRefresh(swiperefresh);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the current pageIndex, which the last full page has already moved to the next
        // page.
        presenter.requestLandFills(this, pageIndex, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Turns load-more back on, because reaching the end of the data earlier may have switched
        // it off.
        swiperefresh.setEnableLoadMore(true);
        Log.e(TAG, "刷新");
        pageIndex = 1;
        presenter.requestLandFills(this, pageIndex, pageSize);
    }
}
