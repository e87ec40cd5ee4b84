/*
 * Registers a repair or maintenance order for one of the user's cars. On startup the screen builds
 * the presenter, wires both cost views to this activity and requests the user's car list. The
 * presenter then answers through onCarListByUser, then onCarInfo, which fill the car header and
 * the two mileage baselines. Pickers write each choice into a view's text and tag, and the
 * activity reads those tags back as shared state. Submit checks every field in turn and passes the
 * values to requestAddOrderInfo.
 */
package com.pellezo.work.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.contracts.RepairRegisterContract;
import com.pellezo.work.data.api.work.model.CarInfoBean;
import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.models.ProjectPersonModel;
import com.pellezo.work.models.RepairCompanyModel;
import com.pellezo.work.presenters.RepairRegisterPresenter;
import com.pellezo.work.utils.DoubleUtil;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.TimerUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.ChangeFitView;
import com.pellezo.work.view.NOMoveGridview;
import com.pellezo.work.view.RepairProjectView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Implements the contract's View callbacks plus one total-cost listener from each of the two cost
 * views. Many bound views carry data in their tags (ids, mileage baselines, the car list), so
 * their setTag calls must stay in step with the getTag casts elsewhere.
 */
public class RepairRegisterActivity extends BaseActivity implements RepairRegisterContract.View, RepairProjectView.OnTotalCostListener, ChangeFitView.OnTotalCostListener {

    @BindView(R.id.top_title)
    TextView topTitle;
    /**
     * Log tag taken from the runtime class's simple name; commitSuccess logs under it.
     */
    private String TAG = this.getClass().getSimpleName();
    @BindView(R.id.car_type_iv)
    CircleImageView carTypeIv;
    @BindView(R.id.car_number_tv)
    TextView carNumberTv;
    @BindView(R.id.car_type_name_tv)
    TextView carTypeNameTv;
    @BindView(R.id.change_car_ll)
    LinearLayout changeCarll;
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
    @BindView(R.id.project_person_title)
    TextView projectPersonTitle;
    @BindView(R.id.project_person_value)
    TextView projectPersonValue;
    @BindView(R.id.last_mile_tv)
    TextView lastMileTv;
    @BindView(R.id.upload_wx)
    NOMoveGridview uploadWx;
    @BindView(R.id.upload_gz)
    NOMoveGridview uploadGz;
    @BindView(R.id.repair_submit_tv)
    TextView repairSubmitTv;
    @BindView(R.id.remark_value)
    EditText remarkValue;
    @BindView(R.id.last_mile)
    TextView lastMile_;
    @BindView(R.id.last_care_km_editor_value)
    EditText lastCareKmEditorValue;
    @BindView(R.id.last_care_time_value)
    TextView lastCareTimeValue;
    @BindView(R.id.last_care_km_li)
    LinearLayout lastCareKmLi;
    private RepairRegisterPresenter presenter;
    /**
     * The two mileage baselines from the last onCarInfo. Both stay null until car info arrives,
     * and selectRepairtType switches lastMileTv between them.
     */
    private String MaintainMileage, RepairMileage;
    /**
     * Created lazily by initSpUtils, so the puts and the commit that follows them act on the same
     * instance.
     */
    private SpUtils spUtils;

    @Override
    protected int getContentView() {
        // The status bar is styled before the layout id goes back to the base class, so this runs
        // ahead of view binding.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).statusBarColor(R.color.app_main_real_color).init();
        return R.layout.act_repair_register;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Bound views are used here, so binding has already happened. The cost listeners are
        // attached before any user edit so that both totals feed
        // onChange/onRepairTotalCostListener.
        topTitle.setText("维修登记");
        presenter = new RepairRegisterPresenter(this);
        repairProjectView.setListener(this);
        changeFittingView.setListener(this);
        presenter.initWxPhotor(this, uploadWx);
        presenter.initGzPhotor(this, uploadGz);
        // COMPANY_ID is parked on projectPersonTitle's tag. The factory lookup, the project-person
        // lookup and the submitted comId all read it back from there.
        String eid = initSpUtils(this).getString("COMPANY_ID");
        projectPersonTitle.setTag(eid);
        String u_id = initSpUtils(this).getString("U_ID");
        // Passing false loads and fills in the current car without opening the car picker.
        presenter.requestCarListByUser(this, u_id, changeCarll, false);
    }

    /**
     * The context argument is ignored; the instance is always built from this activity.
     */
    private SpUtils initSpUtils(Context context) {
        if (spUtils == null) {
            spUtils = new SpUtils(this);
        }
        return spUtils;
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
    public void showLoding(String s) {
        showLoading(s);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void onError(String message) {
        ToastUtil.showLongToast(message);
    }

    @Override
    public void uploadImage(UploadImageBean data, ImageModel imageModel, int listSize) {

    }

    @OnClick({R.id.top_back_image, R.id.repair_type_ll, R.id.start_time_ll, R.id.finish_time_ll, R.id.project_person_ll, R.id.repair_submit_tv, R.id.change_car_ll, R.id.repair_factory_ll, R.id.last_care_time_ll, R.id.record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_car_ll:
                // The car list is read from the change-car view's tag through an unchecked cast.
                // When it is null or empty, the fetch below passes true, so onCarListByUser opens
                // the picker once the list arrives.
                List<CarListBean.ContentBean> beanList = (List<CarListBean.ContentBean>) changeCarll.getTag();
                if (beanList != null && beanList.size() != 0) {
                    presenter.showChangeCar(this, changeCarll);
                } else {
                    // no car list loaded yet: fetch it and show the picker afterwards
                    String u_id = initSpUtils(this).getString("U_ID");
                 presenter.requestCarListByUser(this, u_id, changeCarll, true);
                }
                break;
            case R.id.top_back_image:
                finish();
                break;
            case R.id.repair_type_ll:
                if (presenter != null) {
                    // The presenter gets both the type view and the last-care mileage row. The
                    // type tag it sets ("a" or "b") later drives both selectRepairtType and the
                    // submit checks.
                    presenter.getRepairType(this, repairTypeValue, lastCareKmLi);
                }
                break;
            case R.id.repair_factory_ll:
                if (presenter != null) {
                    String eid = (String) projectPersonTitle.getTag();
                    presenter.getRepairCompany(this, eid);
                }
                break;
            case R.id.start_time_ll:
                if (presenter != null) {
                    presenter.selectStartTime(this, startTimeValue);
                }
                break;
            case R.id.last_care_time_ll:
                if (presenter != null) {
                    presenter.selectKeepTime(this, lastCareTimeValue);
                }
                break;
            case R.id.finish_time_ll:
                if (presenter != null) {
                    presenter.selectFinishTime(this, finishTimeValue);
                }
                break;
            case R.id.project_person_ll:
                if (presenter != null) {
                    String companyId = (String) projectPersonTitle.getTag();
                    presenter.getManagerProjectPerson(this, projectPersonValue, companyId);
                }
                break;
            case R.id.repair_submit_tv:
                // Each check below toasts through onError and returns on the first failure, so
                // their order decides which message the user sees.
                String progmile = carMileEt.getText().toString();
                if (TextUtils.isEmpty(progmile)) {
                    onError("请输入行车里程");
                    return;
                }

                // Baseline set by onCarInfo or selectRepairtType. Worked case: tag "1200" with
                // input "1200" is rejected because 1200 >= 1200, while "1250" passes.
                String lastMile = (String) lastMileTv.getTag();//上次加油里程
                double currentMile = DoubleUtil.parseDouble(progmile);
                double lastmile = DoubleUtil.parseDouble(lastMile);
                if (lastmile >= currentMile) {
                    onError("当前里程数必须大于上次里程数");
                    return;
                }
                String factoryValue = repairFactoryValue.getText().toString();
                String factoryId = (String) repairFactoryValue.getTag();
                if (TextUtils.isEmpty(factoryValue) || TextUtils.isEmpty(factoryId)) {
                    onError("请选择维修厂商");
                    return;
                }
                String type = (String) repairTypeValue.getTag();
                // wtype is worked out before the type is checked. A null tag leaves "2", but the
                // empty-type check just below returns before wtype is used.
                String wtype = "2";//维护
                if ("a".equals(type)) {
                    wtype = "1";
                }
                String typeValue = repairTypeValue.getText().toString();
                if (TextUtils.isEmpty(typeValue) || TextUtils.isEmpty(type)) {
                    onError("请选择维保类型");
                    return;
                }
                String startTime = startTimeValue.getText().toString();
                if (TextUtils.isEmpty(startTime)) {
                    onError("请选择预计开始时间");
                    return;
                }
                String finishTime = finishTimeValue.getText().toString();
                if (TextUtils.isEmpty(finishTime)) {
                    onError("请选择预计结束时间");
                    return;
                }
                // Both values are read for every type and sent with the order. They are checked
                // only for type "b". The mileage field starts out holding MaintainMileage from
                // onCarInfo.
                String lastKeepMileage = lastCareKmEditorValue.getText().toString();
                String lastCareTime = lastCareTimeValue.getText().toString();
                // Type "a" checks only start against finish. Type "b" also needs the last-care
                // mileage and time, and the start must come after the last care time. Any other
                // tag skips every date check.
                if ("a".equals(type)) {
                    //维修
                    boolean date2Bigger = TimerUtils.isDate2Bigger(startTime, finishTime);
                    if (!date2Bigger) {
                        onError("预计完成时间要大于预计开始时间");
                        return;
                    }
                } else if ("b".equals(type)) {
                    if (TextUtils.isEmpty(lastKeepMileage)) {
                        onError("请选择上一次保养里程");
                        return;
                    }
                    if (TextUtils.isEmpty(lastCareTime)) {
                        onError("请选择上一次保养时间");
                        return;
                    }

                    boolean date2Bigger = TimerUtils.isDate2Bigger(startTime, finishTime);
                    if (!date2Bigger) {
                        onError("预计完成时间要大于预计开始时间");
                        return;
                    }
                    boolean date2Bigger_mil = TimerUtils.isDate2Bigger(lastCareTime, startTime);
                    if (!date2Bigger_mil) {
                        onError("预计开始时间要大于上次保养时间");
                        return;
                    }
                }
                String comId = (String) projectPersonTitle.getTag();
                String projectValue = projectPersonValue.getText().toString();
                String managerId = (String) projectPersonValue.getTag();
                if (TextUtils.isEmpty(projectValue) || TextUtils.isEmpty(managerId)) {
                    onError("请选择项目负责人");
                    return;
                }
                // The two JSON strings come from the cost views. totalCost is the text that the
                // listeners at the end of the class write, for example "150.5".
                String repairJsonData = repairProjectView.getRepairJsonData();
                String partsJsonData = changeFittingView.getPartsJsonData();
                String totalCost = totalCostValue.getText().toString();
                String remark = remarkValue.getText().toString();
                String imgString = presenter.getPicJson(this);

                String carNumber_ = carNumberTv.getText().toString();
                String userId = new SpUtils(this).getString("U_ID");
                // comId is the COMPANY_ID cached on the title at startup, while factoryId is the
                // selected repair factory's id. Keep the argument order in step with the
                // presenter's parameters, since all of them are Strings.
                presenter.requestAddOrderInfo(
                        this,
                        "1",
                        repairJsonData,
                        partsJsonData,
                        carNumber_,
                        progmile,
                        startTime,
                        finishTime,
                        comId,
                        wtype,
                        remark,
                        factoryId,
                        imgString,
                        totalCost,
                        lastKeepMileage,
                        lastCareTime,
                        lastMile,
                        managerId, userId, (String) repairSubmitTv.getTag());

                break;

            case R.id.record:
                // Opens the record list screen; this screen stays on the back stack.
                startActivity(new Intent(this,RepairRegisterRecordActivity.class));
                break;
        }
    }

    @Override
    public void onSuccessRepairCompany(List<RepairCompanyModel.ContentBean> data) {
        // The presenter shows the company choices and writes the chosen one into
        // repairFactoryValue. Submit then needs both its text and its id tag.
        if (presenter != null) {
            presenter.selectRepairFactory(this, data, repairFactoryValue);
        }
    }

    @Override
    public void onSuccessManagerProjectPerson(List<ProjectPersonModel.ContentBean> projectPersonList) {
        // The chosen person goes into projectPersonValue, whose tag submit reads as managerId.
        if (presenter != null) {
            presenter.selectManagerProjectPerson(this, projectPersonList, projectPersonValue);
        }
    }

    @Override
    public void onSuccess(AndroidcarRepairOrderDetModel.ContentBean data) {
    }

    @Override
    public void commitSuccess() {
        Log.e(TAG, "提交成功");
        finish();
    }

    @Override
    public void onCarListByUser(CarListBean.ContentBean data, boolean showChange) {
        // Any exception is printed and swallowed, so a bad car entry leaves the header unchanged
        // and shows no error.
        try {
            if (data != null) {
                String u_car = data.getId();
                String plate = data.getCarNo();
                // Both keys are put before a single commit. The car info request then leads on to
                // onCarInfo.
                initSpUtils(this).putString("CAR_ID", u_car);
                initSpUtils(this).putString("PLATE_NUMBER", plate);
                initSpUtils(this).commit();
                presenter.requestCarInfo(this, u_car);
            }
            // This is checked apart from data, so the picker opens even when no current car came
            // back.
            if (showChange) {
                presenter.showChangeCar(this, changeCarll);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCarInfo(CarInfoBean.ContentBean data) {
        if (data != null) {
            try {
                // Appending "" turns a null picture path into the string "null" before it goes to
                // the loader.
                ImageUtils.loadImage(data.getCarPng() + "", carTypeIv);
                String carNumber = data.getCarNo();
                carNumberTv.setText(carNumber);
                carNumberTv.setTag(carNumber);
                String carName = data.getCarTypeName3();
                carTypeNameTv.setText(carName);
                carTypeNameTv.setTag(carName);
                MaintainMileage = data.getMaintainMileage();
                lastCareKmEditorValue.setText(MaintainMileage);
                lastMileTv.setText("上次加油里程:" + MaintainMileage);
                lastMileTv.setTag(MaintainMileage);
                // Both the mileage field and the last-mileage tag get the same value here, so
                // submitting without editing fails the strictly-greater check in the submit
                // branch unless the selected type swaps the baseline below. The user has to enter
                // a larger reading.
                carMileEt.setText(MaintainMileage);

                RepairMileage = data.getRepairMileage();
                lastMile_.setTag(RepairMileage);
                // Re-applies the chosen type's baseline for the newly loaded car. When no type is
                // chosen yet the tag is null, neither branch runs, and the MaintainMileage
                // baseline set above stays.
                selectRepairtType((String) repairTypeValue.getTag());
                // SELECT_CAR_ID is saved apart from the CAR_ID stored in onCarListByUser, and it
                // follows whichever car was last loaded.
                initSpUtils(this).putString("SELECT_CAR_ID", data.getId());
                initSpUtils(this).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onShowChangeCar(CarListBean.ContentBean bean) {
        // The header updates at once from the list entry. requestCarInfo then refreshes it through
        // onCarInfo, which also resets both mileage baselines.
        ImageUtils.loadImage(bean.getCarPng() + "", carTypeIv);
        String carNumber = bean.getCarNo();
        carNumberTv.setText(carNumber);
        carTypeNameTv.setText(bean.getCarType3Name());
        presenter.requestCarInfo(this, bean.getId());
    }

    @Override
    public void selectRepairtType(String data) {

        try {
            if ("a".equals(data)) {
                lastMileTv.setText("上次加油里程:" + RepairMileage);
                lastMileTv.setTag(RepairMileage);
            } else if ("b".equals(data)) {
                lastMileTv.setText("上次加油里程:" + MaintainMileage);
                lastMileTv.setTag(MaintainMileage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onChangeTotalCostListener(double totalCost) {
        double repairTotalCost = repairProjectView.getPrice();
        double sum = repairTotalCost + totalCost;
        totalCostValue.setText(sum + "");
        totalCostValue.setTag(sum);
    }

    @Override
    public void onRepairTotalCostListener(double totalCost) {
        double changeFittingTotalCost = changeFittingView.getPrice();
        double sum = changeFittingTotalCost + totalCost;
        totalCostValue.setText(sum + "");
        totalCostValue.setTag(sum);
    }


}
