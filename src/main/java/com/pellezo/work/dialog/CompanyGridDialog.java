/*
 * Shows a vertical list of grids under a parent id, loaded from the server when the view is
 * created, and posts the tapped grid's name and id through EventBusUtils before closing.
 * newInstance stores the parent id in the arguments. onViewCreated reads it, attaches the adapter
 * to the initially empty gridList and starts the request, whose callback swaps in the server list.
 * Item clicks read gridList, so it must stay the same list the adapter shows.
 */
package com.pellezo.work.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.CompanyGridAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetFirstGridWhenWhenDuChaBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompanyGridDialog extends BaseDialog {
    @BindView(R.id.base_list_view)
    RecyclerView baseListView;
    private String pid;
    private SpUtils spUtils;
    private CompanyGridAdapter companyGridAdapter;
    /**
     * Starts empty, so the adapter shows no rows until the request succeeds.
     */
    private List<GetFirstGridWhenWhenDuChaBean.ContentBean> gridList = new ArrayList<>();

    public static CompanyGridDialog newInstance(String parentId) {
        CompanyGridDialog fragment = new CompanyGridDialog();
        Bundle bundle = new Bundle();
        bundle.putString("PARENT_ID", parentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_car_state;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        pid = getArguments().getString("PARENT_ID");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        baseListView.setLayoutManager(linearLayoutManager);
        companyGridAdapter = new CompanyGridAdapter(gridList);
        baseListView.setAdapter(companyGridAdapter);
        companyGridAdapter.openLoadAnimation();
        // The request starts only after the adapter exists, so the response callback can update
        // it.
        getGrids(pid);
        companyGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBusUtils.postCompanyGrid(gridList.get(position).getGridName(),gridList.get(position).getId());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.2);
        // Width is 70% and height 20% of the system display, e.g. 756 by 384 on 1080 by 1920.
        getDialog().getWindow().setLayout(width, height);
    }

    /**
     * Replaces the list only when the body exists, the HTTP status is 200, isResult is true and
     * the code is "0". If the body exists but the result check fails, a toast shows the server
     * message. A missing body, another status or a failed call shows a fixed network error text
     * instead.
     */
    private void getGrids(String parentId) {
        NetWork.newInstance().GetFirstGridWhenWhenDuCha(parentId, new Callback<GetFirstGridWhenWhenDuChaBean>() {
            @Override
            public void onResponse(Call<GetFirstGridWhenWhenDuChaBean> call, Response<GetFirstGridWhenWhenDuChaBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        gridList.clear();
                        // gridList is pointed at the returned list and that same object goes to
                        // setNewData, keeping click positions in line with the displayed rows.
                        gridList = response.body().getContent();
                        companyGridAdapter.setNewData(gridList);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetFirstGridWhenWhenDuChaBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


}
