/*
 * Lists entries fetched for the user id stored under U_ID and the parent grid id given to
 * newInstance, and on a tap posts the entry's grid name and id through
 * EventBusUtils.postDirectorName and closes. Unlike the company dialog it stores nothing and
 * preselects nothing. The list field is shared between the callback that replaces it and the click
 * handler that indexes it.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.adapter.DirectorGridAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetFirstGridByGridIdWhenZhuGuanBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkGridDialog extends BaseDialog {

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_location;
    }

    private DirectorGridAdapter directorGridAdapter;
    private List<GetFirstGridByGridIdWhenZhuGuanBean.ContentBean> list;
    private String id;
    private String gridId;
    private SpUtils spUtils;
    private String directorId;

    @BindView(R.id.base_list_view)
    ListView baseListView;

    /**
     * The parameter is stored under GRID_PARENT_ID and becomes the grid id sent in the request.
     */
    public static WorkGridDialog newInstance(String selectMenType) {
        Bundle args = new Bundle();
        WorkGridDialog fragment = new WorkGridDialog();
        args.putString("GRID_PARENT_ID", selectMenType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        id = spUtils.getString("U_ID");
        list = new ArrayList<>();
        // Requires creation through newInstance; otherwise getArguments() returns null and this
        // line throws.
        gridId = getArguments().getString("GRID_PARENT_ID");
        directorGridAdapter = new DirectorGridAdapter(getActivity(), list);
        baseListView.setAdapter(directorGridAdapter);

        GetFirstGridByGridIdWhenZhuGuan(id, gridId);

        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                directorGridAdapter.setSelectPosition(position);
                EventBusUtils.postDirectorName(list.get(position).getGridName(), list.get(position).getId());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same sizing as the company dialog: 70% of screen width by 20% of height, truncated to
        // whole pixels.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

    private void GetFirstGridByGridIdWhenZhuGuan(String zhuGuanId, String gridId) {
        NetWork.newInstance().GetFirstGridByGridIdWhenZhuGuan(zhuGuanId, gridId, new Callback<GetFirstGridByGridIdWhenZhuGuanBean>() {
            @Override
            public void onResponse(Call<GetFirstGridByGridIdWhenZhuGuanBean> call, Response<GetFirstGridByGridIdWhenZhuGuanBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    // An empty or missing content list is ignored silently: no toast, and the list
                    // keeps its previous entries.
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        // Reassigned so tapped positions index the entries just given to the
                        // adapter.
                        list = response.body().getContent();
                        directorGridAdapter.refresh(response.body().getContent());
                    }
                } else {
                    // Reached for a non-200 status or a null body; shows the server msg when a
                    // body exists, else a fixed network-error text.
                    ToastUtil.showShortToast(response.body() != null ? response.body().getMsg() : "网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetFirstGridByGridIdWhenZhuGuanBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

}
