/*
 * Fetches the grid entries under a given parent id for the company stored in SpUtils. It lists
 * them, highlights the entry saved under SELECT_PARENT_ID, and closes after a pick. A click saves
 * the chosen id and posts its name, id, longitude and latitude through EventBusUtils. The saved id
 * is read again on each response to restore the highlight.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.adapter.GridNameAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetFirstGridBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GridNameDialog extends BaseDialog {
    @BindView(R.id.base_list_view)
    ListView baseListView;
    /**
     * Taken from the arguments and sent with the company id. It has no effect on which SpUtils key
     * holds the selection.
     */
    private String parentId;
    private List<GetFirstGridBean.ContentBean> list;
    private GridNameAdapter gridNameAdapter;
    private SpUtils spUtils;
    private String companyId;
    private String selectId;

    public static GridNameDialog newInstance(String parentId) {
        Bundle bundle = new Bundle();
        GridNameDialog dialog = new GridNameDialog();
        bundle.putString("PARENT_ID", parentId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_location;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        parentId = getArguments().getString("PARENT_ID");
        // Starts empty. The callback replaces it with the response list, which the click handler
        // indexes by position.
        list = new ArrayList<>();
        gridNameAdapter = new GridNameAdapter(getActivity(), list);
        GetFirstGrid(companyId, parentId);
        baseListView.setAdapter(gridNameAdapter);
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridNameAdapter.setSelectPosition(position);
                // A single key is shared by every parentId. The highlight comes back only when the
                // new list contains the same id.
                spUtils.putString("SELECT_PARENT_ID", list.get(position).getId());
                // Longitude and latitude become text through String.valueOf before posting.
                EventBusUtils.postGridName(list.get(position).getGridName(), list.get(position).getId(), String.valueOf(list.get(position).getLng()), String.valueOf(list.get(position).getLat()));
                spUtils.commit();
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.2);
        // Fixed at 70% of screen width and 20% of screen height, for example 756 x 384 on a 1080 x
        // 1920 screen.
        getDialog().getWindow().setLayout(width, height);
    }

    private void GetFirstGrid(String companyId, String parentId) {
        NetWork.newInstance().GetFirstGrid(companyId, parentId, new Callback<GetFirstGridBean>() {
            @Override
            public void onResponse(Call<GetFirstGridBean> call, Response<GetFirstGridBean> response) {
                // A different code with a body toasts the server message. A null body, or empty
                // content, leaves the rows unchanged.
                if (response.code() == 200 && response.body() != null) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        list = response.body().getContent();
                        // Re-read on each response, so it reflects the most recent pick from any
                        // parent.
                        selectId = spUtils.getString("SELECT_PARENT_ID");
                        setPosition(selectId);
                        gridNameAdapter.refresh(response.body().getContent());
                    }
                } else if (response.body() != null) {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<GetFirstGridBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Checks each row. The last row whose id equals the given id stays selected. A null or empty
     * id selects nothing.
     */
    private void setPosition(String id) {
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(id, list.get(i).getId())) {
                    gridNameAdapter.setSelectPosition(i);
                }
            }
        }
    }
}
