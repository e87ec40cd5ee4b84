/*
 * Records an inventory check for one vehicle, seeded from the list item passed in through
 * getIntent. create reads the logged-in user from SpUtils and the vehicle from the intent, then
 * initView fills the cards and pre-selects state and department. Each picked photo is compressed
 * and uploaded on its own, and each successful upload adds a URL to imageUrl. State and department
 * picks arrive from the dialogs through onEvent. Submitting needs a state id, a department id and
 * at least one uploaded URL; on success it posts a car-refresh event and closes the screen.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ghnor.flora.Flora;
import com.ghnor.flora.callback.Callback;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.UploadProvertyImageParams;
import com.pellezo.work.data.api.work.model.CarPropertyListBean;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.dialog.CarStateDialog;
import com.pellezo.work.dialog.DepartmentDialog;
import com.pellezo.work.dialog.LoadingDialog;
import com.pellezo.work.event.CarStateEventBean;
import com.pellezo.work.event.DepartmentEventBean;
import com.pellezo.work.impl.ImageClickListener;
import com.pellezo.work.utils.AntiShakeUtils;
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

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 盘点入口
 * */
public class AddCarTakeInventoryActivity extends BaseActivity implements ImageClickListener {

    /**
     * Photo grid that shows picked images; its add and delete taps come back through the
     * ImageClickListener methods below.
     */
    @BindView(R.id.upload_iv)
    ImageUploadView uploadIv;
    @BindView(R.id.add_record_btn)
    Button addRecordBtn;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.car_info_ll)
    LinearLayout carInfoLl;
    @BindView(R.id.car_type_iv)
    CircleImageView carTypeIv;
    @BindView(R.id.car_type_name_tv)
    TextView carTypeNameTv;
    @BindView(R.id.car_state_tv)
    TextView carStateTv;
    @BindView(R.id.car_department_tv)
    TextView carDepartmentTv;
    @BindView(R.id.car_rename_tv)
    TextView carRenameTv;
    @BindView(R.id.car_basic_proflie_ll)
    LinearLayout carBasicProflieLl;
    @BindView(R.id.driver_phone_iv)
    ImageView driverPhoneIv;
    @BindView(R.id.driver_phone1_iv)
    ImageView driverPhone1Iv;

    @BindView(R.id.driver_phone_fir_tv)
    TextView driverPhoneFirTv;
    @BindView(R.id.driver_name_fir_tv)
    TextView driverNameFirTv;
    @BindView(R.id.driver_name_tv)
    TextView driverNameTv;
    @BindView(R.id.driver_phone_tv)
    TextView driverPhoneTv;
    @BindView(R.id.driver_line)
    View driverLine;
    @BindView(R.id.drive_rl)
    RelativeLayout driveRl;
    @BindView(R.id.no_use_manage_fir)
    TextView noUseManageFir;
    @BindView(R.id.manage_name_tv)
    TextView manageNameTv;
    @BindView(R.id.manage_phone_tv)
    TextView managePhoneTv;
    @BindView(R.id.manage_phone_iv)
    ImageView managePhoneIv;


    @BindView(R.id.no_use_tv_fir)
    TextView noUseTvFir;
    @BindView(R.id.no_use_tv_sec)
    TextView noUseTvSec;
    @BindView(R.id.no_use_driver_iv)
    ImageView noUseDriverIv;
    @BindView(R.id.no_use_driver_sec_iv)
    ImageView noUseDriverSecIv;
    @BindView(R.id.no_use_manage_iv)
    ImageView noUseManageIv;
    @BindView(R.id.car_dead_line_tv)
    TextView carDeadLineTv;

    @BindView(R.id.car_use_state_tv)
    TextView carUseStateTv;
    @BindView(R.id.car_use_department_name_tv)
    TextView carUseDepartmentNameTv;

    /**
     * URLs returned by the server, one per successful upload; submit checks only that it is
     * non-empty.
     */
    private List<String> imageUrl = new ArrayList<>();

    private ImagePicker imagePicker;
    /**
     * ImageModel items for the latest pick only; it is cleared on each result before being handed
     * to uploadIv.
     */
    private ArrayList<ImageModel> list = new ArrayList<>();

    private LoadingDialog loadingDialog;
    private static final int REQUEST_CODE_PHOTO = 0x79;
    /**
     * Vehicle item from the list screen; carId, carNo, relationId and taskId are copied from it
     * once in create.
     */
    private CarPropertyListBean.ContentBean bean;
    private String carId;
    private String carNo;
    private String taskId;
    private String userId;
    private String userName;
    private String companyId;
    /**
     * Item id from the bean, sent as the relation of each uploaded photo.
     */
    private String relationId;
    private SpUtils spUtils;
    /**
     * Filled first from the bean and later replaced by a CarStateDialog pick; carStateName is set
     * only by that pick.
     */
    private String carStateId;
    private String carStateName;
    private String departmentId;
    private String departmentName;

    /**
     * Builds the launch intent with the bean under the key that create reads back, so both sides
     * must keep the same key.
     */
    public static Intent getIntent(CarPropertyListBean.ContentBean bean) {
        Intent intent = IntentUtil.getIntent(AddCarTakeInventoryActivity.class);
        intent.putExtra("CAR_TAKE_INVENTORY_BEAN", bean);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_car_take_inventory;
    }

    /**
     * The picker is set up before the grid is wired. The bean is read with no null check, so
     * launching without the extra fails at the first getter call.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        loadingDialog = LoadingDialog.newInstance();
        spUtils = new SpUtils(this);
        userId = spUtils.getString("U_ID");
        userName = spUtils.getString("LOGIN_NAME");
        companyId = spUtils.getString("COMPANY_ID");
        initImagePicker();
        uploadIv.setImageClickListener(this)
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageUploadView.dp2px(this, 80.0F));
        bean = (CarPropertyListBean.ContentBean) getIntent().getSerializableExtra("CAR_TAKE_INVENTORY_BEAN");
        carId = bean.getCarId();
        carNo = bean.getCarNo();
        relationId = bean.getId();
        taskId = bean.getTaskId();
        toolbarTitle.setText(bean.getCarNo());
        initView(bean);
    }

    /**
     * Seeds departmentId and carStateId from the bean, so submit can pass validation without
     * either dialog being opened. Empty fields show a not-entered placeholder or "请选择".
     */
    private void initView(CarPropertyListBean.ContentBean bean) {
        ImageUtils.loadImage(bean.getCarPng(), carTypeIv);
        departmentId = bean.getUserDepartmentId();
        carStateId = bean.getCarState();
        carTypeNameTv.setText(bean.getCarType());
        carStateTv.setText(bean.getState());
        carDepartmentTv.setText(TextUtils.isEmpty(bean.getUserDepartmentName()) ? "使用部门:未录入" : "使用部门:" + bean.getUserDepartmentName());
        carRenameTv.setText(TextUtils.isEmpty(bean.getCarAlias()) ? "别名:未录入:" : "别名:" + bean.getCarAlias());
        driverNameTv.setText(TextUtils.isEmpty(bean.getDriverUserName1()) ? "姓名:未录入" : "姓名:" + bean.getDriverUserName1());
        driverPhoneTv.setText(TextUtils.isEmpty(bean.getDriverUserPhone1()) ? "电话:未录入" : "电话:" + bean.getDriverUserPhone1());
        manageNameTv.setText(!TextUtils.isEmpty(bean.getManagerName()) ? "姓名:" + bean.getManagerName() : "姓名:未录入");
        managePhoneTv.setText(!TextUtils.isEmpty(bean.getManagerPhone()) ? "电话:" + bean.getManagerPhone() : "电话:未录入");
        // Prints whatever getDays returns after the label, with no placeholder, unlike the other
        // fields.
        carDeadLineTv.setText("盘存到期:" + bean.getDays());
        carUseStateTv.setText(TextUtils.isEmpty(bean.getState()) ? "请选择" : bean.getState());
        carUseDepartmentNameTv.setText(!TextUtils.isEmpty(bean.getUserDepartmentName()) ? bean.getUserDepartmentName() : "请选择");
        // The second-driver divider and row are shown only when the second driver's name is
        // non-empty; both use the same test, so they toggle together.
        driverLine.setVisibility(TextUtils.isEmpty(bean.getDriverUserName2()) ? View.GONE : View.VISIBLE);
        driveRl.setVisibility(!TextUtils.isEmpty(bean.getDriverUserName2()) ? View.VISIBLE : View.GONE);

    }

    /**
     * Returns true; onEvent below is where the dialog selections arrive.
     */
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * ImagePicker is a shared instance, so these settings also hold for any other screen that uses
     * it. In single-select mode the picker returns one item per pick.
     */
    void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //是否允许裁剪（单选才有效）
        imagePicker.setSelectLimit(9);
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * Handles submit, back, and the two selector rows.
     */
    @OnClick({R.id.add_record_btn, R.id.toolbar_back, R.id.use_department_rl, R.id.car_state_rl})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.add_record_btn:
                // Drops repeated taps on the submit button so one tap sends one request.
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                // Either id can be empty if the bean had none and no dialog choice was made.
                if (TextUtils.isEmpty(carStateId) || TextUtils.isEmpty(departmentId)) {
                    ToastUtil.showShortToast("请将信息填写完整");
                    return;
                }
                // Uploads run in the background, so photos already shown in the grid still block
                // submit until at least one upload has succeeded.
                if (ListUtil.isEmpty(imageUrl)) {
                    ToastUtil.showShortToast("请拍摄盘存照片");
                    return;
                }
                // The loading dialog is closed in both callbacks of addCarAssetsCheck, including
                // the failure path.
                loadingDialog.show(getFragmentManager(), "");
                addCarAssetsCheck(userId, userName, companyId, carNo, carId, taskId, "1", departmentId, carStateId, carStateName);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.use_department_rl:
                // Both dialogs return their choice as an event to onEvent rather than as a return
                // value.
                DepartmentDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.car_state_rl:
                CarStateDialog.newInstance().show(getFragmentManager(), "");
                break;
        }
    }

    @Override
    public void addImageClickListener() {
        // Opens the picker grid; the result comes back to onActivityResult under
        // REQUEST_CODE_PHOTO.
        startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_PHOTO);
    }

    @Override
    public void showImageClickListener(ArrayList<ImageModel> list, int position) {

    }

    /**
     * Removes only the thumbnail at position; imageUrl keeps any URL already uploaded for that
     * photo.
     */
    @Override
    public void delImageClickListener(int position) {
        uploadIv.delImage(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker reports items with its own result code, so that is checked first, then the
        // request code and a non-null intent.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    // Keeps the first picked item.
                    mImageItem = images.get(0);
                    list.clear();
                    for (int i = 0; i < images.size(); i++) {
                        ImageModel imageModel = new ImageModel();
                        final String path = images.get(i).path;
                        imageModel.setImg(path);
                        list.add(imageModel);
                        // compress first, then upload the compressed file
                        Flora.with().load(path).compress(new Callback<String>() {
                            @Override
                            public void callback(String s) {
                                // Uploads the compressed file path with picture type "5", linked
                                // to this item's relationId.
                                uploadImage(s, "5", relationId);
                            }
                        });
                    }
                    // Runs right after the loop, before any upload finishes, so thumbnails show
                    // the original local paths.
                    uploadIv.addImage(list);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    ImageItem mImageItem;

    private String compressImage(String path) {
        String filePath = null;
        try {
            filePath = new Compressor(this)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(100)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToFile(new File(path)).getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("url", filePath);
        return filePath;
    }

    /**
     * Builds the upload parameters with the user and relation. A reply counts as success only for
     * HTTP 200, a non-null body and code "0"; then picUrl is added to imageUrl. Every other reply,
     * or a network failure, only shows a toast and adds nothing.
     */
    private void uploadImage(String path, String picType, String relationId) {
        UploadProvertyImageParams provertyImageParams = new UploadProvertyImageParams();
        provertyImageParams.setAppPicType(picType);
        provertyImageParams.setAppID();
        provertyImageParams.setAppKey();
        provertyImageParams.setAppUserID(userId);
        provertyImageParams.setAppUserName(userName);
        provertyImageParams.setCheckImage(path);
        provertyImageParams.setRelation(relationId);
        NetWork.newInstance().uploadCarImage(provertyImageParams.getRequestParams(), new retrofit2.Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast("上传成功");
                    imageUrl.add(response.body().getContent().getPicUrl());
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


    /**
     * Sends the check with the ids gathered by create, initView and onEvent. The caller has
     * already shown loadingDialog, and every outcome closes it here.
     */
    private void addCarAssetsCheck(String userId, String userName, String companyId, String carNo, String carId, String tasKId, String
            assetsType, String depId, String stateId, String stateName
    ) {
        NetWork.newInstance().addCarAssetsCheck(userId, userName, companyId, carNo, carId, tasKId, assetsType, depId, stateId, stateName, new retrofit2.Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                if (response.body() != null && response.code() == 200) {
                    // The body must report both isResult() true and code "0"; otherwise the
                    // server's own message is shown and the screen stays open.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("盘存成功");
                        // Posts the refresh event before finish so that screens listening for it
                        // can reload the vehicle list.
                        EventBusUtils.postCarRefresh();
                        finish();
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
                if (loadingDialog != null) {
                    // dismissAllowingStateLoss is used because the reply may arrive after the
                    // activity has saved its state.
                    loadingDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof CarStateEventBean) {
            CarStateEventBean b = (CarStateEventBean) event;
            carStateId = b.getId();
            carStateName = b.getName();
            carUseStateTv.setText(carStateName);
        } else if (event instanceof DepartmentEventBean) {
            DepartmentEventBean b = (DepartmentEventBean) event;
            departmentId = b.getId();
            departmentName = b.getName();
            carUseDepartmentNameTv.setText(departmentName);
        }
    }

}
