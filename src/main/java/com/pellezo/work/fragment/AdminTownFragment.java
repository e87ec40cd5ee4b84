/*
 * Shows a vertical list of the areas under a parent id. A tap shows the area name as a toast and
 * posts the row through EventBusUtils.postFourGrid. onViewCreated takes the parent id from the
 * "THR_GRID_ID" argument, binds the RecyclerView, sets up the adapter and fetches. setUIArguments
 * refetches for an id from another Bundle. adminWorkAreaList is replaced by the network callback
 * and indexed by the click listener. Each new list also goes to the adapter, so a tapped position
 * refers to a row being shown.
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
import com.pellezo.work.adapter.AdminTownAdapter;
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

public class AdminTownFragment extends Fragment {
    @BindView(R.id.town_rv)
    RecyclerView townRv;
    private Unbinder mUnbinder;
    private AdminTownAdapter adminTownAdapter;
    /**
     * Starts empty so the adapter has a list before the first reply. Replies swap the reference
     * and pass the new list to setNewData.
     */
    private List<AdminWorkAreaBean.ContentBean> adminWorkAreaList = new ArrayList<>();
    /**
     * Parent id from the "THR_GRID_ID" argument, used only for the first fetch. setUIArguments
     * does not update it.
     */
    private String thrGridId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_town, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null when no Bundle was set, so the creator must always provide one. A
        // missing key gives a null parent id.
        thrGridId = getArguments().getString("THR_GRID_ID");
        // Binding must come before townRv is used below.
        mUnbinder = ButterKnife.bind(this, view);
        adminTownAdapter = new AdminTownAdapter(adminWorkAreaList);
        //第一次加载启用动画
        adminTownAdapter.openLoadAnimation();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        townRv.setLayoutManager(layoutManager);
        townRv.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.shape_horizontal_divider));
        townRv.setAdapter(adminTownAdapter);
        adminTownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the tapped area's name as a toast, then posts that row's id and name, with
                // null as the first argument.
                ToastUtil.showShortToast(adminWorkAreaList.get(position).getAreaName());
                EventBusUtils.postFourGrid(null, adminWorkAreaList.get(position).getId(), adminWorkAreaList.get(position).getAreaName());
            }
        });
        // Initial fetch with the id from the fragment's arguments.
        getAdminGrid(thrGridId);
    }


    /**
     * Asks NetWork for the children of parentId. Every reply replaces both the field and the
     * adapter data, while a transport failure keeps the old rows.
     */
    private void getAdminGrid(String parentId) {
        NetWork.newInstance().getAdminWorkArea(parentId, new Callback<AdminWorkAreaBean>() {
            @Override
            public void onResponse(Call<AdminWorkAreaBean> call, Response<AdminWorkAreaBean> response) {
                // Rows are replaced only on HTTP 200, a body code of "0" and non-empty content.
                // Otherwise the rows are cleared and nothing is shown.
                if (response.code() == 200 && response.body() != null && TextUtils.equals(response.body().getCode(), "0") && !ListUtil.isEmpty(response.body().getContent())) {
                    adminWorkAreaList = response.body().getContent();
                    adminTownAdapter.setNewData(adminWorkAreaList);
                } else {
                    adminWorkAreaList = new ArrayList<>();
                    adminTownAdapter.setNewData(adminWorkAreaList);
                }

            }

            @Override
            public void onFailure(Call<AdminWorkAreaBean> call, Throwable t) {
                // Only a short toast is shown, and the current rows stay in place.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips unbinding when no binding was made. Otherwise townRv is set back to null.
        if (mUnbinder != null) mUnbinder.unbind();
    }


    /**
     * Refetches with the "THR_GRID_ID" value from args, starting the request on the UI thread.
     * thrGridId is left as it was.
     */
    public void setUIArguments(final Bundle args) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAdminGrid(args.getString("THR_GRID_ID"));
            }
        });
    }
}
