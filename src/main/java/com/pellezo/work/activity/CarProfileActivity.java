/*
 * Shows one vehicle's profile screen: it reads a car id from the launching intent, loads the car's
 * details, its record counts and reminders, and its latest repair and maintenance records, then
 * lets the user open related screens or dial contacts. The four requests run strictly in sequence,
 * each success callback starting the next: details, then record counts, then repair records (type
 * "1"), then maintenance records (type "2"). Only the last one switches the loading layout to its
 * content. A failure at any step stops the chain and shows the error or empty state, whose retry
 * click restarts from the detail request. Phone numbers, the car number and the latest record ids
 * are stored in fields by the callbacks and read later by the click handler.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarDetailBean;
import com.pellezo.work.data.api.work.model.CarRecordBean;
import com.pellezo.work.data.api.work.model.ReairItemBean;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntegerUtil;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are injected by ButterKnife by resource id. The private strings below are filled as
 * responses arrive, so each stays null until its request has succeeded.
 */
public class CarProfileActivity extends BaseActivity {

    @BindView(R.id.change_car_tv)
    TextView changeCarTv;
    @BindView(R.id.car_fuel_tv)
    TextView carFuelTv;
    @BindView(R.id.car_road_tv)
    TextView carRoadTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.path_repaly_iv)
    ImageView pathRepalyIv;
    @BindView(R.id.video_repaly_ll)
    LinearLayout videoReplayLl;
    @BindView(R.id.car_type_iv)
    CircleImageView carTypeIv;
    @BindView(R.id.car_type_name_tv)
    TextView carTypeNameTv;
    @BindView(R.id.car_rename_tv)
    TextView carRenameTv;
    @BindView(R.id.driver_name_tv)
    TextView driverNameTv;
    @BindView(R.id.driver_phone_tv)
    TextView driverPhoneTv;
    @BindView(R.id.drive_rl)
    RelativeLayout driverRl;
    @BindView(R.id.driver_phone_fir_tv)
    TextView driverPhoneFirTv;
    @BindView(R.id.driver_name_fir_tv)
    TextView driverNameFirTv;
    @BindView(R.id.drive_fir_rl)
    RelativeLayout driverFirRl;
    @BindView(R.id.manage_name_tv)
    TextView manageNameTv;
    @BindView(R.id.manage_phone_tv)
    TextView managePhoneTv;
    @BindView(R.id.car_manage_rl)
    RelativeLayout carManageRl;
    @BindView(R.id.gps_time_tv)
    TextView gpsTimeTv;
    @BindView(R.id.location_info_tv)
    TextView locationInfoTv;
    @BindView(R.id.repain_ll)
    LinearLayout repairLl;
    @BindView(R.id.maintain_ll)
    LinearLayout maintainLl;
    @BindView(R.id.repair_factory_tv)
    TextView repairFactoryTv;
    @BindView(R.id.repair_time_tv)
    TextView repairTimeTv;
    @BindView(R.id.repair_people_tv)
    TextView repairPeopleTv;
    @BindView(R.id.repair_money_tv)
    TextView repairMoneyTv;
    @BindView(R.id.maintain_factory_tv)
    TextView maintainFactoryTv;
    @BindView(R.id.maintain_time_tv)
    TextView maintainTimeTv;
    @BindView(R.id.maintain_people_tv)
    TextView maintainPeopleTv;
    @BindView(R.id.maintain_money_tv)
    TextView maintainMoneyTv;
    @BindView(R.id.repair_count_tv)
    TextView repairCountTv;
    @BindView(R.id.break_rule_ll)
    LinearLayout breakRuleLl;
    @BindView(R.id.refuse_count_tv)
    TextView refuseCountTv;
    @BindView(R.id.break_rule_count_tv)
    TextView breakRuleCountTv;
    @BindView(R.id.safe_count_tv)
    TextView safeCountTv;
    @BindView(R.id.repair_record_ll)
    LinearLayout repairRecordLl;
    @BindView(R.id.maintain_record_ll)
    LinearLayout maintainRecordLl;
    @BindView(R.id.refuse_record_ll)
    LinearLayout refuseRecordLl;
    @BindView(R.id.safe_record_ll)
    LinearLayout safeRecordLl;
    @BindView(R.id.fuel_record_ll)
    LinearLayout fuelRecordLl;
    @BindView(R.id.fuel_scheduling_ll)
    LinearLayout fuelSchedulingLl;
    /**
     * Reminder rows for insurance, maintenance and violations. getCarInfo decides their
     * visibility, and the remove buttons in OnClick hide them for the rest of this screen's life
     * unless getCarInfo runs again.
     */
    @BindView(R.id.insurance_end_time_rl)
    RelativeLayout insuranceEndTimeRl;
    @BindView(R.id.insurance_end_time_tv)
    TextView insuranceEndTimeTv;
    @BindView(R.id.maintain_end_time_rl)
    RelativeLayout maintainEndTimeRl;
    @BindView(R.id.maintain_end_time_tv)
    TextView maintainEndTimeTv;
    @BindView(R.id.violation_end_time_rl)
    RelativeLayout violationEndTimeRl;
    @BindView(R.id.violation_end_time_tv)
    TextView violationEndTimeTv;

    /**
     * Id of the car shown, read from the CAR_ID extra in create. Every request and every
     * navigation intent uses it.
     */
    private String carId;
    /**
     * Driver phone numbers: phone1 belongs to the first driver row and phone2 to the second. Each
     * is set only when the matching driver name is non-empty.
     */
    private String phone1;
    private String phone2;
    /**
     * Set only when a manager name is present; dialled from the manage_phone_iv button.
     */
    private String managePhone;
    /**
     * Car number from the detail response. It is also used as the toolbar title and handed to the
     * fuel scheduling screen.
     */
    private String carNo;
    /**
     * Ids of the first record returned by the repair (type "1") and maintenance (type "2") list
     * requests. They are passed to MaintainInfoActivity when the matching summary row is tapped.
     */
    private String maintainId;
    private String repairId;

    /**
     * Builds the launch intent. The id goes under the CAR_ID key that create reads back, so both
     * sides must use the same key string.
     */
    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(CarProfileActivity.class);
        intent.putExtra("CAR_ID", id);
        return intent;
    }

    /**
     * Hooks read by BaseActivity; this screen answers false to both the EventBus and the
     * translucent-bar question.
     */
    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        // The status bar is configured here, before the layout id is returned: light status bar
        // text on the app's main colour, with the Flyme-specific call setting white text on that
        // OS family.
        immersionBar = ImmersionBar.with(CarProfileActivity.this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_car_profile;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Cleared so that no placeholder title shows until the detail response supplies the car
        // number.
        toolbarTitle.setText("");
        carId = getIntent().getStringExtra("CAR_ID");
        // The loading state is shown before the first request. Both the error retry and the empty
        // retry restart the whole chain from the detail call with the same id, because the later
        // requests only run after the earlier ones succeed.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
            loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingLayout.showLoading();
                    getCarDetail(carId);
                }
            }).setOnEmptyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingLayout.showLoading();
                    getCarDetail(carId);
                }
            });
        }
        getCarDetail(carId);
    }

    /**
     * 获取车辆详情
     *
     * @param carId
     */
    private void getCarDetail(String carId) {
        // Success needs a non-null body, HTTP 200, a true result flag and business code "0". A
        // body that fails the flag or code check shows the empty state with the server message. A
        // missing body or any other HTTP code shows the error state.
        NetWork.newInstance().getCarDetails(carId, new Callback<CarDetailBean>() {
            @Override
            public void onResponse(Call<CarDetailBean> call, Response<CarDetailBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Fields and views are filled only on full success. The loading layout
                        // stays in its loading state, because the content is shown only at the end
                        // of getCarMaintainList.
                        CarDetailBean.ContentBean bean = response.body().getContent();
                        if (toolbarTitle != null)
                            toolbarTitle.setText(bean.getCarNo());
                        carNo = bean.getCarNo();
                        // A missing first driver removes its row entirely (GONE). The second
                        // driver and manager rows below are made INVISIBLE instead, which keeps
                        // their space in the layout.
                        boolean empty = TextUtils.isEmpty(bean.getDriverUserName1());
                        if (!empty) {
                            phone1 = bean.getDriverUserPhone1();
                            if (driverNameTv != null)
                                driverNameTv.setText(bean.getDriverUserName1());
                            if (driverPhoneTv != null)
                                driverPhoneTv.setText(bean.getDriverUserPhone1());
                        } else {
                            if (driverRl != null)
                                driverRl.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(bean.getDriverUserName2())) {
                            phone2 = bean.getDriverUserPhone2();
                            if (driverNameFirTv != null)
                                driverNameFirTv.setText(bean.getDriverUserName2());
                            if (driverPhoneFirTv != null)
                                driverPhoneFirTv.setText(bean.getDriverUserPhone2());
                        } else {
                            if (driverFirRl != null)
                                driverFirRl.setVisibility(View.INVISIBLE);
                        }
                        if (!TextUtils.isEmpty(bean.getManagerName())) {
                            managePhone = bean.getManagerPhone();
                            if (manageNameTv != null)
                                manageNameTv.setText(bean.getManagerName());
                            if (managePhoneTv != null)
                                managePhoneTv.setText(bean.getManagerPhone());
                        } else {
                            if (carManageRl != null)
                                carManageRl.setVisibility(View.INVISIBLE);
                        }
                        if (gpsTimeTv != null) {
                            // An empty GPS time and the fixed placeholder timestamp compared below
                            // both display as having no GPS time.
                            if (!TextUtils.isEmpty(bean.getGpsTime())) {
                                // The text is rebuilt from the first ten characters, a space, and
                                // everything from index 11 on, which replaces the character at
                                // index 10 with a space. For example, a 19-character value such as
                                // YYYY-MM-DDThh:mm:ss becomes YYYY-MM-DD hh:mm:ss, still 19
                                // characters long. The value must be at least 11 characters long
                                // for these substrings.
                                if (TextUtils.equals("1900-01-01 00:00:00", bean.getGpsTime().substring(0, 10) + " " + bean.getGpsTime().substring(11, bean.getGpsTime().length()))) {
                                    gpsTimeTv.setText("无GPS时间");
                                } else {
                                    gpsTimeTv.setText(bean.getGpsTime().substring(0, 10) + " " + bean.getGpsTime().substring(11, bean.getGpsTime().length()));
                                }
                            } else {
                                gpsTimeTv.setText("无GPS时间");
                            }
                        }
                        // The 地理位置 (location) prefix is kept in both branches; an empty address
                        // shows the fixed no-location text instead.
                        if (locationInfoTv != null)
                            locationInfoTv.setText(TextUtils.isEmpty(bean.getLastGpsAddress()) ? "地理位置:暂无地理位置信息" : "地理位置:" + bean.getLastGpsAddress());
                        ImageUtils.loadImage(bean.getCarPng(), carTypeIv);
                        if (changeCarTv != null) {
                            // States 0 to 3 map to normal use, rotating car, long-term repair and
                            // idle. Any other value leaves the previous text in place.
                            switch (bean.getCarState()) {
                                case 0:
                                    changeCarTv.setText("正常使用");
                                    break;
                                case 1:
                                    changeCarTv.setText("轮换车辆");
                                    break;
                                case 2:
                                    changeCarTv.setText("长期维修");
                                    break;
                                case 3:
                                    changeCarTv.setText("空闲中");
                                    break;
                            }
                        }
                        if (carTypeNameTv != null)
                            carTypeNameTv.setText(bean.getCarTypeName3());
                        if (carRenameTv != null) {
                            carRenameTv.setText(TextUtils.isEmpty(bean.getCarAlias()) ? "" : bean.getCarAlias());
                        }
                        // Day mileage and day oil are shown with their units appended. Oil is
                        // rounded to two decimals, so 3.456 shows as 3.46L, and String.format uses
                        // the device's default locale for the decimal separator.
                        if (carRoadTv != null)
                            carRoadTv.setText(bean.getDayMileage() + "km");
                        if (carFuelTv != null)
                            carFuelTv.setText(String.format("%.2f", bean.getDayOil()) + "L");
                        // A non-empty date string is wrapped as 总里程(date); an empty one shows 未录入
                        // (not entered) instead.
                        if (dateTv != null) {
                            if (!TextUtils.isEmpty(bean.getDateStr())) {
                                dateTv.setText("总里程" + "(" + bean.getDateStr() + ")");
                            } else {
                                dateTv.setText("未录入");
                            }
                        }
                        // The video replay entry is shown only when the car has a camera code.
                        if (videoReplayLl != null)
                            videoReplayLl.setVisibility(!TextUtils.isEmpty(bean.getCameraCode()) ? View.VISIBLE : View.GONE);
                        // Starts the next request in the chain only after every detail view has
                        // been filled.
                        getCarInfo(carId);
                    } else {
                        if (loadingLayout != null)
                            loadingLayout.showEmpty();
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (loadingLayout != null)
                        loadingLayout.showError();
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarDetailBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
                if (loadingLayout != null)
                    loadingLayout.showError();
            }
        });
    }

    /**
     * Second request in the chain. It loads record counts and the three reminder banners, then
     * starts the repair list request, using the same success and failure tests as getCarDetail.
     */
    private void getCarInfo(String carId) {
        NetWork.newInstance().getCarRecord(carId, new Callback<CarRecordBean>() {
            @Override
            public void onResponse(Call<CarRecordBean> call, Response<CarRecordBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        CarRecordBean.ContentBean bean = response.body().getContent();
                        // A null content still lets the chain continue, leaving the counts and
                        // banners as laid out.
                        if (bean != null) {
                            // Each count is shown with 条 (items) appended, so a count of 3 becomes
                            // 3条.
                            if (repairCountTv != null)
                                repairCountTv.setText(bean.getRepairCount() + "条");
                            if (refuseCountTv != null)
                                refuseCountTv.setText(bean.getWeiZhangCount() + "条");
                            if (safeCountTv != null)
                                safeCountTv.setText(bean.getAnQuanCount() + "条");
                            if (breakRuleCountTv != null)
                                breakRuleCountTv.setText(bean.getWeiguiCount() + "条");

                            // The banner text is set even when the day value is empty; visibility
                            // changes only for a non-empty value. Fewer than 60 days shows the
                            // banner: 59 shows it and 60 hides it.
                            if (insuranceEndTimeTv != null)
                                insuranceEndTimeTv.setText("车险到期提醒：该车险还有" + bean.getInsuranceDays() + "天到期，请尽快处理");
                            if (!TextUtils.isEmpty(bean.getInsuranceDays()) && insuranceEndTimeRl != null) {
                                insuranceEndTimeRl.setVisibility(IntegerUtil.parseInt(bean.getInsuranceDays()) >= 60 ? View.GONE : View.VISIBLE);
                            }

                            // The maintenance reminder uses repairDays with the same 60-day
                            // threshold and the same empty-value rule.
                            if (maintainEndTimeTv != null)
                                maintainEndTimeTv.setText("保养到期提醒：车辆保养有" + bean.getRepairDays() + "天到期，请尽快处理");
                            if (!TextUtils.isEmpty(bean.getRepairDays()) && maintainEndTimeRl != null) {
                                maintainEndTimeRl.setVisibility(IntegerUtil.parseInt(bean.getRepairDays()) >= 60 ? View.GONE : View.VISIBLE);
                            }

                            if (violationEndTimeTv != null)
                                violationEndTimeTv.setText("车辆违章提醒：您的车辆有" + bean.getWeiZhangCount() + "条违章，请尽快处理");
                            // The violation banner depends on the count rather than on days: zero
                            // hides it and any other count shows it.
                            if (violationEndTimeRl != null)
                                violationEndTimeRl.setVisibility((bean.getWeiZhangCount() == 0) ? View.GONE : View.VISIBLE);
                        }
                        // Repair records are requested first with record type "1"; the maintenance
                        // request follows from that request's callback.
                        getCarRepairList(carId, "1");
                    } else {
                        if (loadingLayout != null)
                            loadingLayout.showEmpty();
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (loadingLayout != null)
                        loadingLayout.showError();
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarRecordBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
                if (loadingLayout != null)
                    loadingLayout.showError();
            }
        });
    }

    /**
     * 获取车辆维修保养信息
     */
    private void getCarRepairList(String carId, String recordType) {
        // Requests the list for the given record type with the two numeric arguments 1 and 1. Only
        // the first record of the first content entry is used.
        NetWork.newInstance().getCarRepairList(carId, recordType, 1, 1, new Callback<ReairItemBean>() {
            @Override
            public void onResponse(Call<ReairItemBean> call, Response<ReairItemBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // When there is no content, or the first entry's record list is empty, the
                        // summary row for this record type is hidden. A GONE row cannot be tapped,
                        // so its record id is never needed.
                        if (ListUtil.isEmpty(response.body().getContent()) || ListUtil.isEmpty(response.body().getContent().get(0).getRecodeList())) {
                            if (TextUtils.equals("1", recordType) && repairLl != null) {
                                repairLl.setVisibility(View.GONE);
                            } else if (maintainLl != null) {
                                maintainLl.setVisibility(View.GONE);
                            }
                        } else {
                            // The first record's id is kept for the click handler, so the detail
                            // screen opens that same record.
                            if (TextUtils.equals("1", recordType)) {
                                repairId = response.body().getContent().get(0).getRecodeList().get(0).getId();
                            } else {
                                maintainId = response.body().getContent().get(0).getRecodeList().get(0).getId();
                            }
                            // Record type "1" fills the repair summary views and "2" fills the
                            // maintenance ones; any other value fills nothing. The manager name
                            // falls back to 负责人：无 (no person in charge) when empty, and the cost
                            // gets 元 appended.
                            switch (recordType) {
                                case "1":
                                    if (repairFactoryTv != null)
                                        repairFactoryTv.setText(response.body().getContent().get(0).getRecodeList().get(0).getCarRepairCompanyName());
                                    if (repairTimeTv != null)
                                        repairTimeTv.setText(response.body().getContent().get(0).getRecodeList().get(0).getRepairTime());
                                    if (repairPeopleTv != null)
                                        repairPeopleTv.setText(TextUtils.isEmpty(response.body().getContent().get(0).getRecodeList().get(0).getManagerName()) ? "负责人：无" : response.body().getContent().get(0).getRecodeList().get(0).getManagerName());
                                    if (repairMoneyTv != null)
                                        repairMoneyTv.setText(response.body().getContent().get(0).getRecodeList().get(0).getCostMoney() + "元");
                                    break;
                                case "2":
                                    if (maintainFactoryTv != null)
                                        maintainFactoryTv.setText(response.body().getContent().get(0).getRecodeList().get(0).getCarRepairCompanyName());
                                    if (maintainTimeTv != null)
                                        maintainTimeTv.setText(response.body().getContent().get(0).getRecodeList().get(0).getRepairTime());
                                    if (maintainPeopleTv != null)
                                        maintainPeopleTv.setText(TextUtils.isEmpty(response.body().getContent().get(0).getRecodeList().get(0).getManagerName()) ? "负责人：无" : response.body().getContent().get(0).getRecodeList().get(0).getManagerName());
                                    if (maintainMoneyTv != null)
                                        maintainMoneyTv.setText(response.body().getContent().get(0).getRecodeList().get(0).getCostMoney() + "元");
                                    break;
                            }
                        }
                        // Continues the chain with maintenance records (type "2") whether or not
                        // any repair records were found.
                        getCarMaintainList(carId, "2");
                    } else {
                        if (loadingLayout != null)
                            loadingLayout.showEmpty();
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (loadingLayout != null)
                        loadingLayout.showError();
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<ReairItemBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
                if (loadingLayout != null)
                    loadingLayout.showError();
            }
        });
    }

    /**
     * 获取车辆维修保养信息
     */
    private void getCarMaintainList(String carId, String recordType) {
        // Last request in the chain. It handles the given type the same way as getCarRepairList
        // but ends by switching the loading layout to its content instead of starting another
        // request.
        NetWork.newInstance().getCarRepairList(carId, recordType, 1, 1, new Callback<ReairItemBean>() {
            @Override
            public void onResponse(Call<ReairItemBean> call, Response<ReairItemBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (ListUtil.isEmpty(response.body().getContent()) || ListUtil.isEmpty(response.body().getContent().get(0).getRecodeList())) {
                            if (TextUtils.equals("1", recordType) && repairLl != null) {
                                repairLl.setVisibility(View.GONE);
                            } else if (maintainLl != null) {
                                maintainLl.setVisibility(View.GONE);
                            }
                        } else {
                            if (TextUtils.equals("1", recordType)) {
                                repairId = response.body().getContent().get(0).getRecodeList().get(0).getId();
                            } else {
                                maintainId = response.body().getContent().get(0).getRecodeList().get(0).getId();
                            }
                            switch (recordType) {
                                case "1":
                                    if (repairFactoryTv != null)
                                        repairFactoryTv.setText(response.body().getContent().get(0).getRecodeList().get(0).getCarRepairCompanyName());
                                    if (repairTimeTv != null)
                                        repairTimeTv.setText(response.body().getContent().get(0).getRecodeList().get(0).getRepairTime());
                                    if (repairPeopleTv != null)
                                        repairPeopleTv.setText(TextUtils.isEmpty(response.body().getContent().get(0).getRecodeList().get(0).getManagerName()) ? "负责人：无" : response.body().getContent().get(0).getRecodeList().get(0).getManagerName());
                                    if (repairMoneyTv != null)
                                        repairMoneyTv.setText(response.body().getContent().get(0).getRecodeList().get(0).getCostMoney() + "元");
                                    break;
                                case "2":
                                    if (maintainFactoryTv != null)
                                        maintainFactoryTv.setText(response.body().getContent().get(0).getRecodeList().get(0).getCarRepairCompanyName());
                                    if (maintainTimeTv != null)
                                        maintainTimeTv.setText(response.body().getContent().get(0).getRecodeList().get(0).getRepairTime());
                                    if (maintainPeopleTv != null)
                                        maintainPeopleTv.setText(TextUtils.isEmpty(response.body().getContent().get(0).getRecodeList().get(0).getManagerName()) ? "负责人：无" : response.body().getContent().get(0).getRecodeList().get(0).getManagerName());
                                    if (maintainMoneyTv != null)
                                        maintainMoneyTv.setText(response.body().getContent().get(0).getRecodeList().get(0).getCostMoney() + "元");
                                    break;
                            }
                        }

                        // Reached only after all four requests have succeeded, which is when the
                        // whole profile becomes visible.
                        if (loadingLayout != null)
                            loadingLayout.showContent();
                    } else {
                        if (loadingLayout != null)
                            loadingLayout.showEmpty();
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (loadingLayout != null)
                        loadingLayout.showError();
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<ReairItemBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
                if (loadingLayout != null)
                    loadingLayout.showError();
            }
        });
    }

    /**
     * One handler serves every tappable view listed in the annotation. The view id picks the
     * target screen or dial action, and each case reads the car id and the fields filled by the
     * callbacks.
     */
    @OnClick({R.id.toolbar_back, R.id.fuel_card_rl, R.id.path_repaly_ll,
            R.id.video_repaly_ll, R.id.repain_ll, R.id.maintain_ll, R.id.break_rule_ll, R.id.driver_phone1_iv,
            R.id.driver_phone_iv, R.id.repair_record_ll, R.id.maintain_record_ll,
            R.id.refuse_record_ll, R.id.safe_record_ll, R.id.fuel_record_ll, R.id.fuel_scheduling_ll, R.id.manage_phone_iv,
            R.id.remove_insurance_noti, R.id.remove_maintain_noti, R.id.remove_violation_noti})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.fuel_card_rl: //车辆基本信息
                IntentUtil.startActivity(view, CarBasicInfoActivity.getIntent(carId));
                break;
            case R.id.path_repaly_ll: //轨迹回放
                // Track replay and video replay open the same web screen and are told apart by the
                // second argument: "2" for track and "1" for video.
                IntentUtil.startActivity(view, WebViewActivity.getIntent(carId, "2"));
                break;
            case R.id.video_repaly_ll: //视频回放
                IntentUtil.startActivity(view, WebViewActivity.getIntent(carId, "1"));
                break;
            case R.id.repain_ll: //维修信息
                // Repair and maintenance details both open MaintainInfoActivity with the stored
                // record id and type 1 or 2.
                IntentUtil.startActivity(view, MaintainInfoActivity.getIntent(carId, repairId, 1));
                break;
            case R.id.maintain_ll: //保养信息
                IntentUtil.startActivity(view, MaintainInfoActivity.getIntent(carId, maintainId, 2));
                break;
            case R.id.break_rule_ll: //违规信息
                IntentUtil.startActivity(view, BreakRegulationActivity.getIntent(carId));
                break;
            case R.id.driver_phone1_iv:  //拨打司机电话
                // driver_phone1_iv dials the second driver, driver_phone_iv the first.
                diallPhone(phone2);
                break;
            case R.id.driver_phone_iv:
                diallPhone(phone1);
                break;
            case R.id.repair_record_ll:  //维修记录
                // The record list screen takes the type first and the car id second, the reverse
                // of MaintainInfoActivity's argument order.
                IntentUtil.startActivity(view, RepairAndMaintainListActivity.getIntent("1", carId));
                break;
            case R.id.maintain_record_ll: //保养记录
                IntentUtil.startActivity(view, RepairAndMaintainListActivity.getIntent("2", carId));
                break;
            case R.id.refuse_record_ll: //违章记录
                IntentUtil.startActivity(view, BreakRuleActivity.getIntent(carId));
                break;
            case R.id.safe_record_ll:  //安全记录
                IntentUtil.startActivity(view, SafeRecordActivity.getIntent(carId));
                break;
            case R.id.fuel_record_ll: //添油记录
                IntentUtil.startActivity(view, FuelRecordActivity.getIntent(carId));
                break;
            case R.id.fuel_scheduling_ll: //油卡调度
                // Fuel scheduling also needs the car number, which stays null until the detail
                // response arrives.
                IntentUtil.startActivity(view, FuelSchedulingActivity.getIntent(carId, carNo));
                break;
            case R.id.manage_phone_iv: //拨打车辆管理电话
                diallPhone(managePhone);
                break;
            case R.id.remove_insurance_noti: //删除到期车险提醒
                // Dismissing a reminder only hides its row and sends nothing to the server, so the
                // next getCarInfo run shows the reminder again if it is still due.
                insuranceEndTimeRl.setVisibility(View.GONE);
                break;
            case R.id.remove_maintain_noti: //删除到期保养提醒
                maintainEndTimeRl.setVisibility(View.GONE);
                break;
            case R.id.remove_violation_noti: //删除违章提醒
                violationEndTimeRl.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the system dialer with the number filled in rather than placing the call, so the user
     * confirms it; ACTION_DIAL needs no call permission.
     */
    public void diallPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);   //系统拨打电话界面
        Uri data = Uri.parse("tel:" + phone);    // 拨号号码
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // NetWork.deleteCall is given the names of the three NetWork request methods this screen
        // calls: getCarRepairList, getCarRecord and getCarDetails.
        NetWork.newInstance().deleteCall("getCarRepairList");
        NetWork.newInstance().deleteCall("getCarRecord");
        NetWork.newInstance().deleteCall("getCarDetails");
    }
}
