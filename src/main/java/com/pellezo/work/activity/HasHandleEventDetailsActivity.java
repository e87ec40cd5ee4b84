/*
 * Shows the read-only details of one handled event, identified by the id passed in the launching
 * intent. On create, the activity reads that id, sends one details request and sets up four media
 * grids in display mode. The response callback then fills the text views. For each of the four
 * media groups (images and videos, before and after handling), it either loads the items into that
 * group's grid or hides the grid and marks the header as having none. Image entries become models
 * that carry their URL, while video entries also carry a PNG frame read from the video itself.
 * Tapping a grid item opens the video player or the image viewer.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.HavenHandleEventDetailsBean;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.impl.ImageClickListener;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for all four grids; only the show callback does anything, since the
 * screen offers no adding or deleting.
 */
public class HasHandleEventDetailsActivity extends BaseActivity implements ImageClickListener {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.event_upload_people_tv)
    TextView eventUploadPeopleTv;//上报人名称
    @BindView(R.id.upload_thing_type_tv)
    TextView uploadThingTypeTv;//上报方式
    @BindView(R.id.question_category_tv)
    TextView questionCategoryTv;//问题大类
    @BindView(R.id.question_type_tv)
    TextView questionTypeTv;//问题小类
    @BindView(R.id.grid_name_tv)
    TextView gridNameTv;//网格小区名称
    @BindView(R.id.road_type_tv)
    TextView roadTypeTv;//道路类型
    @BindView(R.id.question_description_tv)
    TextView questionDescriptionTv;//问题内容
    @BindView(R.id.handle_image_iv)
    ImageAndVideUploadView handleImageIv;
    @BindView(R.id.handle_video_iv)
    ImageAndVideUploadView handleVideoIv;
    @BindView(R.id.thing_status_tv)
    TextView thingStatusTv;//事件状态
    @BindView(R.id.allocate_people_tv)
    TextView allocatePeopleTv;  //分派人
    @BindView(R.id.people_allocate_time_tv)
    TextView peopleAllocateTimeTv;//分派时间
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;//要求完成时间
    @BindView(R.id.handle_people_tv)
    TextView handlePeopleTv;//处理人
    @BindView(R.id.people_handle_time_tv)
    TextView peopleHandleTimeTv;//处理时间
    @BindView(R.id.people_handle_advice_tv)
    TextView peopleHandleAdviceTv;//处理意见

    @BindView(R.id.handle_after_image_iv)
    ImageAndVideUploadView handleAfterImageIv;
    @BindView(R.id.handle_after_video_iv)
    ImageAndVideUploadView handleAfterVideoIv;


    private SpUtils spUtils;
    private String userId;//用户ID

    /**
     * Set once in create from the EVENT_ID extra and sent as the key of the details request.
     */
    private String eventId;

    /**
     * Scratch list of image URLs handed to the image viewer; it is cleared before each fill so it
     * mirrors only the grid that was tapped.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    /**
     * Model lists handed to the four grids; the converter methods append to these and return the
     * same list objects.
     */
    private ArrayList<ImageModel> beforeModelImageList = new ArrayList<>();
    private ArrayList<ImageModel> beforeModelVideoList = new ArrayList<>();
    private ArrayList<ImageModel> afterModelImageList = new ArrayList<>();
    private ArrayList<ImageModel> afterModelVideoList = new ArrayList<>();

    /**
     * Copies of the four media lists from the response, which the converter methods read from.
     */
    private List<HavenHandleEventDetailsBean.ContentBean.BeforeImgListBean> beforeImgList = new ArrayList<>();
    private ArrayList<HavenHandleEventDetailsBean.ContentBean.AfterImgListBean> afterImgList = new ArrayList<>();
    private List<HavenHandleEventDetailsBean.ContentBean.BeforeVideoListBean> beforeVideoList = new ArrayList<>();
    private List<HavenHandleEventDetailsBean.ContentBean.AfterVideoListBean> afterVideoList = new ArrayList<>();

    /**
     * Header labels for the four media groups; their text gets the （无） suffix when a group is
     * empty.
     */
    @BindView(R.id.tv8)
    TextView beforeImageTv;
    @BindView(R.id.tv9)
    TextView beforeVideoTv;
    @BindView(R.id.tv24)
    TextView afterImageTv;
    @BindView(R.id.tv25)
    TextView afterVideoTv;

    /**
     * Builds the launch intent; the EVENT_ID key must match the one create reads, or eventId will
     * be null.
     */
    public static Intent getIntent(String eventId) {
        Intent intent = IntentUtil.getIntent(HasHandleEventDetailsActivity.class);
        intent.putExtra("EVENT_ID", eventId);
        return intent;
    }

    @Override
    protected int getContentView() {
        // The status bar is configured at the point where the layout id is supplied: non-dark
        // icons on the app's main colour, with white font on Flyme.
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_has_handle_event_details;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Read before the request below, which needs it.
        eventId = getIntent().getStringExtra("EVENT_ID");
        toolbarTitle.setText("已处理");
        spUtils = new SpUtils(this);
        userId = spUtils.getString("U_ID");
        // The request is started before the grids are configured below. All four grids get the
        // same read-only setup: no delete or play badges, three items per row and 80 dp thumbnails
        // converted to pixels.
        getHandleEventDetails(eventId);//获取已处理事件信息
        //处理前图片
        handleImageIv.setImageClickListener(this).
                setImageLoaderInterface(new ImageLoaderUtil()).
                setShowDel(false).
                setShowPlay(false).
                setOneLineShowNum(3).
                setmPicSize(ImageAndVideUploadView.dp2px(this, 80));
        //处理后图片
        handleAfterImageIv.setImageClickListener(this).
                setImageLoaderInterface(new ImageLoaderUtil()).
                setShowDel(false).
                setShowPlay(false).
                setOneLineShowNum(3).
                setmPicSize(ImageAndVideUploadView.dp2px(this, 80));
        //处理前视频
        handleVideoIv.setImageClickListener(this).
                setImageLoaderInterface(new ImageLoaderUtil()).
                setShowDel(false).
                setShowPlay(false).
                setOneLineShowNum(3).
                setmPicSize(ImageAndVideUploadView.dp2px(this, 80));
        //处理后视频
        handleAfterVideoIv.setImageClickListener(this).
                setImageLoaderInterface(new ImageLoaderUtil()).
                setShowDel(false).
                setShowPlay(false).
                setOneLineShowNum(3).
                setmPicSize(ImageAndVideUploadView.dp2px(this, 80));
    }

    /**
     * Fetches the event and fills the screen from the callback. Nothing is shown unless the body
     * is present, the HTTP code is 200, the result flag is true and the server code is "0". Any
     * other reply leaves the views as laid out and shows no message.
     */
    private void getHandleEventDetails(String eventId) {
        NetWork.newInstance().getHavenHandleEventDetails(eventId, new Callback<HavenHandleEventDetailsBean>() {
            @Override
            public void onResponse(Call<HavenHandleEventDetailsBean> call, Response<HavenHandleEventDetailsBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        HavenHandleEventDetailsBean.ContentBean contentBean = response.body().getContent();
                        // Each grid's add label is switched to the trans_bg drawable before any
                        // items are added.
                        handleImageIv.setmAddLabel(R.drawable.trans_bg);
                        handleVideoIv.setmAddLabel(R.drawable.trans_bg);
                        handleAfterImageIv.setmAddLabel(R.drawable.trans_bg);
                        handleAfterVideoIv.setmAddLabel(R.drawable.trans_bg);

                        eventUploadPeopleTv.setText(contentBean.getCreateUserName());//上报人名称
                        uploadThingTypeTv.setText(contentBean.getReportType());//上报方式
                        questionCategoryTv.setText(contentBean.getProblemType1Name());//问题大类
                        questionTypeTv.setText(contentBean.getProblemType2Name());//问题小类
                        gridNameTv.setText(contentBean.getGridName());//网格小区名称
                        roadTypeTv.setText(contentBean.getRoadType());//道路类型
                        questionDescriptionTv.setText(contentBean.getProblem());//问题内容

                        thingStatusTv.setText(contentBean.getEventState());
                        allocatePeopleTv.setText(contentBean.getProcessUserName());//分派人
                        peopleAllocateTimeTv.setText(contentBean.getProcessTime());//分派时间
                        endTimeTv.setText(contentBean.getExpectEndTime());//要求完成时间
                        handlePeopleTv.setText(contentBean.getHandlerName());//处理人
                        // An empty or null time leaves the view untouched. Otherwise the character
                        // at index 10 is replaced by a space, by joining the first ten characters
                        // with everything from index 11; for example, a value shaped
                        // YYYY-MM-DDThh:mm:ss becomes YYYY-MM-DD hh:mm:ss.
                        if (!TextUtils.isEmpty(contentBean.getHandleTime())) {
                            peopleHandleTimeTv.setText(contentBean.getHandleTime().substring(0, 10) + " " + contentBean.getHandleTime().substring(11, contentBean.getHandleTime().length()));
                        }
                        peopleHandleAdviceTv.setText(contentBean.getHandleRemark());//处理意见

                        // Each of the four media blocks follows one pattern. A non-empty list is
                        // copied into its field, the header gets the plain label and the grid is
                        // filled. An empty list hides the grid and adds （无） to the header.
                        if (!ListUtil.isEmpty(contentBean.getBeforeImgList())) {
                            for (int i = 0; i < contentBean.getBeforeImgList().size(); i++) {
                                beforeImgList.add(contentBean.getBeforeImgList().get(i));
                            }
                            beforeImageTv.setText("处理前图片：");
                            // Images need no decoding, so they are added at once, unlike the
                            // videos below.
                            handleImageIv.addImage(getImageList(beforeImgList));
                        } else {
                            beforeImageTv.setText("处理前图片：（无）");
                            handleImageIv.setVisibility(View.GONE);
                        }
                        if (!ListUtil.isEmpty(contentBean.getAfterImgList())) {
                            for (int i = 0; i < contentBean.getAfterImgList().size(); i++) {
                                afterImgList.add(contentBean.getAfterImgList().get(i));
                            }
                            afterImageTv.setText("处理后图片：");
                            handleAfterImageIv.addImage(getAfterImageList(afterImgList));
                        } else {
                            afterImageTv.setText("处理后图片：（无）");
                            handleAfterImageIv.setVisibility(View.GONE);
                        }
                        if (!ListUtil.isEmpty(contentBean.getBeforeVideoList())) {
                            for (int i = 0; i < contentBean.getBeforeVideoList().size(); i++) {
                                beforeVideoList.add(contentBean.getBeforeVideoList().get(i));
                            }
                            // getVideoList is wrapped in a lambda, so its frame reads over the
                            // network run only when addImageLater calls it, not here.
                            beforeVideoTv.setText("处理前视频：");
                            // The frames are read off the main thread, then shown on it.
                            handleVideoIv.addImageLater(() -> getVideoList(beforeVideoList));
                        } else {
                            beforeVideoTv.setText("处理前视频：（无）");
                            handleVideoIv.setVisibility(View.GONE);
                        }
                        if (!ListUtil.isEmpty(contentBean.getAfterVideoList())) {
                            for (int i = 0; i < contentBean.getAfterVideoList().size(); i++) {
                                afterVideoList.add(contentBean.getAfterVideoList().get(i));
                            }
                            // Uses the same deferred pattern as the before-video block, with the
                            // after-handling lists.
                            afterVideoTv.setText("处理后视频：");
                            // The frames are read off the main thread, then shown on it.
                            handleAfterVideoIv
                                    .addImageLater(() -> getAfterVideoList(afterVideoList));
                        } else {
                            afterVideoTv.setText("处理后视频：（无）");
                            handleAfterVideoIv.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HavenHandleEventDetailsBean> call, Throwable t) {
                // Only a failed call reaches here; the views keep their layout text.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Wraps each before-image URL in a non-video model, appends it to beforeModelImageList and
     * returns that field itself; an empty input returns the list unchanged.
     */
    private ArrayList<ImageModel> getImageList(List<HavenHandleEventDetailsBean.ContentBean.BeforeImgListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setImg(list.get(i).getResourceUrl());//图片
            imageModel.setVideo(false);
            beforeModelImageList.add(imageModel);
        }
        return beforeModelImageList;
    }

    /**
     * Does the same conversion for after-handling images, into afterModelImageList.
     */
    private ArrayList<ImageModel> getAfterImageList(List<HavenHandleEventDetailsBean.ContentBean.AfterImgListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setImg(list.get(i).getResourceUrl());//图片
            imageModel.setVideo(false);
            afterModelImageList.add(imageModel);
        }
        return afterModelImageList;
    }

    /**
     * 将获取到的视频信息添加到上传视频的列表里面
     **/
    private ArrayList<ImageModel> getVideoList(List<HavenHandleEventDetailsBean.ContentBean.BeforeVideoListBean> list) {
        // One stream serves every item. It is reset for each video so each thumbnail's bytes start
        // fresh, and toByteArray copies them out. When no frame can be read, the model is still
        // added with an empty byte array, so the grid keeps one entry per video.
        ByteArrayOutputStream output = new ByteArrayOutputStream();//初始化一个流对象
        for (int i = 0; i < list.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setVideoUrl(list.get(i).getResourceUrl());//视频地址
            imageModel.setVideo(true);
            output.reset();
            Bitmap bitmap = getVideoThumbnail(list.get(i).getResourceUrl());//创建一个bitmap变量引用自定义函数
            if (bitmap != null) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);//把bitmap100%高质量压缩 到 output对象里
            }
            imageModel.setBytes(output.toByteArray());
            beforeModelVideoList.add(imageModel);
        }
        return beforeModelVideoList;
    }

    private ArrayList<ImageModel> getAfterVideoList(List<HavenHandleEventDetailsBean.ContentBean.AfterVideoListBean> list) {
        // Mirrors getVideoList for after-handling videos, filling afterModelVideoList.
        ByteArrayOutputStream output = new ByteArrayOutputStream();//初始化一个流对象
        for (int i = 0; i < list.size(); i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setVideoUrl(list.get(i).getResourceUrl());//视频地址
            imageModel.setVideo(true);
            output.reset();
            Bitmap bitmap = getVideoThumbnail(list.get(i).getResourceUrl());//创建一个bitmap变量引用自定义函数
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);//把bitmap100%高质量压缩 到 output对象里
            }
            imageModel.setBytes(output.toByteArray());
            afterModelVideoList.add(imageModel);
        }
        return afterModelVideoList;
    }


    /**
     * Reads a single frame from a local path or a URL; the empty map means no extra request
     * headers are sent. Returns null when the retriever throws a runtime exception (a rejected
     * or unreadable source). The retriever is released in every case through finally.
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath, new HashMap<String, String>());
            // With no time given, the retriever picks a frame itself. A null here flows back to
            // the callers, which then store empty bytes.
            return media.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try { media.release(); } catch (Exception e) { e.printStackTrace(); }
        }
        return null;
    }


    /**
     * Only the back button is bound to this method, and the id check limits it to that view.
     */
    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    /**
     * Left empty because the grids only display items here.
     */
    @Override
    public void addImageClickListener() {

    }

    @Override
    public void delImageClickListener(int position) {

    }

    @Override
    public void showImageClickListener(ArrayList<ImageModel> imageList, int position) {
        // A video item opens the player with its URL. For an image, the viewer gets every item's
        // image URL in grid order, so the position points to the same entry in both lists.
        if (imageList.get(position).isVideo()) {
            IntentUtil.startActivity(this, VideoPlayActivity.getIntent(imageList.get(position).getVideoUrl()));
        } else {
            urlList.clear();
            for (int i = 0; i < imageList.size(); i++) {
                urlList.add(imageList.get(i).getImg());
            }
            IntentUtil.startActivity(this, ImageActivity.getIntent(urlList, position));
        }

    }

    /**
     * Returns false for the base class's translucent-bar hook; the event-bus hook below returns
     * false as well.
     */
    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}
