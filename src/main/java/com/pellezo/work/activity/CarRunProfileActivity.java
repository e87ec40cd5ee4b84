/*
 * Shows one vehicle's profile and its run statistics for a time window: today, this week or this
 * month, chosen by the type passed in the launch intent. create reads the car id and window type,
 * sets the title, puts the loading layout into its loading state and calls getCarDetail. Only when
 * that detail request succeeds does it fill the header views and call getCarRecordInfo, which
 * fills the statistics and is the only path that switches the layout to its content state. The
 * detail response also stores the phone numbers and car number in fields, which the click handler
 * later uses to dial or to open the per-metric list screens. Error and empty retries always
 * restart the whole chain from the detail request.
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
import com.pellezo.work.data.api.work.model.CarRunRecordBean;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 今日车辆 和本周本月共通页面
 * 车辆类型  今日车辆 1 本周车辆 2 本月车辆 3
 */
public class CarRunProfileActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R.id.run_car_type_cv)
    CircleImageView runCarTypeCv;
    @BindView(R.id.run_car_type_tv)
    TextView runCarTypeTv;
    @BindView(R.id.car_rename_tv)
    TextView carReNameTv;
    @BindView(R.id.driver_name_tv)
    TextView driverNameTv;
    @BindView(R.id.driver_phone_tv)
    TextView driverPhoneTv;
    @BindView(R.id.driver_phone_iv)
    ImageView driverPhoneIv;
    @BindView(R.id.drive_rl)
    RelativeLayout driveRl;
    @BindView(R.id.driver_name_fir_tv)
    TextView driverNameFirTv;
    @BindView(R.id.driver_phone_fir_tv)
    TextView driverPhoneFirTv;
    @BindView(R.id.driver_phone1_iv)
    ImageView driverPhone1Iv;
    @BindView(R.id.driver_line)
    View driverLine;
    @BindView(R.id.run_car_state_tv)
    TextView runCarStateTv;
    @BindView(R.id.gps_time_tv)
    TextView gpsTimeTv;
    @BindView(R.id.location_info_tv)
    TextView locationInfoTv;
    @BindView(R.id.manage_name_tv)
    TextView manageNameTv;
    @BindView(R.id.manage_phone_tv)
    TextView managePhoneTv;
    @BindView(R.id.manage_phone_iv)
    ImageView managePhoneIv;
    @BindView(R.id.path_repaly_iv)
    ImageView pathRepalyIv;
    @BindView(R.id.path_repaly_tv)
    TextView pathRepalyTv;
    @BindView(R.id.car_mileage_tv)
    TextView carMileageTv;
    @BindView(R.id.car_mileage_ll)
    LinearLayout carMileageLl;
    @BindView(R.id.use_fuel_tv)
    TextView useFuelTv;
    @BindView(R.id.use_fuel_ll)
    LinearLayout useFuelLl;
    @BindView(R.id.work_time_tv)
    TextView workTimeTv;
    @BindView(R.id.work_time_ll)
    LinearLayout workTimeLl;
    @BindView(R.id.scheduling_count_tv)
    TextView schedulingCountTv;
    @BindView(R.id.scheduling_count_ll)
    LinearLayout schedulingCountLl;
    @BindView(R.id.car_chargeing_count_tv)
    TextView carChargeingCountTv;
    @BindView(R.id.car_chargeing_count_ll)
    LinearLayout carChargeingCountLl;
    @BindView(R.id.start_work_time_tv)
    TextView startWorkTimeTv;
    @BindView(R.id.start_work_time_rl)
    RelativeLayout startWorkTimeRl;
    @BindView(R.id.end_work_time_tv)
    TextView endWorkTimeTv;
    @BindView(R.id.end_work_time_rl)
    RelativeLayout endWorkTimeRl;
    @BindView(R.id.average_fuel_consumption_tv)
    TextView averageFuelConsumptionTv;
    @BindView(R.id.fuel_card_rl)
    RelativeLayout fuelCardRl;
    @BindView(R.id.run_car_basic_info_ll)
    LinearLayout runCarBasicInfoLl;

    /**
     * Driver and manager numbers are copied from the detail response and stay null until it
     * succeeds; OnClick passes them to diallPhone.
     */
    private String phone1;
    private String phone2;
    private String managePhone;

    /**
     * carId and carRunTimeType come from the launch intent in create; carNo is only set by a
     * successful detail response, so list screens opened before then receive null.
     */
    private String carId;
    private String carNo;
    private int carRunTimeType;

    /**
     * Builds the launch intent; the "CAR_ID" and "CAR_RUN_TIME_TYPE" keys must match the ones read
     * back in create, and type is expected to be 1, 2 or 3 as in the class comment.
     */
    public static Intent getIntent(String carId, int type) {
        Intent intent = IntentUtil.getIntent(CarRunProfileActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_RUN_TIME_TYPE", type);
        return intent;
    }

    @Override
    protected int getContentView() {
        // Besides returning the layout id, this configures the status bar: light font on the app's
        // main color, with a white font color for Flyme.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_car_run_profile;
    }


    @Override
    protected void create(Bundle savedInstanceState) {
        carId = getIntent().getStringExtra("CAR_ID");
        // A missing type defaults to 1, the today window; any value outside 1 to 3 falls to the
        // default branch and leaves the title unchanged, but is still sent on to the record
        // request.
        carRunTimeType = getIntent().getIntExtra("CAR_RUN_TIME_TYPE", 1);
        switch (carRunTimeType) {
            case 1:
                toolbarTitle.setText("今日车辆档案");
                break;
            case 2:
                toolbarTitle.setText("本周车辆档案");
                break;
            case 3:
                toolbarTitle.setText("本月车辆档案");
                break;
            default:
                break;
        }
        if (null != loadingLayout) {
            loadingLayout.showLoading();
            // Both retry handlers restart from the detail request, even when the earlier failure
            // came from the record request, because the record request is only issued after detail
            // succeeds.
            loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadingLayout.showLoading();
                    getCarDetail(carId);
                }
            }).setOnEmptyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadingLayout.showLoading();
                    getCarDetail(carId);
                }
            });
        }


        // The first load; the loading state set above stays visible until getCarRecordInfo shows
        // content, or until a failure shows the error or empty state.
        getCarDetail(carId);
    }

    /**
     * 获取车辆详情
     *
     * @param carId
     */
    private void getCarDetail(String carId) {
        // Asynchronous request; the view work below runs in the callback, which is why every view
        // is checked for null before use.
        NetWork netWork = NetWork.newInstance();
        netWork.getCarDetails(carId, new Callback<CarDetailBean>() {
            @Override
            public void onResponse(Call<CarDetailBean> call, Response<CarDetailBean> response) {
                // Three outcomes: a non-null body with HTTP 200 plus a true result flag and code
                // "0" fills the views; a body that fails those flags shows the empty state with
                // the server's message; anything else, or onFailure, shows the error state with a
                // network toast.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        CarDetailBean.ContentBean contentBean = response.body().getContent();
                        ImageUtils.loadImage(contentBean.getCarPng(), runCarTypeCv);
                        carNo = contentBean.getCarNo();
                        if (null != runCarBasicInfoLl) {
                            // The background image depends on whether the car has an alias: an
                            // empty alias picks the white variant.
                            runCarBasicInfoLl.setBackgroundResource(TextUtils.isEmpty(contentBean.getCarAlias()) ? R.mipmap.ic_car_run_jump_white : R.mipmap.ic_car_run_jump);
                        }


                        if (null != carReNameTv) {
                            carReNameTv.setText(TextUtils.isEmpty(contentBean.getCarAlias()) ? "" : contentBean.getCarAlias());
                        }
                        if (null != carReNameTv) {
                            // INVISIBLE rather than GONE keeps the alias view's space in the
                            // layout when there is no alias.
                            carReNameTv.setVisibility(TextUtils.isEmpty(contentBean.getCarAlias()) ? View.INVISIBLE : View.VISIBLE);
                        }
                        if (null != runCarTypeTv) {
                            runCarTypeTv.setText(contentBean.getCarTypeName3());
                        }
                        if (null != driverNameTv) {
                            // Missing driver fields render as the "none" text after the label
                            // instead of an empty value.
                            driverNameTv.setText(TextUtils.isEmpty(contentBean.getDriverUserName1()) ? "姓名:无" : "姓名:" + contentBean.getDriverUserName1());
                        }
                        if (null != driverPhoneTv) {
                            driverPhoneTv.setText(TextUtils.isEmpty(contentBean.getDriverUserPhone1()) ? "电话:无" : "电话:" + contentBean.getDriverUserPhone1());
                        }
                        if (null != driveRl) {
                            // The second driver's row and its divider are shown only when a second
                            // driver name is present; both are hidden with GONE so they take no
                            // space.
                            driveRl.setVisibility(TextUtils.isEmpty(contentBean.getDriverUserName2()) ? View.GONE : View.VISIBLE);
                        }
                        if (null != driverLine) {
                            driverLine.setVisibility(TextUtils.isEmpty(contentBean.getDriverUserName2()) ? View.GONE : View.VISIBLE);
                        }
                        if (null != driverNameFirTv) {
                            driverNameFirTv.setText("姓名:" + contentBean.getDriverUserName2());
                        }
                        if (null != driverPhoneFirTv) {
                            driverPhoneFirTv.setText("电话:" + contentBean.getDriverUserPhone2());
                        }
                        // Stored for the dial buttons; the manager dial icon below is hidden when
                        // the manager phone is empty, so it cannot be tapped without a number.
                        phone1 = contentBean.getDriverUserPhone1();
                        phone2 = contentBean.getDriverUserPhone2();
                        managePhone = contentBean.getManagerPhone();
                        if (null != managePhoneIv) {
                            managePhoneIv.setVisibility(TextUtils.isEmpty(managePhone) ? View.INVISIBLE : View.VISIBLE);
                        }
                        if (null != manageNameTv) {
                            manageNameTv.setText(TextUtils.isEmpty(contentBean.getManagerName()) ? "姓名:无" : "姓名:" + contentBean.getManagerName());
                        }
                        if (null != managePhoneTv) {
                            managePhoneTv.setText(TextUtils.isEmpty(contentBean.getManagerPhone()) ? "电话:无" : "电话:" + contentBean.getManagerPhone());
                        }
                        if (null != gpsTimeTv) {
                            // The GPS time string is rebuilt by keeping the first ten characters,
                            // inserting a space and appending everything from index 11, so the
                            // character at index 10 is replaced by a space, for example a "T"
                            // separator. The result is compared with the sentinel to show "no GPS
                            // time". This requires getGpsTime to be non-null and at least 11
                            // characters long.
                            if (TextUtils.equals("1900-01-01 00:00:00", contentBean.getGpsTime().substring(0, 10) + " " + contentBean.getGpsTime().substring(11, contentBean.getGpsTime().length()))) {
                                gpsTimeTv.setText("无GPS时间");
                            } else {
                                gpsTimeTv.setText(contentBean.getGpsTime().substring(0, 10) + " " + contentBean.getGpsTime().substring(11, contentBean.getGpsTime().length()));
                            }

                        }
                        if (null != locationInfoTv) {
                            locationInfoTv.setText(TextUtils.isEmpty(contentBean.getGpsAddress()) ? "地理位置:暂无地理位置信息" : "地理位置:" + contentBean.getGpsAddress());
                        }
                        if (null != runCarStateTv) {
                            // Maps the numeric car state to its label; any state other than 0 to 3
                            // leaves the text as it was.
                            switch (contentBean.getCarState()) {
                                case 0://正常使用
                                    runCarStateTv.setText("正常使用");
                                    break;
                                case 1://轮换车辆
                                    runCarStateTv.setText("轮换车辆");
                                    break;
                                case 2://长期维修
                                    runCarStateTv.setText("长期维修");
                                    break;
                                case 3://空闲中
                                    runCarStateTv.setText("空闲中");
                                    break;
                                default:
                                    break;
                            }
                        }

                        if (null != averageFuelConsumptionTv) {
                            // Provisional value taken from the detail response; getCarRecordInfo
                            // overwrites it with a two-decimal litre figure once the record
                            // request succeeds.
                            averageFuelConsumptionTv.setText(String.valueOf(contentBean.getFuelLoss()));
                        }
                        // Chains the second request only after detail has been applied. The int
                        // window type is sent as text, so 2 becomes "2".
                        getCarRecordInfo(carId, carRunTimeType + "");
                    } else {
                        if (null != loadingLayout) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (null != loadingLayout) {
                        loadingLayout.showError();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarDetailBean> call, Throwable t) {
                if (null != loadingLayout) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 获取车辆行驶记录信息
     *
     * @param carId
     * @param carRunTimeType
     */
    private void getCarRecordInfo(String carId, String carRunTimeType) {
        // Called only from the detail success path; carRunTimeType here is the string parameter,
        // which shadows the int field.
        NetWork netWork = NetWork.newInstance();
        netWork.getCarRecordInfo(carId, carRunTimeType, new Callback<CarRunRecordBean>() {
            @Override
            public void onResponse(Call<CarRunRecordBean> call, Response<CarRunRecordBean> response) {
                if (response.body() != null && response.code() == 200) {
                    // Success needs the same checks as the detail call: a non-null body, HTTP 200,
                    // a true result flag and code "0".
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        //刷新UI
                        if (null != response.body().getContent()) {
                            if (null != carMileageTv) {
                                // Numeric stats are formatted to two decimals with a unit suffix;
                                // a mileage of 3.5 becomes "3.50KM", and work time is shown the
                                // same way with "H".
                                carMileageTv.setText(String.format("%.2f", response.body().getContent().getMileage()) + "KM");
                            }
                            if (null != useFuelTv) {
                                useFuelTv.setText(String.format("%.2f", response.body().getContent().getFuelLoss()) + "L");
                            }
                            if (null != workTimeTv) {
                                workTimeTv.setText(String.format("%.2f", response.body().getContent().getDayWorkTime()) + "H");
                            }
                            if (null != schedulingCountTv) {
                                // Counts are plain integers with the "times" suffix, without
                                // decimal formatting.
                                schedulingCountTv.setText(response.body().getContent().getScheduleCount() + "次");
                            }
                            if (null != carChargeingCountTv) {
                                carChargeingCountTv.setText(response.body().getContent().getScheduleCount() + "次");
                            }
                            if (null != startWorkTimeTv) {
                                startWorkTimeTv.setText(response.body().getContent().getStarTime());
                            }
                            if (null != endWorkTimeTv) {
                                endWorkTimeTv.setText(response.body().getContent().getEndTime());
                            }
                            if (null != averageFuelConsumptionTv) {
                                averageFuelConsumptionTv.setText(String.format("%.2f", response.body().getContent().getFuelLossAVG()) + "L");
                            }
                            if (null != loadingLayout) {
                                // The only place the loading layout switches to content, so the
                                // page stays in the loading state until both requests have
                                // succeeded.
                                loadingLayout.showContent();
                            }
                        } else {
                            if (null != loadingLayout) {
                                loadingLayout.showEmpty();
                            }
                        }
                    } else {
                        if (null != loadingLayout) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (null != loadingLayout) {
                        loadingLayout.showError();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarRunRecordBean> call, Throwable t) {
                if (null != loadingLayout) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }


    /**
     * A single handler for every tappable view, dispatched by view id. The metric rows open list
     * screens for the same car and window type, together with the car number stored from the
     * detail response.
     */
    @OnClick({R.id.run_car_basic_info_ll, R.id.driver_phone_iv, R.id.driver_phone1_iv, R.id.manage_phone_iv, R.id.path_repaly_ll, R.id.car_mileage_ll, R.id.use_fuel_ll, R.id.work_time_ll, R.id.scheduling_count_ll, R.id.car_chargeing_count_ll, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.driver_phone_iv:
                diallPhone(phone1);
                break;
            case R.id.driver_phone1_iv:
                diallPhone(phone2);
                break;
            case R.id.manage_phone_iv:
                diallPhone(managePhone);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.car_mileage_ll://行驶里程
                IntentUtil.startActivity(view, CarMileageListActivity.getIntent(carId, carRunTimeType, carNo));
                break;
            case R.id.use_fuel_ll://用油量
                IntentUtil.startActivity(view, CarUseFuelistActivity.getIntent(carId, carRunTimeType, carNo));
                break;
            case R.id.work_time_ll://作业时长
                IntentUtil.startActivity(view, CarWorkHourListActivity.getIntent(carId, carRunTimeType, carNo));
                break;
            case R.id.scheduling_count_ll://调度作业次数
                // Scheduling count opens no screen; it only shows a "coming soon" toast.
                ToastUtil.showShortToast("敬请期待");
                break;
            case R.id.run_car_basic_info_ll:
                IntentUtil.startActivity(view, CarBasicInfoActivity.getIntent(carId));
                break;
            case R.id.car_chargeing_count_ll:
                IntentUtil.startActivity(view, CarAddOilListActivity.getIntent(carId, carRunTimeType, carNo));
                break;
            case R.id.path_repaly_ll://路径回放,轨迹回放列表
                // The path replay entry opens the web view screen with the car id and a fixed mode
                // argument "2".
                IntentUtil.startActivity(view, WebViewActivity.getIntent(carId, "2"));
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is involved. A null number is concatenated into the URI as the text "null".
     */
    public void diallPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}
