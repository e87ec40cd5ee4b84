/*
 * Shows a paged, pull-to-refresh list of car property records for one task and relation, fetched
 * through getCarPropertyList with isCheck 1, an empty keyword and a page size of 10. viewCreated
 * reads IS_MANAGE, TASK_ID and RELATION_ID, binds the adapter to the shared list and requests page
 * 1. Pull-to-refresh and a CarRefreshEventBean event clear the list and reload page 1, while
 * load-more raises mPage and appends the next page. The callback lowers mPage again when a later
 * page is empty or fails. There is no loading or error layout, only the adapter's empty view, and
 * a row tap opens one of two detail screens depending on isManage.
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
import com.pellezo.work.activity.CarManageTakeInventoryDetailActivity;
import com.pellezo.work.activity.CarTakeInventoryDetailActivity;
import com.pellezo.work.adapter.HaveCarPropertyAdapter;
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

public class HaveCarPropertyFragment extends BaseFragment {


    @BindView(R.id.have_property_car_rv)
    RecyclerView havePropertyRv;
    @BindView(R.id.have_property_car_refresh)
    SmartRefreshLayout havePropertyRefresh;


    private int mPage = 1;
    private List<CarPropertyListBean.ContentBean> list = new ArrayList<>();
    private HaveCarPropertyAdapter haveCarPropertyAdapter;
    /**
     * Chooses which detail screen a row tap opens; read from IS_MANAGE, which getBoolean reports
     * as false when the argument is absent.
     */
    private boolean isManage;
    private String taskId;
    private String relationId;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_have_car_property;
    }

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    @Override
    public void create(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isManage = getArguments().getBoolean("IS_MANAGE");
        taskId = getArguments().getString("TASK_ID");
        relationId = getArguments().getString("RELATION_ID");
        haveCarPropertyAdapter = new HaveCarPropertyAdapter(list);
        haveCarPropertyAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        havePropertyRv.setLayoutManager(manager);
        havePropertyRv.setAdapter(haveCarPropertyAdapter);
        // The literal 1 matches mPage's starting value of 1.
        getSomeData(taskId, relationId, 1, "", 1, 10);
        haveCarPropertyAdapter.setEmptyView(R.layout.empty_data_view,havePropertyRv);
        initRefresh();
        haveCarPropertyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isManage) {
                    // The whole row object goes into the intent, not just its id.
                    IntentUtil.startActivity(view, CarTakeInventoryDetailActivity.getIntent(list.get(position)));

                } else {
                    // The manage screen gets the same row plus a fixed true flag.
                    IntentUtil.startActivity(view, CarManageTakeInventoryDetailActivity.getIntent(list.get(position), true));
                }
            }
        });

    }

    private void initRefresh() {
        havePropertyRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        havePropertyRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        havePropertyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(!ListUtil.isEmpty(list)){
                    list.clear();
                    // Notifying right after clearing removes the old rows at once instead of
                    // leaving them visible until the new page arrives.
                    haveCarPropertyAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                // mPage was just reset to 1, which matches the literal page 1 passed here.
                getSomeData(taskId, relationId, 1, "", 1, 10);

                havePropertyRefresh.finishRefresh(2000);
            }
        });
        havePropertyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; an empty or failed response steps it back.
                mPage++;
                getSomeData(taskId, relationId, 1, "", mPage, 10);

                // finishLoadMore(2000) stops the footer animation after 2000 ms, however long the
                // request takes.
                havePropertyRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getSomeData(String taskId, String relationId, int isCheck, String keyword, int page, int pageSize) {
        NetWork.newInstance().getCarPropertyList(taskId, relationId, isCheck, keyword, page, pageSize, new Callback<CarPropertyListBean>() {
            @Override
            public void onResponse(Call<CarPropertyListBean> call, Response<CarPropertyListBean> response) {
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    // Example: with 10 rows loaded, page 2 returning 10 rows leaves list at 20.
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                    } else if (mPage - 1 != 0) {
                        // The mPage - 1 != 0 guard keeps mPage at 1 or above. An empty page 3
                        // moves it back to 2, so the next load-more asks for 3 again, while an
                        // empty page 1 leaves it at 1.
                        mPage--;
                    }
                    if (haveCarPropertyAdapter != null) {
                        // When list is still empty after this, the adapter's empty view shows in
                        // place of rows.
                        haveCarPropertyAdapter.setNewData(list);
                    }
                } else {
                    // A rejected response steps back by the same rule as an empty page.
                    if (mPage - 1 != 0) {
                        mPage--;
                    }
                    if (response.body() != null) {
                        // The server's message is toasted only when there is a body.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<CarPropertyListBean> call, Throwable t) {
                // There is no error layout here. A failure on any page toasts, keeps the rows
                // already shown and steps the page back.
                ToastUtil.showShortToast("网络错误");
                if (mPage - 1 != 0) {
                    mPage--;
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // Only CarRefreshEventBean is handled. It clears and redraws the list at once, then
        // reloads page 1.
        if (event instanceof CarRefreshEventBean) {
            list.clear();
            haveCarPropertyAdapter.notifyDataSetChanged();
            mPage = 1;
            getSomeData(taskId, relationId, 1, "", mPage, 10);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy pairs with the isRegistered-guarded register in viewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
