/*
 * Shows a list of top-level areas to pick from, and the "IS_GROUP" argument decides which list it
 * is. Without the flag it loads work areas through getGrid at level "max" and posts the first
 * area's grid level. Tapping an area then fetches its child grids and posts them with that area's
 * id and name. With the flag it loads admin work areas under parent "0", and a tap posts the
 * area's id and name with a null grid list and no request. Company id, report type and user id
 * come from SpUtils, and ButterKnife binds provinceRv until onDestroyView.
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
import com.pellezo.work.adapter.AdminProvinceAdapter;
import com.pellezo.work.adapter.ProvinceAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.AdminWorkAreaBean;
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

/**
 * 选择
 */
public class ProvinceFragment extends Fragment {

    /**
     * Returned by ButterKnife.bind in onViewCreated and released in onDestroyView.
     */
    private Unbinder mUnbinder;
    /**
     * Replaced by every getNextWrokGrid reply and then posted together with the tapped area.
     */
    private List<GridBean.ContentBean.FirstGridListBean> firstGridListBeans = new ArrayList<>();
    /**
     * Replaced by the getGrid reply and handed to provinceAdapter at the same time, so a click
     * position indexes the same rows the adapter shows.
     */
    private List<GridBean.ContentBean.WorkAreaListBean> workAreaList = new ArrayList<>();

    @BindView(R.id.province_rv)
    RecyclerView provinceRv;
    private ProvinceAdapter provinceAdapter;
    private String companyId;
    /**
     * Read from "UPLOAD_REPORT_TYPE" and sent with every grid request.
     */
    private int reportType;

    private SpUtils spUtils;
    private String uid;
    /**
     * Chooses the branch in onViewCreated. Bundle.getBoolean gives false when the key is absent,
     * which selects the work-area branch.
     */
    private boolean isGroup;
    private AdminProvinceAdapter adminProvinceAdapter;
    private List<AdminWorkAreaBean.ContentBean> adminWorkAreaList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_province, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        reportType = spUtils.getInt("UPLOAD_REPORT_TYPE");
        // The fragment must be created with an arguments bundle, because getArguments is
        // dereferenced here.
        isGroup = getArguments().getBoolean("IS_GROUP");
        uid = spUtils.getString("U_ID");
        // 绑定视图
        mUnbinder = ButterKnife.bind(this, view);
        if(!isGroup){
            provinceAdapter = new ProvinceAdapter(workAreaList);
            provinceAdapter.openLoadAnimation();
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            provinceRv.setLayoutManager(manager);
            // 设置分割线
            provinceRv.addItemDecoration(new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL, R.drawable.shape_horizontal_divider));
            provinceRv.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Requests the children of the tapped area, with a null level and that area's
                    // id as the parent. The position is kept so the reply can find the area again.
                    getNextWrokGrid(companyId,null,workAreaList.get(position).getId(),position);
                }
            });
            // First load: the "max" level with an empty parent id.
            getGrid(companyId, "max", "");
        }else{
            adminProvinceAdapter = new AdminProvinceAdapter(adminWorkAreaList);
            adminProvinceAdapter.openLoadAnimation();
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            provinceRv.setLayoutManager(manager);
            // 设置分割线
            provinceRv.addItemDecoration(new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL, R.drawable.shape_horizontal_divider));
            provinceRv.setAdapter(adminProvinceAdapter);
            adminProvinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // In the admin list a tap posts at once, with no request and a null grid list.
                    EventBusUtils.postFirstGrid(null,adminWorkAreaList.get(position).getId(),adminWorkAreaList.get(position).getAreaName());

                }
            });
            // "0" is the parent id used for the top admin level.
            getAdminGrid("0");
        }


    }

    /**
     * 加载网格
     */
    private void getGrid(String companyId, String gridLevel, String parentId) {
        NetWork.newInstance().getGrid(companyId, gridLevel, parentId, uid, reportType, new Callback<GridBean>() {
            @Override
            public void onResponse(Call<GridBean> call, Response<GridBean> response) {
                // Only HTTP 200 with a body code of "0" is used, and any other reply is dropped
                // without a message.
                if (response.code() == 200) {
                    if (response.body() != null && TextUtils.equals(response.body().getCode(), "0")) {
                        workAreaList = response.body().getContent().getWorkAreaList();
                        if(provinceAdapter != null){
                            provinceAdapter.setNewData(workAreaList);
                        }
                        // The first area's grid level is posted only when the list is non-empty.
                        if(!ListUtil.isEmpty(workAreaList)){
                            EventBusUtils.postGridLevel(workAreaList.get(0).getGridLevel());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GridBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * 加载网格
     */
    private void getNextWrokGrid(String companyId, String gridLevel, String parentId, int position) {
        NetWork.newInstance().getGrid(companyId, gridLevel, parentId, uid, reportType, new Callback<GridBean>() {
            @Override
            public void onResponse(Call<GridBean> call, Response<GridBean> response) {
                if (response.code() == 200) {
                    if (response.body() != null && TextUtils.equals(response.body().getCode(), "0")) {
                        firstGridListBeans = response.body().getContent().getFirstGridList();
                        // The area is looked up again by the tapped position when the reply
                        // arrives, in whatever workAreaList holds at that time.
                        if(!ListUtil.isEmpty(workAreaList)){
                            EventBusUtils.postFirstGrid(firstGridListBeans,workAreaList.get(position).getId(),workAreaList.get(position).getGridName());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GridBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * 加载网格
     */
    private void getAdminGrid(String parentId) {
        NetWork.newInstance().getAdminWorkArea(parentId, new Callback<AdminWorkAreaBean>() {
            @Override
            public void onResponse(Call<AdminWorkAreaBean> call, Response<AdminWorkAreaBean> response) {
                if (response.code() == 200) {
                    // Only a non-empty content list replaces the shown rows, so an empty reply
                    // keeps the previous list.
                    if (response.body() != null && TextUtils.equals(response.body().getCode(), "0") && !ListUtil.isEmpty(response.body().getContent())) {
                        adminWorkAreaList = response.body().getContent();
                        // getAdminGrid is called only in the group branch after
                        // adminProvinceAdapter is created, so it is non-null here.
                        adminProvinceAdapter.setNewData(adminWorkAreaList);
                    }
                }
            }

            @Override
            public void onFailure(Call<AdminWorkAreaBean> call, Throwable t) {

                ToastUtil.showShortToast("网络错误！");

            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets provinceRv to null through the generated binding.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

}
