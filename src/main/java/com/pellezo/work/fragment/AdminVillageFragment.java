/*
 * Lists the work areas under one fourth-level grid, fetched by grid id, and posts the tapped
 * area's id and name through EventBusUtils.postFiveGrid. onViewCreated reads the id from the
 * FOUR_GRID_ID argument, binds the view, wires the adapter and list, then starts the first load.
 * setUIArguments reloads the same list for another id. Each response replaces adminWorkAreaList
 * and hands that list to the adapter, so the adapter and the click handler index the same list.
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
import com.pellezo.work.adapter.AdminVillageAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.AdminWorkAreaBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminVillageFragment extends Fragment {
    @BindView(R.id.village_rv)
    RecyclerView villageRv;
    private Unbinder mUnbinder;
    /**
     * Starts empty so the adapter has a list to show before the first response; getAdminGrid swaps
     * in a new list rather than editing this one.
     */
    private List<AdminWorkAreaBean.ContentBean> adminWorkAreaList=new ArrayList<>();
    private AdminVillageAdapter adminVillageAdapter;
    private String fourGridId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_village, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments must be set before the view is created and must carry FOUR_GRID_ID; the value
        // feeds the load at the end of this method.
        fourGridId = arguments.getString("FOUR_GRID_ID");

        // Binding has to come before any use of villageRv, which stays null until it runs.
        mUnbinder = ButterKnife.bind(this, view);
        adminVillageAdapter = new AdminVillageAdapter(adminWorkAreaList);
        adminVillageAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //设置RecyclerView 布局
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        villageRv.setLayoutManager(linearLayoutManager);
        //设置RecyclerView Item分割线
        villageRv.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.drawable.shape_horizontal_divider));
        villageRv.setAdapter(adminVillageAdapter);
        adminVillageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the field list, which is valid because setNewData was given
                // that same list.
                EventBusUtils.postFiveGrid(null, adminWorkAreaList.get(position).getId(),adminWorkAreaList.get(position).getAreaName());//通知五级网格
            }
        });

        getAdminGrid(fourGridId);
    }

    /**
     * Fetches the areas for gridId and replaces the shown rows when the response arrives, so a
     * call for another id replaces the rows of the earlier one.
     */
    private void getAdminGrid(String gridId) {
        NetWork.newInstance().getAdminWorkArea(gridId, new Callback<AdminWorkAreaBean>() {
            @Override
            public void onResponse(Call<AdminWorkAreaBean> call, Response<AdminWorkAreaBean> response) {
                // Only HTTP 200 with a body whose code is "0" counts as success; any other
                // response clears the list without a message, while transport failures show a toast.
                boolean success = response.code()==200&&response.body()!=null&& TextUtils.equals(response.body().getCode(),"0");
                // The field is replaced, not filled, so the click listener reads the same
                // list the adapter now shows and positions line up. An empty or missing
                // content list clears the previous rows.
                if (success && !ListUtil.isEmpty(response.body().getContent())){
                    adminWorkAreaList= response.body().getContent();
                } else {
                    adminWorkAreaList= new ArrayList<>();
                }
                adminVillageAdapter.setNewData(adminWorkAreaList);
            }
            @Override
            public void onFailure(Call<AdminWorkAreaBean> call, Throwable t) {
                // A transport failure leaves the current rows as they were.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is only set once onViewCreated has run; unbinding nulls villageRv.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Reloads the list for the FOUR_GRID_ID in the given bundle. The request is started on the UI
     * thread, so callers on other threads may use this, but the fragment must be attached because
     * getActivity() is called.
     */
    public void setUIArguments(Bundle arguments) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAdminGrid(arguments.getString("FOUR_GRID_ID"));
            }
        });
    }
}
