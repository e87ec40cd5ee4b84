/*
 * Shows a paged list of items returned by getWorkApproveList with status "1", 10 rows per page,
 * for the user and company IDs stored in preferences. viewCreated wires the adapter, requests page
 * 1 and sets up pull-to-refresh, load-more and retry clicks. Each of these paths either resets or
 * advances mPage and then calls getSomeData, whose callback appends results to the shared list and
 * hands it to the adapter. Refresh, retry and a CheckRefreshEventBean posted on EventBus all clear
 * list and restart at page 1. The fragment registers on EventBus in viewCreated and unregisters in
 * onDestroy.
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
import com.pellezo.work.activity.CheckInfoActivity;
import com.pellezo.work.adapter.ReadyApproveAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetCarRepairBean;
import com.pellezo.work.event.CheckRefreshEventBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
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

public class ReadyApproveFragment extends BaseFragment {
    @BindView(R.id.ready_approve_rv)
    RecyclerView readyApproveRv;
    @BindView(R.id.ready_approve_refresh)
    SmartRefreshLayout readyApproveRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private ReadyApproveAdapter readyApproveAdapter;
    /**
     * Page most recently requested; starts at 1, and the response callback steps it back when a
     * later page comes back empty.
     */
    private int mPage = 1;
    /**
     * Accumulates every loaded page in order; item clicks index into it by adapter position, so it
     * must match what the adapter shows.
     */
    private List<GetCarRepairBean.ContentBean> list = new ArrayList<>();
    private SpUtils spUtils;
    private String userId;
    private String companyId;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_ready_approve;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // The check stops a second viewCreated call from registering the fragment twice, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both IDs are read before the first request below, so every request carries them
        // unchanged.
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        //创建adapter
        readyApproveAdapter = new ReadyApproveAdapter(list);
        //加载动画
        readyApproveAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //readyApproveRv初始化
        readyApproveRv.setLayoutManager(manager);
        readyApproveRv.setAdapter(readyApproveAdapter);
        //联网获取数据
        getSomeData(1, 10, userId, companyId, "1");
        //没有数据代替
        readyApproveAdapter.setEmptyView(R.layout.empty_data_view, readyApproveRv);
        //设置刷新
        initRefresh();
        readyApproveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes list directly, and the row's id is passed to
                // CheckInfoActivity.getIntent.
                IntentUtil.startActivity(view, CheckInfoActivity.getIntent
                        (list.get(position).getId()));
            }
        });
        // The error and empty views both retry the same way as pull-to-refresh: list is cleared
        // first because getSomeData appends, and mPage goes back to 1 so the callback treats an
        // empty reply as a truly empty list.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    list.clear();
                    mPage = 1;
                    getSomeData(mPage, 10, userId, companyId, "1");
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    list.clear();
                    mPage = 1;
                    getSomeData(mPage, 10, userId, companyId, "1");
                }
            }
        });
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        // Refresh and load-more are both driven by this layout; its listeners below only adjust
        // mPage and list and then reuse getSomeData.
        readyApproveRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        readyApproveRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        readyApproveRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                }
                mPage = 1;
                getSomeData(1, 10, userId, companyId, "1");
                // Ends the refresh animation after a fixed 2000 ms, whether or not the response
                // has arrived by then.
                readyApproveRefresh.finishRefresh(2000);
            }
        });
        readyApproveRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if that page comes back empty, the
                // callback decrements mPage so the next load-more asks for the same page again,
                // e.g. 3 empty → mPage 2 → next load-more requests 3.
                mPage++;
                getSomeData(mPage, 10, userId, companyId, "1");
                readyApproveRefresh.finishLoadMore(2000);
            }
        });

    }

    /**
     * 联网获取数据
     */
    private void getSomeData(int page, int pageSize, String userId, String companyId, String status) {
        // The full-screen loading state is only shown for the first page, so a load-more keeps the
        // rows already on screen.
        if (loadingLayout != null && page == 1) {
            loadingLayout.showLoading();
        }
        NetWork.newInstance().getWorkApproveList(page, pageSize, userId, companyId, status, new Callback<GetCarRepairBean>() {
            @Override
            public void onResponse(Call<GetCarRepairBean> call, Response<GetCarRepairBean> response) {
                // Success needs HTTP 200, a body and a body code of "0"; any other reply shows the
                // empty view and toasts the server message when a body exists.
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    if (ListUtil.isEmpty((response.body().getContent()))) {
                        // An empty page while mPage is 1 means no data at all and shows the empty
                        // view; on a later page it only rolls mPage back.
                        if (mPage - 1 == 0) {
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        } else {
                            mPage--;
                        }
                    } else {
                        if (loadingLayout != null) {
                            loadingLayout.showContent();
                        }
                        // Appends rather than replaces, which is why every reload path clears list
                        // before calling this method.
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                    }
                    if (readyApproveAdapter != null) {
                        // Passes the same list instance the adapter was built with, so the adapter
                        // refreshes over the accumulated rows.
                        readyApproveAdapter.setNewData(list);
                    }
                } else {
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    if (response.body() != null) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCarRepairBean> call, Throwable t) {
                // A network failure shows the error view whatever the page; its click handler
                // restarts from page 1.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Delivered on the main thread; the subscriber accepts every posted object, but only a
     * CheckRefreshEventBean reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        if (object instanceof CheckRefreshEventBean){
            list.clear();
            mPage = 1;
            getSomeData(mPage, 10, userId, companyId, "1");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the fragment that viewCreated registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
