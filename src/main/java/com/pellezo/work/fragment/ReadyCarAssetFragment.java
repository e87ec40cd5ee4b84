/*
 * Shows a task's equipment items as a vertical list fetched ten at a time through
 * NetWork.getEquipmentListByTaskId, and gives each item the dead time from the fragment arguments.
 * Each successful page is appended to the list field, which the adapter displays, and the list is
 * then handed back to the adapter with setNewData. mPage holds the page last asked for and is
 * stepped back when a later page comes back empty or fails. Pull-to-refresh, the loading view's
 * error and empty buttons, and a CarAssetEventBean posted on EventBus all restart from page 1,
 * while load-more asks for the next page. viewCreated must run before any request, since it reads
 * taskId and deadTime and builds the adapter.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.activity.ReadyAssetsInvestigationDetailsActivity;
import com.pellezo.work.adapter.ReadyCarAssetAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetEquipmentListByTaskIdBean;
import com.pellezo.work.event.CarAssetEventBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadyCarAssetFragment extends BaseFragment {
    @BindView(R.id.ready_asset_car_refresh)
    SmartRefreshLayout readyPropertyRefresh;
    @BindView(R.id.ready_asset_car_rv)
    RecyclerView readyPropertyRv;
    /**
     * Page number of the most recent request, starting at 1; only page 1 drives the loading, empty
     * and error views.
     */
    private int mPage = 1;
    private ReadyCarAssetAdapter readyCarAssetAdapter;
    /**
     * Backing list shared with the adapter; pages are appended in order, so its indexes match the
     * adapter positions used on click.
     */
    private List<GetEquipmentListByTaskIdBean.ContentBean> list = new ArrayList<>();
    private int deadTime;
    private String taskId;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_ready_car_asset;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requires arguments holding these keys; Bundle.getInt yields 0 when READY_DEAD_TIME is
        // absent.
        deadTime = getArguments().getInt("READY_DEAD_TIME");
        taskId = getArguments().getString("TASK_ID");
        readyCarAssetAdapter = new ReadyCarAssetAdapter(list);
        readyCarAssetAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        readyPropertyRv.setLayoutManager(layoutManager);
        readyPropertyRv.setAdapter(readyCarAssetAdapter);
        // Loads the first page with a page size of 10, the same size every later request uses.
        getSomeData(taskId, mPage, 10);
        initRefresh();
        readyCarAssetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen for the tapped item with the task id, the item's id and
                // the dead time converted to text.
                IntentUtil.startActivity(view, ReadyAssetsInvestigationDetailsActivity.getIntent(taskId, list.get(position).getId(), deadTime + ""));
            }
        });
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadingLayout is null once the view binding has been cleared, so a click after
                // that does nothing.
                if (loadingLayout != null) {
                    mPage = 1;
                    loadingLayout.showLoading();
                    getSomeData(taskId, mPage, 10);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    mPage = 1;
                    loadingLayout.showLoading();
                    getSomeData(taskId, mPage, 10);
                }
            }
        });
    }

    private void initRefresh() {
        readyPropertyRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        readyPropertyRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        readyPropertyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list first means the page-1 response replaces the rows instead of
                // being appended after them.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                }
                mPage = 1;
                getSomeData(taskId, mPage, 10);
                // Ends the refresh animation after a fixed 2000 ms delay, independent of when the
                // response arrives.
                readyPropertyRefresh.finishRefresh(2000);
            }
        });

        readyPropertyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; the callback moves it back by one if the page is
                // empty or the request fails, so the same page is asked for again next time.
                mPage++;
                getSomeData(taskId, mPage, 10);
                readyPropertyRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getSomeData(String taskId, int page, int size) {
        // Only the first page covers the screen with the loading view; later pages rely on the
        // footer animation.
        if (loadingLayout != null && mPage == 1) {
            loadingLayout.showLoading();
        }
        // The callbacks below read mPage, not page, so they act on whatever the counter holds when
        // the response arrives.
        NetWork.newInstance().getEquipmentListByTaskId(taskId, "0", page, size, new retrofit2.Callback<GetEquipmentListByTaskIdBean>() {
            @Override
            public void onResponse(Call<GetEquipmentListByTaskIdBean> call, Response<GetEquipmentListByTaskIdBean> response) {
                // A null loadingLayout means the views were unbound, so the response is dropped.
                if (loadingLayout == null) {
                    return;
                }
                // Success needs HTTP 200, a body and a body code of "0"; anything else goes to the
                // server-failure branch.
                if (response.code() == 200 && response.body() != null
                        && TextUtils.equals("0", response.body().getCode())) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            GetEquipmentListByTaskIdBean.ContentBean contentBean = response.body().getContent().get(i);
                            // Each item is given the dead time before it is added to the shared
                            // list.
                            contentBean.setDeadTime(deadTime);
                            list.add(contentBean);
                        }
                        loadingLayout.showContent();
                    } else {
                        // For an empty page, page 1 shows the empty view and a later page undoes
                        // the counter. For example, a load-more that asked for page 3 and got
                        // nothing sets mPage back to 2, so the next load-more asks for 3 again.
                        if (mPage - 1 == 0) {
                            loadingLayout.showEmpty();
                        } else {
                            mPage--;
                        }
                    }
                    if (readyCarAssetAdapter != null) {
                        // Hands the same list back to the adapter so it redraws with the appended
                        // rows.
                        readyCarAssetAdapter.setNewData(list);
                    }
                } else {
                    // A server-side failure is handled like an empty page, plus a toast with the
                    // server's message when a body exists.
                    if (mPage == 1) {
                        loadingLayout.showEmpty();
                    } else {
                        mPage--;
                    }
                    if (response.body() != null) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetEquipmentListByTaskIdBean> call, Throwable t) {
                if (loadingLayout == null) {
                    return;
                }
                // A failed first page shows the error view, whose click listener retries from page
                // 1. Later pages step the page back and toast.
                if (mPage == 1) {
                    loadingLayout.showError();
                } else {
                    mPage--;
                    ToastUtil.showShortToast("网络错误！");
                }
            }
        });
    }

    /**
     * Receives every event posted on the default bus, on the main thread; only a CarAssetEventBean
     * triggers a full reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof CarAssetEventBean) {
            list.clear();
            mPage = 1;
            getSomeData(taskId, mPage, 10);
        }
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    /**
     * Pairs with the guarded registration in viewCreated, whose isRegistered check keeps a
     * recreated view from registering the same instance twice, which EventBus rejects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
