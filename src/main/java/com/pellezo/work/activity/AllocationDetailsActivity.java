/*
 * Shows one event's details for allocation and, in the editable state, lets the user choose a
 * handler and submit the allocation. create reads the stored user ids and the intent extras, sets
 * visibility by state, then requests the details; the reply fills the views and the image, video
 * and leader lists. Beans posted on the event bus arrive in onEvent and are kept in fields such as
 * handlePeopleId, thingGridId and pid, which the click handler reads. A submit needs eventId and
 * handlePeopleId, shows the loading dialog, and allocate dismisses it on any reply before
 * finishing on success.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.AllocateDetailsEventBean;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.dialog.CompanyGridDialog;
import com.pellezo.work.dialog.LoadingDialog;
import com.pellezo.work.dialog.ManageAllocateDialog;
import com.pellezo.work.dialog.PeopleAllocateDialog;
import com.pellezo.work.event.AdminWorkAreaEventBean;
import com.pellezo.work.event.AllocateManageEventBean;
import com.pellezo.work.event.AllocatePeopleEventBean;
import com.pellezo.work.event.CompanyGridEventBean;
import com.pellezo.work.impl.ImageClickListener;
import com.pellezo.work.utils.AntiShakeUtils;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description : 分配详情
 */
public class AllocationDetailsActivity extends BaseActivity implements ImageClickListener {
    /**
     * Intent extra keys, written by getIntent and read back in create under the same names.
     */
    private static final String EVENT_ID = "EVENT_ID";
    private static final String EVENT_STATE = "EVENT_STATE";
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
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
    @BindView(R.id.road_type_tv)
    TextView roadTypeTv;
    @BindView(R.id.grid_name_tv)
    TextView gridNameTv;
    @BindView(R.id.question_description_tv)
    TextView questionDescriptionTv;
    @BindView(R.id.handle_image_iv)
    ImageAndVideUploadView handleImageIv;
    @BindView(R.id.handle_video_iv)
    ImageAndVideUploadView handleVideoIv;
    @BindView(R.id.handle_people_tv)
    TextView handlePeopleTv;
    @BindView(R.id.people_allocate_time_tv)
    TextView peopleAllocateTimeTv;
    @BindView(R.id.allocate_people_tv)
    TextView allocatePeopleTv;
    @BindView(R.id.handle_msg_tv)
    TextView handleMsgTv;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * Shown only in state "-1"; in state "1" it is made invisible, so it still takes its space in
     * the row.
     */
    @BindView(R.id.iv1)
    ImageView arrowIv;
    @BindView(R.id.people_allocate_time_rl)
    RelativeLayout peopleAllocateTimeRl;
    @BindView(R.id.thing_statues_tv)
    TextView thingStatuesTv;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.thing_address_rl)
    LinearLayout thingAddressRl;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.thing_address_tv)
    TextView thingAddressTv;
    @BindView(R.id.thing_address_note_tv)
    TextView thingAddressNoteTv;
    @BindView(R.id.thing_grid_tv)
    TextView thingGridTv;
    @BindView(R.id.thing_grid_rl)
    RelativeLayout thingGridRl;
    /**
     * Labels above the image and video strips; the detail reply rewrites them to say whether each
     * list has any items.
     */
    @BindView(R.id.tv8)
    TextView beforeImageTv;
    @BindView(R.id.tv9)
    TextView beforeVideoTv;
    /**
     * Read from SpUtils in create. userId and companyId go into both network calls, and loginName
     * is shown as the allocating person.
     */
    private String userId;
    private String companyId;
    private String loginName;
    /**
     * Both come from the intent extras; state picks the layout in create and is also sent with the
     * details request.
     */
    private String eventId;
    private String state;
    /**
     * Allocation choices filled by onEvent: handlePeopleId from a handler pick, thingGridId from a
     * grid pick, and the five thingType ids and pid from a work-area pick. Any of them stays null
     * until its event arrives.
     */
    private String thingGridId;
    private String handlePeopleId;
    private String thingTypeFirId;
    private String thingTypeSecId;
    private String thingTypeThrId;
    private String thingTypeFourId;
    private String thingTypeFiveId;
    private String pid;
    private SpUtils spUtils;
    private LoadingDialog loadingDialog;
    /**
     * The detail content, null until the first accepted reply; the handler click checks it before
     * reading isFirstGridNullState.
     */
    private AllocateDetailsEventBean.ContentBean bean;
    /**
     * urlList holds the image URLs in the same order as imgList, so a tapped image position points
     * at the same URL in ImageActivity. The two model lists are filled by getImageList and
     * getVideoList and handed to the upload views.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    private ArrayList<ImageModel> modelImageList = new ArrayList<>();
    private ArrayList<ImageModel> modelVideoList = new ArrayList<>();
    private List<AllocateDetailsEventBean.ContentBean.BeforeImgListBean> imgList = new ArrayList<>();
    private ArrayList<AllocateDetailsEventBean.ContentBean.LeaderListBean> leaderList = new ArrayList<>();
    private List<AllocateDetailsEventBean.ContentBean.BeforeVideoListBean> videoList = new ArrayList<>();

    /**
     * Builds the launch intent; create reads both values back, so callers must pass the state code
     * the screen expects, such as "1" or "-1".
     */
    public static Intent getIntent(String eventId, String state) {
        Intent intent = IntentUtil.getIntent(AllocationDetailsActivity.class);
        intent.putExtra(EVENT_ID, eventId);
        intent.putExtra(EVENT_STATE, state);
        return intent;
    }

    @Override
    protected int getContentView() {
        // The status bar is set up here, before the layout id is returned, with the app's main
        // color and light text.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_allocation_details;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The stored ids and the extras must be read before getAllocationDetails, because that
        // call sends userId, eventId, state and companyId.
        toolbarTitle.setText("分配");
        spUtils = new SpUtils(this);
        loadingDialog = LoadingDialog.newInstance();
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        loginName = spUtils.getString("LOGIN_NAME");
        eventId = getIntent().getStringExtra(EVENT_ID);
        state = getIntent().getStringExtra(EVENT_STATE);
        // State "1" hides the arrow, removes the submit button and shows the allocation-time row;
        // state "-1" does the reverse. Any other state keeps the layout's own visibility.
        if (TextUtils.equals(state, "1")) {
            arrowIv.setVisibility(View.INVISIBLE);
            submitBtn.setVisibility(View.GONE);
            peopleAllocateTimeRl.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(state, "-1")) {
            arrowIv.setVisibility(View.VISIBLE);
            submitBtn.setVisibility(View.VISIBLE);
            peopleAllocateTimeRl.setVisibility(View.GONE);
        }
        getAllocationDetails(eventId, state, companyId);
        // Both strips are display-only: no delete badge, three tiles per row at 80 dp, and only
        // the video strip draws a play mark. Taps on either reach showImageClickListener.
        handleImageIv.setImageClickListener(this)
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)
                .setShowPlay(false)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(this, 80));
        handleVideoIv.setImageClickListener(this)
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(false)
                .setShowPlay(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageAndVideUploadView.dp2px(this, 80));
    }

    /**
     * Fetches the event's details and fills the screen. Only a non-null body with HTTP 200, result
     * true and code "0" is used; any other reply is dropped without a message, and a failed call
     * shows a network-error toast.
     */
    private void getAllocationDetails(String eventId, String state, String companyId) {
        NetWork.newInstance().getAllocateEventDetails(userId, eventId, state, companyId, new Callback<AllocateDetailsEventBean>() {
            @Override
            public void onResponse(Call<AllocateDetailsEventBean> call, Response<AllocateDetailsEventBean> response) {
                if (response.body() != null) {
                    if (response.code() == 200) {
                        if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                            bean = response.body().getContent();
                            eventUploadPeopleTv.setText(bean.getCreateUserName());
                            uploadThingTypeTv.setText(bean.getReportType());
                            questionCategoryTv.setText(bean.getProblemType1Name());
                            questionTypeTv.setText(bean.getProblemType2Name());
                            gridNameTv.setText(TextUtils.isEmpty(bean.getFirstGridName()) ? "暂无网格" : bean.getFirstGridName());
                            roadTypeTv.setText(TextUtils.isEmpty(bean.getRoadTypeName()) ? "" : bean.getRoadTypeName());
                            questionDescriptionTv.setText(bean.getProblem());
                            // The loops call size() on each list, so the reply must carry non-null
                            // image, video and leader lists. urlList gets each image's URL in step
                            // with imgList.
                            for (int i1 = 0; i1 < bean.getBeforeImgList().size(); i1++) {
                                imgList.add(bean.getBeforeImgList().get(i1));
                                urlList.add(bean.getBeforeImgList().get(i1).getResourceUrl());
                            }
                            for (int i2 = 0; i2 < bean.getBeforeVideoList().size(); i2++) {
                                videoList.add(bean.getBeforeVideoList().get(i2));
                            }
                            for (int i3 = 0; i3 < bean.getLeaderList().size(); i3++) {
                                leaderList.add(bean.getLeaderList().get(i3));
                            }
                            // Only state "1" shows the leader already assigned; in other states
                            // the handler text stays empty until an allocation event sets it.
                            if (TextUtils.equals(state, "1")) {
                                handlePeopleTv.setText(bean.getLeaderName());
                            }
                            // The image and video strips are decided independently: an empty image
                            // list hides its strip and marks the label with "（无）" (none), whatever
                            // the video list holds.
                            if (ListUtil.isEmpty(bean.getBeforeImgList())) {
                                handleImageIv.setVisibility(View.GONE);
                                beforeImageTv.setText("处理前图片：（无）");
                            } else {
                                handleImageIv.setVisibility(View.VISIBLE);
                                beforeImageTv.setText("处理前图片：");
                            }
                            if (ListUtil.isEmpty(bean.getBeforeVideoList())) {
                                handleVideoIv.setVisibility(View.GONE);
                                beforeVideoTv.setText("处理前视频：（无）");
                            } else {
                                handleVideoIv.setVisibility(View.VISIBLE);
                                beforeVideoTv.setText("处理前视频：");
                            }
                            handleImageIv.setmAddLabel(R.color.alpha_white);
                            handleVideoIv.setmAddLabel(R.color.alpha_white);
                            // getImageList turns imgList into non-video models carrying their
                            // URLs.
                            handleImageIv.addImage(getImageList(imgList));
                            // The frames are read off the main thread, then shown on it.
                            handleVideoIv.addImageLater(() -> getVideoList(videoList));
                            peopleAllocateTimeTv.setText(bean.getCreateTime());
                            thingStatuesTv.setText(bean.getEventState());
                            allocatePeopleTv.setText(loginName);
                            if (!TextUtils.isEmpty(bean.getShowMessage())) {
                                handleMsgTv.setText(bean.getShowMessage());
                            }
                            // When isFirstGridNullState is true, the area and grid rows and their
                            // dividers appear, because the user must pick them before a handler;
                            // otherwise all four are gone.
                            view3.setVisibility(bean.isFirstGridNullState() ? View.VISIBLE : View.GONE);
                            view4.setVisibility(bean.isFirstGridNullState() ? View.VISIBLE : View.GONE);
                            thingAddressRl.setVisibility(bean.isFirstGridNullState() ? View.VISIBLE : View.GONE);
                            thingGridRl.setVisibility(bean.isFirstGridNullState() ? View.VISIBLE : View.GONE);
                            thingAddressNoteTv.setText(TextUtils.isEmpty(bean.getAdminArea()) ? "" : bean.getAdminArea());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AllocateDetailsEventBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Sends the chosen handler, grid and five work-area ids for the event. On success (body
     * present, HTTP 200, result true, code "0") it shows a toast, finishes the activity and posts
     * a refresh through EventBusUtils; any other reply only closes the dialog.
     */
    private void allocate(String eventId, String handlePeopleId, String gridId, String workAreaId1, String workAreaId2, String workAreaId3, String workAreaId4, String workAreaId5) {
        NetWork.newInstance().allocateEvent(companyId, userId, eventId, handlePeopleId, gridId, workAreaId1, workAreaId2, workAreaId3, workAreaId4, workAreaId5, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                // Every reply dismisses the dialog. dismissAllowingStateLoss is used because the
                // activity may already be finishing or have saved its state.
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
                if (response.body() != null) {
                    if (response.code() == 200) {
                        if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                            ToastUtil.showShortToast("分配成功");
                            finish();
                            EventBusUtils.postRefreshFir();
                        }
                    }
                }
            }

            // Without this dismissal the loading dialog would stay up after a failed call.
            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Appends one non-video model per item to modelImageList and returns that field itself. With
     * two image URLs, two models are added and the list grows by two.
     */
    private ArrayList<ImageModel> getImageList(List<AllocateDetailsEventBean.ContentBean.BeforeImgListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ImageModel model = new ImageModel();
            model.setImg(list.get(i).getResourceUrl());
            model.setVideo(false);
            modelImageList.add(model);
        }
        return modelImageList;
    }

    /**
     * Builds video models holding the URL and a PNG thumbnail of a representative frame. One
     * stream is reused across items; toByteArray gives each model its own array.
     */
    private ArrayList<ImageModel> getVideoList(List<AllocateDetailsEventBean.ContentBean.BeforeVideoListBean> list) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        for (int i = 0; i < list.size(); i++) {
            ImageModel model = new ImageModel();
            model.setVideoUrl(list.get(i).getResourceUrl());
            model.setVideo(true);
            // each thumbnail gets its own bytes, not those of the previous videos
            baos.reset();
            // A video whose frame cannot be read (null) shows without a thumbnail.
            Bitmap frame = getVideoThumbnail(list.get(i).getResourceUrl());
            if (frame != null) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                frame.compress(Bitmap.CompressFormat.PNG, 100, baos);
                model.setBytes(baos.toByteArray());
            }
            modelVideoList.add(model);
        }
        return modelVideoList;
    }

    /**
     * Returns null if the retriever throws a runtime exception (a rejected or unreadable source).
     * The header map allows remote URLs as well as local paths, and release runs in finally so the
     * retriever is freed even on failure.
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (Exception e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    /**
     * One handler for all bound click targets; any id with no case below falls to default and does
     * nothing.
     */
    @OnClick({R.id.allocate_manage_rl, R.id.thing_address_rl, R.id.thing_grid_rl, R.id.toolbar_back, 2131231496, 2131231933, R.id.submit_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.submit_btn:
                // A tap that AntiShakeUtils rejects is dropped before any check is made.
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                // Only eventId and handlePeopleId are required; the grid and work-area ids may be
                // empty or null and are passed on as they are.
                if (TextUtils.isEmpty(eventId) || TextUtils.isEmpty(handlePeopleId)) {
                    ToastUtil.showShortToast("分配信息未填写完整，无法分配！");
                    return;
                }
                // The dialog is shown before the request, and allocate dismisses it on every
                // outcome.
                loadingDialog.show(getFragmentManager(), "");
                allocate(eventId, handlePeopleId, thingGridId, thingTypeFirId, thingTypeSecId, thingTypeThrId, thingTypeFourId, thingTypeFiveId);
                break;
            // State "1" is the read-only view, so no handler can be chosen there, nor before the
            // details have come. When the first grid is not null, the handler comes from the
            // leader list in the response. Otherwise the user must pick an area and grid first,
            // and ManageAllocateDialog is keyed by that grid id.
            case R.id.allocate_manage_rl:
                if (!TextUtils.equals(state, "1") && bean != null) {
                    if (!bean.isFirstGridNullState()) {
                        if (!ListUtil.isEmpty(leaderList)) {
                            PeopleAllocateDialog.newInstance(leaderList).show(getFragmentManager(), "");
                        }
                    } else {
                        if (!TextUtils.isEmpty(thingGridId)) {
                            ManageAllocateDialog.newInstance(thingGridId).show(getFragmentManager(), "");
                        } else {
                            ToastUtil.showShortToast("请选择作业区域和网格！");
                        }
                    }
                }
                break;
            case R.id.thing_address_rl:
                // Opens CompanySelectGridActivity with no extras.
                IntentUtil.startActivityWithoutParam(v, CompanySelectGridActivity.class);
                break;
            case R.id.thing_grid_rl:
                // pid is set only by an AdminWorkAreaEventBean, so the grid list can open only
                // after a work area has been chosen.
                if (!TextUtils.isEmpty(pid)) {
                    CompanyGridDialog.newInstance(pid).show(getFragmentManager(), "");
                } else {
                    ToastUtil.showShortToast("请选择作业区域！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Videos open the player with the tapped model's URL; images open ImageActivity with urlList
     * and pos. pos indexes the model list, which lines up with urlList because the image strip
     * holds only the images, in the same order.
     */
    @Override
    public void showImageClickListener(ArrayList<ImageModel> imgList, int pos) {
        if (imgList.get(pos).isVideo()) {
            IntentUtil.startActivity(this,VideoPlayActivity.getIntent(imgList.get(pos).getVideoUrl()));
        } else {
            IntentUtil.startActivity(this, ImageActivity.getIntent(urlList, pos));
        }
    }

    /**
     * No-op: both strips are set up without delete, and this screen adds no media.
     */
    @Override
    public void addImageClickListener() {

    }

    @Override
    public void delImageClickListener(int pos) {

    }

    /**
     * Routes beans from the event bus. A work-area pick replaces the five area ids and pid, shows
     * the joined names, and clears the grid and handler; a grid pick sets thingGridId; either
     * handler bean sets handlePeopleId and shows its name.
     */
    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        if (object instanceof AllocatePeopleEventBean) {
            AllocatePeopleEventBean eventBean = (AllocatePeopleEventBean) object;
            handlePeopleId = eventBean.getId();
            handlePeopleTv.setText(eventBean.getName());
        } else if (object instanceof AdminWorkAreaEventBean) {
            AdminWorkAreaEventBean eventBean = (AdminWorkAreaEventBean) object;
            thingTypeFirId = eventBean.getId();
            thingTypeSecId = eventBean.getId1();
            thingTypeThrId = eventBean.getId2();
            thingTypeFourId = eventBean.getId3();
            thingTypeFiveId = eventBean.getId4();
            pid = eventBean.getPid();
            // Empty or null names become "", so the joined label never shows "null"; for example
            // "A", "B" and null give "AB".
            String firName = TextUtils.isEmpty(eventBean.getName()) ? "" : eventBean.getName();
            String secName = TextUtils.isEmpty(eventBean.getName1()) ? "" : eventBean.getName1();
            String thrName = TextUtils.isEmpty(eventBean.getName2()) ? "" : eventBean.getName2();
            String fourName = TextUtils.isEmpty(eventBean.getName3()) ? "" : eventBean.getName3();
            String fiveName = TextUtils.isEmpty(eventBean.getName4()) ? "" : eventBean.getName4();
            thingAddressTv.setText(firName + secName + thrName + fourName + fiveName);
            // Clearing here forces a new grid and handler choice after the area changes; submit
            // then refuses until a handler is picked again.
            thingGridId = "";
            thingGridTv.setText("");
            handlePeopleId = "";
            handlePeopleTv.setText("");
        } else if (object instanceof CompanyGridEventBean) {
            CompanyGridEventBean eventBean = (CompanyGridEventBean) object;
            thingGridId = eventBean.getId();
            thingGridTv.setText(eventBean.getName());
        } else if (object instanceof AllocateManageEventBean) {
            AllocateManageEventBean eventBean = (AllocateManageEventBean) object;
            handlePeopleId = eventBean.getId();
            handlePeopleTv.setText(eventBean.getName());
        }
    }

}
