/*
 * Lets a supervisor pick one work grid at one of five levels. The level and an administrative
 * division id arrive through the fragment arguments. onViewCreated reads the company and user ids
 * from shared preferences, attaches an adapter over an empty list and requests the grids. A click
 * marks the row selected, posts the grid name and id through the EventBusUtils method for that
 * level, and closes the dialog. getWorkAreas swaps in the server's list only when it is not empty.
 * onResume sizes the window to 70% by 20% of the screen.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.adapter.DirectorManageSelectGridAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetWorkAreaListWhenZhuGuanBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 主管->选择网格
 */
public class DirectorManageSelectGridDialog extends BaseDialog {

    @BindView(R.id.base_list_view)
    ListView baseListView;
    private DirectorManageSelectGridAdapter directorManageSelectGridAdapter;
    private String countryId;
    private String provinceId;
    private String cityId;
    private String userId;
    private String companyId;
    private SpUtils spUtils;
    /**
     * The level runs from 1 to 5. It decides both the request filter and which event a click
     * posts.
     */
    private int type;
    private String divisionId;
    private String townId;
    private String villageId;
    /**
     * This list is shared by the adapter's initial data, the click handler and setPosition, and is
     * replaced by the server's list once one arrives.
     */
    private List<GetWorkAreaListWhenZhuGuanBean.ContentBean.WorkAreaListBean> list;


    /**
     * "DIRECTOR_TYPE" and "DIRECTOR_ID" must match the keys read back in onViewCreated.
     */
    public static DirectorManageSelectGridDialog newInstance(int type, String divisionId) {

        Bundle args = new Bundle();
        DirectorManageSelectGridDialog fragment = new DirectorManageSelectGridDialog();
        args.putInt("DIRECTOR_TYPE", type);
        args.putString("DIRECTOR_ID", divisionId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        type = getArguments().getInt("DIRECTOR_TYPE");
        divisionId = getArguments().getString("DIRECTOR_ID");


        list = new ArrayList<>();
        directorManageSelectGridAdapter = new DirectorManageSelectGridAdapter(getActivity(), list);
        baseListView.setAdapter(directorManageSelectGridAdapter);
        // Level 1 queries with a null division id, and levels 2 to 5 pass divisionId. Any other
        // value sends no request and leaves the list empty.
        switch (type) {

            case 1://一级
                getWorkAreas(userId, companyId, null);
                break;
            case 2://二级
            case 3://三级
            case 4://四级
            case 5://五级
                getWorkAreas(userId, companyId, divisionId);//根据行政区划id获取当前用户归属的网格信息
                break;
        }
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is marked in the adapter before the event is posted.
                directorManageSelectGridAdapter.setSelectPosition(position);
                // Each level has its own post method so receivers can tell the levels apart. An
                // unknown type posts nothing but still commits and closes the dialog.
                switch (type) {

                    case 1:
                        EventBusUtils.postDirectorSelectFirist(list.get(position).getGridName(), list.get(position).getId());
                        break;
                    case 2:
                        EventBusUtils.postDirectorSelectSecond(list.get(position).getGridName(), list.get(position).getId());
                        break;
                    case 3:
                        EventBusUtils.postDirectorSelectThird(list.get(position).getGridName(), list.get(position).getId());
                        break;
                    case 4:
                        EventBusUtils.postDirectorSelectFour(list.get(position).getGridName(), list.get(position).getId());
                        break;
                    case 5:
                        EventBusUtils.postDirectorSelectFive(list.get(position).getGridName(), list.get(position).getId());
                        break;
                }
                // commit runs before the dismiss on every click, whatever the level.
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
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_location;
    }

    private void getWorkAreas(String userId, String companyId, String divisionId) {

        NetWork.newInstance().GetWorkAreaListWhenZhuGuan(userId, companyId, divisionId, new Callback<GetWorkAreaListWhenZhuGuanBean>() {
            @Override
            public void onResponse(Call<GetWorkAreaListWhenZhuGuanBean> call, Response<GetWorkAreaListWhenZhuGuanBean> response) {
                if (response.code() == 200 && response.body() != null) {

                    // When ListUtil reports the returned grid list empty, both the field and the
                    // adapter keep their previous contents and no message is shown.
                    if (!ListUtil.isEmpty(response.body().getContent().getWorkAreaList())) {
                        list = response.body().getContent().getWorkAreaList();
                        // The field and the adapter are given the same list, so click positions
                        // index the rows on screen.
                        directorManageSelectGridAdapter.refresh(response.body().getContent().getWorkAreaList());


                    }


                } else if (response.body() != null) {

                    // A non-200 reply that still has a body shows the server's message. No body
                    // gives the generic network error, as onFailure does.
                    ToastUtil.showShortToast(response.body().getMsg());

                } else {

                    ToastUtil.showShortToast("网络错误！");

                }


            }

            @Override
            public void onFailure(Call<GetWorkAreaListWhenZhuGuanBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });


    }

    /**
     * 当前选中的位置
     */
    private void setPosition(String id) {

        // An empty id selects nothing. Otherwise setSelectPosition is called for every row whose
        // id matches, in list order.
        if (!TextUtils.isEmpty(id)) {

            // The loop scans the list currently held by the field, which is still the empty
            // initial list before the response arrives.
            for (int i = 0; i < list.size(); i++) {

                if (TextUtils.equals(id, list.get(i).getId())) {
                    directorManageSelectGridAdapter.setSelectPosition(i);

                }
            }
        }
    }
}
