/*
 * Shows a searchable notice list fetched ten rows per page for the user and company ids kept in
 * SpUtils. getSomeData appends each page to the shared list. The search button, pull-to-refresh,
 * the loading layout's retry clicks and a RefreshEventBean all clear that list, reset mPage to 1
 * and refetch. Load-more increments mPage and reuses the last search text held in mTitle. Tapping
 * a row marks that notice read on the server and opens its detail screen.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.activity.NotifactionDetailActivity;
import com.pellezo.work.adapter.NotiAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.NotiListBean;
import com.pellezo.work.data.api.work.model.NoticeReadBean;
import com.pellezo.work.event.RefreshEventBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotifationFragment extends BaseFragment {
    @BindView(R.id.noti_rv)
    RecyclerView notiRv;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R.id.noti_refresh)
    SmartRefreshLayout notiRefresh;

    private NotiAdapter notiAdapter;

    /**
     * 1-based number of the last page requested; load-more advances it, and an empty or failed
     * later page steps it back.
     */
    private int mPage = 1;

    private SpUtils spUtils;

    private String companyId;

    /**
     * Every fetch appends here and every reset clears it before refetching; row clicks read notice
     * ids from it by position.
     */
    private List<NotiListBean.RowsBean> list = new ArrayList<>();

    private View headView;

    private String userId;

    /**
     * Search text of the most recent request, reused by load-more so later pages keep the same
     * filter.
     */
    private String mTitle;


    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_noti;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // Guarded because EventBus throws when the same subscriber registers twice, which a
        // repeated viewCreated call would otherwise do.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");

        // The search header is inflated on its own and added as the adapter's header, so its
        // button and text field are found through headView.
        headView = UIUtil.inflate(R.layout.noti_search_item,getActivity());
        notiAdapter = new NotiAdapter(list);
        notiAdapter.openLoadAnimation();
        notiAdapter.addHeaderView(headView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        notiRv.setLayoutManager(manager);
        notiRv.setAdapter(notiAdapter);
        if (loadingLayout != null) loadingLayout.showLoading();
        getSomeData(mPage, userId,null,companyId);
        initRefresh();
        notiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The read mark is sent without waiting for its reply before the detail screen
                    // opens; any exception from the lookup or the launch is caught and only
                    // logged.
                    setNotiRead(userId,list.get(position).getId());
                    IntentUtil.startActivity(view, NotifactionDetailActivity.getIntent(list.get(position).getId()));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        Button searchBtn = headView.findViewById(R.id.noti_search_btn);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new search starts again from page 1 with an empty list, and the typed text
                // becomes the title filter that later load-more calls reuse.
                if (!ListUtil.isEmpty(list)) list.clear();
                notiAdapter.notifyDataSetChanged();
                mPage = 1;
                getSomeData(mPage, userId,((EditText)headView.findViewById(R.id.noti_search_et)).getText().toString(), companyId);
            }
        });
        // Retrying from the error or empty view drops any search text and reloads page 1.
        loadingLayout
                .setOnErrorClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadingLayout!=null){
                            loadingLayout.showLoading();
                            list.clear();
                            mPage = 1;
                            getSomeData(mPage, userId,null, companyId);
                        }
                    }
                })
                .setOnEmptyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadingLayout!=null){
                            loadingLayout.showLoading();
                            list.clear();
                            mPage = 1;
                            getSomeData(mPage, userId,null, companyId);
                        }

                    }
                });
    }
    private void initRefresh() {
        notiRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        notiRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        notiRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                if (!ListUtil.isEmpty(list)) list.clear();
                notiAdapter.notifyDataSetChanged();
                mPage = 1;
                // Refresh passes a null title, so it also ends an active search; the header is
                // closed after 2000 ms whatever the request returns.
                getSomeData(1, userId,null,companyId);
                notiRefresh.finishRefresh(2000);
            }
        });
        notiRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage advances before the request; if page 3 comes back empty or fails,
                // getSomeData moves it back to 2, so the next load-more asks for page 3 again.
                mPage++;
                getSomeData(mPage, userId,mTitle, companyId);
                notiRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getSomeData(int page,String userId,String title, String companyId) {
        mTitle = title;
        // Rows are appended to earlier pages and never replace them, so callers that want a fresh
        // list clear it first.
        NetWork.newInstance().getNotiList(10, page, userId, title, companyId, new Callback<NotiListBean>() {
            @Override
            public void onResponse(Call<NotiListBean> call, Response<NotiListBean> response) {
                // A reply counts as a success only with HTTP 200, a body and err equal to "0";
                // otherwise the empty view shows along with the server's text or a fixed error
                // toast.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getErr())) {
                        if (!ListUtil.isEmpty(response.body().getRows())) {
                            if (loadingLayout != null) loadingLayout.showContent();
                            for (int i = 0; i < response.body().getRows().size(); i++) {
                                list.add(response.body().getRows().get(i));
                            }

                        } else {
                            // an empty page past the first one steps the page counter back
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null) loadingLayout.showEmpty();
                            }
                        }
                        if (notiAdapter != null) notiAdapter.setNewData(list);
                    } else {
                        if (loadingLayout != null) loadingLayout.showEmpty();
                        ToastUtil.showShortToast(response.body().getErrtxt());
                    }
                } else {
                    if (loadingLayout != null) loadingLayout.showEmpty();
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<NotiListBean> call, Throwable t) {
                // A failed later page only undoes the load-more increment and keeps the rows
                // already shown; a failed first page shows the error view, whose click retries.
                if (page > 1) {
                    if (mPage > 1) mPage--;
                } else if (loadingLayout != null) loadingLayout.showError();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void setNotiRead(String userId,String id) {
        // Fire-and-forget: a successful reply is ignored, and only a transport failure shows a
        // toast.
        NetWork.newInstance().setNotiRead(id, userId, new Callback<NoticeReadBean>() {
            @Override
            public void onResponse(Call<NoticeReadBean> call, Response<NoticeReadBean> response) {

            }

            @Override
            public void onFailure(Call<NoticeReadBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Subscribes to Object, so every event posted on the default bus arrives here on the main
     * thread, but only a RefreshEventBean resets to page 1 without search text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object bean){
        if (bean instanceof RefreshEventBean){
            list.clear();
            notiAdapter.notifyDataSetChanged();
            mPage = 1;
            getSomeData(mPage, userId,null, companyId);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in viewCreated, so the bus stops delivering events once the
        // fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
