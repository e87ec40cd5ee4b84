/*
 * Shows a paged, pull-to-refresh list of property stocktake tasks for the company stored under
 * COMPANY_ID, and opens the matching stocktake screen when a row is tapped. viewCreated builds the
 * adapter over the field list, requests the first page and installs the refresh and click
 * listeners. Pull-to-refresh clears list and restarts at page 1, and load-more advances mPage
 * before asking. The network callback in getSomeData appends rows or steps mPage back. The list,
 * the adapter and mPage are shared by the listeners and that callback.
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
import com.pellezo.work.activity.CarManageTakeInventoryActivity;
import com.pellezo.work.activity.RubbishManageStationTakeInventoryActivity;
import com.pellezo.work.adapter.ReadyPropertyManageAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.PropertyListBean;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadyPropertyManageFragment extends BaseFragment {

    @BindView(R.id.ready_property_rv)
    RecyclerView readyPropertyRv;
    @BindView(R.id.ready_property_refresh)
    SmartRefreshLayout readyPropertyRefresh;
    /**
     * Page last requested, counted from 1; the callbacks in getSomeData never lower it below 1.
     */
    private int mPage = 1;
    private ReadyPropertyManageAdapter readyPropertyManageAdapter;
    /**
     * Backing rows for the adapter. The click handler reads positions from this list, so it must
     * stay the same object the adapter shows.
     */
    private List<PropertyListBean.ContentBean> list = new ArrayList<>();
    /**
     * Read once from preferences in viewCreated and reused for every request.
     */
    private String companyId;
    private SpUtils spUtils;

    @Override
    public void onGetArguments(Bundle bundle) {
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_ready_property_manage;
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        readyPropertyManageAdapter = new ReadyPropertyManageAdapter(list);
        readyPropertyManageAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        readyPropertyRv.setLayoutManager(layoutManager);
        readyPropertyRv.setAdapter(readyPropertyManageAdapter);
        // Asks for the first page of ten rows with an empty user id and status "0". The rows
        // arrive later through the callback, after the empty view and listeners below are set.
        getSomeData(1, 10, "", companyId, "0");
        readyPropertyManageAdapter.setEmptyView(R.layout.empty_data_view, readyPropertyRv);
        initRefresh();
        readyPropertyManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only asset types 1 and 2 open a screen; a tap on any other type does nothing.
                switch (list.get(position).getAssetsType()) {
                    case 1:
                        // Begin and end times are cut to their first ten characters, so each must
                        // be at least ten long or substring throws. The counts are passed as
                        // strings.
                        IntentUtil.startActivity(
                                view,
                                CarManageTakeInventoryActivity.getIntent(
                                        list.get(position).getId(),
                                        list.get(position).getRelationId(),
                                        list.get(position).getBeginTime().substring(0, 10),
                                        list.get(position).getEndTime().substring(0, 10),
                                        list.get(position).getFinishCount() + "",
                                        list.get(position).getTotalCount() + ""
                                )
                        );
                        break;
                    case 2:
                        IntentUtil.startActivity(
                                view,
                                RubbishManageStationTakeInventoryActivity.getIntent(
                                        list.get(position).getId(),
                                        list.get(position).getRelationId(),
                                        list.get(position).getBeginTime().substring(0, 10),
                                        list.get(position).getEndTime().substring(0, 10),
                                        list.get(position).getFinishCount() + "",
                                        list.get(position).getTotalCount() + ""
                                )
                        );
                        break;
                    default:
                        break;
                }

            }
        });
    }

    private void initRefresh() {
        readyPropertyRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        readyPropertyRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        readyPropertyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared and the adapter notified first, so old rows do not stay on
                // screen while page 1 loads.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    readyPropertyManageAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getSomeData(1, 10, "", companyId, "0");
                // The header closes after 2000 ms whether or not the request has answered.
                readyPropertyRefresh.finishRefresh(2000);
            }
        });
        readyPropertyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if it comes back empty or fails, the
                // callback steps it back.
                mPage++;
                getSomeData(mPage, 10, "", companyId, "0");
                // As with refresh, the footer closes after a fixed 2000 ms, independent of the
                // response.
                readyPropertyRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Results are appended to list, and an empty page leaves list unchanged.
     */
    private void getSomeData(int page, int pageSize, String userId, String companyId, String status) {
        NetWork.newInstance().getPropertyList(userId, companyId, status, page, pageSize, new Callback<PropertyListBean>() {
            @Override
            public void onResponse(Call<PropertyListBean> call, Response<PropertyListBean> response) {
                // Rows are taken only for HTTP 200 with a body whose code is "0". Every other
                // outcome shows a toast and steps the page back.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                list.add(response.body().getContent().get(i));
                            }
                        } else {
                            // The page steps back only above page 1. If load-more asks for page 3
                            // and gets nothing, mPage goes from 3 to 2, so the next load-more asks
                            // for 3 again. At page 1 it stays 1.
                            if (mPage - 1 != 0) {
                                mPage--;
                            }
                        }
                        // The same list object is handed back, so the adapter redraws with the
                        // appended rows.
                        if (readyPropertyManageAdapter != null)
                            readyPropertyManageAdapter.setNewData(list);
                    } else {
                        if (mPage - 1 != 0) {
                            mPage--;
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (mPage - 1 != 0) {
                        mPage--;
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<PropertyListBean> call, Throwable t) {
                // A failed call, such as one with no connection, gets the same toast and step-back
                // as a bad HTTP code.
                ToastUtil.showShortToast("网络错误");
                if (mPage - 1 != 0) {
                    mPage--;
                }
            }
        });
    }
}
