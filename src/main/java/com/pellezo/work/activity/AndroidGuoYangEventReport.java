/*
 * Collects one before photo and one after photo, uploads each to its own endpoint, and submits a
 * report carrying the stored user identity, the current coordinates and both photo lists. On
 * start, create reads the identity from SpUtils, then requestPer checks the location permissions,
 * starts location updates that keep lng and lat current, and wires the two upload views and the
 * image picker. Photos arrive either from ImageGridActivity through onActivityResult, or from the
 * two image buttons, which show an action sheet and open PictureSelector's camera or gallery. Both
 * paths end in uploadImage. Each successful upload replaces that slot's earlier URL pair, tags the
 * slot's text view with the new save URL and calls submitGy, which submits once both slots are
 * tagged. The submit button sends the same data on demand.
 */
package com.pellezo.work.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.UploadProvertyImageParams;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.dialog.ActionSheetDialog;
import com.pellezo.work.dialog.LoadingDialog;
import com.pellezo.work.impl.ImageClickListener;
import com.pellezo.work.utils.AntiShakeUtils;
import com.pellezo.work.utils.GlideEngine;
import com.pellezo.work.utils.GlideImageLoader;
import com.pellezo.work.utils.ImageLoaderUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.ImageUploadView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 涡阳事件上报
 */
public class AndroidGuoYangEventReport extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.question_image_iv_before)
    ImageUploadView questionImageIvBefore;
    @BindView(R.id.question_image_iv_after)
    ImageUploadView questionImageIvAfter;
    /**
     * Tapping this opens the before-photo sheet for slot 1, and a successful before upload shows
     * its picture here.
     */
    @BindView(R.id.handling_image_value)
    ImageView handlingImageValue;
    /**
     * Its tag holds the save URL of the before photo last uploaded. uploadImage reads the tag to
     * find the pair to replace, and submitGy reads it to see that the slot is filled.
     */
    @BindView(R.id.handling_text_value)
    TextView handlingTextValue;
    /**
     * Tapping this opens the after-photo sheet for slot 2, and a successful after upload shows its
     * picture here.
     */
    @BindView(R.id.handled_image_value)
    ImageView handledImageValue;
    /**
     * Its tag holds the save URL of the after photo last uploaded, and is used the same way as the
     * before slot's tag.
     */
    @BindView(R.id.handled_text_value)
    TextView handledTextValue;

    /**
     * openPic uses this value to choose the gallery and CAMERA_CODE_STATUS to choose the camera.
     * CAMERA_CODE_STATUS is also the request code used when the app settings page is opened.
     */
    private final int PIC_CODE_STATUS = 1002;
    private final int CAMERA_CODE_STATUS = 1001;
    /**
     * Request codes for ImageGridActivity launches from the after and before upload views.
     * onActivityResult maps REQUEST_CODE_PHOTO to slot 1 and REQUEST_CODE_PHOTOS to slot 2.
     */
    private static final int REQUEST_CODE_PHOTOS = 122;
    private static final int REQUEST_CODE_PHOTO = 121;
    /**
     * Holds the most recent item returned by ImageGridActivity.
     */
    ImageItem mImageItem;
    private ImagePicker imagePicker;
    private RxPermissions rxPermissions;
    private SpUtils spUtils;
    /**
     * Read once in create from the stored login keys, then sent with every upload and with the
     * report.
     */
    private String userId, userName, userPhone, companyId;
    private LoadingDialog loadingDialog;
    /**
     * Before-slot pairs kept in parallel: index i of imageUrl and index i of saveUrl come from the
     * same upload, and generateImageJson joins them by index.
     */
    private List<String> imageUrl = new ArrayList<>();
    private List<String> saveUrl = new ArrayList<>();
    /**
     * After-slot pairs, kept in parallel the same way and filled only by after uploads.
     */
    private List<String> afterImageUrl = new ArrayList<>();
    private List<String> afterSaveUrl = new ArrayList<>();
    private ArrayList<ImageModel> list = new ArrayList<>();
    private LocationManager locationManager;
    /**
     * Longitude and latitude as text. They stay null until a last known location or a listener
     * update arrives, and they are sent with the report in whatever state they are in.
     */
    private String lng;
    private String lat;
    private String TAG = getClass().getSimpleName();
    /**
     * Replaced on each generateImageJson call, so it holds only the array built last.
     */
    private JsonArray jsonArray;
    private String locationProvider;
    /**
     * JSON strings built last, from the submit button or from submitGy.
     */
    private String picList;
    private String imgAfterList;

    @Override
    protected int getContentView() {
        // Sets up the status bar (light font, app main color) as a side effect before returning
        // the layout to inflate.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_question_upload_inspection;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("涡阳主管巡查上报");
        // The keys read below must have been stored before this screen opens. A missing key leaves
        // that field as whatever SpUtils returns.
        spUtils = new SpUtils(this);
        userId = spUtils.getString("U_ID");
        userName = spUtils.getString("LOGIN_NAME");
        userPhone = spUtils.getString("PHONE_NUMBER");
        companyId = spUtils.getString("COMPANY_ID");
        loadingDialog = LoadingDialog.newInstance();
        // Everything after the permission checks, including wiring the image slots, happens inside
        // requestPer. The upload views get their listeners only once both location permissions are
        // held.
        requestPer();
    }

    /**
     * 权限申请
     */
    private void requestPer() {

        RxPermissions rxPermissions = new RxPermissions(this);
        // A missing permission starts an asynchronous request and then returns. When the grant
        // arrives, againRequestLocationPermission runs this method again.
        if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            againRequestLocationPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            Log.e(TAG, "Manifest.permission.ACCESS_FINE_LOCATION");
            return;
        }
        if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            againRequestLocationPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            Log.e(TAG, "Manifest.permission.ACCESS_COARSE_LOCATION");
            return;
        }

        //位置请求条件
        Criteria criteria = new Criteria();
        // Coarse accuracy at low power, with no altitude or bearing. Passing true to
        // getBestProvider limits the choice to enabled providers.
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        //获取系统服务LOCATION_SERVICE
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String provider = locationManager.getBestProvider(criteria, true);

        // With no provider, or any name other than gps or network such as passive, a toast is
        // shown and location is skipped; the image view setup below still runs.
        if (provider != null && provider.contains("gps")) {
            //gps定位
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (provider != null && provider.contains("network")) {
            //网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            Toast.makeText(this, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
        }
        // Returns early, skipping the image setup, only when neither location permission is held.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Gives an immediate fix where the system has one, so lng and lat can be set before the
        // first listener callback.
        Location location = locationProvider == null ? null : locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            //不为空,显示地理位置经纬度
            lng = String.valueOf(location.getLongitude());
            lat = String.valueOf(location.getLatitude());
        }
        Log.e(TAG, "lng:" + lng + " ==>> lat:" + lat);
        //绑定监听，有4个参数
        //参数1，设备：有GPS_PROVIDER和NETWORK_PROVIDER两种
        //参数2，位置信息更新周期，单位毫秒
        //参数3，位置变化最小距离：当位置距离变化超过此值时，将更新位置信息
        //参数4，监听
        // 1秒更新一次，或最小位移变化超过1米更新一次；
        if (locationProvider != null) {
            locationManager.requestLocationUpdates(locationProvider, 1000, 1, locationListener);
        }

        initImagePicker();
        // Before slot: adding opens ImageGridActivity with REQUEST_CODE_PHOTO, and deleting
        // removes the picture from the view along with its list entries.
        questionImageIvBefore.setImageClickListener(new ImageClickListener() {
            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(AndroidGuoYangEventReport.this, ImageGridActivity.class);
                AndroidGuoYangEventReport.this.startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }

            @Override
            public void delImageClickListener(int position) {
                questionImageIvBefore.delImage(position);
                // position indexes the imageUrl and saveUrl lists, which uploadImage fills in
                // upload order from the before slot.
                deleteJsonObject(position);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> imageList, int position) {
            }
        }).setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(1)
                .setmPicSize(ImageUploadView.dp2px(AndroidGuoYangEventReport.this, 80));

        // After slot: adding opens ImageGridActivity with REQUEST_CODE_PHOTOS. Deleting removes
        // the picture from the view and then calls deleteJsonObject with the same position.
        questionImageIvAfter.setImageClickListener(new ImageClickListener() {
            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(AndroidGuoYangEventReport.this, ImageGridActivity.class);
                AndroidGuoYangEventReport.this.startActivityForResult(intent, REQUEST_CODE_PHOTOS);
            }

            @Override
            public void delImageClickListener(int position) {
                questionImageIvAfter.delImage(position);
                deleteJsonObject(position);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> imageList, int position) {
            }
        }).setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(1)
                .setmPicSize(ImageUploadView.dp2px(AndroidGuoYangEventReport.this, 80));
    }

    /**
     * A picture picked from the before or after upload view goes to the before or after slot, as
     * one taken through that slot's sheet: shown there, uploaded, and submitted once both are in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's own result code with data. Results from the settings page,
        // which comes back under CAMERA_CODE_STATUS, fall through.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                // The picker is in single mode, so only the first item counts.
                mImageItem = images.get(0);
                if (requestCode == REQUEST_CODE_PHOTO) {
                    // Every upload from this screen passes "6" as the picture type.
                    uploadImage(1, mImageItem.path, "6", handlingImageValue, handlingTextValue);
                } else if (requestCode == REQUEST_CODE_PHOTOS) {
                    uploadImage(2, mImageItem.path, "6", handledImageValue, handledTextValue);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationManager is still null when requestPer returned at a permission check, so there
        // is nothing to remove. Otherwise removing the updates stops callbacks to a destroyed
        // activity.
        if (null != locationManager) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Each callback overwrites lng and lat, so a report uses the newest fix received before it is
     * sent.
     */
    LocationListener locationListener = new LocationListener() {

        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {

        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {

        }

        // 当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            //不为空,显示地理位置经纬度
            lng = String.valueOf(location.getLongitude());
            lat = String.valueOf(location.getLatitude());
            Log.e(TAG, "lng:" + lng + " ==>> lat:" + lat);
        }
    };

    void initImagePicker() {
        // getInstance returns a shared picker, so these settings apply to every later
        // ImageGridActivity launch until they are changed.
        imagePicker = ImagePicker.getInstance();
        // Single mode: the picker returns one item, and onActivityResult reads only index 0.
        imagePicker.setMultiMode(false);
        //设置图片加载器
        imagePicker.setImageLoader(new GlideImageLoader());
        //显示拍照按钮
        imagePicker.setShowCamera(true);
        //允许裁剪（单选才有效）
        imagePicker.setCrop(false);
        //允许选择图片最大数
        imagePicker.setSelectLimit(9);
        //设置是否保存矩形剪切
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusWidth(800);
        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);
        //保存文件的宽度。单位像素
        imagePicker.setOutPutX(1000);
        //保存文件的高度。单位像素
        imagePicker.setOutPutY(1000);

    }

    /**
     * Pairs the lists by index into objects with PicUrl and SaveUrl. For example, ["u1"] and
     * ["s1"] give [{"PicUrl":"u1","SaveUrl":"s1"}], and two empty lists give "[]". imgSave must be
     * at least as long as imgList, or get throws IndexOutOfBoundsException.
     */
    private String generateImageJson(List<String> imgList, List<String> imgSave) {
        jsonArray = new JsonArray();
        for (int i = 0; i < imgList.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("PicUrl", imgList.get(i));
            jsonObject.addProperty("SaveUrl", imgSave.get(i));
            jsonArray.add(jsonObject);
        }
        return jsonArray.toString();
    }

    /**
     * Drops the entry at position from both before lists. Each list is checked for emptiness
     * separately, and a position past the end of a non-empty list throws.
     */
    private void deleteJsonObject(int position) {
        //移除相应的集合
        if (!ListUtil.isEmpty(imageUrl)) {
            imageUrl.remove(position);
        }
        if (!ListUtil.isEmpty(saveUrl)) {
            saveUrl.remove(position);
        }
    }

    /**
     * Back closes the screen, the two image views start slot 1 or 2, and the submit button sends
     * the report.
     */
    @OnClick({R.id.toolbar_back, R.id.handling_image_value, R.id.handled_image_value, R.id.submit_question_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.handling_image_value:
                showBottomDialog(1);
                break;
            case R.id.handled_image_value:
                showBottomDialog(2);
                break;
            case R.id.submit_question_btn:
                // picList carries the before photos and imgAfterList the after photos. The fields
                // are rebuilt even when the tap is then dropped by the anti-shake check.
                picList = generateImageJson(imageUrl, saveUrl);
                imgAfterList = generateImageJson(afterImageUrl, afterSaveUrl);
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                submitAdvice(picList, imgAfterList);
                break;
            default:
                break;
        }
    }

    /**
     * 显示选择图片弹出框
     */
    private void showBottomDialog(int i) {
        // Any exception from building the sheet or requesting permissions is printed and dropped,
        // so the tap has no visible effect.
        try {
            selectHead(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitAdvice(String picList, String imgAfterList) {
        Log.e(TAG, "submitAdvice ===>> lng:" + lng + " ==>> lat:" + lat);
        // lng and lat may be null here when no fix has arrived yet. The report is sent anyway.
        NetWork.newInstance().submitAddGuoyang(companyId, lng, lat, userId, userName, userPhone, picList, imgAfterList, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                // An accepted or rejected report finishes the activity; an HTTP error or failure
                // keeps the screen open so the user can submit again.
                if (response.body() != null && response.code() == 200) {
                    // Success means both isResult() is true and the code is "0". Any other body
                    // shows the server message.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("感谢您的提交");
                        finish();
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                        finish();
                    }
                } else {
                    ToastUtil.showShortToast("网络错误, 重新提交");
                }
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误, 重新提交");
            }
        });
    }


    /**
     * 选择打开相册还是相机
     */
    public void selectHead(int i) {
        // Created once and reused for the permission checks on later taps.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }

        // Each missing permission triggers a request and returns. Because a grant only logs, the
        // user must tap the image again to get the sheet. For example, a first tap with no camera
        // permission asks for the camera, and a second tap then asks for storage.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            againRequestPermission(Manifest.permission.CAMERA);
            Log.e("", "Manifest.permission.CAMERA");
            return;
        }
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            againRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Log.e("", "Manifest.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            againRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            Log.e("", "Manifest.permission.READ_EXTERNAL_STORAGE");
            return;
        }

        ActionSheetDialog sheetDialog = new ActionSheetDialog(this)
                .builder()
                .setTitle("选择图片")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        // Each item calls openPic with the slot and its choice. The slot i is captured from the
        // call that built the sheet.
        sheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(View v, int which) {
                openPic(i, CAMERA_CODE_STATUS);
            }
        });
        sheetDialog.addSheetItem("图库", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(View v, int which) {
                openPic(i, PIC_CODE_STATUS);
            }
        });
        sheetDialog.show();
    }


    /**
     * 打开照相机或者图库
     */
    private void openPic(int i, int status) {
        try {
            // Both branches use the same settings and differ only in openCamera versus
            // openGallery. maxSelectNum(1) limits the result to one picture.
            if (status == CAMERA_CODE_STATUS) {//拍照
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .minSelectNum(0)
                        .imageSpanCount(4)
                        .cutOutQuality(90)
                        .withAspectRatio(1, 1)
                        .minimumCompressSize(100)
                        .isCompress(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (result != null && result.size() > 0) {
                                    // Uses the compressed file when compression produced a path,
                                    // and the original file path when it did not.
                                    String mImagePath = result.get(0).getCompressPath();
                                    mImagePath = TextUtils.isEmpty(mImagePath) ? result.get(0).getRealPath() : mImagePath;
                                    // Slot 1 updates the before views, and any other slot updates
                                    // the after views.
                                    if (i == 1) {
                                        uploadImage(i, mImagePath, "6", handlingImageValue, handlingTextValue);
                                    } else {
                                        uploadImage(i, mImagePath, "6", handledImageValue, handledTextValue);
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            } else {//图库
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .minSelectNum(0)
                        .imageSpanCount(4)
                        .cutOutQuality(90)
                        .withAspectRatio(1, 1)
                        .minimumCompressSize(100)
                        .isCompress(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (result != null && result.size() > 0) {
                                    String mImagePath = result.get(0).getCompressPath();
                                    mImagePath = TextUtils.isEmpty(mImagePath) ? result.get(0).getRealPath() : mImagePath;
                                    if (i == 1) {
                                        uploadImage(i, mImagePath, "6", handlingImageValue, handlingTextValue);
                                    } else {
                                        uploadImage(i, mImagePath, "6", handledImageValue, handledTextValue);
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 上传图片
     */
    private void uploadImage(int type, String path, String picType, ImageView img, TextView text) {
        try {
            // picType and the user fields go into the request parameters, and setCheckImage
            // attaches the file at path.
            UploadProvertyImageParams uploadProvertyImageParams = new UploadProvertyImageParams();
            uploadProvertyImageParams.setAppPicType(picType);
            uploadProvertyImageParams.setAppID();
            uploadProvertyImageParams.setAppKey();
            uploadProvertyImageParams.setAppUserID(userId);
            uploadProvertyImageParams.setAppUserName(userName);
            uploadProvertyImageParams.setCheckImage(path);
            // type 1 goes to uploadEventBeforePic and every other value to uploadEventAfterPic.
            // Both branches handle success alike, each into its own pair of lists.
            if (type == 1) {
                NetWork.newInstance().uploadEventBeforePic(uploadProvertyImageParams.getRequestParams(),
                        new Callback<UploadImageBean>() {
                            @Override
                            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                                    Toast.makeText(AndroidGuoYangEventReport.this, "上传成功", Toast.LENGTH_SHORT).show();
                                    String picUrl = response.body().getContent().getPicUrl();
                                    // Finds the pair left by this slot's previous upload through
                                    // the save URL in the view's tag, then removes it so the slot
                                    // holds one pair. For example, with saveUrl ["sA"] and tag
                                    // "sA", a new upload of B first empties both lists and then
                                    // adds B's URLs, giving ["sB"] with tag "sB".
                                    int old = AndroidGuoYangEventReport.this.saveUrl.indexOf(text.getTag());
                                    if (old >= 0) {
                                        imageUrl.remove(old);
                                        AndroidGuoYangEventReport.this.saveUrl.remove(old);
                                    }
                                    imageUrl.add(picUrl);
                                    String saveUrl = response.body().getContent().getSaveUrl();
                                    AndroidGuoYangEventReport.this.saveUrl.add(saveUrl);
                                    // The preview loads the local file at path, not the returned
                                    // URL.
                                    Glide.with(AndroidGuoYangEventReport.this).load(path).into(img);
                                    text.setTag(saveUrl);
                                    // Checks whether both slots are now tagged. If so, the report
                                    // is sent without a button tap, and each later successful
                                    // re-upload sends it again.
                                    submitGy();
                                    Log.e(TAG, "上传成功==>>" + picUrl + "\n" + saveUrl);
                                } else {
                                    ToastUtil.showShortToast("图片上传失败！");
                                }
                            }

                            @Override
                            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                                ToastUtil.showShortToast("网络错误！");
                            }
                        });
            } else {
                NetWork.newInstance().uploadEventAfterPic(uploadProvertyImageParams.getRequestParams(),
                        new Callback<UploadImageBean>() {
                            @Override
                            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                                    Toast.makeText(AndroidGuoYangEventReport.this, "上传成功", Toast.LENGTH_SHORT).show();
                                    String picUrl = response.body().getContent().getPicUrl();
                                    // Same replacement as the before branch, applied to
                                    // afterImageUrl and afterSaveUrl.
                                    int old = afterSaveUrl.indexOf(text.getTag());
                                    if (old >= 0) {
                                        afterImageUrl.remove(old);
                                        afterSaveUrl.remove(old);
                                    }
                                    afterImageUrl.add(picUrl);
                                    String saveUrl = response.body().getContent().getSaveUrl();
                                    afterSaveUrl.add(saveUrl);
                                    Glide.with(AndroidGuoYangEventReport.this).load(path).into(img);
                                    text.setTag(saveUrl);
                                    submitGy();
                                    Log.e(TAG, "上传成功==>>" + picUrl + "\n" + saveUrl);
                                } else {
                                    ToastUtil.showShortToast("图片上传失败！");
                                }
                            }

                            @Override
                            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                                ToastUtil.showShortToast("网络错误！");
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitGy() {
        // a tag is only set once the matching image has been uploaded
        Object handlingTag = handlingTextValue.getTag();
        Object handledTag = handledTextValue.getTag();
        // A null tag counts as empty. For example, with the before tag "sA" and the after tag
        // null, tagd is "" and nothing is sent.
        String tagh = handlingTag == null ? "" : handlingTag.toString();
        String tagd = handledTag == null ? "" : handledTag.toString();
        if (!TextUtils.isEmpty(tagh) && !TextUtils.isEmpty(tagd)) {
            picList = generateImageJson(imageUrl, saveUrl);
            imgAfterList = generateImageJson(afterImageUrl, afterSaveUrl);
            submitAdvice(picList, imgAfterList);
        }

    }

    /**
     * requestEach gives one Permission result for the single name passed in. A grant only logs,
     * the rationale case asks again through a recursive call, and any other denial opens this
     * app's settings page.
     */
    private void againRequestPermission(String permissionStr) {
        try {
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.setLogging(true);
            rxPermission.requestEach(permissionStr).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Permission permission) throws Exception {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("", permission.name + " 申请通过");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("", permission.name + " 申请被拒不再提示");
                        // Denied permission without ask never again
                        againRequestPermission(permissionStr);
                    } else {
                        Log.e("", permission.name + " 申请被拒再提示");
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        // The settings page comes back to onActivityResult under
                        // CAMERA_CODE_STATUS, which ignores it.
                        startActivityForResult(intent, CAMERA_CODE_STATUS);
                    }
                }
            });


        } catch (Exception e) {
            Log.e("", "" + e.getLocalizedMessage());
        }
    }

    /**
     * Same flow as againRequestPermission, used for the location permissions from requestPer,
     * which is run again once a permission is granted.
     */
    private void againRequestLocationPermission(String permissionStr) {
        try {
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.setLogging(true);
            rxPermission.requestEach(permissionStr).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Permission permission) throws Exception {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("", permission.name + " 申请通过");
                        // Runs the setup again after a grant, so it moves on to the next
                        // permission check or on to location and image setup.
                        requestPer();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("", permission.name + " 申请被拒不再提示");
                        // Denied permission without ask never again
                        againRequestLocationPermission(permissionStr);
                    } else {
                        Log.e("", permission.name + " 申请被拒再提示");
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        // As in againRequestPermission, the result from the settings page is not
                        // acted on, so setup resumes only when requestPer runs again.
                        startActivityForResult(intent, CAMERA_CODE_STATUS);
                    }
                }
            });

        } catch (Exception e) {
            Log.e("", "" + e.getLocalizedMessage());
        }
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
