/*
 * Shows a pull-to-refresh, pageable list of events to handle, loaded ten per page for the user and
 * company ids stored in SpUtils, with a fixed status of 0. viewCreated builds the adapter over the
 * shared list and requests page 1. Pull-to-refresh, load-more and an EventHandleRefreshEventBean
 * posted on EventBus all call getSomeData, which appends results to the list. mPage holds the last
 * requested page and is stepped back when a request fails or returns nothing. EventBus
 * registration starts in viewCreated and ends in onDestroy.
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
import com.pellezo.work.activity.HandleEventDetailsActivity;
import com.pellezo.work.adapter.ReadyHandleAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.HandleEventBean;
import com.pellezo.work.event.EventHandleRefreshEventBean;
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

public class ReadyHandleFragment extends BaseFragment {

    @BindView(R.id.ready_handle_rv)
    RecyclerView readyHandleRv;
    @BindView(R.id.ready_handle_refresh)
    SmartRefreshLayout readyHandleRefresh;
    private ReadyHandleAdapter readyHandleAdapter;
    private String userId;
    private SpUtils spUtils;
    private String companyId;
    /**
     * Last requested page, 1-based. getSomeData rolls it back on a failed or empty page, but never
     * below 1.
     */
    private int mPage = 1;
    /**
     * The adapter was created with this same list object, so positions from item clicks index
     * straight into it.
     */
    private List<HandleEventBean.ContentBean> list = new ArrayList<>();

    public ReadyHandleFragment() {
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_ready_handle;
    }

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // Guarded because EventBus rejects a second registration of the same subscriber, which a
        // re-created view would otherwise attempt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        readyHandleAdapter = new ReadyHandleAdapter(list);
        readyHandleAdapter.openLoadAnimation();
        // Vertical and not reversed, so items are laid out top to bottom in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        readyHandleRv.setLayoutManager(linearLayoutManager);
        readyHandleRv.setAdapter(readyHandleAdapter);
        // Sent before the empty view and refresh listeners are attached; the result is delivered
        // later on the main thread.
        getSomeData(1, 10, userId, companyId,  0);
        readyHandleAdapter.setEmptyView(R.layout.empty_data_view, readyHandleRv);
        initRefresh();
        readyHandleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the handling details screen for the clicked event's id.
                IntentUtil.startActivity(view, HandleEventDetailsActivity.getIntent(list.get(position).getId()));

            }
        });
    }

    private void initRefresh() {
        readyHandleRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        readyHandleRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        readyHandleRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    readyHandleAdapter.notifyDataSetChanged();
                }
                // Back to page 1, so the next load-more requests page 2.
                mPage = 1;
                getSomeData(1, 10, userId, companyId, 0);
                // The header closes 2000 ms later, whether or not the request has finished.
                readyHandleRefresh.finishRefresh(2000);
            }
        });
        readyHandleRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, from 2 the request is for page 3. If page 3 is empty, mPage drops
                // back to 2, and the next pull asks for page 3 again.
                mPage++;
                getSomeData(mPage, 10, userId, companyId, 0);
                readyHandleRefresh.finishLoadMore(2000);
            }
        });

    }

    /**
     * The userId and companyId parameters shadow the fields of the same names and are passed to
     * handleEventList in the order companyId, userId. Success needs HTTP 200, a non-null body and
     * a body code of "0".
     */
    private void getSomeData(int page, int pageSize, String userId, String companyId,  int jobStatus) {
        NetWork.newInstance().handleEventList(page, pageSize, companyId, userId, jobStatus, new Callback<HandleEventBean>() {
            @Override
            public void onResponse(Call<HandleEventBean> call, Response<HandleEventBean> response) {
                if (response.code() != 200 || response.body() == null || !TextUtils.equals("0", response.body().getCode())) {
                    // Undoes the increment from load-more so the failed page is requested again;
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
                    // No items on this page, so mPage stays on the last page that returned data.
                    if (mPage - 1 != 0) {
                        mPage--;
                    }
                }
                if (readyHandleAdapter != null) {
                    // setNewData gets the same list the adapter already holds, so it only
                    // refreshes the display.
                    readyHandleAdapter.setNewData(list);
                }


            }

            @Override
            public void onFailure(Call<HandleEventBean> call, Throwable t) {
                // On a network failure a fixed toast is shown, followed by the same rollback as a
                // server error.
                ToastUtil.showShortToast( "网络错误");
                if (mPage - 1 != 0) {
                    mPage--;
                }

            }
        });
    }

    /**
     * Called on the main thread for every posted object. Only EventHandleRefreshEventBean clears
     * the list and reloads page 1, without showing the refresh header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        if (o instanceof EventHandleRefreshEventBean) {
            list.clear();
            readyHandleAdapter.notifyDataSetChanged();
            mPage = 1;
            getSomeData(mPage, 10, userId, companyId, 0);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
