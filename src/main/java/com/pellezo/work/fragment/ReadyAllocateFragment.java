/*
 * Shows a paged, pull-to-refresh list of allocation events for the stored user, company and job,
 * and opens an allocation details screen when a row is tapped. viewCreated reads the three ids
 * from SpUtils, builds the adapter on the shared list and requests page 1 with grade "-1".
 * Pull-down resets to page 1, while pull-up advances mPage. The callbacks append rows to the
 * shared list and step mPage back on an empty or failed page. The fragment is registered on the
 * default EventBus while its view exists, so a posted RefreshEventBeanFir also triggers a reload
 * from page 1.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.activity.AllocationDetailsActivity;
import com.pellezo.work.adapter.ReadyAllocateAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.AllocateEventBean;
import com.pellezo.work.event.RefreshEventBeanFir;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadyAllocateFragment extends BaseFragment {

    @BindView(R.id.ready_allocate_rv)
    RecyclerView readyAllocateRv;
    @BindView(R.id.ready_allocate_refresh)
    SmartRefreshLayout readyAllocateRefresh;

    /**
     * Number of the latest page asked for. The callbacks decrement it only while it is above 1,
     * and both reload paths reset it to 1.
     */
    private int mPage = 1;
    /**
     * Rows from every loaded page in arrival order. This is the adapter's own data list, so click
     * positions index it directly.
     */
    private List<AllocateEventBean.ContentBean> list = new ArrayList<>();
    private ReadyAllocateAdapter readyAllocateAdapter;

    private SpUtils spUtils;
    private String companyId;
    private String userId;
    private String jobId;

    @Override
    public void onGetArguments(Bundle bundle) {
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_ready_allocate;
    }

    @Override
    public void create(Bundle bundle) {
    }

    @Override
    public void viewCreated(final View view, Bundle bundle) {
        // The fragment registers itself, which is how onEvent receives posts. The isRegistered
        // check avoids a double registration if the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        jobId = spUtils.getString("JOB_ID");
        readyAllocateAdapter = new ReadyAllocateAdapter(list);
        readyAllocateAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        readyAllocateRv.setLayoutManager(linearLayoutManager);
        readyAllocateRv.setAdapter(readyAllocateAdapter);
        // Loads page 1 with page size 10, grade "-1" and the stored job id. mPage is already 1
        // here.
        getSomeData(1, 10, userId, companyId, "-1", jobId);
        readyAllocateAdapter.setEmptyView(R.layout.empty_data_view, readyAllocateRv);
        initRefresh();

        readyAllocateAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Opens the details screen for the tapped row's id, passing the same "-1" value used
            // as the grade in the list requests.
            IntentUtil.startActivity(v, AllocationDetailsActivity.getIntent(list.get(position).getId(), "-1"));
        });
    }

    private void initRefresh() {
        readyAllocateRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        readyAllocateRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        readyAllocateRefresh.setOnRefreshListener(refreshlayout -> {
            // Clearing before the reload keeps the fresh page 1 from being appended after the old
            // rows.
            if (!ListUtil.isEmpty(list)) {
                list.clear();
                readyAllocateAdapter.notifyDataSetChanged();
            }
            mPage = 1;
            getSomeData(1, 10, userId, companyId, "-1", jobId);
            // The header closes after a fixed 2000 ms delay regardless of when the response
            // arrives.
            readyAllocateRefresh.finishRefresh(2000);
        });
        readyAllocateRefresh.setOnLoadMoreListener(refreshlayout -> {
            // The page is incremented before the request. An empty or failed page steps it back
            // in the callback, so the next pull retries that page.
            mPage++;
            getSomeData(mPage, 10, userId, companyId, "-1", jobId);
            readyAllocateRefresh.finishLoadMore(2000);
        });

    }

    /**
     * Success needs HTTP 200, a body, a true result and code "0".
     */
    private void getSomeData(int page, int pageSize, String u_id, String COMPANY_ID, String grade, String jobId) {
        NetWork.newInstance().allocateEventList(page, pageSize, u_id, COMPANY_ID, grade, jobId, new Callback<AllocateEventBean>() {
            @Override
            public void onResponse(Call<AllocateEventBean> call, Response<AllocateEventBean> response) {
                // Status and body are checked first, so the inner branch can read the body's
                // result, code and message without a null check.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // Rows are appended to earlier pages. Only a refresh or a
                                // RefreshEventBeanFir empties the list.
                                list.add(response.body().getContent().get(i));
                            }
                        } else {
                            // An empty page cancels the pull-up step. If mPage went from 4 to 5
                            // and page 5 is empty, it returns to 4, and the next pull asks for 5
                            // again. At 1 nothing changes.
                            if (mPage - 1 != 0) {
                                mPage--;
                            }
                        }
                        if (readyAllocateAdapter != null) {
                            // The adapter receives the list it already holds, which makes it
                            // redraw with the appended rows.
                            readyAllocateAdapter.setNewData(list);
                        }
                    } else {
                        if (mPage - 1 != 0) {
                            mPage--;
                        }
                        // A reply with a false result or a non-"0" code shows the server's message
                        // after rolling the page back.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (mPage - 1 != 0) {
                        mPage--;
                    }
                    // A non-200 status or a missing body falls back to the fixed network-error
                    // text.
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<AllocateEventBean> call, Throwable t) {
                if (mPage - 1 != 0) {
                    // A transport failure rolls the page back as well, so the next pull-up repeats
                    // it.
                    mPage--;
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reloads the first page when a RefreshEventBeanFir is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        // The parameter type is Object, so any event posted on the default bus reaches this
        // method. Only RefreshEventBeanFir causes a reload. Unlike pull-down, this path does not
        // touch the refresh header.
        if (o instanceof RefreshEventBeanFir) {
            if (!ListUtil.isEmpty(list)) {
                list.clear();
                readyAllocateAdapter.notifyDataSetChanged();
            }
            mPage = 1;
            getSomeData(mPage, 10, userId, companyId, "-1", jobId);
        }
    }


}
