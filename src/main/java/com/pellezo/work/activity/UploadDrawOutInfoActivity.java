/*
 * Lets a driver check a car out or return it. The screen shows the car and driver, tracks the
 * device location, and collects photos that are uploaded one by one as they are picked. On
 * confirmation it submits the mileage, note, photo URLs and location through the presenter. create
 * reads car data from the launching Intent and user data from SpUtils, and maps the incoming state
 * to the opposite type, which drives the labels, the mileage checks and the success path. imageUrl
 * and saveUrl are filled per picture slot by uploadImage, emptied by tile deletion and read by
 * generateImageJson at submit time.
 */
package com.pellezo.work.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.contracts.UploadDrawOutContract;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.dialog.ConfirmDrawOutStateDialog;
import com.pellezo.work.dialog.LoadingDialog;
import com.pellezo.work.impl.ImageClickListener;
import com.pellezo.work.impl.UploadDrawOutView;
import com.pellezo.work.models.BaseBean;
import com.pellezo.work.models.UploadCarImageParams;
import com.pellezo.work.presenters.UploadDrawOutPresenter;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.AntiShakeUtils;
import com.pellezo.work.utils.DoubleUtil;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.GlideImageLoader;
import com.pellezo.work.utils.ImageLoaderUtil;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.ImageUploadView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for UploadDrawOutPresenter under both view interfaces, and as the tile-click
 * listener that uploadIv calls back for add and delete taps.
 */
public class UploadDrawOutInfoActivity extends BaseActivity implements UploadDrawOutView, ImageClickListener,
        UploadDrawOutContract.View {

    /**
     * Request code for the picker started in addImageClickListener; onActivityResult handles only
     * results that carry it.
     */
    private static final int REQUEST_CODE_PHOTO = 121;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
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
    @BindView(R.id.car_draw_out_mile_et)
    EditText carDrawOutMileEt;
    @BindView(R.id.upload_iv)
    ImageUploadView uploadIv;
    @BindView(R.id.draw_out_start_address_tv)
    TextView drawOutStartAddressTv;
    @BindView(R.id.draw_out_start_time_tv)
    TextView drawOutStartTimeTv;
    @BindView(R.id.draw_out_note_et)
    EditText drawOutNoteEt;
    @BindView(R.id.upload_draw_out_tv)
    TextView uploadDrawOutTv;
    @BindView(R.id.sum_mileage_tv)
    TextView sumMileageTv;
    private ImagePicker imagePicker;
    /**
     * Launch state, "1" or "2"; any other value leaves type and the state-dependent labels unset.
     */
    private String state;
    private String carNo;
    private String carId;
    private String uid;
    /**
     * Action sent to the server and the key for the mileage check and success path: "1" checks the
     * car out, "2" returns it.
     */
    private String type;
    /**
     * URLs from successful image uploads, one slot per picture tile; saveUrl holds the matching
     * second URL at the same index.
     */
    private List<String> imageUrl = new ArrayList<>();
    private List<String> saveUrl = new ArrayList<>();
    /**
     * Rebuilt from scratch on each generateImageJson call, so it reflects only the lists at that
     * moment.
     */
    private JsonArray jsonArray;
    ImageItem mImageItem;
    private String useName;
    private String companyId;
    private SpUtils spUtils;
    /**
     * lat and lng stay null until the first fix with error code 0, and submission is refused while
     * either is empty.
     */
    private String lat;
    private String lng;
    private String address;
    private LoadingDialog loadingDialog;
    private String scanId;
    /**
     * Mileage passed in by the caller, shown as the check-out or last mileage; the entered reading
     * is compared against it and, after a check-out, replaced by it.
     */
    private String carMileage;
    private UploadDrawOutPresenter presenter;
    /**
     * Models for the latest pick only; cleared before each batch so uploadIv receives just the new
     * pictures.
     */
    private ArrayList<ImageModel> list = new ArrayList<>();
    private String lastLat;
    private String lastLng;
    private String lastAddress;
    private String userPhone;

    /**
     * Without SCAN_ID, getStringExtra returns null, so scanId is null and is passed on as such to
     * DrawCarOutActivity after a check-out.
     */
    public static Intent getIntent(String carId, String state, String carNo, String carMileage) {
        Intent intent = IntentUtil.getIntent(UploadDrawOutInfoActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_DRAW_STATE", state);
        intent.putExtra("CAR_NO", carNo);
        intent.putExtra("CAR_DRAW_OUT_MILEAGE", carMileage);
        return intent;
    }

    /**
     * Same as the four-argument form plus SCAN_ID, which is forwarded to DrawCarOutActivity after
     * a successful check-out.
     */
    public static Intent getIntent(String scanId, String carId, String state, String carNo, String carMileage) {
        Intent intent = IntentUtil.getIntent(UploadDrawOutInfoActivity.class);
        intent.putExtra("SCAN_ID", scanId);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_DRAW_STATE", state);
        intent.putExtra("CAR_NO", carNo);
        intent.putExtra("CAR_DRAW_OUT_MILEAGE", carMileage);
        return intent;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected int getContentView() {
        // The status bar is styled as a side effect of supplying the layout id.
        immersionBar = ImmersionBar.with(this);// 初始化沉浸式状态栏
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_upload_draw_out_info;
    }

    /**
     * Formats the current time with the device's default locale and time zone; a null pattern
     * gives null rather than throwing.
     */
    public String getNowDateFormat(String format) {
        if (format == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date());
    }

    @Override
    protected void create(Bundle bundle) {
        presenter = new UploadDrawOutPresenter(this);
        initImagePicker();
        spUtils = new SpUtils(this);
        loadingDialog = LoadingDialog.newInstance();
        useName = spUtils.getString("LOGIN_NAME");
        uid = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        userPhone = spUtils.getString("PHONE_NUMBER");
        scanId = getIntent().getStringExtra("SCAN_ID");
        carId = getIntent().getStringExtra("CAR_ID");
        state = getIntent().getStringExtra("CAR_DRAW_STATE");
        carNo = getIntent().getStringExtra("CAR_NO");
        carMileage = getIntent().getStringExtra("CAR_DRAW_OUT_MILEAGE");
        carPlateNumberTv.setText(carNo);
        carTypeNameTv.setText("公务车");
        // The start time and driver date are captured once, when the screen is created, not when
        // the data is submitted.
        drawOutStartTimeTv.setText(getNowDateFormat("yyyy-MM-dd HH:mm:ss"));
        personCompanyNameTv.setText(useName + "   " + userPhone);
        peopleDriverDateTv.setText(getNowDateFormat("yyyy-MM-dd"));
        // Tiles are 80 dp, three per row, with delete enabled; add and delete taps return through
        // addImageClickListener and delImageClickListener.
        uploadIv.setImageClickListener(this)
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageUploadView.dp2px(this, 80));

        // The state is the car's current condition and type the action to take: state "1" sets
        // type "2" and shows the check-out mileage, while state "2" sets type "1" and shows the
        // last mileage.
        switch (state) {
            case "1":
                toolbarTitle.setText("收车");
                sumMileageTv.setText("出车里程:" + carMileage + "km");
                uploadDrawOutTv.setText("收车");
                type = "2";
                break;
            case "2":
                toolbarTitle.setText("出车");
                sumMileageTv.setText("上次里程:" + carMileage + "km");
                uploadDrawOutTv.setText("出车");
                type = "1";
                break;
        }
    }

    @Override
    public void showProgressDialog() {
        loadingDialog.show(getFragmentManager(), "");
    }

    @Override
    public void hideProgressDialog() {
        loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showLongToast(message);
    }

    @OnClick({R.id.toolbar_back, R.id.upload_draw_out_tv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.upload_draw_out_tv:
                // Taps within AntiShakeUtils' window are dropped before any other check runs.
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                // No dialog is shown until a location fix has set both coordinates.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    ToastUtil.showShortToast("定位异常，经纬度为空");
                    return;
                }
                // The prompt follows type: type "1" asks to confirm the check-out, otherwise to
                // confirm the return.
                ConfirmDrawOutStateDialog confirmDrawOutStateDialog = ConfirmDrawOutStateDialog.newInstance(TextUtils.equals("1", type) ? "确定要出车" : "确定要收车");
                confirmDrawOutStateDialog.setOnButtonClick(new ConfirmDrawOutStateDialog.OnButtonClick() {
                    @Override
                    public void click(int position) {
                        switch (position) {
                            case DialogInterface.BUTTON_POSITIVE:
                                if (presenter != null) {
                                    // The mileage field is checked only after the user confirms;
                                    // an empty field returns here and skips the dismiss at the end
                                    // of click.
                                    if (TextUtils.isEmpty(carDrawOutMileEt.getText().toString())) {
                                        ToastUtil.showShortToast("请填写当前里程");
                                        return;
                                    }
                                    switch (type) {
                                        case "1":
                                            // Check-out allows an equal reading: with carMileage
                                            // 100, entering 99.5 is rejected and 100 passes.
                                            if (DoubleUtil.parseDouble(carMileage) > DoubleUtil.parseDouble(carDrawOutMileEt.getText().toString())) {
                                                ToastUtil.showShortToast("当前里程必须大于等于上次里程！");
                                                confirmDrawOutStateDialog.dismissAllowingStateLoss();
                                                return;
                                            }
                                            break;
                                        case "2":
                                            // Return needs a strictly larger reading: with
                                            // carMileage 100, entering 100 is rejected and 100.1
                                            // passes.
                                            if (DoubleUtil.parseDouble(carMileage) >= DoubleUtil.parseDouble(carDrawOutMileEt.getText().toString())) {
                                                ToastUtil.showShortToast("当前里程必须大于出车里程！");
                                                confirmDrawOutStateDialog.dismissAllowingStateLoss();
                                                return;
                                            }
                                            break;
                                    }
                                    // The image JSON holds only the uploads that have succeeded by
                                    // now; pictures still uploading are left out of this request.
                                    presenter.uploadDrawOutInfo(UploadDrawOutInfoActivity.this,
                                            uid,
                                            useName,
                                            companyId,
                                            carId,
                                            carNo,
                                            drawOutNoteEt.getText().toString(),
                                            carDrawOutMileEt.getText().toString(),
                                            type,
                                            generateImageJson(imageUrl, saveUrl),
                                            lng,
                                            lat,
                                            address);
                                }
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                        // Reached after the negative button and after a submit call, closing the
                        // dialog in both cases.
                        confirmDrawOutStateDialog.dismissAllowingStateLoss();
                    }
                });
                confirmDrawOutStateDialog.show(getFragmentManager(), "");
                break;
        }

    }

    /**
     * Opens the picker grid with the take-photo extra set; the chosen pictures return to
     * onActivityResult under REQUEST_CODE_PHOTO.
     */
    @Override
    public void addImageClickListener() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    @Override
    public void showImageClickListener(ArrayList<ImageModel> list, int position) {

    }

    /**
     * The tile and the same index in both URL lists go together, so the later tiles and slots
     * shift down as one.
     */
    @Override
    public void delImageClickListener(int position) {
        //删除并将已有的url json字符串清除掉
        uploadIv.delImage(position);
        deleteImageJsonObject(position);
    }

    /**
     * Pairs the two lists by index into objects with PicUrl and SaveUrl keys. saveUrls must be at
     * least as long as picUrls. Two uploads give
     * [{"PicUrl":p0,"SaveUrl":s0},{"PicUrl":p1,"SaveUrl":s1}]. Slots of uploads that have not
     * succeeded are skipped. Empty lists give "[]".
     */
    private String generateImageJson(List<String> picUrls, List<String> saveUrls) {
        jsonArray = new JsonArray();
        for (int i = 0; i < picUrls.size(); i++) {
            if (ListUtil.isOpenSlot(picUrls, saveUrls, i)) {
                continue;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("PicUrl", picUrls.get(i));
            jsonObject.addProperty("SaveUrl", saveUrls.get(i));
            jsonArray.add(jsonObject);
        }
        return jsonArray.toString();
    }

    //删除数组中的json字符串的内容
    private void deleteImageJsonObject(int position) {
        // The same index is removed from both lists. Each picture holds its slot there from the
        // pick on, so the tile's position is its index.
        if (position < imageUrl.size()) {
            imageUrl.remove(position);
        }
        if (position < saveUrl.size()) {
            saveUrl.remove(position);
        }
    }

    @Override
    public void onNetError() {

    }

    /**
     * Configures the picker returned by ImagePicker.getInstance() for single selection, with the
     * camera button shown, cropping off and at most 9 items.
     */
    void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * A null bean, a code other than "0" or a false result closes the screen without any message
     * from here.
     */
    @Override
    public void uploadDrawOutInfo(BaseBean baseBean) {
        if (baseBean == null || !TextUtils.equals("0", baseBean.getCode()) || !baseBean.isResult()) {
            finish();
        } else {
            switch (type) {
                case "1":
                    // The entered reading becomes the mileage posted with the start event.
                    carMileage = carDrawOutMileEt.getText().toString();
                    Toast.makeText(this, "出车成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DrawCarOutActivity.class);
                    intent.putExtra("SCAN_ID", scanId);
                    startActivity(intent);
                    EventBusUtils.postDrawOutStartEvent(true, carMileage);
                    break;
                case "2":
                    ToastUtil.showShortToast("收车成功");
                    // The return path opens UploadSuccessActivity with 4 and the car id, then
                    // posts the end event; both paths close this screen afterwards.
                    IntentUtil.startActivity(this, UploadSuccessActivity.getIntent(4, carId));
                    EventBusUtils.postDrawOutEndEvent(true);
                    break;
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results carrying picked items are handled here; every result is still passed on to
        // super.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {
                //添加图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                mImageItem = images.get(0);
                if (images != null && images.size() > 0) {
                    // Cleared so that addImage below receives only this batch, not earlier picks.
                    list.clear();
                    for (int i = 0; i < images.size(); i++) {
                        ImageModel imageModel = new ImageModel();
                        imageModel.setImg(images.get(i).path);
                        list.add(imageModel);
                        ImageUtils.compressImage(images.get(i).path, this);
                        // The picture's place in both URL lists, kept by its tile's position.
                        String slot = ListUtil.reserveSlot(imageUrl, saveUrl);
                        if (presenter != null) {
                            UploadCarImageParams paramse = new UploadCarImageParams();
                            paramse.setAppID();
                            paramse.setAppKey();
                            paramse.setUserId(uid);
                            paramse.setUserName(useName);
                            // The upload carries the current action type, so photos are tagged as
                            // check-out or return.
                            paramse.setTypeBody(type);
                            paramse.setImage(ImageUtils.compressImage(images.get(i).path, this));
                            // Each picture is uploaded in its own request. Its URLs fill its slot
                            // in uploadImage only when that request succeeds.
                            presenter.uploadImage(this,
                                    paramse, slot);
                        }
                    }
                    // Tiles are added after the loop, in the same order in which their slots were
                    // reserved.
                    uploadIv.addImage(list);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        // A null location is ignored.
        if (aMapLocation == null) {
            return;
        }

        // Only fixes with error code 0 update the coordinates and address; a failed fix keeps the
        // previous values.
        if (aMapLocation.getErrorCode() == 0) {
            lat = String.valueOf(aMapLocation.getLatitude());
            lng = String.valueOf(aMapLocation.getLongitude());
            address = aMapLocation.getAddress();
            drawOutStartAddressTv.setText(address);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 200, a grant restarts location with the stored options, and a denial
        // only shows a hint to enable the permission in settings.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mLocationClient != null) {
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
            } else {
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }

    /**
     * showLoding and dissLoding forward to the base class's loading helpers.
     */
    @Override
    public void showLoding(String msg) {
        showLoading(msg);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showLongToast(error);
    }

    @Override
    public void uploadImage(UploadImageBean uploadImageBean, String slot) {
        // A failed upload fills nothing, so that picture is not part of the JSON sent on submit.
        if (uploadImageBean == null || !TextUtils.equals("0", uploadImageBean.getCode())) {
            ToastUtil.showShortToast("图片上传失败！");
        } else {
            ToastUtil.showShortToast("图片上传成功");
            // Both URLs fill the picture's slot, which keeps the two lists index-aligned with the
            // tiles for generateImageJson; a slot deleted meanwhile is left out.
            ListUtil.fillSlot(imageUrl, saveUrl, slot, uploadImageBean.getContent().getPicUrl(), uploadImageBean.getContent().getSaveUrl());
            // Refreshes the address line with the latest address from onLocationChanged.
            drawOutStartAddressTv.setText(address);
        }
    }
}
