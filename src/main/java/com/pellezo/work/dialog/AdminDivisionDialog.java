/*
 * Shows one level of administrative divisions fetched from the server and lets the user pick one.
 * newInstance stores a level code and a parent id, and onViewCreated reads them together with the
 * user and company ids kept in preferences. It then calls the area or village request for that
 * level. A reply replaces the shared list, preselects the choice stored for that level, and
 * refreshes the adapter. A tap saves the row's id under the level's preference key, posts the
 * level's event and dismisses, so the next opening of that level can preselect it.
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
import com.pellezo.work.adapter.AdminDivisionAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetSysAreaBean;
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
 * 行政区划
 */
public class AdminDivisionDialog extends BaseDialog {

    /**
     * Assigned from the layout's base_list_view by AdminDivisionDialog_ViewBinding, which sets it
     * back to null on unbind.
     */
    @BindView(R.id.base_list_view)
    ListView baseListView;

    private SpUtils spUtils;
    /**
     * Read from the preference keys U_ID and COMPANY_ID in onViewCreated and sent with both kinds
     * of area request.
     */
    private String userId,companyId;
    /**
     * Rows currently shown. It starts empty and is replaced by the server's content list on a
     * non-empty reply, and the click listener indexes it by row position.
     */
    private List<GetSysAreaBean.ContentBean> list;
    private AdminDivisionAdapter adminDivisionAdapter;
    /**
     * Level code from DIVISION_TYPE: 1 to 5 go through GetSysArea and 6 through GetSysAreaVillage.
     * It also chooses the preference key and event on click; any other value sends no request.
     */
    private int type;
    private String divisionId;
    /**
     * Hold the stored selections read back in the response callbacks, used only for the preselect.
     */
    private String provinceId,cityId,countryId,townId,villageId,natureVillageId;

    /**
     * The arguments are set only here, so a dialog created another way has null arguments and
     * onViewCreated fails reading them. The id is the parent division, and it is ignored for type
     * 1.
     */
    public static AdminDivisionDialog newInstance(int type,String id) {
        Bundle args = new Bundle();
        AdminDivisionDialog fragment = new AdminDivisionDialog();
        args.putInt("DIVISION_TYPE", type);
        args.putString("DIVISION_ID",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_location;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        userId = spUtils.getString("U_ID");
        companyId=spUtils.getString("COMPANY_ID");
        type = getArguments().getInt("DIVISION_TYPE");
        divisionId=getArguments().getString("DIVISION_ID");
        list=new ArrayList<>();
        adminDivisionAdapter=new AdminDivisionAdapter(getActivity(),list);
        baseListView.setAdapter(adminDivisionAdapter);
        // Type 1 asks for the top level with a null parent; 2 to 5 ask for the children of
        // divisionId, e.g. type 3 with id X lists the areas whose parent is X.
        switch (type){
            case 1:
                GetSysArea(companyId,null);
                break;
            case 2:
                GetSysArea(companyId,divisionId);
                break;
            case 3:
                GetSysArea(companyId,divisionId);
                break;
            case 4:
                GetSysArea(companyId,divisionId);
                break;
            case 5:
                GetSysArea(companyId,divisionId);
                break;
            case 6:
                GetSysAreaVillage(divisionId);
                break;
        }

        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adminDivisionAdapter.setSelectPosition(position);
                // Each level stores the chosen id under its own key and posts its own event with
                // name, id, longitude, latitude and level, all turned into strings.
                switch (type){
                    case 1:
                        spUtils.putString("SELECT_PROVINCE_ID",list.get(position).getId());
                        EventBusUtils.postSelectProvince(list.get(position).getAreaName(),list.get(position).getId(),String.valueOf(list.get(position).getLng()),String.valueOf(list.get(position).getLat()),list.get(position).getAreaLevel()+"");
                        break;
                    case 2:
                        spUtils.putString("SELECT_CITY_ID",list.get(position).getId());
                        EventBusUtils.postSelectCity(list.get(position).getAreaName(),list.get(position).getId(),String.valueOf(list.get(position).getLng()),String.valueOf(list.get(position).getLat()),list.get(position).getAreaLevel()+"");
                        break;
                    case 3:
                        spUtils.putString("SELECT_COUNTRY_ID",list.get(position).getId());
                        EventBusUtils.postSelectCountry(list.get(position).getAreaName(),list.get(position).getId(),String.valueOf(list.get(position).getLng()),String.valueOf(list.get(position).getLat()),list.get(position).getAreaLevel()+"");
                        break;
                    case 4:
                        spUtils.putString("SELECT_TOWN_ID",list.get(position).getId());
                        EventBusUtils.postSelectTown(list.get(position).getAreaName(),list.get(position).getId(),String.valueOf(list.get(position).getLng()),String.valueOf(list.get(position).getLat()),list.get(position).getAreaLevel()+"");

                        break;
                    case 5:
                        spUtils.putString("SELECT_VILLAGE_ID",list.get(position).getId());
                        EventBusUtils.postSelectVillage(list.get(position).getAreaName(),list.get(position).getId(),String.valueOf(list.get(position).getLng()),String.valueOf(list.get(position).getLat()),list.get(position).getAreaLevel()+"");

                        break;
                    case 6:
                        spUtils.putString("SELECT_NATURE_VILLAGE_ID",list.get(position).getId());
                        EventBusUtils.postSelectNatureVillage(list.get(position).getAreaName(),list.get(position).getId(),String.valueOf(list.get(position).getLng()),String.valueOf(list.get(position).getLat()),list.get(position).getAreaLevel()+"");
                        break;
                }
                // Saves the key put above so that the response callbacks can read it back for the
                // preselect on the next opening.
                spUtils.commit();
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizes the window to 70% of the display width and 20% of its height, e.g. 1080x1920 gives
        // 756x384, and does so again on every resume.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

    /**
     * Requests the areas under pid for the given company. On a 200 reply with a non-empty content
     * list it swaps in that list, preselects the stored choice for this type and refreshes the
     * adapter.
     */
    private void GetSysArea(String companyId,String pid){
        NetWork.newInstance().GetSysArea(companyId, pid,userId, new Callback<GetSysAreaBean>() {
            @Override
            public void onResponse(Call<GetSysAreaBean> call, Response<GetSysAreaBean> response) {
                if (response.code()==200&&response.body()!=null){
                    // An empty or missing content list keeps the current rows and shows no
                    // message.
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        // The field is reassigned, so the click listener reads these rows, not the
                        // list the adapter was built with.
                        list = response.body().getContent();
                        switch (type){
                            case 1:
                                provinceId = spUtils.getString("SELECT_PROVINCE_ID");
                                setPosition(provinceId);
                                break;
                            case 2:
                                cityId = spUtils.getString("SELECT_CITY_ID");
                                setPosition(cityId);
                                break;
                            case 3:
                                countryId = spUtils.getString("SELECT_COUNTRY_ID");
                                setPosition(countryId);
                                break;
                            case 4:
                                townId = spUtils.getString("SELECT_TOWN_ID");
                                setPosition(townId);
                                break;
                            case 5:
                                villageId = spUtils.getString("SELECT_VILLAGE_ID");
                                setPosition(villageId);
                                break;
                        }
                        adminDivisionAdapter.refresh(response.body().getContent());
                    }
                }else if (response.body()!=null){
                    // Reached for a non-200 reply that still has a body; a null body with any
                    // status falls to the generic message below.
                    ToastUtil.showShortToast(response.body().getMsg());
                }else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<GetSysAreaBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Same flow as GetSysArea, but for level 6 through the village endpoint and with the companyId
     * field. It preselects only from SELECT_NATURE_VILLAGE_ID.
     */
    private void GetSysAreaVillage(String parentId){
        NetWork.newInstance().GetSysAreaVillage(companyId, parentId,userId, new Callback<GetSysAreaBean>() {
            @Override
            public void onResponse(Call<GetSysAreaBean> call, Response<GetSysAreaBean> response) {
                if (response.code()==200&&response.body()!=null){
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        list = response.body().getContent();
                        natureVillageId=spUtils.getString("SELECT_NATURE_VILLAGE_ID");
                        setPosition(natureVillageId);
                        adminDivisionAdapter.refresh(response.body().getContent());
                    }

                }else if (response.body()!=null){
                    ToastUtil.showShortToast(response.body().getMsg());
                }else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<GetSysAreaBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }


    /**
     * 默认选择
     */
    private void setPosition(String id){
        // A null or empty id selects nothing. Every entry is checked, so when ids repeat the last
        // match wins, e.g. ids [a, b, a] with id a selects 2.
        if (!TextUtils.isEmpty(id)){
            for (int i=0;i<list.size();i++){
                if (TextUtils.equals(id,list.get(i).getId())){
                    adminDivisionAdapter.setSelectPosition(i);
                }
            }
        }
    }

}
