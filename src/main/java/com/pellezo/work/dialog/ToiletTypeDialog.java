/*
 * Shows a picker of toilet equipment types fetched from the server for the stored user and company
 * ids. onViewCreated attaches a vertical list to the adapter and then starts the request. The
 * Retrofit callback replaces toiletTypeList and hands it to the adapter, or shows a toast when the
 * reply cannot be used. Tapping a row posts that type's name and id through EventBusUtils and
 * closes the dialog, so the chosen value reaches the rest of the app only through that event.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.ToiletTypeAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.TolietTypeBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToiletTypeDialog extends BaseDialog {
    private List<TolietTypeBean.ContentBean> toiletTypeList = new ArrayList<>();
    private ToiletTypeAdapter toiletTypeAdapter;
    @BindView(R.id.base_list_view)
    RecyclerView baseListView;
    private SpUtils spUtils;

    /**
     * Passes an empty argument bundle; the dialog takes its input from stored preferences rather
     * than from arguments.
     */
    public static ToiletTypeDialog newInstance() {
        final Bundle bundle = new Bundle();
        ToiletTypeDialog fragment = new ToiletTypeDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be created before getToiletTypes runs, since the request reads the U_ID and
        // COMPANY_ID values from it.
        spUtils = new SpUtils(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        baseListView.setLayoutManager(layoutManager);
        // The adapter starts with the empty field list. A successful response swaps in the server
        // list, so rows appear only after getToiletTypes returns.
        toiletTypeAdapter = new ToiletTypeAdapter(toiletTypeList);
        baseListView.setAdapter(toiletTypeAdapter);
        toiletTypeAdapter.openLoadAnimation();
        // Called after the adapter is attached, so the response callback always has an adapter to
        // hand the new list to.
        getToiletTypes();
        toiletTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes toiletTypeList. After a successful response, that field holds the
                // same list the adapter shows, so the row and the item match.
                EventBusUtils.postToiletType(toiletTypeList.get(position).getName(),toiletTypeList.get(position).getId());
                // dismissAllowingStateLoss still closes the dialog if the host has already saved
                // its state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is 70% of the screen width and 20% of its height; a 1080 x 1920 screen gives
        // 756 x 384 pixels.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.70);
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.20);
        getDialog().getWindow().setLayout(width, height);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.dialog_car_state;
    }

    private void getToiletTypes() {
        NetWork.newInstance().GetPublicToiletEquipmentTypeList(spUtils.getString("U_ID"),spUtils.getString("COMPANY_ID"), new Callback<TolietTypeBean>() {
            @Override
            public void onResponse(Call<TolietTypeBean> call, Response<TolietTypeBean> response) {
                // Data is used only when the HTTP status is 200, the body is present, isResult is
                // true and the business code is the string "0". Any other reply shows the server
                // message or a fixed network-error text and leaves the list unchanged.
                if (response.body()!=null && response.code()==200){
                    if (response.body().isResult() &&TextUtils.equals("0",response.body().getCode())){
                        toiletTypeList.clear();
                        toiletTypeList = response.body().getContent();
                        toiletTypeAdapter.setNewData(toiletTypeList);
                    }else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<TolietTypeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
