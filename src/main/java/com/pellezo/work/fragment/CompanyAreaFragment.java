/*
 * Lists the work areas under the grid given by SEC_GRID_ID, fetched with GetWorkAreaListWhenDuCha.
 * A tap sends no further request: it posts the tapped area's id and name through
 * EventBusUtils.postThrGrid with a null grid list. onViewCreated reads COMPANY_ID from SpUtils and
 * SEC_GRID_ID from the arguments, then sets up the list and loads it. setUIArguments clears the
 * list and reloads it for a new grid id.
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
import com.pellezo.work.adapter.CompanyAreaAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetWorkAreaListWhenDuChaBean;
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

public class CompanyAreaFragment extends Fragment {
    @BindView(R.id.area_rv)
    RecyclerView areaRv;

    private Unbinder mUnbinder;

    private CompanyAreaAdapter companyAreaAdapter;

    /**
     * The rows shown by the adapter. Only a non-empty response replaces this list, and
     * setUIArguments clears it.
     */
    private List<GetWorkAreaListWhenDuChaBean.ContentBean> workAreaList = new ArrayList<>();

    private SpUtils spUtils;
    private String companyId;
    private String secGridId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_area, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");

        // getArguments() returns null when no Bundle was set, so this fragment must be created
        // with arguments that hold SEC_GRID_ID.
        secGridId = getArguments().getString("SEC_GRID_ID");

        mUnbinder = ButterKnife.bind(this, view);
        // The adapter starts on the empty list. getWorkAreaList swaps both the field and the adapter
        // data to the same response list, so tapped positions match what is shown.
        companyAreaAdapter = new CompanyAreaAdapter(workAreaList);
        companyAreaAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        areaRv.setLayoutManager(manager);
        areaRv.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.drawable.shape_horizontal_divider));
        areaRv.setAdapter(companyAreaAdapter);

        companyAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBusUtils.postThrGrid(null, workAreaList.get(position).getId(), workAreaList.get(position).getGridName());
            }
        });
        getWorkAreaList(secGridId);
    }

    /**
     * 根据secGridId获取网格信息
     */
    private void getWorkAreaList(String gridId) {
        // Uses the companyId read in onViewCreated. Only an HTTP 200 reply with body code "0" and
        // a non-empty content list replaces the rows. An empty list leaves whatever is shown, for
        // example the cleared list after setUIArguments.
        NetWork.newInstance().GetWorkAreaListWhenDuCha(gridId, companyId, new Callback<GetWorkAreaListWhenDuChaBean>() {
            @Override
            public void onResponse(Call<GetWorkAreaListWhenDuChaBean> call, Response<GetWorkAreaListWhenDuChaBean> response) {
                if (response.code() == 200 && response.body() != null && TextUtils.equals(response.body().getCode(), "0") && !ListUtil.isEmpty(response.body().getContent())) {
                    workAreaList = response.body().getContent();
                    companyAreaAdapter.setNewData(workAreaList);
                }
            }

            @Override
            public void onFailure(Call<GetWorkAreaListWhenDuChaBean> call, Throwable throwable) {
                // A transport failure only shows a short toast and leaves the rows unchanged.
                ToastUtil.showShortToast("网络错误！");
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Runs on the UI thread. It first empties the list so areas from the previous grid are neither
     * shown nor tappable while the new request is pending, then loads the SEC_GRID_ID from args.
     * It dereferences getActivity() and companyAreaAdapter, so it must be called after
     * onViewCreated while the fragment is attached.
     */
    public void setUIArguments(Bundle args) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                workAreaList = new ArrayList<>();
                companyAreaAdapter.setNewData(workAreaList);
                getWorkAreaList(args.getString("SEC_GRID_ID"));
            }
        });
    }
}
