/*
 * Shows a list of grid entries for the logged-in user and lets the user pick one at one of five
 * levels chosen by the type argument. newInstance puts the type and a division id into the
 * arguments. onViewCreated reads them, along with the company and user ids from SpUtils, starts
 * the request and wires item clicks. When rows arrive, the id saved earlier for that level is read
 * back from SpUtils and its row is highlighted before the adapter refreshes. A click saves the
 * chosen id under the level's key, posts the name and id through EventBusUtils, commits and closes
 * the dialog.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.adapter.DirectorSelectGridAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetGridInfoByUserIdBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectorSelectGridDialog extends BaseDialog {
    @BindView(R.id.base_list_view)
    ListView baseListView;
    /**
     * Holds the level, 1 to 5. It picks the request parameter, the SpUtils key and the event that
     * is posted. Any other value sends no request, so the list stays empty.
     */
    private int type;
    /**
     * Replaced by the response's content list in the callback. The click handler indexes it by
     * position, so it must hold the same rows the adapter shows.
     */
    private List<GetGridInfoByUserIdBean.ContentBean> list;
    private DirectorSelectGridAdapter directorSelectGridAdapter;
    private SpUtils spUtils;
    private String companyId;
    /**
     * provinceId through villageId each hold the id saved for one level, from 1 to 5. They are
     * filled only inside the response callback, just before the matching row is highlighted.
     */
    private String provinceId;
    private String userId;
    private String divisionId;
    private String cityId;
    private String countryId;
    private String townId;
    private String villageId;

    /**
     * type selects the level. id is sent with the request only for types 2 to 5; type 1 ignores
     * it.
     */
    public static DirectorSelectGridDialog newInstance(int type, String id) {
        Bundle bundle = new Bundle();
        DirectorSelectGridDialog dialog = new DirectorSelectGridDialog();
        bundle.putInt("DIRECTOR_TYPE", type);
        bundle.putString("DIRECTOR_ID", id);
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
        userId = spUtils.getString("U_ID");
        // The arguments exist only when the dialog comes from newInstance. Without them, these
        // reads throw a NullPointerException.
        type = getArguments().getInt("DIRECTOR_TYPE");
        divisionId = getArguments().getString("DIRECTOR_ID");
        list = new ArrayList<>();
        // The adapter starts empty. Rows appear only once refresh runs in the response callback.
        directorSelectGridAdapter = new DirectorSelectGridAdapter(getActivity(), list);
        baseListView.setAdapter(directorSelectGridAdapter);
        // Type 1 asks with a null division id. Types 2 to 5 pass the division id from the
        // arguments.
        switch (type) {
            case 1:
                GetGridInfoByUserId(userId, companyId, null);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                GetGridInfoByUserId(userId, companyId, divisionId);
                break;
        }
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped row in the adapter before the id is saved and the dialog
                // closes.
                directorSelectGridAdapter.setSelectPosition(position);
                switch (type) {
                    case 1:
                        // Each level writes its own key. When the same level opens again, the
                        // callback can find this id and restore the highlight.
                        spUtils.putString("SELECT_DIRECTOR_FIRIST_ID", list.get(position).getId());
                        EventBusUtils.postDirectorSelectFirist(list.get(position).getGridName(), list.get(position).getId());
                        break;
                    case 2:
                        spUtils.putString("SELECT_DIRECTOR_SECOND_ID", list.get(position).getId());
                        EventBusUtils.postDirectorSelectSecond(list.get(position).getGridName(), list.get(position).getId());
                        break;
                    case 3:
                        spUtils.putString("SELECT_DIRECTOR_THIRD_ID", list.get(position).getId());
                        EventBusUtils.postDirectorSelectThird(list.get(position).getGridName(), list.get(position).getId());
                        break;
                    case 4:
                        spUtils.putString("SELECT_DIRECTOR_FOUR_ID", list.get(position).getId());
                        EventBusUtils.postDirectorSelectFour(list.get(position).getGridName(), list.get(position).getId());
                        break;
                    case 5:
                        spUtils.putString("SELECT_DIRECTOR_FIVE_ID", list.get(position).getId());
                        EventBusUtils.postDirectorSelectFive(list.get(position).getGridName(), list.get(position).getId());
                        break;
                }
                // A single commit after the switch persists whichever id the branch wrote.
                spUtils.commit();
                // Closes the dialog even if the host has already saved its instance state, where a
                // plain dismiss could fail.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizes come from the system display metrics, meaning the whole screen. On a 1080 x 1920
        // screen the window becomes 756 x 384 pixels (1080 × 0.7 and 1920 × 0.2, truncated to
        // int).
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

    /**
     * Parameters arrive as user, company, division, but NetWork.GetGridInfoByUserId takes them as
     * user, division, company. Keep that order if either signature changes.
     */
    private void GetGridInfoByUserId(String userId, String companyId, String divisionId) {
        NetWork.newInstance().GetGridInfoByUserId(userId, divisionId, companyId, new Callback<GetGridInfoByUserIdBean>() {
            @Override
            public void onResponse(Call<GetGridInfoByUserIdBean> call, Response<GetGridInfoByUserIdBean> response) {
                // Only a 200 with a body and a non-empty content list changes the rows. A
                // different code with a body shows the server's message. A null body, or empty
                // content, leaves the list as it was and shows nothing.
                if (response.code() == 200 && response.body() != null) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        // The saved id is read on every response, so it reflects the most recent
                        // click on that level.
                        list = response.body().getContent();
                        switch (type) {
                            case 1:
                                provinceId = spUtils.getString("SELECT_DIRECTOR_FIRIST_ID");
                                setPosition(provinceId);
                                break;
                            case 2:
                                cityId = spUtils.getString("SELECT_DIRECTOR_SECOND_ID");
                                setPosition(cityId);
                                break;
                            case 3:
                                countryId = spUtils.getString("SELECT_DIRECTOR_THIRD_ID");
                                setPosition(countryId);
                                break;
                            case 4:
                                townId = spUtils.getString("SELECT_DIRECTOR_FOUR_ID");
                                setPosition(townId);
                                break;
                            case 5:
                                villageId = spUtils.getString("SELECT_DIRECTOR_FIVE_ID");
                                setPosition(villageId);
                                break;
                        }
                        directorSelectGridAdapter.refresh(response.body().getContent());

                    }
                } else if (response.body() != null) {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<GetGridInfoByUserIdBean> call, Throwable t) {
                // On a transport failure only a toast appears, and the list keeps whatever rows it
                // already had.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Compares every row's id with TextUtils.equals. If the id appears more than once, the last
     * match wins because each match calls setSelectPosition again. A null or empty id skips the
     * scan, so nothing is highlighted.
     */
    private void setPosition(String id) {
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(id, list.get(i).getId())) {
                    directorSelectGridAdapter.setSelectPosition(i);
                }
            }
        }
    }
}
