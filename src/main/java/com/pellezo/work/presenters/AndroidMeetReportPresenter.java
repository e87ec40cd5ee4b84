/*
 * Drives a meeting-report screen that collects two photos and submits them. selectImage checks
 * camera and storage permissions, then an action sheet lets the user take a photo or pick one from
 * the gallery, and openPic hands the first chosen file to uploadImage. Each successful upload
 * records its returned picture and save URLs in two parallel lists, shows the local file in the
 * slot's ImageView, stores the save URL as the slot TextView's tag and calls back into the view.
 * submitGy sends the collected URLs as a JSON array only once both slots carry a tag. detach nulls
 * the view and every callback checks it before use, so replies that arrive later can only show
 * toasts.
 */
package com.pellezo.work.presenters;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellezo.work.R;
import com.pellezo.work.activity.AndroidMeetReportActivity;
import com.pellezo.work.contracts.AndroidMeetReportContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.UploadProvertyImageParams;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.dialog.ActionSheetDialog;
import com.pellezo.work.models.AndroidGYMeetModel;
import com.pellezo.work.utils.GlideEngine;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds per-screen state: the lazily built permission helper and preferences wrapper, and the URL
 * lists filled by uploads. The Context passed to its methods must be an AndroidMeetReportActivity,
 * since several methods cast it to that type.
 */
public class AndroidMeetReportPresenter implements AndroidMeetReportContract.Presenter {

    /**
     * Log tag taken from the runtime class name; in this class only submitAdvice logs with it, the
     * other log calls use an empty tag.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Set by the constructor and cleared by detach; it is null afterwards, and each use checks for
     * that first.
     */
    private AndroidMeetReportContract.View view;
    private AndroidMeetReportContract.Model model;
    private SpUtils spUtils;
    /**
     * Built on the first selectImage call and reused after that; againRequestPermission builds its
     * own instance each time instead.
     */
    private RxPermissions rxPermissions;
    /**
     * imageUrl and saveUrl are only changed together, in uploadImage, so index i in each belongs
     * to the same upload. generateImageJson relies on this to pair them.
     */
    private List<String> imageUrl = new LinkedList<>();
    private List<String> saveUrl = new LinkedList<>();

    /**
     * Values for openPic's type argument: CAMERA_CODE_STATUS opens the camera and any other value
     * opens the gallery. CAMERA_CODE_STATUS is also the request code used when the app settings
     * screen is started.
     */
    private final int PIC_CODE_STATUS = 1002;// 相册标识
    private final int CAMERA_CODE_STATUS = 1001;// 拍照标识

    /**
     * No network or permission work happens here; it all starts from selectImage.
     */
    public AndroidMeetReportPresenter(AndroidMeetReportContract.View view) {
        this.view = view;
        model = new AndroidGYMeetModel();
    }

    @Override
    public void showLoding(String msg) {
        if (view != null) {
            view.showLoding(msg);
        }
    }

    @Override
    public void dissLoding() {
        if (view != null) {
            view.dissLoding();
        }
    }

    /**
     * Dismisses loading while the view is still set and only then drops it, because dissLoding
     * does nothing once view is null.
     */
    @Override
    public void detach() {
        dissLoding();
        view = null;
    }

    /**
     * Forwards the message before dismissing the loading indicator; both steps are skipped once
     * detached.
     */
    @Override
    public void onError(String s) {
        if (view != null) {
            view.onError(s);
        }
        dissLoding();
    }


    /**
     * Checks CAMERA, then WRITE_EXTERNAL_STORAGE, then READ_EXTERNAL_STORAGE. The first missing
     * one is requested and the method returns without showing the sheet, so the picker appears
     * only on a later call once all three are granted. For example, with camera granted but write
     * storage denied, only the write permission is requested on this call.
     */
    @Override
    public void selectImage(Context context, int isCamera, int maxCount, ImageView ivPic, TextView tvUrl) {
        try {
            if (rxPermissions == null) {
                // The cast throws ClassCastException for any other Context type; the catch below
                // prints it and dismisses loading.
                rxPermissions = new RxPermissions((AndroidMeetReportActivity) context);
            }
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) { //权限
                againRequestPermission(Manifest.permission.CAMERA, context);
                Log.e("", "Manifest.permission.CAMERA");
                return;
            }
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                againRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context);
                Log.e("", "Manifest.permission.WRITE_EXTERNAL_STORAGE");
                return;
            }
            if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                againRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, context);
                Log.e("", "Manifest.permission.READ_EXTERNAL_STORAGE");
                return;
            }
            // Both sheet items call openPic with the same slot views and differ only in the type
            // code that picks camera or gallery.
            new ActionSheetDialog((AndroidMeetReportActivity) context).builder()
                    .setTitle("选择图片")
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(View view, int which) {
                            openPic(isCamera, CAMERA_CODE_STATUS, context, ivPic, tvUrl);
                        }
                    })
                    .addSheetItem("图库", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(View view, int which) {
                            openPic(isCamera, PIC_CODE_STATUS, context, ivPic, tvUrl);
                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
            dissLoding();
        }
    }

    @Override
    public void submitGy(Context context, TextView tvUrl, TextView tvUrl_) {
        // After the first upload the other slot has no tag yet, so a missing tag counts as empty.
        String url = tvUrl.getTag() == null ? "" : tvUrl.getTag().toString();
        String url_ = tvUrl_.getTag() == null ? "" : tvUrl_.getTag().toString();

        // Nothing is sent while either slot is still empty, so the first of the two uploads never
        // triggers a submit.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url_)) {
            submitAdvice(context, generateImageJson(imageUrl, saveUrl), generateImageJson(imageUrl, saveUrl));
        }
    }

    /**
     * Pairs entry i of each list into an object with PicUrl and SaveUrl keys. Empty lists give
     * "[]", and saveUrls must be at least as long as picUrls or get(i) throws. Example: pics [p1,
     * p2] and saves [s1, s2] give [{"PicUrl":"p1","SaveUrl":"s1"},{"PicUrl":"p2","SaveUrl":"s2"}].
     */
    private String generateImageJson(List<String> picUrls, List<String> saveUrls) {
        JsonArray array = new JsonArray();
        for (int i = 0; i < picUrls.size(); i++) {
            JsonObject object = new JsonObject();
            object.addProperty("PicUrl", picUrls.get(i));
            object.addProperty("SaveUrl", saveUrls.get(i));
            array.add(object);
        }
        return array.toString();
    }

    //重新请求权限
    private void againRequestPermission(String permissionStr, Context context) {
        // Requests one permission. A denial that can still show a rationale asks again
        // recursively, and a permanent denial opens this app's system details screen so the user
        // can grant it there. A grant triggers nothing further, so selectImage has to be called
        // again.
        try {
            // Uses a fresh helper for each request rather than the cached field, with logging
            // turned on.
            RxPermissions rxPermissions = new RxPermissions((AndroidMeetReportActivity) context);
            rxPermissions.setLogging(true);
            rxPermissions.requestEach(permissionStr)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                            } else if (permission.shouldShowRequestPermissionRationale) { //再次请求
                                againRequestPermission(permissionStr, context);
                            } else { //拒绝授权，引导用户去设置页
                                // Reached when the user chose not to be asked again; the package:
                                // URI points the settings screen at this app.
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                intent.setData(uri);
                                ((AndroidMeetReportActivity) context).startActivityForResult(intent, CAMERA_CODE_STATUS);
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("", "" + e.getLocalizedMessage());
        }
    }

    /**
     * Both branches configure the picker the same way apart from camera versus gallery:
     * compression on, a 1:1 crop ratio and at most one image.
     */
    private void openPic(int isCamera, int type, Context context, ImageView ivPic, TextView tvUrl) {
        try {
            if (type == CAMERA_CODE_STATUS) {
                PictureSelector.create(((AndroidMeetReportActivity) context)) // 进入相机
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)// 主题样式设置
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(0)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .cutOutQuality(90)// 裁剪输出质量
                        .withAspectRatio(1, 1)// 裁剪比例
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .isCompress(true) // 是否压缩 true or false
                        .selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Only the first result is used; a null or empty list means
                                // nothing is uploaded.
                                if (result != null && result.size() > 0) {
                                    // Falls back to the original file path when no compressed file
                                    // was produced.
                                    String path = result.get(0).getCompressPath();//压缩后的图片
                                    if (TextUtils.isEmpty(path)) {
                                        path = result.get(0).getRealPath();
                                    }
                                    // "8" is passed through as the upload's app picture type.
                                    uploadImage(context, path, "8", ivPic, tvUrl);
                                }
                            }

                            @Override
                            public void onCancel() {
                                // onCancel Callback
                            }
                        });
            } else {
                PictureSelector.create(((AndroidMeetReportActivity) context)) // 进入相册
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)// 主题样式设置
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(0)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .cutOutQuality(90)// 裁剪输出质量
                        .withAspectRatio(1, 1)// 裁剪比例
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .isCompress(true) // 是否压缩 true or false
                        .selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Same handling as the camera branch: take the first file, prefer
                                // the compressed path, and upload it under the same type.
                                if (result != null && result.size() > 0) {
                                    String path = result.get(0).getCompressPath();//压缩后的图片
                                    if (TextUtils.isEmpty(path)) {
                                        path = result.get(0).getRealPath();
                                    }
                                    uploadImage(context, path, "8", ivPic, tvUrl);
                                }
                            }

                            @Override
                            public void onCancel() {
                                // onCancel Callback
                            }
                        });
            }


        } catch (Exception e) {
            // Errors while building the picker are only printed; no loading indicator is shown on
            // this path.
            e.printStackTrace();
        }
    }

    /**
     * 上传照片
     */
    private void uploadImage(Context context, String path, String type, ImageView ivImage, TextView textView) {
        // Uploads one local file. ivImage and textView identify the slot being filled, and
        // textView's tag holds the slot's current save URL, which is used to find and replace the
        // slot's earlier list entries.
        try {
            // Created once and then shared with submitAdvice.
            if (spUtils == null) {
                spUtils = new SpUtils(context);
            }
            String uId = spUtils.getString("U_ID");
            String loginName = spUtils.getString("LOGIN_NAME");
            UploadProvertyImageParams uploadImageParams = new UploadProvertyImageParams();
            uploadImageParams.setAppPicType(type);
            uploadImageParams.setAppID();
            uploadImageParams.setAppKey();
            uploadImageParams.setAppUserID(uId);
            uploadImageParams.setAppUserName(loginName);
            uploadImageParams.setCheckImage(path);
            NetWork.newInstance().uploadPic(uploadImageParams.getRequestParams(), new Callback<UploadImageBean>() {
                @Override
                public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                    // Success needs HTTP 200, a body and a body code of "0"; anything else only
                    // shows a failure toast and leaves the lists and the slot unchanged.
                    if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                        Toast.makeText(context, "上传成功", Toast.LENGTH_SHORT).show();
                        String pUrl = response.body().getContent().getPicUrl();
                        // A slot that already holds an upload has its earlier entries replaced.
                        int old = saveUrl.indexOf(textView.getTag());
                        if (old >= 0) {
                            imageUrl.remove(old);
                            saveUrl.remove(old);
                        }
                        imageUrl.add(pUrl);
                        String sUrl = response.body().getContent().getSaveUrl();
                        saveUrl.add(sUrl);
                        // Shows the local file, not the returned URL.
                        Glide.with(context).load(path).into(ivImage);
                        // The tag is updated only after the indexOf lookup above; setting it first
                        // would make the lookup miss and leave the old pair in the lists. It is
                        // also set before view.submitGy, so the new tag is already in place when
                        // the view is told.
                        textView.setTag(sUrl);
                        if (view != null) {
                            view.submitGy();
                        }

                    } else {
                        ToastUtil.showShortToast("图片上传失败！");
                    }
                }

                @Override
                public void onFailure(Call<UploadImageBean> call, Throwable t) {
                    // A transport failure leaves the lists and tags untouched, so the slot keeps
                    // its previous upload.
                    ToastUtil.showShortToast("网络错误！");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交保洁会议记录
     */
    private void submitAdvice(Context context, String urlJson, String urlJson_) {
        // Reads the company ID, user ID and login name from preferences and sends them with
        // urlJson in one request.
        try {
            Log.e(TAG, "submitAdvice");
            if (spUtils == null) {
                spUtils = new SpUtils(context);
            }
            String uId = spUtils.getString("U_ID");
            String loginName = spUtils.getString("LOGIN_NAME");
            String companyId = spUtils.getString("COMPANY_ID");
            NetWork.newInstance().SaveCleanerMeeting(companyId, uId, loginName, urlJson, new Callback<SubmitBean>() {
                @Override
                public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                    // With HTTP 200 and a body, the page is closed whether or not the server
                    // accepted the record, after either a thanks toast or the server's message.
                    // Any other response, and any transport failure, keeps the page open so the
                    // user can submit again.
                    if (response.body() != null && response.code() == 200) {
                        if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                            ToastUtil.showShortToast("感谢您的提交");
                        } else {
                            ToastUtil.showShortToast(response.body().getMsg());
                        }
                        if (view != null) {
                            view.finishPage();
                        }
                    } else {
                        ToastUtil.showShortToast("网络错误, 重新提交");
                    }
                }

                @Override
                public void onFailure(Call<SubmitBean> call, Throwable t) {
                    ToastUtil.showShortToast("网络错误, 重新提交");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "submitAdvice:" + e.getMessage());
        }
    }

}
