/*
 * Shows one event's review details, fetched by id, and lets the reviewer submit a pass/fail
 * verdict, an importance flag and a star score. create reads the user id from preferences and the
 * event id from the launch intent, starts the detail request, and sets up the four media grids for
 * viewing only. The detail callback then fills the text fields and feeds the grids from the
 * response's before/after image and video lists. Dialog choices and rating changes are kept in
 * fields, and the submit click checks them before checkEvent sends everything. A successful submit
 * closes the screen and posts a refresh event.
 */
package com.pellezo.work.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CheckEventDetailBean;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.dialog.IsImportantDialog;
import com.pellezo.work.dialog.IsPassDialog;
import com.pellezo.work.impl.ImageClickListener;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ImageLoaderUtil;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.ImageAndVideUploadView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * PS:事件审核详情
 */
public class EventCheckDetailsActivity extends BaseActivity {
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
    @BindView(R.id.tv8)
    TextView beforeImageTv;
    @BindView(R.id.handle_image_iv)
    ImageAndVideUploadView handleImageIv;
    @BindView(R.id.tv9)
    TextView beforeVideoTv;
    @BindView(R.id.handle_video_iv)
    ImageAndVideUploadView handleVideoIv;
    @BindView(R.id.thing_status_tv)
    TextView thingStatusTv;
    @BindView(R.id.allocate_people_tv)
    TextView allocatePeopleTv;
    @BindView(R.id.people_allocate_time_tv)
    TextView peopleAllocateTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.handle_people_tv)
    TextView handlePeopleTv;
    @BindView(R.id.people_handle_time_tv)
    TextView peopleHandleTimeTv;
    @BindView(R.id.people_handle_advice_tv)
    TextView peopleHandleAdviceTv;
    @BindView(R.id.tv24)
    TextView afterImageTv;
    @BindView(R.id.handle_after_image_iv)
    ImageAndVideUploadView handleAfterImageIv;
    @BindView(R.id.tv25)
    TextView afterVideoTv;
    @BindView(R.id.handle_after_video_iv)
    ImageAndVideUploadView handleAfterVideoIv;
    @BindView(R.id.delay_time_rl)
    RelativeLayout delayTimeRl;
    @BindView(R.id.people_delay_time_tv)
    TextView peopleDelayTimeTv;
    @BindView(R.id.delay_reason_rl)
    RelativeLayout delayReasonRl;
    @BindView(R.id.people_delay_reason_tv)
    TextView peopleDelayReasonTv;
    @BindView(R.id.is_important_tv)
    TextView isImportantTv;

    @BindView(R.id.check_rb)
    MaterialRatingBar checkRb;
    @BindView(R.id.check_people_tv)
    TextView checkPeopleTv;
    @BindView(R.id.is_pass_tv)
    TextView isPassTv;
    /**
     * Latest rating-bar value, written only by the listener set in create; it stays 0 until the
     * user rates, and submit rejects any value not above 0.
     */
    private float score;
    private String eventId;
    /**
     * 1 for important and 0 for not, set by the importance dialog; submit also forces 0 when the
     * importance label is empty.
     */
    private int isImportant;
    /**
     * 1 for pass and 0 for fail, set by the pass dialog; submit checks only that the pass label
     * has text, not this field.
     */
    private int isPass;

    private SpUtils spUtils;
    /**
     * Read from preferences under "U_ID" in create and sent as the reviewer id with the verdict.
     */
    private String userId;

    /**
     * Model lists handed to the grids; the get*List helpers append to them and return the same
     * list objects.
     */
    private ArrayList<ImageModel> beforeModelImageList = new ArrayList<>();
    private ArrayList<ImageModel> beforeModelVideoList = new ArrayList<>();
    private ArrayList<ImageModel> afterModelImageList = new ArrayList<>();
    private ArrayList<ImageModel> afterModelVideoList = new ArrayList<>();
    /**
     * Copies of the response's media lists kept for the click handlers: the two image lists give
     * the URLs for the full-screen viewer, in the same order as the grid tiles built from them.
     */
    private List<CheckEventDetailBean.ContentBean.BeforeImgListBean> beforeImgList = new ArrayList<>();
    private ArrayList<CheckEventDetailBean.ContentBean.AfterImgListBean> afterImgList = new ArrayList<>();
    private List<CheckEventDetailBean.ContentBean.BeforeVideoListBean> beforeVideoList = new ArrayList<>();
    private List<CheckEventDetailBean.ContentBean.AfterVideoListBean> afterVideoList = new ArrayList<>();

    /**
     * Puts the event id under "EVENT_ID", the key create reads back with getStringExtra, so
     * launches built here and the read side stay in step.
     */
    public static Intent getIntent(String eventId) {
        Intent intent = IntentUtil.getIntent(EventCheckDetailsActivity.class);
        intent.putExtra("EVENT_ID", eventId);
        return intent;
    }

    @Override
    protected int getContentView() {
        // Styles the status bar (light font, app colour, white font on Flyme) alongside returning
        // the layout id.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.actvity_event_check_details;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("审核");
        spUtils = new SpUtils(this);
        userId = spUtils.getString("U_ID");
        // Passed unchanged to both the detail request and the submit call; no check is made that
        // the extra was present.
        eventId = getIntent().getStringExtra("EVENT_ID");
        // The detail request only adds content to the grids, while initUploadIv below sets their
        // click handling and layout.
        getCheckEventDetails(eventId);
        initUploadIv();
        // Each change overwrites score, so submit sends whatever rating is showing when the button
        // is tapped.
        checkRb.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                score = rating;
            }
        });
    }

    /**
     * Shared by both image grids' click handlers and rebuilt on every tap, so it holds only the
     * URLs of the grid last tapped.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    /**
     * Gives all four grids the same read-only setup: no delete button, three tiles per row, 80dp
     * tiles. Image grids open ImageActivity and video grids show a play mark and open
     * VideoPlayActivity. The add and delete callbacks are left empty because these grids only
     * display media.
     */
    private void initUploadIv() {
        handleImageIv
                .setImageClickListener(new ImageClickListener() {
                    @Override
                    public void addImageClickListener() {

                    }

                    @Override
                    public void showImageClickListener(ArrayList<ImageModel> images, int position) {
                        // Builds the URL list from beforeImgList rather than from the images
                        // argument; because the tiles were created from that list in order,
                        // tapping the third tile (position 2) opens the viewer at the third URL.
                        urlList.clear();
                        for (int i = 0; i < beforeImgList.size(); i++) {
                            urlList.add(beforeImgList.get(i).getResourceUrl());
                        }
                        IntentUtil.startActivity(EventCheckDetailsActivity.this, ImageActivity.getIntent(urlList, position));
                    }

                    @Override
                    public void delImageClickListener(int position) {

                    }
                })
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)
                .setShowPlay(false)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(this, 80.0F));

        handleAfterImageIv
                .setImageClickListener(new ImageClickListener() {
                    @Override
                    public void addImageClickListener() {

                    }

                    @Override
                    public void showImageClickListener(ArrayList<ImageModel> images, int position) {
                        urlList.clear();
                        for (int i = 0; i < afterImgList.size(); i++) {
                            urlList.add(afterImgList.get(i).getResourceUrl());
                        }
                        IntentUtil.startActivity(EventCheckDetailsActivity.this, ImageActivity.getIntent(urlList, position));
                    }

                    @Override
                    public void delImageClickListener(int position) {

                    }
                })
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)
                .setShowPlay(false)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(this, 80.0F));

        handleVideoIv
                .setImageClickListener(new ImageClickListener() {
                    @Override
                    public void addImageClickListener() {

                    }

                    @Override
                    public void showImageClickListener(ArrayList<ImageModel> images, int position) {
                        // Uses the video URL stored on the tapped model, so no separate URL list
                        // is needed for video grids.
                        IntentUtil.startActivity(EventCheckDetailsActivity.this, VideoPlayActivity.getIntent(images.get(position).getVideoUrl()));
                    }

                    @Override
                    public void delImageClickListener(int position) {

                    }
                })
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)
                .setShowPlay(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(this, 80.0F));

        handleAfterVideoIv
                .setImageClickListener(new ImageClickListener() {
                    @Override
                    public void addImageClickListener() {

                    }

                    @Override
                    public void showImageClickListener(ArrayList<ImageModel> images, int position) {
                        IntentUtil.startActivity(EventCheckDetailsActivity.this, VideoPlayActivity.getIntent(images.get(position).getVideoUrl()));
                    }

                    @Override
                    public void delImageClickListener(int position) {

                    }
                })
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)
                .setShowPlay(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(this, 80.0F));
    }

    /**
     * Loads the event and fills the screen. Data is shown only when the body is present, HTTP
     * status is 200, isResult is true and the code is "0"; any other reply leaves the screen
     * unfilled without a message, and only a transport failure shows a toast.
     */
    private void getCheckEventDetails(String eventId) {
        NetWork.newInstance().getCheckEventDetails(eventId, new Callback<CheckEventDetailBean>() {
            @Override
            public void onResponse(Call<CheckEventDetailBean> call, Response<CheckEventDetailBean> response) {
                if (response.body() != null
                        && response.code() == 200
                        && response.body().isResult()
                        && TextUtils.equals("0", response.body().getCode())) {
                    CheckEventDetailBean.ContentBean contentBean = response.body().getContent();
                    handleImageIv.setmAddLabel(R.drawable.trans_bg);
                    handleVideoIv.setmAddLabel(R.drawable.trans_bg);
                    handleAfterImageIv.setmAddLabel(R.drawable.trans_bg);
                    handleAfterVideoIv.setmAddLabel(R.drawable.trans_bg);
                    // Concatenating with "" turns each value, whatever its type, into text for
                    // setText.
                    eventUploadPeopleTv.setText(contentBean.getCreateUserName() + "");
                    uploadThingTypeTv.setText(contentBean.getReportType() + "");
                    questionCategoryTv.setText(contentBean.getProblemType1Name() + "");
                    questionTypeTv.setText(contentBean.getProblemType2Name() + "");
                    gridNameTv.setText(contentBean.getGridName() + "");
                    roadTypeTv.setText(contentBean.getRoadType() + "");
                    questionDescriptionTv.setText(contentBean.getProblem() + "");
                    thingStatusTv.setText(contentBean.getEventState() + "");
                    allocatePeopleTv.setText(contentBean.getProcessUserName() + "");
                    peopleAllocateTimeTv.setText(contentBean.getProcessTime() + "");
                    endTimeTv.setText(contentBean.getExpectEndTime() + "");
                    handlePeopleTv.setText(contentBean.getHandlerName() + "");
                    peopleHandleTimeTv.setText(contentBean.getHandleTime() + "");
                    peopleHandleAdviceTv.setText(contentBean.getHandleRemark() + "");
                    checkPeopleTv.setText(contentBean.getProcessUserName() + "");

                    // This local list shadows the field of the same name; the loop copies its
                    // items into the field through EventCheckDetailsActivity.this, which the click
                    // handler later reads.
                    List<CheckEventDetailBean.ContentBean.BeforeImgListBean> beforeImgList = contentBean.getBeforeImgList();
                    // When ListUtil.isEmpty reports no items, the label is changed to say there
                    // are none and the grid is hidden; the three other media lists follow the same
                    // pattern.
                    if (!ListUtil.isEmpty(beforeImgList)) {
                        for (int i = 0; i < beforeImgList.size(); i++) {
                            EventCheckDetailsActivity.this.beforeImgList.add(beforeImgList.get(i));
                        }
                        handleImageIv
                                .addImage(getImageList(EventCheckDetailsActivity.this.beforeImgList));
                    } else {
                        //没有数据
                        beforeImageTv.setText("处理前图片：（无）");
                        handleImageIv.setVisibility(View.GONE);
                    }

                    List<CheckEventDetailBean.ContentBean.AfterImgListBean> afterImgList = contentBean.getAfterImgList();
                    if (!ListUtil.isEmpty(afterImgList)) {
                        for (int i = 0; i < afterImgList.size(); i++) {
                            EventCheckDetailsActivity.this.afterImgList.add(afterImgList.get(i));
                        }
                        handleAfterImageIv
                                .addImage(getAfterImageList(EventCheckDetailsActivity.this.afterImgList));
                    } else {
                        //没有数据
                        afterImageTv.setText("处理后图片：（无）");
                        handleAfterImageIv.setVisibility(View.GONE);
                    }

                    List<CheckEventDetailBean.ContentBean.BeforeVideoListBean> beforeVideoList = contentBean.getBeforeVideoList();
                    if (!ListUtil.isEmpty(beforeVideoList)) {
                        for (int i = 0; i < beforeVideoList.size(); i++) {
                            EventCheckDetailsActivity.this.beforeVideoList.add(beforeVideoList.get(i));
                        }

                        // The frames are read off the main thread, then shown on it.
                        handleVideoIv
                                .addImageLater(() -> getVideoList(EventCheckDetailsActivity.this.beforeVideoList));
                    } else {
                        //没有数据
                        beforeVideoTv.setText("处理前视频：（无）");
                        handleVideoIv.setVisibility(View.GONE);
                    }

                    List<CheckEventDetailBean.ContentBean.AfterVideoListBean> afterVideoList = contentBean.getAfterVideoList();
                    if (!ListUtil.isEmpty(afterVideoList)) {
                        for (int i = 0; i < afterVideoList.size(); i++) {
                            EventCheckDetailsActivity.this.afterVideoList.add(afterVideoList.get(i));
                        }
                        // The frames are read off the main thread, then shown on it.
                        handleAfterVideoIv
                                .addImageLater(() -> getAfterVideoList(EventCheckDetailsActivity.this.afterVideoList));
                    } else {
                        //没有数据
                        afterVideoTv.setText("处理后视频：（无）");
                        handleAfterVideoIv.setVisibility(View.GONE);
                    }

                    // Delay rows appear only for delayed events: the time text is cleared and the
                    // reason comes from the delay remark; otherwise both rows are hidden.
                    if (contentBean.isIsDelay()) {
                        peopleDelayTimeTv.setText("");
                        peopleDelayReasonTv.setText(contentBean.getIsDelayRemark() + "");
                        delayTimeRl.setVisibility(View.VISIBLE);
                        delayReasonRl.setVisibility(View.VISIBLE);
                    } else {
                        delayTimeRl.setVisibility(View.GONE);
                        delayReasonRl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckEventDetailBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    /**
     * Submits the verdict for this event. On a successful reply (same four checks as the detail
     * request) it toasts, closes the screen and posts a refresh through EventBusUtils; other
     * replies do nothing, and a transport failure shows a toast.
     */
    private void checkEvent(String userId, String eventId, int isPass, int isImportant, float score) {
        NetWork.newInstance().checkEvent(userId, eventId, isPass, isImportant, score, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                if (response.body() != null
                        && response.code() == 200
                        && response.body().isResult()
                        && TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast("审核成功");
                    finish();
                    EventBusUtils.postRefreshSec();
                }
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    /**
     * Handles back, the two choice rows and submit; the choice rows open dialogs whose callbacks
     * update both a field and its label, which submit reads.
     */
    @OnClick({R.id.toolbar_back, R.id.is_pass_rl, R.id.submit_btn, R.id.is_important_rl})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.is_pass_rl:
                IsPassDialog isPassDialog = IsPassDialog.newInstance();
                isPassDialog.setOnButtonClick(new IsPassDialog.OnButtonClick() {
                    @Override
                    public void click(int which) {
                        // Negative means fail and positive means pass; any other button value
                        // leaves both the field and the label as they were but still closes the
                        // dialog.
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            isPass = 0;
                            isPassTv.setText("不通过");
                        } else if (which == DialogInterface.BUTTON_POSITIVE) {
                            isPass = 1;
                            isPassTv.setText("通过");
                        }

                        // dismissAllowingStateLoss closes the dialog even if the activity state
                        // has already been saved, where a plain dismiss would throw.
                        isPassDialog.dismissAllowingStateLoss();
                    }
                });
                isPassDialog.show(getFragmentManager(), "");
                break;
            case R.id.is_important_rl:
                IsImportantDialog isImportantDialog = IsImportantDialog.newInstance();
                isImportantDialog.setOnButtonClick(new IsImportantDialog.OnButtonClick() {
                    @Override
                    public void click(int which) {
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            isImportant = 0;
                            isImportantTv.setText("不重要");
                        } else if (which == DialogInterface.BUTTON_POSITIVE) {
                            isImportant = 1;
                            isImportantTv.setText("重要");
                        }

                        isImportantDialog.dismissAllowingStateLoss();
                    }
                });
                isImportantDialog.show(getFragmentManager(), "");
                break;
            case R.id.submit_btn:
                // Three checks in order: a pass choice must have been made (label not empty),
                // importance falls back to 0 when unset, and the score must be above 0; a failed
                // check toasts and returns without sending.
                if (TextUtils.isEmpty(isPassTv.getText().toString())) {
                    ToastUtil.showShortToast("请选择是否通过审核！");
                    return;
                }
                if (TextUtils.isEmpty(isImportantTv.getText().toString())) {
                    isImportant = 0;
                }
                if (score <= 0) {
                    ToastUtil.showShortToast("请选择审核评分！");
                    return;
                }
                checkEvent(userId, eventId, isPass, isImportant, score);
                break;
        }
    }

    /**
     * Appends one non-video model per image URL to beforeModelImageList and returns that same
     * list; called with the field copy, so grid order matches the URL order used by the click
     * handler.
     */
    private ArrayList<ImageModel> getImageList(List<CheckEventDetailBean.ContentBean.BeforeImgListBean> beforeImgList) {
        for (int i = 0; i < beforeImgList.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setImg(beforeImgList.get(i).getResourceUrl());
            imageModel.setVideo(false);
            beforeModelImageList.add(imageModel);
        }
        return beforeModelImageList;
    }

    /**
     * Same as getImageList for the after-handling images, appending to afterModelImageList.
     */
    private ArrayList<ImageModel> getAfterImageList(List<CheckEventDetailBean.ContentBean.AfterImgListBean> afterImgList) {
        for (int i = 0; i < afterImgList.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setImg(afterImgList.get(i).getResourceUrl());
            imageModel.setVideo(false);
            afterModelImageList.add(imageModel);
        }
        return afterModelImageList;
    }

    /**
     * For each video, builds a model with the URL and the video flag, then tries to attach a PNG
     * of one frame. This runs inside addImageLater because each thumbnail reads the video source.
     */
    private ArrayList<ImageModel> getVideoList(List<CheckEventDetailBean.ContentBean.BeforeVideoListBean> beforeVideoList) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        for (int i = 0; i < beforeVideoList.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setVideoUrl(beforeVideoList.get(i).getResourceUrl());
            imageModel.setVideo(true);
            // The one stream is reused for every item, so it is reset first; without this each
            // model's bytes would also contain the earlier thumbnails.
            baos.reset();
            Bitmap videoThumbnail = getVideoThumbnail(beforeVideoList.get(i).getResourceUrl());
            // When no frame could be read the model keeps its URL but gets no thumbnail bytes.
            if (videoThumbnail != null) {
                // PNG is lossless, so the quality value 100 is ignored by Bitmap.compress.
                videoThumbnail.compress(Bitmap.CompressFormat.PNG, 100, baos);
                imageModel.setBytes(baos.toByteArray());
            }
            beforeModelVideoList.add(imageModel);
        }
        return beforeModelVideoList;
    }

    /**
     * Same as getVideoList for the after-handling videos, appending to afterModelVideoList.
     */
    private ArrayList<ImageModel> getAfterVideoList(List<CheckEventDetailBean.ContentBean.AfterVideoListBean> afterVideoList) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        for (int i = 0; i < afterVideoList.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setVideoUrl(afterVideoList.get(i).getResourceUrl());
            imageModel.setVideo(true);
            baos.reset();
            Bitmap videoThumbnail = getVideoThumbnail(afterVideoList.get(i).getResourceUrl());
            if (videoThumbnail != null) {
                videoThumbnail.compress(Bitmap.CompressFormat.PNG, 100, baos);
                imageModel.setBytes(baos.toByteArray());
            }
            afterModelVideoList.add(imageModel);
        }
        return afterModelVideoList;
    }

    /**
     * Opens the URL as a media source with an empty header map and returns one representative
     * frame chosen by the retriever, or null when the source fails or has no frame.
     */
    public static Bitmap getVideoThumbnail(String videourl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据视频地址获取缩略图
            retriever.setDataSource(videourl, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            // A source that is rejected or can't be read (IllegalArgumentException or a
            // RuntimeException from the retriever) leaves the thumbnail null.
            e.printStackTrace();
        } finally {
            // The retriever is released on every path, including failure, and any error from
            // release is only logged so the result is still returned.
            try { retriever.release(); } catch (Exception e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    /**
     * Adds no handling of its own and passes every event to the base class.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returning true opts this screen into the base class's event bus handling.
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        // Returning false tells the base class not to use its translucent-bar setup, which fits
        // the solid status bar colour set in getContentView.
        return false;
    }
}
