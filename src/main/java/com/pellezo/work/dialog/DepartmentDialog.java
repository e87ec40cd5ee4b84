/*
 * Lets the user pick a department from a list loaded over the network for the company id saved in
 * shared preferences. onViewCreated builds a vertical RecyclerView whose adapter starts on the
 * empty departmentList, then starts the request. An item click posts that department's name and id
 * through EventBusUtils and closes the dialog. getDepartment swaps in the server's list when the
 * reply reports success, and otherwise shows a toast. onResume sizes the window to 70% of the
 * screen width and 20% of its height.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.DepartmentAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetDepartmentListBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepartmentDialog extends BaseDialog {
    @BindView(R.id.base_list_view)
    RecyclerView baseListView;
    /**
     * The list starts empty, so the adapter shows its empty view until data arrives. The click
     * handler reads whichever list this field holds at click time.
     */
    private List<GetDepartmentListBean.ContentBean> departmentList=new ArrayList<>();
    private DepartmentAdapter departmentAdapter;
    private SpUtils spUtils;
    private String cpmpanyId;


    public static DepartmentDialog newInstance() {
        Bundle args = new Bundle();
        DepartmentDialog fragment = new DepartmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        spUtils = new SpUtils(getActivity());
        // The company id is read each time the view is created and is passed unchanged to the
        // request.
        cpmpanyId = spUtils.getString("COMPANY_ID");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        baseListView.setLayoutManager(layoutManager);
        departmentAdapter = new DepartmentAdapter(departmentList);
        baseListView.setAdapter(departmentAdapter);
        // 动画效果
        departmentAdapter.openLoadAnimation();
        // 设置空显示
        departmentAdapter.setEmptyView(R.layout.empty_data_view, baseListView);

        // The request is sent after the adapter is created because the callback writes into
        // departmentAdapter.
        getDepartment(cpmpanyId);

        // position indexes departmentList, which after a successful load is the same list the
        // adapter displays.
        departmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                EventBusUtils.postDeartment( departmentList.get(position).getDepartmentName(),departmentList.get(position).getId());
               dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        // On a 1080x1920 screen the window becomes 756x384 pixels.
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_car_state;
    }


    private void getDepartment(String cpmpanyId) {

        NetWork.newInstance().getDepartmentList(cpmpanyId, new Callback<GetDepartmentListBean>() {
            @Override
            public void onResponse(Call<GetDepartmentListBean> call, Response<GetDepartmentListBean> response) {

                // The reply passes two checks: HTTP 200 with a body, then the body's result flag
                // with code "0". A body that fails the second check shows its own message;
                // anything else shows a generic network error toast.
                if (response.body() != null && response.code() == 200) {

                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {

                        // The list the adapter was built with is emptied before the field is
                        // pointed at the server's list.
                        departmentList.clear();
                        departmentList = response.body().getContent();

                        departmentAdapter.setNewData(departmentList);


                    } else {

                        ToastUtil.showShortToast(response.body().getMsg());

                    }

                } else {

                    ToastUtil.showShortToast("网络错误");

                }


            }

            @Override
            public void onFailure(Call<GetDepartmentListBean> call, Throwable t) {

                // A transport failure ends the same way as a bad HTTP reply, and the displayed
                // list stays as it was.
                ToastUtil.showShortToast("网络错误");

            }
        });
    }
}
