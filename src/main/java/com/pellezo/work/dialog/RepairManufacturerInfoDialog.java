/*
 * Lists repair manufacturers for the company stored in SpUtils, then posts the chosen one's id and
 * name through EventBusUtils and closes. onViewCreated builds an empty list and adapter, reads the
 * company id and starts the request. The callback swaps in the returned rows, and the item click
 * handler reads from the same list field. The window is sized to 70% of the screen width and 20%
 * of its height.
 */
package com.pellezo.work.dialog;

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
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairManufacturerInfoDialog extends BaseDialog {


    @BindView(R.id.base_list_view)
    ListView baseListView;


    private List<RepairManufacturerInfoBean.RowsBean> list;

    private String companyId;


    private RepairManufacturerInfoAdapter repairManufacturerInfoAdapter;
    private SpUtils spUtils;

    public static RepairManufacturerInfoDialog newInstance() {
        Bundle bundle = new Bundle();
        RepairManufacturerInfoDialog fragment = new RepairManufacturerInfoDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        // Created here rather than at declaration, so each new view starts from an empty list.
        list = new ArrayList<>();
        companyId = spUtils.getString("COMPANY_ID");
        repairManufacturerInfoAdapter = new RepairManufacturerInfoAdapter(getActivity(), list);
        baseListView.setAdapter(repairManufacturerInfoAdapter);

        // Called after companyId is read, because the request sends it.
        getRepairManufacturerInfo();


        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map into list, which by now points at the rows the adapter last
                // received.
                EventBusUtils.postRepairManufacturerInfo(list.get(position).getId(), list.get(position).getName());
                dismissAllowingStateLoss();

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        // For example, a 1080 × 1920 pixel display gives a 756 × 384 window.
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }


    private void getRepairManufacturerInfo() {
        NetWork.newInstance().getRepairManufacturerInfo(companyId, new Callback<RepairManufacturerInfoBean>() {
            @Override
            public void onResponse(Call<RepairManufacturerInfoBean> call, Response<RepairManufacturerInfoBean> response) {
                // Success requires HTTP 200, a body and an err value of "0"; a body with any other
                // outcome shows its errtxt.
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getErr())) {
                    // An empty rows list leaves the current list and adapter untouched, so the
                    // dialog stays open and empty.
                    if (!ListUtil.isEmpty(response.body().getRows())) {
                        // Reassigned so the click handler indexes the same rows the adapter now
                        // shows; without it, a tap would read the original empty list.
                        list = response.body().getRows();
                        repairManufacturerInfoAdapter.refresh(response.body().getRows());
                    }
                } else if (response.body() != null) {
                    ToastUtil.showShortToast(response.body().getErrtxt());

                }
            }

            @Override
            public void onFailure(Call<RepairManufacturerInfoBean> call, Throwable t) {
                // Only a toast is shown; the dialog stays open with whatever it already lists.
                ToastUtil.showShortToast("网络错误！");

            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_location;
    }
}
