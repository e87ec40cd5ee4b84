/*
 * Runs the repair order registration and detail screen: it loads order details, repair companies
 * and project managers through NetWork and hands each result to the attached view. It also opens
 * action sheets and time pickers that write the user's choice into the TextViews passed in, with
 * the display text in the text and a code or id in the tag. Two photo grids, type 9 for repair and
 * type 10 for fault, are each backed by a list that ends with a "default" add tile. Tapping that
 * tile runs a permission check, then the image picker, then one upload per image, and inserts each
 * uploaded image before the tile. getPicJson gathers the uploaded URLs from both grids for the
 * final submission, and requestAddOrderInfo sends that submission after the user confirms it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellezo.work.R;
import com.pellezo.work.activity.RepairOrderRegDetActivity;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.contracts.RepairOrderRegDetContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.dialog.ActionSheetDialog;
import com.pellezo.work.dialog.AlertIOSDialog;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.models.BaseBean;
import com.pellezo.work.models.ProjectPersonModel;
import com.pellezo.work.models.RepairCompanyModel;
import com.pellezo.work.models.TempImageEntity;
import com.pellezo.work.models.UploadCarImageParams;
import com.pellezo.work.utils.AppUtils;
import com.pellezo.work.utils.GlideEngine;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntegerUtil;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairOrderRegDetPresenter implements RepairOrderRegDetContract.Presenter {
    /**
     * Tag used for this presenter's log output; it resolves to the class's simple name.
     */
    private String TAG = getClass().getSimpleName();
    private RepairOrderRegDetContract.Model model;
    private RepairOrderRegDetContract.View view;
    /**
     * Backing list for the type 9 grid. Its last entry is always the "default" placeholder that
     * draws as the add tile. The constructor and initWxDatas put it there, uploads are inserted
     * before it, and the close button appears only on non-placeholder rows, so the placeholder is
     * never removed.
     */
    private List<TempImageEntity> byDatas;
    /**
     * Created on the first initWxPhotor call and null until then. While it is null, uploadImages
     * skips inserting type 9 images and addSaveAndPicUrl adds nothing for this grid. initWxDatas
     * and selectTake dereference it directly, so initWxPhotor must run before them.
     */
    private CommonAdapter<TempImageEntity> byAdapter;
    /**
     * Backing list for the type 10 grid, kept under the same placeholder-last rule as byDatas.
     */
    private List<TempImageEntity> gzDatas;
    /**
     * Created on the first initGzPhotor call, with the same null-until-then consequences as
     * byAdapter.
     */
    private CommonAdapter<TempImageEntity> gzAdapter;
    /**
     * Confirmation dialog from requestAddOrderInfo, kept so that one still showing can be
     * dismissed before a new one is built.
     */
    private AlertIOSDialog dialog;
    /**
     * Created lazily in requestPermission from the context cast to RepairOrderRegDetActivity, so
     * that context must be that activity.
     */
    private RxPermissions rxPermissions;

    /**
     * Seeds each grid list with a single "default" entry, so an empty grid still shows the add
     * tile before any data or uploads arrive.
     */
    public RepairOrderRegDetPresenter(RepairOrderRegDetContract.View view) {
        this.view = view;
        byDatas = new LinkedList<>();
        TempImageEntity tempImgeEntity = new TempImageEntity();
        tempImgeEntity.setPath("default");
        byDatas.add(tempImgeEntity);

        gzDatas = new LinkedList<>();
        TempImageEntity temp = new TempImageEntity();

        temp.setPath("default");
        gzDatas.add(temp);
    }

    /**
     * Forwards to the view only while one is attached. After detach, network callbacks that call
     * this do nothing to the UI.
     */
    @Override
    public void showLoding(String text) {
        if (view != null) {
            view.showLoding(text);
        }
    }

    @Override
    public void dissLoding() {
        if (view != null) {
            view.dissLoding();
        }
    }

    /**
     * Hides loading while the view is still attached, then drops it. Every later callback checks
     * for null, so responses that arrive after this are ignored.
     */
    @Override
    public void detach() {
        dissLoding();
        view = null;
    }

    /**
     * Shows the message on the view first, then hides loading. Every error path through here
     * therefore also clears the indicator.
     */
    @Override
    public void onError(String errText) {
        if (view != null) {
            view.onError(errText);
        }
        dissLoding();
    }

    /**
     * Fetches one repair order by id with the token and app sign and passes the response content
     * to view.onSuccess. A response counts as success only with a non-null body and HTTP 200.
     * Anything else shows "网络错误" (network error).
     */
    @Override
    public void GetCarRepairAppletInfo(Context context, String repairOrderId) {
        try {
            showLoding(context.getResources().getString(R.string.loading));
            String token = "YOUR_TOKEN";
            String appsign = "YOUR_APP_SIGN";
            NetWork.newInstance().GetCarRepairAppletInfo(token, appsign, repairOrderId, new Callback<AndroidcarRepairOrderDetModel>() {
                @Override
                public void onResponse(Call<AndroidcarRepairOrderDetModel> call, Response<AndroidcarRepairOrderDetModel> response) {
                    if (response.body() != null && response.code() == 200) {
                        if (view != null) {
                            view.onSuccess(response.body().getContent());
                        }
                    } else {
                        onError("网络错误");
                    }

                    dissLoding();
                }

                @Override
                public void onFailure(Call<AndroidcarRepairOrderDetModel> call, Throwable t) {
                    // The "" + concatenation turns a null localized message into the text "null"
                    // rather than passing null on to the view.
                    onError("" + t.getLocalizedMessage());
                    dissLoding();

                }
            });
        } catch (Exception e) {
            // Covers failures while starting the request, such as the string resource lookup, and
            // reports them like a network error.
            e.printStackTrace();
            onError("" + e.getLocalizedMessage());
        }
    }

    @Override
    public void getRepairCompany(Context context, String projectId) {
        try {
            showLoding(context.getResources().getString(R.string.loading));
            String token = "YOUR_TOKEN";
            String appsign = "YOUR_APP_SIGN";
            NetWork.newInstance().getRepairCompany(token, appsign, projectId, new Callback<RepairCompanyModel>() {
                @Override
                public void onResponse(Call<RepairCompanyModel> call, Response<RepairCompanyModel> response) {
                    if (response.body() != null && response.code() == 200) {
                        if (view != null) {
                            view.onSuccessRepairCompany(response.body().getContent());
                        }
                    } else {
                        onError("网络错误");
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<RepairCompanyModel> call, Throwable t) {
                    onError("" + t.getLocalizedMessage());

                }
            });
        } catch (Exception e) {
            // Exceptions while starting the request are only printed, so the loading indicator
            // shown just above stays visible in that case.
            e.printStackTrace();
        }
    }

    @Override
    public void selectRepairFactory(Context context, List<RepairCompanyModel.ContentBean> content, TextView repairFactoryValue) {
        try {
            new ActionSheetDialog(context).builder()
                    .setTitle("维修厂商")
                    .addRepairFactoryDatas(content, ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    // The which - 1 lookup assumes the sheet numbers its items
                                    // from 1, so the first item shown maps to content index 0.
                                    RepairCompanyModel.ContentBean mode = content.get(which - 1);
                                    if (mode != null) {
                                        repairFactoryValue.setText(mode.getName());
                                        repairFactoryValue.setTag(mode.getId());
                                    }
                                }
                            }
                    )
                    .setCancelColor("#FF0000")
                    .setCanceledOnTouchOutside(true)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getRepairType(Context context, TextView repairTypeValue, LinearLayout lastCareKmLi) {
        try {
            new ActionSheetDialog(context).builder()
                    .setTitle("维修类型")
                    .setCanceledOnTouchOutside(true)
                    .setCancelColor("#FF0000")
                    .addSheetItem("保养", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    lastCareKmLi.setVisibility(View.VISIBLE);
                                    repairTypeValue.setTag("b");
                                    repairTypeValue.setText("保养");
                                }
                            }
                    )
                    .addSheetItem("维修", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    lastCareKmLi.setVisibility(View.GONE);
                                    repairTypeValue.setTag("a");
                                    repairTypeValue.setText("维修");
                                }
                            }
                    )
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getManagerProjectPerson(Context context, TextView approverValue, String projectId) {
        try {
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().getManagerProjectPerson(projectId, new Callback<ProjectPersonModel>() {
                @Override
                public void onResponse(Call<ProjectPersonModel> call, Response<ProjectPersonModel> response) {
                    if (response.body() != null && response.code() == 200) {
                        if (view != null) {
                            view.onSuccessManagerProjectPerson(response.body().getContent());
                        }
                    } else {
                        onError("网络错误");
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<ProjectPersonModel> call, Throwable t) {
                    onError("" + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectManagerProjectPerson(Context context, List<ProjectPersonModel.ContentBean> content, TextView approverValue) {
        try {
            if (content.size() == 0) {
                onError("无项目负责人");
                return;
            }
            new ActionSheetDialog(context).builder()
                    .setTitle("项目负责人")
                    .setCanceledOnTouchOutside(true)
                    .addProjectPersonDatas(content, ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    ProjectPersonModel.ContentBean mode = content.get(which - 1);
                                    if (mode != null) {
                                        // The "" + concatenation stores the name and id as strings
                                        // whatever type the getters return. A null name shows as
                                        // "null".
                                        approverValue.setText("" + mode.getName());
                                        approverValue.setTag("" + mode.getId());
                                    }
                                }
                            }).setCancelColor("#FF0000").show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectStartTime(Context context, TextView startTimeValue) {
        Calendar selected = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int YEAR = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar months are zero-based, so the formatted month is shifted down by one. For
        // example, "03" parses to 3 and becomes index 2, which is March.
        int MONTH = IntegerUtil.parseInt(AppUtils.getNowDateFormat("MM")) - 1;
        int DATE = IntegerUtil.parseInt(AppUtils.getNowDateFormat("dd"));
        // set(year, month, day) changes only the date fields, so the upper bound keeps the current
        // time of day. The latest selectable moment is therefore now.
        endDate.set(YEAR, MONTH, DATE);
        startDate.set(2018, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.e(TAG, date.toString() + "");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                startTimeValue.setText(sdf.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("请选择时间")
                .setDate(selected)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    @Override
    public void selectFinishTime(Context context, TextView finishTimeValue) {
        Calendar selected = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 0, 1);
        Calendar endDate = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        int YEAR = Calendar.getInstance().get(Calendar.YEAR);
        int MONTH = IntegerUtil.parseInt(AppUtils.getNowDateFormat("MM")) - 1;
        int DATE = IntegerUtil.parseInt(AppUtils.getNowDateFormat("dd"));
        today.set(YEAR, MONTH, DATE);
        // Reuses the current month and day with a fixed year for the upper bound.
        endDate.set(2030, MONTH, DATE);
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                finishTimeValue.setText(sdf.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("请选择时间")
                .setDate(selected)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    @Override
    public void selectKeepTime(Context context, TextView lastCareTimeValue) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 0, 1);
        Calendar endDate = Calendar.getInstance();
        int YEAR = Calendar.getInstance().get(Calendar.YEAR);
        int MONTH = IntegerUtil.parseInt(AppUtils.getNowDateFormat("MM")) - 1;
        int DATE = IntegerUtil.parseInt(AppUtils.getNowDateFormat("dd"));
        endDate.set(YEAR, MONTH, DATE);
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                lastCareTimeValue.setText(sdf.format(date));
            }
        })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setTitleText("请选择时间")
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    @Override
    public void uploadImage(Context context, UploadCarImageParams uploadBody, int type, String path) {
        try {
            showLoding("正在上传...");
            Log.e(TAG, uploadBody.toString() + "");
            NetWork.newInstance().uploadCarImage(uploadBody.getRequestParams(), new Callback<UploadImageBean>() {
                @Override
                public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                    if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("图片上传成功");
                        ImageModel model = new ImageModel();
                        model.setImg(path);
                        if (view != null) {
                            view.uploadImage(response.body(), model, type);
                        }
                    } else {
                        ToastUtil.showShortToast("图片上传失败！");
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<UploadImageBean> call, Throwable t) {
                    ToastUtil.showShortToast("网络错误！");
                    dissLoding();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initWxPhotor(final Context context, NOMoveGridview takePhotorGv) {
        try {
            if (byAdapter == null) {
                byAdapter = new CommonAdapter<TempImageEntity>(context, byDatas, R.layout.item_take_photor) {

                    @Override
                    public void convert(ViewHolder holder, final TempImageEntity item, int position) {
                        ImageView imageView = holder.getView(R.id.take_photor);
                        ImageView closeImageView = holder.getView(R.id.del_take_photor);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.trans_bg);
                        // The placeholder row hides the close icon, shows the camera icon and
                        // starts the permission and picker flow with type 9.
                        if ("default".equals(item.getPath())) {
                            closeImageView.setVisibility(View.INVISIBLE);
                            imageView.setImageResource(R.drawable.take_pic);
                            closeImageView.setOnClickListener(null);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestPermission(context, 9);

                                }
                            });
                        } else {
                            closeImageView.setVisibility(View.VISIBLE);
                            closeImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removes this exact entry object and redraws. Only image rows
                                    // get this listener, so the placeholder stays in the list.
                                    byDatas.remove(item);
                                    byAdapter.notifyDataSetChanged();
                                }
                            });
                            imageView.setOnClickListener(null);

                            // The path may be a local file or a server URL. The camera icon is
                            // shown while loading and again if loading fails.
                            Glide.with(context)
                                    .load(item.getPath())
                                    .placeholder(R.drawable.take_pic)
                                    .error(R.drawable.take_pic)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .dontAnimate()
                                    .into(imageView);
                        }
                    }

                };
                takePhotorGv.setAdapter(byAdapter);
            } else {
                byAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initGzPhotor(final Context context, NOMoveGridview takePhotorGv) {
        try {
            if (gzAdapter == null) {
                gzAdapter = new CommonAdapter<TempImageEntity>(context, gzDatas, R.layout.item_take_photor) {

                    @Override
                    public void convert(ViewHolder holder, final TempImageEntity item, int position) {
                        ImageView imageView = holder.getView(R.id.take_photor);
                        ImageView closeImageView = holder.getView(R.id.del_take_photor);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.trans_bg);

                        if ("default".equals(item.getPath())) {
                            closeImageView.setVisibility(View.INVISIBLE);
                            imageView.setImageResource(R.drawable.take_pic);
                            closeImageView.setOnClickListener(null);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Type 10 routes the picked images into the fault grid and its
                                    // upload category.
                                    requestPermission(context, 10);
                                }
                            });
                        } else {
                            closeImageView.setVisibility(View.VISIBLE);
                            closeImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    gzDatas.remove(item);
                                    gzAdapter.notifyDataSetChanged();
                                }
                            });
                            imageView.setOnClickListener(null);

                            Glide.with(context)
                                    .load(item.getPath())
                                    .placeholder(R.drawable.take_pic)
                                    .error(R.drawable.take_pic)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .dontAnimate()
                                    .into(imageView);
                        }
                    }

                };

                takePhotorGv.setAdapter(gzAdapter);
            } else {
                gzAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initWxDatas(Context context, List<AndroidcarRepairOrderDetModel.ContentBean.WeixiuImgListBean> weixiuImgList) {
        byDatas.clear();
        for (AndroidcarRepairOrderDetModel.ContentBean.WeixiuImgListBean mode : weixiuImgList) {
            TempImageEntity model = new TempImageEntity();
            model.setPath(mode.getResourceUrl());
            byDatas.add(model);
        }
        TempImageEntity tempImgeEntity = new TempImageEntity();
        tempImgeEntity.setPath("default");
        byDatas.add(tempImgeEntity);
        byAdapter.notifyDataSetChanged();
    }

    @Override
    public void initGzDatas(Context context, List<AndroidcarRepairOrderDetModel.ContentBean.GuzhangImgListBean> guzhangImgList) {
        gzDatas.clear();
        for (AndroidcarRepairOrderDetModel.ContentBean.GuzhangImgListBean mode : guzhangImgList) {
            TempImageEntity model = new TempImageEntity();
            model.setPath(mode.getResourceUrl());
            gzDatas.add(model);
        }
        TempImageEntity tempImgeEntity = new TempImageEntity();
        tempImgeEntity.setPath("default");
        gzDatas.add(tempImgeEntity);
        gzAdapter.notifyDataSetChanged();
    }

    @Override
    public String getPicJson(Context context) {
        String response = "";

        try {
            List<String> saveUrls = new LinkedList<>();

            List<String> picUrls = new LinkedList<>();

            addSaveAndPicUrl(byAdapter, saveUrls, picUrls);

            addSaveAndPicUrl(gzAdapter, saveUrls, picUrls);

            // addSaveAndPicUrl adds to both lists together, so they always have the same length
            // and index i in each belongs to the same image.
            if (saveUrls.size() == 0 || picUrls.size() == 0) {
                return "";
            }

            JsonArray jsonArray = new JsonArray();

            for (int i = 0; i < picUrls.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("PicUrl", picUrls.get(i));
                jsonObject.addProperty("SaveUrl", saveUrls.get(i));
                jsonArray.add(jsonObject);
            }

            response = jsonArray.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    @Override
    public void requestAddOrderInfo(Context context, String assetTypeId, String repairJsonData, String partsJsonData,
                                    String carNo, String mileage, String beginTime, String endTime,
                                    String companyId, String type, String content, String factorId,
                                    String picList, String cost, String lastKeepMileage, String lastKeepTime,
                                    String lastMileage, String managerId, String userId, String id) {

        try {
            // Dismisses a confirmation that is still showing before building a new one, so
            // repeated taps do not stack dialogs.
            if (dialog != null && dialog.isShow()) {
                dialog.dismiss();
                dialog = null;
            }
            dialog = new AlertIOSDialog(context)
                    .builder()
                    .setCancelable(true)
                    .setTitle("提交")
                    .setMsg("是否要提交?")
                    .setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setPoBtn("提交", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Loading is shown only after the user confirms, not when the dialog
                            // opens.
                            showLoding("正在上传...");
                            NetWork.newInstance().AddOrderInfo(assetTypeId, repairJsonData, partsJsonData,
                                    carNo, mileage,
                                    beginTime, endTime,
                                    companyId, type, content, factorId, picList, cost, lastKeepMileage,
                                    lastKeepTime, lastMileage,managerId, userId, id,new Callback<BaseBean>() {
                                        @Override
                                        public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                            // Success requires both the code "0" and a true
                                            // result. Any other response is reported as a failed
                                            // submission.
                                            if (response != null && response.body() != null && "0".equals(response.body().getCode()) && response.body().isResult()) {
                                                // Success needs code "0" and a true result. The
                                                // success text goes through onError, which shows it
                                                // on the view and hides loading, and commitSuccess
                                                // then follows.
                                                onError("提交成功");
                                                if (view != null) view.commitSuccess();
                                            } else {
                                                onError("提交失败");
                                            }
                                            dissLoding();
                                        }

                                        @Override
                                        public void onFailure(Call<BaseBean> call, Throwable t) {
                                            // Network failure is reported through onError, which
                                            // also hides the loading shown at submission.
                                            onError("网络错误！");
                                        }
                                    });
                        }
                    });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Failures while building or showing the dialog are printed and passed to the view's
            // error display.
            onError("" + e.getMessage());
        }
    }

    /**
     * Copies each entry's SaveUrl and PicUrl only when both are non-empty. This skips the
     * placeholder and server-loaded images. A null adapter, meaning its grid was never set up,
     * adds nothing.
     */
    private void addSaveAndPicUrl(CommonAdapter<TempImageEntity> adapter, List<String> saveUrls, List<String> picUrls) {

        if (adapter != null) {
            for (TempImageEntity mode : adapter.getData()) {
                String saveUrl = mode.getSaveUrl();
                String picUrl = mode.getPicUrl();
                if (!TextUtils.isEmpty(saveUrl) && !TextUtils.isEmpty(picUrl)) {
                    saveUrls.add(saveUrl);
                    picUrls.add(picUrl);
                }
            }
        }
    }

    /**
     * Checks camera, then write storage, then read storage. The first one missing triggers a
     * request and returns without opening the picker, so the user has to tap the add tile again
     * after granting. The picker opens only when all three are granted.
     */
    private void requestPermission(Context context, int type) {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions((RepairOrderRegDetActivity) context);
        }

        //判断相机权限是否开启
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            againRequestPermission(context, Manifest.permission.CAMERA);
            Log.e("", "Manifest.permission.CAMERA");
            return;
        }

        //判断写存储的权限是否开启
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            againRequestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Log.e("", "Manifest.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }

        //判断读存储的权限是否开启
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            againRequestPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            Log.e("", "Manifest.permission.READ_EXTERNAL_STORAGE");
            return;
        }

        selectTake(context, type);
    }

    /**
     * 再次请求权限
     *
     * @param context       上下文
     * @param permissionStr 权限名字
     */
    private void againRequestPermission(Context context, final String permissionStr) {
        try {
            RxPermissions rxPermissions = new RxPermissions((RepairOrderRegDetActivity) context);
            rxPermissions.setLogging(true);
            rxPermissions.requestEach(permissionStr)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {

                            if (permission.granted) {
                                // 用户已经同意该权限
                                Log.e("", permission.name + " 申请通过");

                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                Log.e("", permission.name + " 申请被拒不再提示");
                                // Asks again straight away, so each plain denial brings the system
                                // dialog back until the permission is granted or permanently
                                // refused.
                                againRequestPermission(context, permissionStr);
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                Log.e("", permission.name + " 申请被拒再提示");
                                // Opens this app's system details screen, where the permission can
                                // be switched on by hand. The package URI selects this app, and
                                // the activity receives the result under request code 1001.
                                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                ((RepairOrderRegDetActivity) context).startActivityForResult(localIntent, 1001);
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("", "" + e.getLocalizedMessage());
        }
    }

    /**
     * 选择拍照 OR 相册
     *
     * @param context
     * @param type    9表示维修，10表示故障
     */
    private void selectTake(Context context, int type) {

        try {
            int count = 0;
            if (type == 9) {
                count = byAdapter.getCount();
            }else if(type == 10){
                count = gzAdapter.getCount();
            }
            // Effectively final copy of the count so the anonymous listeners can capture it.
            int finalCount = count;
            new ActionSheetDialog(context).builder()
                    .setCanceledOnTouchOutside(true)
                    .setTitle("上传图片")
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    // Camera route. Its results go to selectPicSuc with the same
                                    // type, just as the gallery route's do.
                                    PictureSelector.create((Activity) context)
                                            .openCamera(PictureMimeType.ofImage())
                                            .theme(R.style.picture_WeChat_style)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(100 - finalCount)// 最大图片选择数量
                                            .minSelectNum(0)// 最小选择数量
                                            .imageSpanCount(4)// 每行显示个数
                                            .cutOutQuality(90)// 裁剪输出质量
                                            .withAspectRatio(1, 1)
                                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                                            .isCompress(true)// 是否压缩
                                            .selectionMode( PictureConfig.MULTIPLE)// 多选 or 单选
                                            .isCamera(true)// 是否显示拍照按钮
                                            .isZoomAnim(true)// 图片列表点击 缩放效果
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    selectPicSuc(context, result, type);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }
                    )
                    .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {

                                    // Gallery route, with the same limits and compression settings
                                    // as the camera route.
                                    PictureSelector.create((Activity) context)
                                            .openGallery(PictureMimeType.ofImage())
                                            .theme(R.style.picture_WeChat_style)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(100 - finalCount)// 最大图片选择数量
                                            .minSelectNum(0)// 最小选择数量
                                            .imageSpanCount(4)// 每行显示
                                            .cutOutQuality(90)// 裁剪输出质量
                                            .withAspectRatio(1, 1)
                                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                                            .isCompress(true)// 是否压缩
                                            .selectionMode( PictureConfig.MULTIPLE)// 多选 or 单选
                                            .isCamera(true)// 是否显示拍照按钮
                                            .isZoomAnim(true)// 图片列表点击 缩放效果
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    selectPicSuc(context, result, type);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }
                    )
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectPicSuc(Context context, List<LocalMedia> selectList, int type) {

        try {
            SpUtils spUtils = new SpUtils(context);
            String userName = spUtils.getString("LOGIN_NAME");
            String userId = spUtils.getString("U_ID");


            for (LocalMedia media : selectList) {
                String path = media.getCompressPath();
                if (TextUtils.isEmpty(path)) {
                    path = media.getRealPath();
                }
                UploadCarImageParams uploadBody = new UploadCarImageParams();
                uploadBody.setAppID();
                uploadBody.setAppKey();
                uploadBody.setUserId(userId);
                uploadBody.setUserName(userName);
                uploadBody.setPicTypeBody(type + "");

                // The image data is produced from the same path that is later stored for display
                // in the grid.
                uploadBody.setImage(ImageUtils.compressImage(path, context));
                uploadImages(uploadBody, path, type);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void uploadImages(UploadCarImageParams uploadBody, final String path, int type) {

        try {
            Log.e(TAG, uploadBody.toString() + "");
            NetWork.newInstance().uploadCarImage(uploadBody.getRequestParams(), new Callback<UploadImageBean>() {

                @Override
                public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                    if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("图片上传成功");

                        // The success branch reads the content without a null check, so a success
                        // code with no content throws inside the callback.
                        UploadImageBean.ContentBean contentBean = response.body().getContent();

                        TempImageEntity model = new TempImageEntity();
                        model.setPath(path);
                        model.setPicUrl(contentBean.getPicUrl());
                        model.setSaveUrl(contentBean.getSaveUrl());

                        Log.e(TAG, "**:" + model.toString());

                        // The entry is added only once the matching grid's adapter exists, which
                        // means initWxPhotor or initGzPhotor must have run. It is inserted just
                        // before the add tile, which stays last.
                        if (type == 9) {
                            if (byAdapter != null) {
                                byDatas.add(byDatas.size() - 1, model);
                                byAdapter.notifyDataSetChanged();
                            }
                        } else if (type == 10) {

                            if (gzAdapter != null) {
                                gzDatas.add(gzDatas.size() - 1, model);
                                gzAdapter.notifyDataSetChanged();
                            }
                        }

                        // Passes the body to uploadImage(UploadImageBean, int), which checks the
                        // code again and shows its own toast.
                        uploadImage(response.body(), type);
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

    public void uploadImage(UploadImageBean content, int type) {
        // Shows the success toast for a non-null response with code "0" and the failure toast
        // otherwise, including for null. The type argument is not read.
        if (content != null && TextUtils.equals("0", content.getCode())) {
            ToastUtil.showShortToast("图片上传成功");

        } else {
            ToastUtil.showShortToast("图片上传失败！");
        }
    }

}
