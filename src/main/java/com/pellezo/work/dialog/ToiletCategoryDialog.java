/*
 * Shows toilet equipment categories as a vertical list in a dialog and reports the chosen one.
 * onViewCreated gives ToiletAreaAdapter the empty toiletCategoryList, starts
 * GetPublicToiletEquipmentTypeRemarkList and sets the click handler. The response callback
 * repoints that field at the returned content and passes the same list to the adapter. A tap posts
 * the row's name and id via postToiletCategory and dismisses the dialog. Each resume resizes the
 * window against the full screen.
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

public class ToiletCategoryDialog extends BaseDialog {
    @BindView(R.id.base_list_view)
    RecyclerView baseListView;
    /**
     * Empty until a successful response replaces it, so no row can be tapped before then. It holds
     * the same element type as the area dialog, which lets ToiletAreaAdapter render it.
     */
    private List<TolietAreaBean.ContentBean> toiletCategoryList = new ArrayList<>();
    private ToiletAreaAdapter toiletAreaAdapter;
    private SpUtils spUtils;

    public static ToiletCategoryDialog newInstance() {
        Bundle args = new Bundle();
        ToiletCategoryDialog fragment = new ToiletCategoryDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before getToiletCategories is called, because the request reads the stored ids
        // through it.
        spUtils = new SpUtils(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        baseListView.setLayoutManager(linearLayoutManager);
        toiletAreaAdapter = new ToiletAreaAdapter( toiletCategoryList);
        baseListView.setAdapter(toiletAreaAdapter);
        toiletAreaAdapter.openLoadAnimation();
        getToiletCategories();
        toiletAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // After a successful load, toiletCategoryList is the same list passed to setNewData, so
                // position matches the row shown.
                EventBusUtils.postToiletCategory(toiletCategoryList.get(position).getName(),toiletCategoryList.get(position).getId());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizes the window from whole-screen pixels, not from the app's own metrics. For example,
        // 1085 by 1921 pixels becomes 759 by 384 after truncation.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

    /**
     * Sends the ids stored under U_ID and COMPANY_ID. The callback accepts data only when the
     * status is 200, the body is non-null, isResult() holds and the code equals "0".
     */
    private void getToiletCategories() {
        NetWork.newInstance().GetPublicToiletEquipmentTypeRemarkList(spUtils.getString("U_ID"), spUtils.getString("COMPANY_ID"), new Callback<TolietAreaBean>() {
            @Override
            public void onResponse(Call<TolietAreaBean> call, Response<TolietAreaBean> response) {
                if (response.body() != null && response.code() == 200 ){
                    // A null code fails TextUtils.equals and lands in the server-message toast.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())){
                        // Clears the list the adapter currently holds, then swaps the field, so
                        // the field and the adapter end up sharing the new list.
                        toiletCategoryList.clear();
                        toiletCategoryList = response.body().getContent();
                        toiletAreaAdapter.setNewData(toiletCategoryList);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A null body or a non-200 status shows the generic network-error toast and
                    // leaves existing rows as they are.
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<TolietAreaBean> call, Throwable t) {
                // A failed call shows the same toast and is not retried.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_car_state;
    }
}
