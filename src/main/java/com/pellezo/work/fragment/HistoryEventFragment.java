/*
 * Shows the user's history events as a paged list, ten rows per page. viewCreated reads company,
 * user and job ids from SpUtils, builds the adapter on the shared list field and loads page 1 with
 * submit state "history". Pull-to-refresh and load-more call getSomeData again; its callback
 * appends rows to list and moves mPage back when a page is empty or fails. Tapping a row opens
 * EventManageDetailActivity with that row's id.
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
import com.pellezo.work.activity.EventManageDetailActivity;
import com.pellezo.work.adapter.HistoryEventAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.ManageEventList;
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

public class HistoryEventFragment extends BaseFragment {
    /**
     * Assigned by HistoryEventFragment_ViewBinding, like historyManageRefresh below.
     */
    @BindView(R.id.history_manage_rv)
    RecyclerView historyManageRv;
    @BindView(R.id.history_manage_refresh)
    SmartRefreshLayout historyManageRefresh;

    private HistoryEventAdapter historyEventAdapter;
    /**
     * Page of the latest load-more request: 1 after a refresh, raised by onLoadMore and lowered by
     * getSomeData's callback, never below 1.
     */
    private int mPage = 1;
    /**
     * Rows shown by historyEventAdapter; each page is appended here and the whole list is handed
     * back to the adapter.
     */
    private List<ManageEventList.ContentBean> list = new ArrayList<>();
    private SpUtils spUtils;
    private String companyId;
    private String userId;
    private String jobId;

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void create(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // The three ids are read once per view creation and reused for every request, so a change
        // to the stored values only takes effect after the view is recreated.
        spUtils=new SpUtils(getActivity());
        companyId=spUtils.getString("COMPANY_ID");
        userId=spUtils.getString("U_ID");
        jobId=spUtils.getString("JOB_ID");
        historyEventAdapter = new HistoryEventAdapter(list);
        historyEventAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        historyManageRv.setLayoutManager(manager);
        historyManageRv.setAdapter(historyEventAdapter);
        // Argument order here is page, page size, then the ids and the submit state.
        getSomeData(1,10,userId,companyId,jobId,"history");
        // The empty layout shows both before any rows arrive and when the history has no events.
        historyEventAdapter.setEmptyView(R.layout.empty_data_view, historyManageRv);
        initRefresh();
        historyEventAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped row's id goes to the detail screen; position indexes list
                // directly.
                IntentUtil.startActivity(view,
                        EventManageDetailActivity.getIntent(list.get(position).getId()));
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_history_event;
    }



    private void initRefresh() {
        historyManageRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        historyManageRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        historyManageRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first makes page 1 replace the shown rows instead of being appended
                // behind them.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    historyEventAdapter.notifyDataSetChanged();
                }

                mPage = 1;
                getSomeData(1,10,userId,companyId,jobId,"history");
                // Ends the header animation after a fixed 2000 ms regardless of the response;
                // finishLoadMore below does the same for the footer.
                historyManageRefresh.finishRefresh(2000);
            }
        });
        historyManageRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. An empty or failed response steps it
                // back, so the next load-more retries the same page. For example, an empty page 2
                // returns mPage to 1.
                mPage++;
                getSomeData(mPage,10,userId,companyId,jobId,"history");
                historyManageRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * page and pageSize go into the request as given, but the callback adjusts the field mPage and
     * never looks at page.
     */
    private void getSomeData(int page,int pageSize,String userId,String companyId,String jobId,String submitState){
        NetWork.newInstance().getManageEventList(page,pageSize,userId,
                companyId,jobId,submitState,new Callback<ManageEventList>() {
                    @Override
                    public void onResponse(Call<ManageEventList> call, Response<ManageEventList> response) {
                        // Rows are appended only for HTTP 200 with a body whose code is "0". Error
                        // codes and failures leave list unchanged and step a load-more page back.
                        if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                            if (!ListUtil.isEmpty(response.body().getContent())) {
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    list.add(response.body().getContent().get(i));
                                }
                            }else {
                                // no more data: step back to the last page that had items
                                if ((mPage - 1) != 0) {
                                    // This uses mPage rather than the page requested and stops at
                                    // 1.
                                    mPage = mPage - 1;
                                }
                            }
                            if (historyEventAdapter != null) {
                                historyEventAdapter.setNewData(list);
                            }
                        } else {
                            // The check is keyed on mPage rather than the requested page, so a
                            // page-1 error reply arriving while mPage is 3 still lowers mPage to
                            // 2; at 1 it stays 1.
                            if ((mPage - 1) != 0) {
                                mPage = mPage - 1;
                            }
                            if (response.body() != null) {
                                // The message is shown only when a body exists; with no body the
                                // error is silent.
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ManageEventList> call, Throwable t) {
                        // A failure shows a fixed toast, then applies the same mPage rollback as
                        // an error reply.
                        ToastUtil.showShortToast("网络错误");
                        if ((mPage - 1) != 0) {
                            mPage = mPage - 1;
                        }
                    }
        });
    }
}
