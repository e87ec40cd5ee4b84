/*
 * Shows one asset's details within a repair or inspection task and lets the user record whether it
 * has a problem, attach photos from before and after the repair, keep a list of problem items and
 * a remark, then save a draft or submit. On creation it reads the task and asset ids from the
 * intent and fetches the details. It fills the views, and on a small thread pool it turns any
 * photos already on the server into local JPEG files so they can be uploaded again like newly
 * picked ones. Saving and submitting run one fixed chain: upload the before photos, then the after
 * photos, then saveEquipmentCheck with the problem JSON and the remark, where isEnd is "0" for a
 * draft and "1" for a submit. The photo lists, beanList and isHaveProblem are shared by the
 * dialogs, the picker result, the network callbacks and setLayout, which clears the after photos
 * and problem items whenever the asset is marked as having no problem.
 */
package com.pellezo.work.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.ProblemItemAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetEquipmentDetailBean;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.ProblemItemBean;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.data.api.work.model.UploadAssetImageBean;
import com.pellezo.work.dialog.ConfirmApproveDialog;
import com.pellezo.work.dialog.HaveProblemDialog;
import com.pellezo.work.dialog.IsDeleteDialog;
import com.pellezo.work.dialog.LoadingDialog;
import com.pellezo.work.dialog.ProblemItemDialog;
import com.pellezo.work.event.ProblemItemEventBean;
import com.pellezo.work.impl.ImageClickListener;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.AntiShakeUtils;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.GlideImageLoader;
import com.pellezo.work.utils.ImageLoaderUtil;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;
import com.pellezo.work.view.ImageUploadView;
import com.pellezo.work.view.LoadingLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadyAssetsInvestigationDetailsActivity extends BaseActivity {

    /**
     * Request codes passed to the picker and checked again in onActivityResult to tell whether
     * returned images belong to the before section or the after section; they only need to differ
     * from each other.
     */
    private final static int REQUEST_CODE_BEFORE_PHOTO = 0x0079;
    private final static int REQUEST_CODE_AFTER_PHOTO = 0x007A;
    /**
     * Read once when the class loads and used only to size the download pool below.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Clamps the pool to between 2 and 4 threads: 8 cores gives max(2, min(7, 4)) = 4, and 2 cores
     * gives max(2, min(1, 4)) = 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.asset_type_iv)
    CircleImageView assetTypeIv;
    @BindView(R.id.asset_type_name_tv)
    TextView assetTypeNameTv;
    @BindView(R.id.asset_state_tv)
    TextView assetStateTv;
    @BindView(R.id.asset_use_department_tv)
    TextView assetUseDepartmentTv;
    @BindView(R.id.asset_rename_tv)
    TextView assetRenameTv;
    @BindView(R.id.asset_driver_name_fir_tv)
    TextView assetDriverNameFirTv;
    @BindView(R.id.asset_driver_phone_fir_tv)
    TextView assetDriverPhoneFirTv;
    @BindView(R.id.asset_driver_phone1_iv)
    ImageView assetDriverPhone1Iv;
    @BindView(R.id.asset_driver_line)
    View assetDriverLine;
    @BindView(R.id.asset_drive_rl)
    RelativeLayout assetDriveRl;
    @BindView(R.id.asset_driver_name_tv)
    TextView assetDriverNameTv;
    @BindView(R.id.asset_driver_phone_tv)
    TextView assetDriverPhoneTv;
    @BindView(R.id.asset_driver_phone_iv)
    ImageView assetDriverPhoneIv;
    @BindView(R.id.asset_manage_name_tv)
    TextView assetManageNameTv;
    @BindView(R.id.asset_manage_phone_tv)
    TextView assetManagePhoneTv;
    @BindView(R.id.asset_manage_phone_iv)
    ImageView assetManagePhoneIv;
    @BindView(R.id.asset_problem_tv)
    TextView assetProblemTv;
    @BindView(R.id.is_have_problem_tv)
    TextView isHaveProblemTv;
    @BindView(R.id.asset_inventory_state_rl)
    RelativeLayout assetInventoryStateRl;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.work_area_ll)
    RelativeLayout workAreaLl;
    @BindView(R.id.asset_no_use_tv_fir)
    TextView assetNoUseTvFir;
    @BindView(R.id.asset_no_use_tv_sec)
    TextView assetNoUseTvSec;
    @BindView(R.id.asset_no_use_driver_iv)
    ImageView assetNoUseDriverIv;
    @BindView(R.id.asset_no_use_driver_sec_iv)
    ImageView assetNoUseDriverSecIv;
    @BindView(R.id.asset_no_use_manage_fir)
    TextView assetNoUseManageFir;
    @BindView(R.id.asset_no_use_manage_iv)
    ImageView assetNoUseManageIv;
    @BindView(R.id.before_tv)
    TextView beforeTv;
    @BindView(R.id.before_upload_view)
    ImageUploadView beforeUploadView;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.after_ll)
    LinearLayout afterLl;
    @BindView(R.id.after_upload_view)
    ImageUploadView afterUploadView;
    @BindView(R.id.asset_problem_rv)
    RecyclerView assetProblemRv;
    @BindView(R.id.add_problem_btn)
    TextView addProblemBtn;
    @BindView(R.id.asset_problem_ll)
    LinearLayout assetProblemLl;
    @BindView(R.id.handle_advice_tv)
    EditText handleAdviceTv;
    @BindView(R.id.save_draft_btn)
    TextView saveDraftBtn;
    /***
     * 巡检剩余时间
     */
    @BindView(R.id.inves_rest_time_tv)
    TextView invesRestTimeTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    /**
     * Created in create and shut down in onDestroy; runs the blocking Glide downloads of photos
     * already on the server, away from the main thread.
     */
    ExecutorService service;
    /**
     * Set to the first item of the latest picker result for either section.
     */
    ImageItem mImageItem;
    private LoadingDialog loadingDialog;
    private String equipmentId;
    private String taskId;
    /**
     * Phone numbers for the three dial icons, filled by getDetails only when the matching name is
     * non-empty; they stay null until the details load.
     */
    private String phone1;
    private String phone2;
    private String phone3;
    /**
     * Passed in through the intent and shown in the remaining-time text followed by a days unit.
     */
    private String deadTime;
    private ImagePicker imagePicker;
    /**
     * Display models for the two upload views; these hold remote URLs or picked file paths, while
     * the path lists below hold the local files that are actually uploaded.
     */
    private ArrayList<ImageModel> beforeList = new ArrayList<>();
    private ArrayList<ImageModel> afterList = new ArrayList<>();
    /**
     * Local JPEG paths sent by setPart; the delete callbacks remove the same index as the upload
     * view, so entries are expected to follow the view's order.
     */
    private ArrayList<String> beforePathList = new ArrayList<>();
    private ArrayList<String> afterPathList = new ArrayList<>();
    private SpUtils spUtils;
    private String userId;
    private String userName;
    /**
     * Set from the server's repair flag and from HaveProblemDialog; it drives setLayout and, in
     * saveEquipmentCheck, whether the problem list is sent at all.
     */
    private boolean isHaveProblem;
    private ProblemItemAdapter problemItemAdapter;
    /**
     * The adapter's backing list and the source of generateProblemJson; it is filled by the
     * server's repair list, by onEvent, and emptied by setLayout(false).
     */
    private List<ProblemItemBean.ContentBean> beanList = new ArrayList<>();

    /**
     * Builds the launch intent; the three extra keys must match the ones read back in create, and
     * time is shown as the number of days in the remaining-time text.
     */
    public static Intent getIntent(String taskId, String equipmentId, String time) {
        Intent intent = IntentUtil.getIntent(ReadyAssetsInvestigationDetailsActivity.class);
        intent.putExtra("TASK_ID", taskId);
        intent.putExtra("EQUIPMENT_ID", equipmentId);
        intent.putExtra("READY_DEAD_TIME", time);
        return intent;
    }

    @Override
    protected int getContentView() {
        // The status bar is set up here because the base class asks for the layout id through this
        // method before the content is shown.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_ready_inves;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returning true is paired with the onEvent override below, which is where problem items
        // picked in ProblemItemDialog are added to the list.
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The pool must exist before getDetails runs, because its success callback submits the
        // photo downloads to it.
        service = Executors.newFixedThreadPool(CORE_POOL_SIZE);
        spUtils = new SpUtils(this);
        // User id and login name come from shared preferences and go into every upload form and
        // the final check call.
        userId = spUtils.getString("U_ID");
        userName = spUtils.getString("LOGIN_NAME");
        loadingDialog = LoadingDialog.newInstance();
        taskId = getIntent().getStringExtra("TASK_ID");
        equipmentId = getIntent().getStringExtra("EQUIPMENT_ID");
        deadTime = getIntent().getStringExtra("READY_DEAD_TIME");
        // The picker singleton is configured before any add-image click can open it.
        initImagePicker();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        assetProblemRv.setLayoutManager(layoutManager);
        assetProblemRv.addItemDecoration(new DividerItemDecoration(this, 1,
                R.drawable.shape_horizontal_divider));
        // The adapter is given beanList itself, so later setNewData calls with the same list just
        // refresh what it shows.
        problemItemAdapter = new ProblemItemAdapter(beanList, true);
        problemItemAdapter.openLoadAnimation();
        assetProblemRv.setAdapter(problemItemAdapter);
        // A child click in a problem row is treated as a delete request and always asks for
        // confirmation first.
        problemItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //删除前先弹出确认框
                IsDeleteDialog isDeleteDialog = IsDeleteDialog.newInstance();
                isDeleteDialog.setOnButtonClick(new IsDeleteDialog.OnButtonClick() {
                    @Override
                    public void click(int which) {
                        // Only the positive button deletes. The emptiness check runs before the
                        // removal, so it only fires when the list was already empty; deleting the
                        // last remaining item leaves the layout as it is.
                        if (which == Dialog.BUTTON_POSITIVE) {
                            if (ListUtil.isEmpty(beanList)) {
                                setLayout(false);
                            }
                            deleteProblemJsonObject(position);
                        }
                    }
                });
                // The dialog is shown through the platform fragment manager, the same as the other
                // dialogs on this screen.
                isDeleteDialog.show(getFragmentManager(), "");
            }
        });

        // Error and empty states both retry the same way: show the loading view and fetch the
        // details again with the ids from the intent.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    getDetails(taskId, equipmentId);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    getDetails(taskId, equipmentId);
                }
            }
        });

        // First fetch of the details; the result decides whether the content, empty or error view
        // is shown.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
            getDetails(taskId, equipmentId);
        }
        //维修前
        beforeUploadView.setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageUploadView.dp2px(this, 80))
                .setImageClickListener(new ImageClickListener() {

                    @Override
                    public void addImageClickListener() {
                        Intent intent = new Intent(ReadyAssetsInvestigationDetailsActivity.this, ImageGridActivity.class);
                        // Opens the picker grid with the take-picture extra set, so the user can
                        // shoot a photo or choose one.
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                        startActivityForResult(intent, REQUEST_CODE_BEFORE_PHOTO);
                    }

                    // Tapping a thumbnail does nothing here.
                    @Override
                    public void showImageClickListener(ArrayList<ImageModel> list, int clickPosition) {

                    }

                    @Override
                    public void delImageClickListener(int position) {
                        // The view and the upload path list are both trimmed at the same index, so
                        // a deleted photo is not uploaded later.
                        beforeUploadView.delImage(position);
                        beforePathList.remove(position);


                    }
                });

        //维修后
        afterUploadView.setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(3)      //默认一行显示3个
                .setmPicSize(ImageUploadView.dp2px(this, 80))
                .setImageClickListener(new ImageClickListener() {

                    @Override
                    public void addImageClickListener() {
                        Intent intent = new Intent(ReadyAssetsInvestigationDetailsActivity.this, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                        // The after request code routes the picker result into afterList and
                        // afterPathList instead of the before lists.
                        startActivityForResult(intent, REQUEST_CODE_AFTER_PHOTO);
                    }

                    @Override
                    public void showImageClickListener(ArrayList<ImageModel> list, int clickPosition) {

                    }

                    @Override
                    public void delImageClickListener(int position) {
                        // Same paired delete as the before section, applied to the after view and
                        // afterPathList.
                        afterUploadView.delImage(position);
                        afterPathList.remove(position);

                    }
                });
    }

    /**
     * One handler for the toolbar back arrow, the problem toggle row, the draft and submit
     * buttons, the three dial icons and the add-problem button, dispatched on view id.
     */
    @OnClick({R.id.toolbar_back, R.id.work_area_ll, R.id.save_draft_btn, R.id.submit_btn, R.id.asset_driver_phone1_iv,
            R.id.asset_driver_phone_iv, R.id.asset_manage_phone_iv, R.id.add_problem_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.work_area_ll:
                // The positive button sets the problem flag and the negative button clears it; any
                // other button keeps the current value, and setLayout runs again in every case.
                HaveProblemDialog haveProblemDialog = HaveProblemDialog.newInstance();
                haveProblemDialog.setOnButtonClick(new HaveProblemDialog.OnButtonClick() {
                    @Override
                    public void click(int which) {
                        if (which == Dialog.BUTTON_POSITIVE) {
                            isHaveProblem = true;
                        } else if (which == Dialog.BUTTON_NEGATIVE) {
                            isHaveProblem = false;
                        }
                        setLayout(isHaveProblem);
                    }
                });
                haveProblemDialog.show(getFragmentManager(), "");
                break;
            case R.id.save_draft_btn:
                // Guards against repeated taps starting the upload chain twice.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                //暂存
                loadingDialog.show(getFragmentManager(), "");
                // A draft uses the same chain as a submit but with isEnd "0"; the chain always
                // starts with the before photos, even when that list is empty.
                uploadBeforeAssetImage(beforePathList, "0");
                break;
            case R.id.submit_btn:
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // A submit needs confirmation; only the positive button starts the chain with
                // isEnd "1", and the dialog is dismissed whichever button was pressed.
                ConfirmApproveDialog confirmApproveDialog = ConfirmApproveDialog.newInstance("确定要提交？");
                confirmApproveDialog.setOnButtonClick(new ConfirmApproveDialog.OnButtonClick() {
                    @Override
                    public void click(int which) {
                        if (which == Dialog.BUTTON_POSITIVE) {
                            loadingDialog.show(getFragmentManager(), "");
                            uploadBeforeAssetImage(beforePathList, "1");
                        }
                        confirmApproveDialog.dismissAllowingStateLoss();
                    }
                });
                confirmApproveDialog.show(getFragmentManager(), "");
                break;
            // The icon named with a 1 dials phone2, which getDetails fills from the second driver,
            // while the plain driver icon dials phone1 from the first driver.
            case R.id.asset_driver_phone1_iv:
                //司机拨打电话
                dialPhone(phone2);
                break;
            case R.id.asset_driver_phone_iv:
                //司机拨打电话
                dialPhone(phone1);
                break;
            case R.id.asset_manage_phone_iv:
                //主管拨打电话
                dialPhone(phone3);
                break;
            case R.id.add_problem_btn:
                // The dialog is told the asset id; new problem items come back to this screen
                // through onEvent as ProblemItemEventBean.
                ProblemItemDialog.newInstance(equipmentId).show(getFragmentManager(), "");
                break;
        }
    }

    //初始化图片选择器
    void initImagePicker() {
        // The picker is a shared singleton, so these settings apply to every later use of it;
        // single-select mode is on and cropping is off.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSelectLimit(9);              //选中数量限制
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    public void onEvent(Object event) {
        // The base class handles the event first; only ProblemItemEventBean is handled here.
        super.onEvent(event);
        if (event instanceof ProblemItemEventBean) {
            // A locally added item gets an empty ProblemId and this screen's task and asset ids,
            // unlike items from the server, which keep their own ids.
            ProblemItemBean.ContentBean bean = new ProblemItemBean.ContentBean();
            ProblemItemEventBean problemItemEventBean = (ProblemItemEventBean) event;
            bean.setId(problemItemEventBean.getId());
            bean.setProblemName(problemItemEventBean.getType());
            bean.setProblemId("");
            bean.setOldValue(problemItemEventBean.getDeviceNumber());
            bean.setNewValue(problemItemEventBean.getNowDeviceNumber());
            bean.setTaskId(taskId);
            bean.setEquiptId(equipmentId);
            bean.setRemark(problemItemEventBean.getNote());
            // The item is appended and the adapter is refreshed from the same list, so the new row
            // appears at the end.
            beanList.add(bean);
            problemItemAdapter.setNewData(beanList);
        }
    }

    //获取资产详情
    private void getDetails(String taskId, String equipmentId) {
        // Fetches the asset for this task; every view write in the callback is null-checked first.
        NetWork.newInstance().getEquipmentDetail(taskId, equipmentId, new Callback<GetEquipmentDetailBean>() {
            @Override
            public void onResponse(Call<GetEquipmentDetailBean> call, Response<GetEquipmentDetailBean> response) {
                // Success needs HTTP 200, a body and a business code of "0"; anything else shows
                // the empty view, which retries on tap.
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {

                    if (loadingLayout != null) {
                        loadingLayout.showContent();
                    }

                    // One content object supplies every field shown below.
                    GetEquipmentDetailBean.ContentBean bean = response.body().getContent();
                    if (assetTypeIv != null) {
                        ImageUtils.loadImage(bean.getCarPng(), assetTypeIv);
                    }

                    if (toolbarTitle != null) {
                        toolbarTitle.setText(bean.getCarNo());
                    }

                    if (assetTypeNameTv != null) {
                        assetTypeNameTv.setText(bean.getCarType3Name());
                    }

                    if (assetStateTv != null) {
                        assetStateTv.setText(bean.getCarState());
                    }

                    if (invesRestTimeTv != null) {
                        // The deadline text is HTML so the days value can be shown in red; it uses
                        // the intent's value, not the server response.
                        invesRestTimeTv.setText(Html.fromHtml("维修到期:<font color='#F53838'>" + deadTime + "天</font>"));
                    }

                    if (assetUseDepartmentTv != null) {
                        // When the value is empty, a fixed placeholder replaces the department
                        // name; the alias below works the same way.
                        assetUseDepartmentTv.setText(
                                !TextUtils.isEmpty(bean.getUserDepartmentName()) ? "使用部门:" + bean.getUserDepartmentName() : "使用部门:暂无使用部门");
                    }

                    if (assetRenameTv != null) {
                        assetRenameTv.setText(
                                !TextUtils.isEmpty(bean.getCarAlias()) ? "别名:" + bean.getCarAlias() : "别名:暂无别名");
                    }

                    // The first driver is filled only when a name exists; otherwise the layout's
                    // own text stays and phone1 remains null.
                    if (!TextUtils.isEmpty(bean.getDriverUserName1()) && assetDriverNameTv != null && assetDriverPhoneTv != null) {
                        assetDriverNameTv.setText(bean.getDriverUserName1());
                        assetDriverPhoneTv.setText(bean.getDriverUserPhone1());
                        phone1 = bean.getDriverUserPhone1();
                    }

                    // When there is no second driver, the whole row and its divider line are
                    // hidden instead of being filled with placeholders.
                    if (!TextUtils.isEmpty(bean.getDriverUserName2()) && assetDriverNameFirTv != null && assetDriverPhoneFirTv != null) {
                        assetDriverNameFirTv.setText(bean.getDriverUserName2());
                        assetDriverPhoneFirTv.setText(bean.getDriverUserPhone2());
                        phone2 = bean.getDriverUserPhone2();
                    } else {
                        if (assetDriveRl != null) {
                            assetDriveRl.setVisibility(View.GONE);
                            assetDriverLine.setVisibility(View.GONE);
                        }
                    }

                    // When there is no manager, only a placeholder name is set and phone3 stays
                    // null.
                    if (!TextUtils.isEmpty(bean.getManagerName()) && assetManageNameTv != null && assetManagePhoneTv != null) {
                        assetManageNameTv.setText(bean.getManagerName());
                        assetManagePhoneTv.setText(bean.getManagerPhone());
                        phone3 = bean.getManagerPhone();
                    } else {
                        if (assetManageNameTv != null) {
                            assetManageNameTv.setText("暂无主管");
                        }
                    }

                    // With more than one record, non-empty names are joined after a label prefix
                    // and the trailing comma is removed: names A, empty and B become the prefix
                    // plus "A,B". A single record shows just its name, with no prefix.
                    if (!ListUtil.isEmpty(bean.getProblemRecodeList()) && assetProblemTv != null) {
                        String result = "";
                        if (bean.getProblemRecodeList().size() > 1) {
                            result = "问题:";
                            for (int i = 0; i < bean.getProblemRecodeList().size(); i++) {
                                if (!TextUtils.isEmpty(bean.getProblemRecodeList().get(i).getProblemName())) {
                                    result += bean.getProblemRecodeList().get(i).getProblemName() + ",";
                                }
                            }
                        } else {
                            result = bean.getProblemRecodeList().get(0).getProblemName();
                        }
                        // If the single name is empty, the text view keeps its layout value.
                        if (!TextUtils.isEmpty(result)) {
                            //去掉末尾多余的逗号
                            assetProblemTv.setText(result.endsWith(",") ? result.substring(0, result.length() - 1) : result);
                        }
                    }

                    if (isHaveProblemTv != null) {
                        // Shows the server's repair flag; setLayout below writes the same text
                        // again.
                        isHaveProblemTv.setText(bean.isRepairProblem() ? "有问题" : "没有问题");
                    }

                    if (handleAdviceTv != null) {
                        // Prefills the remark that the final check call later reads from this
                        // field.
                        handleAdviceTv.setText(bean.getRepairRemark());
                    }
                    //维修详情
                    //判断是否维修
                    isHaveProblem = bean.isRepairProblem();
                    setLayout(isHaveProblem);


                    //在子线程中将Path路径的图片转Bitmap最后在保存为TempFile的路径
                    //在子线程中下载网络图片，以及存储到本地磁盘都需要是子线程
                    if (!ListUtil.isEmpty(bean.getRepariPicBeforeList())) {
                        if (beforeUploadView != null) {
                            // Glide's blocking get must not run on the main thread, so each list
                            // is handled by one pool task.
                            service.submit(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The display models (URLs) and the local JPEG copies for
                                        // upload are collected in the same order, one entry per
                                        // image, and handed to beforeList and beforePathList
                                        // together on the main thread. That keeps them
                                        // index-aligned with the upload view. Remote images are
                                        // re-encoded into local files so submit can treat them the
                                        // same way as freshly picked photos.
                                        final ArrayList<ImageModel> models = new ArrayList<>();
                                        final ArrayList<String> paths = new ArrayList<>();
                                        for (int i = 0; i < bean.getRepariPicBeforeList().size(); i++) {
                                            ImageModel model = new ImageModel();
                                            model.setImg(bean.getRepariPicBeforeList().get(i).getResourceUrl());
                                            models.add(model);

                                            // SIZE_ORIGINAL asks for the full-size bitmap, which
                                            // getFile then re-encodes as JPEG.
                                            Bitmap bitmap = Glide.with(ReadyAssetsInvestigationDetailsActivity.this)
                                                    .asBitmap()
                                                    .load(bean.getRepariPicBeforeList().get(i).getResourceUrl())
                                                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                                    .get();
                                            File file = getFile(bitmap);
                                            // A missing or empty file ends the whole task with
                                            // return, so the entries collected so far are dropped
                                            // and the section stays empty.
                                            if (!file.exists() || file.length() == 0) {
                                                return;
                                            }
                                            String xPath = file.getPath();
                                            paths.add(xPath);
                                        }
                                        // This runs only after every image in the list has been
                                        // fetched. If one download throws, the loop stops and
                                        // nothing is added to the lists or the view.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The display list is replaced, but the collected
                                                // paths are appended to whatever beforePathList
                                                // already held.
                                                beforeList.clear();
                                                beforeList.addAll(models);
                                                beforePathList.addAll(paths);
                                                beforeUploadView.addImage(beforeList);
                                            }
                                        });
                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                    // Same download and re-encode steps for the after photos, feeding afterList
                    // and afterPathList.
                    if (!ListUtil.isEmpty(bean.getRepariPicAfterList())) {
                        if (afterUploadView != null) {
                            service.submit(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        final ArrayList<ImageModel> models = new ArrayList<>();
                                        final ArrayList<String> paths = new ArrayList<>();
                                        for (int i = 0; i < bean.getRepariPicAfterList().size(); i++) {
                                            ImageModel model = new ImageModel();
                                            model.setImg(bean.getRepariPicAfterList().get(i).getResourceUrl());
                                            models.add(model);

                                            Bitmap bitmap = Glide.with(ReadyAssetsInvestigationDetailsActivity.this)
                                                    .asBitmap()
                                                    .load(bean.getRepariPicAfterList().get(i).getResourceUrl())
                                                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                                    .get();
                                            File file = getFile(bitmap);
                                            if (!file.exists() || file.length() == 0) {
                                                return;
                                            }
                                            String xPath = file.getPath();
                                            paths.add(xPath);
                                        }


                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                afterList.clear();
                                                afterList.addAll(models);
                                                afterPathList.addAll(paths);
                                                afterUploadView.addImage(afterList);
                                            }
                                        });
                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                    /**
                     * 提交的问题清单
                     */
                    if (!ListUtil.isEmpty(bean.getRepariList())) {
                        for (int i = 0; i < bean.getRepariList().size(); i++) {
                            ProblemItemBean.ContentBean contentBean = new ProblemItemBean.ContentBean();
                            contentBean.setId(bean.getRepariList().get(i).getId());
                            contentBean.setProblemName(bean.getRepariList().get(i).getProblemName());
                            contentBean.setProblemId(bean.getRepariList().get(i).getProblemId());
                            contentBean.setOldValue(bean.getRepariList().get(i).getOldValue());
                            contentBean.setNewValue(bean.getRepariList().get(i).getNewValue());
                            contentBean.setTaskId(bean.getRepariList().get(i).getTaskId());
                            contentBean.setEquiptId(bean.getRepariList().get(i).getEquiptId());
                            contentBean.setRemark(bean.getRepariList().get(i).getRemark());
                            beanList.add(contentBean);
                            problemItemAdapter.setNewData(beanList);
                        }
                    }


                } else {
                    // A non-success response shows the empty view; tapping it fetches again.
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetEquipmentDetailBean> call, Throwable t) {
                // A transport failure shows the error view and a network toast; tapping the view
                // retries.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    //库存清点录入
    private void saveEquipmentCheck(String taskId, String assetId, String repairList, String userId
            , String userName, String remark, String isEnd) {
        // With no problem reported, the problem-item JSON (passed in as repairList) is sent as null,
        // so no items are stored even if beanList still held some.
        if (!isHaveProblem) {
            repairList = null;
        }
        // Last step of the chain; assetId is the equipment id and remark is the handling advice
        // text read when the chain reached this step.
        NetWork.newInstance().saveEquipmentCheck(taskId, assetId, repairList, userId, userName, remark, isEnd, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                // Same success rule as the details call; the toast depends on isEnd, and the
                // screen closes after a draft as well as after a submit.
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast(TextUtils.equals("1", isEnd) ? "提交成功" : "保存草稿成功");
                    //通知大页面刷新数据
                    if (TextUtils.equals("1", isEnd)) {
                        // Only a real submit posts the event that refreshes the list screen.
                        EventBusUtils.postCarAsset();
                    }
                    ActivityManager.getInstance().finish(ReadyAssetsInvestigationDetailsActivity.this);
                } else {
                    // Shows the server's message when a body exists, otherwise a generic network
                    // error.
                    ToastUtil.showShortToast(response.body() != null ? response.body().getMsg() : "网络错误");
                }
                // The loading dialog is closed on every outcome, so the chain always ends with it
                // dismissed.
                loadingDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
                loadingDialog.dismissAllowingStateLoss();
            }
        });
    }

    //传入一个bitmap返回一个file（相当于压缩不同格式的图片转jpeg使用这个转换）
    public File getFile(Bitmap bitmap) {
        File path = Environment.getExternalStorageDirectory();

        File file = new File(path, "jwImages");
        if (!file.exists()) {
            file.mkdirs();
        }

        // 将bitmap保存成file
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 50 of 100 trades detail for smaller uploads; the whole image is compressed into
        // memory before any file is written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);

        File file2 = new File(file, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            file2.createNewFile();
            fos = new FileOutputStream(file2);
            InputStream is = new ByteArrayInputStream(out.toByteArray());
            // The encoded bytes are copied to the file in 100 KB chunks.
            byte[] buffer = new byte[100 * 1024];
            int count = 0;
            while ((count = is.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally so a failed write does not leave it open.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file2;
    }

    //问题项照片
    private List<MultipartBody.Part> setPart(ArrayList<String> list, String upLoadType) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        partList.add(MultipartBody.Part.createFormData("appid", "YOUR_APP_ID"));
        partList.add(MultipartBody.Part.createFormData("appkey", "YOUR_APP_KEY"));
        partList.add(MultipartBody.Part.createFormData("userId", userId));
        partList.add(MultipartBody.Part.createFormData("userName", userName));
        partList.add(MultipartBody.Part.createFormData("upLoadType", upLoadType));//上传类别，1资产处理前，2资产处理后
        partList.add(MultipartBody.Part.createFormData("relation", taskId + equipmentId));//上传关系（任务ID + 资产ID不加分隔符）
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i));
            // Each part is built from the file on disk, so the path must still point at a readable
            // file when the request is written.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            partList.add(MultipartBody.Part.createFormData("file" + i, file.getName(), body));
        }
        return partList;
    }

    /***
     * 维修前图片上传
     * @param xPathList
     * @param isEnd
     */
    private void uploadBeforeAssetImage(ArrayList<String> xPathList, String isEnd) {
        NetWork.newInstance().uploadAssetImage(setPart(xPathList, "1"), new Callback<UploadAssetImageBean>() {
            @Override
            public void onResponse(Call<UploadAssetImageBean> call, Response<UploadAssetImageBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    // Codes "0" and "1" go on to the after-photo upload. Any other code in a 200
                    // response is a failed upload, as in the after step. The chain is before
                    // upload, then after upload, then saveEquipmentCheck, and each step either
                    // calls the next or dismisses the loading dialog.
                    switch (response.body().getCode()) {
                        case "0":
                        case "1":
                            // The next step uses the afterPathList field and passes isEnd along
                            // unchanged.
                            uploadAfterAssetImage(afterPathList, isEnd);
                            break;
                        default:
                            // Any other code, a non-200 status or a missing body stops the chain
                            // here with a failure toast.
                            ToastUtil.showShortToast("处理前图片上传失败！");
                            loadingDialog.dismissAllowingStateLoss();
                            break;
                    }
                } else {
                    ToastUtil.showShortToast("处理前图片上传失败！");
                    loadingDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onFailure(Call<UploadAssetImageBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
                loadingDialog.dismissAllowingStateLoss();
            }
        });
    }

    /***
     * 维修后图片上传
     * @param xPathList
     * @param isEnd
     */
    private void uploadAfterAssetImage(ArrayList<String> xPathList, String isEnd) {
        // Second step, uploading the after paths as type "2"; setLayout(false) leaves that list
        // empty.
        NetWork.newInstance().uploadAssetImage(setPart(xPathList, "2"), new Callback<UploadAssetImageBean>() {
            @Override
            public void onResponse(Call<UploadAssetImageBean> call, Response<UploadAssetImageBean> response) {
                // The outer check accepts codes "0" and "1", the same ones the before step treats
                // as success. Any other code, or a non-200 or empty response, goes to the else
                // branch, which shows the failure toast and closes the loading dialog.
                if (response.code() == 200 && response.body() != null
                        && (TextUtils.equals("0", response.body().getCode()) || TextUtils.equals("1", response.body().getCode()))) {
                    switch (response.body().getCode()) {
                        case "0":
                        case "1":
                            //库存清点录入
                            saveEquipmentCheck(taskId, equipmentId, generateProblemJson(beanList), userId
                                    , userName, handleAdviceTv.getText().toString(), isEnd);
                            break;
                        default:
                            loadingDialog.dismissAllowingStateLoss();
                            break;
                    }
                } else {
                    loadingDialog.dismissAllowingStateLoss();
                    ToastUtil.showShortToast("处理后图片上传失败！");
                }
            }

            @Override
            public void onFailure(Call<UploadAssetImageBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
                loadingDialog.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * 修改布局是否可以显示
     *
     * @param isHaveProblem
     */
    private void setLayout(boolean isHaveProblem) {
        // Does nothing until the views are bound. Marking no problem drops the problem items and
        // after photos rather than only hiding them; the before photos are kept and their label is
        // changed.
        if (assetProblemLl != null && afterLl != null && beforeTv != null && isHaveProblemTv != null) {
            if (isHaveProblem) {
                assetProblemLl.setVisibility(View.VISIBLE);
                afterLl.setVisibility(View.VISIBLE);
                beforeTv.setText("维修前图片");
                isHaveProblemTv.setText("有问题");
                line.setVisibility(View.VISIBLE);
            } else {
                beanList.clear();
                afterList.clear();
                afterPathList.clear();
                if (problemItemAdapter != null) {
                    problemItemAdapter.setNewData(beanList);
                }
                assetProblemLl.setVisibility(View.GONE);
                afterLl.setVisibility(View.GONE);
                beforeTv.setText("维修图片");
                isHaveProblemTv.setText("没有问题");
                line.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 图片选择结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only results carrying picked items are handled; a cancelled picker falls straight
        // through to super.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_BEFORE_PHOTO) {
                // The picker returns a serializable list of ImageItem; each image's original path
                // is shown while a compressed copy is queued for upload.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                mImageItem = images.get(0);
                //显示照片
                if (images != null && images.size() > 0) {
                    // The display list holds only this pick, while the path list below keeps
                    // earlier paths and adds the new compressed ones.
                    beforeList.clear();
                    for (int i = 0; i < images.size(); i++) {
                        ImageModel model = new ImageModel();
                        model.setImg(images.get(i).path);
                        // The compressed file's path, not the original path, is what setPart
                        // uploads.
                        beforePathList.add(ImageUtils.compressImage(images.get(i).path, this));
                        beforeList.add(model);
                    }
                    beforeUploadView.addImage(beforeList);
                }
            } else if (data != null && requestCode == REQUEST_CODE_AFTER_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                mImageItem = images.get(0);
                //显示照片
                if (images != null && images.size() > 0) {
                    // The after section follows the same steps with its own lists and view.
                    afterList.clear();
                    for (int i = 0; i < images.size(); i++) {
                        ImageModel model = new ImageModel();
                        model.setImg(images.get(i).path);
                        afterPathList.add(ImageUtils.compressImage(images.get(i).path, this));
                        afterList.add(model);
                    }
                    afterUploadView.addImage(afterList);
                }

            }
        }
        // super is called for every result, whether handled here or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //遍历beanList转成JSON
    private String generateProblemJson(List<ProblemItemBean.ContentBean> beanList) {
        JsonArray array = new JsonArray();

        if (!ListUtil.isEmpty(beanList)) {
            for (int i = 0; i < beanList.size(); i++) {
                JsonObject object = new JsonObject();
                object.addProperty("Id", "");
                object.addProperty("TaskId", beanList.get(i).getTaskId());
                object.addProperty("EquiptId", beanList.get(i).getEquiptId());
                object.addProperty("ProblemId", beanList.get(i).getProblemId());
                object.addProperty("ProblemName", beanList.get(i).getProblemName());
                object.addProperty("OldValue", beanList.get(i).getOldValue());
                object.addProperty("NewValue", beanList.get(i).getNewValue());
                object.addProperty("Remark", beanList.get(i).getRemark());
                array.add(object);
            }
            return array.toString();
        }
        return null;
    }

    //移除问题列表中指定位置的问题项
    private void deleteProblemJsonObject(int position) {
        if (!ListUtil.isEmpty(beanList)) {
            try {
                beanList.remove(position);
                if (problemItemAdapter != null) {
                    problemItemAdapter.setNewData(beanList);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    //拨打电话
    public void dialPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (service != null) {
            // shutdownNow interrupts running downloads; the blocked Glide get then throws
            // InterruptedException, which is caught and printed, so no list update is posted.
            service.shutdownNow();
        }
        super.onDestroy();
    }
}
