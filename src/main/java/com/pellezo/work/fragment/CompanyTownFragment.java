/*
 * Lists the work areas returned for the grid id in the THR_GRID_ID argument and the company id
 * stored under COMPANY_ID, and reports a tapped row's id and grid name through
 * EventBusUtils.postFourGrid. onViewCreated reads both ids, sets up the list and starts the first
 * request. Each successful reply replaces the shared workAreaList and the adapter's data together.
 * setUIArguments clears the rows and requests again for a new THR_GRID_ID, and onDestroyView
 * releases the view binding.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.CompanyTownAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetWorkAreaListWhenDuChaBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 同级管理区域街道 page
 */
public class CompanyTownFragment extends Fragment {

    /**
     * Non-null only between ButterKnife.bind in onViewCreated and unbind in onDestroyView.
     */
    @BindView(R.id.town_rv)
    RecyclerView townRv;
    private SpUtils spUtils;
    private CompanyTownAdapter companyTownAdapter;
    /**
     * The adapter and the click listener share this list object. Each replacement is handed to the
     * adapter at once, so a click position always points into the rows that are shown.
     */
    private List<GetWorkAreaListWhenDuChaBean.ContentBean> workAreaList = new ArrayList<>();
    private Unbinder mUnbinder;
    private String companyId;
    private String thrGridId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain town_rv, or the binding throws when it looks up that view.
        return inflater.inflate(R.layout.fragment_town, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the fragment to have an arguments bundle before its view is created. A missing
        // THR_GRID_ID key simply yields null as the grid id.
        thrGridId = getArguments().getString("THR_GRID_ID");
        spUtils = new SpUtils(getActivity());
        // The company id is read once per view creation and reused by every later request,
        // including those started from setUIArguments.
        companyId = spUtils.getString("COMPANY_ID");
        // Binding must come before townRv is used below.
        mUnbinder = ButterKnife.bind(this, view);
        companyTownAdapter = new CompanyTownAdapter(workAreaList);
        companyTownAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        townRv.setLayoutManager(layoutManager);
        townRv.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.shape_horizontal_divider));
        townRv.setAdapter(companyTownAdapter);
        // The listener indexes the workAreaList field at click time. After a reload with four
        // rows, tapping position 3 posts the fourth row's id and grid name.
        companyTownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBusUtils.postFourGrid(null, workAreaList.get(position).getId(), workAreaList.get(position).getGridName());
            }
        });
        // Starts the first load for the grid id taken from the arguments.
        getWorkAreaList(thrGridId);
    }

    /**
     * Sends the given grid id with the stored company id.
     */
    private void getWorkAreaList(String gridId) {
        // Each call sends a separate request, and each successful reply applies its rows when it
        // arrives. If two requests overlap, the reply that arrives last decides what is shown.
        NetWork.newInstance().GetWorkAreaListWhenDuCha(gridId, companyId, new Callback<GetWorkAreaListWhenDuChaBean>() {
            @Override
            public void onResponse(Call<GetWorkAreaListWhenDuChaBean> call, Response<GetWorkAreaListWhenDuChaBean> response) {
                // Rows change only on HTTP 200, a body, code "0" and non-empty content. Any other
                // reply leaves the rows as they are without a message.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals(response.body().getCode(), "0")) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            // The reply's list object becomes the field, so the adapter and the
                            // click listener work on the same instance.
                            workAreaList = response.body().getContent();
                            companyTownAdapter.setNewData(workAreaList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetWorkAreaListWhenDuChaBean> call, Throwable t) {
                // Only transport failures show this toast. Error codes inside a reply never reach
                // this method.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets townRv back to null.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Safe to call from a non-UI thread, because all work is posted to the UI thread. A call made
     * before onViewCreated would find companyTownAdapter still null.
     */
    public void setUIArguments(Bundle args) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The rows are cleared before the new request, so if the reply has no content the
                // old grid's rows do not remain on screen.
                workAreaList = new ArrayList<>();
                companyTownAdapter.setNewData(workAreaList);
                getWorkAreaList(args.getString("THR_GRID_ID"));
            }
        });
    }
}
