/*
 * Fetches a repair application by the "ID" extra through GetCarRepairAppletInfo, copies its values
 * into the form in onSuccess, and lets the user change them through presenter pickers before
 * submitting with requestAddOrderInfo. Chosen ids travel as view tags rather than fields: the
 * repair company and project manager ids sit on their TextViews, and the repair type is tagged "a"
 * for repair or "b" for maintenance. The two cost child views report their own subtotals through
 * listener callbacks, and each callback combines that subtotal with the other view's price to fill
 * the total. On commitSuccess the screen posts REOAIR_ORDER_REFRESH and closes.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.contracts.RepairOrderRegDetContract;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.event.EvenetType;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.models.ProjectPersonModel;
import com.pellezo.work.models.RepairCompanyModel;
import com.pellezo.work.presenters.RepairOrderRegDetPresenter;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.TimerUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.ChangeFitView;
import com.pellezo.work.view.NOMoveGridview;
import com.pellezo.work.view.RepairProjectView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Repair order filled from a repair application (extra "ID"): the form starts with the
 * application's values and is submitted as the order for that application.
 */
public class RepairOrderRegDetActivity extends BaseActivity implements RepairOrderRegDetContract.View,
        RepairProjectView.OnTotalCostListener, ChangeFitView.OnTotalCostListener {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.car_number_tv)
    TextView carNumberTv;
    @BindView(R.id.car_mile_et)
    EditText carMileEt;
    @BindView(R.id.repair_project_view)
    RepairProjectView repairProjectView;
    @BindView(R.id.change_fitting_view)
    ChangeFitView changeFittingView;
    @BindView(R.id.total_cost_value)
    TextView totalCostValue;
    @BindView(R.id.repair_factory_value)
    TextView repairFactoryValue;
    @BindView(R.id.repair_type_value)
    TextView repairTypeValue;
    @BindView(R.id.start_time_value)
    TextView startTimeValue;
    @BindView(R.id.finish_time_value)
    TextView finishTimeValue;
    @BindView(R.id.project_person_value)
    TextView projectPersonValue;
    @BindView(R.id.last_care_km_li)
    LinearLayout lastCareKmLi;
    @BindView(R.id.last_care_km_editor_value)
    EditText lastCareKmEditorValue;
    @BindView(R.id.last_care_time_value)
    TextView lastCareTimeValue;
    @BindView(R.id.upload_wx)
    NOMoveGridview uploadWx;
    @BindView(R.id.upload_gz)
    NOMoveGridview uploadGz;
    @BindView(R.id.remark_value)
    EditText remarkValue;
    private RepairOrderRegDetPresenter presenter;
    /**
     * Stays null until onSuccess receives data; submit refuses to send while it is null, and the
     * click handler then falls back to the stored company id.
     */
    private AndroidcarRepairOrderDetModel.ContentBean content;
    /**
     * The application id, reused as the last argument of requestAddOrderInfo to tie the order to
     * its application.
     */
    private String id;

    @Override
    protected int getContentView() {
        return R.layout.activity_repair_order_reg_det;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        topTitle.setText("维修订单登记");
        id = getIntent().getStringExtra("ID");
        presenter = new RepairOrderRegDetPresenter(this);
        // Both listeners are registered before any rows are loaded, so every subtotal the views
        // report lands in totalCostValue.
        repairProjectView.setListener(this);
        changeFittingView.setListener(this);
        // Both photo grids are set up before the fetch, ahead of the initWxDatas and initGzDatas
        // calls in onSuccess.
        presenter.initWxPhotor(this, uploadWx);
        presenter.initGzPhotor(this, uploadGz);
        presenter.GetCarRepairAppletInfo(this, id);
    }

    @Override
    public void onSuccess(AndroidcarRepairOrderDetModel.ContentBean data) {
        // A null result leaves the form blank and content null, so a later submit reports that no
        // application was received.
        if (data == null) return;
        content = data;
        carNumberTv.setText(data.getAssetName());
        // A null mileage shows an empty field rather than the text "null".
        carMileEt.setText(data.getMileage() == null ? "" : data.getMileage() + "");
        repairFactoryValue.setText(data.getRepairCompanyName());
        // The tag holds the company id that submit reads; the visible text is only the name.
        repairFactoryValue.setTag(data.getRepairCompanyId());
        projectPersonValue.setText(data.getManagerName());
        projectPersonValue.setTag(data.getManagerId());
        startTimeValue.setText(TimerUtils.dealDateToStr(data.getBeginTime()));
        finishTimeValue.setText(TimerUtils.dealDateToStr(data.getEndTime()));
        Integer repairType = data.getRepairType();
        // For example, type 2 tags "b", shows maintenance and reveals the last-care row, while
        // type 1 tags "a" and hides that row. A null or other value leaves the tag unset, so
        // submit asks the user to choose a type.
        if (repairType != null && (repairType == 1 || repairType == 2)) {
            repairTypeValue.setTag(repairType == 1 ? "a" : "b");
            repairTypeValue.setText(repairType == 1 ? "维修" : "保养");
            lastCareKmLi.setVisibility(repairType == 2 ? View.VISIBLE : View.GONE);
        }
        lastCareKmEditorValue.setText(data.getLastKeepMileage() + "");
        lastCareTimeValue.setText(TimerUtils.dealDateToStr(data.getLastKeepTime()));
        remarkValue.setText(data.getRemark());
        // Null lists are skipped; nothing guards against empty ones.
        if (data.getProjectList() != null) repairProjectView.initDatas(this, data.getProjectList());
        if (data.getPartList() != null) changeFittingView.initDatas(this, data.getPartList());
        if (data.getWeixiuImgList() != null) presenter.initWxDatas(this, data.getWeixiuImgList());
        if (data.getGuzhangImgList() != null) presenter.initGzDatas(this, data.getGuzhangImgList());
    }

    @OnClick({R.id.top_back_image, R.id.repair_type_ll, R.id.start_time_ll, R.id.finish_time_ll, R.id.project_person_ll,
            R.id.repair_factory_ll, R.id.last_care_time_ll, R.id.repair_submit_tv})
    public void onViewClicked(View view) {
        // Worked out on every click: the application's company once content is loaded, otherwise
        // "COMPANY_ID" from SpUtils.
        String companyId = content == null ? new SpUtils(this).getString("COMPANY_ID") : content.getCompanyId();
        switch (view.getId()) {
            case R.id.top_back_image:
                finish();
                break;
            case R.id.repair_type_ll:
                // The presenter gets the views themselves and writes the chosen type and the row's
                // visibility into them.
                presenter.getRepairType(this, repairTypeValue, lastCareKmLi);
                break;
            case R.id.repair_factory_ll:
                // The company list comes back through onSuccessRepairCompany, which opens the
                // picker.
                presenter.getRepairCompany(this, companyId);
                break;
            case R.id.project_person_ll:
                presenter.getManagerProjectPerson(this, projectPersonValue, companyId);
                break;
            case R.id.start_time_ll:
                presenter.selectStartTime(this, startTimeValue);
                break;
            case R.id.finish_time_ll:
                presenter.selectFinishTime(this, finishTimeValue);
                break;
            case R.id.last_care_time_ll:
                presenter.selectKeepTime(this, lastCareTimeValue);
                break;
            case R.id.repair_submit_tv:
                submit(companyId);
                break;
        }
    }

    /**
     * The checks run in order and only the first failing one is shown; for example, with mileage
     * filled but no factory and no times, only the factory message appears. The type tag "a" is
     * sent as "1", and any other tag as "2".
     */
    private void submit(String companyId) {
        String mile = carMileEt.getText().toString();
        // The tags are read as Strings; an untagged view gives null, which TextUtils.isEmpty
        // treats as empty.
        String factoryId = (String) repairFactoryValue.getTag();
        String type = (String) repairTypeValue.getTag();
        String startTime = startTimeValue.getText().toString();
        String finishTime = finishTimeValue.getText().toString();
        String managerId = (String) projectPersonValue.getTag();
        if (content == null) {
            onError("未获取到维修申请");
        } else if (TextUtils.isEmpty(mile)) {
            onError("请输入行车里程");
        } else if (TextUtils.isEmpty(factoryId)) {
            onError("请选择维修厂商");
        } else if (TextUtils.isEmpty(type)) {
            onError("请选择维保类型");
        } else if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(finishTime)) {
            onError("请选择预计开始和结束时间");
        } else if (!TimerUtils.isDate2Bigger(startTime, finishTime)) {
            onError("预计完成时间要大于预计开始时间");
        } else if (TextUtils.isEmpty(managerId)) {
            onError("请选择项目负责人");
        } else {
            // Argument order follows the AddOrderInfo fields: assetTypeId, repairJsonData,
            // partsJsonData, carNo, mileage, beginTime, endTime, companyid, type, content, factorId,
            // piclist, cost, lastKeepMileage, lastKeepTime, lastMileage, managerId, userId, id.
            presenter.requestAddOrderInfo(this, content.getAssetTypeId(), repairProjectView.getRepairJsonData(),
                    changeFittingView.getPartsJsonData(), carNumberTv.getText().toString(), mile, startTime, finishTime,
                    companyId, "a".equals(type) ? "1" : "2", remarkValue.getText().toString(), factoryId,
                    presenter.getPicJson(this), totalCostValue.getText().toString(),
                    lastCareKmEditorValue.getText().toString(), lastCareTimeValue.getText().toString(),
                    content.getLastMileage(), managerId, new SpUtils(this).getString("U_ID"), id);
        }
    }

    @Override
    public void showLoding(String contentTest) {
        showLoading(contentTest);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showLongToast(error);
    }

    @Override
    public void onSuccessRepairCompany(List<RepairCompanyModel.ContentBean> repairCompanyModels) {
        // Hands the list and the target view to the presenter's picker, which fills in the chosen
        // factory.
        presenter.selectRepairFactory(this, repairCompanyModels, repairFactoryValue);
    }

    @Override
    public void onSuccessManagerProjectPerson(List<ProjectPersonModel.ContentBean> managerProjectPersons) {
        // Works the same way for the project manager, writing into projectPersonValue.
        presenter.selectManagerProjectPerson(this, managerProjectPersons, projectPersonValue);
    }

    @Override
    public void uploadImage(UploadImageBean uploadImageBeans, ImageModel model, int isGz) {
    }

    @Override
    public void commitSuccess() {
        // Posted before finish so the order list reloads while this screen closes.
        EventBus.getDefault().post(new EvenetType(EvenetType.REOAIR_ORDER_REFRESH));
        finish();
    }

    @Override
    public void onRepairTotalCostListener(double totalCost) {
        // Each cost view reports only its own subtotal, so the parts view's current price is
        // combined with it here to show the whole order.
        totalCostValue.setText(totalCost + changeFittingView.getPrice() + "");
    }

    @Override
    public void onChangeTotalCostListener(double totalCost) {
        // The same total, combined from the other side with the repair view's current price.
        totalCostValue.setText(totalCost + repairProjectView.getPrice() + "");
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity's own teardown runs.
        presenter.detach();
        super.onDestroy();
    }
}
