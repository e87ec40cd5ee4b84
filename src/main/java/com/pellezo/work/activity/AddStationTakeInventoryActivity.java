/*
 * Screen for recording a stock-take of the station passed in through the intent. create reads the
 * station bean and the stored user fields, fills the header views and starts an asynchronous fetch
 * of the station's deep buckets. That fetch fills both the list adapter and a parallel
 * BucketInfoBean list, and tapping a row edits that list through a state dialog and rebuilds the
 * bucketList JSON string. Picked photos are compressed and uploaded one at a time, and each
 * successful upload adds a URL to imageUrl. Submission is only sent once imageUrl is non-empty,
 * and it closes the screen when the server accepts it.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellezo.work.R;
import com.pellezo.work.adapter.ReadyBucketAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.UploadProvertyImageParams;
import com.pellezo.work.data.api.work.model.BucketInfoBean;
import com.pellezo.work.data.api.work.model.GetDeepBucketByGarbageStationIdBean;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.StationPropertyListBean;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.dialog.BucketStateDialog;
import com.pellezo.work.dialog.LoadingDialog;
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
import com.pellezo.work.view.DividerItemDecoration;
import com.pellezo.work.view.ImageUploadView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ImageClickListener so the ImageUploadView bound to upload_iv routes its add, delete
 * and preview taps back to this activity.
 */
public class AddStationTakeInventoryActivity extends BaseActivity implements ImageClickListener {
    @BindView(R.id.station_no_tv)
    TextView stationNoTv;
    @BindView(R.id.station_state_tv)
    TextView stationStateTv;
    @BindView(R.id.station_dead_line_tv)
    TextView stationDeadLineTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.station_num_tv)
    TextView stationNumTv;
    @BindView(R.id.station_address_tv)
    TextView stationAddressTv;
    @BindView(R.id.station_manage_name_tv)
    TextView stationManageNameTv;
    @BindView(R.id.station_manage_phone_tv)
    TextView stationManagePhoneTv;
    @BindView(R.id.bucket_rv)
    RecyclerView bucketRv;
    @BindView(R.id.upload_iv)
    ImageUploadView uploadIv;

    /**
     * Station read from the intent extra in create and used there straight away, so the activity
     * must be started through getIntent so that this extra is present.
     */
    private StationPropertyListBean.ContentBean bean;
    private String userId;
    private SpUtils spUtils;
    private String userName;
    private String companyId;
    /**
     * 关联ID
     */
    private String relationId;
    /**
     * Task the submission belongs to; it is sent unchanged with addStationAssetsCheck.
     */
    private String taskId;
    /**
     * One entry per fetched bucket, built in the same order as the adapter data, so a row position
     * indexes both; the state dialog edits entries here and generateBucketJson serialises them.
     */
    private List<BucketInfoBean> bucketInfoList = new ArrayList<>();

    private String garbageStationId;
    /**
     * Server URLs of uploaded photos; the shown code only tests whether it is empty, as the gate
     * for submission.
     */
    private List<String> imageUrl = new ArrayList<>();
    /**
     * JSON array text of bucketInfoList, rebuilt after the bucket fetch and after every state
     * change, and passed as it is to addStationAssetsCheck.
     */
    private String bucketList;


    /**
     * 跳转Intent
     *
     * @param bean
     * @return
     */
    public static Intent getIntent(StationPropertyListBean.ContentBean bean) {
        Intent intent = IntentUtil.getIntent(AddStationTakeInventoryActivity.class);
        // The key must match the one read back with getSerializableExtra in create.
        intent.putExtra("STATION_TAKE_INVENTORY_BEAN", bean);
        return intent;
    }

    ImageItem mImageItem;//图片
    /**
     * Matched in onActivityResult to recognise results coming back from ImageGridActivity.
     */
    private static final int REQUEST_CODE_PHOTO = 0x79;
    private ImagePicker imagePicker;
    /**
     * Local-path models for the latest pick; cleared and refilled for each picker result before
     * being handed to uploadIv.
     */
    private ArrayList<ImageModel> list = new ArrayList<>();
    private ReadyBucketAdapter readyBucketAdapter;
    /**
     * Adapter data, starting empty and replaced by the fetched content when the bucket query
     * succeeds.
     */
    private List<GetDeepBucketByGarbageStationIdBean.ContentBean> bucket = new ArrayList<>();
    private LoadingDialog loadingDialog;


    @Override
    protected int getContentView() {
        return R.layout.activity_station_add_take_inventory;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        loadingDialog = LoadingDialog.newInstance();
        bean = (StationPropertyListBean.ContentBean) getIntent().getSerializableExtra("STATION_TAKE_INVENTORY_BEAN");
        spUtils = new SpUtils(this);
        userId = spUtils.getString("U_ID");
        userName = spUtils.getString("LOGIN_NAME");
        companyId = spUtils.getString("COMPANY_ID");

        // The ImagePicker singleton must be configured before addImageClickListener can open the
        // picker grid.
        initImagePicker();

        readyBucketAdapter = new ReadyBucketAdapter(bucket);
        readyBucketAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bucketRv.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1, R.drawable.shape_horizontal_divider);
        bucketRv.addItemDecoration(dividerItemDecoration);
        bucketRv.setAdapter(readyBucketAdapter);

        // Thumbnails show three to a row at 80dp each with delete buttons, and their click
        // callbacks come back to this activity.
        uploadIv.setImageClickListener(this)
                .setImageLoaderInterface(new ImageLoaderUtil())
                .setShowDel(true)
                .setOneLineShowNum(3)
                .setmPicSize(ImageUploadView.dp2px(this, 80));

        relationId = bean.getId();
        taskId = bean.getTaskId();
        garbageStationId = bean.getGarbageStationId();

        toolbarTitle.setText(bean.getEquipmentName());
        // Asynchronous; the list and bucketList stay empty until the response arrives.
        getDeepBucketByGarbageStationId(garbageStationId);

        initView(bean);

        // Each row tap opens a new dialog, and the chosen state is written both to the row's text
        // view and to bucketInfoList at the same position, so the submitted JSON matches what is
        // shown.
        readyBucketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, final View view, final int position) {
                final BucketStateDialog bucketStateDialog = BucketStateDialog.newInstance();
                bucketStateDialog.setOnButtonClick(new BucketStateDialog.OnButtonClick() {
                    @Override
                    public void click(int buttonType) {
                        // Button type -1 stores state "1" and -2 stores "0"; any other value
                        // changes nothing and leaves the dialog open, but the JSON is still
                        // rebuilt.
                        if (buttonType == -1) {
                            ((TextView) view.findViewById(R.id.bucket_state_tv)).setText("停用");
                            bucketStateDialog.dismissAllowingStateLoss();

                            bucketInfoList.get(position).setAssetsState("1");
                            bucketInfoList.get(position).setAssetsStateName("停用");
                        } else if (buttonType == -2) {
                            ((TextView) view.findViewById(R.id.bucket_state_tv)).setText("在用");

                            bucketInfoList.get(position).setAssetsState("0");
                            bucketInfoList.get(position).setAssetsStateName("在用");

                            bucketStateDialog.dismissAllowingStateLoss();
                        }

                        // Rebuilt after every change so that the next submission carries the
                        // current states.
                        bucketList = generateBucketJson(bucketInfoList);
                    }
                });
                bucketStateDialog.show(getFragmentManager(), "");
            }
        });

    }

    /**
     * Writes one JSON object per bucket with the keys BucketId, BucketName, AssetsState,
     * AssetsStateName and BucketNo, in list order; an empty list gives "[]".
     */
    private String generateBucketJson(List<BucketInfoBean> bucketInfoList) {
        JsonArray jsonArray = new JsonArray();

        for (int i = 0; i < bucketInfoList.size(); i++) {
            JsonObject object = new JsonObject();
            object.addProperty("BucketId", bucketInfoList.get(i).getBucketId());
            object.addProperty("BucketName", bucketInfoList.get(i).getBucketName());
            object.addProperty("AssetsState", bucketInfoList.get(i).getAssetsState());
            object.addProperty("AssetsStateName", bucketInfoList.get(i).getAssetsStateName());
            object.addProperty("BucketNo", bucketInfoList.get(i).getBucketNo());
            jsonArray.add(object);
        }

        return jsonArray.toString();
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * Fills the header from the station bean. An empty address falls back to a placeholder label,
     * while the other fields are joined to their labels as they are.
     */
    private void initView(StationPropertyListBean.ContentBean bean) {
        stationNoTv.setText(bean.getEquipmentNo());
        stationStateTv.setText(bean.getState());
        stationNumTv.setText("深埋桶个数:" + bean.getDeepBuecketNum() + "个");
        stationAddressTv.setText(TextUtils.isEmpty(bean.getAddress()) ? "地址:暂无地址信息" : "地址:" + bean.getAddress());
        stationManageNameTv.setText("姓名:" + bean.getManagerName());
        stationManagePhoneTv.setText("电话:" + bean.getManagerPhone());
        stationDeadLineTv.setText("盘存到期:" + bean.getDays());
    }


    void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);//false 单选  true 多选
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

    @OnClick({R.id.toolbar_back, R.id.add_record_btn, R.id.station_manage_phone_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.add_record_btn:
                // Returns early on a rapid repeat tap so one press cannot submit twice.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // At least one uploaded photo URL is required. The loading dialog shown here is
                // dismissed by both callbacks of addStationAssetsCheck.
                if (!ListUtil.isEmpty(imageUrl)) {
                    loadingDialog.show(getFragmentManager(), "");
                    addStationAssetsCheck(userId, userName, companyId, bucketList, "2", garbageStationId, taskId);
                } else {
                    ToastUtil.showShortToast("请拍摄盘存照片");
                }
                break;
            case R.id.station_manage_phone_iv:
                // With no phone number on record a toast is shown instead of opening the dialer.
                if (TextUtils.isEmpty(bean.getManagerPhone())) {
                    ToastUtil.showShortToast("电话:未录入");
                    break;
                }
                diallPhone(bean.getManagerPhone());
                break;
        }
    }

    @Override
    public void showImageClickListener(ArrayList<ImageModel> imageUrl, int position) {

    }

    @Override
    public void addImageClickListener() {
        // Opens the picker grid configured in initImagePicker; the picked items come back to
        // onActivityResult under REQUEST_CODE_PHOTO.
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    @Override
    public void delImageClickListener(int position) {
        uploadIv.delImage(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ImagePicker returns picked items under its own RESULT_CODE_ITEMS, so that code is
        // checked rather than RESULT_OK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {

                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                mImageItem = images.get(0);
                if (images != null && images.size() > 0) {
                    // Each pick replaces list. Every image is then shown from its original path
                    // while a compressed copy is uploaded with picture type "5" and relationId,
                    // and each upload reports back on its own.
                    list.clear();
                    for (int i = 0; i < images.size(); i++) {
                        ImageModel imageModel = new ImageModel();
                        imageModel.setImg(images.get(i).path);
                        list.add(imageModel);

                        String newPath = ImageUtils.compressImage(images.get(i).path, this);
                        uploadImage(newPath, "5", relationId);
                    }
                    // The thumbnails use the original files, not the compressed copies that were
                    // uploaded.
                    uploadIv.addImage(list);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 图片上传
     *
     * @param picPath
     * @param picType
     * @param relation
     */
    private void uploadImage(String picPath, String picType, String relation) {
        // setAppID and setAppKey take no arguments, so they fill in their own values; the rest
        // comes from the stored user and the arguments.
        UploadProvertyImageParams paramsApp = new UploadProvertyImageParams();
        paramsApp.setAppPicType(picType);
        paramsApp.setAppID();
        paramsApp.setAppKey();
        paramsApp.setAppUserID(userId);
        paramsApp.setAppUserName(userName);
        paramsApp.setCheckImage(picPath);
        paramsApp.setRelation(relation);


        NetWork.newInstance().uploadCarImage(paramsApp.getRequestParams(), new Callback<UploadImageBean>() {

            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {

                // Success needs HTTP 200, a body and code "0". Only then is the returned picture
                // URL recorded, and that is what later allows submission.
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast("上传成功");
                    imageUrl.add(response.body().getContent().getPicUrl());
                } else {
                    ToastUtil.showShortToast("图片上传失败！");
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                // A failed upload leaves imageUrl unchanged, so the photo does not count toward
                // the submit check.
                ToastUtil.showShortToast("网络错误！");

            }
        });
    }

    /**
     * 保存盘存信息
     *
     * @param userId
     * @param userName
     * @param companyId
     * @param bucketList
     * @param checkType
     * @param garbageStationId
     * @param taskId
     */
    private void addStationAssetsCheck(String userId, String userName, String companyId, String bucketList,
                                       String checkType, String garbageStationId, String taskId) {

        // When the server accepts the check, a station refresh event is posted through
        // EventBusUtils and the screen closes. When it rejects it, the server's message is shown
        // and the screen stays open.
        NetWork.newInstance().addStationAssetsCheck(userId, userName, companyId, bucketList, checkType, garbageStationId, taskId, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                if (response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("盘存成功");
                        EventBusUtils.postStationRefresh();
                        finish();
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }

                // Dismissed in every outcome so the spinner opened in OnClick does not stay up.
                if (loadingDialog != null) {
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

    /**
     * 通过垃圾站ID获取相应垃圾站下的深埋桶
     */
    public void getDeepBucketByGarbageStationId(String garbageStationId) {

        // On success the adapter data is replaced and bucketInfoList is built from the same
        // content in the same order. Record state 0 gives state "0" with the in-use label, and any
        // other value keeps its number with the other label; for example, 3 becomes "3" with the
        // out-of-use label. bucketList is then generated from the whole list.
        NetWork.newInstance().getDeepBucketByGarbageStationId(garbageStationId, new Callback<GetDeepBucketByGarbageStationIdBean>() {
            @Override
            public void onResponse(Call<GetDeepBucketByGarbageStationIdBean> call, Response<GetDeepBucketByGarbageStationIdBean> response) {
                if (response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // An empty content list leaves the adapter, bucketInfoList and bucketList
                        // as they were.
                        if (!ListUtil.isEmpty(response.body().getContent())) {

                            bucket = response.body().getContent();
                            readyBucketAdapter.setNewData(bucket);

                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                BucketInfoBean bucketInfoBean = new BucketInfoBean();
                                bucketInfoBean.setAssetsState("" + response.body().getContent().get(i).getRecodeState());
                                bucketInfoBean.setAssetsStateName(response.body().getContent().get(i).getRecodeState() == 0 ? "在用" : "停用");
                                bucketInfoBean.setBucketName(response.body().getContent().get(i).getBucketName());
                                bucketInfoBean.setBucketId(response.body().getContent().get(i).getId());
                                bucketInfoBean.setBucketNo(response.body().getContent().get(i).getEquipmentNo());
                                bucketInfoList.add(bucketInfoBean);
                            }

                            bucketList = generateBucketJson(bucketInfoList);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }

                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetDeepBucketByGarbageStationIdBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    @Override
    public void onEvent(Object event) {
        super.onEvent(event);

    }

    /**
     * 跳转到拨号盘
     */
    public void diallPhone(String tel) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }
}
