/*
 * Works with VehicleExchangePresenter through the VehicleChangeContract.View callbacks. Taps ask
 * the presenter for the company list or a car lookup, and the presenter answers through
 * onSuccessCompanyList, onFindCarInfoSuccess, onError and the loading methods. The chosen company
 * lives in companyValue itself, with the name as its text and the id as a String tag; it is seeded
 * from shared preferences in create and replaced by the picker. The screen also listens on the
 * event bus and closes when a FINISH_VEHICLE event arrives.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.contracts.VehicleChangeContract;
import com.pellezo.work.data.api.work.model.WorkCompanyBean;
import com.pellezo.work.dialog.ActionSheetDialog;
import com.pellezo.work.event.EvenetType;
import com.pellezo.work.models.GpsOrCarModels;
import com.pellezo.work.presenters.VehicleExchangePresenter;
import com.pellezo.work.utils.GsonImpl;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.List;

/**
 * Vehicle handover: pick a company, find a car by plate or key, then open its binding details.
 */
public class VehicleExchangeActivity extends BaseActivity implements VehicleChangeContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.company_value)
    TextView companyValue;
    @BindView(R.id.gps_car_value)
    EditText gpsCarValue;
    @BindView(R.id.company_rel)
    RelativeLayout companyRel;
    private VehicleExchangePresenter presenter;
    /**
     * Both are read from preferences in create and sent with every presenter request.
     */
    private String userId, userName;

    @Override
    protected int getContentView() {
        return R.layout.activity_vehicle_exchange;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("车辆交接");
        presenter = new VehicleExchangePresenter(this);
        SpUtils spUtils = new SpUtils(this);
        userId = spUtils.getString("U_ID");
        userName = spUtils.getString("LOGIN_NAME");
        companyValue.setText(spUtils.getString("COMPANY_NAME"));
        // The tag is the company id that the find button reads. It must stay a String, since
        // onClick casts it.
        companyValue.setTag(spUtils.getString("COMPANY_ID"));
    }

    /**
     * Dispatches on view id: arrow_left_back closes the screen, company_rel opens the company
     * picker, and find_btn validates the input and starts the car lookup.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrow_left_back:
                finish();
                break;
            case R.id.company_rel:
                presenter.requestCompany(this, companyRel, userId);
                break;
            case R.id.find_btn:
                // The company is checked before the key, so when both are empty only the company
                // message is shown. The key is trimmed, so input of only spaces counts as empty.
                String companyId = (String) companyValue.getTag();
                String key = gpsCarValue.getText().toString().trim();
                if (TextUtils.isEmpty(companyId)) {
                    onError("请选择公司");
                } else if (TextUtils.isEmpty(key)) {
                    onError("请输入车牌号");
                } else {
                    presenter.requestFindCarInfoByKey(this, userId, userName, companyId, key);
                }
                break;
        }
    }

    @Override
    public void showLoding(String text) {
        showLoading(text);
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
    public void onSuccessCompanyList(final List<WorkCompanyBean.ContentBean> data) {
        new ActionSheetDialog(this).builder().setTitle("公司选择")
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setCancelColor("#F53838")
                .addCompanyDataDatas(data, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(View view, int which) {
                        // The subtraction shows the sheet numbers its items from 1: tapping the
                        // first company gives which = 1 and reads data.get(0).
                        WorkCompanyBean.ContentBean bean = data.get(which - 1);
                        companyValue.setText(bean.getName());
                        // Appending an empty string turns the id into a String, which the cast in
                        // onClick relies on.
                        companyValue.setTag(bean.getId() + "");
                    }
                }).show();
    }

    @Override
    public void onFindCarInfoSuccess(GpsOrCarModels.ContentBean digitalInfo) {
        // A lookup that finds nothing arrives here as null and only shows a toast.
        if (digitalInfo == null) {
            onError("未找到车辆");
            return;
        }
        Intent intent = new Intent(this, VehicleExchangeDetActivity.class);
        // The car record is passed on as a JSON string under the key json, together with the
        // company name currently displayed.
        intent.putExtra("json", GsonImpl.get().toJson(digitalInfo));
        intent.putExtra("companyName", companyValue.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onEvent(Object message) {
        // Other event types and other objects are ignored.
        if (message instanceof EvenetType && ((EvenetType) message).getType() == EvenetType.FINISH_VEHICLE) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity's own teardown runs.
        presenter.detach();
        super.onDestroy();
    }
}
