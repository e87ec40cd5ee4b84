/*
 * Shows a paged list of station property rows for one task and relation, fetched over the network,
 * with pull-to-refresh and load-more. create reads the task id, relation id and manager flag from
 * the extras that getIntent stores. It then builds the adapter over the shared list, requests page
 * 1 and wires the refresh listeners. Both listeners go through getSomeData, whose callback appends
 * rows to list and hands list to the adapter. mPage is the shared page cursor: refresh resets it
 * to 1, load-more raises it, and the callback lowers it again when a page brings nothing. Tapping
 * a row opens one of two detail screens, chosen by the manager flag.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.HaveStationPropertyAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.StationPropertyListBean;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HaveFinshStationInventoreyAvtivity extends BaseActivity {

    @BindView(R.id.have_property_station_rv)
    RecyclerView havePropertyStationRv;
    @BindView(R.id.have_property_station_refresh)
    SmartRefreshLayout havePropertyStationRefresh;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private boolean isManager;

    private String taskId;

    private String relationId;

    private HaveStationPropertyAdapter haveStationPropertyAdapter;

    /**
     * Last page requested. It is stepped back when a load-more page comes back empty or fails.
     */
    private int mPage = 1;

    private List<StationPropertyListBean.ContentBean> list = new ArrayList<>();

    /**
     * Builds the launch intent; the three extra keys must match the ones read back in create.
     */
    public static Intent getIntent(String tasKid, String relationId, boolean isManager) {
        Intent intent = IntentUtil.getIntent(HaveFinshStationInventoreyAvtivity.class);
        intent.putExtra("TASK_ID", tasKid);
        intent.putExtra("RELATION_ID", relationId);
        intent.putExtra("IS_MANAGER", isManager);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_have_finish_station;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("垃圾驿站盘存");
        // A missing IS_MANAGER extra falls back to false, so rows then open the non-manager detail
        // screen.
        isManager = getIntent().getBooleanExtra("IS_MANAGER", false);
        taskId = getIntent().getStringExtra("TASK_ID");
        relationId = getIntent().getStringExtra("RELATION_ID");
        haveStationPropertyAdapter = new HaveStationPropertyAdapter(list);
        // 第一次加载的动画
        haveStationPropertyAdapter.openLoadAnimation();
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        havePropertyStationRv.setLayoutManager(llm);
        havePropertyStationRv.setAdapter(haveStationPropertyAdapter);
        // Uses the same arguments as a refresh: isCheck 1, no keyword, page 1, ten rows.
        getSomeData(taskId, relationId, 1, "", 1, 10);
        // The empty-data layout is shown whenever the adapter holds no rows, for example before
        // the first page arrives or after it comes back empty.
        haveStationPropertyAdapter.setEmptyView(R.layout.empty_data_view, havePropertyStationRv);
        initRefresh();
        haveStationPropertyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list, which is the list given to the adapter, so the tapped row
                // and the bean passed on are the same entry.
                if (!isManager)
                    IntentUtil.startActivity(view, StationTakeInventoryDetailActivity.getIntent(list.get(position)));
                else
                    IntentUtil.startActivity(view,StationManangeTakeInventoryDetailActivity.getIntent(list.get(position),true));
            }
        });
    }

    private void initRefresh() {
        //下拉刷新控件设置下拉样式
        havePropertyStationRefresh.setRefreshHeader(new WaterDropHeader(this));
        //上拉加载控件设置上拉样式
        havePropertyStationRefresh.setRefreshFooter(new ClassicsFooter(this));
        havePropertyStationRefresh.setOnRefreshListener(new OnRefreshListener() {
            //监听下拉刷新事件
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing first makes the page-1 reply replace the old rows, since the callback
                // only ever appends.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    haveStationPropertyAdapter.notifyDataSetChanged();
                }
                // Refresh always asks for page 1 literally, and mPage is reset so the next
                // load-more asks for page 2.
                mPage = 1;
                getSomeData(taskId, relationId, 1, "", 1, 10);
                // Ends the refresh animation after 2000 ms whether or not the reply has arrived
                // yet.
                havePropertyStationRefresh.finishRefresh(2000);
            }
        });
        havePropertyStationRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            //监听上拉加载事件
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // mPage is raised before the request; if that page turns out empty or fails, the
                // callback lowers it again. For example, from page 3 it asks for 4, and an empty
                // reply puts mPage back to 3.
                mPage++;
                getSomeData(taskId, relationId, 1, "", mPage, 10);
                havePropertyStationRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Appends the returned page to list and pushes it to the adapter. A body code other than "0",
     * or a non-200 reply with a body, shows the server message and steps mPage back.
     */
    private void getSomeData(String TaskId, String relationId, int isCheck, String keyword, int pageIndex, int pageSize) {
        NetWork.newInstance().getStationPropertyList(TaskId, relationId, isCheck, keyword, pageIndex, pageSize, new Callback<StationPropertyListBean>() {
            @Override
            public void onResponse(Call<StationPropertyListBean> call, Response<StationPropertyListBean> response) {
                // Only a 200 reply with a body is parsed; any other reply falls to the last
                // branch.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int a = 0; a < response.body().getContent().size(); a++) {
                                list.add(response.body().getContent().get(a));
                            }
                        } else {
                            // The guard keeps mPage at 1 or more: an empty page 1 leaves it at 1,
                            // while an empty page 4 drops it to 3.
                            if (mPage - 1 != 0)
                                mPage = mPage - 1;
                        }
                        // Hands the whole accumulated list to the adapter, not just the new page.
                        if (haveStationPropertyAdapter != null)
                            haveStationPropertyAdapter.setNewData(list);
                    } else {
                        if (mPage - 1 != 0)
                            mPage = mPage - 1;
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (mPage - 1 != 0)
                        mPage = mPage - 1;
                    // A non-200 reply may carry no body, so the message is shown only when one is
                    // present.
                    if (response.body() != null)
                        ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<StationPropertyListBean> call, Throwable t) {
                // list is left as it was; mPage is stepped back so the next pull asks for the
                // same page again. It never steps below page 1.
                if (mPage - 1 != 0)
                    mPage = mPage - 1;
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    /**
     * The toolbar back button closes the screen.
     */
    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
