/*
 * Shows repair orders in a paged list driven by RepairOrRegPresenter. The activity holds the
 * paging state, while the presenter builds the adapter, runs each request and reports results
 * through onSuccess and onError. Every load goes through CanOrderRepairAppletList with pageIndex
 * and a pageSize of 20. Pull-down, a tap on the no-data area, a RESULT_OK return from another
 * screen and a REOAIR_ORDER_REFRESH event all restart at page 1, while load-more raises pageIndex.
 * The activity registers itself on the default EventBus in create and unregisters in onDestroy.
 */
package com.pellezo.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.contracts.RepairOrderRegContract;
import com.pellezo.work.event.EvenetType;
import com.pellezo.work.models.RepairOrderRegModel;
import com.pellezo.work.presenters.RepairOrRegPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * - 维修记录
 */
public class RepairOrderRegActivity extends BaseActivity implements RepairOrderRegContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;

    private RepairOrRegPresenter presenter;

    /**
     * pageIndex is the page for the next request and is handed to the presenter on each success;
     * pageSize stays 20.
     */
    private int pageIndex = 1, pageSize = 20;
    private String TAG = getClass().getSimpleName();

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
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).statusBarColor(R.color.app_main_real_color).init();
        return R.layout.act_repair_order_reg;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The check keeps a second run of create from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new RepairOrRegPresenter(this);
        topTitle.setText("维修记录");
        swiperefresh.setOnRefreshLoadMoreListener(this);
        listview.setTransitionEffect(new SlideInEffect());
        presenter.initAdapter(this, listview);
        presenter.CanOrderRepairAppletList(this, pageIndex, pageSize);
    }

    @Override
    public void showLoding(String toast) {
        showLoading(toast);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    /**
     * Finishes both the refresh and the load-more animation, since either kind of request may have
     * failed. The null check covers errors that arrive after the bindings are cleared. A later page
     * is stepped back so a failed load-more asks for it again; after "数据加载完了" load-more is off
     * until a refresh resets the page.
     */
    @Override
    public void onError(String msg) {
        if (pageIndex > 1) pageIndex--;
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if (swiperefresh != null) {
            swiperefresh.finishLoadMore();
            swiperefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(List<RepairOrderRegModel.ContentBean> list) {
        // The presenter receives the refresh layout, the current page, the page size and the
        // no-data layout along with the rows, so it decides how they are shown.
        if (presenter != null) {
            presenter.onSuccess(this, swiperefresh, pageIndex, pageSize, noDataLayout, list);
        }
    }

    @OnClick({R.id.top_back_image, R.id.no_data_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_image:
                finish();
                break;
            case R.id.no_data_layout:
                // Tapping the no-data area works as a pull-down refresh.
                onRefresh(swiperefresh);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (presenter != null) {
            // For example, from page 1 this requests page 2 of 20 rows; onError steps it back if
            // that fails.
            pageIndex++;
            presenter.CanOrderRepairAppletList(this, pageIndex, pageSize);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is switched back on before the reload, since it may have been turned off when
        // the previous list ran out.
        swiperefresh.setEnableLoadMore(true);
        Log.e(TAG, "刷新");
        pageIndex = 1;
        presenter.CanOrderRepairAppletList(this, pageIndex, pageSize);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return reloads from page 1; other results leave the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh(swiperefresh);
            Log.e(TAG, "刷新");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvenetType event) {
        // Same reset as onRefresh, delivered on the main thread so the layout and presenter are
        // touched from the UI thread.
        if (event != null && event.getType() == EvenetType.REOAIR_ORDER_REFRESH) {
            swiperefresh.setEnableLoadMore(true);
            Log.e(TAG, "刷新");
            pageIndex = 1;
            presenter.CanOrderRepairAppletList(this, pageIndex, pageSize);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the activity once it is
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
