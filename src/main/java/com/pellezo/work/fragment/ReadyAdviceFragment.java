/*
 * Shows a paged, pull-to-refresh list of feedback entries for the stored user and company, and
 * opens a details screen when a row is tapped. viewCreated reads the user and company ids from
 * SpUtils, builds the adapter on the shared list and requests page 1. Pull-down empties the list
 * and requests page 1 again, while pull-up advances mPage and asks for the next page. Each
 * successful response appends its rows to the same list the adapter shows, and the callbacks roll
 * mPage back when a page is empty or fails. The host activity is registered on the default
 * EventBus while the view exists and is unregistered in onDestroy.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.activity.AdviceDetailsActivity;
import com.pellezo.work.adapter.ReadyAdviceAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetSysFeedBackListBean;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadyAdviceFragment extends BaseFragment {

    @BindView(R.id.ready_approve_rv)
    RecyclerView readyApproveRv;
    @BindView(R.id.ready_approve_refresh)
    SmartRefreshLayout readyApproveRefresh;

    /**
     * Number of the latest page asked for. The callbacks decrement it only while it is above 1, so
     * they never push it below 1.
     */
    private int mPage = 1;
    /**
     * Rows from every loaded page in arrival order. The adapter is built on this instance and
     * setNewData is given it back, so item clicks can index it directly.
     */
    private List<GetSysFeedBackListBean.ContentBean> list = new ArrayList<>();
    private ReadyAdviceAdapter readyAdviceAdapter;

    private SpUtils spUtils;
    private String companyId;
    private String userId;
    @Override
    public void onGetArguments(Bundle bundle) {
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_ready_advice;
    }

    @Override
    public void create(Bundle bundle) {
    }

    @Override
    public void viewCreated(final View view, Bundle bundle) {
        // The isRegistered check stops a repeated viewCreated from registering the activity twice.
        // onDestroy removes that same object.
        if (!EventBus.getDefault().isRegistered(getActivity())) {
            EventBus.getDefault().register(getActivity());
        }
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        readyAdviceAdapter = new ReadyAdviceAdapter(list);
        readyAdviceAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        readyApproveRv.setLayoutManager(linearLayoutManager);
        readyApproveRv.setAdapter(readyAdviceAdapter);
        // Loads page 1 with page size 10, an empty grade and record state "0". mPage is already 1
        // at this point.
        getSomeData(1, 10, userId, companyId, "", "0");
        readyAdviceAdapter.setEmptyView(R.layout.empty_data_view, readyApproveRv);
        initRefresh();

        readyAdviceAdapter.setOnItemClickListener((adapter, v, position) -> {
            // The position indexes list because the adapter's data is this same list instance.
            IntentUtil.startActivity(v, AdviceDetailsActivity.getIntent(list.get(position).getId()));
        });
    }

    private void initRefresh() {
        readyApproveRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        readyApproveRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        readyApproveRefresh.setOnRefreshListener(refreshlayout -> {
            // Clearing and notifying before the reload keeps the new page 1 from being appended
            // after the old rows.
            if (!ListUtil.isEmpty(list)) {
                list.clear();
                readyAdviceAdapter.notifyDataSetChanged();
            }
            mPage = 1;
            getSomeData(1, 10, userId, companyId, "", "0");
            // The header closes after a fixed 2000 ms delay, not when the response arrives.
            readyApproveRefresh.finishRefresh(2000);
        });
        readyApproveRefresh.setOnLoadMoreListener(refreshlayout -> {
            // The page is advanced before the call. The callback steps it back if that page comes
            // back empty or fails, so the next pull asks for the same page again.
            mPage++;
            getSomeData(mPage, 10, userId, companyId, "", "0");
            readyApproveRefresh.finishLoadMore(2000);
        });

    }

    /**
     * Success needs HTTP 200, a body and code "0".
     */
    private void getSomeData(int page, int pageSize, String u_id, String COMPANY_ID, String grade, String recodeState) {
        NetWork.newInstance().GetSysFeedBackList(u_id, COMPANY_ID, page, pageSize, grade, recodeState,new Callback<GetSysFeedBackListBean>() {
            @Override
            public void onResponse(Call<GetSysFeedBackListBean> call, Response<GetSysFeedBackListBean> response) {
                if (response.code()==200&&response.body()!=null&& TextUtils.equals("0",response.body().getCode())) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Rows are only ever appended here. A refresh is what empties the list
                            // beforehand.
                            list.add(response.body().getContent().get(i));
                        }
                    } else {
                        // An empty page undoes the load-more step. If pull-up moved mPage from 2
                        // to 3 and page 3 is empty, mPage returns to 2. At mPage 1 nothing
                        // changes.
                        if (mPage - 1 != 0) {
                            mPage--;
                        }
                    }
                    if (readyAdviceAdapter != null) {
                        // The adapter gets back the list it already holds, which makes it redraw
                        // with the appended rows.
                        readyAdviceAdapter.setNewData(list);
                    }
                } else {
                    if (mPage - 1 != 0) {
                        mPage--;
                    }
                    // Uses the server's message when a body exists, otherwise the fixed
                    // network-error text. mPage has already been rolled back, as with an empty
                    // page.
                    ToastUtil.showShortToast(response.body() != null ? response.body().getMsg() : "网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetSysFeedBackListBean> call, Throwable t) {
                if (mPage - 1 != 0) {
                    // A transport failure also rolls the page back, so the next pull-up asks for
                    // the same page again.
                    mPage--;
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(getActivity())) {
            EventBus.getDefault().unregister(getActivity());
        }
    }


}
