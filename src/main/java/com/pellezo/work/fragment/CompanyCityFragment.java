/*
 * Shows a vertical list of work areas fetched for the grid id in the FIRST_GRID_ID argument and
 * the company id stored under COMPANY_ID, and reports a tapped row's id and grid name through
 * EventBusUtils.postSecGrid. onViewCreated reads both ids, binds the view, wires the adapter and
 * starts the first request. getWorkAreaList replaces the shared workAreaList and the adapter's
 * data together on a successful reply. setUIArguments lets a caller switch to another grid later,
 * clearing the rows before the new request, and onDestroyView releases the view binding.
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
import com.pellezo.work.adapter.CompanyCityAdapter;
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
 * 同级管理区域市 page
 */
public class CompanyCityFragment extends Fragment {

    /**
     * Assigned by ButterKnife.bind in onViewCreated and set back to null when mUnbinder.unbind()
     * runs, so it can only be used between those two calls.
     */
    @BindView(R.id.city_rv)
    RecyclerView cityRv;
    private SpUtils spUtils;
    private CompanyCityAdapter companyCityAdapter;
    /**
     * The same list object is held by this field and by the adapter. Every place that replaces it
     * also hands the new list to the adapter, so a click position always indexes the rows the
     * adapter is showing.
     */
    private List<GetWorkAreaListWhenDuChaBean.ContentBean> workAreaList = new ArrayList<>();
    private Unbinder mUnbinder;
    private String companyId;
    private String firstGridId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain city_rv, because the binding below throws if that view
        // is missing.
        return inflater.inflate(R.layout.fragment_city, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        // getArguments() must already hold a bundle when the view is created, or this line throws.
        // The value read here is the grid id sent with the first request.
        firstGridId = getArguments().getString("FIRST_GRID_ID");
        // Binding must come before cityRv is configured below, because the binding is what assigns
        // cityRv.
        mUnbinder = ButterKnife.bind(this, view);
        companyCityAdapter = new CompanyCityAdapter(workAreaList);
        companyCityAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cityRv.setLayoutManager(layoutManager);
        cityRv.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.shape_horizontal_divider));
        cityRv.setAdapter(companyCityAdapter);
        // The listener reads the workAreaList field when the click happens, so after a reload it
        // sees the newest list. For example, with three rows, tapping position 2 sends the third
        // row's id and name.
        companyCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBusUtils.postSecGrid(null, workAreaList.get(position).getId(), workAreaList.get(position).getGridName());
            }
        });
        getWorkAreaList(firstGridId);
    }

    private void getWorkAreaList(String gridId) {
        NetWork.newInstance().GetWorkAreaListWhenDuCha(gridId, companyId, new Callback<GetWorkAreaListWhenDuChaBean>() {
            @Override
            public void onResponse(Call<GetWorkAreaListWhenDuChaBean> call, Response<GetWorkAreaListWhenDuChaBean> response) {
                // Rows change only on HTTP 200 with a body whose code equals "0" and whose content
                // is non-empty. TextUtils.equals treats a null code as no match. Any other reply
                // keeps the current rows and shows no message.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals(response.body().getCode(), "0")) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            workAreaList = response.body().getContent();
                            companyCityAdapter.setNewData(workAreaList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetWorkAreaListWhenDuChaBean> call, Throwable t) {
                // Only failures to get a reply come here. A reply that carries an error code goes
                // to onResponse and is ignored there.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is null only if the view was destroyed before onViewCreated bound it.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * May be called from any thread, because the reset and the new request both run on the UI
     * thread. The list is emptied first, so if the new grid returns no rows the page shows none
     * instead of the previous grid's rows.
     */
    public void setUIArguments(Bundle args) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                workAreaList = new ArrayList<>();
                companyCityAdapter.setNewData(workAreaList);
                getWorkAreaList(args.getString("FIRST_GRID_ID"));
            }
        });
    }
}
