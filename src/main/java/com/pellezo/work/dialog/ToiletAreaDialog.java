/*
 * Shows public toilet areas as a vertical list in a dialog and reports the one tapped.
 * onViewCreated links the adapter to the initially empty toiletAreaList, starts the area request
 * and sets the click handler. The response callback points the field at the server's list and
 * gives that same list to the adapter. A tap posts the row's name and id through EventBusUtils and
 * closes the dialog. On every resume the window is sized to fixed fractions of the screen.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.ToiletAreaAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.TolietAreaBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToiletAreaDialog extends BaseDialog {
    /**
     * Starts empty, so the adapter shows no rows until a load succeeds. The response handler
     * replaces this list rather than filling it.
     */
    private List<TolietAreaBean.ContentBean> toiletAreaList = new ArrayList<>();
    @BindView(R.id.base_list_view)
    RecyclerView baseListView;
    private ToiletAreaAdapter toiletAreaAdapter;
    private SpUtils spUtils;

    public static ToiletAreaDialog newInstance() {
        Bundle args = new Bundle();
        ToiletAreaDialog fragment = new ToiletAreaDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before getToiletAreas runs, because the request reads the stored user and
        // company ids through it.
        spUtils = new SpUtils(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        baseListView.setLayoutManager(linearLayoutManager);
        toiletAreaAdapter = new ToiletAreaAdapter(toiletAreaList);
        baseListView.setAdapter(toiletAreaAdapter);
        toiletAreaAdapter.openLoadAnimation();
        getToiletAreas();
        toiletAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // After a successful load, toiletAreaList is the same list passed to setNewData, so
                // position matches the row shown.
                EventBusUtils.postToiletArea(toiletAreaList.get(position).getName(),toiletAreaList.get(position).getId());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses whole-screen metrics from Resources.getSystem(). For example, a 1085-pixel-wide,
        // 1921-pixel-tall screen gives 759 by 384, since the casts drop the fractions of 759.5 and
        // 384.2.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

    /**
     * Asks GetPublicToiletAreaList for the ids stored under U_ID and COMPANY_ID. Rows are accepted
     * only when the body is present, the status is 200, isResult() is true and the code is exactly
     * "0".
     */
    private void getToiletAreas() {
        NetWork.newInstance().GetPublicToiletAreaList(spUtils.getString("U_ID"), spUtils.getString("COMPANY_ID"), new Callback<TolietAreaBean>() {
            @Override
            public void onResponse(Call<TolietAreaBean> call, Response<TolietAreaBean> response) {
                if (response.body() != null && response.code() == 200 ){
                    // TextUtils.equals is false for a null code, so that case shows the server's
                    // message instead.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())){
                         // Empties the list the adapter held before the field moves to the new
                         // content, so the field and the adapter share one list afterwards.
                         toiletAreaList.clear();
                        toiletAreaList = response.body().getContent();
                        toiletAreaAdapter.setNewData(toiletAreaList);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A missing body or any status other than 200 gives the generic network-error
                    // toast and keeps the current rows.
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<TolietAreaBean> call, Throwable t) {
                // A transport failure shows the same toast, and no retry is made.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_car_state;
    }
}
