/*
 * Lists the first-level grids under one administrative division and reports the one tapped.
 * newInstance stores the parent id, and onViewCreated sets up a vertical RecyclerView whose
 * adapter starts on the empty gridList, then requests the grids. The reply points gridList at the
 * server's list and hands that list to the adapter. A tap posts the grid's name and id and
 * dismisses.
 */
package com.pellezo.work.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.AdminGridAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetFirstGridDataBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 行政区划下的一级网格
 */
public class AdminGridDialog extends BaseDialog {

    @BindView(R.id.base_list_view)
    RecyclerView baseListView;

    private SpUtils spUtils;
    /**
     * Starts empty so the adapter has a list before the reply arrives; the callback later points
     * it at the server's list.
     */
    private List<GetFirstGridDataBean.ContentBean.FirstGridListBean> gridList=new ArrayList<>();
    private AdminGridAdapter adminGridAdapter;
    private String pid;

    public static AdminGridDialog newInstance(String id) {
        Bundle args = new Bundle();
        AdminGridDialog fragment = new AdminGridDialog();
        args.putString("PARENT_ID",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_car_state;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        pid = getArguments().getString("PARENT_ID");
        LinearLayoutManager ciLayoutManager = new LinearLayoutManager(getActivity());
        ciLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        baseListView.setLayoutManager(ciLayoutManager);
        adminGridAdapter=new AdminGridAdapter(gridList);
        baseListView.setAdapter(adminGridAdapter);
        adminGridAdapter.openLoadAnimation();
        // Sent only after the adapter is attached, so the reply always has an adapter to update.
        getGrids(pid);
        // This indexes gridList, which must be the same list last passed to setNewData so
        // that positions match the rows shown.
        adminGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBusUtils.postAdminGrid(gridList.get(position).getGridName(),gridList.get(position).getId());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same 70% by 20% sizing as the division dialog, e.g. 1080x1920 gives 756x384.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

    /**
     * 一级网格
     */
    private void getGrids(String parentId){
        // Only the parent id is sent; no company or user id goes with this request.
        NetWork.newInstance().GetFirstGridDataByAdminAreaList1(parentId, new Callback<GetFirstGridDataBean>() {
            @Override
            public void onResponse(Call<GetFirstGridDataBean> call, Response<GetFirstGridDataBean> response) {
                if (response.body()!=null&&response.code()==200){
                    // Success needs both the result flag and the code "0"; if either fails, the
                    // server's message is shown instead.
                    if (response.body().isResult()&& TextUtils.equals("0", response.body().getCode())){
                        // Empties the initial list, then points the field at the server's list and
                        // passes that same object to the adapter.
                        gridList.clear();
                        gridList=response.body().getContent().getFirstGridList();
                        adminGridAdapter.setNewData(gridList);
                    }else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else {
                    // Covers a null body or a non-200 status.
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetFirstGridDataBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
