/*
 * Lists car property entries for a task and relation id, fetched ten at a time through
 * NetWork.getCarPropertyList with difference type 0 and an empty keyword. Successful pages are
 * appended to the list field that the adapter shows. mPage tracks the page last asked for and
 * steps back when a later page is empty or fails. Pull-to-refresh and a CarRefreshEventBean posted
 * on EventBus clear the list and reload page 1, while load-more asks for the next page. Tapping a
 * row opens one of two activities, chosen by the IS_MANAGE argument.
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
import com.pellezo.work.activity.AddCarTakeInventoryActivity;
import com.pellezo.work.activity.CarManageTakeInventoryDetailActivity;
import com.pellezo.work.adapter.ReadyCarPropertyAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarPropertyListBean;
import com.pellezo.work.event.CarRefreshEventBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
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

public class ReadyCarPropertyFragment extends BaseFragment {
    @BindView(R.id.ready_property_car_refresh)
    SmartRefreshLayout readyPropertyRefresh;
    @BindView(R.id.ready_property_car_rv)
    RecyclerView readyPropertyRv;
    private int mPage = 1;
    private ReadyCarPropertyAdapter readyCarPropertyAdapter;
    /**
     * Backing list shared with the adapter; its indexes are the positions used on click.
     */
    private List<CarPropertyListBean.ContentBean> list = new ArrayList<>();
    private boolean isManage;
    private String taskId;
    private String relationId;

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_ready_car_property;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requires arguments; getBoolean yields false when IS_MANAGE is absent, which selects the
        // non-manage activity.
        isManage = getArguments().getBoolean("IS_MANAGE");
        taskId = getArguments().getString("TASK_ID");
        relationId = getArguments().getString("RELATION_ID");
        readyCarPropertyAdapter = new ReadyCarPropertyAdapter(list);
        readyCarPropertyAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        readyPropertyRv.setLayoutManager(layoutManager);
        readyPropertyRv.setAdapter(readyCarPropertyAdapter);
        // The first request uses a literal page 1, matching mPage's initial value.
        getSomeData(taskId, relationId, 0, "", 1, 10);
        // The adapter shows this layout whenever the list is empty, since this screen has no
        // separate loading view.
        readyCarPropertyAdapter.setEmptyView(R.layout.empty_data_view, readyPropertyRv);
        initRefresh();
        readyCarPropertyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without manage mode the tapped entry opens AddCarTakeInventoryActivity; in
                // manage mode it opens CarManageTakeInventoryDetailActivity with the flag false.
                if (!isManage) {
                    IntentUtil.startActivity(view, AddCarTakeInventoryActivity.getIntent(list.get(position)));
                } else {
                    IntentUtil.startActivity(view, CarManageTakeInventoryDetailActivity.getIntent(list.get(position), false));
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
                    // Notifying right away clears the rows on screen before the page-1 response
                    // arrives.
                    readyCarPropertyAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getSomeData(taskId, relationId, 0, "", 1, 10);
                // Ends the refresh animation after 2000 ms, whatever the response timing.
                readyPropertyRefresh.finishRefresh(2000);
            }
        });

        readyPropertyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. The callback steps it back when the page is empty
                // or fails.
                mPage++;
                getSomeData(taskId, relationId, 0, "", mPage, 10);
                readyPropertyRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * differenceType and keyword are passed straight to the request; every caller here uses 0 and
     * "".
     */
    private void getSomeData(String taskId, String relationId, int differenceType, String keyword, int page, int size) {
        NetWork.newInstance().getCarPropertyList(taskId, relationId, differenceType, keyword, page, size, new retrofit2.Callback<CarPropertyListBean>() {
            @Override
            public void onResponse(Call<CarPropertyListBean> call, Response<CarPropertyListBean> response) {
                // Success needs HTTP 200, a body and a body code of "0".
                if (response.code() == 200 && response.body() != null
                        && TextUtils.equals("0", response.body().getCode())) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                    } else if (mPage - 1 != 0) {
                        mPage--;
                    }
                    if (readyCarPropertyAdapter != null) {
                        // Hands the same list back so the adapter redraws with the new rows.
                        readyCarPropertyAdapter.setNewData(list);
                    }
                } else {
                    // The counter is undone only if no later request has moved it. For example, if
                    // page 2 fails after a load-more has already set mPage to 3, mPage stays 3.
                    if (page == mPage && mPage > 1) {
                        mPage--;
                    }
                    if (response.body() != null) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<CarPropertyListBean> call, Throwable t) {
                // A failed request shows a toast; a failed later page also steps the counter back.
                if (page == mPage && mPage > 1) {
                    mPage--;
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Receives every event posted on the default bus, on the main thread; only a
     * CarRefreshEventBean clears the list and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof CarRefreshEventBean) {
            list.clear();
            if (readyCarPropertyAdapter != null) {
                readyCarPropertyAdapter.notifyDataSetChanged();
            }
            mPage = 1;
            getSomeData(taskId, relationId, 0, "", mPage, 10);
        }
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in viewCreated, which keeps a recreated view from
        // registering this instance twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
