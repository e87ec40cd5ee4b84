/*
 * Shows allocated events in pages of 10 with pull-to-refresh and load-more, and opens
 * AllocationDetailsActivity for a tapped row. viewCreated reads the company, user and job ids from
 * SpUtils, attaches the adapter to the list field and requests page 1. Refresh clears that list
 * and starts again at page 1, while load-more raises mPage and then requests that page. Each
 * successful page is appended to the same list, which both the adapter and the click listener
 * read.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.activity.AllocationDetailsActivity;
import com.pellezo.work.adapter.HaveAllocateAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.AllocateEventBean;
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

/**
 *        已调配界面
 */
public class HaveAllocateFragment extends BaseFragment {

    @BindView(R.id.have_allocate_rv)
    RecyclerView haveAllocateRv;
    @BindView(R.id.have_allocate_refresh)
    SmartRefreshLayout haveAllocateRefresh;


    /**
     * Never reassigned: refresh clears it and responses append to it, so adapter positions stay
     * valid for the click listener.
     */
    private List<AllocateEventBean.ContentBean> list = new ArrayList<>();
    private HaveAllocateAdapter haveAllocateAdapter;
    private SpUtils spUtils;
    private String companyId;
    private String userId;
    private String jobId;
    /**
     * Last page requested, starting at 1. Load-more raises it, and the callbacks lower it again on
     * an empty page or a failure, never below 1.
     */
    private int mPage = 1;
    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_have_allocate;
    }

    @Override
    public void viewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        spUtils= new SpUtils(getActivity());
        companyId=spUtils.getString("COMPANY_ID");
        userId= spUtils.getString("U_ID");
        jobId=spUtils.getString("JOB_ID");

        haveAllocateAdapter = new HaveAllocateAdapter(list);
        haveAllocateAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        haveAllocateRv.setLayoutManager(manager);
        haveAllocateRv.setAdapter(haveAllocateAdapter);
        // Refresh and load-more repeat state "0" and the stored job id unchanged, so every page
        // belongs to the same query.
        getSomeData(1,10,userId,companyId,"0",jobId );
        haveAllocateAdapter.setEmptyView(R.layout.empty_data_view,haveAllocateRv );
        initRefresh();
        haveAllocateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the row's id together with the fixed value "1" to
                // AllocationDetailsActivity.
                IntentUtil.startActivity(view, AllocationDetailsActivity.getIntent(list.get(position).getId(),"1"));

            }
        });
    }

    private void initRefresh() {
        haveAllocateRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        haveAllocateRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        haveAllocateRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Emptying the list before the request stops page 1 from landing after the old
                // rows. The header closes after 2000 ms, whatever the response.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    haveAllocateAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getSomeData(1,10,userId,companyId,"0",jobId);
                haveAllocateRefresh.finishRefresh(2000);
            }
        });
        haveAllocateRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, and the callback steps it back if the page is empty or the request fails.
                mPage++;
                getSomeData(mPage,10,userId,companyId,"0",jobId );
                haveAllocateRefresh.finishLoadMore(2000);
            }
        });
    }


    @Override
    public void onGetArguments(Bundle bundle) {

    }

    /**
     * Appends one page of results to list and refreshes the adapter. On an empty page, a code
     * other than "0", a non-200 status or a transport failure, it lowers mPage by one if mPage is
     * above 1.
     */
    private void getSomeData(int pageIndex, int pageSize, String userId, String companyId, String state, String jobId ) {
        NetWork.newInstance().allocateEventList(pageIndex, pageSize, userId, companyId, state,jobId, new Callback<AllocateEventBean>() {
            @Override
            public void onResponse(Call<AllocateEventBean> call, Response<AllocateEventBean> response) {
                if (response.code()==200&&response.body()!=null&& TextUtils.equals("0", response.body().getCode())){
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i <response.body().getContent().size() ; i++) {
                            list.add(response.body().getContent().get(i));
                        }
                    }else {
                        // Example: load-more moves mPage from 2 to 3, and an empty page 3 brings
                        // it back to 2, so the next load-more asks for page 3 again.
                        if (mPage-1!=0){
                            --mPage;
                        }
                    }
                    if (haveAllocateAdapter!=null){
                        haveAllocateAdapter.setNewData(list);
                    }

                }else {
                    // This step-back does not compare pageIndex with mPage, so an error reply for
                    // any page lowers mPage whenever it is above 1.
                    if (mPage-1!=0){
                        --mPage;
                    }
                    if (response.body()!=null) {
                        // The server message is shown only when a body came back.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<AllocateEventBean> call, Throwable t) {
                // Failure steps the page back and shows a toast, and loaded items stay.
                if (mPage-1!=0){
                    --mPage;
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
