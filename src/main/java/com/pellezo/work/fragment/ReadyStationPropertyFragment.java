/*
 * Shows a paged, pull-to-refresh list of station property rows for one task and relation id taken
 * from the fragment arguments. A tap opens an add-stocktake screen or a detail screen, depending
 * on IS_MANAGE. viewCreated registers with EventBus, reads the arguments, builds the adapter over
 * list and requests page 1. Pull-to-refresh, load-more and a StationRefreshEventBean event all go
 * through getSomeData, whose callback appends rows or steps mPage back. The EventBus registration
 * is removed in onDestroy.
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
import com.pellezo.work.activity.AddStationTakeInventoryActivity;
import com.pellezo.work.activity.StationManangeTakeInventoryDetailActivity;
import com.pellezo.work.adapter.ReadyStationPropertyAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.StationPropertyListBean;
import com.pellezo.work.event.StationRefreshEventBean;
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

public class ReadyStationPropertyFragment extends BaseFragment {

    @BindView(R.id.ready_property_station_rv)
    RecyclerView readyPropertyRv;
    @BindView(R.id.ready_property_station_refresh)
    SmartRefreshLayout readyPropertyRefresh;

    /**
     * Chooses which screen a tap opens. It is false when the argument is absent, since getBoolean
     * defaults to false.
     */
    private boolean isManage;
    private int mPage = 1;
    private ReadyStationPropertyAdapter readyStationPropertyAdapter;
    private List<StationPropertyListBean.ContentBean> list = new ArrayList<>();
    /**
     * taskId and relationId come from the arguments and are sent unchanged with every request.
     */
    private String taskId;
    private String relationId;

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_ready_station_property;
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // The check stops a second viewCreated on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments() must not be null here, so the fragment has to be created with an
        // arguments bundle.
        isManage = getArguments().getBoolean("IS_MANAGE");
        taskId = getArguments().getString("TASK_ID");
        relationId = getArguments().getString("RELATION_ID");
        readyStationPropertyAdapter = new ReadyStationPropertyAdapter(list);
        readyStationPropertyAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        readyPropertyRv.setLayoutManager(layoutManager);
        readyPropertyRv.setAdapter(readyStationPropertyAdapter);
        getSomeData(
                taskId,
                relationId,
                0,
                "",
                mPage,
                10);
        readyStationPropertyAdapter.setEmptyView(R.layout.empty_data_view, readyPropertyRv);
        initRefresh();
        readyStationPropertyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside manage mode the tapped row goes to the add-stocktake screen. In manage
                // mode it goes to the detail screen, with false as the second argument.
                if (!isManage) {
                    IntentUtil.startActivity(
                            view,
                            AddStationTakeInventoryActivity.getIntent(
                                    list.get(position)
                            )
                    );
                } else {
                    IntentUtil.startActivity(
                            view,
                            StationManangeTakeInventoryDetailActivity.getIntent(
                                    list.get(position),
                                    false
                            )
                    );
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
                // Old rows are cleared and the adapter notified before page 1 is requested, so
                // they do not linger on screen.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    readyStationPropertyAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getSomeData(taskId, relationId, 0, "", 1, 10);
                // The header closes after a fixed 2000 ms, not when the data arrives.
                readyPropertyRefresh.finishRefresh(2000);
            }
        });
        readyPropertyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if it comes back empty or fails, the
                // callback steps it back.
                mPage++;
                getSomeData(taskId, relationId, 0, "", mPage, 10);
                // The footer also closes after 2000 ms, independent of the response.
                readyPropertyRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Every caller sends status 0 and an empty keyword.
     */
    private void getSomeData(String taskId, String relationId, int status, String keyWord, final int page, int pageSize) {
        // The page argument sets the request, but the callback below adjusts the field mPage, not
        // this argument.
        NetWork.newInstance().getStationPropertyList(taskId, relationId, status, keyWord, page, pageSize, new Callback<StationPropertyListBean>() {
            @Override
            public void onResponse(Call<StationPropertyListBean> call, Response<StationPropertyListBean> response) {
                // Success needs HTTP 200, a body and code "0". Otherwise a toast is shown and the
                // page is stepped back.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                list.add(response.body().getContent().get(i));
                            }
                        } else {
                            // An empty page is undone only past page 1. With mPage at 2 and no
                            // rows, mPage goes back to 1; with mPage at 1, it stays 1.
                            if (mPage - 1 != 0) {
                                mPage--;
                            }
                        }
                        // Passing list itself back makes the adapter redraw with the appended
                        // rows.
                        if (readyStationPropertyAdapter != null)
                            readyStationPropertyAdapter.setNewData(list);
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
            public void onFailure(Call<StationPropertyListBean> call, Throwable t) {
                // A failed call shows the same toast and steps back the same way as an error
                // response.
                ToastUtil.showShortToast("网络错误");
                if (mPage - 1 != 0) {
                    mPage--;
                }
            }
        });
    }

    /**
     * Receives every posted event type on the main thread, but only one type triggers work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        // A station refresh event empties the list unconditionally and reloads page 1. This
        // matches pull-to-refresh, but without the header animation.
        if (o instanceof StationRefreshEventBean) {
            list.clear();
            readyStationPropertyAdapter.notifyDataSetChanged();
            mPage = 1;
            getSomeData(
                    taskId,
                    relationId,
                    0,
                    "",
                    mPage,
                    10);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in viewCreated, so the destroyed fragment stops receiving
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
