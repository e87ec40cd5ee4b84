/*
 * Runs the screen where a driver records a refuelling for one car. On create, the car comes either
 * from the CAR_ID extra or from the logged-in user's first car (getCarListByUser). getCarInfo then
 * fills the plate, oil card and last mileage, and getFuelType preselects the default fuel type.
 * Those lookups also write CAR_ID, PLATE_NUMBER and CARD_NO_NUMBER to SpUtils, which later reads
 * of the record list and the success screen use. Photos chosen in the grid are uploaded one at a
 * time and inserted before the trailing add tile; on submit, uploadJyPicCount turns them into JSON
 * and submitResult posts the record. Choices made in the car and fuel-type dialogs come back
 * through onEvent, which needs the EventBus hook enabled by isNeedEventBus.
 */
package com.pellezo.work.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarInfoBean;
import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.data.api.work.model.FuelTypeBean;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.dialog.ActionSheetDialog;
import com.pellezo.work.dialog.CarTypeDialog;
import com.pellezo.work.dialog.ConfirmMoneyDialog;
import com.pellezo.work.dialog.FuelTypeDialog;
import com.pellezo.work.dialog.LoadingDialog;
import com.pellezo.work.event.CarTypeEventBean;
import com.pellezo.work.event.FuelTypeEventBean;
import com.pellezo.work.models.TempImageEntity;
import com.pellezo.work.models.UploadCarImageParams;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.AntiShakeUtils;
import com.pellezo.work.utils.DoubleUtil;
import com.pellezo.work.utils.GlideEngine;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.isNumeric;
import com.pellezo.work.view.NOMoveGridview;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationOfPetrolActivity extends BaseActivity {

    @BindView(R.id.car_number_tv)
    TextView carNumberTv;
    @BindView(R.id.last_mile_tv)
    TextView lastMileTv;
    @BindView(R.id.fuel_type_tv)
    TextView fuelTypeTv;
    @BindView(R.id.road_mile_et)
    EditText roadMileEt;
    @BindView(R.id.fuel_money_et)
    EditText fuelMoneyEt;
    @BindView(R.id.fuel_price_et)
    EditText fuelPriceEt;
    @BindView(R.id.fuel_date_tv)
    TextView fuelDateTv;
    @BindView(R.id.current_mile_et)
    EditText currentMileEt;
    @BindView(R.id.fuel_submit_tv)
    TextView fuelSubmitTv;
    @BindView(R.id.car_type_name_tv)
    TextView carTypeNameTv;
    @BindView(R.id.fuel_type_ll)
    RelativeLayout fuelTypeLl;
    @BindView(R.id.fuel_date_rl)
    RelativeLayout fuelDateRl;
    @BindView(R.id.car_type_iv)
    ImageView carTypeIv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.fuel_card_tv)
    TextView fuelCardTv;
    @BindView(R.id.fuel_card_rl)
    RelativeLayout fuelCardRl;
    @BindView(R.id.change_car_tv)
    TextView changeCarTv;
    @BindView(R.id.take_photor_view)
    NOMoveGridview takePhotorView;

    /**
     * Value of the FROM_TYPE extra, or -1 when the intent has none; it is sent as REGISTER_TYPE to
     * the success screen and as the TypeBody of each image upload.
     */
    private int type;
    /**
     * Starts from the PLATE_NUMBER preference and is overwritten by each car lookup or car event;
     * submitResult sends this field, not a parameter, as the plate.
     */
    private String plateNumber;
    private SpUtils spUtils;
    /**
     * Fuel time as "yyyy-MM-dd HH:mm", e.g. "2024-01-01 08:30" in shape; it defaults to the
     * current time in create and is replaced by the picker.
     */
    private String dates;
    /**
     * Id of the chosen fuel type, taken from the server's default row or from a FuelTypeEventBean;
     * while empty, submit stops with a toast.
     */
    private String fuelTypeId;
    /**
     * Stays null until a car lookup or car event answers; submit tests Boolean.TRUE.equals, so
     * null and false both block submission.
     */
    private Boolean isHaveFuelCard;
    private String cardNo;
    private String oilCardId;
    /**
     * Static, so it keeps the value set by whichever getIntent overload ran last; onResume uses it
     * to show or hide the change-car link.
     */
    private static boolean isShow;
    private LoadingDialog loadingDialog;
    private List<FuelTypeBean.RowsBean> list = new ArrayList<>();
    private String companyId;
    private String loginUserId;
    private String loginName;
    /**
     * Mileage string from getCarInfo, assigned only while lastMileTv is bound; submit requires the
     * entered current mileage to be strictly greater.
     */
    private String lastMile;
    private String carId;
    private String carNo;
    /**
     * Built once in initTakePhotor over datas; its count includes the add tile, which the picker
     * limit and the insert position both rely on.
     */
    private CommonAdapter<TempImageEntity> adapter;
    private RxPermissions rxPermissions;
    /**
     * Grid items; the entity with path "default" added in create is the add-photo tile, and
     * uploadJyPicCount skips it.
     */
    private List<TempImageEntity> datas = new LinkedList<>();
    private String TAG = getClass().getSimpleName();
    /**
     * Together with saveUrl, filled by uploadImage with the URLs of each image upload that
     * succeeded.
     */
    private List<String> imageUrl = new ArrayList<>();
    private List<String> saveUrl = new ArrayList<>();

    /**
     * 弹出创建界面
     *
     * @param type
     * @param carId
     * @param carNo
     * @return
     */
    public static Intent getIntent(int type, String carId, String carNo) {
        // Opens the screen for a given car, e.g. one reached from a scan; isShow false hides the
        // change-car link because the car is fixed.
        Intent intent = IntentUtil.getIntent(RegistrationOfPetrolActivity.class);
        intent.putExtra("FROM_TYPE", type);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_NO", carNo);
        isShow = false;
        return intent;
    }

    /**
     * 自己车创建界面
     *
     * @param type
     * @return
     */
    public static Intent getIntent(int type) {
        // No car id is passed, so create falls back to the user's first car, and isShow true lets
        // the user switch cars.
        Intent intent = IntentUtil.getIntent(RegistrationOfPetrolActivity.class);
        intent.putExtra("FROM_TYPE", type);
        isShow = true;
        return intent;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }


    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        // Status bar takes the app's main colour with light font before the layout id is returned.
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_register_petrol;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the link follows the static flag even when the screen comes
        // back to the foreground.
        if (isShow) {
            changeCarTv.setVisibility(View.VISIBLE);
        } else {
            changeCarTv.setVisibility(View.GONE);
        }
    }


    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("加油登记");
        toolbarRight.setText("加油记录");
        loadingDialog = LoadingDialog.newInstance();
        // Both extras are null when the screen was built by the one-argument getIntent.
        carId = getIntent().getStringExtra("CAR_ID");
        carNo = getIntent().getStringExtra("CAR_NO");
        type = getIntent().getIntExtra("FROM_TYPE", -1);
        spUtils = new SpUtils(this);
        // Session values saved at login; the user id drives the car list lookup and, with the name
        // and company, goes into the submission.
        loginUserId = spUtils.getString("U_ID");
        loginName = spUtils.getString("LOGIN_NAME");
        companyId = spUtils.getString("COMPANY_ID");
        plateNumber = spUtils.getString("PLATE_NUMBER");
        // A passed car id (from a scan) is the car refuelled; otherwise the user's first car is.
        if (TextUtils.isEmpty(carId)) {
            getCarListByUser(loginUserId);
        } else {
            getCarInfo(carId);
            getFuelType(carId);
        }
        // Same pattern as the picker callback, so the default and the picked time share one
        // format.
        SimpleDateFormat sy1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dates = sy1.format(new Date(System.currentTimeMillis()));
        fuelDateTv.setText(dates);
        initEdit();
        // The add tile must be in datas before the adapter is built, so the grid starts with one
        // tappable tile.
        TempImageEntity entity = new TempImageEntity();
        entity.setPath("default");
        datas.add(entity);
        initTakePhotor(this, takePhotorView);
    }

    @OnClick({R.id.fuel_type_tv, R.id.fuel_date_rl, R.id.fuel_submit_tv, R.id.toolbar_back, R.id.toolbar_right, R.id.change_car_tv, R.id.fuel_card_rl})
    public void OnClick(View v) {
        // Each branch matches one id in the @OnClick list; an id missing from that list never
        // reaches this switch.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.change_car_tv:
                // The car picked in this dialog comes back as a CarTypeEventBean in onEvent, which
                // reloads car data.
                CarTypeDialog carTypeDialog = CarTypeDialog.newInstance();
                carTypeDialog.show(getFragmentManager(), "");
                break;
            case R.id.fuel_type_tv:
                // The fuel type picked here comes back as a FuelTypeEventBean in onEvent, which
                // sets fuelTypeId.
                FuelTypeDialog fuelTypeDialog = FuelTypeDialog.newInstance();
                fuelTypeDialog.show(getFragmentManager(), "");
                break;
            case R.id.fuel_date_rl:
                // 时间选择器
                TimePickerView pvTime = new TimePickerBuilder(RegistrationOfPetrolActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Picker shows year to minute, with seconds off, matching the
                        // minute-precision format stored in dates.
                        SimpleDateFormat sy1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        dates = sy1.format(date);
                        fuelDateTv.setText(dates);
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒
                        .build();

                pvTime.show();
                break;
            case R.id.fuel_submit_tv:
                // Rapid repeat taps on submit are dropped here, before any check or request.
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                if (TextUtils.isEmpty(fuelTypeId)) {
                    ToastUtil.showLongToast("请选择油品类型");
                    return;
                }
                // Mileage must increase: last 12000 with current 11950 is rejected, and equal
                // values are also rejected, since the test is greater-or-equal.
                if (DoubleUtil.parseDouble(lastMile) >= DoubleUtil.parseDouble(currentMileEt.getText().toString())) {
                    ToastUtil.showShortToast("当前里程数必须大于上次里程数");
                    return;
                }
                // Only a car whose lookup returned a non-empty oil card number can be submitted;
                // otherwise the else branch shows the no-card toast.
                if (Boolean.TRUE.equals(isHaveFuelCard)) {
                    // Amounts above 2000 need confirmation: "2500" opens the dialog, while "2000"
                    // or an empty amount goes straight to the completeness check below.
                    if (!TextUtils.isEmpty(fuelMoneyEt.getText().toString())
                            && Double.parseDouble(fuelMoneyEt.getText().toString()) > 2000) {
                        ConfirmMoneyDialog confirmMoneyDialog = ConfirmMoneyDialog.newInstance();
                        confirmMoneyDialog.setOnButtonClick(new ConfirmMoneyDialog.OnButtonClick() {
                            @Override
                            public void click(int which) {
                                // Confirming repeats the completeness check, then shows the
                                // loading dialog and submits with a previous balance of "0".
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    if (TextUtils.isEmpty(fuelTypeId) || TextUtils.isEmpty(roadMileEt.getText().toString()) || TextUtils.isEmpty(fuelMoneyEt.getText().toString()) ||
                                            TextUtils.isEmpty(fuelPriceEt.getText().toString()) || TextUtils.isEmpty(dates) || TextUtils.isEmpty(currentMileEt.getText().toString())) {
                                        ToastUtil.showShortToast("请将信息填写完整！");
                                    } else {
                                        loadingDialog.show(getFragmentManager(), "");
                                        // Read at submit time, so the JSON covers every photo
                                        // whose upload has finished by now.
                                        String upLoadJson = uploadJyPicCount();
                                        submitResult(loginUserId, loginName, cardNo, fuelTypeId, roadMileEt.getText().toString(),
                                                fuelMoneyEt.getText().toString(), fuelPriceEt.getText().toString(), "0", dates, currentMileEt.getText().toString(), companyId, upLoadJson);
                                    }
                                    confirmMoneyDialog.dismissAllowingStateLoss();
                                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                    fuelPriceEt.setText(null);
                                    roadMileEt.setText(null);
                                    fuelMoneyEt.setText(null);
                                    confirmMoneyDialog.dismissAllowingStateLoss();
                                }
                            }
                        });
                        confirmMoneyDialog.show(getFragmentManager(), "");
                    } else {
                        // Same completeness check and submission as the confirmed path, for
                        // amounts that need no confirmation.
                        if (TextUtils.isEmpty(fuelTypeId) || TextUtils.isEmpty(roadMileEt.getText().toString()) || TextUtils.isEmpty(fuelMoneyEt.getText().toString()) ||
                                TextUtils.isEmpty(fuelPriceEt.getText().toString()) || TextUtils.isEmpty(dates) || TextUtils.isEmpty(currentMileEt.getText().toString())) {
                            ToastUtil.showShortToast("请将信息填写完整！");
                        } else {
                            loadingDialog.show(getFragmentManager(), "");
                            String upLoadJson = uploadJyPicCount();
                            submitResult(loginUserId, loginName, cardNo, fuelTypeId, roadMileEt.getText().toString(),
                                    fuelMoneyEt.getText().toString(), fuelPriceEt.getText().toString(), "0", dates, currentMileEt.getText().toString(), companyId, upLoadJson);
                        }
                    }
                } else {
                    ToastUtil.showShortToast("该车辆未绑定油卡，禁止加油！");
                }
                break;
            case R.id.toolbar_right:
                // Opens the record list for the CAR_ID in preferences, which is the car loaded
                // most recently, whichever lookup saved it.
                IntentUtil.startActivity(v, FuelRecordActivity.getIntent(spUtils.getString("CAR_ID")));
                break;
        }
    }

    /**
     * Both watchers compute amount = quantity field × price, to two decimals: 30 × 7.85 gives
     * "235.50". Nothing happens until both fields are non-empty, and non-numeric text gives a
     * toast instead. Writing the amount field does not re-enter these watchers, because they watch
     * the other two fields.
     */
    private void initEdit() {
        roadMileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (roadMileEt.isFocusable()) {
                    if (!TextUtils.isEmpty(roadMileEt.getText().toString()) && !TextUtils.isEmpty(fuelPriceEt.getText().toString())) {
                        if (isNumeric.isNumeric(fuelPriceEt.getText().toString()) && isNumeric.isNumeric(roadMileEt.getText().toString())) {
                            // Overwrites any amount typed by hand each time the quantity changes
                            // while a price is present.
                            double money = Double.parseDouble(roadMileEt.getText().toString()) * Double.parseDouble(fuelPriceEt.getText().toString());
                            fuelMoneyEt.setText(String.format("%.2f", money));
                        } else {
                            ToastUtil.showShortToast("请输入正确数字");
                        }
                    }
                }
            }
        });
        fuelPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fuelPriceEt.isFocusable()) {
                    if (!TextUtils.isEmpty(roadMileEt.getText().toString()) && !TextUtils.isEmpty(fuelPriceEt.getText().toString())) {
                        if (isNumeric.isNumeric(fuelPriceEt.getText().toString()) && isNumeric.isNumeric(roadMileEt.getText().toString())) {
                            // Same product from the price side, so editing either field refreshes
                            // the amount.
                            double money = Double.parseDouble(fuelPriceEt.getText().toString()) * Double.parseDouble(roadMileEt.getText().toString());
                            fuelMoneyEt.setText(String.format("%.2f", money));
                        } else {
                            ToastUtil.showShortToast("请输入正确数字");
                        }
                    }
                }
            }
        });
    }

    /**
     * 根据用户id获取车辆
     *
     * @param userId
     */
    private void getCarListByUser(String userId) {
        // Takes only the first car in the user's list. If the list is empty nothing is set, so
        // isHaveFuelCard stays null and submit reports that no card is bound.
        NetWork.newInstance().getCarListByUser(userId, new Callback<CarListBean>() {
            @Override
            public void onResponse(Call<CarListBean> call, Response<CarListBean> response) {
                // A non-200 answer that still has a body shows the server's message; an answer
                // with no body is silent.
                if (response.code() == 200 && response.body() != null) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        // This local id is passed to both lookups and saved to preferences; the
                        // carId field is left as it was.
                        String carId = response.body().getContent().get(0).getId();
                        Log.e(TAG, "getCarListByUser = " + carId);
                        plateNumber = response.body().getContent().get(0).getCarNo();
                        oilCardId = response.body().getContent().get(0).getOilCardId();
                        cardNo = response.body().getContent().get(0).getOilCardNo();
                        if (fuelCardTv != null) {
                            fuelCardTv.setText(response.body().getContent().get(0).getOilCardNo());
                        }
                        // Both requests run without waiting on each other; when getCarInfo answers
                        // it sets cardNo and isHaveFuelCard again from its own data.
                        getFuelType(carId);//查询对应的油品
                        getCarInfo(carId);
                        if (!TextUtils.isEmpty(cardNo)) {
                            isHaveFuelCard = true;
                            spUtils.putString("CARD_NO_NUMBER", cardNo);
                        } else {
                            isHaveFuelCard = false;
                        }
                        // Saved so the record list and success screen can find this car later.
                        spUtils.putString("CAR_ID", carId);
                        spUtils.putString("PLATE_NUMBER", plateNumber);
                        spUtils.commit();
                    }
                } else if (response.body() != null) {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CarListBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    private void getCarInfo(String carId) {
        // Fills the car header and card data and stores the car in preferences; it runs for a
        // passed id, for the user's first car, and after each car switch.
        NetWork.newInstance().getCarInfo(carId, new Callback<CarInfoBean>() {
            @Override
            public void onResponse(Call<CarInfoBean> call, Response<CarInfoBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getContent() != null) {
                        String url;
                        // A null picture URL becomes an empty string before it is handed to
                        // ImageUtils.loadImage.
                        if (response.body().getContent().getCarPng() == null) {
                            url = "";
                        } else {
                            url = response.body().getContent().getCarPng();
                        }
                        ImageUtils.loadImage(url, carTypeIv);
                        plateNumber = response.body().getContent().getCarNo();
                        // The car's own card; without one, submission is blocked with a toast.
                        cardNo = response.body().getContent().getOilCardNo();
                        // Recomputed from this answer alone, so an empty card number here blocks
                        // submission even when an earlier lookup had a card.
                        isHaveFuelCard = !TextUtils.isEmpty(cardNo);
                        if (fuelCardTv != null) {
                            fuelCardTv.setText(cardNo);
                        }
                        if (carNumberTv != null) {
                            carNumberTv.setText(response.body().getContent().getCarNo());
                        }
                        if (carTypeNameTv != null) {
                            carTypeNameTv.setText(response.body().getContent().getCarTypeName3());
                        }
                        // lastMile is set only inside this check, so if the view is not bound the
                        // mileage comparison on submit gets no new value.
                        if (lastMileTv != null) {
                            lastMileTv.setText("上次加油里程：" + response.body().getContent().getMileage() + "公里");
                            lastMile = response.body().getContent().getMileage();
                        }
                        // Stores the server's id and plate, and the card number even when it is
                        // empty.
                        spUtils.putString("CAR_ID", response.body().getContent().getId());
                        spUtils.putString("PLATE_NUMBER", response.body().getContent().getCarNo());
                        spUtils.putString("CARD_NO_NUMBER", cardNo);
                        spUtils.commit();
                    }
                }
            }

            @Override
            public void onFailure(Call<CarInfoBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }


    /**
     * 根据车辆查询对应的油品类型
     *
     * @param carId
     */
    private void getFuelType(String carId) {
        // An empty or failed answer leaves fuelTypeId untouched, so after a car switch the
        // previous car's type may still be selected.
        NetWork.newInstance().getFuelType(carId, new Callback<FuelTypeBean>() {
            @Override
            public void onResponse(Call<FuelTypeBean> call, Response<FuelTypeBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        getDefaultFuleType(response.body().getContent());
                    }
                }
            }

            @Override
            public void onFailure(Call<FuelTypeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Copies each row into a new list kept as the fuel type view's tag; the tag is set before the
     * loop, but the loop fills the same list object. A row with isDefault 1 becomes the selection
     * and is saved as FUEL_TYPE_ID. If several rows are default, the last one wins; if none is,
     * fuelTypeId keeps its earlier value.
     */
    private void getDefaultFuleType(List<FuelTypeBean.RowsBean> list) {
        if (!ListUtil.isEmpty(list)) {
            List<FuelTypeBean.RowsBean> fuelTypeList = new ArrayList<>();
            fuelTypeTv.setTag(fuelTypeList);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsDefault() == 1) {
                    if (fuelTypeTv != null) {
                        fuelTypeTv.setText(list.get(i).getName());
                    }
                    fuelTypeId = list.get(i).getId();
                    spUtils.putString("FUEL_TYPE_ID", fuelTypeId);
                    spUtils.commit();
                }
                FuelTypeBean.RowsBean rowsBean = new FuelTypeBean.RowsBean();
                rowsBean.setId(list.get(i).getId());
                rowsBean.setIsDefault(list.get(i).getIsDefault());
                rowsBean.setName(list.get(i).getName());
                fuelTypeList.add(rowsBean);
            }
        }
    }

    /**
     * 提交加油登记
     *
     * @param oilRecordId
     * @param oilRecordNo
     * @param oilCardId
     * @param oilTypeId
     * @param oilRecordRunVolue
     * @param oilRecordCnyAmount
     * @param oilRecordPrice
     * @param oilRecordState
     * @param oilRecordDt
     * @param oilRecordKmVolue
     * @param companyId
     * @param imageJson
     */
    private void submitResult(String loginUserId, String loginUserName, String no, String oilTypeId, String oilRecordRunVolue,
                              String oilRecordCnyAmount, String oilRecordPrice, String prevBalance, String fuelDate,
                              String mileage, String companyId, String picList) {
        // Posts the record; the plate comes from the plateNumber field, set by the latest car
        // lookup or event.
        NetWork.newInstance().submitFuelCard(loginUserId, loginUserName, no, oilTypeId, oilRecordRunVolue,
                oilRecordCnyAmount, oilRecordPrice, prevBalance, fuelDate, plateNumber,
                mileage, companyId, picList, new Callback<SubmitBean>() {
                    @Override
                    public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                        // Success needs HTTP 200, a body, and err equal to "0"; any other body
                        // shows its errtxt message.
                        if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getErr())) {
                            ToastUtil.showShortToast("提交成功");
                            try {
                                // Opens the success screen with the form type and stored car id,
                                // then this activity is finished through ActivityManager.
                                Intent intent = new Intent(RegistrationOfPetrolActivity.this, UploadSuccessActivity.class);
                                intent.putExtra("REGISTER_TYPE", type);
                                intent.putExtra("CAR_ID", spUtils.getString("CAR_ID"));
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e(TAG, "" + e.getMessage());
                            }
                            ActivityManager.getInstance().finish(RegistrationOfPetrolActivity.this);
                        } else if (response.body() != null) {
                            ToastUtil.showShortToast(response.body().getErrtxt());
                        }
                        // Runs after both branches, so the loading dialog shown before submitting
                        // is closed whatever the server answered.
                        loadingDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFailure(Call<SubmitBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误");
                        loadingDialog.dismissAllowingStateLoss();
                    }
                });
    }

    /**
     * Builds a JSON array of {"PicUrl","SaveUrl"} objects, one per uploaded photo, skipping the
     * add tile. With only the add tile the result is "[]". A missing adapter or an empty list
     * gives an empty string.
     */
    public String uploadJyPicCount() {
        String array = "";
        CommonAdapter adapter = (CommonAdapter) takePhotorView.getAdapter();
        if (adapter != null) {
            List<TempImageEntity> datas = (List<TempImageEntity>) adapter.getDatas();
            if (datas != null && datas.size() > 0) {
                //得到json的内容
                JsonArray data = new JsonArray();
                for (TempImageEntity ti : datas) {
                    //不是默认的添加照片图标的时候
                    if (!"default".equals(ti.getPath())) {
                        String urls = ti.getSaveUrl();
                        String picUrl = ti.getPicUrl();
                        JsonObject jo = new JsonObject();
                        jo.addProperty("PicUrl", picUrl);
                        jo.addProperty("SaveUrl", urls);
                        data.add(jo);
                    }
                }
                array = data.toString();
            }
        }
        Log.e(TAG, "" + array);
        return array;
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof FuelTypeEventBean) {
            fuelTypeTv.setText(((FuelTypeEventBean) event).getName());
            // The event's getNo value is stored as the fuel type id sent with the submission.
            fuelTypeId = ((FuelTypeEventBean) event).getNo();
        } else if (event instanceof CarTypeEventBean) {
            // Card, plate and id come from the event first; getCarInfo and getFuelType then
            // refresh them from the server.
            String carId = ((CarTypeEventBean) event).getId();
            Log.e(TAG, "onEvent = " + carId);
            oilCardId = ((CarTypeEventBean) event).getOilCardId();
            cardNo = ((CarTypeEventBean) event).getOilCardNo();
            plateNumber = ((CarTypeEventBean) event).getName();
            // Without a card number the card field is cleared and submission is blocked until a
            // car with a card is chosen.
            if (!TextUtils.isEmpty(cardNo)) {
                fuelCardTv.setText(cardNo);
                isHaveFuelCard = true;
            } else {
                isHaveFuelCard = false;
                fuelCardTv.setText(null);
                ToastUtil.showShortToast("该车辆未绑定加油卡号！");
            }
            spUtils.putString("CARD_NO_NUMBER", cardNo);
            spUtils.putString("PLATE_NUMBER", plateNumber);
            spUtils.putString("CAR_ID", carId);
            spUtils.commit();
            getCarInfo(carId);
            getFuelType(carId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the SELECT_CAR_ID preference when the screen is destroyed.
        spUtils.putString("SELECT_CAR_ID", null);
        spUtils.commit();
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * 初始化附件上传界面
     *
     * @param context
     * @param takePhotorView
     */
    public void initTakePhotor(Context context, NOMoveGridview takePhotorView) {
        // Creates the adapter on the first call and only refreshes it on later calls.
        try {
            if (adapter == null) {
                adapter = new CommonAdapter<TempImageEntity>(context, datas, R.layout.item_take_photor) {
                    @Override
                    public void convert(ViewHolder holder, TempImageEntity t, int position) {
                        ImageView takePhotor = holder.getView(R.id.take_photor);
                        ImageView delTakePhotor = holder.getView(R.id.del_take_photor);
                        takePhotor.setVisibility(View.VISIBLE);
                        // The add tile shows the camera icon and no delete button; tapping it
                        // starts the permission check and then the picker.
                        if ("default".equals(t.getPath())) {
                            delTakePhotor.setVisibility(View.INVISIBLE);
                            takePhotor.setImageResource(R.drawable.take_pic);
                            // Listeners are set again on both branches because a recycled item
                            // view may still hold the other kind's listener.
                            delTakePhotor.setOnClickListener(null);
                            takePhotor.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestPermission(context);
                                }
                            });
                        } else {
                            delTakePhotor.setVisibility(View.VISIBLE);
                            delTakePhotor.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removes the photo from datas, so it is left out of the next
                                    // uploadJyPicCount; the server copy is not touched here.
                                    datas.remove(t);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            String path = t.getPath();
                            // Uploaded photos are shown from their local path, not from the
                            // returned URL.
                            Glide.with(context).load(path)
                                    .placeholder(R.mipmap.ic_default_diagram) // 占位图
                                    .error(R.mipmap.ic_default_diagram) // 错误图
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    /*不要使用动画*/
                                    .dontAnimate().into(takePhotor);
                            takePhotor.setOnClickListener(null);
                        }
                    }
                };
                takePhotorView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks camera, then write storage, then read storage, and requests only the first one
     * missing. The picker opens only when all three are already granted; a grant just logs, so the
     * add tile must be tapped again.
     */
    private void requestPermission(Context context) {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(((RegistrationOfPetrolActivity) context));
        }
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            againRequestPermission(context, Manifest.permission.CAMERA);
            Log.e("", "Manifest.permission.CAMERA");
        } else if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            againRequestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Log.e("", "Manifest.permission.WRITE_EXTERNAL_STORAGE");
        } else if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            againRequestPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            Log.e("", "Manifest.permission.READ_EXTERNAL_STORAGE");
        } else {
            selectTakeOrBil(context);
        }
    }

    /**
     * Offers camera or gallery; both open PictureSelector with the same options and pass the
     * result to selectPicSuc.
     */
    private void selectTakeOrBil(Context context) {
        try {
            //弹出拍照，图库选择按钮
            new ActionSheetDialog(context)
                    .builder()
                    .setCanceledOnTouchOutside(true)
                    .setTitle("上传图片")
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                // Selection is capped at 5 minus the grid count, which includes
                                // the add tile: with one uploaded photo the count is 2, so 3 more
                                // may be chosen, for at most 4 photos in all.
                                @Override
                                public void onClick(View v, int which) {
                                    // 进入相机
                                    PictureSelector.create((Activity) context)
                                            .openCamera(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                            .theme(R.style.picture_WeChat_style)// 主题样式
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(5 - adapter.getCount())// 最大图片选择数量
                                            .minSelectNum(0)// 最小选择数量
                                            .imageSpanCount(4)// 每行显示个数
                                            .cutOutQuality(90)// 裁剪输出质量
                                            .withAspectRatio(1, 1)// 裁剪比例
                                            .minimumCompressSize(100)// 小于多少kb的图片不压缩
                                            .compress(true)// 是否压缩
                                            .selectionMode(PictureConfig.MULTIPLE)// 多选or单选
                                            .isCamera(true)// 是否显示拍照按钮 true or false
                                            .isZoomAnim(true)// 图片列表点击 缩放效果
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    // 图片选择结果回调
                                                    // LocalMedia 里面返回三种path
                                                    // 1.media.getPath(); 为原图path
                                                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                                                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                                                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                                                    selectPicSuc(context, result);
                                                }

                                                @Override
                                                public void onCancel() {
                                                    // 取消
                                                }
                                            });
                                }
                            })
                    .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    // 进入相册
                                    PictureSelector.create((Activity) context)
                                            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                            .theme(R.style.picture_WeChat_style)// 主题样式
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(5 - adapter.getCount())// 最大图片选择数量
                                            .minSelectNum(0)// 最小选择数量
                                            .imageSpanCount(4)// 每行显示个数
                                            .cutOutQuality(90)// 裁剪输出质量
                                            .withAspectRatio(1, 1)// 裁剪比例
                                            .minimumCompressSize(100)// 小于多少kb的图片不压缩
                                            .compress(true)// 是否压缩
                                            .selectionMode(PictureConfig.MULTIPLE)// 多选or单选
                                            .isCamera(true)// 是否显示拍照按钮 true or false
                                            .isZoomAnim(true)// 图片列表点击 缩放效果
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    // 图片选择结果回调
                                                    // LocalMedia 里面返回三种path
                                                    // 1.media.getPath(); 为原图path
                                                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                                                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                                                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                                                    selectPicSuc(context, result);
                                                }

                                                @Override
                                                public void onCancel() {
                                                    // 取消
                                                }
                                            });
                                }
                            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one permission on a new RxPermissions. A plain denial asks again by calling itself;
     * a denial with never-ask-again opens the app's system settings page with request code 1001; a
     * grant only logs.
     */
    private void againRequestPermission(Context context, String permissionStr) {
        try {
            RxPermissions rxPermissions = new RxPermissions(((RegistrationOfPetrolActivity) context));
            rxPermissions.setLogging(true);
            rxPermissions.requestEach(permissionStr)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                Log.e("", permission.name + " 申请通过");
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,
                                // 那么再次请求该权限
                                Log.e("", permission.name + " 申请被拒不再提示");
                                againRequestPermission(context, permissionStr);
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                Log.e("", permission.name + " 申请被拒再提示");
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                ((RegistrationOfPetrolActivity) context).startActivityForResult(intent, 1001);// 自定义的code
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("", "" + e.getLocalizedMessage());
        }
    }

    /**
     * Called after a successful upload: code "0" shows a toast and records the returned URLs; any
     * other code shows the failure toast.
     */
    public void uploadImage(UploadImageBean imageBean) {
        if (imageBean != null && TextUtils.equals("0", imageBean.getCode())) {
            ToastUtil.showShortToast("图片上传成功");
            imageUrl.add(imageBean.getContent().getPicUrl());
            saveUrl.add(imageBean.getContent().getSaveUrl());
        } else {
            ToastUtil.showShortToast("图片上传失败！");
        }
    }

    /**
     * Uploads each chosen image as its own request. It uses the compressed path, falling back to
     * the real path when that is empty. The image is compressed again by ImageUtils before upload,
     * and the user id and name are read from preferences.
     */
    public void selectPicSuc(Context context, List<LocalMedia> result) {
        try {
            SpUtils spUtils = new SpUtils(context);
            String loginName = spUtils.getString("LOGIN_NAME");
            String loginId = spUtils.getString("U_ID");
            for (LocalMedia media : result) {
                //如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                String cutPath = media.getCompressPath();
                //没有压缩路径时取原图路径
                if (TextUtils.isEmpty(cutPath)) {
                    cutPath = media.getRealPath();
                }
                UploadCarImageParams params = new UploadCarImageParams();
                params.setAppID();
                params.setAppKey();
                params.setUserId(loginId);
                params.setUserName(loginName);
                params.setTypeBody("" + type);
                params.setImage(ImageUtils.compressImage(cutPath, context));
                uploadImages(params, cutPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success needs HTTP 200, a body and code "0". The new entity keeps the local path for display
     * and the returned URLs for submission.
     */
    public void uploadImages(UploadCarImageParams params, String cutPath) {
        try {
            NetWork.newInstance().uploadImageType(params.getRequestParams(), new Callback<UploadImageBean>() {
                @Override
                public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                    if (response.code() == 200 && response.body() != null
                            && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("图片上传成功");
                        TempImageEntity entity = new TempImageEntity();
                        entity.setPath(cutPath);
                        entity.setPicUrl(response.body().getContent().getPicUrl());
                        entity.setSaveUrl(response.body().getContent().getSaveUrl());
                        Log.e(TAG, "**:" + entity.toString());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            // Inserts at count − 1, just before the last item, the add tile: [p1,
                            // default] has count 2, so the new photo goes to index 1.
                            adapter.addIndex(adapter.getCount() - 1, entity);
                        }
                        uploadImage(response.body());
                    } else {
                        ToastUtil.showShortToast("图片上传失败！");
                    }
                }

                @Override
                public void onFailure(Call<UploadImageBean> call, Throwable t) {
                    ToastUtil.showShortToast("网络错误！");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
