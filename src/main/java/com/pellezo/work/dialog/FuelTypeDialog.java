/*
 * Lists the fuel types for the car id stored under CAR_ID and highlights the type saved under
 * FUEL_TYPE_ID. A tap saves the new id, posts the id, name and default flag through EventBusUtils,
 * then closes. onViewCreated builds an empty adapter and starts the request. The callback swaps in
 * the returned rows, marks the saved one and refreshes the adapter.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.adapter.FuelTypeAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.FuelTypeBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FuelTypeDialog extends BaseDialog {
    @BindView(R.id.base_list_view)
    ListView baseListView;
    /**
     * Replaced by the response list in the callback. Item clicks index it by position.
     */
    private List<FuelTypeBean.RowsBean> list;
    private FuelTypeAdapter fuelTypeAdapter;
    private SpUtils spUtils;
    private String id;
    private String fuelTypeId;

    public static FuelTypeDialog newInstance(ArrayList<FuelTypeBean.RowsBean> list) {
        Bundle bundle = new Bundle();
        FuelTypeDialog dialog = new FuelTypeDialog();
        bundle.putSerializable("FUEL_TYPE_LIST", list);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static FuelTypeDialog newInstance() {
        return new FuelTypeDialog();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_location;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        // The car id stored in SpUtils is the only parameter of the fuel-type request.
        id = spUtils.getString("CAR_ID");
        list = new ArrayList<>();
        fuelTypeAdapter = new FuelTypeAdapter(getActivity(), list);
        baseListView.setAdapter(fuelTypeAdapter);
        // The request starts before the click listener is set. Rows show up only after the
        // callback calls refresh.
        getFuelType(id);
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saved before commit so that the next getFuelType call can read it back and
                // highlight this row.
                spUtils.putString("FUEL_TYPE_ID", list.get(position).getId());
                spUtils.commit();
                EventBusUtils.postFuelType(list.get(position).getId(), list.get(position).getName(), list.get(position).getIsDefault());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same sizing as the other dialogs: 70% of screen width and 20% of screen height, for
        // example 756 x 384 on a 1080 x 1920 screen.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

    private void getFuelType(String id) {
        // Read before the request goes out, so the callback compares against the value stored when
        // the fetch started.
        fuelTypeId = spUtils.getString("FUEL_TYPE_ID");
        NetWork.newInstance().getFuelType(id, new Callback<FuelTypeBean>() {
            @Override
            public void onResponse(Call<FuelTypeBean> call, Response<FuelTypeBean> response) {
                // A non-200 code, a null body or empty content leaves the rows unchanged and shows
                // no message.
                if (response.code() == 200 && response.body() != null) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        list = response.body().getContent();
                        if (!TextUtils.isEmpty(fuelTypeId)) {
                            // Scans every row. With duplicate ids, the last match is the one left
                            // selected.
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.equals(fuelTypeId, list.get(i).getId())) {
                                    fuelTypeAdapter.setSelectPosition(i);
                                }
                            }
                        }
                        fuelTypeAdapter.refresh(response.body().getContent());
                    }
                }
            }

            @Override
            public void onFailure(Call<FuelTypeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }


}
