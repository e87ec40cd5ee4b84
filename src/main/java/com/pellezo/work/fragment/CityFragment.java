/*
 * Shows the work areas under the grid given by FIRST_GRID_ID as a vertical list and, when one is
 * tapped, fetches the grids beneath it and posts them through EventBusUtils.postSecGrid.
 * onViewCreated reads the user id, company id and report type from SpUtils and the FIRST_GRID_ID
 * argument, sets up the list and calls getGrid. getGrid fills the shared workAreaList field and
 * getNextWrokGrid reads the tapped entry from it, and both go through NetWork.getGrid.
 * setUIArguments reloads the list for another grid id.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.CityAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GridBean;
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

public class CityFragment extends Fragment {

    @BindView(R.id.city_rv)
    RecyclerView cityRv;

    private Unbinder mUnbinder;

    private CityAdapter cityAdapter;

    /**
     * The rows on screen. getGrid replaces this field and gives the same list to the adapter, so a
     * click position indexes the row the user saw.
     */
    private List<GridBean.ContentBean.WorkAreaListBean> workAreaList = new ArrayList<>();

    private List<GridBean.ContentBean.FirstGridListBean> firstGridListBeans = new ArrayList<>();

    private SpUtils spUtils;
    private String uid;
    private String companyId;
    private int reportType;
    private String firstGridId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_city, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        spUtils = new SpUtils(getActivity());
        uid = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        reportType = spUtils.getInt("UPLOAD_REPORT_TYPE");

        // getArguments() returns null when no Bundle was set, so this fragment must be created
        // with arguments that hold FIRST_GRID_ID.
        firstGridId = getArguments().getString("FIRST_GRID_ID");

        mUnbinder = ButterKnife.bind(this, view);
        cityAdapter = new CityAdapter(workAreaList);
        cityAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        cityRv.setLayoutManager(manager);
        cityRv.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.drawable.shape_horizontal_divider));
        cityRv.setAdapter(cityAdapter);

        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped area's id is sent as the grid id, so the reply holds that area's
                // children. Grid level is null in every call in this class.
                getNextWrokGrid(companyId, null, workAreaList.get(position).getId(), position);

            }
        });
        getGrid(companyId, null, firstGridId);
    }

    /**
     * Only an HTTP 200 reply whose body code is "0" replaces the list, and any other reply is
     * ignored without a message. The adapter null check skips the refresh if the view was never
     * set up.
     */
    private void getGrid(String companyId, String gridLevel, String firstGridId) {
        NetWork.newInstance().getGrid(companyId, gridLevel, firstGridId, uid, reportType, new Callback<GridBean>() {
            @Override
            public void onResponse(Call<GridBean> call, Response<GridBean> response) {
                if (response.code() == 200 && response.body() != null && TextUtils.equals(response.body().getCode(), "0")) {
                    workAreaList = response.body().getContent().getWorkAreaList();
                    if (cityAdapter != null) {
                        cityAdapter.setNewData(workAreaList);
                    }
                }
            }

            @Override
            public void onFailure(Call<GridBean> call, Throwable throwable) {
                // A transport failure only shows a short toast and keeps the current rows.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * The firstGridId parameter here carries the tapped area's id. What gets posted is the reply's
     * first grid list, not its work areas.
     */
    private void getNextWrokGrid(String companyId, String gridLevel, String firstGridId, int position) {
        final GridBean.ContentBean.WorkAreaListBean tappedArea = workAreaList.get(position);
        NetWork.newInstance().getGrid(companyId, gridLevel, firstGridId, uid, reportType, new Callback<GridBean>() {
            @Override
            public void onResponse(Call<GridBean> call, Response<GridBean> response) {
                if (response.code() == 200 && response.body() != null && TextUtils.equals(response.body().getCode(), "0")) {
                    firstGridListBeans = response.body().getContent().getFirstGridList();
                    // The id and name come from the area taken from workAreaList at tap time.
                    if (!ListUtil.isEmpty(workAreaList)) {
                        EventBusUtils.postSecGrid(firstGridListBeans, tappedArea.getId(), tappedArea.getGridName());
                    }
                }
            }

            @Override
            public void onFailure(Call<GridBean> call, Throwable throwable) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // mUnbinder is null if onViewCreated never ran. Unbinding nulls cityRv, but the adapter
        // field stays set.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Reloads the rows on the UI thread for the FIRST_GRID_ID in args. It dereferences
     * getActivity() and reuses the companyId read in onViewCreated, so it must be called only
     * while the fragment is attached and after its view was created.
     */
    public void setUIArguments(Bundle args) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getGrid(companyId, null, args.getString("FIRST_GRID_ID"));
            }
        });
    }
}
