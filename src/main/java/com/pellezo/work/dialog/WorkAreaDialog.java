/*
 * Lets the user pick a work grid at one of five levels. newInstance stores the level and the
 * parent division id, and onViewCreated loads the matching grids for the stored company and user.
 * A tap posts the picked grid's name and id as that level's event, then closes the dialog. The
 * list field is shared by the request callback and the click handler, and it is replaced rather
 * than appended to when grids arrive.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.adapter.WorkAreaAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetGridInfoBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkAreaDialog extends BaseDialog {
    @BindView(R.id.base_list_view)
    ListView baseListView;
    private int type;
    private SpUtils spUtils;
    private String userId;
    private String companyId;
    private String provinceId;
    private String cityId;
    private String countryId;
    private String townId;
    private String villageId;
    private String divisionId;
    private WorkAreaAdapter workAreaAdapter;
    private List<GetGridInfoBean.ContentBean> list;

    /**
     * type is expected to be 1 to 5; divisionId is the parent whose children are listed, and level
     * 1 ignores it.
     */
    public static WorkAreaDialog newInstance(int type, String divisionId) {
        final Bundle bundle = new Bundle();
        WorkAreaDialog fragment = new WorkAreaDialog();
        bundle.putInt("DIVISION_TYPE", type);
        bundle.putString("DIVISION_ID", divisionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());


        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        type = getArguments().getInt("DIVISION_TYPE");
        divisionId = getArguments().getString("DIVISION_ID");

        list = new ArrayList<>();
        workAreaAdapter = new WorkAreaAdapter(getActivity(), list);
        baseListView.setAdapter(workAreaAdapter);

        // Level 1 asks for top-level grids with an empty parent id, while levels 2 to 5 pass
        // divisionId as the parent. Any other type sends no request, so the list stays empty.
        switch (type) {
            case 1:
                GetGridInfo(companyId, "");
                break;
            case 2:
                GetGridInfo(companyId, divisionId);
                break;
            case 3:
                GetGridInfo(companyId, divisionId);
                break;
            case 4:
                GetGridInfo(companyId, divisionId);
                break;
            case 5:
                GetGridInfo(companyId, divisionId);
                break;
        }
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list, which the callback set to the same content the adapter
                // shows, so the posted name and id match the tapped row.
                switch (type) {
                    case 1:
                        EventBusUtils.postSelectFirist(list.get(position).getGridName(), list.get(position).getId());
                        break;
                    case 2:
                        EventBusUtils.postSelectSecond(list.get(position).getGridName(), list.get(position).getId());
                        break;
                    case 3:
                        EventBusUtils.postSelectThird(list.get(position).getGridName(), list.get(position).getId());
                        break;
                    case 4:
                        EventBusUtils.postSelectFour(list.get(position).getGridName(), list.get(position).getId());
                        break;
                    case 5:
                        EventBusUtils.postSelectFive(list.get(position).getGridName(), list.get(position).getId());
                        break;
                }
                // Commits any pending preference edits before the dialog closes.
                spUtils.commit();
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is 70% of the screen width by 20% of the screen height, the same as
        // ToiletTypeDialog.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.70);
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.20);
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_location;
    }

    /**
     * Results replace the list only when the status is 200, a body is present and its content is
     * non-empty. Empty content leaves the list as it was and shows no message.
     */
    private void GetGridInfo(String companyId, String parentId) {
        NetWork.newInstance().GetGridInfo(companyId, parentId, userId, new Callback<GetGridInfoBean>() {
            @Override
            public void onResponse(Call<GetGridInfoBean> call, Response<GetGridInfoBean> response) {
                if (response.code() == 200 && response.body()!=null) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        list = response.body().getContent();
                        workAreaAdapter.refresh(response.body().getContent());
                    }
                } else {
                    // Shows the server message when a body exists, and otherwise a fixed
                    // network-error text.
                    ToastUtil.showShortToast(response.body() != null ? response.body().getMsg() : "网络错误！");
                }
            }

            @Override
            public void onFailure(Call<GetGridInfoBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

}
