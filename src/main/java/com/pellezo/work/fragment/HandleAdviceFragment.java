/*
 * Shows the feedback list in pages of 10 with pull-to-refresh and load-more, and opens
 * AdviceDetailsActivity for a tapped item. BaseFragment supplies the layout through
 * getContentLayout and calls viewCreated. There the company and user ids are read from SpUtils,
 * the adapter is attached and page 1 is requested. Responses are appended to the list field, which
 * the adapter shares, and mPage tracks the last page requested so load-more asks for the next one.
 * Refresh clears the list and resets mPage to 1 before fetching again.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.activity.AdviceDetailsActivity;
import com.pellezo.work.adapter.HandleAdviceAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetSysFeedBackListBean;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 处理意见fragment
 */
public class HandleAdviceFragment extends BaseFragment {

    @BindView(R.id.ready_approve_rv)
    RecyclerView readyApproveRv;
    @BindView(R.id.ready_approve_refresh)
    SmartRefreshLayout readyApproveRefresh;
    /**
     * 1-based index of the last page requested. Load-more raises it, and it is lowered again when
     * that page returns nothing or fails, so the next load-more asks for the same page again.
     */
    private int mPage = 1;

    /**
     * Shared with the adapter and the click listener. Refresh clears it in place and responses
     * append to it; the reference itself is never replaced.
     */
    private List<GetSysFeedBackListBean.ContentBean> list = new ArrayList<>();
    private SpUtils spUtils;
    private String companyId;
    private String userId;
    private String jobId;
    private HandleAdviceAdapter handleAdviceAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_ready_advice;
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registers the host activity, not this fragment, with the default EventBus, and skips
        // this if it is already registered. onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(getActivity())) {
            EventBus.getDefault().register(getActivity());
        }
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        jobId = spUtils.getString("JOB_ID");
        handleAdviceAdapter = new HandleAdviceAdapter(list);
        handleAdviceAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        readyApproveRv.setLayoutManager(manager);
        readyApproveRv.setAdapter(handleAdviceAdapter);
        // Requests page 1 with an empty rate and status "1". Refresh and load-more use the same
        // arguments, so every page comes from one query.
        getSomeData(1, 10, userId, companyId, "", "1");
        handleAdviceAdapter.setEmptyView(R.layout.empty_data_view, readyApproveRv);
        initRefresh();
        handleAdviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtil.startActivity(view, AdviceDetailsActivity.getIntent(list.get(position).getId()));
            }
        });

    }

    private void initRefresh() {
        readyApproveRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        readyApproveRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        readyApproveRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the request keeps page 1 from being appended after the old rows.
                // finishRefresh(2000) closes the header after a fixed delay, not when the response
                // arrives.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    handleAdviceAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getSomeData(1, 10, userId, companyId, "", "1");
                readyApproveRefresh.finishRefresh(2000);
            }
        });
        readyApproveRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, and the callback steps it back if that page
                // comes back empty or fails.
                mPage++;
                getSomeData(mPage, 10, userId, companyId, "", "1");
                readyApproveRefresh.finishLoadMore(2000);
            }
        });
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    /**
     * 获取意见反馈列表
     */
    private void getSomeData(int pageIndex, int pageSize, String userId, String companyId, String rate, String status) {
        NetWork.newInstance().GetSysFeedBackList(userId, companyId, pageIndex, pageSize, rate, status, new Callback<GetSysFeedBackListBean>() {
            @Override
            public void onResponse(Call<GetSysFeedBackListBean> call, Response<GetSysFeedBackListBean> response) {
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        // Rows are appended in the order received, so the list shows pages in the
                        // order their responses arrive.
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                    } else {
                        // An empty page steps mPage back. For example, if load-more raised mPage
                        // to 3 and page 3 comes back empty, mPage returns to 2. mPage is never
                        // lowered below 1.
                        if (mPage - 1 != 0) {
                            --mPage;
                        }
                    }
                    if (handleAdviceAdapter != null) {
                        handleAdviceAdapter.setNewData(list);
                    }
                } else {
                    // Steps back only when this reply is for the page mPage still points at. A
                    // late error from an older page therefore cannot undo a newer load-more, and a
                    // page 1 error leaves mPage at 1.
                    if (pageIndex > 1 && mPage == pageIndex) {
                        --mPage;
                    }
                    if (response.body() != null) {
                        // The server message is shown only when a body exists. A non-200 status
                        // with no body shows nothing.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSysFeedBackListBean> call, Throwable t) {
                if (pageIndex > 1 && mPage == pageIndex) {
                    --mPage;
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(getActivity())) {
            EventBus.getDefault().unregister(getActivity());
        }
    }
}
