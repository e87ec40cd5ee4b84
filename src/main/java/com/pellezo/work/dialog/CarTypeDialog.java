/*
 * Lists the vehicles of the user whose id is stored under "U_ID" and highlights the one stored
 * under "SELECT_CAR_ID". Tapping a row saves its id as the new selection, posts that vehicle's
 * details through EventBusUtils and closes the dialog. The list comes from a network call started
 * in onViewCreated, after the adapter has been given an empty list. onResume sizes the window to
 * 70% of the screen width and 20% of its height.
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
import com.pellezo.work.adapter.CarTypeAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarTypeDialog extends BaseDialog {
    @BindView(R.id.base_list_view)
    ListView baseListView;
    private CarTypeAdapter carTypeAdapter;
    /**
     * This starts empty and is replaced by the server's content on a successful load. Item clicks
     * index into it, so they match the refreshed rows.
     */
    private List<CarListBean.ContentBean> list;

    private String id;
    private String carId;
    private SpUtils spUtils;


    public static CarTypeDialog newInstance() {
        Bundle args = new Bundle();
        CarTypeDialog fragment = new CarTypeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static CarTypeDialog newInstance(ArrayList<CarListBean.ContentBean> list) {
        Bundle args = new Bundle();
        CarTypeDialog fragment = new CarTypeDialog();
        args.putSerializable("CAR_TYPE_LIST", list);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // spUtils must exist before getCarListByUser runs, because that method reads the saved
        // selection from it.
        spUtils = new SpUtils(getActivity());
        id = spUtils.getString("U_ID");

        list = new ArrayList<>();
        carTypeAdapter = new CarTypeAdapter(getActivity(), list);
        baseListView.setAdapter(carTypeAdapter);

        getCarListByUser(id);

        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                carTypeAdapter.setSelectPosition(i);
                // Committing the id means the next time the dialog opens, the response loop
                // highlights this vehicle.
                spUtils.putString("SELECT_CAR_ID",list.get(i).getId());
                spUtils.commit();
                EventBusUtils.postCarType(list.get(i).getId(),list.get(i).getCarNo(),list.get(i).getCarType3Name(),list.get(i).getOilCardId(),list.get(i).getOilCardNo(),list.get(i).getGarbageTransportAreaName());
                dismissAllowingStateLoss();
            }
        });


    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_location;
    }


    @Override
    public void onResume() {
        super.onResume();
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.2);
        // For a 1080 by 1920 screen this gives 756 by 384 pixels.
        getDialog().getWindow().setLayout(width, height);
    }


    /**
     * 根据用户ID查询车辆
     */
    private void getCarListByUser(String uID) {
        // The saved selection is read once, when the request starts, not when the response
        // arrives.
        carId = spUtils.getString("SELECT_CAR_ID");
        NetWork.newInstance().getCarListByUser(uID, new Callback<CarListBean>() {
            @Override
            public void onResponse(Call<CarListBean> call, Response<CarListBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    // An empty or null content list leaves the adapter unchanged and shows no
                    // message.
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        list = response.body().getContent();
                        if (!TextUtils.isEmpty(carId)) {
                            // The loop does not stop at the first match, so if two vehicles share
                            // an id the later position is selected. If nothing matches, the
                            // selection stays as the adapter had it.
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.equals(carId, list.get(i).getId())) {
                                    carTypeAdapter.setSelectPosition(i);
                                }
                            }
                        }
                        carTypeAdapter.refresh(response.body().getContent());
                    }

                } else {
                    // For a non-200 response the server's message is shown when a body exists, and
                    // the fallback text otherwise.
                    ToastUtil.showShortToast(response.body() != null ? response.body().getMsg() : "网络错误！");
                }
            }

            @Override
            public void onFailure(Call<CarListBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

}
