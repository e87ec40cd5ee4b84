/*
 * Shows a paged list of handle events for the user and company kept in SpUtils, requested with
 * jobStatus 2 and ten rows per page. viewCreated builds the adapter over the shared list field,
 * loads page 1 and wires the refresh layout. A refresh clears the list and reloads page 1; a
 * load-more raises mPage and fetches the next page. The getSomeData callback appends each returned
 * item to list and steps mPage back on an empty or failed reply. Tapping a row opens the details
 * screen for that item's id.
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
import com.pellezo.work.activity.HasHandleEventDetailsActivity;
import com.pellezo.work.adapter.HaveHandleAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.HandleEventBean;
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

public class HaveHandleFragment extends BaseFragment {

    @BindView(R.id.have_handle_rv)
    RecyclerView haveHandleRv;

    @BindView(R.id.have_handle_refresh)
    SmartRefreshLayout haveHandleRefresh;

    private HaveHandleAdapter haveHandleAdapter;
    /**
     * Number of the last page requested. It starts at 1, and the callbacks never step it below 1.
     */
    private int mPage = 1;
    /**
     * Backing list of the adapter. The callback appends to it and the click listener indexes it,
     * so adapter positions and list entries stay in step.
     */
    private List<HandleEventBean.ContentBean> list = new ArrayList<>();
    private SpUtils spUtils;
    private String companyId;
    private String userId;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_have_handle;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // Company and user ids are read once, here. A later change in storage is not picked up
        // until viewCreated runs again.
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        haveHandleAdapter = new HaveHandleAdapter(list);
        haveHandleAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        haveHandleRv.setLayoutManager(layoutManager);
        haveHandleRv.setAdapter(haveHandleAdapter);
        // Requests page 1 directly, which matches mPage's initial value of 1.
        getSomeData(1, 10, userId, companyId, 2);
        haveHandleAdapter.setEmptyView(R.layout.empty_data_view, haveHandleRv);
        initRefresh();
        haveHandleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list, the same list the adapter draws, so it picks the tapped
                // row's item.
                IntentUtil.startActivity(view, HasHandleEventDetailsActivity.getIntent(list.get(position).getId()));
            }
        });
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    private void initRefresh() {
        haveHandleRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        haveHandleRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        haveHandleRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first makes page 1 replace the rows instead of being appended after
                // them. The notify keeps the view from drawing removed items.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    haveHandleAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getSomeData(1, 10, userId, companyId, 2);
                // Closes the refresh animation 2000 ms from now, whatever state the request is in.
                haveHandleRefresh.finishRefresh(2000);
            }
        });
        haveHandleRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first load mPage is 1, so this asks for page 2. If page 2
                // comes back empty, the callback returns mPage to 1, and the next pull asks for
                // page 2 again.
                mPage++;
                getSomeData(mPage, 10, userId, companyId, 2);
                haveHandleRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Note the argument order: this method takes userId before companyId, while handleEventList
     * takes companyId before userId.
     */
    private void getSomeData(int page, int pageSize, String userId, String companyId, int jobStatus) {
        NetWork.newInstance().handleEventList(page, pageSize, companyId, userId, jobStatus, new Callback<HandleEventBean>() {
            @Override
            public void onResponse(Call<HandleEventBean> call, Response<HandleEventBean> response) {
                // A reply counts as success only with HTTP 200, a parsed body and a body code of
                // "0".
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                    } else {
                        // nothing more to load: step the page counter back
                        if ((mPage - 1) != 0) {
                            mPage--;
                        }
                    }
                    if (haveHandleAdapter != null) {
                        // Hands the whole accumulated list to the adapter, so it shows every page
                        // loaded so far, not only the new one.
                        haveHandleAdapter.setNewData(list);
                    }
                } else {
                    // Any other reply also steps the page back unless it is 1; for example, mPage
                    // 3 becomes 2. The server message is shown only when a body was parsed.
                    if ((mPage - 1) != 0) {
                        mPage--;
                    }
                    if (response.body() != null) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<HandleEventBean> call, Throwable t) {
                // A transport failure leaves the list as it was, steps the page counter back and
                // shows a toast.
                if ((mPage - 1) != 0) {
                    mPage--;
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

}
