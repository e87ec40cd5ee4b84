/*
 * Shows a paged, pull-to-refresh list of check events for the current user, fetched through
 * getCheckEventList with user type "1" and a page size of 10. viewCreated reads COMPANY_ID, U_ID
 * and JOB_ID from SpUtils, binds the adapter to the shared list and requests page 1.
 * Pull-to-refresh clears the list and reloads page 1, while load-more raises mPage and appends the
 * next page. The callback lowers mPage again when a later page is empty, rejected or fails. A row
 * tap opens the check details screen with the row's id.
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
import com.pellezo.work.activity.HaveEventCheckDetailsActivity;
import com.pellezo.work.adapter.HaveCheckAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CheckListBean;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HaveCheckFragment extends BaseFragment {

    @BindView(R.id.have_check_rv)
    RecyclerView haveCheckRv;
    @BindView(R.id.have_check_refresh)
    SmartRefreshLayout haveCheckRefresh;

    private int mPage = 1;
    private List<CheckListBean.ContentBean> list = new ArrayList<>();
    private HaveCheckAdapter haveCheckAdapter;
    private SpUtils spUtils;
    private String companyId;
    /**
     * getSomeData reads userId from this field rather than taking it as a parameter, so it must be
     * set before the first request, as viewCreated does.
     */
    private String userId;
    private String jobId;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_have_check;
    }

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    @Override
    public void create(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        jobId = spUtils.getString("JOB_ID");
        haveCheckAdapter = new HaveCheckAdapter(list);
        haveCheckAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        haveCheckRv.setLayoutManager(manager);
        haveCheckRv.setAdapter(haveCheckAdapter);
        // Page 1, size 10, user type "1"; mPage already starts at 1.
        getSomeData(1, 10, companyId, "1", jobId);
        haveCheckAdapter.setEmptyView(R.layout.empty_data_view,haveCheckRv);
        initRefresh();
        haveCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list directly, because the adapter shares that instance.
                IntentUtil.startActivity(view, HaveEventCheckDetailsActivity.getIntent(list.get(position).getId()));

            }
        });

    }


    private void initRefresh() {
        haveCheckRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        haveCheckRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        haveCheckRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(!ListUtil.isEmpty(list)){
                    list.clear();
                    haveCheckAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                // mPage was just reset to 1, which matches the literal page 1 passed here.
                getSomeData(1, 10, companyId, "1", jobId);

                haveCheckRefresh.finishRefresh(2000);
            }
        });
        haveCheckRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getSomeData(mPage, 10, companyId, "1", jobId);

                haveCheckRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * The companyId and jobId parameters hide the fields of the same name; every caller passes
     * those fields.
     */
    private void getSomeData(int page, int pageSize, String companyId, String userType, String jobId) {
        NetWork.newInstance().getCheckEventList(page, pageSize, userId, companyId, userType, jobId, new Callback<CheckListBean>() {
            @Override
            public void onResponse(Call<CheckListBean> call, Response<CheckListBean> response) {
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                    } else if (mPage - 1 != 0) {
                        // mPage - 1 != 0 means a later page came back empty: an empty page 3 moves
                        // mPage back to 2, so the next load-more retries 3.
                        mPage--;
                    }
                    if (haveCheckAdapter != null) {
                        // The same list instance is passed back, so the adapter redraws every
                        // accumulated row.
                        haveCheckAdapter.setNewData(list);
                    }
                } else {
                    // The step-back happens only for a load-more page that is still the latest
                    // request. If page 3 is rejected while mPage is 3, mPage becomes 2; if a
                    // refresh has since reset mPage to 1, then 1 != 3 and mPage is left alone.
                    if (page > 1 && mPage == page) {
                        mPage--;
                    }
                    if (response.body() != null) {
                        // The server's message is toasted only when there is a body.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckListBean> call, Throwable t) {
                // Any failure toasts and steps a load-more page back; the rows already loaded stay.
                if (page > 1 && mPage == page) {
                    mPage--;
                }
                ToastUtil.showShortToast("网络错误");

            }
        });
    }
}
