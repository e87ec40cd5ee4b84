/*
 * Lists the events reported for the user id stored under U_ID, ten per page, with pull-to-refresh
 * and load-more. The user, company and job ids are read once from SpUtils in create() and reused
 * for every request. getData() fetches a page and either replaces or extends the shared list,
 * which is also the adapter's data and what item clicks index into. The page field tracks the last
 * requested page and is stepped back when a later page fails. Tapping a row opens
 * EventManageDetailActivity for that event's id.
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
import com.pellezo.work.adapter.MyEventListAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.MyEventListBean;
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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyUploadEventActivity extends BaseActivity{

    private SpUtils spUtils;
    /**
     * Ids read from SpUtils in create() and passed unchanged on every page request.
     */
    private String userId;
    private String jobId;
    private String companyId;
    @BindView(R.id.toolbar_title)
    TextView toolBarTv;
    @BindView(R.id.my_event_rv)
    RecyclerView myEventRv;
    @BindView(R.id.my_event_refresh)
    SmartRefreshLayout myEventRefresh;

    /**
     * Last page requested: it starts at 1, rises on load-more and is reset to 1 on refresh.
     */
    private int page = 1;
    private MyEventListAdapter myEventListAdapter;
    /**
     * Null until the first non-empty page arrives; after that it is the same list the adapter
     * displays.
     */
    private List<MyEventListBean.ContentBean> list;

    @Override
    protected int getContentView() {
        // Sets up the status bar (light font, the app's main color, white font on Flyme) before
        // returning the layout id.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_my_upload_event;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        spUtils = new SpUtils(this);

        toolBarTv.setText("我的上报");

        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        jobId = spUtils.getString("JOB_ID");

        // list is still null at this point; the first successful page fills it through setNewData.
        myEventListAdapter = new MyEventListAdapter(list);

        myEventListAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        myEventRv.setLayoutManager(linearLayoutManager);
        myEventRv.setAdapter(myEventListAdapter);

        // Loads page 1 directly; page already holds 1, so the next load-more requests page 2.
        getData(1,10,companyId,userId,jobId,"10");

        //列表为空时显示空视图
        myEventListAdapter.setEmptyView(R.layout.empty_data_view,myEventRv);
        //刷新处理
        initRefresh();

        //跳转详情
        myEventListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // list holds the rows shown by the adapter, so the position indexes into it.
                MyEventListBean.ContentBean contentBean = list.get(position);
                String id = contentBean.getId();
                IntentUtil.startActivity(view,EventManageDetailActivity.getIntent(id));
            }
        });
    }

    private void initRefresh() {
        //设置刷新头和加载尾
        myEventRefresh.setRefreshHeader(new WaterDropHeader(this));
        myEventRefresh.setRefreshFooter(new ClassicsFooter(this));
        myEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list in place and notifying the adapter blanks the rows at once. If
                // page 1 then comes back empty, the list stays empty and the empty view shows.
                if (!ListUtil.isEmpty(list)){
                    list.clear();
                    myEventListAdapter.notifyDataSetChanged();
                }
                page = 1;
                getData(page,10,companyId,userId,jobId,"10");
                // Ends the refresh animation after a fixed 2000 ms, not when the response arrives.
                myEventRefresh.finishRefresh(2000);
            }
        });
        //加载更多
        myEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request and getData steps it back if this page fails.
                // For example, a failed page 3 leaves page at 2, so the next load-more asks for
                // page 3 again.
                page++;
                getData(page,10,companyId,userId,jobId,"10");
                myEventRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Each call shows the loading indicator, and every response path hides it again. pageIndex is
     * final so the callback can compare it with page. A failure steps page back only when page is
     * still the one that failed and it is above 1, so page never drops below 1 and a newer request
     * is not undone.
     */
    private void getData(final int pageIndex, int pageSize,String  companyId, String userId, String jobId, String spaceFlag) {
        showLoading(getString(R.string.loading));
        NetWork.newInstance().getMyWorkEventList(pageIndex, pageSize, companyId, userId, jobId, spaceFlag, new Callback<MyEventListBean>() {
            @Override
            public void onResponse(Call<MyEventListBean> call, Response<MyEventListBean> response) {
                // Success needs HTTP 200, a body, result true and code "0". Otherwise the server's
                // message or a network error toast is shown, and a failed load-more page is
                // stepped back.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // An empty page leaves list unchanged, but the adapter is still given list
                        // below.
                        if (!ListUtil.isEmpty(response.body().getContent())){
                            // Page 1 replaces the adapter's rows; later pages are added to them.
                            if (pageIndex == 1 || list == null) {
                                list = response.body().getContent();
                            } else {
                                list.addAll(response.body().getContent());
                            }
                        }
                        if (myEventListAdapter != null){
                            myEventListAdapter.setNewData(list);
                        }
                    } else {
                        if (pageIndex > 1 && pageIndex == page) page--;
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (pageIndex > 1 && pageIndex == page) page--;
                    ToastUtil.showShortToast("网络错误");
                }
                hideLoading();
            }

            @Override
            public void onFailure(Call<MyEventListBean> call, Throwable t) {
                if (pageIndex > 1 && pageIndex == page) page--;
                ToastUtil.showShortToast("网络错误");
                hideLoading();
            }
        });
    }


    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
