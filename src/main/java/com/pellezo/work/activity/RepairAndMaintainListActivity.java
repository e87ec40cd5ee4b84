/*
 * Shows a paged list of either repair or maintenance records for one car, with the kind chosen by
 * the type extra that getIntent stores. create reads the car id and type, builds the matching
 * header and adapter over the shared list, and then requests page 1. Pull-to-refresh empties the
 * list and reloads page 1, while load-more raises mPage and asks for the next page. getSomeData
 * appends each returned page to list, fills the header totals from the first content entry and
 * hands list back to the adapter. On any error, rollBackPage undoes a load-more page bump so the
 * next load-more retries the same page.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.MaintainRecordAdapter;
import com.pellezo.work.adapter.RepairRecordListAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.ReairItemBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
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

public class RepairAndMaintainListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.repair_list_rv)
    RecyclerView repairListRv;
    @BindView(R.id.repair_refresh)
    SmartRefreshLayout repairRefresh;

    private String carId;
    private RepairRecordListAdapter repairRecordListAdapter;
    private MaintainRecordAdapter maintainRecordAdapter;
    /**
     * The page most recently requested. It starts at 1, load-more raises it, and it drops again
     * when that page fails or comes back empty.
     */
    private int mPage = 1;
    /**
     * This value also decides which adapter field is non-null: "1" builds only
     * repairRecordListAdapter and "2" builds only maintainRecordAdapter.
     */
    private String selectType;//“1”维修界面进入，“2”保养界面进入
    /**
     * One backing list shared by both adapters, the item click handlers and getSomeData. Every
     * page is appended to it, and refresh empties it.
     */
    private List<ReairItemBean.ContentBean.RecodeListBean> list = new ArrayList<>();

    /**
     * Inflated in create. getSomeData looks up its summary TextViews by id, so the inflated layout
     * must be the one that matches selectType.
     */
    private View headView;

    /**
     * type must be "1" or "2" because create switches on it. Any other value builds no adapter,
     * and a null type makes the String switch throw a NullPointerException.
     */
    public static Intent getIntent(String type, String carId) {
        Intent intent = IntentUtil.getIntent(RepairAndMaintainListActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("SELECT_TYPE", type);
        return intent;
    }

    @Override
    protected int getContentView() {
        // The status bar is configured here, before the layout id is returned, with light font on
        // the app's main colour.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_repair_list;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        carId = getIntent().getStringExtra("CAR_ID");
        selectType = getIntent().getStringExtra("SELECT_TYPE");

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        repairListRv.setLayoutManager(manager);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // These margins are raw pixels, 48 on every side, and are not scaled by screen density.
        headerParams.setMargins(48, 48, 48, 48);
        switch (selectType) {
            case "1":
                toolbarTitle.setText("维修记录");
                headView = UIUtil.inflate(R.layout.repair_info_header, this);
                headView.setLayoutParams(headerParams);
                repairRecordListAdapter = new RepairRecordListAdapter(list);
                repairRecordListAdapter.openLoadAnimation();

                // The header sits above the records and holds the totals that getSomeData fills in
                // once data arrives.
                repairRecordListAdapter.addHeaderView(headView);

                repairListRv.setAdapter(repairRecordListAdapter);
                // The empty view needs the RecyclerView as its parent and is shown while list
                // holds no records.
                repairRecordListAdapter.setEmptyView(R.layout.empty_data_view, repairListRv);
                repairRecordListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the detail screen with mode 1 for repair, passing the id of the
                        // record at position in list, which is the same object the adapter
                        // displays.
                        IntentUtil.startActivity(view, MaintainInfoActivity.getIntent(carId,
                                list.get(position).getId(), 1));//跳转维修
                    }
                });
                break;
            case "2":
                toolbarTitle.setText("保养记录");
                headView = UIUtil.inflate(R.layout.maintain_info_header, this);
                headView.setLayoutParams(headerParams);
                maintainRecordAdapter = new MaintainRecordAdapter(list);
                maintainRecordAdapter.openLoadAnimation();

                maintainRecordAdapter.addHeaderView(headView);

                repairListRv.setAdapter(maintainRecordAdapter);
                maintainRecordAdapter.setEmptyView(R.layout.empty_data_view, repairListRv);
                maintainRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Same as the repair branch, but mode 2 opens the detail screen for a
                        // maintenance record.
                        IntentUtil.startActivity(view, MaintainInfoActivity.getIntent(carId,
                                list.get(position).getId(), 2));//跳转保养
                    }
                });
                break;
        }

        // The first load always asks for page 1 with 10 records, which matches mPage's starting
        // value.
        getSomeData(carId, this.selectType, 1, 10);
        initRefresh();
    }

    private void initRefresh() {
        repairRefresh.setRefreshHeader(new WaterDropHeader(this));
        repairRefresh.setRefreshFooter(new ClassicsFooter(this));
        repairRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                if (!ListUtil.isEmpty(list)) {
                    // Clearing the list and notifying the adapter first stops stale rows from
                    // showing while page 1 reloads. The reload then appends into the emptied list.
                    list.clear();
                    if (repairListRv.getAdapter() != null) {
                        repairListRv.getAdapter().notifyDataSetChanged();
                    }
                }
                mPage = 1;
                getSomeData(carId, selectType, 1, 10);
                // The spinner closes after a fixed 2000 ms, not when the response arrives.
                repairRefresh.finishRefresh(2000);
            }
        });

        //加载更多
        repairRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is raised before the request so that rollBackPage can compare it with the
                // failed page. For example, with mPage at 3, a failing request for page 3 drops it
                // back to 2.
                mPage++;
                getSomeData(carId, selectType, mPage, 10);
                repairRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Undoes a load-more bump only for a page above 1 that is still the current page. A failure
     * for page 1, or for an older page after mPage has moved on, leaves mPage unchanged.
     */
    private void rollBackPage(int page) {
        if (page > 1 && page == mPage) {
            mPage--;
        }
    }

    /**
     * page is final so both callback methods can pass it to rollBackPage. Each response is merged
     * into the shared list rather than replacing it.
     */
    private void getSomeData(String carId, String selectType, final int page, int size) {
        NetWork.newInstance().getCarRepairList(carId, selectType, page, size, new Callback<ReairItemBean>() {
            @Override
            public void onResponse(Call<ReairItemBean> call, Response<ReairItemBean> response) {
                // Only an HTTP 200 with a body is parsed. Anything else rolls the page back and
                // shows the network error toast.
                if (response.body() != null && response.code() == 200) {
                    // A body whose result flag is false, or whose code is not "0", is an
                    // application error. The page bump is undone and the server's message is
                    // toasted.
                    if (!response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                        rollBackPage(page);
                        ToastUtil.showShortToast(response.body().getMsg());
                        return;
                    }

                    // Records are read only from the first content entry. With no entry, or an
                    // entry with no records, the page counts as past the end and mPage steps back,
                    // never below 1. For example, mPage 4 with an empty reply becomes 3, so the
                    // next load-more asks for page 4 again.
                    if (ListUtil.isEmpty(response.body().getContent()) ||
                            ListUtil.isEmpty(response.body().getContent().get(0).getRecodeList())) {
                        if (mPage - 1 != 0) {
                            mPage--;
                        }
                    } else {
                        // Records are appended, not replaced, so earlier pages stay in list.
                        for (int i = 0; i < response.body().getContent().get(0).getRecodeList().size(); i++) {
                            list.add(response.body().getContent().get(0).getRecodeList().get(i));
                        }

                        switch (selectType) {
                            case "1":
                                TextView totalMoneyTv = headView.findViewById(R.id.total_repair_money_tv);
                                // Total cost is shown with two decimals, so a cost of 1234.5 is
                                // shown as 1234.50. Each page overwrites the header with the
                                // totals it carries.
                                totalMoneyTv.setText(String.format("%.2f", response.body().getContent().get(0).getTotalCostMoney()));
                                TextView totalCount = headView.findViewById(R.id.sum_repair_count_tv);
                                totalCount.setText(response.body().getContent().get(0).getTotalAmount() + "");
                                break;
                            case "2":
                                TextView totalMaintainTv = headView.findViewById(R.id.total_maintain_money_tv);
                                totalMaintainTv.setText(String.format("%.2f", response.body().getContent().get(0).getTotalCostMoney()));
                                TextView totalCountTv = headView.findViewById(R.id.total_maintain_count_tv);
                                totalCountTv.setText(response.body().getContent().get(0).getTotalAmount() + "");
                                TextView lastMaintainTv = headView.findViewById(R.id.last_maintain_time_tv);
                                // Only the first ten characters of the last time are kept. The
                                // value must have at least ten characters, or substring throws
                                // StringIndexOutOfBoundsException.
                                lastMaintainTv.setText(response.body().getContent().get(0).getLastTime().substring(0, 10));
                                TextView maintainTimeTv = headView.findViewById(R.id.maintain_time_tv);
                                maintainTimeTv.setText(response.body().getContent().get(0).getRepairDays());
                                break;
                        }
                    }
                    // setNewData receives the list object the adapter already holds, which redraws
                    // it after the appends. This runs even when the page came back empty.
                    switch (selectType) {
                        case "1":
                            repairRecordListAdapter.setNewData(list);
                            break;
                        case "2":
                            maintainRecordAdapter.setNewData(list);
                            break;
                    }
                } else {
                    rollBackPage(page);
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<ReairItemBean> call, Throwable t) {
                // Transport failures, such as no connection, a timeout or an unparseable body,
                // take the same rollback and toast path as a non-200 reply.
                rollBackPage(page);
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View v) {
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
    }
}
