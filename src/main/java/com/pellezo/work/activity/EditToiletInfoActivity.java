/*
 * Loads one public toilet record by id, fills an edit form with it, lets the user change it, and
 * sends the whole record back to the server. create reads the user and company ids from SpUtils
 * and the toilet id from the intent, then getData fills both the private fields and the views, and
 * seeds imageUrl and saveUrl with the existing images. Choices made in the pick dialogs come back
 * through onEvent. Picked images upload one by one into reserved slots of the two url lists. On
 * submit, the view texts are copied into the fields, the images are turned into JSON, and
 * saveToiletInfo posts everything.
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
import com.pellezo.work.data.api.work.model.TolietInfoBean;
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
 * Implements ImageClickListener so the add, delete and preview taps on uploadIv's image grid are
 * handled here.
 */
public class EditToiletInfoActivity extends BaseActivity implements ImageClickListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.edit_toilet_type_tv)
    TextView editToiletTypeTv;
    @BindView(R.id.edit_toilet_type_rl)
    RelativeLayout editToiletTypeRl;
    @BindView(R.id.edit_toilet_short_name_tv)
    TextView editToiletShortNameTv;
    @BindView(R.id.edit_toilet_location_tv)
    TextView editToiletLocationTv;
    @BindView(R.id.edit_toilet_location_rl)
    RelativeLayout editToiletLocationRl;
    @BindView(R.id.edit_toilet_manager_tv)
    TextView editToiletManagerTv;
    @BindView(R.id.edit_toilet_manager_rl)
    RelativeLayout editToiletManagerRl;
    @BindView(R.id.edit_toilet_name_tv)
    EditText editToiletNameTv;
    @BindView(R.id.edit_toilet_category_tv)
    TextView editToiletCategoryTv;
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
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.grid_gps_tv)
    TextView gridGpsTv;
    @BindView(R.id.toilet_build_time_tv)
    TextView toiletBuildTimeTv;
    @BindView(R.id.unfold_tv)
    TextView unfoldTv;
    @BindView(R.id.unfold_iv)
    ImageView unfoldIv;
    @BindView(R.id.unfold_ll)
    LinearLayout unfoldLl;
    @BindView(R.id.toilet_num_ll)
    LinearLayout toiletNumLl;
    @BindView(R.id.edit_toilet_no_tv)
    EditText editToiletNoTv;
    @BindView(R.id.edit_equipment_no_tv)
    EditText editEquipmentNoTv;
    @BindView(R.id.no_sex_num_tv)
    EditText noSexNumTv;
    @BindView(R.id.area_latitude_tv)
    TextView areaLatitudeTv;
    @BindView(R.id.area_longitude_tv)
    TextView areaLongitudeTv;
    @BindView(R.id.toilet_location_address_tv)
    TextView toiletLocationAddressTv;
    @BindView(R.id.longitude_and_latitude_ll)
    LinearLayout longitudeAndLatitudeLl;
    @BindView(R.id.upload_iv)
    ImageUploadView uploadIv;
    /**
     * Area id sent on submit: from getData it is getAreaType() turned into a string with + "", and
     * from the area dialog it is the event's id.
     */
    private String areaType;
    /**
     * Coordinates sent on submit, first from the loaded record; onLocationChanged replaces them
     * only after the location icon has been tapped.
     */
    private double lat;
    private double lng;
    private String address;
    private SpUtils spUtils;
    private String userId;
    private String companyId;
    private String toiletId;
    /**
     * Manager id sent on submit. Only getData and the people dialog set it, so it stays null until
     * one of them has run.
     */
    private String managerId;
    private String equipmentNo;
    private String equipmentName;
    /**
     * Toilet type id; set from the loaded record or by the type dialog, while the visible label
     * only shows the name.
     */
    private String equipmentTypeId;
    private String equipmentTypeRemark;
    /**
     * Only the category dialog sets this id, so it is null on submit unless that dialog was used.
     */
    private String equipmentTypeRemarkId;
    private String equipmentType;
    private String manNum;
    private String womanNum;
    private String thirdNum;
    private String disableNum;
    private String noSexNum;
    private String urinalNum;
    private String buildTime;
    private String supplierEquipmentNo;
    private String toiletRemark;
    /**
     * Gate checked by onLocationChanged; only the location icon tap clears it.
     */
    private boolean isFirst = true;
    /**
     * Rebuilt from scratch on every generateImageJson call, so it never carries images from an
     * earlier submit.
     */
    private JsonArray jsonArray;
    /**
     * Index-aligned with saveUrl and with the images in uploadIv. Loaded images contribute
     * getRelationId() here, while new uploads contribute the returned pic url.
     */
    private List<String> imageUrl = new ArrayList<>();
    /**
     * Storage urls, one per image: getResourceUrl() for loaded images and the upload's save url
     * for new ones.
     */
    private List<String> saveUrl = new ArrayList<>();
    /**
     * JSON text of the image pairs, built on the submit tap just before saveToiletInfo runs.
     */
    private String resourceList;

    /**
     * 图片选择控件
     **/
    private ImagePicker imagePicker;
    /**
     * 请求打开相册的返回码
     **/
    private static final int REQUEST_CODE_PHOTO = 0x79;
    /**
     * Holds the first item of the last picked batch; it is only assigned here.
     */
    ImageItem mImageItem;
    /**
     * list集合存储本次选中的图片
     **/
    private ArrayList<ImageModel> list = new ArrayList<>();

    /**
     * The "TOILET_ID" extra key must match the one create reads back. An empty or null id is
     * passed through unchanged to getData's request.
     */
    public static Intent getIntent(String toiletId) {
        Intent intent = IntentUtil.getIntent(EditToiletInfoActivity.class);
        intent.putExtra("TOILET_ID", toiletId);
        return intent;
    }


    @Override
    protected int getContentView() {
        // The status bar is styled here, before the layout id is returned.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_edit_toilet_info;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        initImagePicker();
        toolbarTitle.setText("编辑");
        // userId and companyId must be read before getData, because its request sends them.
        spUtils = new SpUtils(this);
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        toiletId = getIntent().getStringExtra("TOILET_ID");
        // The request is sent with whatever id the intent carried; nothing here checks it first.
        getData(toiletId);
        uploadIv.setImageClickListener(this)
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageUploadView.dp2px(this, 80.0F));

    }

    @Override
    public void addImageClickListener() {
        // The result comes back in onActivityResult under REQUEST_CODE_PHOTO.
        startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_PHOTO);
    }

    @Override
    public void delImageClickListener(int position) {
        // The view and both url lists drop the same index, which keeps them aligned. Example: with
        // images a, b, c, deleting position 1 leaves imageUrl as [a, c].
        uploadIv.delImage(position);
        deleteJsonObject(position);
    }

    /**
     * Tapping an image to preview it does nothing.
     */
    @Override
    public void showImageClickListener(ArrayList<ImageModel> imageModels, int position) {

    }

    /**
     * 初始化图片选择
     */
    void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        // Single mode, so the picker returns one image per pick; onActivityResult still loops over
        // the whole returned list.
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素

    }


    /**
     * Pairs imageUrl.get(i) with saveUrl.get(i) into one object per image. Both lists must stay
     * the same length and in the same order as the images in uploadIv. Slots of uploads that have
     * not succeeded are skipped. Empty lists give "[]".
     */
    private String generateImageJson(List<String> imageUrl, List<String> saveUrl) {
        // Example: imageUrl [r1, p2] and saveUrl [s1, s2] give
        // [{"PicUrl":"r1","SaveUrl":"s1"},{"PicUrl":"p2","SaveUrl":"s2"}].
        jsonArray = new JsonArray();
        for (int i = 0; i < imageUrl.size(); i++) {
            if (ListUtil.isOpenSlot(imageUrl, saveUrl, i)) {
                continue;
            }
            JsonObject imageResult = new JsonObject();
            imageResult.addProperty("PicUrl", imageUrl.get(i));
            imageResult.addProperty("SaveUrl", saveUrl.get(i));
            jsonArray.add(imageResult);
        }
        return jsonArray.toString();
    }

    /**
     * Removes the same index from both lists. A list that is empty is left alone, so the index is
     * only used on lists that have entries.
     */
    private void deleteJsonObject(int position) {
        if (!ListUtil.isEmpty(imageUrl)) {
            imageUrl.remove(position);
        }
        if (!ListUtil.isEmpty(saveUrl)) {
            saveUrl.remove(position);
        }
    }


    @OnClick({R.id.edit_toilet_category_rl, R.id.toilet_build_time_rl, R.id.edit_toilet_short_name_rl, R.id.location_iv, R.id.submit_edit_btn, R.id.toolbar_back, R.id.unfold_ll, R.id.edit_toilet_type_rl, R.id.edit_toilet_location_rl, R.id.edit_toilet_manager_rl})
    public void OnClick(View view) {
        // Each dialog is shown with an empty tag. The choice comes back later as an event in
        // onEvent, not as a return value here.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.edit_toilet_type_rl:
                ToiletTypeDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.edit_toilet_manager_rl:
                ToiletPeopleDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.edit_toilet_location_rl:
                ToiletAreaDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.edit_toilet_short_name_rl:
                ToiletCategoryDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.edit_toilet_category_rl:
                ToiletModelDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.location_iv:
                if (mLocationClient != null) {
                    // isFirst must be cleared before starting, or onLocationChanged would ignore
                    // the fix this tap asks for.
                    isFirst = false;
                    mLocationClient.startLocation();
                }
                break;
            case R.id.submit_edit_btn:
                // All view texts are copied into the fields before the anti-shake check. A
                // rejected second tap still overwrites them, but sends nothing. buildTime is taken
                // from its label, so the seven-character form shown is what gets sent.
                resourceList = generateImageJson(imageUrl, saveUrl);
                supplierEquipmentNo = editEquipmentNoTv.getText().toString();
                equipmentNo = editToiletNoTv.getText().toString();
                equipmentName = editToiletNameTv.getText().toString();
                equipmentType = editToiletCategoryTv.getText().toString();
                equipmentTypeRemark = editToiletShortNameTv.getText().toString();
                manNum = editManNumTv.getText().toString();
                womanNum = editWomanNumTv.getText().toString();
                thirdNum = editThirdNumTv.getText().toString();
                disableNum = editDisabledNumTv.getText().toString();
                urinalNum = editUrinalNumTv.getText().toString();
                toiletRemark = toiletRemarkEt.getText().toString();
                buildTime = toiletBuildTimeTv.getText().toString();
                noSexNum = noSexNumTv.getText().toString();
                // A repeated tap within the anti-shake window returns here, so one submit sends
                // one save request.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                saveToiletInfo();
                break;
            case R.id.toilet_build_time_rl:
                // The picked date is formatted as a four-digit year, a dash and a two-digit month.
                // Both the field and the label get that value.
                TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                        buildTime = formatter.format(date);
                        toiletBuildTimeTv.setText(buildTime);
                    }
                });
                // 只选择年和月
                builder.setType(new boolean[]{true, true, false, false, false, false}).build().show();
                break;
            case R.id.unfold_ll:
                // The label text doubles as the open or closed state: "展开" means the count rows
                // are hidden, so this tap shows them and switches the label and arrow.
                if (TextUtils.equals("展开", unfoldTv.getText().toString())) {
                    unfoldTv.setText("收起");
                    unfoldIv.setImageResource(R.mipmap.ic_arrow_up);
                    toiletNumLl.setVisibility(View.VISIBLE);
                } else {
                    unfoldTv.setText("展开");
                    unfoldIv.setImageResource(R.mipmap.ic_arrow_down);
                    toiletNumLl.setVisibility(View.GONE);
                }

                break;
            default:
                break;

        }

    }

    /**
     * Sends every field as it stands. Success needs a non-null body, isResult() true and code "0".
     * In that case this screen closes and the detail screen opens for the same toilet id. On any
     * failure it shows a toast and stays open, so the user can submit again.
     */
    private void saveToiletInfo() {
        NetWork.newInstance().SavePublicToiletModel(userId, companyId, toiletId, managerId, supplierEquipmentNo, equipmentNo, equipmentName, equipmentTypeId, areaType, lng, lat, equipmentTypeRemark, resourceList, manNum, womanNum, thirdNum, disableNum, urinalNum, toiletRemark, address, equipmentTypeRemarkId, equipmentType, buildTime, noSexNum, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                if (response.body() != null && response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast("修改成功");
                    finish();
                    IntentUtil.startActivity(EditToiletInfoActivity.this, ToiletInfoActivity.getIntent(toiletId));

                } else {
                    ToastUtil.showShortToast("修改失败");
                }
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });

    }

    /**
     * Fills both the fields and the views. An untouched form therefore resubmits the loaded
     * values, while the text fields are re-read from the views on submit.
     */
    private void getData(String toiletId) {
        NetWork.newInstance().GetPublicToiletModel(userId, companyId, toiletId, new Callback<TolietInfoBean>() {
            @Override
            public void onResponse(Call<TolietInfoBean> call, Response<TolietInfoBean> response) {
                // A non-"0" code shows the server's message. A null body shows nothing and leaves
                // every field at its default.
                if (response.body() == null || !TextUtils.equals("0", response.body().getCode())) {
                    if (response.body() != null) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    TolietInfoBean.ContentBean contentBean = response.body().getContent();
                    supplierEquipmentNo = contentBean.getSupplierEquipmentNo();
                    editEquipmentNoTv.setText(contentBean.getSupplierEquipmentNo());
                    equipmentNo = contentBean.getEquipmentNo();
                    editToiletNoTv.setText(contentBean.getEquipmentNo());
                    equipmentName = contentBean.getEquipmentName();
                    editToiletNameTv.setText(contentBean.getEquipmentName());
                    equipmentTypeId = contentBean.getEquipmentTypeId();
                    editToiletTypeTv.setText(contentBean.getEquipmentTypeName());
                    equipmentTypeRemark = contentBean.getEquipmentTypeName();
                    editToiletShortNameTv.setText(contentBean.getEquipmentTypeRemark());
                    areaType = contentBean.getAreaType() + "";
                    editToiletLocationTv.setText(contentBean.getAreaTypeName());
                    managerId = contentBean.getManagerId();
                    editToiletManagerTv.setText(contentBean.getManagerName());
                    editToiletCategoryTv.setText(contentBean.getEquipmentType());
                    manNum = contentBean.getManNum();
                    womanNum = contentBean.getWomanNum();
                    thirdNum = contentBean.getThirdNum();
                    disableNum = contentBean.getDisabledManNum();
                    editManNumTv.setText(contentBean.getManNum());
                    editWomanNumTv.setText(contentBean.getWomanNum());
                    editThirdNumTv.setText(contentBean.getThirdNum());
                    urinalNum = contentBean.getUrinalNum();
                    editDisabledNumTv.setText(contentBean.getDisabledManNum());
                    editUrinalNumTv.setText(contentBean.getUrinalNum());
                    toiletRemarkEt.setText(contentBean.getRemark());
                    noSexNum = contentBean.getNoSexNum();
                    buildTime = contentBean.getBuildDate();
                    noSexNumTv.setText(contentBean.getNoSexNum());
                    // Only the first seven characters of a non-empty build date are shown. An
                    // empty one leaves the label unchanged.
                    if (!TextUtils.isEmpty(contentBean.getBuildDate()))
                        toiletBuildTimeTv.setText(contentBean.getBuildDate().substring(0, 7));
                    lat = contentBean.getLat();
                    lng = contentBean.getLng();
                    address = contentBean.getAddress();
                    // Html.fromHtml renders the label part grey and appends the raw coordinate
                    // value after it.
                    areaLatitudeTv.setText(Html.fromHtml(" <font color='#999999'>地平纬度：</font>" + contentBean.getLat()));
                    areaLongitudeTv.setText(Html.fromHtml(" <font color='#999999'>地平经度：</font>" + contentBean.getLng()));
                    toiletLocationAddressTv.setText(Html.fromHtml(" <font color='#393939'>公厕地址：</font>" + contentBean.getAddress()));
                    // The loop appends to both lists and to uploadIv in the same server order, so
                    // index i means the same image in all three, which delete relies on.
                    if (!ListUtil.isEmpty(contentBean.getResourceList())) {
                        for (int i = 0; i < contentBean.getResourceList().size(); i++) {
                            imageUrl.add(contentBean.getResourceList().get(i).getRelationId());
                            saveUrl.add(contentBean.getResourceList().get(i).getResourceUrl());
                            ImageModel imageModel = new ImageModel();
                            imageModel.setImg(contentBean.getResourceList().get(i).getResourceUrl());
                            imageModel.setVideo(false);
                            imageModel.setVideoUrl(null);
                            imageModel.setBytes(null);
                            uploadIv.addImage(imageModel);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TolietInfoBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });


    }

    /**
     * Called once per picked path. Each call reserves its own slot before the request goes out.
     */
    private void uploadImage(String path) {
        // A slot is reserved in both lists now, so they follow the order of the images in uploadIv.
        final String slot = ListUtil.reserveSlot(imageUrl, saveUrl);
        UploadImageParams uploadImageParams = new UploadImageParams();
        uploadImageParams.setAppID();
        uploadImageParams.setAppKey();
        // Only the user id is filled in. The user name is sent as an empty string.
        uploadImageParams.setAppUserID(userId);
        uploadImageParams.setAppUserName("");
        uploadImageParams.setCheckImage(path);
        NetWork.newInstance().uploadTolietImage(uploadImageParams.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                // Both an HTTP 200 and a body code of "0" are required before the urls are
                // recorded. On failure the picture still shows in uploadIv and its reserved slot
                // stays unfilled.
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast("图片上传成功");
                    // The reserved slot is filled, unless the image was deleted meanwhile.
                    ListUtil.fillSlot(imageUrl, saveUrl, slot, response.body().getContent().getPicUrl(), response.body().getContent().getSaveUrl());
                } else {
                    ToastUtil.showShortToast("图片上传失败！");
                }

            }

            // A transport failure leaves the reserved slot unfilled, just like a rejected upload.
            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a picker result code together with our request code. Any other result goes
        // straight to super.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {
                ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (imageItems != null && imageItems.size() > 0) {
                    mImageItem = imageItems.get(0);
                    list.clear();
                    // Uploads start in pick order before the batch is added to uploadIv. The slots
                    // are reserved in the same order the images then appear in the view.
                    for (int i = 0; i < imageItems.size(); i++) {
                        ImageModel imageModel = new ImageModel();
                        imageModel.setImg(imageItems.get(i).path);
                        list.add(imageModel);
                        uploadImage(imageItems.get(i).path);
                    }
                    uploadIv.addImage(list);
                }
            }

        }
        // The base class also sees every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEvent(Object object) {
        // The base handling runs first. Each branch below then stores the chosen id or name and
        // updates the matching label.
        super.onEvent(object);
        if (object instanceof ToiletTypeEventBean) {
            ToiletTypeEventBean toiletTypeEventBean = (ToiletTypeEventBean) object;
            equipmentTypeId = toiletTypeEventBean.getId();
            editToiletTypeTv.setText(toiletTypeEventBean.getName());
        } else if (object instanceof ToiletPeopleEventBean) {
            ToiletPeopleEventBean toiletPeopleEventBean = (ToiletPeopleEventBean) object;
            managerId = toiletPeopleEventBean.getId();
            editToiletManagerTv.setText(toiletPeopleEventBean.getName());
        } else if (object instanceof ToiletAreaEventBean) {
            ToiletAreaEventBean toiletAreaEventBean = (ToiletAreaEventBean) object;
            areaType = toiletAreaEventBean.getId();
            editToiletLocationTv.setText(toiletAreaEventBean.getName());
        } else if (object instanceof ToiletCategoryEventBean) {
            ToiletCategoryEventBean toiletCategoryEventBean = (ToiletCategoryEventBean) object;
            // The category choice sets the remark name and its id. Both are sent on submit, but
            // the name is re-read from the label there.
            equipmentTypeRemark = toiletCategoryEventBean.getName();
            equipmentTypeRemarkId = toiletCategoryEventBean.getId();
            editToiletShortNameTv.setText(equipmentTypeRemark);
        } else if(object instanceof ToiletModelEventBean){
            // The model event carries only a name. It fills the label that submit reads
            // equipmentType from.
            ToiletModelEventBean toiletModelEventBean = (ToiletModelEventBean) object;
            equipmentType = toiletModelEventBean.getName();
            editToiletCategoryTv.setText(equipmentType);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A successful fix after the location icon is tapped replaces lat, lng and address, which
        // are what submit sends. A non-zero error code leaves them untouched.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            // isFirst stays true until the location icon is tapped. Until then the fields and
            // labels keep the loaded values.
            if (!isFirst) {
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();
                address = aMapLocation.getAddress();
                areaLatitudeTv.setText(Html.fromHtml(" <font color='#999999'>地平纬度：</font>" + aMapLocation.getLatitude()));
                areaLongitudeTv.setText(Html.fromHtml(" <font color='#999999'>地平经度：</font>" + aMapLocation.getLongitude()));
                toiletLocationAddressTv.setText(Html.fromHtml(" <font color='#393939'>公厕地址：</font>" + aMapLocation.getAddress()));

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 200 is the location permission request. On grant, the client is stopped and
        // restarted with mLocationOption. isFirst is not touched, so the new fix only changes
        // fields if the icon was tapped earlier.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // mLocationClient is checked for null here, as on the icon tap, before any use.
                if (null != mLocationClient) {
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();//启动定位
                }
            } else {
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }

    /**
     * Returns true; this screen uses mLocationClient and mLocationOption for its location refresh.
     */
    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    /**
     * Returns true; the dialogs' choices reach this screen as the event beans handled in onEvent.
     */
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * Returns false, alongside the status bar colour set in getContentView.
     */
    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
