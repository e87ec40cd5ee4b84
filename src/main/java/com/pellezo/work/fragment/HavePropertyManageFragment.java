/*
 * Shows the paged property list with status "1" for the stored company, sending an empty user id
 * and asking for ten rows per page. viewCreated builds the adapter over list, loads page 1 and
 * wires the refresh layout. A refresh clears list and reloads page 1; a load-more raises mPage
 * before fetching. An empty success steps mPage back unless it is 1. An error reply or a transport
 * failure steps it back only when the reply is for the latest page beyond 1. A tap opens the
 * vehicle or station inventory screen with true as the third argument.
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
import com.pellezo.work.activity.HaveFinshCarInventoreyAvtivity;
import com.pellezo.work.activity.HaveFinshStationInventoreyAvtivity;
import com.pellezo.work.adapter.HavePropertyManageAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.PropertyListBean;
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

public class HavePropertyManageFragment extends BaseFragment {

    /**
     * Uses the same view ids as HavePropertyFragment, so fragment_have_property_manage must
     * declare have_property_rv and have_property_refresh.
     */
    @BindView(R.id.have_property_rv)
    RecyclerView havePropertyRv;

    @BindView(R.id.have_property_refresh)
    SmartRefreshLayout havePropertyRefresh;

    private HavePropertyManageAdapter havePropertyManageAdapter;

    private int mPage = 1;
    private List<PropertyListBean.ContentBean> list = new ArrayList<>();
    private SpUtils spUtils;
    /**
     * Only the company id is kept here; no user id is read from storage.
     */
    private String companyId;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_have_property_manage;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        havePropertyManageAdapter = new HavePropertyManageAdapter(list);
        havePropertyManageAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        havePropertyRv.setLayoutManager(linearLayoutManager);
        havePropertyRv.setAdapter(havePropertyManageAdapter);
        // The empty string fills the userId slot of getSomeData, so getPropertyList receives ""
        // for the user.
        getSomeData(1, 10, "", companyId, "1");
        havePropertyManageAdapter.setEmptyView(R.layout.empty_data_view, havePropertyRv);
        initRefresh();
        havePropertyManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 1: vehicle inventory, 2: station inventory
                switch (list.get(position).getAssetsType()) {
                    // Assets types other than 1 and 2 fall through the switch without opening
                    // anything.
                    case 1:
                        // Passes true as the third argument, where HavePropertyFragment passes
                        // false for the same screen.
                        IntentUtil.startActivity(view, HaveFinshCarInventoreyAvtivity.getIntent(list.get(position).getId(),
                                list.get(position).getRelationId(), true));
                        break;
                    case 2:
                        IntentUtil.startActivity(view, HaveFinshStationInventoreyAvtivity.getIntent(list.get(position).getId(),
                                list.get(position).getRelationId(), true));
                        break;
                }
            }
        });
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    private void initRefresh() {
        havePropertyRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        havePropertyRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        havePropertyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before page 1 is requested again, so the first page is not
                // appended twice.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    havePropertyManageAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getSomeData(1, 10, "", companyId, "1");
                havePropertyRefresh.finishRefresh(2000);
            }
        });
        havePropertyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with mPage at 1, this asks for page 2, and the callback later compares
                // its own page value with mPage.
                mPage++;
                getSomeData(mPage, 10, "", companyId, "1");
                havePropertyRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * userId is the empty string passed by every caller in this class.
     */
    private void getSomeData(int page, int pageSize, String userId, String companyId, String status) {
        NetWork.newInstance().getPropertyList(userId, companyId, status, page, pageSize, new Callback<PropertyListBean>() {
            @Override
            public void onResponse(Call<PropertyListBean> call, Response<PropertyListBean> response) {
                // Success needs HTTP 200, a parsed body and body code "0".
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                    } else {
                        // nothing more to load: step the page counter back
                        if ((mPage - 1) != 0) {
                            mPage--;
                        }
                    }
                    if (havePropertyManageAdapter != null) {
                        // Hands the full accumulated list to the adapter, so it shows all pages
                        // loaded so far.
                        havePropertyManageAdapter.setNewData(list);
                    }
                } else {
                    // Steps back only when this reply is for a page after 1 that is still the
                    // latest one requested. Example: mPage is 3 and the page 3 request fails, so
                    // mPage becomes 2. A late failure for page 2 while mPage is 3 leaves it at 3.
                    if (page > 1 && page == mPage) {
                        mPage--;
                    }
                    if (response.body() != null) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<PropertyListBean> call, Throwable t) {
                // A transport failure leaves the list as it was, steps a load-more page back and shows a toast.
                if (page > 1 && page == mPage) {
                    mPage--;
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

}
