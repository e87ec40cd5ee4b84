/*
 * Shows a paged list of approved repair records fetched from the server, ten rows per page, with
 * pull to refresh, load more, and a loading/empty/error overlay whose taps retry. viewCreated
 * reads the company and user ids from shared preferences, builds the adapter over the shared list
 * field, then requests page 1. Each reload path clears list, resets mPage to 1 and calls
 * getSomeData, while load more only bumps mPage. getSomeData appends the returned rows to list and
 * hands the same list back to the adapter. A CheckRefreshEventBean on the EventBus triggers the
 * same reload, so the fragment registers when its view is created and unregisters in onDestroy.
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
import com.pellezo.work.activity.HaveCheckInfoActivity;
import com.pellezo.work.adapter.HaveApproveAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetCarRepairBean;
import com.pellezo.work.event.CheckRefreshEventBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.LoadingLayout;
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

/**
 * 已审核
 */
public class HaveApproveFragment extends BaseFragment {
    @BindView(R.id.have_approve_rv)
    RecyclerView haveApproveRv;
    @BindView(R.id.have_approve_refresh)
    SmartRefreshLayout haveApproveRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Number of the last requested page, starting at 1. Load more increments it before the
     * request, and an empty reply steps it back.
     */
    private int mPage = 1;
    private HaveApproveAdapter haveApproveAdapter;
    /**
     * Backing rows shared by the adapter and the item click handler, so a clicked position indexes
     * directly into this list.
     */
    private List<GetCarRepairBean.ContentBean> list = new ArrayList<>();
    private SpUtils spUtils;
    private String companyId;
    private String userId;

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_have_approve;
    }

    @Override
    public void viewCreated(View contentView, Bundle savedInstanceState) {
        // The isRegistered check stops a repeated call from registering the same subscriber twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");

        haveApproveAdapter = new HaveApproveAdapter(list);
        haveApproveAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        haveApproveRv.setLayoutManager(linearLayoutManager);
        haveApproveRv.setAdapter(haveApproveAdapter);
        // The "2" status argument is passed unchanged on every request this fragment makes.
        getSomeData(1, 10, userId, companyId, "2");
        haveApproveAdapter.setEmptyView(R.layout.empty_data_view, haveApproveRv);
        initRefresh();

        haveApproveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtil.startActivity(view, HaveCheckInfoActivity.getIntent(list.get(position).getId()));
            }
        });
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    // Clearing before requesting page 1 makes the reply replace the rows instead
                    // of being appended to the old ones.
                    list.clear();
                    mPage = 1;
                    getSomeData(mPage, 10, userId, companyId, "2");
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    list.clear();
                    mPage = 1;
                    getSomeData(mPage, 10, userId, companyId, "2");
                }
            }
        });
    }

    private void initRefresh() {
        haveApproveRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        haveApproveRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        haveApproveRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                }
                mPage = 1;
                getSomeData(1, 10, userId, companyId, "2");
                // The refresh animation closes after 2000 ms whatever the request's outcome; the
                // list changes only when the reply arrives.
                haveApproveRefresh.finishRefresh(2000);
            }
        });
        haveApproveRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page moves forward before the request. If that page comes back empty, the
                // callback moves it back, so the next load more asks for the same page again.
                mPage++;
                getSomeData(mPage, 10, userId, companyId, "2");
                haveApproveRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getSomeData(int page, int row, String userId, String companyId, String status) {
        // Only a first-page request covers the list with the loading view; later pages keep the
        // rows visible.
        if (loadingLayout != null && page == 1) {
            loadingLayout.showLoading();
        }
        NetWork.newInstance().getWorkApproveList(page, row, userId, companyId, status, new Callback<GetCarRepairBean>() {
            @Override
            public void onResponse(Call<GetCarRepairBean> call, Response<GetCarRepairBean> response) {
                // Success needs HTTP 200, a body, and a body code of "0"; anything else counts as
                // a failed reply.
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        if (loadingLayout != null) {
                            loadingLayout.showContent();
                        }
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                    } else {
                        // Example: with mPage 3, an empty reply sets mPage to 2 and leaves the
                        // rows shown. With mPage 1 there is no data at all, so the empty view is
                        // shown.
                        if (mPage - 1 != 0) {
                            mPage--;
                        } else {
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        }
                    }
                    // The adapter is given the same list object, so this redraws it after the
                    // appends.
                    if (haveApproveAdapter != null)
                        haveApproveAdapter.setNewData(list);
                } else {
                    // A failed reply shows the empty view, where a tap reloads from page 1, and
                    // toasts the server message if a body came back.
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    if (response.body() != null) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCarRepairBean> call, Throwable t) {
                // A network failure shows the error view, where a tap reloads from page 1.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    /**
     * Delivered on the main thread, so the list and views can be changed directly; events of any
     * other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        if (o instanceof CheckRefreshEventBean) {
            list.clear();
            mPage = 1;
            getSomeData(mPage, 10, userId, companyId, "2");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
