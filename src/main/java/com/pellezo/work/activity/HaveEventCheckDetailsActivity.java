/*
 * Shows the read-only audit record of one event, whose id arrives as the "EVENT_ID" extra that
 * getIntent puts in the Intent. create reads the id and starts one detail request, then configures
 * the four media grids. When the reply arrives, onResponse fills the text rows, the star bar and
 * the delay rows. It copies each media list into a field and turns it into ImageModel lists; video
 * thumbnails are decoded with MediaMetadataRetriever. The grids' click listeners later read those
 * same fields to open ImageActivity or VideoPlayActivity, so the copied lists are the state that
 * the request and the clicks share.
 */
package com.pellezo.work.activity;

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
import com.pellezo.work.impl.ImageClickListener;
import com.pellezo.work.utils.ImageLoaderUtil;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.isNumeric;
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
 * 审核
 * <p>
 * 传过来的eventID
 */
public class HaveEventCheckDetailsActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Created in create; it is not read anywhere in this class.
     */
    private SpUtils spUtils;
    /**
     * Shows the audit star count and is disabled after it is filled, so the reviewer cannot change
     * it here.
     */
    @BindView(R.id.check_rb)
    MaterialRatingBar checkRb;//审核
    @BindView(R.id.check_people_tv)
    TextView checkPeopleTv;
    @BindView(R.id.is_pass_tv)
    TextView isPassTv;

    @BindView(R.id.is_important_tv)
    TextView isImportantTv;


    /**
     * Label above the before-processing image grid; its text is replaced with a "(none)" message
     * when the server sends no before images.
     */
    @BindView(R.id.tv8)
    TextView beforeImageTv;//处理前

    /**
     * Grid of before-processing images; it is hidden when the list is empty.
     */
    @BindView(R.id.handle_image_iv)
    ImageAndVideUploadView handleImageIv;
    @BindView(R.id.event_upload_people_tv)
    TextView eventUploadPeopleTv;

    /**
     * Label above the before-processing video grid; it gets the same "(none)" treatment when there
     * are no before videos.
     */
    @BindView(R.id.tv9)
    TextView beforeVideoTv;//处理前

    @BindView(R.id.handle_video_iv)
    ImageAndVideUploadView handleVideoIv;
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
    @BindView(R.id.thing_status_tv)
    TextView thingStatusTv;

    /**
     * Label for the after-processing images; same empty handling as tv8.
     */
    @BindView(R.id.tv24)
    TextView afterImageTv;
    @BindView(R.id.handle_after_image_iv)

    ImageAndVideUploadView handleAfterImageIv;
    @BindView(R.id.tv25)
    TextView afterVideoTv;
    @BindView(R.id.handle_after_video_iv)
    ImageAndVideUploadView handleAfterVideoIv;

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


    /**
     * The delay rows below, with their divider views, are shown only when the record is marked as
     * delayed.
     */
    @BindView(R.id.delay_time_rl)
    RelativeLayout delayTimeRl;
    @BindView(R.id.delay_time_view)
    View delayTimeView;
    @BindView(R.id.people_delay_time_tv)
    TextView peopleDelayTimeTv;

    @BindView(R.id.delay_reason_rl)
    RelativeLayout delayReasonRl;
    @BindView(R.id.delay_reason_view)
    View delayReasonView;
    @BindView(R.id.people_delay_reason_tv)
    TextView peopleDelayReasonTv;

    /**
     * Set once in create from the Intent extra; it is not checked for null before the request.
     */
    private String eventId;

    /**
     * Use this to start the screen: the "EVENT_ID" key written here must match the one create
     * reads, or the request goes out with a null id.
     */
    public static Intent getIntent(String eventId) {
        Intent intent = IntentUtil.getIntent(HaveEventCheckDetailsActivity.class);
        intent.putExtra("EVENT_ID", eventId);
        return intent;
    }

    @Override
    protected int getContentView() {
        // Sets up the status bar here because getContentView is where this activity gets to act
        // before its layout is applied. It uses light status-bar text on the app's main color, and
        // forces white text on Flyme.
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white).init();

        return R.layout.actvity_have_event_check_details;
    }


    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("审核");
        spUtils = new SpUtils(this);

        // Read before the request and stored in the field; the request itself receives the local
        // value.
        eventId = getIntent().getStringExtra("EVENT_ID");
        // The request is asynchronous, and Retrofit delivers Android callbacks on the main thread.
        // So onResponse runs only after create returns, by which time initUploadIv has attached
        // the grid listeners.
        getCheckEventDetails(eventId);

        initUploadIv();
    }

    /**
     * Configures all four grids as display-only: no delete buttons, three items per row, 80dp
     * cells. The two video grids also show a play button. The add and delete callbacks are left
     * empty because nothing can be added or removed on this screen.
     */
    private void initUploadIv() {
        handleImageIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {
                // urlList is shared by both image grids, so it is cleared first and holds only the
                // tapped grid's URLs. The URLs come from the bean list, not from images. Position
                // still matches because getImageList built the models in the same order, for
                // example tapping the second of three photos opens the viewer at index 1 of those
                // three URLs.
                urlList.clear();
                for (int i = 0; i < beforeImgList.size(); i++) {
                    urlList.add(beforeImgList.get(i).getResourceUrl());
                }
                IntentUtil.startActivity(HaveEventCheckDetailsActivity.this,
                        ImageActivity.getIntent(urlList, position));
            }

            @Override
            public void delImageClickListener(int position) {

            }

            @Override
            public void addImageClickListener() {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)//需要显示删除按钮为ture，不需要为false，
                .setShowPlay(false)//需要显示播放按钮，为ture，不需要为false
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(this, 80));

        handleAfterImageIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {
                // Same as the before grid, but built from afterImgList, which getAfterImageList
                // turned into models in the same order.
                urlList.clear();
                for (int i = 0; i < afterImgList.size(); i++) {
                    urlList.add(afterImgList.get(i).getResourceUrl());
                }
                IntentUtil.startActivity(HaveEventCheckDetailsActivity.this,
                        ImageActivity.getIntent(urlList, position));
            }

            @Override
            public void delImageClickListener(int position) {

            }

            @Override
            public void addImageClickListener() {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)//需要显示删除按钮为ture，不需要为false，
                .setShowPlay(false)//需要显示播放按钮，为ture，不需要为false
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(this, 80));

        handleVideoIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

                // The video URL comes from the model that getVideoList filled, so playback works
                // even when no thumbnail could be made.
                IntentUtil.startActivity(HaveEventCheckDetailsActivity.this,
                        VideoPlayActivity.getIntent(images.get(position).getVideoUrl()));
            }

            @Override
            public void delImageClickListener(int position) {

            }

            @Override
            public void addImageClickListener() {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)//需要显示删除按钮为ture，不需要为false，
                .setShowPlay(true)//需要显示播放按钮，为ture，不需要为false
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(this, 80));

        handleAfterVideoIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {
                // Same playback path for the after-processing videos, using the URL set by
                // getAfterVideoList.
                IntentUtil.startActivity(HaveEventCheckDetailsActivity.this,
                        VideoPlayActivity.getIntent(images.get(position).getVideoUrl()));
            }

            @Override
            public void delImageClickListener(int position) {

            }

            @Override
            public void addImageClickListener() {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)//需要显示删除按钮为ture，不需要为false，
                .setShowPlay(true)//需要显示播放按钮，为ture，不需要为false
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(this, 80));
    }

    private void getCheckEventDetails(String eventId) {
        // Runs on the main thread, so the views can be set directly here.
        NetWork.newInstance().getCheckEventDetails(eventId, new Callback<CheckEventDetailBean>() {
            @Override
            public void onResponse(Call<CheckEventDetailBean> call, Response<CheckEventDetailBean> response) {
                // The record is shown only when there is a body, the HTTP status is 200, isResult
                // is true and the server code is "0". Any other reply returns silently with no
                // toast, which only onFailure gives.
                if (response.body() != null) {
                    if (response.code() == 200) {
                        if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                            CheckEventDetailBean.ContentBean content = response.body().getContent();
                            checkPeopleTv.setText(content.getCheckerName());
                            isPassTv.setText(content.isIsPass()?"通过":"不通过");
                            isImportantTv.setText(content.isIsImportant()?"重要":"不重要");

                            // The parsed star count is doubled before becoming the bar's progress,
                            // for example an audit star value of "4" sets progress 8.
                            checkRb.setProgress(isNumeric.getInt(content.getAuditStar())*2);
                            checkRb.setEnabled(false);

                            // Every grid gets the same add label color, R.color.alpha_white, since
                            // none of them takes additions here.
                            handleImageIv.setmAddLabel(R.color.alpha_white);
                            handleVideoIv.setmAddLabel(R.color.alpha_white);
                            handleAfterImageIv.setmAddLabel(R.color.alpha_white);
                            handleAfterVideoIv.setmAddLabel(R.color.alpha_white);

                            eventUploadPeopleTv.setText(content.getCreateUserName());
                            uploadThingTypeTv.setText(content.getReportType());
                            questionCategoryTv.setText(content.getProblemType1Name());
                            questionTypeTv.setText(content.getProblemType2Name());
                            gridNameTv.setText(content.getGridName());
                            roadTypeTv.setText(content.getRoadType());
                            questionDescriptionTv.setText(content.getProblem());
                            thingStatusTv.setText(content.getEventState());

                            allocatePeopleTv.setText(content.getProcessUserName());
                            peopleAllocateTimeTv.setText(content.getProcessTime());
                            endTimeTv.setText(content.getExpectEndTime());

                            handlePeopleTv.setText(content.getHandlerName());
                            peopleHandleTimeTv.setText(content.getHandleTime());
                            peopleHandleAdviceTv.setText(content.getHandleRemark());

                            // Each bean is copied into the field beforeImgList because the click
                            // listener reads URLs from it later. The converted models are then
                            // handed to the grid in one call.
                            if (!ListUtil.isEmpty(content.getBeforeImgList())) {
                                for (int i = 0; i < content.getBeforeImgList().size(); i++) {
                                    beforeImgList.add(content.getBeforeImgList().get(i));
                                }
                                handleImageIv.addImage((getImageList(beforeImgList)));

                            } else {
                                // With no before images, the label itself says so and the empty
                                // grid is removed from the layout.
                                beforeImageTv.setText("处理前图片：（无）");
                                handleImageIv.setVisibility(View.GONE);
                            }
                            if (!ListUtil.isEmpty(content.getAfterImgList())) {
                                for (int i = 0; i < content.getAfterImgList().size(); i++) {
                                    afterImgList.add(content.getAfterImgList().get(i));
                                }
                                handleAfterImageIv.addImage((getAfterImageList(afterImgList)));

                            } else {
                                afterImageTv.setText("处理后图片：（无）");
                                handleAfterImageIv.setVisibility(View.GONE);
                            }
                            // Video beans are copied into fields the same way. Making a thumbnail
                            // opens each video through getVideoThumbnail, so the work grows with
                            // the number of videos.
                            if (!ListUtil.isEmpty(content.getBeforeVideoList())) {
                                for (int i = 0; i < content.getBeforeVideoList().size(); i++) {
                                    beforeVideoList.add(content.getBeforeVideoList().get(i));
                                }
                                // The frames are read off the main thread, then shown on it.
                                handleVideoIv.addImageLater(() -> getVideoList(beforeVideoList));

                            } else {
                                beforeVideoTv.setText("处理前视频：（无）");
                                handleVideoIv.setVisibility(View.GONE);
                            }
                            if (!ListUtil.isEmpty(content.getAfterVideoList())) {
                                for (int i = 0; i < content.getAfterVideoList().size(); i++) {
                                    afterVideoList.add(content.getAfterVideoList().get(i));
                                }
                                // The frames are read off the main thread, then shown on it.
                                handleAfterVideoIv
                                        .addImageLater(() -> getAfterVideoList(afterVideoList));

                            } else {
                                afterVideoTv.setText("处理后视频：（无）");
                                handleAfterVideoIv.setVisibility(View.GONE);
                            }

                            // For a delayed record the delay-time text is blanked and the reason
                            // is filled, then both rows and their dividers are shown. Otherwise
                            // all four views are hidden.
                            if (content.isIsDelay()) {
                                peopleDelayTimeTv.setText("");
                                peopleDelayReasonTv.setText(content.getIsDelayRemark());

                                delayTimeRl.setVisibility(View.VISIBLE);
                                delayReasonRl.setVisibility(View.VISIBLE);
                                delayTimeView.setVisibility(View.VISIBLE);
                                delayReasonView.setVisibility(View.VISIBLE);
                            } else {
                                delayTimeView.setVisibility(View.GONE);
                                delayReasonView.setVisibility(View.GONE);
                                delayTimeRl.setVisibility(View.GONE);
                                delayReasonRl.setVisibility(View.GONE);
                            }

                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<CheckEventDetailBean> call, Throwable e) {
                // Called only for transport failures such as no connection or a timeout; a reply
                // with a server error code never reaches this toast.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Only the toolbar back button is bound; it closes the screen.
     */
    @OnClick({R.id.toolbar_back,})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }


    /**
     * Scratch list rebuilt on each image tap and passed to ImageActivity.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    /**
     * These four model lists only ever grow: each get*List method appends to its list and returns
     * the field itself, not a new list.
     */
    private ArrayList<ImageModel> beforeModelImageList = new ArrayList<>();
    private ArrayList<ImageModel> beforeModelVideoList = new ArrayList<>();
    private ArrayList<ImageModel> afterModelImageList = new ArrayList<>();
    private ArrayList<ImageModel> afterModelVideoList = new ArrayList<>();

    /**
     * Copies of the server lists, filled in onResponse and read by the click listeners for URLs.
     */
    private List<CheckEventDetailBean.ContentBean.BeforeImgListBean> beforeImgList = new ArrayList<>();
    private ArrayList<CheckEventDetailBean.ContentBean.AfterImgListBean> afterImgList = new ArrayList<>();

    private List<CheckEventDetailBean.ContentBean.BeforeVideoListBean> beforeVideoList = new ArrayList<>();
    private List<CheckEventDetailBean.ContentBean.AfterVideoListBean> afterVideoList = new ArrayList<>();

    /**
     * Wraps each bean's resource URL in an image model flagged as not a video, keeping the
     * server's order, for example two beans give two models with img set and video false. It
     * appends to beforeModelImageList and returns that field.
     */
    private ArrayList<ImageModel> getImageList(List<CheckEventDetailBean.ContentBean.BeforeImgListBean> fileList) {
        for (int i = 0; i < fileList.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setImg(fileList.get(i).getResourceUrl());
            imageModel.setVideo(false);
            beforeModelImageList.add(imageModel);
        }
        return beforeModelImageList;
    }

    /**
     * Same as getImageList for the after-processing images, appending to afterModelImageList.
     */
    private ArrayList<ImageModel> getAfterImageList(List<CheckEventDetailBean.ContentBean.AfterImgListBean> fileList) {
        for (int i = 0; i < fileList.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setImg(fileList.get(i).getResourceUrl());
            imageModel.setVideo(false);
            afterModelImageList.add(imageModel);
        }
        return afterModelImageList;
    }

    /**
     * Each model keeps its video URL and is flagged as a video. When a frame can be read, it also
     * carries the PNG bytes of that frame. One output stream is reused across the loop, and PNG is
     * lossless, so the quality value 100 has no effect.
     */
    private ArrayList<ImageModel> getVideoList(List<CheckEventDetailBean.ContentBean.BeforeVideoListBean> fileList) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        for (int i = 0; i < fileList.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setVideoUrl(fileList.get(i).getResourceUrl());
            imageModel.setVideo(true);
            Bitmap thumbnail = getVideoThumbnail(fileList.get(i).getResourceUrl());
            // A video with no readable frame is still added, without bytes, so it keeps its slot
            // and stays playable.
            if (thumbnail != null) {
                // each thumbnail gets its own bytes, not the ones of the previous videos
                os.reset();
                thumbnail.compress(Bitmap.CompressFormat.PNG, 100, os);
                imageModel.setBytes(os.toByteArray());
            }
            beforeModelVideoList.add(imageModel);
        }
        return beforeModelVideoList;
    }

    /**
     * Same as getVideoList for the after-processing videos, appending to afterModelVideoList.
     */
    private ArrayList<ImageModel> getAfterVideoList(List<CheckEventDetailBean.ContentBean.AfterVideoListBean> fileList) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        for (int i = 0; i < fileList.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setVideoUrl(fileList.get(i).getResourceUrl());
            imageModel.setVideo(true);
            Bitmap thumbnail = getVideoThumbnail(fileList.get(i).getResourceUrl());
            if (thumbnail != null) {
                // each thumbnail gets its own bytes, not the ones of the previous videos
                os.reset();
                thumbnail.compress(Bitmap.CompressFormat.PNG, 100, os);
                imageModel.setBytes(os.toByteArray());
            }
            afterModelVideoList.add(imageModel);
        }
        return afterModelVideoList;
    }

    /**
     * Opens the video through MediaMetadataRetriever, which may read it over the network for a
     * URL, and returns a frame the platform picks as representative, or null when the retriever
     * throws a runtime exception (a rejected or unreadable source).
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        // One retriever per call, released in finally on both the success and failure paths.
        // Because finally runs before the frame is returned, release never leaks the native
        // resources.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The map overload treats the string as a URL with request headers, and the empty map
            // sends none.
            retriever.setDataSource(videoPath, new HashMap());
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // Failures in release are caught here so they cannot replace the frame already being
            // returned.
            try { retriever.release(); } catch (Exception e) { e.printStackTrace(); }
        }
        return null;
    }

    @Override
    public void onEvent(Object eventBusMsg) {
        super.onEvent(eventBusMsg);

    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

}
