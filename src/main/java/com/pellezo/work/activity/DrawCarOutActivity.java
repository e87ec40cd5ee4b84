/*
 * Shows the car that a scanned code refers to and lets the driver start a draw-out, log fuel or
 * refresh the location. create reads SCAN_ID from the intent and asks DrawCarOutPresenter to
 * resolve it, and the presenter reports back through success or onError. A successful lookup fills
 * the car fields and sets isValid, and the click handlers check that flag before opening the next
 * screen. Event-bus messages from later screens restart the Chronometer when a draw-out begins, or
 * stop it and close this screen when it ends.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.contracts.DrawOutCarContract;
import com.pellezo.work.event.DrawOutEndEventBean;
import com.pellezo.work.event.DrawOutStateEventBean;
import com.pellezo.work.models.DrawableCarOutModel;
import com.pellezo.work.presenters.DrawCarOutPresenter;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DrawCarOutActivity extends BaseActivity implements DrawOutCarContract.View {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.driver_iv)
    CircleImageView driverIv;
    @BindView(R.id.car_plate_number_tv)
    TextView carPlateNumberTv;
    @BindView(R.id.car_type_name_tv)
    TextView carTypeNameTv;
    @BindView(R.id.person_company_name_tv)
    TextView personCompanyNameTv;
    @BindView(R.id.people_driver_date_tv)
    TextView peopleDriverDateTv;
    @BindView(R.id.draw_out_tv)
    TextView drawOutTv;
    @BindView(R.id.draw_out_ll)
    LinearLayout drawOutLl;
    @BindView(R.id.car_location_tv)
    TextView carLocationTv;
    @BindView(R.id.refresh_location_ll)
    LinearLayout refreshLocationLl;
    @BindView(R.id.fuel_tv)
    ImageView fuelTv;
    @BindView(R.id.draw_out_time_tv)
    Chronometer drawOutTimeCv;

    private DrawCarOutPresenter presenter;

    /**
     * Public and static, so the last scanned id is shared by every instance and readable from
     * other classes; it is overwritten each time create runs.
     */
    public static String scanId;

    /**
     * Set only by a code "0" reply in success; until then the draw-out and fuel buttons show a
     * toast instead of navigating.
     */
    private boolean isValid;
    private String carId;
    private String carNo;
    private String locationAddress;
    private String carState;
    private String carMileage;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_draw_car_out;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.drawable_car_out);
        toolbarRight.setVisibility(View.INVISIBLE);

        presenter = new DrawCarOutPresenter(this);

        // A missing or empty SCAN_ID shows a toast and finishes before any network request,
        // leaving every car field unset.
        scanId = getIntent().getStringExtra("SCAN_ID");
        if (TextUtils.isEmpty(scanId)) {
            ToastUtil.showLongToast("参数传递异常");
            finish();
            return;
        }

        SpUtils spUtils = new SpUtils(this);
        String loginName = spUtils.getString("LOGIN_NAME");
        String phoneNumber = spUtils.getString("PHONE_NUMBER");
        personCompanyNameTv.setText(loginName + "   " + phoneNumber);

        // locationAddress is still null here, so this sets empty text until onLocationChanged
        // supplies an address.
        carLocationTv.setText(Html.fromHtml(locationAddress == null ? "" : locationAddress + " <font color='#1F83EC'>刷新定位</font>"));
        peopleDriverDateTv.setText(presenter.getNowDateFormat("yyyy-MM-dd"));

        if (null != presenter) {
            presenter.getRequestScanCode(this, scanId);
        }
    }

    @Override
    public void showLoding(String message) {
        showLoading(message);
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
    public void success(DrawableCarOutModel data) {
        // A null reply or a false result closes the screen. A result with a non-"0" code keeps it
        // open, marks the code invalid and shows two toasts, the second being the server message.
        if (null != data && data.isResult()) {
            if (TextUtils.equals("0", data.getCode())) {
                isValid = true;
                carId = data.getContent().getId();
                carNo = data.getContent().getCarNo();
                // carState and carMileage are turned into strings with + "" and passed on
                // unchanged to UploadDrawOutInfoActivity.
                carState = data.getContent().getCarState() + "";
                carPlateNumberTv.setText(data.getContent().getCarNo());
                carMileage = data.getContent().getCarMileage() + "";
                carTypeNameTv.setText(data.getContent().getCarType3Name());

                // A car already drawn out: resume the timer from its begin time
                if (!TextUtils.isEmpty(data.getContent().getBegintime())) {
                    SimpleDateFormat formatBefore = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    SimpleDateFormat formatAfter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date offDutDte = null;
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        // The begin time arrives with a 'T' separator; parsing it and re-parsing
                        // the reformatted text gives the same instant at whole-second precision.
                        offDutDte = df.parse(formatAfter.format(formatBefore.parse(data.getContent().getBegintime())));
                        // Formatting and re-parsing the current time also drops its milliseconds,
                        // so the difference between the two times is a whole number of seconds.
                        Date currentDate = df.parse(df.format(new Date(System.currentTimeMillis())));
                        long diff = currentDate.getTime() - offDutDte.getTime();
                        long seconds = diff / 1000;
                        // Moving the base back by the elapsed time makes the Chronometer continue
                        // from it. A begin time 90 minutes ago gives diff 5,400,000 ms and seconds
                        // 5400, and the display reads 1:30:00.
                        drawOutTimeCv.setBase(SystemClock.elapsedRealtime() - (seconds * 1000));
                        drawOutTimeCv.start();
                        drawOutTv.setText("收车");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                isValid = false;
                ToastUtil.showShortToast("无效二维码");
                ToastUtil.showShortToast(data.getMsg());
            }
        } else {
            finish();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.draw_out_ll, R.id.refresh_location_ll, R.id.fuel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.draw_out_ll:
                if (isValid) {
                    IntentUtil.startActivity(view, UploadDrawOutInfoActivity.getIntent(
                            scanId, carId, carState, carNo, carMileage));
                } else {
                    ToastUtil.showShortToast("无效二维码");
                }
                break;
            case R.id.refresh_location_ll:
                // Asks for a new fix; the shown address changes only when onLocationChanged gets a
                // location with error code 0.
                mLocationClient.startLocation();
                break;
            case R.id.fuel_tv:
                if (isValid) {
                    IntentUtil.startActivity(view, RegistrationOfPetrolActivity.getIntent(1, carId, carNo));
                } else {
                    ToastUtil.showShortToast("无效二维码");
                }
                break;
        }
    }

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        if (null != aMapLocation) {
            if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                locationAddress = aMapLocation.getAddress();
                carLocationTv.setText(Html.fromHtml(locationAddress == null ? "" : locationAddress + " <font color='#1F83EC'>刷新定位</font>"));
            }
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);

        if (null != event && event instanceof DrawOutStateEventBean) {
            DrawOutStateEventBean eventBean = (DrawOutStateEventBean) event;
            if (eventBean.isStart()) {
                // A started draw-out resets the base to now, so the timer counts from zero. The
                // state becomes "1" and the mileage is taken from the event, so later taps pass
                // these values on.
                toolbarTitle.setText("收车");
                drawOutTv.setText("收车");
                drawOutTimeCv.setBase(SystemClock.elapsedRealtime());
                drawOutTimeCv.start();
                carState = "1";
                carMileage = eventBean.getMileage();
            }

        } else if (null != event && event instanceof DrawOutEndEventBean) {
            // The timer is stopped before the activity is finished through ActivityManager.
            drawOutTimeCv.stop();
            ActivityManager.getInstance().finish(this);
        }
    }
}
