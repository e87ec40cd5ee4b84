/*
 * Loads a grid of entries for the user id stored under U_ID, highlights the one whose id equals
 * the stored CAR_RUN_ORDER_ID, and on a tap stores that id, posts the entry's name and id through
 * EventBusUtils.postCarRunOrder and closes. The list field is shared: the network callback
 * replaces it, and the click handler indexes it by position. onResume sizes the window against the
 * screen.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.adapter.WorkCompanyAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.WorkCompanyBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkCompanyDialog extends BaseDialog {

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_work_company;
    }

    @BindView(R.id.base_list_view)
    GridView gridView;

    private SpUtils spUtils;
    private WorkCompanyAdapter workCompanyAdapter;
    private List<WorkCompanyBean.ContentBean> list;
    private String id;
    private String carId;

    public static WorkCompanyDialog newInstance() {
        Bundle args = new Bundle();
        WorkCompanyDialog fragment = new WorkCompanyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        id = spUtils.getString("U_ID");
        // Empty until the response arrives, so the grid shows nothing to tap before then.
        list = new ArrayList<>();
        workCompanyAdapter = new WorkCompanyAdapter(getActivity(), list);
        gridView.setAdapter(workCompanyAdapter);

        getWorkCompanies(id);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                workCompanyAdapter.setSelectPosition(position);
                // The id is saved under CAR_RUN_ORDER_ID so the next opening can preselect it,
                // because getWorkCompanies reads the same key.
                spUtils.putString("CAR_RUN_ORDER_ID", list.get(position).getId()+"");
                spUtils.commit();
                EventBusUtils.postCarRunOrder(list.get(position).getName(), list.get(position).getId()+"");
                // dismissAllowingStateLoss closes even after the host's state is saved, where
                // dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resources.getSystem() gives whole-screen metrics; the cast truncates, so a 1081-pixel
        // width gives 756.7, then 756.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

    private void getWorkCompanies(String id) {
        // Read before the request, so the callback compares against the value stored at that
        // moment.
        carId = spUtils.getString("CAR_RUN_ORDER_ID");
        NetWork.newInstance().getWorkCompanyList(id, new Callback<WorkCompanyBean>() {
            @Override
            public void onResponse(Call<WorkCompanyBean> call, Response<WorkCompanyBean> response) {
                // A non-200 status or null body ends in a fixed network-error toast.
                if (response.code() == 200 && response.body() != null) {
                    // Needs both non-empty content and a true result flag; otherwise the server
                    // msg is shown and the grid is left unchanged.
                    if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                        // Reassigned before refresh so tapped positions index the entries handed
                        // to the adapter.
                        list = response.body().getContent();
                        if (!TextUtils.isEmpty(carId)) {
                            // Ids are compared as strings; every match calls setSelectPosition, so
                            // the last duplicate wins, e.g. carId "12" against ids 5, 12 selects
                            // position 1, and no match leaves the selection as it was.
                            for(int i =0;i<list.size();i++) {
                                if (TextUtils.equals(carId,list.get(i).getId()+"")) {
                                    workCompanyAdapter.setSelectPosition(i);
                                }
                            }
                        }
                        workCompanyAdapter.refresh(response.body().getContent());
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WorkCompanyBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }
}
