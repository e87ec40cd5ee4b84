/*
 * Lists company users in a dialog so one can be picked as a person for a toilet record.
 * onViewCreated attaches ToiletPeopleAdapter to the empty toiletPeopleList, calls
 * GetSysUserSelectListByCompanyId and sets the click handler. The callback repoints the field at
 * the returned users and hands the same list to the adapter. A tap posts that user's real name and
 * id through postToiletPeople and dismisses the dialog. Each resume sizes the window from the full
 * screen.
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
import com.pellezo.work.adapter.ToiletPeopleAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.TolietOfPeopleBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToiletPeopleDialog extends BaseDialog {
    /**
     * Uses TolietOfPeopleBean entries, unlike the other dialogs here. It stays empty, with no
     * clickable rows, until a load succeeds.
     */
    private List<TolietOfPeopleBean.ContentBean> toiletPeopleList = new ArrayList<>();
    @BindView(R.id.base_list_view)
    RecyclerView baseListView;
    private ToiletPeopleAdapter toiletPeopleAdapter;
    private SpUtils spUtils;

    public static ToiletPeopleDialog newInstance() {
        Bundle args = new Bundle();
        ToiletPeopleDialog fragment = new ToiletPeopleDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before getToiletPeople, which needs the stored U_ID and COMPANY_ID values.
        spUtils = new SpUtils(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        baseListView.setLayoutManager(linearLayoutManager);
        toiletPeopleAdapter = new ToiletPeopleAdapter(toiletPeopleList);
        baseListView.setAdapter(toiletPeopleAdapter);
        toiletPeopleAdapter.openLoadAnimation();
        getToiletPeople();
        toiletPeopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // After a successful load, toiletPeopleList is the same list passed to setNewData, so
                // position matches the row shown.
                EventBusUtils.postToiletPeople(toiletPeopleList.get(position).getRealName(),toiletPeopleList.get(position).getId());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen-wide pixel counts from Resources.getSystem(). For example, 1085 by 1921 becomes
        // 759 by 384, since the int casts truncate 759.5 and 384.2.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

    /**
     * Fetches the user list for the stored ids. It accepts the content only if the body is
     * non-null, the status is 200, isResult() is true and the code is exactly "0".
     */
    private void getToiletPeople() {
        NetWork.newInstance().GetSysUserSelectListByCompanyId(spUtils.getString("U_ID"),spUtils.getString("COMPANY_ID"), new Callback<TolietOfPeopleBean>() {
            @Override
            public void onResponse(Call<TolietOfPeopleBean> call, Response<TolietOfPeopleBean> response) {
                if (response.body() != null && response.code()==200){
                    // A null code makes TextUtils.equals false, leading to the server-message
                    // toast.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())){
                        // Clears the adapter's current list, then swaps the field to the new
                        // content, which is also given to the adapter.
                        toiletPeopleList.clear();
                        toiletPeopleList = response.body().getContent();
                        toiletPeopleAdapter.setNewData(toiletPeopleList);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A null body or a non-200 status shows the generic network-error toast and
                    // leaves the list unchanged.
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<TolietOfPeopleBean> call, Throwable t) {
                // Failed calls show the same toast and are not retried.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_car_state;
    }

}
