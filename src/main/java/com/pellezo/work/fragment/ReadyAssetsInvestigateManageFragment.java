/*
 * Shows a paged list of equipment check tasks with task type "0" for the stored company ID, 10
 * rows per page. viewCreated wires the adapter and item clicks, requests page 1 and sets up
 * pull-to-refresh, load-more and retry on the error and empty views. All paths set or advance
 * mPage and call getSomeData, whose callback appends rows to the shared list and pushes it to the
 * adapter. When the request for a later page comes back empty, fails or returns a non-success
 * code, the callback rolls mPage back so the next load-more retries that page.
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
import com.pellezo.work.activity.AssetsInvestigationCarActivity;
import com.pellezo.work.adapter.AssetsInvestigationAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetEquipmentCheckTaskListBean;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadyAssetsInvestigateManageFragment extends BaseFragment {
    @BindView(R.id.asset_rv)
    RecyclerView assetRv;
    @BindView(R.id.asset_refresh)
    SmartRefreshLayout assetRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Shared between the listeners and the response callback, which reads it to tell a first-page
     * result from a load-more result.
     */
    private int mPage = 1;
    private AssetsInvestigationAdapter assetsInvestigationAdapter;
    /**
     * Accumulates loaded pages; item clicks read the row at the clicked adapter position from it.
     */
    private List<GetEquipmentCheckTaskListBean.ContentBean> list = new ArrayList<>();
    private SpUtils spUtils;
    private String companyId;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_ready_assets_investigate;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        //创建adapter
        assetsInvestigationAdapter = new AssetsInvestigationAdapter(list, 0);
        //加载动画
        assetsInvestigationAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //assetRv初始化
        assetRv.setLayoutManager(manager);
        assetRv.setAdapter(assetsInvestigationAdapter);
        //联网获取数据
        getSomeData(mPage, 10, companyId, "0");
        //没有数据代替
        assetsInvestigationAdapter.setEmptyView(R.layout.empty_data_view, assetRv);
        //设置刷新
        initRefresh();
        assetsInvestigationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the detail intent from the clicked row; both counts are turned into
                // strings by concatenation with "".
                IntentUtil.startActivity(view, AssetsInvestigationCarActivity.getIntent(
                        list.get(position).getId(), list.get(position).getBeginTime(), list.get(position).getEndTime(),
                        list.get(position).getCheckOverCount() + "", list.get(position).getProblemCount() + "",
                        list.get(position).getExpireDays()));
            }
        });
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    // Retry restarts at page 1, so the callback can show the empty or error view
                    // again if page 1 still has no rows.
                    mPage = 1;
                    loadingLayout.showLoading();
                    getSomeData(mPage, 10, companyId, "0");
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    getSomeData(mPage, 10, companyId, "0");
                }
            }
        });

    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        assetRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        assetRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        assetRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cleared before requesting page 1 because the callback appends to list.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                }
                mPage = 1;
                getSomeData(mPage, 10, companyId, "0");
                // Ends the refresh animation after 2000 ms, independent of when the response
                // arrives.
                assetRefresh.finishRefresh(2000);
            }
        });
        assetRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; each non-content outcome in the callback decrements
                // it again, e.g. mPage 2 failing returns it to 1.
                mPage++;
                getSomeData(mPage, 10, companyId, "0");
                assetRefresh.finishLoadMore(2000);
            }
        });

    }

    /**
     * 联网获取数据
     */
    private void getSomeData(int page, int rows, String companyId, String taskType) {
        // Tests mPage rather than page; every caller passes mPage, so both give the same answer.
        if (loadingLayout != null && mPage == 1) {
            loadingLayout.showLoading();
        }
        NetWork.newInstance().getEquipmentCheckTaskList(companyId, taskType, page, rows, new Callback<GetEquipmentCheckTaskListBean>() {
            @Override
            public void onResponse(Call<GetEquipmentCheckTaskListBean> call, Response<GetEquipmentCheckTaskListBean> response) {
                // A null loadingLayout means the binding has been cleared, so the reply is dropped
                // without touching views or mPage.
                if (loadingLayout == null) {
                    return;
                }
                // Success needs HTTP 200, a body and code "0".
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    if (ListUtil.isEmpty(response.body().getContent())) {
                        // An empty first page shows the empty view; an empty later page only rolls
                        // mPage back, leaving the shown rows as they are.
                        if (mPage - 1 == 0) {
                            loadingLayout.showEmpty();
                        } else {
                            mPage--;
                        }
                    } else {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                        loadingLayout.showContent();
                    }
                    if (assetsInvestigationAdapter != null) {
                        assetsInvestigationAdapter.setNewData(list);
                    }
                } else {
                    // A rejected first page shows the empty view and a rejected later page rolls
                    // mPage back; either way the server message is toasted when a body exists.
                    if (mPage == 1) {
                        loadingLayout.showEmpty();
                    } else {
                        mPage--;
                    }
                    if (response.body() != null) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetEquipmentCheckTaskListBean> call, Throwable t) {
                if (loadingLayout == null) {
                    return;
                }
                // A failed first page shows the error view, whose click retries from page 1; a
                // failed later page keeps the rows, rolls mPage back and shows a toast.
                if (mPage == 1) {
                    loadingLayout.showError();
                } else {
                    mPage--;
                    ToastUtil.showShortToast("网络错误！");
                }
            }
        });
    }
}
