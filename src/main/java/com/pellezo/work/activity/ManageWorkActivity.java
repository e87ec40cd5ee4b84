/*
 * Runs one vehicle work session for the current driver. It shows the plate, car type and driver
 * name cached in SpUtils and asks the server whether this car already has an open session. The
 * user can start or end a session while a chronometer shows the elapsed time. isStart chooses
 * between the start and end flows, and workId names the session: getCarWorkByCarId or start sets
 * it, and end sends it. The latest location fix from onLocationChanged goes with both start and
 * end requests. Picking another car is allowed only while no session runs; CarTypeDialog's choice
 * comes back as a CarTypeEventBean through onEvent, which updates the screen and the stored car.
 */
package com.pellezo.work.activity;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.IsCarWorkBean;
import com.pellezo.work.data.api.work.model.SubmitCarWorkStatusBean;
import com.pellezo.work.dialog.CarTypeDialog;
import com.pellezo.work.dialog.ConfirmEndDialog;
import com.pellezo.work.event.CarTypeEventBean;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车辆作业
 */
public class ManageWorkActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.car_number_tv)
    TextView carNumberTv;
    @BindView(R.id.car_type_tv)
    TextView carTypeTv;
    @BindView(R.id.car_people_tv)
    TextView carPeopleTv;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.change_car_btn)
    Button changeCarBtn;
    @BindView(R.id.ic_work_rv)
    CircleImageView icWorkRv;
    private String carType;
    private String plateNumber;
    private String name;
    private String userId;
    private String companyId;
    private String carId;
    /**
     * True while a session is open. It decides whether the work icon starts or ends a session, and
     * it blocks car switching.
     */
    private boolean isStart;
    /**
     * Server id of the open session, either recovered at launch or returned by start; end sends it
     * back.
     */
    private String workId;
    /**
     * lat and lng hold the last successful fix as strings and stay null until onLocationChanged
     * gets one with error code 0.
     */
    private String lat;
    private String lng;
    private SpUtils spUtils;

    @Override
    protected int getContentView() {
        // The status bar is styled here, before the layout id is returned.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)    //状态栏颜色
                //状态栏字体设置为白色
                .flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_manage_work;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The right toolbar item is made INVISIBLE, so it still takes its space.
        toolbarTitle.setText("作业");
        toolbarRight.setVisibility(View.INVISIBLE);
        spUtils = new SpUtils(this);
        name = spUtils.getString("LOGIN_NAME");
        carId = spUtils.getString("CAR_ID");
        carType = spUtils.getString("CAR_TYPE");
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        plateNumber = spUtils.getString("PLATE_NUMBER");
        carNumberTv.setText(plateNumber);
        carTypeTv.setText("车型：" + carType);
        carPeopleTv.setText("驾驶员：" + name);
        // A session opened earlier for the stored car, for example before the activity was closed,
        // is resumed from the server's answer.
        getCarWorkByCarId(carId);
    }

    @OnClick({R.id.ic_work_rv, R.id.change_car_btn, R.id.toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.change_car_btn:
                // The car can't change mid-session. The dialog's choice arrives asynchronously
                // through onEvent, not as a return value.
                if (!isStart) {
                    CarTypeDialog newInstance = CarTypeDialog.newInstance();
                    newInstance.show(getFragmentManager(), "");
                } else {
                    ToastUtil.showShortToast("你已经在工作，不能切换车辆");
                }
                break;
            case R.id.ic_work_rv:
                if (!isStart) {
                    // The current lat and lng are passed even if no fix has arrived yet, in which
                    // case both are null.
                    start(userId, name, carId, plateNumber, companyId, lat, lng);
                } else {
                    // Ending asks for confirmation first. The positive button sends end and
                    // dismisses the dialog; the negative button only dismisses it.
                    ConfirmEndDialog confirmEndDialog = ConfirmEndDialog.newInstance();
                    confirmEndDialog.setOnButtonClick(new ConfirmEndDialog.OnButtonClick() {
                        @Override
                        public void click(int button) {
                            if (button == DialogInterface.BUTTON_POSITIVE) {
                                end(workId, lat, lng);
                                confirmEndDialog.dismissAllowingStateLoss();
                            } else if (button == DialogInterface.BUTTON_NEGATIVE) {
                                confirmEndDialog.dismissAllowingStateLoss();
                            }
                        }
                    });
                    confirmEndDialog.show(getFragmentManager(), "");
                }
                break;
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return true;
    }

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    private void getCarWorkByCarId(String carId) {
        // Success needs HTTP 200, a body and code "0". A successful answer with no content means
        // the car has no open session, so the screen stays in start mode.
        NetWork.newInstance().getCarWorkByCarId(carId, new Callback<IsCarWorkBean>() {

            @Override
            public void onResponse(Call<IsCarWorkBean> call, Response<IsCarWorkBean> response) {
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    if (response.body().getContent() != null) {
                        workId = response.body().getContent().getId();
                        // The start time is parsed with the ISO-style 'T' pattern, reformatted and
                        // parsed again with the space pattern, and the current time is put through
                        // the same space pattern. Both values are therefore cut to whole seconds
                        // before they are subtracted.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            // workId is already set before this parse, so if parsing throws,
                            // workId keeps the server's id but isStart stays false and the
                            // chronometer does not start.
                            Date d1 = sdf3.parse(sdf2.format(sdf.parse(response.body().getContent().getBeginWorkTime())));
                            Date d2 = sdf3.parse(sdf3.format(new Date(System.currentTimeMillis())));
                            long diff = d2.getTime() - d1.getTime();//这样得到的差值是毫秒级别
                            // Integer division drops the leftover milliseconds. For example, a
                            // diff of 125400 ms gives 125 s, so the base is set 125000 ms before
                            // now and the chronometer shows 02:05.
                            long seconds = diff / (1000);
                            chronometer.setBase(SystemClock.elapsedRealtime() - seconds * 1000);
                            chronometer.start();
                            isStart = true;
                            icWorkRv.setImageResource(R.mipmap.ic_car_end);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (response.body() != null) {
                    // Retrofit leaves the body null on an error HTTP status, so those replies show
                    // no message; only a body with a non-"0" code shows the server's msg.
                    ToastUtil.showShortToast(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<IsCarWorkBean> call, Throwable throwable) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void start(String userId, String name, String carId, String plateNumber,
                       String companyId, String lat, String lng) {
        // On success the content is the new session id, which is why the check below also requires
        // a non-null content.
        NetWork.newInstance().starCarWork(userId, name, carId, plateNumber, companyId, lat, lng,
                new Callback<SubmitCarWorkStatusBean>() {
                    @Override
                    public void onResponse(Call<SubmitCarWorkStatusBean> call, Response<SubmitCarWorkStatusBean> response) {
                        if (response.code() == 200 && response.body() != null && response.body().getContent() != null && TextUtils.equals("0", response.body().getCode())) {
                            // Setting the base to the current elapsed time makes the new session
                            // start counting from 00:00.
                            chronometer.setBase(SystemClock.elapsedRealtime());
                            chronometer.start();
                            workId = response.body().getContent();
                            isStart = true;
                            icWorkRv.setImageResource(R.mipmap.ic_car_end);
                            // The change-car button is recoloured while a session runs; end
                            // restores R.color.yellow_btn.
                            changeCarBtn.setBackgroundColor(UIUtil.getColor(R.color.background_color));
                        } else if (response.body() != null) {
                            ToastUtil.showShortToast(response.body().getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Call<SubmitCarWorkStatusBean> call, Throwable throwable) {
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    private void end(String workId, String lat, String lng) {
        NetWork.newInstance().endCarWork(workId, lat, lng, new Callback<SubmitCarWorkStatusBean>() {
            @Override
            public void onResponse(Call<SubmitCarWorkStatusBean> call, Response<SubmitCarWorkStatusBean> response) {
                // A successful end resets the icon, the button colour and isStart, then closes the
                // screen. On any other outcome isStart stays true, so the user can try to end the
                // session again.
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    chronometer.stop();
                    icWorkRv.setImageResource(R.mipmap.ic_car_start);
                    changeCarBtn.setBackgroundColor(UIUtil.getColor(R.color.yellow_btn));
                    isStart = false;
                    ToastUtil.showLongToast("本次作业完成！");
                    finish();
                } else if (response.body() != null) {
                    ToastUtil.showShortToast(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<SubmitCarWorkStatusBean> call, Throwable throwable) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public void onEvent(Object any) {
        super.onEvent(any);
        // A car chosen in CarTypeDialog replaces the in-memory id and plate and is saved under
        // CAR_ID, PLATE_NUMBER and CAR_TYPE. commit makes the next create start with this car. The
        // driver label is not touched.
        if (any instanceof CarTypeEventBean) {
            CarTypeEventBean bean = (CarTypeEventBean) any;
            carId = bean.getId();
            plateNumber = bean.getName();
            carNumberTv.setText(bean.getName());
            carTypeTv.setText("车型：" + bean.getCarType());
            spUtils.putString("CAR_ID", carId);
            spUtils.putString("PLATE_NUMBER", plateNumber);
            spUtils.putString("CAR_TYPE", bean.getCarType());
            spUtils.commit();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled, and only the first grant result is checked.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mLocationClient != null) {
                    // The base class's option is applied again and location is stopped and then
                    // started, so the client picks up the newly granted permission.
                    mLocationClient.setLocationOption(mLocationOption);
                    //先调用mLocationClient.stopLocation()方法，停止定位
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
            } else {
                //提示用户开启权限
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        if (aMapLocation != null) {
            // Fixes with a non-zero error code are ignored, so lat and lng keep the last good
            // values.
            if (aMapLocation.getErrorCode() == 0) {
                lat = String.valueOf(aMapLocation.getLatitude());
                lng = String.valueOf(aMapLocation.getLongitude());

            }
        }
    }
}
