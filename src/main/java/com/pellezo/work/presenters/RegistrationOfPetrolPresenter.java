/*
 * Drives a fuel-record registration screen: it requests car details, fuel types and a user's car
 * list, submits a fuel record, and manages a grid of uploaded photos, passing each server result
 * to the attached view. Network replies arrive asynchronously, so every callback checks that view
 * is still set, since detach clears it. The photo grid is backed by datas, which starts with a
 * placeholder entry whose cell is the add-photo button. Tapping that cell checks permissions and
 * then opens the picker. Each picked image is uploaded on its own and inserted in front of the
 * placeholder once the server accepts it. The upload category sent with each image is whatever
 * setType last stored.
 */
package com.pellezo.work.presenters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pellezo.work.R;
import com.pellezo.work.activity.RegistrationOfPetrolActivity;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.contracts.RegistrationOfPetrolView;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarInfoBean;
import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.dialog.ActionSheetDialog;
import com.pellezo.work.models.BaseBean;
import com.pellezo.work.models.FuelTypeBean_;
import com.pellezo.work.models.TempImageEntity;
import com.pellezo.work.models.UploadCarImageParams;
import com.pellezo.work.utils.GlideEngine;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.NOMoveGridview;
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

public class RegistrationOfPetrolPresenter implements RegistrationOfPetrolView.Presenter {

    /**
     * Cleared by detach; replies that arrive afterwards skip the view and only dismiss loading or
     * show toasts.
     */
    private RegistrationOfPetrolView.View view;
    /**
     * Created on the first add-photo tap from the context, which must be a
     * RegistrationOfPetrolActivity, and reused for the permission checks after that.
     */
    private RxPermissions rxPermissions;
    /**
     * Built once by initTakePhotor; later calls only refresh it. The picker limit and the upload
     * callback read its count, which includes the placeholder cell.
     */
    private CommonAdapter<TempImageEntity> adapter = null;
    /**
     * Photo entries shown by the grid; the constructor seeds it with the entry whose path is
     * "default", which the adapter draws as the add-photo button.
     */
    private List<TempImageEntity> datas = new LinkedList<>();
    private String TAG = getClass().getSimpleName();
    /**
     * Sent as the typeBody of every image upload, as a decimal string; it is 0 until setType is
     * called.
     */
    private int type;//类型

    /**
     * Adds the placeholder first so the grid has an add-photo cell even before any upload.
     */
    public RegistrationOfPetrolPresenter(RegistrationOfPetrolView.View view) {
        TempImageEntity entity = new TempImageEntity();
        entity.setPath("default");
        datas.add(entity);
        this.view = view;
    }

    @Override
    public void showLoding(String msg) {
        if (view != null) view.showLoding(msg);
    }

    @Override
    public void dissLoding() {
        if (view != null) view.dissLoding();
    }

    /**
     * Dismisses loading while the view is still attached; once view is null, showLoding and
     * dissLoding do nothing.
     */
    @Override
    public void detach() {
        dissLoding();
        view = null;
    }

    /**
     * Reports to the view first, then dismisses loading; the network failure handlers and the
     * request setup catch blocks all route here.
     */
    @Override
    public void onError(String msg) {
        if (view != null) view.onError(msg);
        dissLoding();

    }

    /**
     * Does not show loading itself, but the response handler dismisses it in every case. A body
     * whose result flag is false goes to a long toast with the server message instead of the view,
     * and a non-200 response or empty body is dropped without notice. The context parameter is not
     * used.
     */
    @Override
    public void getCarInfo(Context context, String carNo) {
        Callback<CarInfoBean> carInfoBeanCallback = null;
        try {
            carInfoBeanCallback = new Callback<CarInfoBean>() {
                @Override
                public void onResponse(Call<CarInfoBean> call, Response<CarInfoBean> response) {
                    if (response.body() != null && response.code() == 200) {
                        CarInfoBean body = response.body();
                        if (body.isResult()) {
                            if (view != null) view.getCarInfo(body);
                        } else {
                            ToastUtil.showLongToast(body.getMsg());
                        }
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<CarInfoBean> call, Throwable t) {
                    onError(t.getLocalizedMessage());
                }
            };
            // Any exception thrown while building or sending the request is reported through
            // onError.
            NetWork.newInstance().getCarInfo(carNo, carInfoBeanCallback);
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.getLocalizedMessage());
        }

    }

    /**
     * Same flow as getCarInfo, except the body reaches the view without any result flag check.
     */
    @Override
    public void getFuelType(String carNo) {
        Callback<FuelTypeBean_> typeCallback = null;
        try {
            typeCallback = new Callback<FuelTypeBean_>() {
                @Override
                public void onResponse(Call<FuelTypeBean_> call, Response<FuelTypeBean_> response) {
                    if (response.body() != null && response.code() == 200) {
                        FuelTypeBean_ body = response.body();
                        if (view != null) view.getFuelType(body);
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<FuelTypeBean_> call, Throwable t) {
                    onError(t.getLocalizedMessage());
                }
            };
            NetWork.newInstance().getFuelType_(carNo, typeCallback);
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.getLocalizedMessage());
        }
    }

    /**
     * Shows loading before the request; the response handler hides it whether or not the body
     * reached the view, and failures hide it through onError.
     */
    @Override
    public void submitFuelCard(Context context, String no, String fuelType, String oilNum, String oilCost,
                               String oilPrice, String prevBalance, String fuelDate, String carNo, String mileage, String companyId, String picList, String userId) {
        Callback<BaseBean> beanCallback = null;
        try {
            showLoding("提交中...");
            // The user id and login name sent are read from preferences here; the userId parameter
            // is not sent.
            SpUtils spUtils = new SpUtils(context);
            String u_id = spUtils.getString("U_ID");
            String login_name = spUtils.getString("LOGIN_NAME");
            beanCallback = new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body() != null && response.code() == 200) {
                        BaseBean body = response.body();
                        if (view != null) view.submitFuelCard(body);
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onError(t.getLocalizedMessage());
                }
            };
            // The two preference values go first, ahead of the form fields; picList is passed on
            // as a single string.
            NetWork.newInstance().submitFuelCards(u_id, login_name, no, fuelType, oilNum, oilCost,
                    oilPrice, prevBalance, fuelDate, carNo, mileage, companyId, picList, beanCallback);
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.getLocalizedMessage());
        }
    }

    /**
     * The first call binds a new adapter to the given grid; later calls only refresh the existing
     * adapter, so a different grid passed later is not bound.
     */
    public void initTakePhotor(Context context, NOMoveGridview gv_takephotor) {
        try {
            if (adapter == null) {
                adapter = new CommonAdapter<TempImageEntity>(context, datas, R.layout.item_take_photor) {
                    @Override
                    public void convert(ViewHolder holder, TempImageEntity tempImageEntity, int position) {
                        ImageView takePhotor = holder.getView(R.id.take_photor);
                        ImageView delPhotor = holder.getView(R.id.del_take_photor);
                        takePhotor.setVisibility(View.VISIBLE);
                        // The placeholder cell hides its delete button and starts the permission
                        // flow on tap, while photo cells show delete and have no tap action. Each
                        // branch resets the listener the other branch sets, so a reused cell keeps
                        // no handler from its previous entry.
                        if ("default".equals(tempImageEntity.getPath())) {
                            delPhotor.setVisibility(View.INVISIBLE);
                            takePhotor.setImageResource(R.drawable.take_pic);
                            delPhotor.setOnClickListener(null);//置空之前记录的
                            takePhotor.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestPermission(context);
                                }
                            });
                        } else {
                            delPhotor.setVisibility(View.VISIBLE);
                            delPhotor.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removes this entry and redraws; the placeholder cannot be
                                    // removed this way because its delete button is hidden and has
                                    // no listener.
                                    datas.remove(tempImageEntity);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            // Loads the local path kept on the entry, not the server URL, so the
                            // cell previews the picked file.
                            Glide.with(context).load(tempImageEntity.getPath()).placeholder(R.mipmap.ic_default_diagram)
                                    .error(R.mipmap.ic_default_diagram).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(takePhotor);
                            takePhotor.setOnClickListener(null);
                        }
                    }
                };
                gv_takephotor.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks camera, write storage and read storage in that order. The first one missing is
     * requested alone and the method returns, so the user must tap again after granting it. The
     * source dialog opens only when all three are held. A context that is not a
     * RegistrationOfPetrolActivity fails the cast, and that failure is not caught here.
     */
    private void requestPermission(Context context) {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions((RegistrationOfPetrolActivity) context);
        }
        //表示是否已经授权
        boolean granted = rxPermissions.isGranted(Manifest.permission.CAMERA);
        if (!granted) {
            //请求权限
            againRequestPermission(context, Manifest.permission.CAMERA);
            Log.e("", "Manifest.permission.CAMERA");
            return;
        }
        granted = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!granted) {
            againRequestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);//请求权限
            Log.e("", "Manifest.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }
        granted = rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!granted) {
            //请求权限
            againRequestPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            Log.e("", "Manifest.permission.READ_EXTERNAL_STORAGE");
            return;
        }
        selectTakeOrBil(context);
    }

    /**
     * Offers camera or gallery. Both open the picker in multiple mode with the same settings and
     * hand the result to selectPicSuc, while cancelling does nothing.
     */
    private void selectTakeOrBil(final Context context) {
        try {
            new ActionSheetDialog(context).builder()
                    .setCanceledOnTouchOutside(true)
                    .setTitle("上传图片")
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View view, int which) {
                                    // The cap is 5 minus the adapter count, which includes the
                                    // placeholder: with two uploaded photos the count is 3, so at
                                    // most 2 more may be picked.
                                    PictureSelector.create((Activity) context)
                                            .openCamera(PictureMimeType.ofImage())
                                            .theme(R.style.picture_WeChat_style)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(5 - adapter.getCount())
                                            .minSelectNum(0)
                                            .imageSpanCount(4)
                                            .cutOutQuality(90)
                                            .withAspectRatio(1, 1)
                                            .minimumCompressSize(100)
                                            .compress(true)
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .isCamera(true)
                                            .isZoomAnim(true)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    selectPicSuc(context, result);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            })
                    .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View view, int which) {
                                    PictureSelector.create((Activity) context)
                                            .openGallery(PictureMimeType.ofImage())
                                            .theme(R.style.picture_WeChat_style)//主题样式
                                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                            .maxSelectNum(5 - adapter.getCount())// 最大图片选择数量
                                            .minSelectNum(0)// 最小选择数量
                                            .imageSpanCount(4)// 每行显示个数
                                            .cutOutQuality(90)// 裁剪输出质量
                                            .withAspectRatio(1, 1)// 裁剪比例
                                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                                            .compress(true)
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .isCamera(true)
                                            .isZoomAnim(true)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    selectPicSuc(context, result);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one permission with a fresh RxPermissions bound to the activity. A denial that can
     * still be explained re-requests the same permission, so the prompt repeats until the user
     * grants it or chooses not to be asked again. Nothing here reopens the picker after a grant.
     */
    private void againRequestPermission(Context context, String permissionstrs) {
        try {
            RxPermissions rxPermission = new RxPermissions((RegistrationOfPetrolActivity) context);
            rxPermission.setLogging(true);
            rxPermission. //requestEach表示对数组中的权限一个一个申请
                    requestEach(permissionstrs)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                Log.e("", permission.name + " 申请通过");
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』
                                Log.e("", permission.name + " 申请被拒不再提示");
                                //递归申请权限
                                againRequestPermission(context, permissionstrs);
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                Log.e("", permission.name + " 申请被拒再提示");
                                // Opens this app's details page in system settings, where a
                                // permission the user chose not to be asked about again can still
                                // be granted. The activity receives the result under request code
                                // 1001.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                intent.setData(uri);
                                //跳转到权限设置页面
                                ((RegistrationOfPetrolActivity) context).startActivityForResult(intent, 1001);
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("", "" + e.getLocalizedMessage());
        }
    }

    /**
     * Reads the stored user id and login name once, then builds and sends one upload request per
     * picked file. Three files therefore give three separate requests whose replies may arrive in
     * any order, and the grid order follows the order of the replies.
     */
    public void selectPicSuc(Context context, List<LocalMedia> result) {
        try {
            SpUtils spUtils = new SpUtils(context);
            String login_name = spUtils.getString("LOGIN_NAME");
            String userId = spUtils.getString("U_ID");
            for (LocalMedia media : result) {
                // 优先取压缩后的路径，没有则取原图路径
                String path = media.getCompressPath();
                if (TextUtils.isEmpty(path)) {
                    path = media.getRealPath();
                }
                UploadCarImageParams uploadCarImageParams = new UploadCarImageParams();
                uploadCarImageParams.setAppID();
                uploadCarImageParams.setAppKey();
                uploadCarImageParams.setUserId(userId);
                uploadCarImageParams.setUserName(login_name);
                uploadCarImageParams.setTypeBody("" + type);
                // The compressed image data goes into the request, while the uncompressed path is
                // passed along separately so the grid can preview the file after success.
                uploadCarImageParams.setImage(ImageUtils.compressImage(path, context));
                uploadImages(uploadCarImageParams, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success needs HTTP 200, a body and a code of "0". Anything else, including a network
     * failure, only shows a toast and adds nothing to the grid. No loading indicator is shown or
     * dismissed for uploads.
     */
    public void uploadImages(UploadCarImageParams uploadCarImageParams, String path) {
        try {
            NetWork.newInstance().uploadImageType(uploadCarImageParams.getRequestParams(), new Callback<UploadImageBean>() {
                @Override
                public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                    if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("图片上传成功");
                        TempImageEntity tempImageEntity = new TempImageEntity();
                        tempImageEntity.setPath(path);
                        // The picture and save URLs come from the reply content, and the entry
                        // also keeps the local path for display.
                        tempImageEntity.setPicUrl(response.body().getContent().getPicUrl());
                        tempImageEntity.setSaveUrl(response.body().getContent().getSaveUrl());
                        Log.e(TAG, "**:" + tempImageEntity.toString());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            // Inserts just before the last cell so the placeholder stays at the
                            // end: with one photo plus the placeholder the count is 2, so the new
                            // entry goes to index 1 and the placeholder moves to index 2.
                            adapter.addIndex(adapter.getCount() - 1, tempImageEntity);
                        }
                        if (view != null) view.uploadImage(response.body());
                    } else {
                        ToastUtil.showShortToast("图片上传失败！");
                    }
                }

                @Override
                public void onFailure(Call<UploadImageBean> call, Throwable t) {
                    ToastUtil.showShortToast("网络错误！");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Should be set before photos are picked, since selectPicSuc reads the current value each time
     * it builds a request.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Passes page and row counts straight to the request. The body reaches the view only with HTTP
     * 200 and a code of "0"; otherwise a toast is shown. Loading is neither shown nor dismissed
     * here, and the context parameter is not used.
     */
    public void getCarListByUser(final Context context, int page, int rows, String userId) {
        try {
            NetWork.newInstance().getCarListByUser_(page, rows, userId, new Callback<CarListBean>() {
                @Override
                public void onResponse(Call<CarListBean> call, Response<CarListBean> response) {
                    if (response.code() == 200 && response.body() != null &&
                            TextUtils.equals("0", response.body().getCode())) {
                        if (view != null) view.getCarListByUser(response.body());
                    } else {
                        ToastUtil.showShortToast("图片上传失败！");
                    }
                }

                @Override
                public void onFailure(Call<CarListBean> call, Throwable t) {
                    ToastUtil.showShortToast("网络错误！");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
