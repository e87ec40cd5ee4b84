/*
 * Shows the station property rows of one task and relation as a paged vertical list, ten rows per
 * page. viewCreated reads the task id, relation id and manage flag from the arguments, builds the
 * adapter on the shared list field, and loads page 1. Pull-to-refresh, load-more and a
 * StationRefreshEventBean posted on the EventBus all call getSomeData, whose callback appends to
 * that same list and keeps mPage in step. Tapping a row opens one of two detail screens, chosen by
 * the manage flag. The EventBus subscription runs from viewCreated to onDestroy.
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
import com.pellezo.work.activity.StationManangeTakeInventoryDetailActivity;
import com.pellezo.work.activity.StationTakeInventoryDetailActivity;
import com.pellezo.work.adapter.HaveStationPropertyAdapter;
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

public class HaveStationPropertyFragment extends BaseFragment {

    /**
     * HaveStationPropertyFragment_ViewBinding assigns this field and the refresh layout below from
     * the inflated view.
     */
    @BindView(R.id.have_property_station_rv)
    RecyclerView havePropertyStationRv;
    @BindView(R.id.have_property_station_refresh)
    SmartRefreshLayout havePropertyStationRefresh;

    private HaveStationPropertyAdapter haveStationPropertyAdapter;
    /**
     * Page of the latest load-more request: reset to 1 on refresh or a refresh event, raised
     * before each load-more, and lowered again when a response is empty or fails.
     */
    private int mPage = 1;
    /**
     * Rows shown by the adapter; pages are appended here and the whole accumulated list is handed
     * back to the adapter after each successful response.
     */
    private List<StationPropertyListBean.ContentBean> list = new ArrayList<>();

    /**
     * Read from the IS_MANAGE argument; true sends a tapped row to the manage detail screen, and
     * false, which is also Bundle's default for a missing key, sends it to the plain one.
     */
    private boolean isManage;
    private String taskId;
    private String relationId;
    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void create(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated viewCreated from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Arguments must be set before the view is created, or this call throws
        // NullPointerException.
        isManage=getArguments().getBoolean("IS_MANAGE");
        taskId=getArguments().getString("TASK_ID");
        relationId=getArguments().getString("RELATION_ID");
        haveStationPropertyAdapter = new HaveStationPropertyAdapter(list);
        haveStationPropertyAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        havePropertyStationRv.setLayoutManager(manager);
        havePropertyStationRv.setAdapter(haveStationPropertyAdapter);
        // First load uses type 1, an empty keyword, page 1 and ten rows per page; every later call
        // in this class passes the same type, keyword and page size.
        getSomeData(taskId,relationId,1,
                "",1,10);
        // The empty-data layout shows while there are no rows, for example before the first
        // response arrives or right after a refresh clears the list.
        haveStationPropertyAdapter.setEmptyView(R.layout.empty_data_view, havePropertyStationRv);
        initRefresh();
        haveStationPropertyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row object itself is passed to the detail screen; the manage screen
                // also receives true as a second argument.
                if(!isManage) {
                    IntentUtil.startActivity(view, StationTakeInventoryDetailActivity.getIntent(list.get(position)));
                }else{
                    IntentUtil.startActivity(view, StationManangeTakeInventoryDetailActivity.getIntent(list.get(position),true));
                }

            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_have_station_property;
    }



    private void initRefresh() {
        havePropertyStationRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        havePropertyStationRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        havePropertyStationRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request makes page 1 replace the shown rows instead of being
                // appended behind them.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    haveStationPropertyAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getSomeData(taskId,relationId,1,
                       "",1,10);
                // Stops the header animation after a fixed 2000 ms delay whether or not the
                // response has arrived; finishLoadMore below does the same for the footer.
                havePropertyStationRefresh.finishRefresh(2000);
            }
        });
        havePropertyStationRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so the callback can lower it again; for example, if
                // page 3 comes back with no rows, mPage returns to 2 and the next pull asks for
                // page 3 again.
                mPage++;
                getSomeData(taskId,relationId,1,
                        "",mPage,10);
                havePropertyStationRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Rows are added only when HTTP is 200, a body exists and its code is "0". Otherwise nothing
     * is added and a failed load-more page is stepped back so it is requested again.
     */
    private void getSomeData(String taskId,String relationId, int type, String keyWord, int page, int perPageSize) {
        NetWork.newInstance().getStationPropertyList(taskId, relationId, type, keyWord, page, perPageSize,
                new retrofit2.Callback<StationPropertyListBean>() {
                    @Override
                    public void onResponse(Call<StationPropertyListBean> call, Response<StationPropertyListBean> response) {
                        if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                            if (!ListUtil.isEmpty(response.body().getContent())) {
                                // Rows are appended in response order, so a later page lands after
                                // the rows already shown.
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    list.add(response.body().getContent().get(i));
                                }
                            } else {
                                // no more data: step back to the last page that had items
                                if ((mPage - 1) != 0) {
                                    // This uses mPage rather than the requested page and never
                                    // goes below 1: an empty page 1 leaves mPage at 1.
                                    mPage = mPage - 1;
                                }
                            }
                            if (haveStationPropertyAdapter != null) {
                                // Hands the whole accumulated list, not just this page, to the
                                // adapter for redisplay.
                                haveStationPropertyAdapter.setNewData(list);
                            }
                        } else {
                            // Only the latest load-more request is rolled back: page 2 with mPage
                            // 2 drops mPage to 1, while a page-1 reply or a reply for an older
                            // page leaves mPage alone.
                            if (page > 1 && page == mPage) {
                                mPage = mPage - 1;
                            }
                            if (response.body() != null) {
                                // The server's message is shown only when a body exists; without
                                // one the error shows nothing.
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StationPropertyListBean> call, Throwable t) {
                        // Same rollback rule as the error branch above, applied when the request
                        // itself fails.
                        if (page > 1 && page == mPage) {
                            mPage = mPage - 1;
                        }
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        if (object instanceof StationRefreshEventBean) {
            list.clear();
            haveStationPropertyAdapter.notifyDataSetChanged();
            mPage=1;
            getSomeData(taskId, relationId,1,
                    "",mPage,10);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in viewCreated so posted events stop reaching a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
