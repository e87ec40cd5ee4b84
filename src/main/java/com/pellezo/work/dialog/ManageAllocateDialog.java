/*
 * Lets the user pick a manager for a grid. The grid id given to newInstance is kept in the
 * arguments, read back in onViewCreated, and sent with a network request for that grid's manager
 * list. The list field backs both the adapter and the row click handler, and a successful response
 * replaces the list and refreshes the adapter. Tapping a row posts that manager's real name and id
 * through EventBusUtils and closes the dialog. Failed requests only show a toast, and the list
 * keeps its contents.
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
import com.pellezo.work.adapter.ManageAllocateAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetManagerListByGridIdBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageAllocateDialog extends BaseDialog {
    @BindView(R.id.base_list_view)
    ListView baseListView;

    /**
     * Starts empty so the adapter has something to show before the response arrives. onResponse
     * swaps in the server's list, and the click handler always reads whichever list is current.
     */
    private List<GetManagerListByGridIdBean.ContentBean> list = new ArrayList<>();
    private ManageAllocateAdapter manageAllocateAdapter;
    private String id;

    public static ManageAllocateDialog newInstance(String id) {
        Bundle bundle = new Bundle();
        ManageAllocateDialog dialog = new ManageAllocateDialog();
        // Keeping the id in the arguments, under GRID_ID, means it survives the fragment being
        // recreated.
        bundle.putString("GRID_ID", id);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the arguments set by newInstance. A dialog built any other way has null arguments,
        // and this line throws.
        id = getArguments().getString("GRID_ID");
        manageAllocateAdapter = new ManageAllocateAdapter(getActivity(), list);
        baseListView.setAdapter(manageAllocateAdapter);
        getData(id);
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the current list field, which is the same list last passed to
                // refresh.
                EventBusUtils.postAllocateManage(list.get(position).getRealName(), list.get(position).getId());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getResources();
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        getResources();
        // The height is fixed at 20% of the display height. For example, a display 1920 pixels
        // tall gives 384 pixels, and a longer list scrolls inside the ListView.
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

    private void getData(String id) {
        NetWork.newInstance().GetManagerListByGridId(id, new Callback<GetManagerListByGridIdBean>() {
            @Override
            public void onResponse(Call<GetManagerListByGridIdBean> call, Response<GetManagerListByGridIdBean> response) {
                // A missing body or any status other than 200 is treated as a network error, and
                // the list is left unchanged.
                if (response.body() == null || response.code() != 200) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                // Success needs both the result flag to be true and the code to be the string "0";
                // in any other case the server's message is shown instead.
                if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                    list = response.body().getContent();
                    manageAllocateAdapter.refresh(list);
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<GetManagerListByGridIdBean> call, Throwable t) {
                    // A transport failure shows the same toast as a bad status.
                    ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_people_dialog;
    }
}
