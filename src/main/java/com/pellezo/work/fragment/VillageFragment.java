/*
 * Lists the work areas under the grid given by "FOUR_GRID_ID". When an area is tapped, it loads
 * that area's child grids and posts them with the area's id and name through
 * EventBusUtils.postFiveGrid. getGrid stores the response content in bean, replaces workAreaList
 * and hands it to the adapter, and tap handling reads the tapped area from that same field.
 * setUIArguments switches to another grid id and reloads. Unlike TownFragment, it does not
 * subscribe to EventBus.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.VillageAdapter;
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

public class VillageFragment extends Fragment {

    private Unbinder mUnbinder;
    private SpUtils spUtils;
    private VillageAdapter villageAdapter;
    /**
     * Replaced by each successful getGrid, so tap positions index the rows currently shown.
     */
    private List<GridBean.ContentBean.WorkAreaListBean> workAreaList = new ArrayList<>();
    private List<GridBean.ContentBean.FirstGridListBean> firstGridListBeans = new ArrayList<>();
    private String uid;
    private String fourGridId;
    private String companyId;
    private int reportType;
    /**
     * Holds the content of the last successful getGrid response.
     */
    private GridBean.ContentBean bean;

    @BindView(R.id.village_rv)
    RecyclerView villageRv;

    public VillageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_village, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        uid = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        reportType = spUtils.getInt("UPLOAD_REPORT_TYPE");
        // getArguments() must be non-null, so the fragment needs a Bundle with "FOUR_GRID_ID" when
        // it is created.
        fourGridId = getArguments().getString("FOUR_GRID_ID");
        // Binding has to happen before villageRv is configured below, or the field is still null.
        mUnbinder = ButterKnife.bind(this, view);
        villageAdapter = new VillageAdapter(workAreaList);
        villageAdapter.openLoadAnimation();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        villageRv.setLayoutManager(layoutManager);
        villageRv.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.drawable.shape_horizontal_divider));
        villageRv.setAdapter(villageAdapter);

        villageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Loads the children of the tapped area; the area at position is kept for its id
                // and name in the response.
                getNextWrokGrid(companyId, null, workAreaList.get(position).getId(), position);
            }
        });
        // The first load is sent after the adapter is attached so that the response can fill the
        // list.
        getGrid(companyId, null, fourGridId);
    }

    private void getGrid(String companyId, String parentGridId, String gridId) {
        NetWork.newInstance().getGrid(companyId, parentGridId, gridId, uid, reportType, new Callback<GridBean>() {
            @Override
            public void onResponse(Call<GridBean> call, Response<GridBean> response) {
                // Only HTTP 200 with a body whose code is "0" updates the list; other responses
                // change nothing and show no message.
                if (response.code() == 200 && null != response.body() && TextUtils.equals(response.body().getCode(), "0")) {
                    bean = response.body().getContent();
                    workAreaList = bean.getWorkAreaList();
                    if (null != villageAdapter) {
                        villageAdapter.setNewData(workAreaList);
                    }
                }
            }

            @Override
            public void onFailure(Call<GridBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    private void getNextWrokGrid(String companyId, String parentGridId, String gridId, int position) {
        // The tapped area is captured at request time, so its id and name are still correct if
        // workAreaList is replaced before the response arrives.
        final GridBean.ContentBean.WorkAreaListBean area = workAreaList.get(position);
        NetWork.newInstance().getGrid(companyId, parentGridId, gridId, uid, reportType, new Callback<GridBean>() {
            @Override
            public void onResponse(Call<GridBean> call, Response<GridBean> response) {
                if (response.code() == 200 && null != response.body() && TextUtils.equals(response.body().getCode(), "0")) {
                    firstGridListBeans = response.body().getContent().getFirstGridList();
                    // The post is skipped if workAreaList has become empty by the time the
                    // response arrives.
                    if (!ListUtil.isEmpty(workAreaList)) {
                        EventBusUtils.postFiveGrid(firstGridListBeans, area.getId(), area.getGridName());
                    }
                }
            }

            @Override
            public void onFailure(Call<GridBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view torn down before binding ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }


    /**
     * Runs on the UI thread, stores the new "FOUR_GRID_ID" in fourGridId and reloads the list for
     * it. getActivity() must be non-null, so the fragment has to be attached.
     */
    public void setUIArguments(final Bundle args) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fourGridId = args.getString("FOUR_GRID_ID");
                getGrid(companyId, null, fourGridId);
            }
        });

    }
}
