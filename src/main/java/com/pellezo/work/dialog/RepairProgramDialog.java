/*
 * Shows repair programs fetched over the network in a ListView. When one is tapped, it posts that
 * program's id and name through EventBusUtils and closes the dialog. onViewCreated builds an empty
 * list and adapter, starts the request, then installs the click listener. The response callback
 * later replaces the list field with the same rows it passes to the adapter, so the listener
 * indexes the rows the adapter was given. onResume fixes the window at 70% of the screen width and
 * 20% of its height.
 */
package com.pellezo.work.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.adapter.RepairManufacturerInfoAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.RepairManufacturerInfoBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairProgramDialog extends BaseDialog {


    @BindView(R.id.base_list_view)
    ListView baseListView;
    private List<RepairManufacturerInfoBean.RowsBean> list;
    private RepairManufacturerInfoAdapter repairManufacturerInfoAdapter;


    /**
     * Returns a fragment with an empty arguments Bundle; nothing in this dialog reads arguments.
     */
    public static RepairProgramDialog newInstance() {
        Bundle args = new Bundle();
        RepairProgramDialog fragment = new RepairProgramDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = new ArrayList<>();
        // The adapter is built around this empty list; rows arrive later from
        // getRepairPrograms().
        repairManufacturerInfoAdapter = new RepairManufacturerInfoAdapter(getActivity(), list);
        baseListView.setAdapter(repairManufacturerInfoAdapter);
        // Until the callback delivers rows the list is empty, so there is nothing to tap.
        getRepairPrograms();
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventBusUtils.postRepairProgram(list.get(position).getId(), list.get(position).getName());
                dismissAllowingStateLoss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the system display metrics; for example, a 1080x1920 screen gives a 756x384 window.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }


    /**
     * 根据厂商下的方案
     */
    private void getRepairPrograms() {
        NetWork.newInstance().getRepairProgram(new Callback<RepairManufacturerInfoBean>() {
            @Override
            public void onResponse(Call<RepairManufacturerInfoBean> call, Response<RepairManufacturerInfoBean> response) {
                // Success needs HTTP 200, a body and err equal to "0". An empty rows list on
                // success leaves the current list and adapter unchanged.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getErr())) {
                        if (!ListUtil.isEmpty(response.body().getRows())) {
                            list = response.body().getRows();
                            repairManufacturerInfoAdapter.refresh(response.body().getRows());
                        }
                    } else {
                        // A body with any other err value shows its errtxt as a toast.
                        ToastUtil.showShortToast(response.body().getErrtxt());
                    }
                } else if (response.body() != null) {
                    ToastUtil.showShortToast(response.body().getErrtxt());

                }
            }

            @Override
            public void onFailure(Call<RepairManufacturerInfoBean> call, Throwable t) {
                // Transport failures show a fixed network-error toast.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public int getLayoutResource() {
        // This layout must contain base_list_view, because the binding requires that view.
        return R.layout.dialog_location;
    }
}
