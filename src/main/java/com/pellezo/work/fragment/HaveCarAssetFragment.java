/*
 * Shows a paged, pull-to-refresh list of equipment records for one task, fetched through
 * NetWork.getEquipmentListByTaskId with a fixed "1" argument and a page size of 10. viewCreated
 * registers on EventBus, reads TASK_ID, binds the adapter to the shared list and requests page 1.
 * Pull-to-refresh, load-more, the LoadingLayout retry taps and a CarAssetEventBean event all go
 * through getSomeData. mPage is shared by the listeners and the asynchronous callback: load-more
 * raises it before the request, and the callback lowers it when a later page is empty or fails, so
 * the next load-more asks for the same page again. LoadingLayout switches between loading,
 * content, empty and error only while mPage is 1, and a row tap opens the details screen with the
 * task id and the row's id.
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
import com.pellezo.work.activity.HaveAssetsInvestigationDetailsActivity;
import com.pellezo.work.adapter.HaveCarAssetAdapter;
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

public class HaveCarAssetFragment extends BaseFragment {


    @BindView(R.id.have_asset_car_rv)
    RecyclerView havePropertyRv;
    @BindView(R.id.have_asset_car_refresh)
    SmartRefreshLayout havePropertyRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    /**
     * 1-based number of the last page requested. getSomeData and its callback read it instead of
     * their page argument to decide whether first-page states (loading, empty, error) apply.
     */
    private int mPage = 1;
    /**
     * Rows from every page loaded so far, in arrival order. The adapter holds this same instance,
     * so a click position indexes straight into it.
     */
    private List<GetEquipmentListByTaskIdBean.ContentBean> list = new ArrayList<>();
    private HaveCarAssetAdapter haveCarAssetAdapter;
    private String taskId;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_have_car_asset;
    }

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    @Override
    public void create(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The fragment needs a TASK_ID argument; every later request and the click handler reuse
        // this value.
        taskId = getArguments().getString("TASK_ID");
        haveCarAssetAdapter = new HaveCarAssetAdapter(list);
        haveCarAssetAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        havePropertyRv.setLayoutManager(manager);
        havePropertyRv.setAdapter(haveCarAssetAdapter);
        // Page 1 with size 10; since mPage is already 1, getSomeData also shows the loading state.
        getSomeData(taskId, mPage, 10);
        haveCarAssetAdapter.setEmptyView(R.layout.empty_data_view,havePropertyRv);
        initRefresh();
        haveCarAssetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtil.startActivity(view, HaveAssetsInvestigationDetailsActivity.getIntent(taskId, list.get(position).getId()));

            }
        });
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // unbind in the view binding sets loadingLayout to null, so the check keeps a late
                // tap from touching a cleared view.
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    // Resetting to 1 makes the request show the loading state and lets the
                    // callback treat an empty or failed result as a first-page outcome.
                    mPage = 1;
                    getSomeData(taskId, mPage, 10);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    getSomeData(taskId, mPage, 10);
                }
            }
        });

    }

    private void initRefresh() {
        havePropertyRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        havePropertyRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        havePropertyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request makes page 1's rows replace the earlier ones instead
                // of being appended to them.
                if(!ListUtil.isEmpty(list)){
                    list.clear();
                }
                mPage = 1;
                getSomeData(taskId, mPage, 10);
                // finishRefresh(2000) ends the header animation after 2000 ms, however long the
                // response takes.
                havePropertyRefresh.finishRefresh(2000);
            }
        });
        havePropertyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; the callback steps it back if the page comes back
                // empty or fails.
                mPage++;
                getSomeData(taskId, mPage, 10);
                havePropertyRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getSomeData(String taskId, int page, int pageSize) {
        // The spinner depends on the field mPage, not on the page parameter; every caller passes
        // mPage, so the two match.
        if (loadingLayout != null && mPage == 1) {
            loadingLayout.showLoading();
        }
        NetWork.newInstance().getEquipmentListByTaskId(taskId, "1", page, pageSize, new Callback<GetEquipmentListByTaskIdBean>() {
            @Override
            public void onResponse(Call<GetEquipmentListByTaskIdBean> call, Response<GetEquipmentListByTaskIdBean> response) {
                // A response that arrives after unbind finds loadingLayout null and is dropped:
                // nothing is appended and mPage keeps its current value.
                if (loadingLayout == null) {
                    return;
                }
                // Success needs HTTP 200, a body and a body code of "0"; anything else takes the
                // else branch.
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    // Example: with 10 rows loaded, page 2 returning 10 rows leaves list at 20. An
                    // empty page 3 drops mPage from 3 back to 2 so the next load-more asks for 3
                    // again.
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                        loadingLayout.showContent();
                    } else if (mPage - 1 != 0) {
                        // no more data on this page, step back
                        mPage--;
                    } else {
                        // Only an empty first page reaches this branch; a tap on the empty view
                        // reloads page 1.
                        loadingLayout.showEmpty();
                    }
                    if (haveCarAssetAdapter != null) {
                        // The same list instance is handed back, so the adapter redraws the full
                        // accumulated list after each append.
                        haveCarAssetAdapter.setNewData(list);
                    }
                } else {
                    // A rejected first page shows the empty view. On later pages the rows already
                    // loaded stay and the page steps back.
                    if (mPage == 1) {
                        loadingLayout.showEmpty();
                    } else {
                        mPage--;
                    }
                    if (response.body() != null) {
                        // The server's message is toasted only when there is a body, so an HTTP
                        // error with no body shows no toast.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetEquipmentListByTaskIdBean> call, Throwable t) {
                if (loadingLayout == null) {
                    return;
                }
                // Only a first-page failure replaces the screen with the error view and its retry
                // tap. Later pages keep their rows, step the page back and toast.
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
     * Retrofit's Android callbacks also run on the main thread, so list and mPage are only changed
     * on that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // The subscriber takes every Object posted to the bus but reacts only to
        // CarAssetEventBean, which drops all rows and reloads page 1.
        if (event instanceof CarAssetEventBean) {
            list.clear();
            mPage = 1;
            getSomeData(taskId, mPage, 10);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until the fragment is destroyed, not just its view; the isRegistered
        // check in viewCreated keeps a recreated view from registering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
