/*
 * Shows one car's basic data and its insurance data, fetched by a car id that arrives as an intent
 * extra. The activity reads the id, shows the loading state and requests the car details. Only
 * after a successful detail response does it request the insurance data. The insurance callback is
 * what finally switches the loading layout to its content state. The error and empty retry
 * listeners restart that whole chain from the detail request. Two sections fold and unfold by
 * reading and rewriting their own label text.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarDetailBean;
import com.pellezo.work.data.api.work.model.CarInsuranceInfoBean;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The views are injected by ButterKnife from the layout returned by getContentView, and each
 * network callback null-checks a view before writing to it.
 */
public class CarBasicInfoActivity extends BaseActivity {

    @BindView(R.id.car_basic_proflie_ll)
    LinearLayout carBasicProflieLl;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.profile_complete_tv)
    TextView profileCompleteTv;
    @BindView(R.id.car_invoice_tv)
    TextView carInvoiceTv;
    @BindView(R.id.car_type_iv)
    CircleImageView carTypeIv;
    @BindView(R.id.car_rename_tv)
    TextView carRenameTv;
    @BindView(R.id.car_type_name_tv)
    TextView carTypeNameTv;
    @BindView(R.id.car_back_time_tv)
    TextView carBackTimeTv;
    @BindView(R.id.car_no_tv)
    TextView carNoTv;
    @BindView(R.id.car_use_tv)
    TextView carUseTv;
    @BindView(R.id.unit_oil_volume_tv)
    TextView unitOilVolumeTv;
    @BindView(R.id.car_plate_tv)
    TextView carPlateTv;
    @BindView(R.id.car_value_tv)
    TextView carValueTv;
    @BindView(R.id.car_engine_no_tv)
    TextView carEngineNoTv;
    @BindView(R.id.tank_capacity_tv)
    TextView tankCapacityTv;
    @BindView(R.id.car_frame_no_tv)
    TextView carFrameNoTv;
    @BindView(R.id.use_iv)
    ImageView useIv;
    @BindView(R.id.unfold_tv)
    TextView unfoldTv;
    @BindView(R.id.unfold_iv)
    ImageView unFoldIv;
    @BindView(R.id.car_detail_ll)
    LinearLayout carDetailLl;
    @BindView(R.id.car_use_time_tv)
    TextView carUseTimeTv;
    @BindView(R.id.belong_company_name_tv)
    TextView belongCompanyNameTv;
    @BindView(R.id.gps_no_tv)
    TextView gpsNoTv;
    @BindView(R.id.sim_no_tv)
    TextView simNoTv;
    @BindView(R.id.fuel_card_no_tv)
    TextView fuelCardNoTv;
    @BindView(R.id.car_belong_tv)
    TextView carBelongTv;
    @BindView(R.id.unfold_ll)
    LinearLayout unfoldLl;
    @BindView(R.id.insurance_unfold_iv)
    ImageView insuranceUnfoldIv;
    @BindView(R.id.insurance_unfold_tv)
    TextView insuranceUnfoldTv;
    @BindView(R.id.insurance_unfold_ll)
    LinearLayout insuranceUnfoldLl;
    @BindView(R.id.car_insurance_detail_ll)
    LinearLayout carInsuranceDetailLl;
    @BindView(R.id.car_insurance_money_tv)
    TextView carInsuranceMoneyTv;
    @BindView(R.id.car_insurance_company_tv)
    TextView carInsuranceCompanyTv;
    @BindView(R.id.car_insurance_no_tv)
    TextView carInsuranceNoTv;
    @BindView(R.id.car_insurance_time_tv)
    TextView carInsuranceTimeTv;
    @BindView(R.id.business_insurance_money_tv)
    TextView businessInsuranceMoneyTv;
    @BindView(R.id.business_insurance_company_tv)
    TextView businessInsuranceCompanyTv;
    @BindView(R.id.business_insurance_no_tv)
    TextView businessInsuranceNoTv;
    @BindView(R.id.business_insurance_time_tv)
    TextView businessInsuranceTimeTv;
    @BindView(R.id.car_info_ll)
    LinearLayout carInfoLl;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.car_source_tv)
    TextView carSourceTv;
    @BindView(R.id.use_company_name_tv)
    TextView useCompanyNameTv;

    /**
     * Set once in create from the "CAR_ID" extra; the retry listeners read it again later, so it
     * must be assigned before they can fire.
     */
    private String carId; // 车辆 id

    /**
     * Builds the launch intent for this screen. The extra key must stay identical to the one
     * create reads. This static one-argument method is an overload, so the no-argument getIntent()
     * called in create is still the Activity's own.
     */
    public static Intent getIntent(String carId) {
        Intent intent = IntentUtil.getIntent(CarBasicInfoActivity.class);
        intent.putExtra("CAR_ID", carId);
        return intent;
    }

    /**
     * Configures the status bar: light font, app main color, and a white font color for Flyme. It
     * does this before handing back the layout id, so the setup runs before the layout is used.
     */
    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_car_basci_info;
    }

    /**
     * Order matters: the id is read first, then the loading state and retry listeners are set up,
     * and only then is the first request sent, so any early failure has a layout to show it in.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("车辆基础信息");
        carId = getIntent().getStringExtra("CAR_ID");

        if (loadingLayout != null) {
            loadingLayout.showLoading();
            // Both the error and the empty retry show the loading state again and restart from the
            // detail request, which re-requests the insurance data on success too.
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
        // First load; nothing on screen is filled until this request answers.
        getCarDetail(carId);
    }

    /**
     * 车辆详情
     *
     * @param carId
     */
    private void getCarDetail(String carId) {
        // A response counts as usable only when all of three checks pass: the body is non-null,
        // the HTTP code is 200, and isResult() is true with code "0". On success the views are
        // filled and the insurance request is chained. If the server answers but rejects the
        // request, the empty state is shown. Any other outcome shows the error state. The content
        // state is not set here.
        NetWork.newInstance().getCarDetails(carId, new Callback<CarDetailBean>() {
            @Override
            public void onResponse(Call<CarDetailBean> call, Response<CarDetailBean> response) {
                if (response.body() != null) {
                    if (response.code() == 200) {
                        if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                            CarDetailBean.ContentBean carDetailBean = response.body().getContent();
                            if (carRenameTv != null) {
                                carRenameTv.setText(carDetailBean.getCarAlias());
                            }
                            if (carTypeIv != null) {
                                ImageUtils.loadImage(carDetailBean.getCarPng(), carTypeIv);
                            }
                            if (carTypeNameTv != null) {
                                carTypeNameTv.setText(carDetailBean.getCarTypeName3());
                            }
                            if (carBackTimeTv != null) {
                                if (!TextUtils.isEmpty(carDetailBean.getPurchaseDate())) {
                                    // Rebuilds the purchase date from its first 10 characters,
                                    // then a space, then everything from index 11 on. The
                                    // character at index 10 is dropped. For a 19-character value,
                                    // characters 0–9 and 11–18 are kept with a space between them.
                                    carBackTimeTv.setText(carDetailBean.getPurchaseDate().substring(0, 10) + " " + carDetailBean.getPurchaseDate().substring(11, carDetailBean.getPurchaseDate().length()));
                                } else {
                                    carBackTimeTv.setText("未录入");
                                }
                            }
                            if (carNoTv != null) {
                                carNoTv.setText(carDetailBean.getCarNo());
                            }
                            if (carUseTv != null) {
                                // Uses the same getCarTypeName3 value as the type name view above,
                                // here with the "用途：" prefix or the "未录入" placeholder.
                                carUseTv.setText(TextUtils.isEmpty(carDetailBean.getCarTypeName3()) ? "用途：未录入" : "用途：" + carDetailBean.getCarTypeName3());
                            }
                            if (carEngineNoTv != null) {
                                carEngineNoTv.setText(TextUtils.isEmpty(carDetailBean.getEngineNo()) ? "发动机号：未录入" : "发动机号：" + carDetailBean.getEngineNo());
                            }
                            if (carFrameNoTv != null) {
                                carFrameNoTv.setText(TextUtils.isEmpty(carDetailBean.getFrameNo()) ? "车架号：未录入" : "车架号：" + carDetailBean.getFrameNo());
                            }
                            if (carUseTimeTv != null) {
                                carUseTimeTv.setText(TextUtils.isEmpty(carDetailBean.getUseAge() + "") ? "未录入" : carDetailBean.getUseAge() + "");
                            }
                            if (belongCompanyNameTv != null) {
                                belongCompanyNameTv.setText(TextUtils.isEmpty(carDetailBean.getCompanyName()) ? "未录入" : carDetailBean.getCompanyName());
                            }
                            if (useCompanyNameTv != null) {
                                useCompanyNameTv.setText(TextUtils.isEmpty(carDetailBean.getUserCompanyName()) ? "未录入" : carDetailBean.getUserCompanyName());
                            }
                            if (gpsNoTv != null) {
                                gpsNoTv.setText(TextUtils.isEmpty(carDetailBean.getGpsEquipmentNo()) ? "未录入" : carDetailBean.getGpsEquipmentNo());
                            }
                            if (simNoTv != null) {
                                simNoTv.setText(TextUtils.isEmpty(carDetailBean.getSimNo()) ? "未录入" : carDetailBean.getSimNo());
                            }
                            if (fuelCardNoTv != null) {
                                fuelCardNoTv.setText(TextUtils.isEmpty(carDetailBean.getOilCardNo()) ? "未录入" : carDetailBean.getOilCardNo());
                            }
                            if (carSourceTv != null) {
                                // Maps the source code 0, 1 and 2 to purchased, leased and private
                                // car. Any other value leaves the view's current text unchanged.
                                switch (carDetailBean.getCarFrom()){
                                    case 0:
                                        carSourceTv.setText("购入");
                                        break;
                                    case 1:
                                        carSourceTv.setText("租赁");
                                        break;
                                    case 2:
                                        carSourceTv.setText("私家车");
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (carBelongTv != null) {
                                carBelongTv.setText(!TextUtils.isEmpty(carDetailBean.getFromOrgName()) ? carDetailBean.getFromOrgName() : "未录入");
                            }
                            if (profileCompleteTv != null) {
                                // Here 0 means complete and 1 means incomplete; any other value
                                // keeps the text already in the layout.
                                switch (carDetailBean.getIsDataFull()) {
                                    case 0:
                                        profileCompleteTv.setText("齐全");
                                        break;
                                    case 1:
                                        profileCompleteTv.setText("不齐全");
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (carValueTv != null) {
                                carValueTv.setText(carDetailBean.getOutPutValue() + "");
                            }
                            if (carInvoiceTv != null) {
                                // Invoice flag: 0 is invoiced and 1 is not invoiced, again with
                                // other values ignored.
                                switch (carDetailBean.getIsOpenTicket()) {
                                    case 0:
                                        carInvoiceTv.setText("已开票");
                                        break;
                                    case 1:
                                        carInvoiceTv.setText("未开票");
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (carPlateTv != null) {
                                // Plate flag follows the same pattern: 0 is licensed and 1 is not;
                                // other values change nothing.
                                switch (carDetailBean.getIsLicense()) {
                                    case 0:
                                        carPlateTv.setText("已上牌");
                                        break;
                                    case 1:
                                        carPlateTv.setText("未上牌");
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (tankCapacityTv != null) {
                                // Tank volume is shown with an "L" suffix appended directly to the
                                // value's string form.
                                tankCapacityTv.setText(carDetailBean.getVolume() + "L");
                            }
                            if (unitOilVolumeTv != null) {
                                unitOilVolumeTv.setText(carDetailBean.getFuelLoss() + "");
                            }
                            // The insurance request is sent only from this success branch, so
                            // insurance fields are never filled for a car whose details failed to
                            // load.
                            getCarInsuranceInfo(carId);
                        } else {
                            // The server answered but rejected the request: the empty state gives
                            // a retry, and the server's own message is shown as a toast.
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            ToastUtil.showShortToast(response.body().getMsg());
                        }
                    } else {
                        // Any non-200 HTTP code that still carried a body shows the error state.
                        if (loadingLayout != null) {
                            loadingLayout.showError();
                        }
                        ToastUtil.showShortToast("网络错误");
                    }
                } else {
                    // A missing body is treated like a network error.
                    if (loadingLayout != null) {
                        loadingLayout.showError();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarDetailBean> call, Throwable t) {
                // Transport failure, such as no connection or a timeout, shows the same error
                // state, whose click listener retries from the detail request.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 车辆保险详情
     *
     * @param carId
     */
    private void getCarInsuranceInfo(String carId) {
        // Fills the compulsory and commercial insurance fields. When the server rejects the
        // request, it toasts the message but still switches to the content state, so the already
        // filled car details stay visible. Only a missing body, a non-200 code or a transport
        // failure shows the error state, and a retry from there refetches both requests.
        NetWork.newInstance().getCarInsuranceInfo(carId, new Callback<CarInsuranceInfoBean>() {
            @Override
            public void onResponse(Call<CarInsuranceInfoBean> call, Response<CarInsuranceInfoBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        CarInsuranceInfoBean.ContentBean insuranceInfo = response.body().getContent();
                        if (carInsuranceMoneyTv != null) {
                            // Formats the amount with two decimals using the default locale, so
                            // 1234.5 becomes "1234.50元".
                            carInsuranceMoneyTv.setText(TextUtils.isEmpty(insuranceInfo.getStrongInsuranceMoney() + "") ? "0元" : String.format("%.2f", insuranceInfo.getStrongInsuranceMoney()) + "元");
                        }
                        if (carInsuranceCompanyTv != null) {
                            // Company name and policy number are set as returned, with no "未录入"
                            // placeholder, unlike the other fields.
                            carInsuranceCompanyTv.setText(insuranceInfo.getStrongInsuranceCompanyName());
                        }
                        if (carInsuranceNoTv != null) {
                            carInsuranceNoTv.setText(insuranceInfo.getStrongPolicyNo());
                        }
                        if (carInsuranceTimeTv != null) {
                            // Keeps the first 10 characters of each bound, the date part. If either
                            // bound is null or shorter than 10 characters, "未录入" is shown.
                            carInsuranceTimeTv.setText(hasDatePart(insuranceInfo.getStrongValidityTimeBegin()) && hasDatePart(insuranceInfo.getStrongValidityTimeEnd()) ? insuranceInfo.getStrongValidityTimeBegin().substring(0, 10) + "至" + insuranceInfo.getStrongValidityTimeEnd().substring(0, 10) : "未录入");
                        }
                        if (businessInsuranceMoneyTv != null) {
                            // Commercial amount uses the same two-decimal format and "元" suffix as
                            // the compulsory amount.
                            businessInsuranceMoneyTv.setText(!TextUtils.isEmpty(insuranceInfo.getCommercialInsuranceMoney() + "") ? String.format("%.2f", insuranceInfo.getCommercialInsuranceMoney()) + "元" : "0元");
                        }
                        if (businessInsuranceCompanyTv != null) {
                            businessInsuranceCompanyTv.setText(insuranceInfo.getCommercialInsuranceCompanyName());
                        }
                        if (businessInsuranceNoTv != null) {
                            businessInsuranceNoTv.setText(insuranceInfo.getCommercialPolicyNo());
                        }
                        if (businessInsuranceTimeTv != null) {
                            // Same rule as the compulsory insurance period: both bounds need at
                            // least 10 characters, otherwise "未录入" is shown.
                            businessInsuranceTimeTv.setText(hasDatePart(insuranceInfo.getCommercialValidityTimeBegin()) && hasDatePart(insuranceInfo.getCommercialValidityTimeEnd()) ? insuranceInfo.getCommercialValidityTimeBegin().substring(0, 10) + "至" + insuranceInfo.getCommercialValidityTimeEnd().substring(0, 10) : "未录入");
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                    // Reached after both the success and the rejection branch; this is the only
                    // place the screen leaves the loading state for content.
                    if (loadingLayout != null) {
                        loadingLayout.showContent();
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                    if (loadingLayout != null) {
                        loadingLayout.showError();
                    }
                }
            }

            @Override
            public void onFailure(Call<CarInsuranceInfoBean> call, Throwable t) {
                // The toast comes before the state change here, the reverse of the detail
                // callback; the visible result is the same.
                ToastUtil.showShortToast("网络错误");
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
            }
        });
    }

    /**
     * Guards the substring(0, 10) calls below. A value of exactly 10 characters passes, while one
     * of 9 characters, or null, fails.
     */
    private static boolean hasDatePart(String time) {
        return time != null && time.length() >= 10;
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
     * Back closes the screen. Each section stores its open or closed state only in its label text.
     * "展开" means the section is currently folded, so a click shows it, sets the label to "收起" and
     * points the arrow up. Any other label folds the section. The layout's initial label must
     * therefore match the section's initial visibility.
     */
    @OnClick({R.id.toolbar_back, R.id.unfold_ll, R.id.insurance_unfold_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.unfold_ll:
                if (TextUtils.equals("展开", unfoldTv.getText().toString())) {
                    unfoldTv.setText("收起");
                    unFoldIv.setImageResource(R.mipmap.ic_arrow_up);
                    carDetailLl.setVisibility(View.VISIBLE);
                } else {
                    unfoldTv.setText("展开");
                    unFoldIv.setImageResource(R.mipmap.ic_arrow_down);
                    carDetailLl.setVisibility(View.GONE);
                }
                break;
            case R.id.insurance_unfold_ll:
                // Same toggle for the insurance section, driven by its own label, arrow and detail
                // container.
                if (TextUtils.equals("展开", insuranceUnfoldTv.getText().toString())) {
                    insuranceUnfoldIv.setImageResource(R.mipmap.ic_arrow_up);
                    insuranceUnfoldTv.setText("收起");
                    carInsuranceDetailLl.setVisibility(View.VISIBLE);
                } else {
                    insuranceUnfoldIv.setImageResource(R.mipmap.ic_arrow_down);
                    insuranceUnfoldTv.setText("展开");
                    carInsuranceDetailLl.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
