/*
 * Shows one reported event's details for handling and lets the user attach new photos and videos,
 * pick a handler, then submit or delay the event. On create it reads the event id and the stored
 * user and company ids, requests the details, and uses the returned flags to hide the delay
 * button, the submit button or the whole submit area. Each photo or video added to the upload grid
 * starts its own upload, and a successful reply fills that upload's place in the index-aligned
 * imageUrl and saveUrl lists. Deleting a tile removes the same index from both lists. On submit
 * those lists become one JSON array, which is sent with the note and the chosen handler; picker
 * results arrive in onActivityResult, while camera captures and the handler choice arrive as bus
 * events in onEvent.
 */
package com.pellezo.work.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.legacy.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.UploadFileParams;
import com.pellezo.work.data.api.work.UploadImageParams;
import com.pellezo.work.data.api.work.model.HandleEventDetailsBean;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.dialog.ClearerAllocateDialog;
import com.pellezo.work.dialog.LoadingDialog;
import com.pellezo.work.dialog.SelectDialog;
import com.pellezo.work.event.AllocateCleanerEventBean;
import com.pellezo.work.event.ImageEventBean;
import com.pellezo.work.event.VideoFirstFrameBean;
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
import com.pellezo.work.view.ImageAndVideUploadView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the click listener for the two read-only grids of earlier media, and its three
 * callbacks are empty, so taps on those tiles do nothing.
 */
public class HandleEventDetailsActivity extends BaseActivity implements ImageClickListener {

    /**
     * Editable grid for new photos and videos; its tile positions are the indices used by imageUrl
     * and saveUrl.
     */
    @BindView(R.id.upload_image_iv)
    ImageAndVideUploadView imageAndVideUploadView;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.event_upload_people_tv)
    TextView eventUploadPeopleTv;
    @BindView(R.id.upload_thing_type_tv)
    TextView uploadThingTypeTv;
    @BindView(R.id.question_category_tv)
    TextView questionCategoryTv;
    @BindView(R.id.question_type_tv)
    TextView questionTypeTv;
    @BindView(R.id.grid_name_tv)
    TextView gridNameTv;
    @BindView(R.id.road_type_tv)
    TextView roadTypeTv;
    @BindView(R.id.question_description_tv)
    TextView questionDescriptionTv;
    @BindView(R.id.thing_statues_tv)
    TextView thingStatuesTv;
    @BindView(R.id.allocate_people_tv)
    TextView allocatePeopleTv;
    @BindView(R.id.people_allocate_time_tv)
    TextView peopleAllocateTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.handle_suggestion_et)
    EditText handleSuggestionEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.thing_category_rl)
    RelativeLayout thingCategoryRl;
    @BindView(R.id.delay_btn)
    Button delayBtn;
    @BindView(R.id.handle_msg_tv)
    TextView handleMsgTv;
    @BindView(R.id.submit_handle_ll)
    LinearLayout submitHandleLl;
    /**
     * Read-only grid of the images recorded before handling, filled from the details reply.
     */
    @BindView(R.id.handle_image_iv)
    ImageAndVideUploadView handleImageIv;
    /**
     * Read-only grid of the videos recorded before handling; each tile carries a frame grabbed
     * from the video URL.
     */
    @BindView(R.id.handle_video_iv)
    ImageAndVideUploadView handleVideoIv;
    /**
     * Its text changes to a "none" form when the details reply has no earlier images.
     */
    @BindView(R.id.tv8)
    TextView beforeImageTv;
    @BindView(R.id.tv9)
    TextView beforeVideoTv;

    /**
     * Shows the assigned handler's name, or a prompt to choose one while the event has no handler.
     */
    @BindView(R.id.handle_people_tv)
    TextView handlePeopleTv;
    /**
     * Visible only while the event has no handler, marking the row as tappable.
     */
    @BindView(R.id.iv1)
    ImageView arrowIv;


    /**
     * Passed to the image grid activity and checked again in onActivityResult to recognise its
     * result.
     */
    private static final int REQUEST_CODE_PHOTO = 0x79;

    private String eventId;

    /**
     * Copied from the details reply's update-role flag; the submit click does nothing but toast
     * while it is false.
     */
    private boolean isSubmit;

    /**
     * Copied from the details reply's delay-state flag; gates opening the delay screen.
     */
    private boolean isDealy;

    private String userId;

    /**
     * Set at submit time to the JSON array built by generateImageJson.
     */
    private String image;

    /**
     * Set at submit time to the same string as image.
     */
    private String video;


    /**
     * Keeps the first item of the latest picker result.
     */
    ImageItem mImageItem;

    private SpUtils spUtils;

    private String companyId;

    /**
     * Display URLs returned by finished uploads, one entry per tile of imageAndVideUploadView and
     * index-aligned with saveUrl.
     */
    private List<String> imageUrl = new ArrayList<>();

    /**
     * Stored URLs returned by finished uploads, index-aligned with imageUrl.
     */
    private List<String> saveUrl = new ArrayList<>();

    /**
     * Handler id sent with the submit; empty when the event had no handler and none has been
     * chosen yet.
     */
    private String cleanerId;

    /**
     * Handler name sent with the submit, kept in step with cleanerId.
     */
    private String clearerName;

    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码

    /**
     * Stays false unless a permission request made by this activity comes back with all three
     * permissions granted.
     */
    private boolean granted = false;

    /**
     * Collects the resource URLs of the earlier images from the details reply.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    /**
     * Scratch list holding only the tiles for one addImage call; it is cleared before each use, so
     * earlier tiles are not added twice.
     */
    private ArrayList<ImageModel> list = new ArrayList<>();

    /**
     * Accumulates the models built by getImageList and is itself what that method returns.
     */
    private ArrayList<ImageModel> modelImageList = new ArrayList<>();

    /**
     * Accumulates the models built by getVideoList and is itself what that method returns.
     */
    private ArrayList<ImageModel> modelVideoList = new ArrayList<>();

    private List<HandleEventDetailsBean.ContentBean.BeforeImgListBean> imgList = new ArrayList<>();

    private List<HandleEventDetailsBean.ContentBean.BeforeVideoListBean> videoList = new ArrayList<>();

    private ImagePicker imagePicker;

    /**
     * Handler candidates from the details reply, shown by the allocation dialog.
     */
    private ArrayList<HandleEventDetailsBean.ContentBean.CleanerListBean> cleanerList = new ArrayList<>();


    /**
     * Replaced by a new array on every generateImageJson call.
     */
    private JsonArray jsonArray;

    /**
     * True when the details reply has no handler id; only then does tapping the handler row open
     * the allocation dialog.
     */
    private boolean isHandle;

    private LoadingDialog loadingDialog;

    /**
     * Path of the most recent video received through a VideoFirstFrameBean event.
     */
    private String videoUrl;

    private String userName;


    /**
     * The event id travels under the EVENT_ID key, which create reads back.
     */
    public static Intent getIntent(String eventId) {
        Intent intent = IntentUtil.getIntent(HandleEventDetailsActivity.class);
        intent.putExtra("EVENT_ID", eventId);
        return intent;
    }

    /**
     * Number of processors the runtime reports at class load.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Clamps to the range 2 to 4: with 8 processors min(7, 4) = 4 and max(2, 4) = 4; with 2
     * processors min(1, 4) = 1, so max(2, 1) = 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));

    @Override
    protected int getContentView() {
        // Sets up the status bar with light icons and the app's main colour before the layout id
        // is returned.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_handle_event_details;
    }



    @Override
    protected void create(Bundle savedInstanceState) {
        // The permission check and request run on a pool thread rather than on the main thread.
        ExecutorService executor = Executors.newFixedThreadPool(CORE_POOL_SIZE);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                getPermissions();

            }
        });
        // shutdown lets the one submitted task still run but accepts no further tasks; it does not
        // wait for the task to finish.
        executor.shutdown();
        // The picker must be configured before the add-image dialog can open the image grid.
        initImagePicker();
        loadingDialog = LoadingDialog.newInstance();
        // Read from the extra that getIntent(String) sets.
        eventId = getIntent().getStringExtra("EVENT_ID");
        toolbarTitle.setText("处理");
        // userId and companyId must be loaded from preferences before getHandleEventDetails,
        // because that request sends both.
        spUtils = new SpUtils(HandleEventDetailsActivity.this);
        companyId = spUtils.getString("COMPANY_ID");
        userName = spUtils.getString("LOGIN_NAME");

        userId = spUtils.getString("U_ID");


        // Starts the details request; the views are filled later, in its callback.
        getHandleEventDetails(eventId);


        // Listener for the editable grid: add opens a choice dialog, delete removes a tile and its
        // upload entry, and show does nothing.
        imageAndVideUploadView.setImageClickListener(new ImageClickListener() {
            @Override
            public void addImageClickListener() {
                final SelectDialog selectDialog = SelectDialog.newInstance();
                selectDialog.setOnButtonClick(new SelectDialog.OnButtonClick() {
                    @Override
                    public void click(int flag) {
                        // -2 opens the image grid for a result under REQUEST_CODE_PHOTO, -1 opens
                        // CameraActivity with the current granted flag, and any other value only
                        // closes the dialog.
                        if (flag == -2) {
                            Intent intent = new Intent(HandleEventDetailsActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_PHOTO);
                        } else if (flag == -1) {
                            IntentUtil.startActivity(HandleEventDetailsActivity.this, CameraActivity.getIntent(granted));
                        }
                        selectDialog.dismissAllowingStateLoss();
                    }
                });
                selectDialog.show(getFragmentManager(), "");
            }

            @Override
            public void delImageClickListener(int position) {
                // The tile and the upload entries at the same position are removed together, so
                // tiles, imageUrl and saveUrl keep matching indices.
                imageAndVideUploadView.delImage(position);
                deleteJsonObject(position);
            }


            @Override
            public void showImageClickListener(ArrayList<ImageModel> list, int position) {

            }
        })
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setShowPlay(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(HandleEventDetailsActivity.this, 80));


        // Read-only grids: no delete badge, no play badge, and empty click callbacks through this
        // activity.
        handleImageIv.setImageClickListener(this)
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)
                .setShowPlay(false)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(HandleEventDetailsActivity.this, 80));


        handleVideoIv.setImageClickListener(this)
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)
                .setShowPlay(false)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(HandleEventDetailsActivity.this, 80));

    }


    /**
     * One handler for the back, submit, delay and handler-row clicks, dispatched by view id.
     */
    @OnClick({R.id.toolbar_back, R.id.submit_btn, R.id.delay_btn, R.id.handle_people_rl})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back: //返回事件
                finish();
                break;
            case R.id.submit_btn: //提交反馈
                // A tap that AntiShakeUtils reports as invalid is dropped, so rapid repeat taps do
                // not send the event twice.
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                if(isSubmit){
                    image = generateImageJson(imageUrl, saveUrl);
                    // Video uploads also go into imageUrl/saveUrl, so a single JSON string holds
                    // both kinds and is sent as both arguments.
                    video = image;
                    // The loading dialog is shown before the request starts, and both callbacks in
                    // handleEvent close it again.
                    loadingDialog.show(getFragmentManager(),"");
                    handleEvent(eventId, handleSuggestionEt.getText().toString(), image, video, cleanerId, clearerName);
                }else {
                    ToastUtil.showShortToast("抱歉，该事件暂不能处理！");
                }

                break;
            case R.id.delay_btn: //事件延时
                // Opens the delay screen for this event only when the details allowed a delay;
                // otherwise it shows a toast.
                if (isDealy) {
                    IntentUtil.startActivity(v, DelayTimeActivity.getIntent(eventId));
                } else {
                    ToastUtil.showShortToast("抱歉，该事件不能延时！");
                }

                break;
            case R.id.handle_people_rl: //处理人
                // The chosen handler comes back through onEvent as an AllocateCleanerEventBean;
                // when a handler is already assigned, the tap does nothing.
                if (isHandle) {
                    ClearerAllocateDialog.newInstance(cleanerList).show(getFragmentManager(), "");
                }
                break;
        }
    }


    /**
     * Configures the shared picker singleton for single selection with its camera button shown.
     * Multi-mode is off, so the limit of 9 has no effect, and cropping is off, so the crop-box and
     * output sizes apply only if cropping is turned on.
     */
    void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        //图片裁剪IamgePicker的时候，需要裁剪的时候 需要自定义图片加载器
        imagePicker.setImageLoader(new GlideImageLoader());
        //显示拍照按钮
        imagePicker.setShowCamera(true);
        //剪裁
        imagePicker.setCrop(false);
        //图片数量--单选时无效
        imagePicker.setSelectLimit(9);
        //保存文件
        imagePicker.setSaveRectangle(true);
        //裁剪框的形状
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusWidth(800);
        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);
        //保存bitmap宽度 单位像素
        imagePicker.setOutPutX(1000);
        //保存bitmap高度 单位像素
        imagePicker.setOutPutY(1000);

    }


    /**
     * 生成上传照片的json数据
     *
     * @param pictureUrls
     * @param saveUrls
     * @return
     */

    private String generateImageJson(List<String> pictureUrls, List<String> saveUrls) {
        // Builds one object per uploaded file by pairing imageUrl[i] with saveUrl[i]. Both lists
        // must have the same length and order. For example, two finished uploads give
        // [{"PicUrl":p0,"SaveUrl":s0},{"PicUrl":p1,"SaveUrl":s1}]. Slots of uploads that have not
        // succeeded are skipped. With no uploads the result is "[]".
        jsonArray = new JsonArray();
        for (int i = 0; i < pictureUrls.size(); i++) {
            if (ListUtil.isOpenSlot(pictureUrls, saveUrls, i)) {
                continue;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("PicUrl", pictureUrls.get(i));
            jsonObject.addProperty("SaveUrl", saveUrls.get(i));
            jsonArray.add(jsonObject);
        }
        // The array is serialised as a compact JSON string, for example "[]" when nothing was
        // added.
        return jsonArray.toString();
    }


    /**
     * Removes the entry at the given tile position from each list, guarded by ListUtil.isEmpty, so
     * both lists shrink by one and stay aligned with the tiles.
     */
    private void deleteJsonObject(int position) {
        if (!ListUtil.isEmpty(imageUrl)) {
            imageUrl.remove(position);
        }
        if (!ListUtil.isEmpty(saveUrl)) {
            saveUrl.remove(position);
        }
    }


    /**
     * 获取处理事件详情
     *
     * @param eventId
     */
    private void getHandleEventDetails(String eventId) {
        // Asks for this event's details with the current user and company ids; all view setup
        // happens in the callback.
        NetWork.newInstance().getReadyHandleEventDetails(eventId, userId, companyId, new Callback<HandleEventDetailsBean>() {
            @Override
            public void onResponse(Call<HandleEventDetailsBean> call, Response<HandleEventDetailsBean> response) {
                // The reply is used only if it has a body, HTTP 200, a true result and code "0";
                // any other reply changes nothing on screen.
                if (response.body() != null && response.code() == 200 && response.body().isResult()) {
                    if (TextUtils.equals("0", response.body().getCode())) {
                        HandleEventDetailsBean.ContentBean contentBean = response.body().getContent();
                        // Both flags are stored for the click handlers before the layout is
                        // adjusted from them.
                        isSubmit = contentBean.isCanThisEventHasUpdateRole();
                        isDealy = contentBean.isHasDelayState();
                        // Visibility cases: delay allowed and update allowed shows both buttons;
                        // delay only hides submit; update only hides delay; neither hides the
                        // whole submit area.
                        if (!contentBean.isHasDelayState()) {
                            delayBtn.setVisibility(View.GONE);

                        }
                        if (contentBean.isHasDelayState() && !contentBean.isCanThisEventHasUpdateRole()) {
                            submitBtn.setVisibility(View.GONE);
                        } else if (!contentBean.isHasDelayState() && !contentBean.isCanThisEventHasUpdateRole()) {
                            submitHandleLl.setVisibility(View.GONE);
                        }
                        // Both read-only grids get a transparent drawable as their add label.
                        handleImageIv.setmAddLabel(R.drawable.trans_bg);
                        handleVideoIv.setmAddLabel(R.drawable.trans_bg);

                        // Appending "" turns each getter result into text for setText.
                        eventUploadPeopleTv.setText(contentBean.getCreateUserName() + "");
                        uploadThingTypeTv.setText(contentBean.getReportType() + "");
                        questionCategoryTv.setText(contentBean.getProblemType1Name() + "");
                        questionTypeTv.setText(contentBean.getProblemType2Name() + "");
                        gridNameTv.setText(contentBean.getGridInfo() + "");
                        roadTypeTv.setText(contentBean.getRoadType() + "");
                        questionDescriptionTv.setText(contentBean.getProblem() + "");
                        thingStatuesTv.setText(contentBean.getEventState() + "");
                        allocatePeopleTv.setText(contentBean.getLeaderName() + "");
                        peopleAllocateTimeTv.setText(contentBean.getProcessTime() + "");
                        endTimeTv.setText(contentBean.getExpectEndTime() + "");
                        // Candidates are appended to cleanerList, which the allocation dialog
                        // later receives.
                        if (!ListUtil.isEmpty(contentBean.getCleanerList())) {
                            for (int i = 0; i < contentBean.getCleanerList().size(); i++) {
                                cleanerList.add(contentBean.getCleanerList().get(i));
                            }

                        }

                        // Each earlier image is recorded in imgList and its URL in urlList, and
                        // then the whole list is converted to tiles in one pass.
                        if (!ListUtil.isEmpty(contentBean.getBeforeImgList())) {
                            for (int i = 0; i < contentBean.getBeforeImgList().size(); i++) {
                                imgList.add(contentBean.getBeforeImgList().get(i));
                                urlList.add(contentBean.getBeforeImgList().get(i).getResourceUrl());
                            }
                            beforeImageTv.setText("处理前图片");
                            handleImageIv.setVisibility(View.VISIBLE);
                            // getImageList returns modelImageList, so this grid receives that
                            // shared field.
                            handleImageIv.addImage(getImageList(imgList));
                        } else {
                            beforeImageTv.setText("处理前图片：（无）");
                            handleImageIv.setVisibility(View.GONE);
                        }

                        // Video models are built later by getVideoList, since each one needs a
                        // frame read from its URL.
                        if (!ListUtil.isEmpty(contentBean.getBeforeVideoList())) {
                            for (int i = 0; i < contentBean.getBeforeVideoList().size(); i++) {
                                videoList.add(contentBean.getBeforeVideoList().get(i));
                            }
                            beforeVideoTv.setText("处理前视频");
                            handleVideoIv.setVisibility(View.VISIBLE);
                            // The frames are read off the main thread, then shown on it.
                            handleVideoIv.addImageLater(() -> getVideoList(videoList));
                        } else {
                            beforeVideoTv.setText("处理前视频：（无）");
                            handleVideoIv.setVisibility(View.GONE);
                        }

                        // An empty handler id leaves the id and name blank so the user must
                        // choose, while a set id is taken over as the handler for the submit.
                        isHandle = TextUtils.isEmpty(contentBean.getHandlerId());
                        cleanerId = isHandle?"":contentBean.getHandlerId();
                        clearerName = isHandle?"":contentBean.getHandlerName();

                        // The arrow and the prompt text follow the same empty-handler test as
                        // isHandle.
                        arrowIv.setVisibility(TextUtils.isEmpty(contentBean.getHandlerId())?View.VISIBLE:View.GONE);
                        handlePeopleTv.setText(TextUtils.isEmpty(contentBean.getHandlerId())?"请选择":contentBean.getHandlerName() );

                        handleMsgTv.setText(contentBean.getShowMessage()+"");

                    }
                }

            }

            @Override
            public void onFailure(Call<HandleEventDetailsBean> call, Throwable t) {
                // On a transport failure only a toast is shown; the fields stay empty and the
                // flags stay false, so submit and delay only show toasts.
                ToastUtil.showShortToast("网络错误");
            }
        });

    }

    /**
     * Uploads one compressed image. The slot is reserved before the request starts, so slot order
     * follows the order in which tiles were added, not the order in which replies arrive.
     */
    private void uploadImage(String imagePath) {
        final String slot = ListUtil.reserveSlot(imageUrl, saveUrl);

        UploadImageParams uploadImageParams = new UploadImageParams();
        uploadImageParams.setAppID();
        uploadImageParams.setAppKey();
        uploadImageParams.setAppUserID(userId);
        uploadImageParams.setAppUserName(userName);
        uploadImageParams.setCheckImage(imagePath);

        // The request runs asynchronously; this method returns at once with its slot still open.
        NetWork.newInstance().uploadImageAfter(uploadImageParams.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                if (response.code() == 200 && response.body() != null
                        && TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast("图片上传成功");
                    // Both URLs fill this upload's reserved slot, which keeps the two lists
                    // index-aligned with the tiles for generateImageJson.
                    ListUtil.fillSlot(imageUrl, saveUrl, slot, response.body().getContent().getPicUrl(), response.body().getContent().getSaveUrl());

                } else {
                    // On a failed reply the reserved slot is left unfilled, and generateImageJson
                    // later skips it.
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
     * Uploads one recorded video under the given file name, reserving its slot in the same lists
     * used for images.
     */
    private void uploadVideo(String videoPath, String videoName) {
        final String slot = ListUtil.reserveSlot(imageUrl, saveUrl);

        UploadFileParams videoParams = new UploadFileParams();
        videoParams.setAppID();
        videoParams.setAppKey();
        videoParams.setAppUserName(userName);
        videoParams.setAppUserID(userId);
        videoParams.setVideoName(videoName);
        videoParams.setFileBody(videoPath);

        // The video reply has the same shape as the image reply, so its PicUrl and SaveUrl go into
        // the same slot structure.
        NetWork.newInstance().uploadVideoAfter(videoParams.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                if (response.code() == 200 && response.body() != null
                        && TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast("视频上传成功");
                    ListUtil.fillSlot(imageUrl, saveUrl, slot, response.body().getContent().getPicUrl(), response.body().getContent().getSaveUrl());

                } else {
                    ToastUtil.showShortToast("视频上传失败！");
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                // As with a failed reply, the slot stays unfilled.
                ToastUtil.showShortToast("网络错误！");
            }
        });

    }


    /**
     * 处理上报事件
     *
     * @param eventId
     * @param handleNote
     * @param imagesJson
     * @param videosJson
     * @param cleanerId
     * @param clearerName
     */
    private void handleEvent(String eventId, String handleNote, String imagesJson, String videosJson, String cleanerId, String clearerName) {
        // Sends the handling note, the JSON media strings and the handler id and name for this
        // event.
        NetWork.newInstance().handleEvent(eventId, handleNote, imagesJson, videosJson, cleanerId, clearerName, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                // Every reply dismisses the loading dialog.
                if(loadingDialog!=null){
                    loadingDialog.dismissAllowingStateLoss();
                }
                // A reply without a body or with another HTTP code shows a failure toast; the
                // loading dialog was already closed above.
                if (response.body() != null && response.code() == 200) {


                    // On a 200 reply with result false or a non-zero code, there is no toast and
                    // the screen stays open. On success the screen finishes first, then posts the
                    // refresh event.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("提交成功");
                        finish();
                        EventBusUtils.postEventHandleRefresh();
                    }
                } else {
                    ToastUtil.showShortToast("提交失败");
                }
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                // A transport failure also closes the dialog so the screen does not stay blocked.
                if(loadingDialog!=null){
                    loadingDialog.dismissAllowingStateLoss();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Returns true; the onEvent handlers below depend on bus events reaching this activity.
     */
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }


    /**
     * Empty: the read-only grids that use this listener have no add action.
     */
    @Override
    public void addImageClickListener() {


    }

    @Override
    public void delImageClickListener(int position) {


    }

    @Override
    public void showImageClickListener(ArrayList<ImageModel> list, int position) {


    }


    /**
     * Converts earlier-image beans to image tiles. Results are appended to modelImageList, and the
     * field itself is returned.
     */
    private ArrayList<ImageModel> getImageList(List<HandleEventDetailsBean.ContentBean.BeforeImgListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setImg(list.get(i).getResourceUrl());
            imageModel.setVideo(false);
            modelImageList.add(imageModel);
        }
        return modelImageList;
    }

    /**
     * Converts earlier-video beans to video tiles, each carrying the bytes of a frame read from
     * its URL.
     */
    private ArrayList<ImageModel> getVideoList(List<HandleEventDetailsBean.ContentBean.BeforeVideoListBean> list) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        for (int i = 0; i < list.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setVideoUrl(list.get(i).getResourceUrl());
            imageModel.setVideo(true);
            //每个视频的缩略图单独写入
            output.reset();
            //压缩Bitmap到outputStream中
            // The thumbnail is fetched synchronously for each video URL on the thread that
            // delivers the details response.
            // A video whose frame cannot be read (null) shows without a thumbnail.
            Bitmap frame = getVideoThumbnail(list.get(i).getResourceUrl());
            if (frame != null) {
                // The frame is stored as PNG, which is lossless, so the quality value 100 has no
                // effect on the output.
                frame.compress(Bitmap.CompressFormat.PNG, 100, output);
                imageModel.setBytes(output.toByteArray());
            }
            // The model is added whether or not a frame was found, so the tile count always
            // matches the video count.
            modelVideoList.add(imageModel);
        }
        return modelVideoList;
    }


    /**
     * 获得视频第一帧图片
     *
     * @param videoPath 视频文件路径
     * @return Bitmap 返回位图
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        // Stays null when the retriever throws a runtime exception (a rejected or unreadable
        // source).
        Bitmap bitmap = null;
        // 获得一个视频截图的类
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // A data source that is rejected or unreadable throws here and is caught below, so the
        // method returns null instead of failing.
        try {
            // 根据filePath获得视频截图
            media.setDataSource(videoPath, new HashMap<String, String>());
            // 取得视频的第一帧图片
            bitmap = media.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // The retriever is released on both the success and failure paths; an exception
                // thrown by release is passed on unchanged.
                media.release();
            } catch (Exception e) {
                // release() 可能声明受检异常，原样抛出
                throw sneakyThrow(e);
            }
        }
        return bitmap;
    }

    /**
     * Rethrows any Throwable without declaring it: T is inferred as RuntimeException at the call
     * site, and the erased cast lets a checked exception through. The return type lets the caller
     * write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Below API 23 nothing is requested. From API 23 on, the three permissions are requested
     * together if any one of them is missing, and the answer arrives in onRequestPermissionsResult
     * under GET_PERMISSION_REQUEST.
     */
    private void getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA},
                        GET_PERMISSION_REQUEST);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //未授予的权限数
        int deniedCount = 0;
        if (requestCode == GET_PERMISSION_REQUEST) {
            // Indices follow the order of the request array: 0 is storage write, 1 is audio
            // recording and 2 is the camera.
            if (grantResults.length >= 1) {
                int writeResult = grantResults[0];
                boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;//读写内存权限
                if (!writeGranted) {
                    deniedCount++;
                }
                int recordPermissionResult = grantResults[1];
                boolean recordPermissionGranted = recordPermissionResult == PackageManager.PERMISSION_GRANTED;//录音权限
                if (!recordPermissionGranted) {
                    deniedCount++;
                }
                int cameraPermissionResult = grantResults[2];
                boolean cameraPermissionGranted = cameraPermissionResult == PackageManager.PERMISSION_GRANTED;//照相权限
                if (!cameraPermissionGranted) {
                    deniedCount++;
                }

                // For example, if only the camera is denied, deniedCount is 1, so a toast is shown
                // and the activity finishes; with all three granted, the flag is saved under
                // PERSSION_IS_GRANTED.
                if (deniedCount == 0) {
                    granted = true;
                    spUtils.putBoolean("PERSSION_IS_GRANTED", granted);
                    spUtils.commit();

                } else {
                    Toast.makeText(this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a picker result that carries items and answers REQUEST_CODE_PHOTO; every
        // other result just goes to super.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_PHOTO) {
            //添加图片展示数据
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                mImageItem = images.get(0);
                list.clear();
                for (int i = 0; i < images.size(); i++) {
                    ImageModel imageModel = new ImageModel();
                    imageModel.setImg(images.get(i).path);
                    imageModel.setVideo(false);
                    list.add(imageModel);
                    // Each picked image starts its own upload. Its URLs fill the slot reserved
                    // for it when its response arrives.
                    uploadImage(ImageUtils.compressImage(images.get(i).path, HandleEventDetailsActivity.this));
                }
                // Only the newly picked tiles are passed in, because list was cleared above.
                imageAndVideUploadView.addImage(list);
            }

        }
        // super is called after the picker result is handled, so every result still reaches the
        // base handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 生成随机视频文件名：年_月_日_随机数.mp4
     */
    public String generateRandomFilename() {
        // nextInt() can return any int value, including negative ones.
        int random = new Random().nextInt();

        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so 1 is added. Month and day are not zero-padded.
        int month = calendar.get(Calendar.MONTH) + 1;

        String header = calendar.get(Calendar.YEAR) + "_" + month + "_" + day+"_";
        String trailer = ".mp4";
        // A negative value is negated, so for example -42 becomes 42 in the name.
        if (random <= 0) {
            random *= -1;
        }
        return header + random + trailer;
    }
    /**
     * Handles three kinds of bus event: a recorded video, a captured photo and a chosen handler.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof VideoFirstFrameBean) {
            list.clear();
            VideoFirstFrameBean videoFirstFrameBean = (VideoFirstFrameBean) event;
            // The video tile shows the frame bytes from the event and remembers the video path,
            // and then the upload starts under a freshly generated name.
            videoUrl = videoFirstFrameBean.getVideoUrl();
            ImageModel imageModel = new ImageModel();
            imageModel.setBytes(videoFirstFrameBean.getBytes());
            imageModel.setVideo(true);
            imageModel.setVideoUrl(videoUrl);
            list.add(imageModel);
            imageAndVideUploadView.addImage(list);
            // Called after the tile is added, so it applies to the video tile just added.
            imageAndVideUploadView.setPlayPosition();
            uploadVideo(videoFirstFrameBean.getVideoUrl(),generateRandomFilename());
        } else if (event instanceof ImageEventBean) {
            list.clear();
            ImageModel imageModel = new ImageModel();
            ImageEventBean imageEventBean = (ImageEventBean) event;
            imageModel.setBytes(imageEventBean.getBytes());
            imageModel.setVideo(false);
            list.add(imageModel);
            imageAndVideUploadView.addImage(list);
            // The tile shows the bytes carried by the event, while the upload sends a compressed
            // copy of the file at the event's path.
            uploadImage(ImageUtils.compressImage(imageEventBean.getImagePath(), HandleEventDetailsActivity.this));
        } else if (event instanceof AllocateCleanerEventBean) {
            // The chosen handler replaces cleanerId and clearerName, which the next submit sends,
            // and the label shows the new name.
            AllocateCleanerEventBean allocateCleanerEventBean = (AllocateCleanerEventBean) event;
           clearerName = allocateCleanerEventBean.getName();
            cleanerId =  allocateCleanerEventBean.getId();
           handlePeopleTv.setText(allocateCleanerEventBean.getName()+"");

        }

    }


}
