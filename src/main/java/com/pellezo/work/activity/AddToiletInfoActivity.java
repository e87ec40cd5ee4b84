/*
 * Activity with a form for adding a public toilet record. Images the user picks are uploaded one
 * by one as soon as they are chosen, and their URLs are kept in two parallel lists. Choices made
 * in the picker dialogs come back as EventBus events that set both an id field and a label. A map
 * location callback fills latitude, longitude and address. On submit, the text inputs are copied
 * into fields and sent with the image JSON through one save request; on success the screen closes
 * and opens SelectToiletActivity.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.UploadImageParams;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.dialog.ToiletAreaDialog;
import com.pellezo.work.dialog.ToiletCategoryDialog;
import com.pellezo.work.dialog.ToiletModelDialog;
import com.pellezo.work.dialog.ToiletPeopleDialog;
import com.pellezo.work.dialog.ToiletTypeDialog;
import com.pellezo.work.event.ToiletAreaEventBean;
import com.pellezo.work.event.ToiletCategoryEventBean;
import com.pellezo.work.event.ToiletModelEventBean;
import com.pellezo.work.event.ToiletPeopleEventBean;
import com.pellezo.work.event.ToiletTypeEventBean;
import com.pellezo.work.impl.ImageClickListener;
import com.pellezo.work.utils.AntiShakeUtils;
import com.pellezo.work.utils.GlideImageLoader;
import com.pellezo.work.utils.ImageLoaderUtil;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.ImageUploadView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 添加公厕
 *
 */
public class AddToiletInfoActivity extends BaseActivity implements ImageClickListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.upload_iv)
    ImageUploadView uploadIv;
    @BindView(R.id.grid_gps_tv)
    TextView gridGpsTv;
    @BindView(R.id.area_latitude_tv)
    TextView areaLatitudeTv;
    @BindView(R.id.area_longitude_tv)
    TextView areaLongitudeTv;
    @BindView(R.id.toilet_location_address_tv)
    TextView toiletLocationAddressTv;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.longitude_and_latitude_ll)
    LinearLayout longitudeAndLatitudeLl;
    @BindView(R.id.edit_toilet_manager_rl)
    RelativeLayout editToiletManagerRl;
    @BindView(R.id.edit_toilet_manager_tv)
    TextView editToiletManagerTv;
    @BindView(R.id.edit_toilet_type_rl)
    RelativeLayout editToiletTypeRl;
    @BindView(R.id.edit_toilet_type_tv)
    TextView editToiletTypeTv;
    @BindView(R.id.edit_toilet_category_tv)
    TextView editToiletCategoryTv;
    @BindView(R.id.edit_toilet_location_rl)
    RelativeLayout editToiletLocationRl;
    @BindView(R.id.edit_toilet_location_tv)
    TextView editToiletLocationTv;
    @BindView(R.id.edit_toilet_short_name_tv)
    TextView editToiletShortNameTv;
    @BindView(R.id.toilet_num_ll)
    LinearLayout toiletNumLl;
    @BindView(R.id.toilet_build_time_tv)
    TextView toiletBuildTimeTv;
    @BindView(R.id.edit_equipment_no_tv)
    EditText editEquipmentNoTv;
    @BindView(R.id.edit_toilet_no_tv)
    EditText editToiletNoTv;
    @BindView(R.id.edit_toilet_name_tv)
    EditText editToiletNameTv;
    @BindView(R.id.edit_man_num_tv)
    EditText editManNumTv;
    @BindView(R.id.edit_woman_num_tv)
    EditText editWomanNumTv;
    @BindView(R.id.edit_third_num_tv)
    EditText editThirdNumTv;
    @BindView(R.id.edit_disabled_num_tv)
    EditText editDisabledNumTv;
    @BindView(R.id.edit_urinal_num_tv)
    EditText editUrinalNumTv;
    @BindView(R.id.toilet_remark_et)
    EditText toiletRemarkEt;
    @BindView(R.id.submit_edit_btn)
    Button submitEditBtn;
    @BindView(R.id.no_sex_num_tv)
    EditText noSexNumTv;

    /**
     * Ids and labels from the picker dialogs are filled only by onEvent, so any dialog the user
     * never opens leaves its field null when the record is submitted.
     */
    private String managerId;
    private String equipmentTypeId;
    private String areaType;
    /**
     * Stays at 0.0 until a location fix with error code 0 arrives in onLocationChanged; it is then
     * sent as-is with the record.
     */
    private double lat;
    private double lng;
    private String equipmentTypeRemark;
    /**
     * Built from imageUrl and saveUrl only at submit time, so uploads that finish after the submit
     * click are not included.
     */
    private String resourceList;
    private String manNum;
    private String womanNum;
    private String thirdNum;
    private String disableNum;
    private String urinalNum;
    private String toiletRemark;
    private String address;
    private String equipmentTypeRemarkId;
    private String equipmentType;
    private String buildTime;
    private SpUtils spUtils;
    private String userId;
    private String companyId;
    /**
     * Holds one entry per started upload, in thumbnail order: the local path is reserved when the
     * upload starts, before any server reply.
     */
    private List<String> imageUrl = new ArrayList<>();
    /**
     * Parallel to imageUrl at the same index; an entry stays null until its upload succeeds, and
     * generateImageJson skips null entries.
     */
    private List<String> saveUrl = new ArrayList<>();
    private String equipmentNo;
    private String equipmentName;
    private String supplierEquipmentNo;
    private static final int REQUEST_CODE_PHOTO = 121;
    /**
     * Holds only the images from the latest pick; it is cleared before each batch and handed to
     * uploadIv.addImage.
     */
    private ArrayList<ImageModel> list = new ArrayList<>();

    private ImagePicker imagePicker;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The picker singleton is configured before any click can open ImageGridActivity, so it
        // uses these settings.
        initImagePicker();
        toolbarTitle.setText("新增");
        spUtils = new SpUtils(this);
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        // The upload view calls back into this activity's add, delete and show methods and lays
        // out three 80dp thumbnails per row.
        uploadIv.setImageClickListener(this)
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageUploadView.dp2px(this, 80));
    }

    @Override
    protected int getContentView() {
        // Gives the status bar light text on the app's main colour, then returns the layout
        // resource for this screen.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_add_toilet_info;
    }

    @Override
    public void addImageClickListener() {
        // The request code must match REQUEST_CODE_PHOTO, or onActivityResult ignores the picked
        // images.
        Intent intent1 = new Intent(AddToiletInfoActivity.this, ImageGridActivity.class);
        startActivityForResult(intent1, REQUEST_CODE_PHOTO);
    }

    @Override
    public void delImageClickListener(int position) {
        // Removing the thumbnail and then the same index in both URL lists keeps the thumbnails
        // and the upload slots aligned.
        uploadIv.delImage(position);
        deleteJsonObject(position);
    }

    @Override
    public void showImageClickListener(ArrayList<ImageModel> imgList, int position) {
    }

    void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);                      //多选，false为单选
        imagePicker.setImageLoader(new GlideImageLoader());   //图片加载器
        imagePicker.setShowCamera(true);                  //显示拍照按钮
        imagePicker.setCrop(false);                        //允许裁剪（单选才有效）
        imagePicker.setSelectLimit(9);              //选中数量限制
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * 获取本地图片信息
     */
    ImageItem mImageItem;

    private JsonArray jsonArray;

    /**
     * Both lists are indexed with the same i, so saveUrls must be at least as long as picUrls. With one
     * upload this gives [{"PicUrl":p,"SaveUrl":s}]. With no uploads it gives "[]". The result is
     * also kept in the jsonArray field.
     */
    private String generateImageJson(List<String> picUrls, List<String> saveUrls) {
        jsonArray = new JsonArray();
        for (int i = 0; i < picUrls.size(); i++) {
            if (saveUrls.get(i) == null) {
                continue;
            }
            JsonObject object = new JsonObject();
            object.addProperty("PicUrl", picUrls.get(i));
            object.addProperty("SaveUrl", saveUrls.get(i));
            jsonArray.add(object);
        }
        return jsonArray.toString();
    }

    /**
     * Each list is checked before removal, so a delete on an empty list does nothing instead of
     * throwing.
     */
    private void deleteJsonObject(int index) {
        if (!ListUtil.isEmpty(imageUrl)) {
            imageUrl.remove(index);
        }
        if (!ListUtil.isEmpty(saveUrl)) {
            saveUrl.remove(index);
        }
    }

    /**
     * Each layout id below opens one dialog or picker, starts location, submits, or goes back;
     * dialog choices return later through onEvent, not through this method.
     */
    @OnClick({R.id.edit_toilet_type_rl, R.id.toilet_build_time_rl, R.id.edit_toilet_manager_rl, R.id.submit_edit_btn
            , R.id.location_iv, R.id.toolbar_back, R.id.edit_toilet_short_name_rl
            , R.id.edit_toilet_category_rl, R.id.edit_toilet_location_rl})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.edit_toilet_manager_rl:
                ToiletPeopleDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.edit_toilet_short_name_rl:
                ToiletCategoryDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.edit_toilet_category_rl:
                ToiletModelDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.edit_toilet_type_rl:
                ToiletTypeDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.edit_toilet_location_rl:
                ToiletAreaDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.toilet_build_time_rl:
                // Only year and month are selectable, and the result is shown and stored as a
                // four-digit year, a dash and a two-digit month.
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View view) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                                toiletBuildTimeTv.setText(buildTime = simpleDateFormat.format(date));
                            }
                        }).setType(new boolean[]{true, true, false, false, false, false});
                timePickerBuilder.build().show();
                break;
            case R.id.location_iv:
                /**
                 * 开始定位
                 */
                if (mLocationClient != null) {
                    // The result arrives asynchronously in onLocationChanged; nothing happens if
                    // the base class created no location client.
                    mLocationClient.startLocation();
                }
                break;
            case R.id.submit_edit_btn:
                // All inputs are copied into fields before the anti-shake check, so a rejected
                // repeat click still refreshes the fields but sends no request.
                resourceList = generateImageJson(imageUrl, saveUrl);
                supplierEquipmentNo = editEquipmentNoTv.getText().toString();
                equipmentNo = editToiletNoTv.getText().toString();
                equipmentName = editToiletNameTv.getText().toString();
                equipmentTypeRemark = editToiletShortNameTv.getText().toString();
                manNum = editManNumTv.getText().toString();
                equipmentType = editToiletCategoryTv.getText().toString();
                womanNum = editWomanNumTv.getText().toString();
                thirdNum = editThirdNumTv.getText().toString();
                disableNum = editDisabledNumTv.getText().toString();
                urinalNum = editUrinalNumTv.getText().toString();
                toiletRemark = toiletRemarkEt.getText().toString();
                buildTime = toiletBuildTimeTv.getText().toString();
                noSexNum = noSexNumTv.getText().toString();
                // A repeated tap on the submit button is dropped here, so the form is not saved
                // twice.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                saveToiletInfo();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
    private String noSexNum;

    private void saveToiletInfo() {
        // Arguments are positional, and longitude is passed before latitude; the third argument is
        // always an empty string on this screen.
        NetWork.newInstance().SavePublicToiletModel(
                userId,
                companyId,
                "",
                managerId,
                supplierEquipmentNo,
                equipmentNo,
                equipmentName,
                equipmentTypeId,
                areaType,
                lng,
                lat,
                equipmentTypeRemark,
                resourceList,
                manNum,
                womanNum,
                thirdNum,
                disableNum,
                urinalNum,
                toiletRemark,
                address,
                equipmentTypeRemarkId,
                equipmentType,
                buildTime,
                noSexNum,
                new Callback<SubmitBean>() {
                    @Override
                    public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                        // Success needs a non-null body, isResult true and code "0"; every other
                        // reply, including an HTTP error with no body, shows the same failure
                        // toast.
                        if (response.body() != null && (response.body().isResult())) {
                            if (TextUtils.equals("0", response.body().getCode())) {
                                ToastUtil.showShortToast("新增成功");
                                finish();
                                // The activity finishes first and then opens SelectToiletActivity,
                                // so going back from that screen does not return to this form.
                                IntentUtil.startActivityWithoutParam(AddToiletInfoActivity.this, SelectToiletActivity.class);
                            } else {
                                ToastUtil.showShortToast("新增失败");
                            }
                        } else {
                            ToastUtil.showShortToast("新增失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<SubmitBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    /**
     * 上传图片到服务器
     */
    private void uploadImage(String imagePath) {
        // Builds the upload request from the app identifiers, the user id from preferences, an
        // empty user name and the local image path.
        UploadImageParams uploadImageParams = new UploadImageParams();
        uploadImageParams.setAppID();
        uploadImageParams.setAppKey();
        uploadImageParams.setAppUserID(userId);
        uploadImageParams.setAppUserName("");
        uploadImageParams.setCheckImage(imagePath);
        // This is both the placeholder stored in imageUrl and the key passed to fillSlot when the
        // reply arrives.
        final String pending = new String(imagePath);
        imageUrl.add(pending);
        // The null marks the slot as not yet uploaded; if the upload fails it stays null, so
        // generateImageJson leaves that image out.
        saveUrl.add(null);
        NetWork.newInstance().uploadTolietImage(uploadImageParams.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                // Only HTTP 200 with body code "0" counts as success; any other reply leaves the
                // reserved slot unfilled.
                if (response.code() == 200 && response.body() != null
                        && TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast("图片上传成功");
                    // A slot is reserved in both lists when the upload starts, in thumbnail order,
                    // and is filled here only on success.
                    ListUtil.fillSlot(imageUrl, saveUrl, pending, response.body().getContent().getPicUrl(), response.body().getContent().getSaveUrl());
                } else {
                    // The thumbnail and its reserved slot stay in place after a failure; only the
                    // toast tells the user.
                    ToastUtil.showShortToast("图片上传失败！");
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only results from ImageGridActivity started with REQUEST_CODE_PHOTO; a cancelled
        // pick returns a different result code and is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_PHOTO) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                mImageItem = images.get(0);         //获取第一个图片
                // Each image in the batch is added to the model list, and its upload starts in the
                // same loop, so upload slots are reserved in the same order as the thumbnails.
                list.clear();
                for (int i = 0; i < images.size(); i++) {
                    ImageModel imageModel = new ImageModel();
                    imageModel.setImg(images.get(i).path);
                    list.add(imageModel);
                    /**
                     * 上传图片至服务器
                     */
                    uploadImage(images.get(i).path);
                }
                // Only this batch's models are passed; earlier thumbnails are already in the view
                // from previous picks.
                uploadIv.addImage(list);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Each dialog posts its own event type: type sets the type id, people sets the manager id,
        // area sets the area type, category sets both remark text and remark id, and model sets
        // only the type name.
        if (event instanceof ToiletTypeEventBean) {
            ToiletTypeEventBean toiletTypeEventBean = (ToiletTypeEventBean) event;
            equipmentTypeId = toiletTypeEventBean.getId();
            editToiletTypeTv.setText(toiletTypeEventBean.getName());
        } else if (event instanceof ToiletPeopleEventBean) {
            ToiletPeopleEventBean toiletPeopleEventBean = (ToiletPeopleEventBean) event;
            managerId = toiletPeopleEventBean.getId();
            editToiletManagerTv.setText(toiletPeopleEventBean.getName());
        } else if (event instanceof ToiletAreaEventBean) {
            ToiletAreaEventBean toiletAreaEventBean = (ToiletAreaEventBean) event;
            areaType = toiletAreaEventBean.getId();
            editToiletLocationTv.setText(toiletAreaEventBean.getName());
        } else if (event instanceof ToiletCategoryEventBean) {
            ToiletCategoryEventBean toiletCategoryEventBean = (ToiletCategoryEventBean) event;
            // The submit handler later reads this label back from the TextView, so the value sent
            // is whatever text the view shows.
            equipmentTypeRemark = toiletCategoryEventBean.getName();
            equipmentTypeRemarkId = toiletCategoryEventBean.getId();
            editToiletShortNameTv.setText(equipmentTypeRemark);
        } else if (event instanceof ToiletModelEventBean) {
            ToiletModelEventBean toiletModelEventBean = (ToiletModelEventBean) event;
            equipmentType = toiletModelEventBean.getName();
            editToiletCategoryTv.setText(equipmentType);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a fix with error code 0 updates the fields; a failed fix leaves the earlier
        // coordinates and address untouched.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();
                // The label is drawn in grey through Html.fromHtml and the raw coordinate is
                // appended after it.
                areaLatitudeTv.setText(Html.fromHtml(" <font color='#999999'>地平纬度：</font>" + aMapLocation.getLatitude()));
                areaLongitudeTv.setText(Html.fromHtml(" <font color='#999999'>地平经度：</font>" + aMapLocation.getLongitude()));
                address = aMapLocation.getAddress();
                toiletLocationAddressTv.setText(Html.fromHtml(" <font color='#393939'>公厕地址：</font>" + aMapLocation.getAddress()));
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 200 is handled; any other code falls through after the base call.
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mLocationClient != null) {
                        mLocationClient.setLocationOption(mLocationOption);
                        // Stopping before starting makes the client request a fresh fix with the
                        // reapplied option once permission has been granted.
                        mLocationClient.stopLocation();
                        mLocationClient.startLocation();
                    }
                } else {
                    ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
                }
                break;
        }
    }

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
