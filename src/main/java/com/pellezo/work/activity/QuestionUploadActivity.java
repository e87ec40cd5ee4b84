/*
 * Lets a signed-in user send a problem report with optional images. Each image picked in
 * ImageGridActivity is compressed by ImageUtils and uploaded at once through uploadImage. A
 * successful reply writes its PicUrl and SaveUrl into the slot reserved for that image in imageUrl
 * and saveUrl. Deleting a thumbnail removes the same index from both lists, so they stay aligned
 * with the thumbnails. On submit, generateImageJson pairs the lists into a JSON string, and
 * submitAdvice sends it with the description and with the company id, user id and user name read
 * from SpUtils in create.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.UploadProvertyImageParams;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.dialog.LoadingDialog;
import com.pellezo.work.impl.ImageClickListener;
import com.pellezo.work.utils.AntiShakeUtils;
import com.pellezo.work.utils.GlideImageLoader;
import com.pellezo.work.utils.ImageLoaderUtil;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.ImageUploadView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionUploadActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.question_type_et)
    EditText questionTypeEt;
    @BindView(R.id.question_image_iv)
    ImageUploadView questionImageIv;

    /**
     * Shown when a submit starts and dismissed by either submitAdvice callback.
     */
    private LoadingDialog loadingDialog;
    /**
     * Read once in create; userId goes with uploads and submits, companyId only with submits.
     */
    private String companyId, userId;
    private SpUtils spUtils;
    /**
     * Rebuilt from scratch on each generateImageJson call, so it holds only the pairs of the last
     * submit.
     */
    private JsonArray jsonArray;
    /**
     * Runs parallel to saveUrl: index i in both lists belongs to the same image thumbnail. An empty
     * entry is added when an upload starts and is filled in when that upload succeeds.
     */
    private List<String> imageUrl = new ArrayList<>();
    private List<String> saveUrl = new ArrayList<>();
    /**
     * Reused buffer of thumbnail models for one picker result; it is cleared before each fill.
     */
    private ArrayList<ImageModel> list = new ArrayList<>();

    /**
     * Checked in onActivityResult so that only results from the image grid opened here are
     * handled.
     */
    private static final int REQUEST_CODE_PHOTO = 121;
    /**
     * Last JSON string built by generateImageJson, passed on to submitAdvice.
     */
    private String picList;
    private String userName;
    /**
     * First image of the most recent picker result.
     */
    ImageItem mImageItem;
    private ImagePicker imagePicker;
    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Styles the status bar through ImmersionBar, then returns the layout to inflate.
     */
    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_question_upload;
    }

    /**
     * Uses the bound views directly, so the bindings must already be in place. The upload view
     * shows three 80dp thumbnails per row with delete buttons, and tapping add opens the image
     * grid with REQUEST_CODE_PHOTO.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("问题反馈");
        spUtils = new SpUtils(QuestionUploadActivity.this);
        userId = spUtils.getString("U_ID");
        userName = spUtils.getString("LOGIN_NAME");
        companyId = spUtils.getString("COMPANY_ID");
        loadingDialog = LoadingDialog.newInstance();
        initImagePicker();
        questionImageIv.setImageClickListener(new ImageClickListener() {
            @Override
            public void addImageClickListener() {
                Intent intent = new Intent(QuestionUploadActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }

            @Override
            public void delImageClickListener(int position) {
                // The thumbnail and the URL entries are removed at the same index so that later
                // deletions and the JSON pairing stay aligned.
                questionImageIv.delImage(position);
                deleteJsonObject(position);
            }

            @Override
            public void showImageClickListener(ArrayList<ImageModel> imgUrls, int position) {

            }
        }).setImageLoaderInterface(new ImageLoaderUtil()).setShowDel(true).setOneLineShowNum(3)
                .setmPicSize(ImageUploadView.dp2px(QuestionUploadActivity.this, 80));
    }
    /**
     * Configures the shared ImagePicker instance that ImageGridActivity uses: single selection,
     * camera button shown, no cropping.
     */
    void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);//单选模式
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        //以下设置也可不写
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Pairs the two lists by index into a JSON array. For example, two uploads give
     * [{"PicUrl":a1,"SaveUrl":s1},{"PicUrl":a2,"SaveUrl":s2}], and empty lists give "[]".
     * saveUrls must be at least as long as picUrls.
     */
    private String generateImageJson(List<String> picUrls, List<String> saveUrls) {
        // Replaces the field on each call, so nothing from an earlier submit carries over.
        jsonArray = new JsonArray();
        for (int i = 0; i < picUrls.size(); i++) {
            // Skips entries whose upload has not succeeded; for example imageUrl ["a1", "", "a3"]
            // yields two objects, for indexes 0 and 2.
            if (TextUtils.isEmpty(picUrls.get(i))) continue;
            JsonObject json = new JsonObject();
            json.addProperty("PicUrl", picUrls.get(i));
            json.addProperty("SaveUrl", saveUrls.get(i));
            jsonArray.add(json);
        }
        return jsonArray.toString();
    }

    /**
     * Called after the thumbnail at position is removed; each list is touched only when ListUtil
     * reports it non-empty.
     */
    private void deleteJsonObject(int position) {
        if (!ListUtil.isEmpty(imageUrl))
            imageUrl.remove(position);
        if (!ListUtil.isEmpty(saveUrl))
            saveUrl.remove(position);
    }

    /**
     * The generated binding routes the back arrow and the submit button here.
     */
    @OnClick({R.id.toolbar_back, R.id.submit_question_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.submit_question_btn:
                // The JSON holds only the uploads finished at the moment of the tap; replies that
                // arrive later do not change this submit.
                picList = generateImageJson(imageUrl, saveUrl);
                // A tap that AntiShakeUtils treats as too quick ends here and sends no request.
                if (AntiShakeUtils.isInvalidClick(view)) return;
                // An empty description stops the submit with a toast, even when images were
                // uploaded.
                if (!TextUtils.isEmpty(questionTypeEt.getText().toString())) {
                    loadingDialog.show(getFragmentManager(), "");
                    submitAdvice(questionTypeEt.getText().toString(), picList);
                } else {
                    ToastUtil.showShortToast("请填写问题描述！");
                }
                break;
        }
    }

    /**
     * Sends one base64 image with the given type. A successful reply puts its PicUrl and SaveUrl
     * into the slot reserved for this image in the lists.
     */
    private void uploadImage(String base64, String typeId) {
        // The slot token is final so that this callback, which may run after later uploads have
        // started, fills this image's entries and no other.
        final String slot = ListUtil.reserveSlot(imageUrl, saveUrl);
        UploadProvertyImageParams uploadImageParams = new UploadProvertyImageParams();
        uploadImageParams.setAppPicType(typeId);
        uploadImageParams.setAppID();
        uploadImageParams.setAppKey();
        uploadImageParams.setAppUserID(userId);
        uploadImageParams.setAppUserName(userName);
        uploadImageParams.setCheckImage(base64);
        // The request is asynchronous, and its reply arrives in the callback.
        NetWork.newInstance().uploadCarImage(uploadImageParams.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                // Success needs HTTP 200, a body and code "0"; otherwise the slot stays empty and
                // generateImageJson leaves it out.
                if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    ToastUtil.showShortToast("上传成功");
                    ListUtil.fillSlot(imageUrl, saveUrl, slot, response.body().getContent().getPicUrl(), response.body().getContent().getSaveUrl());
                } else {
                    ToastUtil.showShortToast("图片上传失败！");
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                // A network failure also leaves the slot empty.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /*反馈上传*/
    private void submitAdvice(String advice, String picList) {
        // Both outcomes close the loading dialog; only result true with code "0" also closes the
        // screen.
        NetWork.newInstance().submitAdvice(advice, companyId, userId, userName, picList, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("感谢您的反馈");
                        finish();
                    } else ToastUtil.showShortToast(response.body().getMsg());

                } else ToastUtil.showShortToast("网络错误");
                // dismissAllowingStateLoss lets the dialog close even when the reply arrives after
                // the activity has saved its state.
                if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
                if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
            }
        });
    }
    /**
     * Only a picker result (RESULT_CODE_ITEMS) for REQUEST_CODE_PHOTO is handled; any other result
     * goes straight to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    mImageItem = images.get(0);
                    // Cleared so that addImage receives only the images from this result.
                    list.clear();
                    for (int i = 0; i < images.size(); i++) {
                        ImageModel model = new ImageModel();
                        model.setImg(images.get(i).path);
                        list.add(model);
                        ImageUtils.compressImage(images.get(i).path, this);
                        // Starts one upload per picked image, each with picture type "6"; the
                        // string that compressImage returns is sent as the base64 image.
                        uploadImage(ImageUtils.compressImage(images.get(i).path, this), "6");//图片上传
                    }
                    // The thumbnails are added in one batch after all the uploads have started.
                    questionImageIv.addImage(list);
                }
            }
        }
        // super runs for every result, whether or not it was handled.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
