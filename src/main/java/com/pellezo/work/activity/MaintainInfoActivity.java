/*
 * Shows one repair or maintenance record for a car and closes when the toolbar back button is
 * tapped. A caller builds the launch Intent with getIntent; create reads the car id, record id and
 * record type back from it and passes the type to initView. initView sets the title and labels for
 * that type and starts the single network request, getMaintainceInfo. Its callback fills the text
 * views, the picture grid and the item list. The item list is shared with
 * MaintainInfoProgramAdapter, which create attaches to the RecyclerView.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.adapter.MaintainInfoProgramAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.MaintanceInfoBean;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;
import com.pellezo.work.view.NinthGridLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaintainInfoActivity extends BaseActivity {


    /**
     * These views are assigned by MaintainInfoActivity_ViewBinding, which looks each one up by the
     * id in its annotation, so an id must exist in activity_maintain_info with a matching view
     * type.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.maintenance_unfold_tv)
    TextView maintenanceUnfoldTv;
    @BindView(R.id.maintenance_unfold_iv)
    ImageView maintenanceUnfoldIv;
    @BindView(R.id.maintenance_unfold_ll)
    LinearLayout maintenanceUnfoldLl;
    @BindView(R.id.maintenance_car_type_iv)
    CircleImageView maintenanceCarTypeIv;
    @BindView(R.id.maintenance_car_type_name_tv)
    TextView maintenanceCarTypeNameTv;
    @BindView(R.id.maintenance_car_info_ll)
    LinearLayout maintenanceCarInfoLl;
    @BindView(R.id.maintenance_car_no_tv)
    TextView maintenanceCarNoTv;
    @BindView(R.id.maintenance_use_iv)
    ImageView maintenanceUseIv;
    @BindView(R.id.maintenance_car_driver_info_tv)
    TextView maintenanceCarDriverInfoTv;
    @BindView(R.id.maintenance_car_maintain_money_tv)
    TextView maintenanceCarMaintainMoneyTv;
    @BindView(R.id.maintenance_car_run_mileage_tv)
    TextView maintenanceCarRunMileageTv;
    @BindView(R.id.maintenance_repair_factory_name_tv)
    TextView maintenanceRepairFactoryNameTv;
    @BindView(R.id.maintenance_car_repair_time_tv)
    TextView maintenanceCarRepairTimeTv;
    @BindView(R.id.maintenance_repair_finish_time_tv)
    TextView maintenanceRepairFinishTimeTv;
    @BindView(R.id.maintenance_repair_is_finish_tv)
    TextView maintenanceRepairIsFinishTv;
    @BindView(R.id.maintenance_car_detail_ll)
    LinearLayout maintenanceCarDetailLl;
    @BindView(R.id.maintenance_repair_program_rv)
    RecyclerView maintenanceRepairProgramRv;
    @BindView(R.id.maintenance_repair_sum_money_tv)
    TextView maintenanceRepairSumMoneyTv;
    @BindView(R.id.maintenance_check_info_reason_tv)
    TextView maintenanceCheckInfoReasonTv;
    @BindView(R.id.maintenance_nine_grid_layout)
    NinthGridLayout maintenanceNineGridLayout;
    @BindView(R.id.maintenance_factory_info_tv)
    TextView maintenanceFactoryInfoTv;
    @BindView(R.id.maintenance_time_tv)
    TextView maintenanceTimeTv;
    @BindView(R.id.maintenance_end_time_tv)
    TextView maintenanceEndTimeTv;
    @BindView(R.id.maintenance_state_tv)
    TextView maintenanceStateTv;
    @BindView(R.id.maintenance_program_tv)
    TextView maintenanceProgramTv;
    @BindView(R.id.maintain_reason_tv)
    TextView maintainReasonTv;
    @BindView(R.id.maintenance_image_info_tv)
    TextView maintenanceImageInfoTv;
    @BindView(R.id.maintenance_info_tv)
    TextView maintenanceInfoTv;
    private String carId;
    private String repairId;
    /**
     * Record type: 1 shows repair wording and 2 shows maintenance wording; any other value leaves
     * the screen unlabelled and sends no request.
     */
    private int type;

    /**
     * Starts empty so the adapter has a list before data arrives; the response handler replaces it
     * with the server's detail list when that list is not empty.
     */
    private List<MaintanceInfoBean.ContentBean.DetailListBean> list = new ArrayList<>();

    private MaintainInfoProgramAdapter maintainInfoProgramAdapter;


    @Override
    protected int getContentView() {
        return R.layout.activity_maintain_info;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Builds the launch Intent under the same three extra keys that create reads. For example
     * getIntent("c1", "r9", 2) opens the maintenance view for record r9 of car c1. This static
     * method takes arguments, so it sits beside Activity.getIntent() and does not replace it.
     */
    public static Intent getIntent(String carId, String repairId, int type) {
        Intent intent = IntentUtil.getIntent(MaintainInfoActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("INFO_TYPE", type);
        intent.putExtra("REPAIR_ID", repairId);
        return intent;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        carId = getIntent().getStringExtra("CAR_ID");
        repairId = getIntent().getStringExtra("REPAIR_ID");
        // Falls back to 1, the repair view, when the Intent carries no type.
        type = getIntent().getIntExtra("INFO_TYPE", 1);


        // The request starts here, before the adapter exists. The response handler calls
        // maintainInfoProgramAdapter, so this order depends on the response arriving after create
        // has finished.
        initView(type);
        maintainInfoProgramAdapter = new MaintainInfoProgramAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        maintenanceRepairProgramRv.setLayoutManager(linearLayoutManager);
        maintenanceRepairProgramRv.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_horizontal_oil_divider));
        maintenanceRepairProgramRv.setAdapter(maintainInfoProgramAdapter);



    }

    /**
     * Case 1 keeps the repair labels from the layout and changes only the title. Case 2 swaps the
     * title and section labels to maintenance wording. Both cases then load the record, passing
     * the type as a string, for example 2 becomes "2".
     */
    private void initView(int type) {
        switch (type) {
            case 1:
                toolbarTitle.setText("维修详情");

                getMaintainceInfo(carId, repairId, type + "");
                break;
            case 2:

                toolbarTitle.setText("保养详情");
                maintenanceInfoTv.setText("保养信息");

                maintenanceFactoryInfoTv.setText("保养厂商");
                maintenanceTimeTv.setText("保养时间");
                maintenanceEndTimeTv.setText("完成时间");
                maintenanceStateTv.setText("保养单状态");
                maintenanceProgramTv.setText("保养项目");
                maintainReasonTv.setText("保养原因");
                maintenanceImageInfoTv.setText("保养图片");


                getMaintainceInfo(carId, repairId, type + "");

                break;

        }
    }


    /**
     * Only the toolbar back button is bound to this handler, and it closes the screen.
     */
    @OnClick({R.id.toolbar_back})
    public void OnClick(View mView) {
        switch (mView.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * The type is a string here, so the switch below compares against "1" and "2" rather than the
     * int cases in initView.
     */
    private void getMaintainceInfo(String carId, String repairId, String type) {
        NetWork.newInstance().getMaintainceInfo(carId, repairId, type, new Callback<MaintanceInfoBean>() {
            @Override
            public void onResponse(Call<MaintanceInfoBean> call, Response<MaintanceInfoBean> response) {
                // A response counts as a success only when there is a body, the HTTP status is
                // 200, isResult is true and the body code is "0". A body that fails the last two
                // checks shows the server's message; a missing body or other status shows a
                // network error.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() &&
                            TextUtils.equals("0", response.body().getCode())) {
                        List<String> picList = new ArrayList<>();
                        MaintanceInfoBean.ContentBean bean = response.body().getContent();
                        //详情界面
                        //车辆信息

                        ImageUtils.loadImage(bean.getCarPng(), maintenanceCarTypeIv);
                        maintenanceCarTypeNameTv.setText(bean.getCarTypeName());//车辆类型名称
                        maintenanceCarNoTv.setText(bean.getCarNo());//车牌号

                        // Cost and mileage come as strings and are shown with two decimals, so
                        // "12.5" becomes "12.50元" and "3000" becomes "3000.00KM".
                        maintenanceCarMaintainMoneyTv.setText(String.format("%.2f", Double.valueOf(bean.getCostMoney())) + "元");//费用
                        maintenanceCarRunMileageTv.setText(String.format("%.2f", Double.valueOf(bean.getMileage())) + "KM");//行驶里程

                        maintenanceRepairFactoryNameTv.setText(bean.getCarRepairCompanyName());//维修厂商
                        maintenanceCarRepairTimeTv.setText(bean.getRepairStarTime());//维修时间
                        maintenanceRepairFinishTimeTv.setText(bean.getRepairEndTime());//完成时间
                        maintenanceRepairIsFinishTv.setText(bean.getState());//维修单状态
                        maintenanceCheckInfoReasonTv.setText(bean.getRepairReason());//维修原因

                        // The pictures label notes when there are no images, using repair wording
                        // for "1" and maintenance wording for "2".
                        switch (type) {
                            case "1":
                                maintenanceImageInfoTv.setText(ListUtil.isEmpty(bean.getPngList()) ?
                                        "维修图片（暂无图片）" : "维修图片");
                                break;
                            case "2":
                                maintenanceImageInfoTv.setText(ListUtil.isEmpty(bean.getPngList()) ?
                                        "保养图片（暂无图片）" : "保养图片");
                                break;
                        }

                        // Collects only the URL of each picture entry; when the list is empty
                        // picList stays empty.
                        if (!ListUtil.isEmpty(bean.getPngList())) {
                            for (int i = 0; i < response.body().getContent().getPngList().size(); i++) {
                                picList.add(response.body().getContent().getPngList().get(i).getUrl());
                            }
                        }
                        // Called even with an empty list, so the grid is always given this
                        // response's pictures.
                        maintenanceNineGridLayout.setUrlList(picList);//图片


                        maintenanceRepairSumMoneyTv.setText("总计：" + String.format("%.2f", Double.valueOf(bean.getCostMoney())) + "元");//总计费用

                        // When the detail list is empty or missing, the adapter keeps the items it
                        // already has.
                        if (!ListUtil.isEmpty(response.body().getContent().getDetailList())) {
                            list = response.body().getContent().getDetailList();
                            maintainInfoProgramAdapter.setNewData(list);
                        }


                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<MaintanceInfoBean> call, Throwable t) {
                // A failed call, such as no connection, shows the same network error toast as a
                // bad status.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
