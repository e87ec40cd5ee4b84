/*
 * Shows a paged list of equipment check tasks for the company id stored under "COMPANY_ID", asking
 * NetWork for ten items per page with task type "0". create builds the adapter over a shared list,
 * requests page 1, and installs the refresh, load-more, error-retry and empty-retry handlers. Each
 * of these handlers goes through getSomeData, whose callback appends the returned page to the list
 * and hands the list back to the adapter. mPage is the shared page cursor: callers move it before
 * fetching, and the callback steps it back when a later page is empty or fails. Tapping a row
 * opens AssetsInvestigationCarActivity with that task's fields.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.AssetsInvestigationAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetEquipmentCheckTaskListBean;
import com.pellezo.work.utils.ActivityManager;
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

public class AssetsInvestigationActivity extends BaseActivity {
    @BindView(R.id.asset_rv)
    RecyclerView assetRv;
    @BindView(R.id.asset_refresh)
    SmartRefreshLayout assetRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Page cursor shared by every fetch path. While it is 1, the callback uses the full-screen
     * loading, empty and error states; on later pages it only steps the cursor back and toasts.
     */
    private int mPage = 1;

    /**
     * Read once in create and reused for every page request.
     */
    private String companyId;

    private AssetsInvestigationAdapter assetsInvestigationAdapter;
    /**
     * Accumulates the rows from every page received. The adapter is built over this list and row
     * clicks index into it by position.
     */
    private List<GetEquipmentCheckTaskListBean.ContentBean> list = new ArrayList<>();

    private SpUtils spUtils;

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_assets_investigate;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("资产排查");

        spUtils = new SpUtils(this);

        companyId = spUtils.getString("COMPANY_ID");

        assetsInvestigationAdapter = new AssetsInvestigationAdapter(list, 0);

        assetsInvestigationAdapter.openLoadAnimation();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        assetRv.setLayoutManager(layoutManager);
        assetRv.setAdapter(assetsInvestigationAdapter);

        getSomeData(mPage, 10, companyId, "0");

        // While the list holds no rows, the adapter shows empty_data_view inside the RecyclerView.
        assetsInvestigationAdapter.setEmptyView(R.layout.empty_data_view, assetRv);

        initRefresh();

        assetsInvestigationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped task's id, start and end times, checkOverCount and
                // problemCount turned into strings, and expireDays. The target parses the
                // checkOverCount string back into an int, so that value must be numeric.
                IntentUtil.startActivity(view, AssetsInvestigationCarActivity.getIntent(list.get(position).getId(), list.get(position).getBeginTime(), list.get(position).getEndTime(), list.get(position).getCheckOverCount() + "",
                        list.get(position).getProblemCount() + "", list.get(position).getExpireDays()));
            }
        });

        // Both retry handlers reset the cursor to 1 and refetch, so the reply is handled by the
        // page-1 branches of the callback. The null check skips the retry once the bindings have
        // been cleared.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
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

    //初始化刷新
    private void initRefresh() {
        //下拉刷新与上拉加载
        assetRefresh.setRefreshHeader(new WaterDropHeader(this));
        assetRefresh.setRefreshFooter(new ClassicsFooter(this));
        assetRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // getSomeData only appends, so refresh must clear the old rows first; otherwise
                // page 1 would be added again after them.
                if (!ListUtil.isEmpty(list)) list.clear();
                mPage = 1;
                getSomeData(mPage, 10, companyId, "0");
                // Closes the header after a fixed 2000 ms delay, not when the response arrives.
                assetRefresh.finishRefresh(2000);
            }
        });
        assetRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the cursor before fetching. If that page comes back empty or fails, the
                // callback decrements it, so the next pull asks for the same page again: mPage
                // goes from 3 to 4, then an empty reply sets it back to 3.
                mPage++;
                getSomeData(mPage, 10, companyId, "0");
                assetRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getSomeData(int page, int size, String id, String taskType) {
        // Tests the field mPage rather than the page argument; every caller here passes mPage, so
        // the two agree.
        if (loadingLayout != null && mPage == 1)
            loadingLayout.showLoading();

        NetWork.newInstance().getEquipmentCheckTaskList(id, taskType, page, size, new Callback<GetEquipmentCheckTaskListBean>() {
            @Override
            public void onResponse(Call<GetEquipmentCheckTaskListBean> call, Response<GetEquipmentCheckTaskListBean> response) {
                // Splits three outcomes: HTTP 200 with a body whose code is "0", a body with any
                // other code, and a non-200 status or missing body. Each failure branch shows the
                // empty view on page 1 and steps the cursor back on later pages.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode())) {
                        // Items are appended in server order after the rows already held, which is
                        // why refresh must clear the list first.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                list.add(response.body().getContent().get(i));
                            }

                            loadingLayout.showContent();
                        } else {
                            // an empty later page steps back; an empty first page shows the empty view
                            if (mPage - 1 != 0)
                                mPage--;
                            else
                                loadingLayout.showEmpty();
                        }

                        // Gives the same accumulated list back to the adapter so it redraws. This
                        // also runs after an empty later page, which leaves the earlier rows in
                        // place.
                        if (assetsInvestigationAdapter != null)
                            assetsInvestigationAdapter.setNewData(list);
                    } else {
                        if (mPage == 1)
                            loadingLayout.showEmpty();
                        else
                            mPage--;
                        // The server's message is toasted whether or not this was page 1.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A toast is only tried when a body exists.
                    if (mPage == 1)
                        loadingLayout.showEmpty();
                    else
                        mPage--;
                    if (response.body() != null)
                        ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<GetEquipmentCheckTaskListBean> call, Throwable t) {
                // On page 1 the error view appears, and tapping it retries from page 1. Later
                // pages toast and step the page back.
                if (mPage == 1)
                    loadingLayout.showError();
                else {
                    mPage--;
                    ToastUtil.showShortToast("网络错误！");
                }
            }
        });
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View v) {
        if (v.getId() == R.id.toolbar_back) {
            ActivityManager.getInstance().finish(this);
        }
    }
}
