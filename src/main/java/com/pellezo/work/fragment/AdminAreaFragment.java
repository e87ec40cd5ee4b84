/*
 * Shows a vertical list of child areas fetched for a parent id, and posts the tapped row through
 * EventBusUtils.postThrGrid. onViewCreated reads the parent id from the "SEC_GRID_ID" argument,
 * binds the RecyclerView, sets up the adapter and starts the first fetch. setUIArguments later
 * refetches for an id taken from another Bundle. adminWorkAreaList is shared by the network
 * callback, which replaces it, and the click listener, which indexes into it. Because each
 * replacement is also handed to the adapter, a tapped position maps to the list the adapter shows.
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
import com.pellezo.work.adapter.AdminAreaAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.AdminWorkAreaBean;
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

public class AdminAreaFragment extends Fragment {
    @BindView(R.id.area_rv)
    RecyclerView areaRv;
    private Unbinder mUnbinder;
    private AdminAreaAdapter adminAreaAdapter;
    private SpUtils spUtils;
    private String companyId;
    /**
     * Parent id from the "SEC_GRID_ID" argument. It is used only for the first fetch:
     * setUIArguments passes its own id straight to getAdminGrid without storing it here.
     */
    private String secGridId;
    /**
     * Starts empty so the adapter has a list before any reply arrives. The callback swaps the
     * reference instead of changing the list, then gives the new list to the adapter so the
     * listener and the adapter read the same rows.
     */
    private List<AdminWorkAreaBean.ContentBean> adminWorkAreaList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_area, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        // Read from SpUtils under the key "COMPANY_ID" each time the view is created.
        companyId = spUtils.getString("COMPANY_ID");
        // getArguments() returns null when the fragment was given no Bundle, so the creator must
        // always supply one. If the key is absent, the parent id is null.
        secGridId = getArguments().getString("SEC_GRID_ID");
        // Binding fills areaRv and must run before areaRv is used below. The Unbinder is kept so
        // onDestroyView can clear the binding.
        mUnbinder = ButterKnife.bind(this, view);
        adminAreaAdapter = new AdminAreaAdapter(adminWorkAreaList);
        //第一次加载启用动画
        adminAreaAdapter.openLoadAnimation();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        areaRv.setLayoutManager(layoutManager);
        areaRv.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.shape_horizontal_divider));
        areaRv.setAdapter(adminAreaAdapter);
        adminAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes the field rather than the adapter argument. Tapping row 2 posts the id
                // and area name of element 2 of the last list given to setNewData, with null as
                // the first argument.
                EventBusUtils.postThrGrid(null, adminWorkAreaList.get(position).getId(), adminWorkAreaList.get(position).getAreaName());
            }
        });

        // First fetch, using the id from the fragment's own arguments.
        getAdminGrid(secGridId);
    }


    /**
     * Asks NetWork for the children of parentId. Each reply replaces both adminWorkAreaList and
     * the adapter data, so a later call overwrites an earlier one.
     */
    private void getAdminGrid(String parentId) {
        NetWork.newInstance().getAdminWorkArea(parentId, new Callback<AdminWorkAreaBean>() {
            @Override
            public void onResponse(Call<AdminWorkAreaBean> call, Response<AdminWorkAreaBean> response) {
                // Rows are replaced only on HTTP 200, a body code of "0" and a non-empty content
                // list. Any other reply clears the rows and shows nothing.
                if (response.code() == 200 && response.body() != null && TextUtils.equals(response.body().getCode(), "0") && !ListUtil.isEmpty(response.body().getContent())) {
                    adminWorkAreaList = response.body().getContent();
                    adminAreaAdapter.setNewData(adminWorkAreaList);
                } else {
                    adminWorkAreaList = new ArrayList<>();
                    adminAreaAdapter.setNewData(adminWorkAreaList);
                }

            }

            @Override
            public void onFailure(Call<AdminWorkAreaBean> call, Throwable t) {
                // A transport failure only shows a short toast and leaves the current rows in
                // place. A bad or empty reply, by contrast, clears them.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }


    /**
     * Refetches using the "SEC_GRID_ID" value from args, starting the request on the UI thread.
     * secGridId is not updated and keeps the id from the fragment's own arguments.
     */
    public void setUIArguments(final Bundle args) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAdminGrid(args.getString("SEC_GRID_ID"));
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers onDestroyView running when no binding was made. Unbinding sets
        // areaRv back to null.
        if (mUnbinder != null) mUnbinder.unbind();
    }
}
