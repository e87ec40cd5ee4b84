/*
 * Shows the top level of the area list and posts the tapped row through
 * EventBusUtils.postFirstGrid. onViewCreated binds the RecyclerView, sets up the adapter and
 * fetches the children of parent id "0". On a good reply it also posts the area level of the first
 * row through EventBusUtils.postGridLevel. There is no refetch method, so the list loads once each
 * time the view is created. adminWorkAreaList is replaced by the callback and read by the click
 * listener.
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
import com.pellezo.work.adapter.AdminProvinceAdapter;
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

public class AdminProvinceFragment extends Fragment {
    @BindView(R.id.province_rv)
    RecyclerView provinceRv;
    private Unbinder mUnbinder;
    private AdminProvinceAdapter adminProvinceAdapter;
    /**
     * Starts empty so the adapter has a list before the reply. A good reply swaps the reference
     * and passes it to setNewData.
     */
    private List<AdminWorkAreaBean.ContentBean> adminWorkAreaList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_province, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before provinceRv is used below. The Unbinder is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        adminProvinceAdapter = new AdminProvinceAdapter(adminWorkAreaList);
        //第一次加载启用动画
        adminProvinceAdapter.openLoadAnimation();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        provinceRv.setLayoutManager(layoutManager);
        provinceRv.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.shape_horizontal_divider));
        provinceRv.setAdapter(adminProvinceAdapter);
        adminProvinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the field. Tapping row 0 posts element 0's id and area name, with
                // null as the first argument.
                EventBusUtils.postFirstGrid(null, adminWorkAreaList.get(position).getId(), adminWorkAreaList.get(position).getAreaName());
            }
        });
        // The top level is requested with the fixed parent id "0".
        getAdminGrid("0");

    }

    private void getAdminGrid(String parentId) {
        NetWork.newInstance().getAdminWorkArea(parentId, new Callback<AdminWorkAreaBean>() {
            @Override
            public void onResponse(Call<AdminWorkAreaBean> call, Response<AdminWorkAreaBean> response) {
                // A rejected or empty reply does nothing here: the earlier rows stay and no level
                // is posted.
                if (response.code() == 200 && response.body() != null && TextUtils.equals(response.body().getCode(), "0") && !ListUtil.isEmpty(response.body().getContent())) {
                    adminWorkAreaList = response.body().getContent();
                    adminProvinceAdapter.setNewData(adminWorkAreaList);
                    // Index 0 is reached only after the condition above confirmed the list is
                    // non-empty. Only the first row's area level is posted.
                    EventBusUtils.postGridLevel(adminWorkAreaList.get(0).getAreaLevel());
                }

            }

            @Override
            public void onFailure(Call<AdminWorkAreaBean> call, Throwable t) {
                // Shows a short toast; the rows already shown stay in place.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips unbinding when no binding was made. Otherwise provinceRv is set back to null.
        if (mUnbinder != null) mUnbinder.unbind();
    }

}
