/*
 * Collects an event report (description, problem category, work area, grid, and photo or video
 * attachments) and submits it to the server. The reportType intent extra "4", "5" or "6" decides
 * which fields are required, which selection screens open and which endpoint is called. Choices
 * made in selection screens and dialogs arrive as objects in onEvent, which fills the id fields
 * and labels, and location fixes fill lat and lng. Each picked or captured file reserves a slot in
 * the parallel imageUrl and saveUrl lists, is uploaded asynchronously, and fills its slot on
 * success. On submit, generateImageJson turns those lists into the JSON string sent as both the
 * picture and the video parameter.
 */
package com.pellezo.work.activity;

import android.Manifest.permission;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.legacy.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.ghnor.flora.Flora;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.UploadFileParams;
import com.pellezo.work.data.api.work.UploadImageParams;
import com.pellezo.work.data.api.work.model.GetWorkAreaListWhenZhuGuanBean;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.dialog.AdminGridDialog;
import com.pellezo.work.dialog.CompanyGridDialog;
import com.pellezo.work.dialog.SelectDialog;
import com.pellezo.work.dialog.WorkGridDialog;
import com.pellezo.work.event.AdminGridEventBean;
import com.pellezo.work.event.AdminWorkAreaEventBean;
import com.pellezo.work.event.CompanyGridEventBean;
import com.pellezo.work.event.DirectorGridSureEventBean;
import com.pellezo.work.event.ImageEventBean;
import com.pellezo.work.event.QuestionEventBean;
import com.pellezo.work.event.SelectDirectorGridEventBean;
import com.pellezo.work.event.VideoFirstFrameBean;
import com.pellezo.work.impl.ImageClickListener;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.FileUtils;
import com.pellezo.work.utils.GlideImageLoader;
import com.pellezo.work.utils.ImageLoaderUtil;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.Utils;
import com.pellezo.work.view.ImageAndVideUploadView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ImageClickListener so that ivLoad can call back here when the add tile is tapped or a
 * thumbnail is deleted.
 */
public class UploadEventActivity extends BaseActivity implements ImageClickListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.thing_description_et)
    EditText thingDescriptionEt;
    @BindView(R.id.thing_address_tv)
    TextView thingAddressTv;
    @BindView(R.id.thing_category_tv)
    TextView thingCategoryTv;
    @BindView(R.id.iv_load)
    ImageAndVideUploadView ivLoad;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.thing_address_rl)
    RelativeLayout thingAddressRl;
    @BindView(R.id.thing_grid_rl)
    RelativeLayout thingGridRl;
    @BindView(R.id.thing_grid_tv)
    TextView thingGridTv;
    /**
     * Read from the UPLOAD_EVENT_TYPE extra in create.
     */
    private boolean isGroup;
    private String groupId;
    private String groupType;
    private SpUtils spUtils;
    private String userId;
    private String userName;
    private String companyId;
    /**
     * Kept as a string because the submit, address and grid branches compare it with "4", "5" and
     * "6". Any other value makes the submit switch do nothing.
     */
    private String reportType;
    /**
     * Parent id taken from the latest area selection event. The grid row refuses to open a grid
     * dialog while this is empty, so an area must be chosen before a grid.
     */
    private String pid;
    private String phoneNumber;
    /**
     * The five work-area level ids, filled by AdminWorkAreaEventBean or DirectorGridSureEventBean.
     * They are sent as workArea1..5 to submitEvent, or as the province..village ids to
     * submitAdminWorkEvent.
     */
    private String thingTypeFirId, thingTypeSecId, thingTypeThrId, thingTypeFourId, thingTypeFiveId;
    /**
     * Set by the three grid events and reset to "" whenever a new area arrives, so a grid from an
     * earlier area is never submitted with a new one.
     */
    private String thingGridId;
    /**
     * The user's management level from GetWorkAreaListWhenZhuGuan. It stays 0 until that response
     * succeeds and is passed to DirectorSelectGridActivity for report type "5".
     */
    private int gridLevel;
    /**
     * First and second category ids, from QuestionEventBean.
     */
    private String thingCategoryIdFir;
    private String thingCategoryIdSec;
    /**
     * Both are assigned the same JSON string on submit.
     */
    private String pic;
    private String video;

    /**
     * Builds the launch intent. reportType must be a numeric string, because create passes it to
     * Integer.parseInt, which throws on null or non-numeric text.
     */
    public static Intent getIntent(String groupId, String groupType, boolean isGroup, String reportType) {
        Intent intent = IntentUtil.getIntent(UploadEventActivity.class);
        intent.putExtra("GROUP_ID", groupId);
        intent.putExtra("GROUP_TYPE", groupType);
        intent.putExtra("UPLOAD_EVENT_TYPE", isGroup);
        intent.putExtra("UPLOAD_REPORT_TYPE", reportType);
        return intent;
    }

    @Override
    protected int getContentView() {
        // Styles the status bar before returning the layout id, so the bar is set up while the
        // content view is being attached.
        immersionBar = ImmersionBar
                .with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_upload_event;
    }

    /**
     * Number of processors seen by the runtime, used only to size the pool below.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Clamps the pool to between 2 and 4 threads. For example, 8 CPUs gives min(7,4)=4 and
     * max(2,4)=4, while 2 CPUs gives min(1,4)=1, which is raised to 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    /**
     * Request code that onRequestPermissionsResult matches for the storage, microphone and camera
     * request.
     */
    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码
    /**
     * Starts from the stored PERSSION_IS_GRANTED flag and becomes true once all three permissions
     * are granted. It is passed to CameraActivity.
     */
    private boolean granted = false;
    @Override
    protected void create(Bundle savedInstanceState) {
        // A fresh pool runs getPermissions off the calling thread, so the permission check does
        // not hold up the rest of create.
        ExecutorService executor = Executors.newFixedThreadPool(CORE_POOL_SIZE);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                getPermissions();
            }
        });
        // shutdown lets the one submitted task finish but accepts no new ones, so the pool's
        // threads end after it.
        executor.shutdown();

        // User identity comes from shared preferences. These values are sent with every upload and
        // submission.
        spUtils = new SpUtils(this);
        userId = spUtils.getString("U_ID");
        granted = spUtils.getBoolean("PERSSION_IS_GRANTED", false);
        userName = spUtils.getString("LOGIN_NAME");
        companyId = spUtils.getString("COMPANY_ID");
        phoneNumber = spUtils.getString("PHONE_NUMBER");
        // Intent extras from getIntent. isGroup defaults to false when the extra is absent.
        isGroup = getIntent().getBooleanExtra("UPLOAD_EVENT_TYPE", false);
        groupId = getIntent().getStringExtra("GROUP_ID");
        groupType = getIntent().getStringExtra("GROUP_TYPE");
        reportType = getIntent().getStringExtra("UPLOAD_REPORT_TYPE");
        // Persists the report type as an int under the same key.
        spUtils.putInt("UPLOAD_REPORT_TYPE", Integer.parseInt(reportType));
        spUtils.commit();
        initImagePicker();
        // Asks for the work-area list with an empty parent id, only to learn gridLevel. The answer
        // arrives asynchronously.
        GetWorkAreaListWhenZhuGuan(userId, companyId, "");
        // Thumbnail strip: deletable tiles, three per row, each 80dp converted to pixels.
        ivLoad.setImageClickListener(this)
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(this, 80));
    }

    @OnClick({2131232509, 2131232512, 2131232426, 2131232366, 2131232424, 2131232431})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Back clears the stored five-level area selection after finishing, the same as the
            // hardware back key in onKeyDown.
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                clearWorkAreaSelect();
                break;
            case R.id.submit_btn:
                // Rebuilds the attachment JSON from whatever uploads have succeeded so far. This
                // also refreshes jsonArray, which case "5" counts.
                video = pic = generateImageJson(imageUrl, saveUrl);
                // Each report type checks its own required fields before submitting. The
                // rapid-click guard runs only after the fields pass.
                switch (reportType) {
                    case "4":
                        // Type "4" requires a category and an address. The grid and the
                        // attachments are optional.
                        if (!TextUtils.isEmpty(thingCategoryTv.getText().toString()) && !TextUtils.isEmpty(thingAddressTv.getText().toString())) {
                            // Submission goes ahead only when Utils.isFastClick returns true.
                            // Otherwise a toast with click_more_count is shown.
                            if (Utils.isFastClick())
                                submitEvent(groupId, thingCategoryIdFir, thingCategoryIdSec, thingTypeFirId, thingTypeSecId, thingTypeThrId,
                                        thingTypeFourId, thingTypeFiveId, thingGridId, thingDescriptionEt.getText().toString(),
                                        companyId, lng, lat, userName, userId, phoneNumber, "-1", reportType, "2", pic, video);
                            else
                                ToastUtil.showShortToast(getString(R.string.click_more_count));
                        } else
                            ToastUtil.showShortToast("请将上报信息填写完整");
                        break;
                    case "5":
                        // jsonArray holds only uploads the server accepted, so picked files whose
                        // upload failed or is still running do not count here.
                        if (jsonArray.size() > 0) {
                            // Type "5" also requires a grid, and it requires at least one
                            // successful upload.
                            if (!TextUtils.isEmpty(thingCategoryTv.getText().toString()) && !TextUtils.isEmpty(thingAddressTv.getText().toString()) && !TextUtils.isEmpty(thingGridTv.getText().toString())) {
                                if (Utils.isFastClick())
                                    submitEvent(groupId, thingCategoryIdFir, thingCategoryIdSec, thingTypeFirId, thingTypeSecId, thingTypeThrId,
                                            thingTypeFourId, thingTypeFiveId, thingGridId, thingDescriptionEt.getText().toString(),
                                            companyId, lng, lat, userName, userId, phoneNumber, "-1", reportType, "2", pic, video);
                                else
                                    ToastUtil.showShortToast(getString(R.string.click_more_count));
                            } else
                                ToastUtil.showShortToast("请将上报信息填写完整");
                        } else
                            ToastUtil.showLongToast("至少上传一张图");
                        break;
                    case "6":
                        // Type "6" has the same required fields as "4" but goes through
                        // submitAdminWorkEvent, which takes the grid id as its last argument.
                        if (!TextUtils.isEmpty(thingCategoryTv.getText().toString()) && !TextUtils.isEmpty(thingAddressTv.getText().toString())) {
                            if (Utils.isFastClick()) {
                                submitAdminWorkEvent(groupId, thingCategoryIdFir, thingCategoryIdSec, thingTypeFirId, thingTypeSecId, thingTypeThrId,
                                        thingTypeFourId, thingTypeFiveId, thingDescriptionEt.getText().toString(),
                                        lng, lat, userId, userName, phoneNumber, pic, video, thingGridId);
                            } else {
                                ToastUtil.showShortToast(getString(R.string.click_more_count));
                            }
                        } else
                            ToastUtil.showShortToast("请将上报信息填写完整");
                        break;
                }
                break;
            // Opens the area picker that matches the report type. The chosen area comes back
            // through onEvent.
            case R.id.thing_address_rl:
                if (TextUtils.equals("6", reportType))
                    IntentUtil.startActivityWithoutParam(view, AdminSelectGridActivity.class);
                else if ("4".equals(reportType))
                    IntentUtil.startActivityWithoutParam(view, CompanySelectGridActivity.class);
                else if ("5".equals(reportType)) {
                    // If the level request has not answered yet, this passes gridLevel 0.
                    IntentUtil.startActivity(view, DirectorSelectGridActivity.getIntent(gridLevel));
                }
                break;
            // The chosen category comes back through onEvent as QuestionEventBean.
            case R.id.thing_category_rl:
                IntentUtil.startActivity(view, QuestionTypeActivity.getIntent(groupId, groupType));
                break;
            case R.id.thing_grid_rl:
                // Each report type opens its own grid dialog, seeded with pid, and the choice
                // comes back as a grid event.
                if (!TextUtils.isEmpty(pid)) {
                    if (TextUtils.equals("6", reportType)) {
                        AdminGridDialog adminGridDialog = AdminGridDialog.newInstance(pid);
                        adminGridDialog.show(getFragmentManager(), "");
                    } else if (TextUtils.equals("4", reportType)) {
                        CompanyGridDialog companyGridDialog = CompanyGridDialog.newInstance(pid);
                        companyGridDialog.show(getFragmentManager(), "");
                    } else if (TextUtils.equals("5", reportType)) {
                        WorkGridDialog workGridDialog = WorkGridDialog.newInstance(pid);
                        workGridDialog.show(getFragmentManager(), "");
                    }
                } else ToastUtil.showShortToast("请选择作业区域！");
                break;
        }
    }

    private ImagePicker imagePicker;

    /**
     * Sets up the shared ImagePicker instance that ImageGridActivity uses when it is opened from
     * addImageClickListener.
     */
    void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        // Single-selection mode. onActivityResult still loops over every returned item.
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSelectLimit(5);    //选中数量限制
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Pairs the two lists by index, one object per uploaded file, e.g. ["a"] and ["b"] give
     * [{"PicUrl":"a","SaveUrl":"b"}]; empty lists give "[]". Slots of uploads that have not
     * succeeded are skipped. saveList must be at least as long as picList or get(i) throws. The
     * result is also kept in the jsonArray field.
     */
    private String generateImageJson(List<String> picList, List<String> saveList) {
        // The field is replaced on each call, so a count taken from it reflects only this build.
        jsonArray = new JsonArray();
        for (int i = 0; i < picList.size(); i++) {
            if (ListUtil.isOpenSlot(picList, saveList, i)) {
                continue;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("PicUrl", picList.get(i));
            jsonObject.addProperty("SaveUrl", saveList.get(i));
            jsonArray.add(jsonObject);
        }
        return jsonArray.toString();
    }

    /**
     * Removes the same index from both lists, keeping each URL pair aligned with the thumbnail at
     * that position. The index must exist in a non-empty list, or ArrayList.remove throws
     * IndexOutOfBoundsException.
     */
    private void deleteJsonObject(int position) {
        // The empty checks avoid a remove on a list that has no uploads yet.
        if (!ListUtil.isEmpty(imageUrl)) imageUrl.remove(position);
        if (!ListUtil.isEmpty(saveUrl)) saveUrl.remove(position);
    }

    /**
     * Only a response with result true and code "0" updates gridLevel. Any other 200 response is
     * ignored without a message.
     */
    private void GetWorkAreaListWhenZhuGuan(String userId, String companyId, String parentId) {
        NetWork.newInstance().GetWorkAreaListWhenZhuGuan(userId, companyId, parentId, new Callback<GetWorkAreaListWhenZhuGuanBean>() {
            @Override
            public void onResponse(Call<GetWorkAreaListWhenZhuGuanBean> call, Response<GetWorkAreaListWhenZhuGuanBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        //当前用户管理等级
                        gridLevel = response.body().getContent().getThisManagementLevel();
                    }
                } else {
                    // Retrofit returns a null body for non-2xx responses, so in that case the
                    // fixed network-error text is shown.
                    ToastUtil.showShortToast(response.body() != null ? response.body().getMsg() : "网络错误！");
                }
            }

            @Override
            public void onFailure(Call<GetWorkAreaListWhenZhuGuanBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * slot is reserved by the caller before compression starts, so the result goes into that
     * file's position whenever the response arrives. On failure the slot is left unfilled.
     */
    private void uploadImage(String imagePath, final String slot) {
        UploadImageParams param = new UploadImageParams();
        param.setAppID();
        param.setAppKey();
        param.setAppUserID(userId);
        param.setAppUserName(userName);
        param.setCheckImage(imagePath);
        // Retrofit on Android runs these callbacks on the main thread, so toasts and list writes
        // here happen there.
        NetWork.newInstance().uploadImage(param.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                // Success needs HTTP 200, a body and the server code "0". Anything else is
                // reported as a failed upload.
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast("图片上传成功");
                    // Both lists are filled together in this upload's slot. That pairing is
                    // what generateImageJson and deleteJsonObject rely on.
                    ListUtil.fillSlot(imageUrl, saveUrl, slot, response.body().getContent().getPicUrl(), response.body().getContent().getSaveUrl());
                } else
                    ToastUtil.showShortToast("图片上传失败！");
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Unlike images, the video reserves its own slot at call time, right after its thumbnail is
     * added in onEvent.
     */
    private void uploadVideo(String filePath, String VideoName) {
        final String slot = ListUtil.reserveSlot(imageUrl, saveUrl);
        UploadFileParams params = new UploadFileParams();
        params.setAppID();
        params.setAppKey();
        params.setAppUserName(userName);
        params.setAppUserID(userId);
        // The server-side name comes from generateRandomFilename, for example "Y_M_D_12345.mp4".
        params.setVideoName(VideoName);
        params.setFileBody(filePath);
        NetWork.newInstance().uploadVideo(params.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast("视频上传成功");
                    // Videos go into the same lists as images, so the submitted pic/video JSON
                    // contains both kinds of file in thumbnail order.
                    ListUtil.fillSlot(imageUrl, saveUrl, slot, response.body().getContent().getPicUrl(), response.body().getContent().getSaveUrl());
                } else
                    ToastUtil.showShortToast("视频上传失败！");
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Shows a loading indicator and hides it on every response or failure path.
     */
    private void submitEvent(String problemGroupId, String problemType1Id, String problemType2Id, String workArea1Id,
                             String workArea2Id, String workArea3Id, String workArea4Id, String workArea5Id,
                             String firstGridId, String problem, String companyId, String lng, String lat, String appUserName,
                             String userId, String phoneNumber, String eventState, String reportType, String reportFrom, String imgBeforeList, String video) {
        showLoading("正在提交...");
        NetWork.newInstance().submitEvent(problemGroupId, problemType1Id, problemType2Id, workArea1Id, workArea2Id, workArea3Id, workArea4Id,
                workArea5Id, firstGridId, problem, companyId, lng, lat, appUserName, userId, phoneNumber, eventState, reportType, reportFrom, imgBeforeList, video, new Callback<SubmitBean>() {
                    @Override
                    public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                        if (response.body() != null && response.code() == 200) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                ToastUtil.showShortToast(response.body().getMsg());
                                // finish only schedules the activity's end, so clearWorkAreaSelect
                                // still runs afterwards and clears the stored area choice only
                                // after a successful submit.
                                finish();
                                clearWorkAreaSelect();
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else ToastUtil.showShortToast("网络错误");
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call<SubmitBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误");
                        hideLoading();
                    }
                });
    }

    /**
     * The companyId field, not a parameter, is sent. On success this path finishes without calling
     * clearWorkAreaSelect.
     */
    public void submitAdminWorkEvent(String problemGroupId, String problemType1Id, String problemType2Id, String proviceId,
                                     String cityId, String countyId, String townId, String villageId,
                                     String problem, String lng, String lat, String userId, String userName, String phoneNumber,
                                     String imgBeforeList, String video, String firstGridId) {
        showLoading("正在提交...");
        NetWork.newInstance().submitAdminWorkEvent(problemGroupId, problemType1Id, problemType2Id, proviceId, cityId,
                countyId, townId, villageId, problem, lng, lat, userId, userName, phoneNumber, imgBeforeList, video,
                companyId, firstGridId, new Callback<SubmitBean>() {
                    @Override
                    public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                ToastUtil.showShortToast("提交成功！");
                                finish();
                            } else
                                ToastUtil.showShortToast(response.body().getMsg());
                        } else
                            ToastUtil.showShortToast("网络错误！");
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call<SubmitBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误！");
                        hideLoading();
                    }
                });
    }

    @Override
    public void addImageClickListener() {
        SelectDialog pictureDialog = SelectDialog.newInstance();
        pictureDialog.setOnButtonClick(new SelectDialog.OnButtonClick() {
            @Override
            public void click(int whichButton) {
                if (whichButton == DialogInterface.BUTTON_NEGATIVE) { //调用相册
                    Intent intent = new Intent(UploadEventActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_PHOTO);
                } else if (whichButton == DialogInterface.BUTTON_POSITIVE) { //调用相机
                    // The camera screen is started without a request code, so its output does not
                    // come back through onActivityResult here.
                    IntentUtil.startActivity(UploadEventActivity.this, CameraActivity.getIntent(granted));
                }
                // Dismisses after either choice. dismissAllowingStateLoss does not throw if the
                // activity state has already been saved.
                pictureDialog.dismissAllowingStateLoss();
            }
        });
        pictureDialog.show(getFragmentManager(), "");
    }

    /**
     * Writes null to all ten stored area id and name keys and then commits them in one go.
     */
    private void clearWorkAreaSelect() {
        //清理选择的作业区域信息（五级）
        spUtils.putString("SELECT_DIRECTOR_FIRIST_ID", null);
        spUtils.putString("SELECT_DIRECTOR_SECOND_ID", null);
        spUtils.putString("SELECT_DIRECTOR_THIRD_ID", null);
        spUtils.putString("SELECT_DIRECTOR_FOUR_ID", null);
        spUtils.putString("SELECT_DIRECTOR_FIVE_ID", null);
        spUtils.putString("SELECT_DIRECTOR_FIRIST_NAME", null);
        spUtils.putString("SELECT_DIRECTOR_SECOND_NAME", null);
        spUtils.putString("SELECT_DIRECTOR_THIRD_NAME", null);
        spUtils.putString("SELECT_DIRECTOR_FOUR_NAME", null);
        spUtils.putString("SELECT_DIRECTOR_FIVE_NAME", null);
        spUtils.commit();
    }

    @Override
    public void delImageClickListener(int position) {
        ivLoad.delImage(position);
        deleteJsonObject(position);
    }


    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only gallery results with RESULT_CODE_ITEMS and REQUEST_CODE_PHOTO are handled. Anything
        // else passes straight to super.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_PHOTO) {
            // The picker returns its selection under extra_result_items.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            mImageItem = images.get(0);
            if (images != null && images.size() > 0) {
                // list is a batch buffer: it is cleared so that addImage receives only the newly
                // picked items.
                list.clear();
                for (int index = 0; index < images.size(); index++) {
                    ImageModel imageModel = new ImageModel();
                    final String imagePath = images.get(index).path;
                    // The slot is reserved in the loop, in pick order, because the compress
                    // callbacks may finish in any order.
                    final String slot = ListUtil.reserveSlot(imageUrl, saveUrl);
                    imageModel.setImg(imagePath);
                    imageModel.setVideo(false);
                    list.add(imageModel);
                    Log.e(TAG, "之前:" + FileUtils.getAutoFileOrFilesSize(imagePath) + "===>>" + imagePath);
                    // Flora compresses asynchronously and hands the compressed file path to the
                    // callback, which then starts the upload.
                    Flora.with().load(imagePath).compress(new com.ghnor.flora.callback.Callback<String>() {
                        @Override
                        public void callback(String p) {
                            uploadImage(p, slot);
                            Log.e(TAG, "之后:" + FileUtils.getAutoFileOrFilesSize(p) + "===>>" + p);
                        }
                    });
                }
                // Thumbnails appear straight away, before any upload has finished.
                ivLoad.addImage(list);
            }
        }
        // super runs for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Server PicUrl values, one per attachment slot, parallel to saveUrl.
     */
    private List<String> imageUrl = new ArrayList<>();

    /**
     * Server SaveUrl values. Index i here and in imageUrl describe the same file.
     */
    private List<String> saveUrl = new ArrayList<>();

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * Reused for every batch handed to ivLoad.addImage.
     */
    private ArrayList<ImageModel> list = new ArrayList<>();
    private static final int REQUEST_CODE_PHOTO = 121;
    /**
     * Log tag taken from the runtime class name.
     */
    private String TAG = getClass().getSimpleName();

    @Override
    public void showImageClickListener(ArrayList<ImageModel> imgs, int position) {
    }

    /**
     * Set to the first picked gallery item. It is only stored here.
     */
    ImageItem mImageItem;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (null != mLocationClient) {
                        mLocationClient.setLocationOption(mLocationOption);
                        //根据控件的选择，重新设置定位参数
                        mLocationClient.stopLocation();
                        mLocationClient.startLocation();
                    }
                } else {
                    ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
                }
                break;
            // Results arrive in the order of the array in getPermissions: index 0 is
            // WRITE_EXTERNAL_STORAGE, 1 is RECORD_AUDIO and 2 is CAMERA. All three must be granted
            // to set and persist granted; any denial finishes the activity.
            case GET_PERMISSION_REQUEST: { //申请相机和录音权限
                if (grantResults.length >= 1) {
                    final int storageIndex = 0;
                    final int microphoneIndex = 1;
                    final int cameraIndex = 2;

                    boolean storageGranted = grantResults[storageIndex] == PackageManager.PERMISSION_GRANTED;
                    boolean microphoneGranted = grantResults[microphoneIndex] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraGranted = grantResults[cameraIndex] == PackageManager.PERMISSION_GRANTED;

                    // granted is only set to true here. A denial leaves the stored flag as it was.
                    if (storageGranted && microphoneGranted && cameraGranted) {
                        granted = true;
                        spUtils.putBoolean("PERSSION_IS_GRANTED", granted);
                        spUtils.commit();
                    } else {
                        Toast.makeText(UploadEventActivity.this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                        // Leaving the screen means a report cannot be made without all three
                        // permissions.
                        finish();
                    }
                }
            }
            break;
        }
    }

    // 获取权限
    private void getPermissions() {
        // Below API 23, permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) { //6.0才用动态权限
            boolean storageGranted_f;
            boolean microphoneGranted_f;
            boolean cameraGranted_f;
            storageGranted_f = ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            microphoneGranted_f = ContextCompat.checkSelfPermission(this, permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
            cameraGranted_f = ContextCompat.checkSelfPermission(this, permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            if (!storageGranted_f
                    || !microphoneGranted_f
                    || !cameraGranted_f) {
                ActivityCompat.requestPermissions(this, new String[]{
                        permission.WRITE_EXTERNAL_STORAGE,
                        permission.RECORD_AUDIO,
                        permission.CAMERA,}, GET_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * 生成文件名
     */
    public String generateRandomFilename() {
        Random rand = new Random();
        int n = rand.nextInt();
        Calendar today = Calendar.getInstance();
        int todayInt = today.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so 1 is added to give January as 1.
        int nowMonth = today.get(Calendar.MONTH) + 1;
        int nowyear = today.get(Calendar.YEAR);
        String time = nowyear + "_" + nowMonth + "_" + todayInt + "_";
        String str = "";
        if (n > 0)
            str = n + "";
        else
            str = (n * -1) + "";
        return time + str + ".mp4";
    }

    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        if (object instanceof QuestionEventBean) {
            QuestionEventBean bean = (QuestionEventBean) object;
            thingCategoryIdFir = bean.getProblemTypeId();
            thingCategoryIdSec = bean.getProblemClassId();
            thingCategoryTv.setText(bean.getProblemClassName());
        } else if (object instanceof AdminWorkAreaEventBean) {
            AdminWorkAreaEventBean bean = (AdminWorkAreaEventBean) object;
            thingTypeFirId = bean.getId();
            thingTypeSecId = bean.getId1();
            thingTypeThrId = bean.getId2();
            thingTypeFourId = bean.getId3();
            thingTypeFiveId = bean.getId4();
            pid = bean.getPid();
            String firstStr = TextUtils.isEmpty(bean.getName()) ? "" : bean.getName();
            String seccondStr = TextUtils.isEmpty(bean.getName1()) ? "" : bean.getName1();
            String thirdStr = TextUtils.isEmpty(bean.getName2()) ? "" : bean.getName2();
            String fourStr = TextUtils.isEmpty(bean.getName3()) ? "" : bean.getName3();
            String fiveStr = TextUtils.isEmpty(bean.getName4()) ? "" : bean.getName4();
            thingAddressTv.setText(firstStr + seccondStr + thirdStr + fourStr + fiveStr);
            // A new area invalidates the earlier grid, so both its id and its label are cleared.
            thingGridId = "";
            thingGridTv.setText(null);
        } else if (object instanceof DirectorGridSureEventBean) {
            DirectorGridSureEventBean bean = (DirectorGridSureEventBean) object;
            pid = bean.getParentId();
            thingTypeFirId = bean.getFiristId();
            thingTypeSecId = bean.getSecondId();
            thingTypeThrId = bean.getThirdId();
            thingTypeFourId = bean.getFourId();
            thingTypeFiveId = bean.getFiveId();
            String firstStr = TextUtils.isEmpty(bean.getFirstName()) ? "" : bean.getFirstName();
            String seccondStr = TextUtils.isEmpty(bean.getSecondName()) ? "" : bean.getSecondName();
            String thirdStr = TextUtils.isEmpty(bean.getThirdName()) ? "" : bean.getThirdName();
            String fourStr = TextUtils.isEmpty(bean.getFourName()) ? "" : bean.getFourName();
            String fiveStr = TextUtils.isEmpty(bean.getFiveName()) ? "" : bean.getFiveName();
            thingAddressTv.setText(firstStr + seccondStr + thirdStr + fourStr + fiveStr);
            thingGridId = "";
            thingGridTv.setText(null);
        } else if (object instanceof VideoFirstFrameBean) { //视频一帧
            list.clear();
            VideoFirstFrameBean event = (VideoFirstFrameBean) object;
            // Stored in the field and also put on the tile.
            videoUrl = event.getVideoUrl();
            ImageModel imageModel = new ImageModel();
            imageModel.setBytes(event.getBytes());
            imageModel.setVideo(true);
            imageModel.setVideoUrl(videoUrl);
            list.add(imageModel);
            ivLoad.addImage(list);
            ivLoad.setPlayPosition();
            uploadVideo(event.getVideoUrl(), generateRandomFilename());
        } else if (object instanceof ImageEventBean) { //添加图片
            list.clear();
            ImageModel imageModel = new ImageModel();
            ImageEventBean event = (ImageEventBean) object;
            imageModel.setBytes(event.getBytes());
            imageModel.setVideo(false);
            list.add(imageModel);
            ivLoad.addImage(list);
            final String slot = ListUtil.reserveSlot(imageUrl, saveUrl);
            Flora.with().load(event.getImagePath()).compress(new com.ghnor.flora.callback.Callback<String>() {
                @Override
                public void callback(String p) {
                    uploadImage(p, slot);
                }
            });
        } else if (object instanceof AdminGridEventBean) {
            AdminGridEventBean bean = (AdminGridEventBean) object;
            thingGridId = bean.getId();
            thingGridTv.setText(bean.getName());
        } else if (object instanceof CompanyGridEventBean) {
            CompanyGridEventBean bean = (CompanyGridEventBean) object;
            thingGridId = bean.getId();
            thingGridTv.setText(bean.getName());
        } else if (object instanceof SelectDirectorGridEventBean) {
            SelectDirectorGridEventBean bean = (SelectDirectorGridEventBean)object;
            thingGridId = bean.getId();
            thingGridTv.setText(bean.getName());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearWorkAreaSelect();
            ActivityManager.getInstance().finish(this);
            // Returning false without calling super means the default back handling is skipped
            // after the finish.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Last array built by generateImageJson, or null if submit has not been pressed yet.
     */
    private JsonArray jsonArray;
    private String videoUrl;
    /**
     * Coordinates as strings. They stay null until the first successful fix and are sent with
     * either submission.
     */
    private String lng;
    private String lat;

    /**
     * Only fixes with error code 0 update the coordinates. Failed fixes keep the previous values.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                //获取经纬度
                lat = String.valueOf(aMapLocation.getLatitude());
                lng = String.valueOf(aMapLocation.getLongitude());
            }
        }
    }
}
