/*
 * Shows a paged list of car inventory entries for one task and relation, loaded ten rows at a
 * time, with pull-to-refresh and load-more. create reads the ids and the manager flag from the
 * launching Intent, sets the adapter over the shared list and requests page 1. Refresh empties the
 * list and asks for page 1 again. Load-more raises mPage first and then asks for that page. The
 * response callback appends rows to the shared list, and it moves mPage back down when a page is
 * empty or fails, so the next load-more retries that same page. Tapping a row opens one of two
 * detail screens, chosen by the manager flag.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.HaveCarPropertyAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarPropertyListBean;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：完成的车辆盘存
 */
public class HaveFinshCarInventoreyAvtivity  extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.have_property_car_rv)
    RecyclerView havePropertyRv;
    @BindView(R.id.have_property_car_refresh)
    SmartRefreshLayout havePropertyRefresh;

    /**
     * Both ids are read once in create and passed unchanged to every request.
     */
    private String taskId;
    private String relationId;
    /**
     * Number of the last page requested; the rollback checks keep it at 1 or above.
     */
    private int mPage = 1;
    private HaveCarPropertyAdapter haveCarPropertyAdapter;

    /**
     * Decides which detail screen a row tap opens.
     */
    private boolean isManager;
    /**
     * A static overload with parameters, so it does not replace Activity.getIntent(); the extra
     * keys here must match the ones create reads back.
     */
    public static Intent getIntent(String taskId, String relationId, boolean isManager) {
        Intent intent = IntentUtil.getIntent(HaveFinshCarInventoreyAvtivity.class);
        intent.putExtra("TASK_ID",taskId);
        intent.putExtra("RELATION_ID",relationId);
        intent.putExtra("IS_MANAGER",isManager);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_have_finish_car;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * The adapter is given this same list object, so appending to it or clearing it changes what
     * the RecyclerView shows once the adapter is notified.
     */
    private List<CarPropertyListBean.ContentBean> list = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("车辆盘存");

        // If the extra is missing the flag is false and rows open the non-manager detail screen.
        isManager = getIntent().getBooleanExtra("IS_MANAGER", false);

        taskId   = getIntent().getStringExtra("TASK_ID");
        relationId   = getIntent().getStringExtra("RELATION_ID");

        haveCarPropertyAdapter = new HaveCarPropertyAdapter(list);
        haveCarPropertyAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        havePropertyRv.setLayoutManager(linearLayoutManager);
        havePropertyRv.setAdapter(haveCarPropertyAdapter);
        // The first request uses status 1, an empty query, page 1 and page size 10; mPage is
        // already 1, so no reset is needed.
        getSomeData(taskId,relationId, 1,"",1,10);
        haveCarPropertyAdapter.setEmptyView(R.layout.empty_data_view,havePropertyRv);
        initRefresh();
        haveCarPropertyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isManager){

                    // position indexes list directly, which holds because the adapter displays
                    // this same list.
                    IntentUtil.startActivity(view, CarTakeInventoryDetailActivity.getIntent(list.get(position)));
                }else {
                    IntentUtil.startActivity(view, CarManageTakeInventoryDetailActivity.getIntent(list.get(position), true));

                }

            }
        });



    }

    /**
     * 判断刷新和加载更多
     */

    private void initRefresh() {
        havePropertyRefresh.setRefreshHeader(new WaterDropHeader(this));
        havePropertyRefresh.setRefreshFooter(new ClassicsFooter(this));
        havePropertyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old rows are removed before page 1 is requested, otherwise page 1 would be
                // appended after them; notifying right away keeps the RecyclerView from holding
                // stale positions.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    haveCarPropertyAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getSomeData(taskId,relationId, 1,"",mPage,10);
                // The refresh animation ends after 2000 ms whether or not the request has
                // answered.
                havePropertyRefresh.finishRefresh(2000);
            }
        });
        havePropertyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. The callback rolls it back if that page
                // fails or comes back empty.
                mPage++;
                getSomeData(taskId,relationId, 1,"",mPage,10);

                // As with refresh, the footer closes on a fixed 2000 ms delay that is not tied to
                // the response.
                havePropertyRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Requests one page and merges the result into list; page is kept by the callbacks so they can
     * tell whether this response is for the page mPage currently points at.
     */
    private void getSomeData(String taskId, String relationId,int status, String query, int page, int pageSize) {
        NetWork.newInstance().getCarPropertyList(taskId,relationId,status,query,page,pageSize, new Callback<CarPropertyListBean>() {
            @Override
            public void onResponse(Call<CarPropertyListBean> call, Response<CarPropertyListBean> response) {
                // A response counts as a success only with HTTP 200, a body, and a body code equal
                // to "0".
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())){
                    if (!ListUtil.isEmpty(response.body().getContent())){
                        // Rows are appended in order without any duplicate check, so a page that
                        // is loaded twice shows its rows twice.
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                    }else{
                        // An empty page undoes the increment from load-more; for example, page 3
                        // coming back empty sets mPage to 2, so the next load-more asks for 3
                        // again, while on page 1 mPage stays 1.
                        if ((mPage-1) != 0) {
                            mPage--;
                        }
                    }
                    if (haveCarPropertyAdapter != null){
                        // Handing the adapter the same list refreshes the display without swapping
                        // data.
                        haveCarPropertyAdapter.setNewData(list);
                    }
                }else {
                    // Rolled back only if this is still the latest page asked for; if page 2 fails
                    // after a refresh has already reset mPage to 1, mPage is left alone.
                    if (page == mPage && (mPage-1) != 0) {
                        mPage--;
                    }
                    // The server's message is shown only when a body came back; a bare HTTP error
                    // shows nothing.
                    if (response.body() != null) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<CarPropertyListBean> call, Throwable t) {
                // A network failure shows a toast and rolls mPage back. The list stays as it was.
                if (page == mPage && (mPage-1) != 0) {
                    mPage--;
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Reached through the binding class's debounced listener on the back button; it only closes
     * the screen.
     */
    @OnClick({R.id.toolbar_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
