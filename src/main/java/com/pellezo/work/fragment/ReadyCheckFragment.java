/*
 * Shows a pull-to-refresh, pageable list of check events, loaded ten per page for the company,
 * user and job ids stored in SpUtils, with a fixed status of "0". viewCreated reads those ids,
 * builds the adapter over the shared list field and requests page 1. Pull-to-refresh, load-more
 * and a RefreshEventBeanSec posted on EventBus all go through getSomeData, which appends each
 * returned page to that list. mPage tracks the last page asked for and is stepped back when a page
 * fails or comes back empty. The fragment registers on EventBus when its view is created and
 * unregisters in onDestroy.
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
import com.pellezo.work.activity.EventCheckDetailsActivity;
import com.pellezo.work.adapter.ReadyCheckAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CheckListBean;
import com.pellezo.work.event.RefreshEventBeanSec;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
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

public class ReadyCheckFragment extends BaseFragment {

    @BindView(R.id.ready_check_rv)
    RecyclerView readyCheckRv;
    @BindView(R.id.ready_check_refresh)
    SmartRefreshLayout readyCheckRefresh;
    /**
     * These ids are read from SpUtils in viewCreated and sent with every list request.
     */
    private String companyId;
    private String jobId;
    private String userId;
    private ReadyCheckAdapter readyCheckAdapter;
    private SpUtils spUtils;
    /**
     * Last page requested, 1-based. Load-more increments it before the request, and getSomeData
     * rolls it back on a failed or empty page, never below 1.
     */
    private int mPage = 1;
    /**
     * The adapter is built on this same list object, so pages are appended here directly and item
     * clicks index into it with the adapter position.
     */
    private List<CheckListBean.ContentBean> list = new ArrayList<>();

    public ReadyCheckFragment() {
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_ready_check;
    }

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so a re-created view skips
        // registration while the instance is still registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        jobId = spUtils.getString("JOB_ID");
        readyCheckAdapter = new ReadyCheckAdapter(list);
        readyCheckAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        readyCheckRv.setLayoutManager(linearLayoutManager);
        readyCheckRv.setAdapter(readyCheckAdapter);
        // The first page is requested before the empty view and refresh listeners are set; its
        // callback arrives later on the main thread, so both are in place by then.
        getSomeData(1, 10, companyId, "0", jobId);
        readyCheckAdapter.setEmptyView(R.layout.empty_data_view, readyCheckRv);
        initRefresh();
        readyCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the check details screen for the clicked event's id.
                IntentUtil.startActivity(view, EventCheckDetailsActivity.getIntent(list.get(position).getId()));

            }
        });
    }

    private void initRefresh() {
        readyCheckRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        readyCheckRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        readyCheckRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    readyCheckAdapter.notifyDataSetChanged();
                }
                // Paging restarts so the next load-more asks for page 2.
                mPage = 1;
                getSomeData(1, 10, companyId, "0", jobId);
                // The header closes after a fixed 2000 ms delay, however long the request takes.
                readyCheckRefresh.finishRefresh(2000);
            }
        });

        readyCheckRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the next page is sent. For example, from 3
                // page 4 is requested; if it comes back empty mPage returns to 3, so the next pull
                // asks for page 4 again.
                mPage++;
                getSomeData(mPage, 10, companyId, "0", jobId);
                readyCheckRefresh.finishLoadMore(2000);

            }
        });

    }

    /**
     * Requests one page and appends its items to list; page is what gets sent, while any rollback
     * adjusts the mPage field. A response counts only with HTTP 200, a non-null body and a body
     * code equal to "0"; TextUtils.equals treats a null code as a mismatch.
     */
    private void getSomeData(int page, int pageSize, String companyId, String jobStatus, String jobId) {
        NetWork.newInstance().getCheckEventList(page, pageSize, userId, companyId, jobStatus, jobId, new Callback<CheckListBean>() {
            @Override
            public void onResponse(Call<CheckListBean> call, Response<CheckListBean> response) {
                if (response.code() != 200 || response.body() == null || !TextUtils.equals("0", response.body().getCode())) {
                    if (response.body() != null) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                    // Undoes the load-more increment so the same page is requested next time; page
                    // 1 stays 1.
                    if (mPage > 1) {
                        mPage--;
                    }
                    return;
                }
                if (!ListUtil.isEmpty(response.body().getContent())) {
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        list.add(response.body().getContent().get(i));
                    }
                } else {
                    // An empty page means nothing more to load, so mPage goes back to the last
                    // page that had items.
                    if (mPage - 1 != 0) {
                        mPage--;
                    }
                }
                if (readyCheckAdapter != null) {
                    // Hands the adapter the list it already holds, which makes it redraw with the
                    // appended items.
                    readyCheckAdapter.setNewData(list);
                }

            }

            @Override
            public void onFailure(Call<CheckListBean> call, Throwable t) {
                // A transport failure shows a fixed toast and rolls the page back the same way as
                // a server error.
                ToastUtil.showShortToast("网络错误");
                if (mPage > 1) {
                    mPage--;
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Receives every object posted on EventBus, on the main thread, and acts only on
     * RefreshEventBeanSec. It reloads from page 1 like pull-to-refresh, but without the header
     * animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        if (o instanceof RefreshEventBeanSec) {
            if (!ListUtil.isEmpty(list)) {
                list.clear();
                if (readyCheckAdapter != null) {
                    readyCheckAdapter.notifyDataSetChanged();
                }
            }
            mPage = 1;
            getSomeData(mPage, 10, companyId, "0", jobId);
        }
    }
}
