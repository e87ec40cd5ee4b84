/*
 * Lists property inventory tasks for the user and company ids stored in SpUtils, with status "0",
 * ten per page, with pull-to-refresh and load-more. viewCreated builds the adapter over the shared
 * list and fetches page 1. Both refresh gestures call getSomeData, which appends each page and
 * rolls mPage back on a failure or an empty page. Tapping an item opens an inventory screen chosen
 * by the item's assets type. The class has no EventBus subscriber, so only view creation and these
 * gestures reload the list.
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
import com.pellezo.work.activity.CarTakeInventoryActivity;
import com.pellezo.work.activity.RubbishStationTakeInventoryActivity;
import com.pellezo.work.adapter.ReadyPropertyAdapter;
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

public class ReadyPropertyFragment extends BaseFragment {

    @BindView(R.id.ready_property_rv)
    RecyclerView readyPropertyRv;
    @BindView(R.id.ready_property_refresh)
    SmartRefreshLayout readyPropertyRefresh;
    private String companyId;
    private ReadyPropertyAdapter readyPropertyAdapter;
    private String userId;
    private SpUtils spUtils;
    /**
     * Last requested page, 1-based. Load-more raises it first, and getSomeData lowers it again
     * when a page fails or is empty, never below 1.
     */
    private int mPage = 1;
    /**
     * The adapter is constructed on this list, so appended items and click positions refer to the
     * same entries.
     */
    private List<PropertyListBean.ContentBean> list = new ArrayList<>();

    public ReadyPropertyFragment() {
    }


    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_ready_property;
    }

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        readyPropertyAdapter = new ReadyPropertyAdapter(list);
        readyPropertyAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        readyPropertyRv.setLayoutManager(linearLayoutManager);
        readyPropertyRv.setAdapter(readyPropertyAdapter);
        // Requested before the empty view and listeners are set; the callback runs later on the
        // main thread.
        getSomeData(1, 10, userId, companyId, "0");
        readyPropertyAdapter.setEmptyView(R.layout.empty_data_view, readyPropertyRv);
        initRefresh();
        readyPropertyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 opens the car inventory screen and type 2 the rubbish station one; any
                // other type does nothing. Both get the item id, its relation id, the first ten
                // characters of the begin and end times, and the finish and total counts as
                // strings.
                switch (list.get(position).getAssetsType()) {
                    case 1:
                        // substring(0, 10) requires each time string to be at least ten characters
                        // long.
                        IntentUtil.startActivity(view, CarTakeInventoryActivity.getIntent(list.get(position).getId(), list.get(position).getRelationId(), list.get(position).getBeginTime().substring(0, 10), list.get(position).getEndTime().substring(0, 10), list.get(position).getFinishCount() + "", list.get(position).getTotalCount() + ""));
                        break;
                    case 2:
                        IntentUtil.startActivity(view, RubbishStationTakeInventoryActivity.getIntent(list.get(position).getId(), list.get(position).getRelationId(),  list.get(position).getBeginTime().substring(0, 10), list.get(position).getEndTime().substring(0, 10), list.get(position).getFinishCount() + "", list.get(position).getTotalCount() + ""));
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
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    readyPropertyAdapter.notifyDataSetChanged();
                }
                // Paging restarts, so the next load-more asks for page 2.
                mPage = 1;
                getSomeData(1, 10, userId, companyId, "0");
                // Closes the header after a fixed 2000 ms, independent of the response.
                readyPropertyRefresh.finishRefresh(2000);
            }
        });
        readyPropertyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, from 1 page 2 is requested; an empty page 2 resets mPage to 1, so
                // the next pull tries page 2 again.
                mPage++;
                getSomeData(mPage, 10, userId, companyId, "0");
                readyPropertyRefresh.finishLoadMore(2000);

            }
        });

    }

    /**
     * Fetches one page and appends its content to list. Only HTTP 200 with a non-null body whose
     * code equals "0" counts as success; anything else shows the body's message if there is a
     * body.
     */
    private void getSomeData(int page, int pageSize, String userId, String companyId, String status) {
        NetWork.newInstance().getPropertyList(userId, companyId, status, page, pageSize, new Callback<PropertyListBean>() {
            @Override
            public void onResponse(Call<PropertyListBean> call, Response<PropertyListBean> response) {
                if (response.code() != 200 || response.body() == null || !TextUtils.equals("0", response.body().getCode())) {
                    // Rolls back the load-more increment so the same page is retried next time;
                    // page 1 stays 1.
                    if (mPage - 1 != 0) {
                        mPage--;
                    }
                    if (response.body() != null) {
                        ToastUtil.showShortToast( response.body().getMsg());
                    }
                    return;
                }
                if (!ListUtil.isEmpty(response.body().getContent())) {
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        list.add(response.body().getContent().get(i));
                    }
                } else {
                    // Empty content ends paging for now, so mPage stays on the last page that had
                    // items.
                    if (mPage - 1 != 0) {
                        mPage--;
                    }
                }
                if (readyPropertyAdapter != null) {
                    // Gives the adapter the list it already holds, so it redraws with the new
                    // rows.
                    readyPropertyAdapter.setNewData(list);
                }
            }

            @Override
            public void onFailure(Call<PropertyListBean> call, Throwable t) {
                // A network failure shows a fixed toast and rolls mPage back like a server error.
                ToastUtil.showShortToast( "网络错误");
                if (mPage - 1 != 0) {
                    mPage--;
                }

            }
        });

    }
}
