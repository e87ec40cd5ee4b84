/*
 * Shows the top list of work areas, requested with grid id "0" and the company id stored under
 * COMPANY_ID, and reports a tapped row's id and grid name through EventBusUtils.postFirstGrid.
 * onViewCreated binds the view, reads the company id, wires the adapter and starts the only
 * request. getWorkAreaList swaps the shared workAreaList and the adapter's data together, and on
 * success it also posts the first row's grid level. The page reads no arguments and has no reload
 * method, and onDestroyView releases the binding.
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
import com.pellezo.work.adapter.CompanyProvinceAdapter;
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
 * 同级管理区域省 page
 */
public class CompanyProvinceFragment extends Fragment {

    /**
     * Assigned by ButterKnife.bind in onViewCreated and cleared to null by mUnbinder.unbind() in
     * onDestroyView.
     */
    @BindView(R.id.province_rv)
    RecyclerView provinceRv;
    private SpUtils spUtils;
    private CompanyProvinceAdapter companyProvinceAdapter;
    /**
     * Held both here and by the adapter, and the two are always replaced together, so click
     * positions match the rows on screen.
     */
    private List<GetWorkAreaListWhenDuChaBean.ContentBean> workAreaList = new ArrayList<>();
    private Unbinder mUnbinder;
    private String companyId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_province, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound first, so provinceRv is set before any of the setup below uses it.
        mUnbinder = ButterKnife.bind(this, view);
        spUtils = new SpUtils(getActivity());
        // Read from SpUtils each time the view is created, so the value is whatever is stored at
        // that moment.
        companyId = spUtils.getString("COMPANY_ID");
        companyProvinceAdapter = new CompanyProvinceAdapter(workAreaList);
        companyProvinceAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        provinceRv.setLayoutManager(layoutManager);
        provinceRv.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.shape_horizontal_divider));
        provinceRv.setAdapter(companyProvinceAdapter);
        // Looks up the row in the current workAreaList field. With two rows loaded, tapping
        // position 1 posts the second row's id and grid name.
        companyProvinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBusUtils.postFirstGrid(null, workAreaList.get(position).getId(), workAreaList.get(position).getGridName());
            }
        });
        // The request always starts from the fixed grid id "0", not from an argument.
        getWorkAreaList("0");
    }

    private void getWorkAreaList(String gridId) {
        NetWork.newInstance().GetWorkAreaListWhenDuCha(gridId, companyId, new Callback<GetWorkAreaListWhenDuChaBean>() {
            @Override
            public void onResponse(Call<GetWorkAreaListWhenDuChaBean> call, Response<GetWorkAreaListWhenDuChaBean> response) {
                // Data is applied only on HTTP 200 with a non-null body, code "0" and non-empty
                // content. Any other reply leaves the list as it is and shows no message.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals(response.body().getCode(), "0")) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            workAreaList = response.body().getContent();
                            companyProvinceAdapter.setNewData(workAreaList);
                            // Index 0 always exists here because the content was checked as
                            // non-empty just above. Only the first row's level is posted.
                            EventBusUtils.postGridLevel(workAreaList.get(0).getGridLevel());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetWorkAreaListWhenDuChaBean> call, Throwable t) {
                // Reached only when no reply arrives. Error codes in a reply are handled silently
                // by onResponse.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null check covers the case where the view was destroyed before binding happened.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

}
