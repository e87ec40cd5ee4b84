/*
 * Shows today's pending events in a paged, pull-to-refresh list and opens an event's detail screen
 * when a row is tapped. viewCreated reads the company, user and job ids from SpUtils, wires the
 * adapter to the shared list and requests page 1 of type "today" in pages of 10. Pull-down clears
 * the list and requests page 1 again, while load-more advances mPage and requests that page. Every
 * successful response appends to the same list the adapter displays, and mPage is stepped back
 * whenever a page yields nothing.
 */
package com.pellezo.work.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.activity.EventManageDetailActivity;
import com.pellezo.work.adapter.TodayEventAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.ManageEventList;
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

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 当天全部事件待处置
 */
public class TodayEventFragment extends BaseFragment {

    /**
     * Backed by the same list object this fragment appends to, so an adapter position indexes list
     * directly.
     */
    private TodayEventAdapter todayEventAdapter;
    /**
     * 1-based number of the last page requested; onResponse and onFailure lower it again when that
     * page brings nothing.
     */
    private int mPage = 1;
    private SpUtils spUtils;
    private String companyId;
    private String userId;
    private String jobId;
    /**
     * Grows by appending each page's rows; only pull-to-refresh empties it.
     */
    private List<ManageEventList.ContentBean> list = new ArrayList<>();

    @BindView(R.id.today_manage_rv)
    RecyclerView todayManageRv;
    @BindView(R.id.today_manage_refresh)
    SmartRefreshLayout todayManageRefresh;

    @Override
    public void onGetArguments(@NotNull Bundle bundle) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_today_event;
    }

    @Override
    public void viewCreated(@NotNull View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        jobId = spUtils.getString("JOB_ID");
        // The adapter is created before the first request so that the callback's null check finds
        // it and can push the rows in.
        todayEventAdapter = new TodayEventAdapter(list);
        todayEventAdapter.openLoadAnimation();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        todayManageRv.setLayoutManager(mLayoutManager);
        todayManageRv.setAdapter(todayEventAdapter);
        // The first request is sent before the empty view and refresh listeners are attached; its
        // response arrives asynchronously, after this method has returned.
        getSomeData(1, 10, userId, companyId, jobId, "today");
        todayEventAdapter.setEmptyView(R.layout.empty_data_view, todayManageRv);
        initRefresh();
        todayEventAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is read from list because it is the adapter's data, so the tapped row's
                // id is the one passed to the detail intent.
                Intent intent = EventManageDetailActivity.getIntent(list.get(position).getId());
                IntentUtil.startActivity(view, intent);
            }
        });
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    /**
     * 下拉刷新加载
     */
    private void initRefresh() {
        todayManageRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        todayManageRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        todayManageRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Responses append rather than replace, so skipping this clear would show page 1
                // again below the old rows.
                if (!ListUtil.isEmpty(list)) {//下拉的时候将集合清空
                    list.clear();
                    todayEventAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getSomeData(1, 10, userId, companyId, jobId, "today");
                // The refresh indicator closes after a 2000 ms delay that does not depend on when
                // the response arrives.
                todayManageRefresh.finishRefresh(2000);//刷新数据成功
            }
        });
        todayManageRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if that page comes back empty or fails,
                // the callback steps mPage back.
                mPage++;
                getSomeData(mPage, 10, userId, companyId, jobId, "today");
                // Like the refresh header, the footer closes after 2000 ms whatever the request's
                // outcome.
                todayManageRefresh.finishLoadMore(2000);//加载数据成功
            }
        });
    }

    private void getSomeData(int pageIndex, int pagesize, String uId, String companyId, String jobId, String type) {
        NetWork.newInstance().getManageEventList(pageIndex, pagesize, uId, companyId, jobId, type, new Callback<ManageEventList>() {
            @Override
            public void onResponse(Call<ManageEventList> call, Response<ManageEventList> response) {
                // A page counts only with HTTP 200, a body, and a body code equal to "0"; a null
                // code fails TextUtils.equals.
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    // Each returned item is appended in order, so page 2's ten rows follow page
                    // 1's ten.
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                    }else {
                        // Lowers mPage only when it is not 1, so page 1 stays the floor: an empty
                        // page 3 sets mPage to 2 and the next load-more asks for 3 again, while an
                        // empty page 1 leaves mPage at 1.
                        if (mPage-1 != 0) {
                            mPage--;
                        }
                    }
                    if (null != todayEventAdapter) {
                        // Passes the same list the adapter already holds, which makes the adapter
                        // redraw with the rows just appended.
                        todayEventAdapter.setNewData(list);
                    }
                } else {
                    // The same step-back applies to server-side errors; the server's message is
                    // shown only when a body was parsed.
                    if (mPage-1 != 0) {
                        mPage--;
                    }
                    if (response.body() != null) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<ManageEventList> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
                // A transport failure also steps the page back, so a retry by load-more requests
                // the page that failed.
                if (mPage-1 != 0) {
                    mPage--;
                }
            }
        });

    }
}
