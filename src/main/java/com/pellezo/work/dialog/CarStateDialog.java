/*
 * Shows a vertical list of vehicle states loaded from the network inside a dialog fragment.
 * onViewCreated wires the RecyclerView and adapter before starting the request, so the callback
 * has an adapter to fill. Tapping a row posts that state's name and id through EventBusUtils and
 * closes the dialog. onResume sizes the window to 70% of the screen width and 20% of its height.
 */
package com.pellezo.work.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.CarStateAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarStateBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarStateDialog extends BaseDialog {
    @BindView(R.id.base_list_view)
    RecyclerView baseListView;
    private CarStateAdapter carStateAdapter;
    /**
     * This field starts as the adapter's empty list and is replaced by the server's list on
     * success, and the item click reads from it.
     */
    private List<CarStateBean.ContentBean> carStateList = new ArrayList<>();

    public static CarStateDialog newInstance() {
        Bundle args = new Bundle();
        CarStateDialog fragment = new CarStateDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_car_state;
    }

    public CarStateDialog() {
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        baseListView.setLayoutManager(layoutManager);
        carStateAdapter = new CarStateAdapter(carStateList);
        baseListView.setAdapter(carStateAdapter);
        carStateAdapter.openLoadAnimation();
        // The request starts only after the adapter exists, because the response callback calls
        // setNewData on it.
        getCarState();
        carStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index carStateList, which after a successful load is the same list
                // handed to setNewData, so the tapped row and its data match.
                EventBusUtils.postCarState(carStateList.get(position).getName(), carStateList.get(position).getId());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        // For a 1080 by 1920 screen this gives 756 by 384 pixels.
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }


    /**
     * 获取车辆状态
     */
    private void getCarState() {
        NetWork.newInstance().getCarState(new Callback<CarStateBean>() {
            @Override
            public void onResponse(Call<CarStateBean> call, Response<CarStateBean> response) {
                // A list is shown only when the body is present, the HTTP code is 200, isResult()
                // is true and the code string is "0". A failed business check shows the server's
                // message, and anything else shows a generic network error.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Clearing empties the list the adapter was built with before the field is
                        // pointed at the server's list.
                        carStateList.clear();
                        carStateList = response.body().getContent();
                        carStateAdapter.setNewData(carStateList);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarStateBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
