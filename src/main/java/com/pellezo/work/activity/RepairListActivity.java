/*
 * Shows a vehicle's repair records as a paged list, with a header that holds the total repair
 * count and the total cost. create reads the company id and plate number from SpUtils, builds the
 * adapter over the shared list and adds the header view, then loads page 1 and wires pull-down
 * refresh and load-more. Every load goes through getSomeData. On success it appends rows to list
 * and rewrites the header; on failure it steps page back so the same page is asked for next time.
 * The page field is shared state: each request reads it, and both listeners and both callbacks
 * change it.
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

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.RepairListAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.RepairListBean;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;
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
 * 维修记录
 */

public class RepairListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.repair_list_rv)
    RecyclerView repairListRv;
    @BindView(R.id.repair_refresh)
    SmartRefreshLayout repairRefresh;


    private RepairListAdapter repairListAdapter;
    /**
     * Shared with the adapter. Each non-empty page of rows from the server is appended to it.
     */
    private List<RepairListBean.RowsBean> list = new ArrayList<>();
    /**
     * Page asked for by the next getSomeData call. It starts at 1, load-more raises it, refresh
     * resets it, and it is lowered again when a later page fails.
     */
    private int page = 1;
    private SpUtils spUtils;
    /**
     * Read once in create from SpUtils and passed unchanged to every request.
     */
    private String companyId, carNo;
    /**
     * Header row inflated in create; its two TextViews receive the count and the total money from
     * each successful response.
     */
    private View headView;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        // Status bar styling is applied here, before the layout id is returned: light text on the
        // app's main colour.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_repair_list;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("维修记录");
        spUtils = new SpUtils(RepairListActivity.this);
        companyId = spUtils.getString("COMPANY_ID");
        carNo = spUtils.getString("PLATE_NUMBER");
        // The header must exist before the adapter receives it below and before any response
        // arrives, since the callback writes into it without a null check.
        headView = UIUtil.inflate(R.layout.repair_info_header, this);
        repairListAdapter = new RepairListAdapter(list);
        repairListAdapter.openLoadAnimation();
        repairListAdapter.addHeaderView(headView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        repairListRv.setLayoutManager(linearLayoutManager);
        repairListRv.setAdapter(repairListAdapter);
        getSomeData(carNo, companyId);
        // With no rows, the adapter shows empty_data_view inside repairListRv.
        repairListAdapter.setEmptyView(R.layout.empty_data_view, repairListRv);
        initRefresh();
    }

    private void initRefresh() {
        repairRefresh.setRefreshHeader(new WaterDropHeader(this));
        repairRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Pull-down empties the current rows first, then requests the first page again.
        repairRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //清除历史数据
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    repairListAdapter.notifyDataSetChanged();
                }
                // Together with the clear above, restarting at 1 makes the refreshed list hold
                // page 1 only instead of adding to the old rows.
                page = 1;
                getSomeData(carNo, companyId);
                // The spinner is closed after a fixed 2000 ms, not when the response arrives.
                repairRefresh.finishRefresh(2000);
            }
        });
        repairRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page and ends its footer after 2000 ms.
                page++;
                getSomeData(carNo, companyId);
                repairRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getSomeData(String carNo, String companyId) {
        // Asks for the current page, 10 rows at a time.
        NetWork.newInstance().getRepairList(page, 10, carNo, companyId, new Callback<RepairListBean>() {
            @Override
            public void onResponse(Call<RepairListBean> call, Response<RepairListBean> response) {
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getErr())) {
                    if (!ListUtil.isEmpty(response.body().getRows())) {
                        // Rows are appended, never replaced; only the refresh listener empties
                        // list. An empty page adds nothing and leaves page at the value load-more
                        // raised it to.
                        list.addAll(response.body().getRows());
                    }

                    if (repairListAdapter != null) {
                        // This passes back the same list object the adapter was built with, so the
                        // call serves to redraw it. The header totals below come from the same
                        // response and are replaced on every page.
                        repairListAdapter.setNewData(list);
                    }
                    ((TextView) headView.findViewById(R.id.sum_repair_count_tv)).setText(response.body().getCount() + "次");
                    ((TextView) headView.findViewById(R.id.total_repair_money_tv)).setText(response.body().getSumprice() + "元");
                } else {
                    // A non-success reply undoes the load-more increment. For example, page 2
                    // raised to 3 that fails goes back to 2, so the next load-more asks for 3
                    // again. Page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    if (response.body() != null) {
                        // errtxt is shown only when a body was parsed; a reply with no body shows
                        // nothing.
                        ToastUtil.showShortToast(response.body().getErrtxt());
                    }
                }
            }

            @Override
            public void onFailure(Call<RepairListBean> call, Throwable t) {
                // Same step-back as the error branch, for transport failures such as no
                // connection.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Bound through the view binding to toolbar_back; the back arrow closes the screen.
     */
    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
