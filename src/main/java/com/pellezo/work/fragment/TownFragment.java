/*
 * Lists the work areas under a grid and, when one is tapped, loads that area's child grids and
 * posts them with the area's id and name through EventBusUtils.postFourGrid. The grid to show
 * comes from the "THR_GRID_ID" argument at first. It can later come from setUIArguments or from
 * any FourGridEventBean this fragment receives over EventBus. getGrid replaces workAreaList and
 * hands it to the adapter, and getNextWrokGrid reads the tapped area from that same field. The
 * view binding lives from onViewCreated to onDestroyView, and the EventBus registration from
 * onViewCreated to onDestroy.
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
import com.pellezo.work.adapter.TownAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GridBean;
import com.pellezo.work.event.FourGridEventBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 乡镇的fragment
 */
public class TownFragment extends Fragment {


    private Unbinder mUnbinder;
    private SpUtils spUtils;
    private TownAdapter townAdapter;
    private String uid;
    private String companyId;
    /**
     * Read from SpUtils key "UPLOAD_REPORT_TYPE" and sent with every grid request.
     */
    private int reportType;
    private String thrGridId;
    /**
     * Replaced wholesale by each successful getGrid, so it always holds the list last given to the
     * adapter.
     */
    private List<GridBean.ContentBean.WorkAreaListBean> workAreaList = new ArrayList<>();
    private List<GridBean.ContentBean.FirstGridListBean> firstGridListBeans = new ArrayList<>();

    @BindView(R.id.town_rv)
    RecyclerView townRv;

    public TownFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent, so layout parameters from the container are not applied to
        // the root view.
        return inflater.inflate(R.layout.fragment_town, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment is registered; the check keeps a repeated onViewCreated from registering
        // it twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        spUtils = new SpUtils(getActivity());
        uid = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        reportType = spUtils.getInt("UPLOAD_REPORT_TYPE");
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle
        // carrying "THR_GRID_ID".
        thrGridId = getArguments().getString("THR_GRID_ID");
        // Must run before townRv is used below.
        mUnbinder = ButterKnife.bind(this, view);
        townAdapter = new TownAdapter(workAreaList);
        townAdapter.openLoadAnimation();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        townRv.setLayoutManager(layoutManager);
        // Adds a divider between rows, using shape_horizontal_divider as its drawable.
        townRv.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.drawable.shape_horizontal_divider));
        townRv.setAdapter(townAdapter);

        townAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Requests the children of the tapped work area; the area at position is kept for
                // its id and name in the response.
                getNextWrokGrid(companyId, null, workAreaList.get(position).getId(), position);
            }
        });

        // Starts the initial load only after the adapter is attached, so the callback's setNewData
        // reaches a live list.
        getGrid(companyId, null, thrGridId);

    }

    private void getGrid(String companyId, String parentGridId, String gridId) {
        NetWork.newInstance().getGrid(companyId, parentGridId, gridId, uid, reportType, new Callback<GridBean>() {
            @Override
            public void onResponse(Call<GridBean> call, Response<GridBean> response) {
                // Success needs HTTP 200, a body, and a body code of "0"; any other response is
                // dropped without a message.
                if (response.code() == 200 && null != response.body() && TextUtils.equals(response.body().getCode(), "0")) {
                    // The field is reassigned, not filled, so later taps index the list that was
                    // just displayed.
                    workAreaList = response.body().getContent().getWorkAreaList();

                    if (null != townAdapter) {
                            townAdapter.setNewData(workAreaList);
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
        // The area is captured when the request is sent, so the posted id and name belong to the
        // row that was tapped even if a later getGrid replaces workAreaList first.
        final GridBean.ContentBean.WorkAreaListBean area = workAreaList.get(position);
        NetWork.newInstance().getGrid(companyId, parentGridId, gridId, uid, reportType, new Callback<GridBean>() {
            @Override
            public void onResponse(Call<GridBean> call, Response<GridBean> response) {
                if (response.code() == 200 && null != response.body() && TextUtils.equals(response.body().getCode(), "0")) {
                    // The child grids are carried by FirstGridList in this response, not by
                    // WorkAreaList.
                    firstGridListBeans = response.body().getContent().getFirstGridList();
                    if (!ListUtil.isEmpty(workAreaList)) {
                        EventBusUtils.postFourGrid(firstGridListBeans, area.getId(), area.getGridName());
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
     * It accepts every posted type and keeps only FourGridEventBean, reloading the list for that
     * event's id. With sticky = true, a sticky event posted before registration is also delivered
     * when register() runs, and MAIN runs the handler on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof FourGridEventBean) {
            getGrid(companyId, null, ((FourGridEventBean) event).getId());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before ButterKnife.bind ran in onViewCreated.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same fragment object that onViewCreated registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reloads the list for the args' "THR_GRID_ID" on the UI thread. The fragment must be
     * attached, because getActivity() is dereferenced here, and thrGridId keeps its first value.
     */
    public void setUIArguments(final Bundle args) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getGrid(companyId, null, args.getString("THR_GRID_ID"));
            }
        });
    }

}
