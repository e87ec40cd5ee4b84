/*
 * Shows the details of one car for an inventory check. The car record passed in the launching
 * intent fills the header, driver and manager rows at once, and a network request then fills in
 * the latest check's state, time, department, operator and photo. create reads the record from the
 * extra that getIntent writes, then hands it to initView, which writes to the bound view fields.
 * The photo URL from a successful reply is appended to urlList, and the car image's click handler
 * passes that list to the image viewer.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarPropertyListBean;
import com.pellezo.work.data.api.work.model.GetLastCarAssetsCheckBean;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarTakeInventoryDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * The record read from the intent in create. initView receives it as a parameter rather than
     * reading this field.
     */
    private CarPropertyListBean.ContentBean bean;
    @BindView(R.id.car_type_iv)
    CircleImageView carTypeIv;
    @BindView(R.id.car_type_name_tv)
    TextView carTypeNameTv;
    @BindView(R.id.car_info_ll)
    LinearLayout carInfoLl;
    @BindView(R.id.car_state_tv)
    TextView carStateTv;
    @BindView(R.id.car_department_tv)
    TextView carDepartmentTv;
    @BindView(R.id.car_rename_tv)
    TextView carRenameTv;
    @BindView(R.id.car_basic_proflie_ll)
    LinearLayout carBasicProflieLl;
    @BindView(R.id.no_use_driver_iv)
    ImageView noUseDriverIv;
    @BindView(R.id.no_use_tv_fir)
    TextView noUseTvFir;
    @BindView(R.id.driver_name_tv)
    TextView driverNameTv;
    @BindView(R.id.driver_phone_tv)
    TextView driverPhoneTv;
    @BindView(R.id.driver_phone_iv)
    ImageView driverPhoneIv;
    @BindView(R.id.driver_line)
    View driverLine;
    @BindView(R.id.no_use_driver_sec_iv)
    ImageView noUseDriverSecIv;
    @BindView(R.id.no_use_tv_sec)
    TextView noUseTvSec;
    @BindView(R.id.driver_name_fir_tv)
    TextView driverNameFirTv;
    @BindView(R.id.driver_phone_fir_tv)
    TextView driverPhoneFirTv;
    @BindView(R.id.driver_phone1_iv)
    ImageView driverPhone1Iv;
    @BindView(R.id.drive_rl)
    RelativeLayout driveRl;
    @BindView(R.id.no_use_manage_iv)
    ImageView noUseManageIv;
    @BindView(R.id.no_use_manage_fir)
    TextView noUseManageFir;
    @BindView(R.id.manage_name_tv)
    TextView manageNameTv;
    @BindView(R.id.manage_phone_tv)
    TextView managePhoneTv;
    @BindView(R.id.manage_phone_iv)
    ImageView managePhoneIv;
    @BindView(R.id.car_states_tv)
    TextView carStatesTv;
    @BindView(R.id.car_time_tv)
    TextView carTimeTv;
    @BindView(R.id.car_use_department_tv)
    TextView carUseDepartmentTv;
    @BindView(R.id.car_driver_tv)
    TextView carDriverTv;
    @BindView(R.id.car_iv)
    ImageView carIv;


    /**
     * create reads this extra back with getSerializableExtra under the same
     * "CAR_TAKE_INVENTORY_BEAN" key, so the two keys must stay identical.
     */
    public static Intent getIntent(CarPropertyListBean.ContentBean mBean) {
        Intent intent = IntentUtil.getIntent(CarTakeInventoryDetailActivity.class);
        intent.putExtra("CAR_TAKE_INVENTORY_BEAN", mBean);
        return intent;
    }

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
        return R.layout.activity_car_take_inventory_details;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // getSerializableExtra returns null when the extra is absent, so starting this activity
        // without getIntent makes the next line throw.
        bean = (CarPropertyListBean.ContentBean) getIntent().getSerializableExtra("CAR_TAKE_INVENTORY_BEAN");
        toolbarTitle.setText(bean.getCarNo());
        initView(bean);
    }

    /**
     * Starts empty and is filled only by a successful check reply, so a click on the car photo
     * before that reply opens the viewer with an empty list.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    private void initView(CarPropertyListBean.ContentBean bean) {

        ImageUtils.loadImage(bean.getCarPng(), carTypeIv);

        carTypeNameTv.setText(bean.getCarType());
        carStatesTv.setText(bean.getState());
        // TextUtils.isEmpty treats null as empty, so a null or "" value shows the "未录入" fallback.
        // A department "A" shows "使用部门:A".
        carDepartmentTv.setText(TextUtils.isEmpty(bean.getUserDepartmentName()) ? "使用部门:未录入" : "使用部门:" + bean.getUserDepartmentName());
        carRenameTv.setText(TextUtils.isEmpty(bean.getCarAlias()) ? "别名:未录入" : "别名:" + bean.getCarAlias());


        driverNameTv.setText(TextUtils.isEmpty(bean.getDriverUserName1()) ? "姓名:未录入" : "姓名:" + bean.getDriverUserName1());
        driverPhoneTv.setText(TextUtils.isEmpty(bean.getDriverUserPhone1()) ? "电话:未录入" : "电话:" + bean.getDriverUserPhone1());
        driverNameFirTv.setText(TextUtils.isEmpty(bean.getDriverUserName2()) ? "姓名:未录入" : "姓名:" + bean.getDriverUserName2());
        driverPhoneFirTv.setText(TextUtils.isEmpty(bean.getDriverUserPhone2()) ? "电话:未录入" : "电话:" + bean.getDriverUserPhone2());
        // The condition is negated, but the outcome matches the rows above: a non-empty name is
        // shown after its prefix, otherwise the fallback appears.
        manageNameTv.setText(!TextUtils.isEmpty(bean.getManagerName()) ? "姓名:" + bean.getManagerName() : "姓名:未录入");
        managePhoneTv.setText(!TextUtils.isEmpty(bean.getManagerPhone()) ? "电话:" + bean.getManagerPhone() : "电话:未录入");
        // The request is asynchronous. The check fields stay as laid out until the callback sets
        // them, after the lines below have run.
        getLastCarAssetsCheck(bean.getCarId(), bean.getTaskId());

        // Only the second driver's name decides this. A second driver with a phone but no name
        // still has the separator and row hidden.
        driverLine.setVisibility(TextUtils.isEmpty(bean.getDriverUserName2()) ? View.GONE : View.VISIBLE);
        driveRl.setVisibility(TextUtils.isEmpty(bean.getDriverUserName2()) ? View.GONE : View.VISIBLE);

        carIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // urlList is read when the click happens, not when the listener is set, so it
                // includes any photo added by a reply that arrived since.
                IntentUtil.startActivity(view, ImageActivity.getIntent(urlList, 0));

            }
        });


    }

    /**
     * The check data is applied only when the body is non-null, the HTTP code is 200, isResult is
     * true and the code is "0". Any other reply or a transport failure shows a toast instead and
     * leaves the check fields unchanged.
     */
    private void getLastCarAssetsCheck(String carId, String taskId) {
        NetWork.newInstance().getLastCarAssetsCheck(carId, taskId, new Callback<GetLastCarAssetsCheckBean>() {
            @Override
            public void onResponse(Call<GetLastCarAssetsCheckBean> call, Response<GetLastCarAssetsCheckBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        carStateTv.setText(response.body().getContent().getAssetsStateName());
                        carTimeTv.setText(response.body().getContent().getCreateTime());
                        // Show the date and the time separated by a space instead of the 11th character
                        carTimeTv.setText(response.body().getContent().getCreateTime().substring(0, 10) + " " + response.body().getContent().getCreateTime().substring(11, response.body().getContent().getCreateTime().length()));
                        carUseDepartmentTv.setText("使用部门:" + response.body().getContent().getDepartmentName());
                        carDriverTv.setText("操作人:" + response.body().getContent().getCreateUserName());
                        ImageUtils.loadImage(response.body().getContent().getPng(), carIv);
                        // A URL is appended on every successful reply, and the viewer always opens
                        // at index 0.
                        urlList.add(response.body().getContent().getPng());


                    } else {
                        // A business failure shows the server's own message.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }

                } else {
                    // Covers an empty body or a non-200 HTTP code.
                    ToastUtil.showShortToast("网络错误");
                }


            }

            @Override
            public void onFailure(Call<GetLastCarAssetsCheckBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");

            }
        });
    }


    /**
     * Only the toolbar back button is routed here, and it closes the screen.
     */
    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }


}
