/*
 * Drives a waste clearance registration form: it reads the logged-in user, company and plate
 * number from SpUtils, then starts two independent requests. One loads the user's first car and
 * its details, including the tare weight. The other loads the company's first factory. Two
 * TextWatchers keep net weight, tare weight and gross weight consistent as the user types.
 * Selections made in CarTypeDialog and RubbishFactoryTypeDialog come back through onEvent as
 * CarTypeEventBean or RubbishFactoryEventBean and replace the current car or factory. The submit
 * button validates the form and posts every collected value through NetWork.submitClearRecord.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarInfoBean;
import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.data.api.work.model.RubbishFactoryInfoBean;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.dialog.CarTypeDialog;
import com.pellezo.work.dialog.LoadingDialog;
import com.pellezo.work.dialog.RubbishFactoryTypeDialog;
import com.pellezo.work.event.CarTypeEventBean;
import com.pellezo.work.event.RubbishFactoryEventBean;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.isNumeric;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @descption:清运登记
 **/
public class ClearRegisterActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.clear_car_type_iv)
    ImageView clearCarTypeIv;
    @BindView(R.id.clear_car_number_tv)
    TextView clearCarNumberTv;
    @BindView(R.id.clear_car_type_name_tv)
    TextView clearCarTypeNameTv;
    @BindView(R.id.clear_change_car_tv)
    TextView clearChangeCarTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.clear_type_tv)
    TextView clearTypeTv;
    @BindView(R.id.clear_weight_et)
    EditText clearWeightEt;
    @BindView(R.id.clear_car_weight_et)
    EditText clearCarWeightEt;
    @BindView(R.id.clear_summ_weight_et)
    EditText clearSummWeightEt;
    @BindView(R.id.clear_date_tv)
    TextView clearDateTv;
    @BindView(R.id.clear_location_tv)
    TextView clearLocationTv;
    /**
     * Shown while submitClearRecord is in flight and dismissed in both of its callbacks.
     */
    private LoadingDialog loadingDialog;
    private SpUtils spUtils;
    private String loginUserId;
    private String loginName;
    private String companyId;
    /**
     * Set either by getRubbishFactoryInfo (first factory) or by a RubbishFactoryEventBean. A
     * non-empty factoryName is one of the submit preconditions.
     */
    private String factoryName;
    private String factoryId;
    /**
     * Record time in "yyyy-MM-dd HH:mm" form. It starts at the current time in create and is
     * replaced by the time picker; it is sent as the submitted time.
     */
    private String dates;
    /**
     * carId, plateNumber and area describe the selected car. They come from the first entry of the
     * car list or from a CarTypeEventBean, and carId also keys getCarInfo and the record screen.
     */
    private String carId;
    private String plateNumber;
    private String area;
    /**
     * The two watchers remove and re-add each other, so both must exist before either is
     * registered in initEditText.
     */
    private TextWatcher sumWatcher;
    private TextWatcher clearWatcher;

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_clear_register;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("清运登记");
        toolbarRight.setText("清运记录");
        spUtils = new SpUtils(this);
        loadingDialog = LoadingDialog.newInstance();
        // These preference values must be read before the requests below, because loginUserId and
        // companyId are their query keys.
        loginUserId = spUtils.getString("U_ID");
        loginName = spUtils.getString("LOGIN_NAME");
        companyId = spUtils.getString("COMPANY_ID");
      // Only a fallback: getCarListByUser overwrites plateNumber when the server returns at least
      // one car.
      plateNumber = spUtils.getString("PLATE_NUMBER");
        // Both requests run concurrently and each fills only its own views, so they need no
        // ordering between them.
        getCarListByUser(loginUserId);
        getRubbishFactoryInfo(companyId);
        initEditText();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dates = formatter.format(new Date(System.currentTimeMillis()));
        clearDateTv.setText(dates);
    }

    /**
     * Wires the derived-weight logic. Editing gross weight recomputes net weight as gross minus
     * tare, and editing net weight recomputes gross weight as net plus tare.
     */
    private void initEditText() {
        sumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // clearWatcher is detached so that writing the net field below does not fire
                // clearWatcher, which would rewrite the gross field and re-enter this watcher.
                // afterTextChanged re-attaches it.
                clearWeightEt.removeTextChangedListener(clearWatcher);
                // If gross or tare is empty, the net field is cleared instead of computed.
                if (!TextUtils.isEmpty(clearSummWeightEt.getText().toString()) && !TextUtils.isEmpty(clearCarWeightEt.getText().toString())) {
                    if (isNumeric.isNumeric(clearSummWeightEt.getText().toString()) && isNumeric.isNumeric(clearCarWeightEt.getText().toString())) {
                        Double sum = Double.parseDouble(clearSummWeightEt.getText().toString());
                        Double car = Double.parseDouble(clearCarWeightEt.getText().toString());
                        // Example: gross "12.5" and tare "4.2" give 8.3, shown as "8.30". A
                        // negative result is written as is.
                        clearWeightEt.setText(String.format("%.2f", (sum - car)));
                    } else {
                        // On non-numeric input only a toast is shown, and the net field keeps its
                        // previous value.
                        ToastUtil.showShortToast("请输入正确数字");
                    }
                } else
                    clearWeightEt.setText(null);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-attached here, after the edit has settled, so that later user edits of the
                // net field are watched again.
                clearWeightEt.addTextChangedListener(clearWatcher);
            }
        };
        clearWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of sumWatcher: sumWatcher is detached so that writing the gross field
                // cannot loop back into this watcher.
                clearSummWeightEt.removeTextChangedListener(sumWatcher);
                if (!TextUtils.isEmpty(clearWeightEt.getText().toString()) && !TextUtils.isEmpty(clearCarWeightEt.getText().toString())) {
                    if (isNumeric.isNumeric(clearWeightEt.getText().toString()) && isNumeric.isNumeric(clearCarWeightEt.getText().toString())) {
                        Double clearWeight = Double.parseDouble(clearWeightEt.getText().toString());
                        Double carWeight = Double.parseDouble(clearCarWeightEt.getText().toString());
                        // Example: net "8.3" and tare "4.2" give 12.5, shown as "12.50".
                        clearSummWeightEt.setText(String.format("%.2f", (clearWeight + carWeight)));
                    } else {
                        ToastUtil.showShortToast("请输入正确数字");
                    }
                } else
                    clearSummWeightEt.setText(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearSummWeightEt.addTextChangedListener(sumWatcher);
            }
        };
        // Only the gross and net fields are watched. Changing the tare field by hand or from
        // getCarInfo recomputes neither of the others.
        clearSummWeightEt.addTextChangedListener(sumWatcher);
        clearWeightEt.addTextChangedListener(clearWatcher);
    }

    /**
     * Uses only the first car in the returned list as the default. It stores that car's id, plate
     * and area, fills the location view, chains getCarInfo and persists CAR_ID and PLATE_NUMBER.
     */
    private void getCarListByUser(String loginUserId) {
        NetWork.newInstance().getCarListByUser(loginUserId, new Callback<CarListBean>() {
            @Override
            public void onResponse(Call<CarListBean> call, Response<CarListBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        carId = response.body().getContent().get(0).getId();
                        plateNumber = response.body().getContent().get(0).getCarNo();
                        area = response.body().getContent().get(0).getGarbageTransportAreaName();
                        // The view is checked for null because the response can arrive after
                        // unbind has set the bound fields to null.
                        if (clearLocationTv != null)
                            clearLocationTv.setText(response.body().getContent().get(0).getGarbageTransportAreaName());
                        // A second request that fetches details for the chosen car; it runs only
                        // when the list was non-empty.
                        getCarInfo(carId);
                        spUtils.putString("CAR_ID", carId);
                        spUtils.putString("PLATE_NUMBER", plateNumber);
                        spUtils.commit();
                    }
                } else if (response.body() != null)
                    ToastUtil.showShortToast(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<CarListBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Fills the car panel (image, plate, type name) and the tare-weight field from the car's
     * details. It runs on first load and after every car change from onEvent.
     */
    private void getCarInfo(String carId) {
        NetWork.newInstance().getCarInfo(carId, new Callback<CarInfoBean>() {
            @Override
            public void onResponse(Call<CarInfoBean> call, Response<CarInfoBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (clearCarTypeIv != null)
                        ImageUtils.loadImage(response.body().getContent().getCarPng(), clearCarTypeIv);
                    if (clearCarNumberTv != null)
                        clearCarNumberTv.setText(response.body().getContent().getCarNo());
                    if (clearCarTypeNameTv != null)
                        clearCarTypeNameTv.setText(response.body().getContent().getCarTypeName3());
                    // Setting the tare field here triggers no watcher, so net and gross stay as
                    // they are until one of them is edited.
                    if (clearCarWeightEt != null)
                        clearCarWeightEt.setText(response.body().getContent().getTareWeight());
                }
            }

            @Override
            public void onFailure(Call<CarInfoBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Posts the record. On a 200 response with a body it shows a success toast, clears the stored
     * RUBBISH_FACTORY_ID and closes the screen. Other responses only dismiss the loading dialog.
     */
    private void submitClearRecord(String userId, String userName, String factoryId, String factoryName, String time, String carId, String carNo, String weight, String carWeight, String sumWeight, String companyId,String place) {
        NetWork.newInstance().submitClearRecord(userId, userName, factoryId, factoryName, time, carId, carNo, weight, carWeight, sumWeight, companyId,place, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    ToastUtil.showShortToast("提交成功！");
                    spUtils.putString("RUBBISH_FACTORY_ID", null);
                    spUtils.commit();
                    finish();
                }
                // Runs for every response, so the dialog closes even when the record was not
                // accepted.
                loadingDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
                loadingDialog.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Takes the first factory of the company as the default selection; an empty list leaves
     * factoryName null, which blocks submit.
     */
    private void getRubbishFactoryInfo(String companyId) {
        NetWork.newInstance().getRubbishFactoryInfo(companyId, new Callback<RubbishFactoryInfoBean>() {
            @Override
            public void onResponse(Call<RubbishFactoryInfoBean> call, Response<RubbishFactoryInfoBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        factoryId = response.body().getContent().get(0).getId();
                        factoryName = response.body().getContent().get(0).getName();
                        if (clearTypeTv != null)
                            clearTypeTv.setText(factoryName);
                    }
                }
            }

            @Override
            public void onFailure(Call<RubbishFactoryInfoBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.clear_change_car_tv, R.id.clear_type_tv, R.id.clear_date_rl, R.id.clear_submit_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // Passes the current carId, which is still null if the car list has not returned
                // yet.
                IntentUtil.startActivity(view, ClearRegisterRecordActivity.getIntent(carId));
                break;
            case R.id.clear_change_car_tv:
                CarTypeDialog dialog = CarTypeDialog.newInstance();
                dialog.show(getFragmentManager(), "");
                break;
            case R.id.clear_type_tv:
                RubbishFactoryTypeDialog factoryTypeDialog = RubbishFactoryTypeDialog.newInstance();
                factoryTypeDialog.show(getFragmentManager(), "");
                break;
            case R.id.clear_date_rl:
                TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        dates = formatter.format(date);
                        clearDateTv.setText(dates);
                    }
                });
                // Enables the first five picker columns and hides the sixth, matching the minute
                // precision of the "yyyy-MM-dd HH:mm" format.
                builder.setType(new boolean[]{true, true, true, true, true, false})
                        .build()
                        .show();
                break;
            case R.id.clear_submit_tv:
                // Only factoryName and the three weight fields are checked. carId, factoryId,
                // plateNumber and area are sent as they are, even when null.
                if (!TextUtils.isEmpty(factoryName) && !TextUtils.isEmpty(clearWeightEt.getText().toString()) && !TextUtils.isEmpty(clearCarWeightEt.getText().toString()) && !TextUtils.isEmpty(clearSummWeightEt.getText().toString())) {
                    loadingDialog.show(getFragmentManager(), "");
                    submitClearRecord(loginUserId, loginName, factoryId, factoryName, dates, carId, plateNumber, clearWeightEt.getText().toString(), clearCarWeightEt.getText().toString(), clearSummWeightEt.getText().toString(), companyId,area);
                } else
                    ToastUtil.showShortToast("信息未填写完整！");
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * Replaces the factory or the car with the selection carried by the event.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof RubbishFactoryEventBean) {
            RubbishFactoryEventBean data = (RubbishFactoryEventBean) event;
            // The factory id is taken from getNo of the event.
            factoryId = data.getNo();
            factoryName = data.getName();
            clearTypeTv.setText(data.getName());
        } else if (event instanceof CarTypeEventBean) {
            CarTypeEventBean data = (CarTypeEventBean) event;
            area=data.getArea();
            clearLocationTv.setText(area);
            carId = data.getId();
            plateNumber = data.getName();
            // The new car is persisted like the one chosen in getCarListByUser.
            spUtils.putString("PLATE_NUMBER", plateNumber);
            spUtils.putString("CAR_ID", carId);
            spUtils.commit();
            // Tare is cleared first; it has no watcher. Clearing gross then makes sumWatcher clear
            // net, and clearing net makes clearWatcher clear gross, so all three end empty before
            // getCarInfo refills tare.
            clearCarWeightEt.setText(null);
            clearSummWeightEt.setText(null);
            clearWeightEt.setText(null);
            getCarInfo(carId);
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored factory id and the SELECT_CAR_ID preference when the screen is
        // destroyed.
        spUtils.putString("RUBBISH_FACTORY_ID", null);
      spUtils.putString("SELECT_CAR_ID",null);
        spUtils.commit();
    }
}
