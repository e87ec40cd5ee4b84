/*
 * Drives an approval-detail screen: it loads a repair order or applet record, submits one of
 * several check decisions, and manages two photo grids whose images are picked, compressed and
 * uploaded one at a time. Each load and check submission shows a loading message on the view and
 * starts an asynchronous call through NetWork. Results go to the view, or to onError, which also
 * hides the loading message. The view reference is the state those callbacks share; detach clears
 * it so that late callbacks skip the view. Each grid's list starts with a "default" entry that
 * stays last, and uploaded images are inserted before it. Picking runs from a grid tap through
 * permission checks, an action sheet, the picker, selectPicSuc and uploadImages, and the number 9
 * or 10 carries which grid is meant.
 */
package com.pellezo.work.presenters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pellezo.work.R;
import com.pellezo.work.activity.ApproveDetActivity;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.contracts.ApproveDetContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.dialog.ActionSheetDialog;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.models.BaseBean;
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

public class ApproveDetPresenter implements ApproveDetContract.Presenter{

    /**
     * The tag comes from the runtime class's simple name, so a subclass would log under its own
     * name.
     */
    private String TAG=getClass().getSimpleName();
    /**
     * Becomes null after detach. Every use is guarded by a null check, so a response that arrives
     * after the screen is gone causes no view call.
     */
    private ApproveDetContract.View view;
    /**
     * Backing list for the grid tied to picture type 9. The constructor seeds it with the
     * placeholder entry, and it changes through that grid's close buttons and through upload
     * results.
     */
    private List<TempImageEntity> byDatas;
    /**
     * Backing list for the grid tied to picture type 10, kept under the same placeholder rule as
     * byDatas.
     */
    private List<TempImageEntity> gzDatas;
    /**
     * Built once, on the first initByGridview call. selectTake and the upload callback read its
     * count, so that grid must have been set up before a photo is added to it.
     */
    private CommonAdapter<TempImageEntity> byAdapter;
    private CommonAdapter<TempImageEntity> gzAdapter;
    /**
     * Created on the first add-photo tap and bound to the activity passed at that time, then
     * reused for later permission checks.
     */
    private RxPermissions rxPermissions;

    /**
     * Seeds both lists with one entry whose path is "default" so that each grid shows its add tile
     * even when it holds no images. The adapter count therefore starts at 1, and selectTake
     * subtracts that 1 to get the number of real images.
     */
    public ApproveDetPresenter(ApproveDetContract.View view){
        this.view=view;
        byDatas=new LinkedList<>();
        TempImageEntity bymodel = new TempImageEntity();
        bymodel.setPath("default");
        byDatas.add(bymodel);
        gzDatas=new LinkedList<>();
        TempImageEntity gzmodel = new TempImageEntity();
        gzmodel.setPath("default");
        gzDatas.add(gzmodel);
    }

    @Override
    public void showLoding(String msg) {
        if (view!=null) {
            view.showLoding(msg);
        }
    }

    @Override
    public void dissLoding() {
        if (view!=null){
            view.dissLoding();
        }
    }

    @Override
    public void detach() {
        // The loading message is hidden before the view is cleared. In the reverse order
        // dissLoding would find view null and the indicator would stay on screen.
        dissLoding();
        view=null;
    }

    /**
     * Shows the message on the view, then hides the loading message. After detach, both steps are
     * skipped by their null checks.
     */
    @Override
    public void onError(String errMsg) {
        if (view!=null){
            view.onError(errMsg);
        }
        dissLoding();
    }

    /**
     * Fetches the applet record for orderID. A 200 response with a body goes to onSuccess; any
     * other status, an empty body or a transport failure goes to onError. Both of those paths hide
     * the loading message again.
     */
    @Override
    public void GetCarRepairAppletInfo(Context context, String orderID) {
        try{
            showLoding(context.getResources().getString(R.string.loading));
           // The call returns at once and the callback runs later. The surrounding try therefore
           // only catches failures raised while starting the request, such as a null context on
           // the line above.
           NetWork.newInstance().GetCarRepairAppletInfo("YOUR_APP_ID", "YOUR_APP_KEY",orderID,new Callback<AndroidcarRepairOrderDetModel>() {
               @Override
               public void onResponse(Call<AndroidcarRepairOrderDetModel> call, Response<AndroidcarRepairOrderDetModel> response) {
                   // Only status 200 counts. Any other status is reported as an error, even one in
                   // the 2xx range that carries a body.
                   if (response.body()!=null && response.code()==200){
                       onSuccess(response.body());
                   }else{
                       onError("网络错误");
                   }
               }
               @Override
               public void onFailure(Call<AndroidcarRepairOrderDetModel> call, Throwable t) {
                   // Concatenating with "" turns a null message into the text "null", so onError
                   // receives a non-null string.
                   onError(""+t.getLocalizedMessage());
               }
           });
        }catch (Exception e){
            e.printStackTrace();
            onError(""+e.getLocalizedMessage());
        }
    }

    /**
     * Passes the content to the view only when isResult() is true. A false result gives the view
     * neither content nor an error; the loading message is simply hidden. Any exception, for
     * example from a null model, is printed and the loading message is still hidden.
     */
    @Override
    public void onSuccess(AndroidcarRepairOrderDetModel model) {
        try{
            if(model.isResult()){
                AndroidcarRepairOrderDetModel.ContentBean contentBean= model.getContent();
                if (view!=null){
                    view.onSuccess(contentBean);
                }
            }
            dissLoding();
        }catch (Exception e){
            e.printStackTrace();
            dissLoding();
        }
    }

    /**
     * Submits a check decision for record id. All five arguments go to NetWork unchanged, because
     * the presenter does not interpret isPass, type or remark itself. Success calls only
     * onCommitSuccess, and failure goes through onError.
     */
    @Override
    public void SaveCarRepairAppletCompanyCheck(Context context,String id, String userName, String isPass,String type,String remark) {
        try{
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().SaveCarRepairAppletCompanyCheck(id,userName,isPass,type,remark,new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    // Any 200 response with a body counts as a committed check. Fields inside
                    // BaseBean are not inspected, so a rejection reported in the body still
                    // reaches onCommitSuccess.
                    if (response.body()!=null && response.code()==200) {
                       if (view!=null) {
                           view.onCommitSuccess();
                       }
                    }else{
                        onError("网络错误");
                    }
                }
                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError(""+e.getLocalizedMessage());
        }
    }


    /**
     * Follows the same flow as SaveCarRepairAppletCompanyCheck. The only difference is that the
     * request goes to NetWork's HG variant of that endpoint.
     */
    @Override
    public void SaveCarRepairAppletCompanyCheckHG(Context context, String id, String userName, String isPass,
                                                  String type,String remark) {
        try{
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().SaveCarRepairAppletCompanyCheckHG(id,userName,isPass,type,remark,new Callback<BaseBean>(){
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body()!=null && response.code()==200){
                        if (view!=null) {
                            view.onCommitSuccess();
                        }
                    }else{
                        onError("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError(""+e.getLocalizedMessage());
        }
    }

    /**
     * Uses the same success and failure handling as the other check submissions, sending the
     * decision to the group-check endpoint.
     */
    @Override
    public void SaveCarRepairAppletGroupCheck(Context context, String id,String userName, String isPass,
                                              String type, String remark) {
        try{
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().SaveCarRepairAppletGroupCheck(id,userName,isPass,type,remark,new Callback<BaseBean>(){
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (response.body()!=null && response.code()==200){
                            if (view!=null) {
                                view.onCommitSuccess();
                            }
                        }else {
                            onError("网络错误");
                        }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError(""+e.getLocalizedMessage());
        }
    }

    /**
     * HG variant of SaveCarRepairAppletGroupCheck, with identical argument passing and result
     * handling.
     */
    @Override
    public void SaveCarRepairAppletGroupCheckHG(Context context, String id,String userName, String isPass,
                                                String type, String remark) {
        try{
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().SaveCarRepairAppletGroupCheckHG(id,userName,isPass,type,remark,new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body()!=null && response.code()==200){
                        if (view!=null) {
                            view.onCommitSuccess();
                        }
                    }else{
                        onError("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError("" + e.getLocalizedMessage());
        }

    }

    /**
     * Loads the order record through a different NetWork endpoint but routes the result through
     * the same onSuccess as GetCarRepairAppletInfo. The view therefore receives content of the
     * same type whichever loader ran.
     */
    @Override
    public void GetCarRepairOrderInfo(Context context, String orderId) {
        try {
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().GetCarRepairOrderInfo("YOUR_APP_ID", "YOUR_APP_KEY", orderId, new Callback<AndroidcarRepairOrderDetModel>() {
                @Override
                public void onResponse(Call<AndroidcarRepairOrderDetModel> call, Response<AndroidcarRepairOrderDetModel> response) {
                    if (response.body()!=null && response.code()==200){
                        onSuccess(response.body());
                    }else{
                        onError("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<AndroidcarRepairOrderDetModel> call, Throwable t) {
                        onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError(""+e.getLocalizedMessage());
        }
    }

    /**
     * Submits a company check for an order record. It uses the same flow as the applet
     * submissions: a 200 response with a body goes to onCommitSuccess, and anything else goes to
     * onError.
     */
    @Override
    public void SaveCarRepairOrderCompanyCheck(Context context, String id, String userName, String isPass, String type, String remark) {
        try{
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().SaveCarRepairOrderCompanyCheck(id,userName,isPass,type,remark,new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body()!=null && response.code()==200) {
                       if (view!=null) {
                           view.onCommitSuccess();
                       }
                    }else {
                        onError("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError("" + e.getLocalizedMessage());
        }
    }

    /**
     * HG variant of SaveCarRepairOrderCompanyCheck, differing only in the NetWork method it calls.
     */
    @Override
    public void SaveCarRepairOrderCompanyCheckHG(Context context, String id, String userName, String isPass, String type, String remark) {
        try{
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().SaveCarRepairOrderCompanyCheckHG(id, userName, isPass, type, remark, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body()!=null && response.code()==200) {
                        if (view!=null) {
                            view.onCommitSuccess();
                        }
                    }else {
                        onError("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError("" + e.getLocalizedMessage());
        }
    }

    /**
     * Submits a group check for an order record, using the shared 200-plus-body success rule.
     */
    @Override
    public void SaveCarRepairOrderGroupCheck(Context context, String id, String userName, String isPass, String type, String remark) {
        try{
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().SaveCarRepairOrderGroupCheck(id, userName, isPass, type, remark, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body()!=null && response.code()==200) {
                        if (view!=null) {
                            view.onCommitSuccess();
                        }
                    }else {
                        onError("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError("" + e.getLocalizedMessage());
        }
    }

    /**
     * Submits the HG check through SaveCarOrderAppletCarLaderCheckHG. The result handling is
     * identical to the other submissions.
     */
    @Override
    public void SaveCarOrderAppletCarLaderCheckHG(Context context, String id, String userName, String isPass, String type, String remark) {
        try{
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().SaveCarOrderAppletCarLaderCheckHG(id, userName, isPass, type, remark, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body()!=null && response.code()==200) {
                        if (view!=null) {
                            view.onCommitSuccess();
                        }
                    }else {
                        onError("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError("" + e.getLocalizedMessage());
        }
    }

    /**
     * Submits a server check for an order record, with the same result handling.
     */
    @Override
    public void SaveCarRepairOrderServerCheck(Context context, String id, String userName, String isPass, String type, String remark) {
        try{
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().SaveCarRepairOrderServerCheck(id, userName, isPass, type, remark, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body()!=null && response.code()==200) {
                        if (view!=null) {
                            view.onCommitSuccess();
                        }
                    }else {
                        onError("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError("" + e.getLocalizedMessage());
        }
    }

    /**
     * HG variant of SaveCarRepairOrderServerCheck.
     */
    @Override
    public void SaveCarRepairOrderServerCheckHG(Context context, String id, String userName, String isPass, String type, String remark) {
        try{
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().SaveCarRepairOrderServerCheckHG(id, userName, isPass, type, remark, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body()!=null && response.code()==200) {
                        if (view!=null) {
                            view.onCommitSuccess();
                        }
                    }else {
                        onError("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError("" + e.getLocalizedMessage());
        }
    }

    /**
     * Takes four values instead of five: checkUserName replaces the type and remark arguments that
     * the other submissions pass. The result handling is unchanged.
     */
    @Override
    public void SaveCarRepairAppletCarLaderCheck(Context context,String id,String userName, String isPass,
                                                 String checkUserName) {
        try{
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().SaveCarRepairAppletCarLaderCheck(id,userName,isPass,checkUserName,new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body()!=null && response.code()==200) {
                        if (view!=null) {
                            view.onCommitSuccess();
                        }
                    }else {
                        onError("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError("" + e.getLocalizedMessage());
        }
    }

    /**
     * HG variant of SaveCarRepairAppletCarLaderCheck, with the same four arguments.
     */
    @Override
    public void SaveCarRepairAppletCarLaderCheckHG(Context context,String id,String userName, String isPass, String checkUserName) {
        try{
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().SaveCarRepairAppletCarLaderCheckHG(id,userName,isPass,checkUserName,new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body()!=null && response.code()==200) {
                        if (view!=null) {
                            view.onCommitSuccess();
                        }
                    }else {
                        onError("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError("" + e.getLocalizedMessage());
        }
    }

    /**
     * The first call builds the type-9 adapter and attaches it to gridView. Later calls only
     * refresh it and leave the gridView they are given untouched. The adapter's closures capture
     * context and relation from the first call, so values passed on later calls have no effect.
     */
    @Override
    public void initByGridview(final Context context, NOMoveGridview gridView, final String relation) {
        try {
            if (byAdapter == null) {
                // The adapter renders byDatas itself, so edits made to that list appear after
                // notifyDataSetChanged.
                byAdapter = new CommonAdapter<TempImageEntity>(context, byDatas, R.layout.item_take_photor) {
                    @Override
                    public void convert(ViewHolder holder, final TempImageEntity item, final int position) {
                        Log.e(TAG, "position:" + position);
                        ImageView imageView = holder.getView(R.id.take_photor);
                        ImageView closeImageView = holder.getView(R.id.del_take_photor);
                        // Each bind sets visibility and both click listeners explicitly. This
                        // prevents any setting left from an item previously shown in a reused cell
                        // from carrying over.
                        imageView.setVisibility(View.VISIBLE);
                        closeImageView.setVisibility(View.INVISIBLE);
                        // the "default" entry is the add-photo placeholder
                        if ("default".equals(item.getPath())) {
                            imageView.setImageResource(R.drawable.take_pic);
                            closeImageView.setOnClickListener(null);
                            // Tapping the add tile starts the permission checks with type 9. That
                            // number later becomes the upload's picture type and selects this grid
                            // when the result is inserted.
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                        requestPermission(context,9,relation);
                                }
                            });
                        } else {
                            // The close button is wired only on image entries. The placeholder can
                            // therefore never be removed and stays the last entry.
                            closeImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    byDatas.remove(item);
                                    byAdapter.notifyDataSetChanged();
                                }
                            });
                            closeImageView.setVisibility(View.VISIBLE);
                            // Loads the local file path that the upload callback stored, not the
                            // server URL. The default diagram is shown while the image loads and
                            // whenever loading fails.
                            Glide.with(context).load(item.getPath())
                                    .placeholder(R.mipmap.ic_default_diagram)
                                    .error(R.mipmap.ic_default_diagram).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
                            // Clears any add-photo listener left on this cell, so tapping an image
                            // does nothing.
                            imageView.setOnClickListener(null);
                        }
                    }
                };
                gridView.setAdapter(byAdapter);
            } else {
                // Already attached, so the grid is only re-rendered from the current contents of
                // byDatas.
                byAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors initByGridview for gzDatas, using picture type 10. The adapter is likewise built
     * once and keeps the first call's context and relation.
     */
    @Override
    public void initGzGridview(final Context context, NOMoveGridview gridView,final String relation) {
        try {
            if (gzAdapter == null) {
                gzAdapter = new CommonAdapter<TempImageEntity>(context, gzDatas, R.layout.item_take_photor) {
                    @Override
                    public void convert(ViewHolder holder, final TempImageEntity item, final int position) {
                        Log.e(TAG, "position:" + position);
                        ImageView imageView = holder.getView(R.id.take_photor);
                        ImageView closeImageView = holder.getView(R.id.del_take_photor);
                        imageView.setVisibility(View.VISIBLE);
                        closeImageView.setVisibility(View.INVISIBLE);
                        if ("default".equals(item.getPath())) {
                            imageView.setImageResource(R.drawable.take_pic);
                            closeImageView.setOnClickListener(null);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                        // Type 10 marks this grid through permission checks, the
                                        // picker and the upload.
                                        requestPermission(context,10,relation);
                                }
                            });
                        } else {
                            closeImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removes only this image entry. The placeholder has no close
                                    // action, so it remains the last item.
                                    gzDatas.remove(item);
                                    gzAdapter.notifyDataSetChanged();
                                }
                            });
                            closeImageView.setVisibility(View.VISIBLE);
                            Glide.with(context).load(item.getPath())
                                    .placeholder(R.mipmap.ic_default_diagram)
                                    .error(R.mipmap.ic_default_diagram).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
                            imageView.setOnClickListener(null);
                        }
                    }
                };
                gridView.setAdapter(gzAdapter);
            } else {
                gzAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context must be an ApproveDetActivity because of the cast. Camera, write storage and
     * read storage are checked in that order, and only the first missing one is requested before
     * returning without opening the picker. If none are granted, for example, the first three taps
     * each request one permission and the fourth opens the action sheet.
     */
    private void requestPermission(Context context,final int type, final String relation) {
        if (rxPermissions==null)
            rxPermissions = new RxPermissions((ApproveDetActivity) context);
            // The if above has no braces, so only the assignment depends on it. These checks run
            // on every call.
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                againRequestPermission(context,Manifest.permission.CAMERA);
                Log.e("", "Manifest.permission.CAMERA");
            } else if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                againRequestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                Log.e("", "Manifest.permission.WRITE_EXTERNAL_STORAGE");
            } else if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                againRequestPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
                Log.e("", "Manifest.permission.READ_EXTERNAL_STORAGE");
            } else {
                selectTake(context,type, relation);
            }
    }

    /**
     * Builds a fresh RxPermissions object for each request and reacts to the single result that
     * requestEach emits for one permission. A grant only logs; the picker opens on the user's next
     * tap.
     */
    private void againRequestPermission(final Context context, final String permissionStr){
        try{
            RxPermissions permissions = new RxPermissions((ApproveDetActivity) context);
            permissions.setLogging(true);
            permissions.requestEach(permissionStr).
                    subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if(permission.granted){
                                Log.e("",permission.name+" 申请通过");
                            }else if(permission.shouldShowRequestPermissionRationale){
                                Log.e("",permission.name+" 申请被拒不再提示");
                                againRequestPermission(context, permissionStr);
                            }else{
                                Log.e("",permission.name+" 申请被拒再提示");
                                // A denial with no rationale means the system will not ask again,
                                // so the app-details settings screen for this package is opened
                                // instead. Request code 1001 comes back through the activity's
                                // onActivityResult.
                                Intent mIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                mIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                ((ApproveDetActivity) context).startActivityForResult(mIntent, 1001);
                            }
                        }
                    });
        }catch (Exception e){
            // Failures while requesting are only logged, including a cast failure when the context
            // is not an ApproveDetActivity.
            Log.e("",""+e.getLocalizedMessage());

        }

    }

    /**
     * Shows an action sheet with a camera entry and a gallery entry. Both open the picker with the
     * same settings and the same selection limit, and send the result to selectPicSuc with type
     * and relation. Cancelling either picker does nothing.
     */
    private void selectTake(final Context context, final int type, final String relation){
        try{
            // Reads the image count of the grid that type selects, leaving out the placeholder. A
            // type other than 9 or 10 leaves it at 0, so the limit falls back to 5.
            int finalCount1 = 0;
            if (type==9){
                // A null byAdapter throws here; the catch below prints the exception and no sheet
                // is shown.
                finalCount1=byAdapter.getCount()-1;
            }else if(type==10){
                finalCount1=gzAdapter.getCount()-1;
            }
            // The value is copied into a final local because finalCount1 is reassigned, and the
            // anonymous listeners below may only capture final or effectively final locals.
            final int finalCount = finalCount1;
            // Tapping outside the sheet closes it without opening the picker.
            new ActionSheetDialog(context).builder()
                    .setCanceledOnTouchOutside(true)
                    .setTitle("上传图片")
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    // The picker limit is 5 minus the current count. For example, with 3 images in
                    // the grid, at most 2 more images can be picked.
                    PictureSelector.create(((Activity) context))
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture_WeChat_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(5-finalCount)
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
                                    // The chosen images go on with the type and relation captured
                                    // when the add tile was tapped.
                                    selectPicSuc(context, result, type, relation);
                                }
                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    // Uses the same options as the camera entry, but opens the gallery so several
                    // existing images can be chosen, up to 5 minus the current count.
                    PictureSelector.create(((Activity) context))
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_WeChat_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(5-finalCount)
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
                                    // Gallery picks reach the same upload path as camera shots.
                                    selectPicSuc(context, result, type, relation);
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

    //图片选择结果
    public void selectPicSuc(Context context, List<LocalMedia> selectList, int type, String relation){
        // Each picked image is sent as its own upload request. The login name and user id are read
        // from SpUtils once per batch, and an empty list sends nothing.
        try{
            SpUtils spUtils = new SpUtils(context);
            String userName = spUtils.getString("LOGIN_NAME");
            String userID = spUtils.getString("U_ID");
            for (LocalMedia localMedia : selectList) {
                // The compressed copy is preferred. When compression left no path, the real path
                // is used instead.
                String path = localMedia.getCompressPath();
                if (TextUtils.isEmpty(path)) {
                   path= localMedia.getRealPath();
                }
                UploadCarImageParams params = new UploadCarImageParams();
                params.setAppID();
                params.setAppKey();
                params.setUserId(userID);
                params.setUserName(userName);
                // The grid number is sent as text, "9" or "10", as the picture type. The relation
                // is the value captured when the grid was first set up.
                params.setPicTypeBody("" + type);
                params.setRelationBody(relation);
                // The result of ImageUtils.compressImage becomes the image body, while the path is
                // passed separately so the grid can show the local file.
                params.setImage(ImageUtils.compressImage(path, context));
                // Each upload reports back through its own callback, and grid entries are added in
                // the order those callbacks run.
                uploadImages(params,path,type);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * No loading message is shown for uploads. An image joins a grid only when the response has
     * status 200, a body, and code "0"; any other outcome shows a toast and leaves the grid
     * unchanged.
     */
    public void uploadImages(UploadCarImageParams params, final String path,final int type){
        try{
            Log.e(TAG,""+params.toString());
            NetWork.newInstance().uploadCarImage(params.getRequestParams(),new Callback<UploadImageBean>() {
                @Override
                public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                        // TextUtils.equals returns false when the code is null, so a body without
                        // a code counts as a failed upload.
                        if (response.code()==200 && response.body()!=null && TextUtils.equals("0",response.body().getCode())){
                            ToastUtil.showShortToast("图片上传成功");
                            TempImageEntity imageEntity = new TempImageEntity();
                            // The entity keeps the local path for display alongside the picUrl and
                            // saveUrl from the response content.
                            imageEntity.setPath(path);
                            imageEntity.setPicUrl(response.body().getContent().getPicUrl());
                            imageEntity.setSaveUrl(response.body().getContent().getSaveUrl());
                            Log.e(TAG,"**:"+imageEntity.toString());
                            if (type==9){
                                // If the grid was never initialised the adapter is null, and the
                                // uploaded image is then not shown anywhere. It goes just before
                                // the add tile, which stays last.
                                if (byAdapter!=null) {
                                    byAdapter.addIndex(byAdapter.getCount() - 1, imageEntity);
                                    byAdapter.notifyDataSetChanged();
                                }
                            }else if(type==10){
                                if (gzAdapter!=null) {
                                    gzAdapter.addIndex(gzAdapter.getCount() - 1, imageEntity);
                                    gzAdapter.notifyDataSetChanged();
                                }
                            }
                            // uploadImage checks this same body again. Because the code here is
                            // already "0", it shows the success toast.
                            uploadImage(response.body(),type);
                        }else {
                            ToastUtil.showShortToast("图片上传失败！");
                        }

                }

                @Override
                public void onFailure(Call<UploadImageBean> call, Throwable t) {
                    // A transport failure only shows a toast; nothing is retried and no grid
                    // changes.
                    ToastUtil.showShortToast("网络错误！");
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the success toast when the response is non-null with code "0". A null response or any
     * other code shows the failure toast.
     */
    public void uploadImage(UploadImageBean response,int type){
        if (response!=null && TextUtils.equals("0",response.getCode())){
            ToastUtil.showShortToast("图片上传成功");
        }else {
            ToastUtil.showShortToast("图片上传失败！");
        }
    }

}
