/*
 * Shows the management-side detail of one event and lets the user only view it. The event id
 * arrives in the launching Intent, and create() passes it to a network request. The success
 * callback fills the text fields, shows or hides the handle and audit panels, and feeds four media
 * grids: images before and after handling, and videos before and after handling. Image grids get
 * ImageModel items built from resource URLs, with parallel URL lists kept for the full-screen
 * viewer. Video grids get models holding each video URL plus a PNG thumbnail taken from the video,
 * and initUploadIv() sets up every grid's tap handling and layout.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.EventManageDetailsBean;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.impl.ImageClickListener;
import com.pellezo.work.utils.ImageLoaderUtil;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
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
 * 管理端详情
 */
public class EventManageDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.event_upload_people_tv)//上报人
    TextView eventUploadPeopleTv;
    @BindView(R.id.upload_thing_type_tv)//上报事件类型
    TextView uploadThingTypeTv;
    @BindView(R.id.question_category_tv)//问题类别
    TextView questionCategoryTv;
    @BindView(R.id.question_type_tv)//问题种类
    TextView questionTypeTv;
    @BindView(R.id.grid_name_tv)//网格名称
    TextView gridNameTv;
    @BindView(R.id.road_type_tv)//道路类型
    TextView roadTypeTv;
    @BindView(R.id.question_description_tv)//问题描述
    TextView questionDescriptionTv;
    //-----------------------处理前-------------------
    @BindView(R.id.tv8)
    TextView beforeImageTv;
    @BindView(R.id.tv9)
    TextView beforeVideoTv;
    @BindView(R.id.handle_image_iv)
    ImageAndVideUploadView handleImageIv;//处理前图片
    /**
     * Filled and returned by getImageList, so the before-image grid receives this same list
     * instance.
     */
    private ArrayList<ImageModel> beforeModelImageList = new ArrayList<>();//问题描述图片
    @BindView(R.id.handle_video_iv)
    ImageAndVideUploadView handleVideoIv;
    private ArrayList<ImageModel> beforeModelVideoList = new ArrayList<>();//问题描述视频
    /**
     * Copies of the server's before-image entries; getImageList reads from this list to build
     * beforeModelImageList.
     */
    private List<EventManageDetailsBean.ContentBean.BeforeImgListBean> beforeImgList = new ArrayList<>();//问题描述
    private ArrayList<EventManageDetailsBean.ContentBean.AfterImgListBean> afterImgList = new ArrayList<>();//处理后图片
    private List<EventManageDetailsBean.ContentBean.BeforeVideoListBean> beforeVideoList = new ArrayList<>();//问题描述
    private List<EventManageDetailsBean.ContentBean.AfterVideoListBean> afterVideoList = new ArrayList<>();//处理后视频
    /**
     * Holds the before-image resource URLs in server order, so an index in the before-image grid
     * lines up with an index here when the viewer opens.
     */
    private ArrayList<String> urlList = new ArrayList<>();//处理前图片url
    private ArrayList<String> afterUrlList = new ArrayList<>();//处理后图片url
    //------------------------处理后------------------------------
    @BindView(R.id.tv24)
    TextView afterImageTv;
    @BindView(R.id.tv25)
    TextView afterVideoTv;
    @BindView(R.id.handle_after_image_iv)
    ImageAndVideUploadView handleAfterImageIv;//处理后图片
    private ArrayList<ImageModel> afterModelImageList = new ArrayList<>();//处理后图片
    @BindView(R.id.handle_after_video_iv)
    ImageAndVideUploadView handleAfterVideoIv;
    private ArrayList<ImageModel> afterModelVideoList = new ArrayList<>();//处理后视频
    @BindView(R.id.thing_status_tv)//事件状态
    TextView thingStatusTv;
    @BindView(R.id.allocate_people_tv)//分配人
    TextView allocatePeopleTv;
    @BindView(R.id.people_allocate_time_tv)//分配时间
    TextView peopleAllocateTimeTv;
    @BindView(R.id.end_time_tv)//预计完成时间
    TextView endTimeTv;
    @BindView(R.id.handle_people_tv)//处理人
    TextView handlePeopleTv;
    @BindView(R.id.people_handle_time_tv)//处理时间
    TextView peopleHandleTimeTv;
    @BindView(R.id.people_handle_advice_tv)//处理意见
    TextView peopleHandleAdviceTv;
    @BindView(R.id.check_rb)
    MaterialRatingBar checkRb;
    @BindView(R.id.check_people_tv)
    TextView checkPeopleTv;
    @BindView(R.id.handel_ll)
    LinearLayout handleLl;
    @BindView(R.id.check_ll)
    LinearLayout checkLl;
    @BindView(R.id.is_pass_tv)
    TextView isPassTv;//是否通过
    @BindView(R.id.is_important_tv)
    TextView isImportantTv;//是否重要
    /**
     * Read from the launching Intent in create() and used only for the detail request.
     */
    private String eventId;

    /**
     * Builds the launch Intent, storing the id under the "EVENT_ID" key that create() reads back.
     */
    public static Intent getIntent(String eventId) {
        Intent intent = IntentUtil.getIntent(EventManageDetailActivity.class);
        intent.putExtra("EVENT_ID", eventId);
        return intent;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }


    /**
     * Styles the status bar with the app's main colour and light text, using white as the Flyme
     * font colour, before handing the layout id to the base class.
     */
    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_event_manage_details;
    }

    /**
     * Sets the title, reads the event id from the Intent, starts the detail request and then
     * configures the four media grids.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("详情");
        eventId = getIntent().getStringExtra("EVENT_ID");
        getManageEventDetails(eventId);
        initUploadIv();


    }

    /**
     * Sets up all four grids as view-only: the add and delete callbacks do nothing, the delete
     * mark is off, and each grid shows three cells per row at 80dp each.
     */
    private void initUploadIv() {
        // Tapping a before-image opens ImageActivity with every before-image URL and the tapped
        // index, so the viewer can page through the whole set.
        handleImageIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

                // position comes from the grid and indexes urlList, not the images list.
                IntentUtil.startActivity(EventManageDetailActivity.this, ImageActivity.getIntent(urlList, position));

            }

            @Override
            public void addImageClickListener() {

            }

            @Override
            public void delImageClickListener(int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)
                .setShowPlay(false)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(EventManageDetailActivity.this, 80));
        // Works like the before-image grid, but uses afterUrlList.
        handleAfterImageIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {

                IntentUtil.startActivity(EventManageDetailActivity.this, ImageActivity.getIntent(afterUrlList, position));

            }

            @Override
            public void addImageClickListener() {

            }

            @Override
            public void delImageClickListener(int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)
                .setShowPlay(false)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(EventManageDetailActivity.this, 80));
        // Video grids show the play mark, and a tap opens the player with the tapped model's video
        // URL rather than its thumbnail.
        handleVideoIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {
                IntentUtil.startActivity(EventManageDetailActivity.this, VideoPlayActivity.getIntent(images.get(position).getVideoUrl()));

            }

            @Override
            public void addImageClickListener() {

            }

            @Override
            public void delImageClickListener(int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)
                .setShowPlay(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(EventManageDetailActivity.this, 80));
        handleAfterVideoIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void showImageClickListener(ArrayList<ImageModel> images, int position) {
                IntentUtil.startActivity(EventManageDetailActivity.this, VideoPlayActivity.getIntent(images.get(position).getVideoUrl()));

            }

            @Override
            public void addImageClickListener() {

            }

            @Override
            public void delImageClickListener(int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)
                .setShowPlay(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(EventManageDetailActivity.this, 80));

    }

    /**
     * Requests the event detail; on a rejected or empty response nothing on screen changes, and on
     * a transport failure a short toast is shown.
     */
    private void getManageEventDetails(String eventId) {
        NetWork.newInstance().getManageEventDetails(eventId, new Callback<EventManageDetailsBean>() {
            @Override
            public void onResponse(Call<EventManageDetailsBean> call, Response<EventManageDetailsBean> response) {
                // Four checks must all pass: a body exists, HTTP status is 200, the result flag is
                // true and the business code is exactly "0". TextUtils.equals returns false for a
                // null code, so that case also returns early.
                if (response.body() == null || response.code() != 200 || !response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                    return;
                }
                EventManageDetailsBean.ContentBean content = response.body().getContent();
                // Each of the four grids gets the transparent drawable as its add label, which
                // suits their view-only setup.
                handleImageIv.setmAddLabel(R.drawable.trans_bg);
                handleVideoIv.setmAddLabel(R.drawable.trans_bg);
                handleAfterImageIv.setmAddLabel(R.drawable.trans_bg);
                handleAfterVideoIv.setmAddLabel(R.drawable.trans_bg);
                eventUploadPeopleTv.setText(content.getCreateUserName());
                uploadThingTypeTv.setText(content.getReportType());
                questionCategoryTv.setText(content.getProblemType1Name());
                questionTypeTv.setText(content.getProblemType2Name());
                // The five work-area names are joined with no separator, e.g. "North" and "Block
                // 3" give "NorthBlock 3".
                gridNameTv.setText(content.getWorkArea1Name() + content.getWorkArea2Name() + content.getWorkArea3Name() + content.getWorkArea4Name() + content.getWorkArea5Name());
                roadTypeTv.setText(content.getRoadType());
                questionDescriptionTv.setText(content.getProblem());
                thingStatusTv.setText(content.getEventStateName());
                allocatePeopleTv.setText(content.getProcessUserName());
                peopleAllocateTimeTv.setText(content.getProcessTime());
                endTimeTv.setText(content.getExpectEndTime());
                handlePeopleTv.setText(content.getHandlerName());
                peopleHandleTimeTv.setText(content.getHandleTime());
                peopleHandleAdviceTv.setText(content.getHandleRemark());
                // The audit star count is parsed and doubled before it is set as progress, e.g.
                // "3" becomes 6, and the bar is then disabled so the rating cannot be changed.
                checkRb.setProgress(isNumeric.getInt(content.getAuditStar()) * 2);
                checkRb.setEnabled(false);
                // The checker text uses the same process-user field as the allocator line above.
                checkPeopleTv.setText(content.getProcessUserName());
                // GONE, not INVISIBLE, so a hidden panel takes no layout space; the server flags
                // alone decide which panels appear.
                handleLl.setVisibility(content.isShowHandlePanel() ? View.VISIBLE : View.GONE);
                checkLl.setVisibility(content.isShowAuditPanel() ? View.VISIBLE : View.GONE);
                // Boolean flags are turned into fixed Chinese labels: passed or not passed, and
                // important or not important.
                isPassTv.setText(content.isIsPass() ? "已通过" : "未通过");
                isImportantTv.setText(content.isIsImportant() ? "重要" : "不重要");
                // Each before-image entry is copied and its URL recorded in the same loop, which
                // keeps urlList index-aligned with the models built next.
                if (!ListUtil.isEmpty(content.getBeforeImgList())) {
                    for (int i = 0; i < content.getBeforeImgList().size(); i++) {
                        beforeImgList.add(content.getBeforeImgList().get(i));
                        urlList.add(content.getBeforeImgList().get(i).getResourceUrl());
                    }
                    handleImageIv.addImage(getImageList(beforeImgList));
                } else {
                    // With no before-images, the header text becomes the "(none)" label and the
                    // grid is hidden; the other three media blocks follow the same pattern.
                    beforeImageTv.setText("处理前图片：（无）");
                    handleImageIv.setVisibility(View.GONE);
                }
                if (!ListUtil.isEmpty(content.getAfterImgList())) {
                    for (int i = 0; i < content.getAfterImgList().size(); i++) {
                        afterImgList.add(content.getAfterImgList().get(i));
                        afterUrlList.add(content.getAfterImgList().get(i).getResourceUrl());
                    }
                    handleAfterImageIv.addImage(getAfterImageList(afterImgList));
                } else {
                    afterImageTv.setText("处理后图片：（无）");
                    handleAfterImageIv.setVisibility(View.GONE);
                }
                // Only the entries are copied here; no URL list is needed because video taps read
                // the URL straight from the model.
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
                    handleAfterVideoIv.addImageLater(() -> getAfterVideoList(afterVideoList));
                } else {
                    afterVideoTv.setText("处理后视频：（无）");
                    handleAfterVideoIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<EventManageDetailsBean> call, Throwable t) {
                // Only transport failures reach here; server-side rejections are dropped silently
                // by the guard in onResponse.
                ToastUtil.showShortToast("网络错误");
            }
        });

    }

    /**
     * Wraps each resource URL in a non-video ImageModel, appends it to the shared field list and
     * returns that field, so calling it twice would append the items again.
     */
    private ArrayList<ImageModel> getImageList(List<EventManageDetailsBean.ContentBean.BeforeImgListBean> beforeImgList) {
        for (int i = 0; i < beforeImgList.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setImg(beforeImgList.get(i).getResourceUrl());
            imageModel.setVideo(false);
            beforeModelImageList.add(imageModel);
        }
        return beforeModelImageList;
    }

    /**
     * Mirrors getImageList for the after-handling images, filling afterModelImageList.
     */
    private ArrayList<ImageModel> getAfterImageList(List<EventManageDetailsBean.ContentBean.AfterImgListBean> afterImgList) {
        for (int i = 0; i < afterImgList.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setImg(afterImgList.get(i).getResourceUrl());
            imageModel.setVideo(false);
            afterModelImageList.add(imageModel);
        }
        return afterModelImageList;
    }

    /**
     * Builds one video model per entry: the URL is kept for playback and a PNG of a frame serves
     * as the thumbnail bytes. One stream is reused, and reset() before each entry keeps one
     * thumbnail's bytes from leaking into the next.
     */
    private ArrayList<ImageModel> getVideoList(List<EventManageDetailsBean.ContentBean.BeforeVideoListBean> beforeVideoList) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        for (int i = 0; i < beforeVideoList.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setVideoUrl(beforeVideoList.get(i).getResourceUrl());
            imageModel.setVideo(true);
            baos.reset();
            Bitmap videoThumbnail = getVideoThumbnail(beforeVideoList.get(i).getResourceUrl());
            // When no frame can be read, nothing is written, so after the reset that model gets a
            // zero-length byte array; e.g. with two videos where the second fails, the second
            // model's bytes are empty.
            if (videoThumbnail != null) {
                videoThumbnail.compress(Bitmap.CompressFormat.PNG, 100, baos);
            }
            imageModel.setBytes(baos.toByteArray());
            beforeModelVideoList.add(imageModel);
        }
        return beforeModelVideoList;
    }
    /**
     * Mirrors getVideoList for the after-handling videos, filling afterModelVideoList.
     */
    private ArrayList<ImageModel> getAfterVideoList(List<EventManageDetailsBean.ContentBean.AfterVideoListBean> afterVideoList) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        for (int i = 0; i < afterVideoList.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setVideoUrl(afterVideoList.get(i).getResourceUrl());
            imageModel.setVideo(true);
            baos.reset();
            Bitmap videoThumbnail = getVideoThumbnail(afterVideoList.get(i).getResourceUrl());
            if (videoThumbnail != null) {
                videoThumbnail.compress(Bitmap.CompressFormat.PNG, 100, baos);
            }
            imageModel.setBytes(baos.toByteArray());
            afterModelVideoList.add(imageModel);
        }
        return afterModelVideoList;
    }

    /*
     * 获取视频缩略图
     * */
    public static Bitmap getVideoThumbnail(String videoPath) {
        // Returns a representative frame of the video at the path or URL, or null when the source
        // cannot be opened or decoded.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An empty header map is passed, so remote URLs are fetched with no extra request
            // headers.
            retriever.setDataSource(videoPath, new HashMap<String, String>());
            // Called without a time, so the retriever picks the frame itself instead of seeking to
            // a fixed position.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // The retriever is released in finally so its native resources are freed on success
            // and on failure alike, and a failing release is only logged.
            try { retriever.release(); } catch (Exception e) { e.printStackTrace(); }
        }
        return bitmap;
    }


    /**
     * Only the toolbar back button is bound here, and it closes the screen without passing any
     * result back.
     */
    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;

        }
    }

}
