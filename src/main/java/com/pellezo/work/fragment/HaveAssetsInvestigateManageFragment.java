/*
 * Shows a paged list of completed equipment check tasks, ten per page, with pull to refresh, load
 * more and a loading/empty/error overlay. viewCreated reads the company id from shared
 * preferences, builds the adapter over the shared list field and requests the first page. Refresh
 * clears list and resets mPage to 1, load more increments mPage, and the overlay taps reset mPage
 * to 1 and request again. getSomeData appends the returned rows to list and passes the same list
 * back to the adapter; on an empty or failed later page it steps mPage back, so the next load more
 * retries that page. A reply is ignored once the binding's unbind has cleared loadingLayout.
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
import com.pellezo.work.activity.HaveCarAssetActivity;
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

/**
 * 已点检
 */
public class HaveAssetsInvestigateManageFragment extends BaseFragment {
    @BindView(R.id.asset_refresh)
    SmartRefreshLayout assetRefresh;
    @BindView(R.id.asset_rv)
    RecyclerView assetRv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Page last requested, starting at 1. getSomeData reads this field, not its page argument, to
     * decide whether a reply is for the first page.
     */
    private int mPage = 1;
    private AssetsInvestigationAdapter assetsInvestigationAdapter;
    /**
     * Rows shared by the adapter and the item click handler, so a clicked position indexes
     * directly into this list.
     */
    private List<GetEquipmentCheckTaskListBean.ContentBean> list = new ArrayList<>();
    private String companyId;
    private SpUtils spUtils;

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_have_assets_investigate;
    }

    @Override
    public void viewCreated(View contentView, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");

        // The adapter is built over the list field itself, so later setNewData(list) calls redraw
        // from the same rows.
        assetsInvestigationAdapter = new AssetsInvestigationAdapter(list, 1);
        assetsInvestigationAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        assetRv.setLayoutManager(linearLayoutManager);
        assetRv.setAdapter(assetsInvestigationAdapter);
        getSomeData(mPage, 10, companyId, "1");
        assetsInvestigationAdapter.setEmptyView(R.layout.empty_data_view, assetRv);
        initRefresh();

        assetsInvestigationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the task id, its begin and end times, and the
                // checked-over and problem counts converted to strings.
                IntentUtil.startActivity(view, HaveCarAssetActivity.getIntent(list.get(position).getId(), list.get(position).getBeginTime(), list.get(position).getEndTime(), list.get(position).getCheckOverCount() + "", list.get(position).getProblemCount() + ""));
            }
        });
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    // Only the page number is reset here; pull to refresh also clears list before
                    // asking for page 1.
                    mPage = 1;
                    getSomeData(mPage, 10, companyId, "1");
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    getSomeData(mPage, 10, companyId, "1");
                }
            }
        });
    }

    private void initRefresh() {
        assetRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        assetRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        assetRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                }
                mPage = 1;
                getSomeData(mPage, 10, companyId,"1");
                // The refresh animation closes after 2000 ms whatever happens to the request.
                assetRefresh.finishRefresh(2000);
            }
        });
        assetRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: from mPage 2 this asks for page 3. An empty or failed reply sets mPage
                // back to 2, so the next load more asks for page 3 again.
                mPage++;
                getSomeData(mPage, 10, companyId,"1");
                assetRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getSomeData(int page, int pageSize, String companyId,String taskType) {
        // Only while mPage is 1 does the loading view cover the list; later pages keep the rows on
        // screen.
        if (loadingLayout != null && mPage == 1) {
            loadingLayout.showLoading();
        }
        NetWork.newInstance().getEquipmentCheckTaskList(companyId,taskType, page, pageSize, new Callback<GetEquipmentCheckTaskListBean>() {
            @Override
            public void onResponse(Call<GetEquipmentCheckTaskListBean> call, Response<GetEquipmentCheckTaskListBean> response) {
                // The binding's unbind nulls loadingLayout, so a reply that arrives after the
                // views are gone is dropped before it touches list or any view.
                if (loadingLayout == null) {
                    return;
                }
                // Success needs HTTP 200, a body and a body code of "0".
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    if(!ListUtil.isEmpty(response.body().getContent())){
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                        loadingLayout.showContent();
                    }else {
                        // An empty page after the first one only steps mPage back; an empty first
                        // page shows the empty view.
                        if(mPage-1 !=0){
                            mPage--;
                        }else {
                            loadingLayout.showEmpty();
                        }
                    }
                    // Runs after both branches, so on any successful reply the adapter reflects
                    // list, including after an empty page.
                    if(assetsInvestigationAdapter!= null)
                        assetsInvestigationAdapter.setNewData(list);
                }else {
                    // A failed reply shows the empty view only on the first page. Later pages keep
                    // the rows already on screen, step the page back and toast the server message.
                    if(mPage == 1){
                        loadingLayout.showEmpty();
                    }else {
                        mPage--;
                    }
                    if (response.body() != null) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }
            @Override
            public void onFailure(Call<GetEquipmentCheckTaskListBean> call, Throwable t) {
                // Same guard as in onResponse: a failure reported after unbind is ignored.
                if (loadingLayout == null) {
                    return;
                }
                // A network failure on the first page shows the error view, where a tap retries.
                // Later pages step the page back and toast.
                if(mPage == 1){
                    loadingLayout.showError();
                }else {
                    mPage--;
                    ToastUtil.showShortToast("网络错误！");
                }
            }
        });
    }

}
