/*
 * A screen for rebinding a car to a different GPS device. It parses the car record passed as JSON,
 * shows the car's plate and its current GPS number, and reads the new GPS number from an input
 * field. Together with the user id and login name stored in SpUtils, these values go to
 * ChangeVehiclePresenter. The presenter answers through the view callbacks. On success the screen
 * closes and posts a FINISH_VEHICLE event on the default EventBus.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.contracts.ChangeVehicleContract;
import com.pellezo.work.event.EvenetType;
import com.pellezo.work.models.GpsOrCarModels;
import com.pellezo.work.presenters.ChangeVehiclePresenter;
import com.pellezo.work.utils.GsonImpl;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ChangeVehicleActivity extends BaseActivity implements ChangeVehicleContract.View {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.car_no_value)
  TextView carNoValue;
  @BindView(R.id.gps_no_value)
  TextView gpsNoValue;
  @BindView(R.id.gps_car_value)
  EditText gpsCarValue;
  private ChangeVehiclePresenter presenter;
  private SpUtils spUtils;
  private String useId, userName;
  private GpsOrCarModels.ContentBean content;

  @Override
  protected boolean isTranslateBar() {
    return false;
  }

  @Override
  protected int getContentView() {
    // Sets up the status bar here, as a side effect, before the layout id is returned: dark font
    // on a white bar.
    immersionBar = ImmersionBar.with(this);
    immersionBar.statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .flymeOSStatusBarFontColor(R.color.black_font)
            .init();
    return R.layout.activity_change_vehicle;
  }

  @Override
  protected boolean isNeedEventBus() {
    return false;
  }

  @Override
  protected void create(Bundle savedInstanceState) {
    toolbarTitle.setText("车辆换绑");
    presenter = new ChangeVehiclePresenter(this);
    spUtils = new SpUtils(this);
    useId = spUtils.getString("U_ID");
    userName = spUtils.getString("LOGIN_NAME");
    String josn = getIntent().getStringExtra("json");
    // The parsed record is kept because its id is sent with the change request.
    content = GsonImpl.get().toObject(josn, GpsOrCarModels.ContentBean.class);
    // A null plate or GPS number is shown as empty text, and the checks in onClick then reject it.
    carNoValue.setText(content.getCarNo() == null ? "" : content.getCarNo() + "");
    gpsNoValue.setText(content.getGpsEquipmentNo() == null ? "" : content.getGpsEquipmentNo() + "");
  }


  @Override
  public void showLoding(String msg) {
    showLoading(msg);
  }

  @Override
  public void dissLoding() {
    hideLoading();
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showLongToast(msg);
  }

  @Override
  public void onSuccess() {
    // onError is reused only to show the success text as a long toast.
    onError("解绑成功");
    finish();
    EvenetType type = new EvenetType();
    type.setType(EvenetType.FINISH_VEHICLE);
    // This activity does not register for events, but posting still reaches other subscribers
    // after finish.
    EventBus.getDefault().post(type);
  }

  @OnClick({R.id.arrow_left_back, R.id.release_btn})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.arrow_left_back:
        finish();
        break;
      case R.id.release_btn:
        // The checks run in order: plate, current GPS, new GPS. The first empty one shows its
        // message and stops the request.
        if (TextUtils.isEmpty(carNoValue.getText().toString())) {
          onError("找不到车牌号码");
          break;
        }
        String gps = gpsNoValue.getText().toString();
        if (TextUtils.isEmpty(gps)) {
          onError("找不到GPS号码");
          break;
        }
        String gpsCar = gpsCarValue.getText().toString();
        if (TextUtils.isEmpty(gpsCar)) {
          onError("请输入新的GPS号码");
          break;
        }
        if (presenter != null) {
          presenter.requestChangeCarGpsNo(this, useId, userName, content.getId(), gps, gpsCar);
        }
        break;
      default:
        break;
    }
  }

}
