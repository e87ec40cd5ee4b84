/*
 * Runs the repair-registration screen: it loads order details, repair companies, project managers
 * and the user's cars through NetWork callbacks and passes the results to the attached view. Its
 * action sheets and time pickers write the choice straight into the TextView the caller passes in,
 * with the display text as text and any id as tag. Two photo grids are backed by byDatas and
 * gzDatas, each ending in a "default" entry that acts as the add-photo tile. Tapping that tile
 * runs requestPermission, selectTake, PictureSelector, selectPicSuc, Flora compression and
 * uploadImages, which inserts the uploaded entry just before the tile. getPicJson later collects
 * the uploaded PicUrl/SaveUrl pairs from both grids, and that JSON is what requestAddOrderInfo can
 * submit.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ghnor.flora.Flora;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellezo.work.R;
import com.pellezo.work.activity.RepairRegisterActivity;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.contracts.RepairRegisterContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarInfoBean;
import com.pellezo.work.data.api.work.model.CarListBean;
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
import com.pellezo.work.utils.IntegerUtil;
import com.pellezo.work.utils.ListUtil;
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

public class RepairRegisterPresenter implements RepairRegisterContract.Presenter {
    /**
     * Log tag taken from the runtime class's simple name, so a subclass would log under its own
     * name.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Set by the constructor and cleared by detach; most callbacks test it for null before use
     * because responses can arrive after the screen is gone.
     */
    private RepairRegisterContract.View view;
    private RepairRegisterContract.Model model;
    /**
     * Backing list for the first photo grid (request code 9). The constructor and initWxDatas both
     * leave a "default" entry last, and uploadImages inserts at size() - 1 so that entry stays
     * last.
     */
    private List<TempImageEntity> byDatas;
    /**
     * Built lazily by initWxPhotor and null until then; initWxDatas calls notifyDataSetChanged on
     * it with no null check, so initWxPhotor has to run first.
     */
    private CommonAdapter<TempImageEntity> byAdapter;
    /**
     * Backing list for the second photo grid (request code 10), with the same trailing "default"
     * entry rule as byDatas.
     */
    private List<TempImageEntity> gzDatas;
    /**
     * Built lazily by initGzPhotor; initGzDatas uses it without a null check, so initGzPhotor must
     * run before it.
     */
    private CommonAdapter<TempImageEntity> gzAdapter;
    /**
     * Holds the submit-confirmation dialog from requestAddOrderInfo; destoryDialog dismisses and
     * clears it before a new one is built.
     */
    private AlertIOSDialog dialog;
    /**
     * One slot shared by every action sheet (factory, type, manager, car, photo source), so
     * opening one first dismisses any that is still showing via destorySheetDialog.
     */
    private ActionSheetDialog sheetDialog;
    /**
     * Created on the first requestPermission call from the activity context and reused for later
     * isGranted checks.
     */
    private RxPermissions rxPermissions;

    /**
     * Each list starts with one placeholder whose path is "default", so the grid shows the add
     * tile from the first bind and the insert at size() - 1 in uploadImages always has a valid
     * index (size is at least 1).
     */
    public RepairRegisterPresenter(RepairRegisterContract.View view) {
        this.view = view;
        byDatas = new LinkedList<>();
        TempImageEntity tempImageEntity = new TempImageEntity();
        tempImageEntity.setPath("default");
        byDatas.add(tempImageEntity);
        gzDatas = new LinkedList<>();
        TempImageEntity tempImageEntity1 = new TempImageEntity();
        tempImageEntity1.setPath("default");
        gzDatas.add(tempImageEntity1);
    }

    /**
     * Forwards to the view; does nothing once detach has cleared it.
     */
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
     * Loading is hidden before the reference is dropped, because dissLoding reaches the view only
     * while it is still set.
     */
    @Override
    public void detach() {
        dissLoding();
        view = null;
    }

    /**
     * Shows the message and then hides loading, which is why callers that go through here need no
     * separate dissLoding. requestAddOrderInfo also routes its success text through this method.
     */
    @Override
    public void onError(String msg) {
        if (view != null) {
            view.onError(msg);
        }
        dissLoding();
    }

    /**
     * Shows loading, then fetches the order details for id; success needs both a non-null body and
     * HTTP 200, and hands getContent() to view.onSuccess. Loading is hidden on every callback
     * path.
     */
    @Override
    public void GetCarRepairAppletInfo(final Context context, String id) {
        try {
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance()
                    .GetCarRepairAppletInfo("YOUR_APP_TOKEN", "YOUR_MEMBER_ID", id,
                            new Callback<AndroidcarRepairOrderDetModel>() {

                                @Override
                                public void onResponse(Call<AndroidcarRepairOrderDetModel> call, Response<AndroidcarRepairOrderDetModel> response) {
                                    if (response.body() != null && response.code() == 200) {
                                        if (view != null) {
                                            view.onSuccess(response.body().getContent());
                                        }
                                    } else {
                                        // Reached for a non-200 status or an empty body; the fixed
                                        // text is a generic network-error message.
                                        onError("网络错误");
                                    }
                                    dissLoding();
                                }

                                @Override
                                public void onFailure(Call<AndroidcarRepairOrderDetModel> call, Throwable t) {
                                    onError("" + t.getLocalizedMessage());
                                    dissLoding();
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            onError("" + e.getLocalizedMessage());
        }
    }

    /**
     * Same request pattern as GetCarRepairAppletInfo for the companies of projectID, delivered to
     * view.onSuccessRepairCompany. onFailure relies on onError to hide loading, and the catch only
     * prints the trace without telling the view.
     */
    @Override
    public void getRepairCompany(Context context, String projectID) {
        try {
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance()
                    .getRepairCompany("YOUR_APP_TOKEN", "YOUR_MEMBER_ID", projectID,
                            new Callback<RepairCompanyModel>() {
                                @Override
                                public void onResponse(Call<RepairCompanyModel> call, Response<RepairCompanyModel> response) {
                                    if (response.body() != null && response.code() == 200) {
                                        if (view != null) view.onSuccessRepairCompany(response.body().getContent());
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
            e.printStackTrace();
        }
    }

    /**
     * Lists the companies in the shared action sheet. Picking one puts its name in
     * repairFactoryValue's text and its id in the tag, so the caller later reads the id from the
     * tag and not from the shown text.
     */
    @Override
    public void selectRepairFactory(Context context, final List<RepairCompanyModel.ContentBean> content, final TextView repairFactoryValue) {
        try {
            destorySheetDialog();
            sheetDialog = new ActionSheetDialog(context)
                    .builder()
                    .setTitle("维修厂商")
                    .addRepairFactoryDatas(content, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog
                            .OnSheetItemClickListener() {
                        @Override
                        public void onClick(View v, int which) {
                            // The sheet's click index is treated as 1-based: tapping the first
                            // company gives which = 1 and reads content.get(0).
                            RepairCompanyModel.ContentBean contentBean = content.get(which - 1);
                            if (contentBean != null) {
                                repairFactoryValue.setText(contentBean.getName());
                                repairFactoryValue.setTag(contentBean.getId());
                            }
                        }
                    })
                    .setCancelColor("#FF0000")
                    .setCanceledOnTouchOutside(true);
            sheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers the two fixed repair types. Each choice stores a one-letter code in the tag, shows
     * the label as text and reports the code to the view; only the first choice shows the
     * last-care mileage row.
     */
    @Override
    public void getRepairType(Context context, final TextView repairTypeValue, final LinearLayout lastCareKmLi) {
        try {
            destorySheetDialog();
            sheetDialog = new ActionSheetDialog(context)
                    .builder()
                    .setTitle("维修类型")
                    .setCanceledOnTouchOutside(true)
                    .setCancelColor("#FF0000")
                    .addSheetItem("保养", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog
                            .OnSheetItemClickListener() {
                        @Override
                        public void onClick(View v, int which) {
                            // Choosing this type shows the last-care mileage row, and the "b" tag
                            // is the code the caller reads back later.
                            lastCareKmLi.setVisibility(View.VISIBLE);
                            repairTypeValue.setTag("b");
                            repairTypeValue.setText("保养");
                            view.selectRepairtType("b");
                        }
                    })
                    .addSheetItem("维修", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog
                            .OnSheetItemClickListener() {
                        @Override
                        public void onClick(View v, int which) {
                            // The last-care mileage row is hidden for this type.
                            lastCareKmLi.setVisibility(View.GONE);
                            repairTypeValue.setTag("a");
                            repairTypeValue.setText("维修");
                            // "a" makes the mileage check use the repair mileage.
                            view.selectRepairtType("a");
                        }
                    });
            sheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the managers for projectId and hands the list to view.onSuccessManagerProjectPerson;
     * projectPersonValue is not touched here. The error path goes through onError, which also
     * hides loading.
     */
    @Override
    public void getManagerProjectPerson(Context context, TextView projectPersonValue, String projectId) {
        try {
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance()
                    .getManagerProjectPerson(projectId, new Callback<ProjectPersonModel>() {
                        @Override
                        public void onResponse(Call<ProjectPersonModel> call, Response<ProjectPersonModel> response) {
                            if (response.body() != null && response.code() == 200) {
                                if (view != null) view.onSuccessManagerProjectPerson(response.body().getContent());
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

    /**
     * An empty list shows a message through onError and opens no sheet. Otherwise the chosen
     * manager's name becomes the text and the id the tag, read the same way as the repair factory.
     */
    @Override
    public void selectManagerProjectPerson(Context context, final List<ProjectPersonModel.ContentBean> content, final TextView projectPersonValue) {
        try {
            if (content.size() == 0) {
                onError("无项目负责人");
                return;
            }
            destorySheetDialog();
            sheetDialog = new ActionSheetDialog(context)
                    .builder()
                    .setTitle("项目负责人")
                    .setCanceledOnTouchOutside(true)
                    .addProjectPersonDatas(content, ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    // Same 1-based index as the factory sheet: which = 1 selects
                                    // content.get(0).
                                    ProjectPersonModel.ContentBean contentBean = content.get(which - 1);
                                    if (contentBean != null) {
                                        // The "" prefix turns a null name or id into the text
                                        // "null" instead of throwing.
                                        projectPersonValue.setText("" + contentBean.getName());
                                        projectPersonValue.setTag("" + contentBean.getId());
                                    }
                                }
                            })
                    .setCancelColor("#FF0000");
            sheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a picker for year through minute (seconds off), starting at now and limited to 1 Jan
     * 2018 through today. The result is written as "yyyy-MM-dd HH:mm".
     */
    @Override
    public void selectStartTime(Context context, final TextView startTimeValue) {
        final Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are 0-based, so the month string is reduced by one: "03" parses to 3 and
        // is set as 2, which is March. Only the date fields change, so endDate keeps the current
        // time of day.
        endDate.set(Calendar.getInstance().get(Calendar.YEAR),
                IntegerUtil.parseInt(AppUtils.getNowDateFormat("MM")) - 1,
                IntegerUtil.parseInt(AppUtils.getNowDateFormat("dd")));
        // Month 0 is January, so the earliest selectable date is 1 Jan 2018.
        startDate.set(2018, 0, 1);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.e(TAG, date.toString() + "");
                // A new formatter is built for each selection, with the device's default locale
                // and time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                startTimeValue.setText(sdf.format(date));
            }
        });
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("请选择时间")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build().show();
    }

    /**
     * Same picker as selectStartTime, but the upper bound ends up in 2030.
     */
    @Override
    public void selectFinishTime(Context context, final TextView finishTimeValue) {
        final Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        endDate.set(Calendar.getInstance().get(Calendar.YEAR), IntegerUtil.parseInt(AppUtils.getNowDateFormat("MM")) - 1, IntegerUtil.parseInt(AppUtils.getNowDateFormat("dd")));
        // This last set wins and puts the year at 2030 with today's month and day, so a finish
        // time may lie in the future, unlike the start and last-care pickers.
        endDate.set(2030, IntegerUtil.parseInt(AppUtils.getNowDateFormat("MM")) - 1, IntegerUtil.parseInt(AppUtils.getNowDateFormat("dd")));

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                finishTimeValue.setText(sdf.format(date));
            }
        });
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("请选择时间")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build().show();
    }

    /**
     * Same range and format as selectStartTime, 1 Jan 2018 through today, writing into
     * lastCareTimeValue.
     */
    @Override
    public void selectKeepTime(Context context, final TextView lastCareTimeValue) {
        final Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.getInstance().get(Calendar.YEAR), IntegerUtil.parseInt(AppUtils.getNowDateFormat("MM")) - 1, IntegerUtil.parseInt(AppUtils.getNowDateFormat("dd")));
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                lastCareTimeValue.setText(sdf.format(date));
            }
        });
        // The builder calls run in a different order than in the other two pickers; each only sets
        // an option before build(), so the result is the same.
        timePickerBuilder
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setTitleText("请选择时间")
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
                .show();
    }

    /**
     * Uploads one prepared image. Success needs HTTP 200, a body and code "0"; the view then gets
     * the response, an ImageModel that carries the local path and the requestCode. Failures only
     * show a toast and never reach onError, and loading is hidden on every callback path.
     */
    @Override
    public void uploadImage(final Context context, UploadCarImageParams image, final int requestCode, final String path) {
        try {
            showLoding("正在上传...");
            Log.e(TAG, image.toString() + "");
            NetWork.newInstance()
                    .uploadCarImage(image.getRequestParams(), new Callback<UploadImageBean>() {

                        @Override
                        public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                            if (response.code() == 200 && response.body() != null) {
                                if (TextUtils.equals("0", response.body().getCode())) {
                                    ToastUtil.showShortToast("图片上传成功");
                                    ImageModel imageModel = new ImageModel();
                                    imageModel.setImg(path);
                                    if (view != null) view.uploadImage(response.body(), imageModel, requestCode);
                                } else {
                                    ToastUtil.showShortToast("图片上传失败！");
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

    /**
     * The first call builds the adapter over byDatas and attaches it to gridView. Later calls only
     * refresh it, so a different gridView passed later is not attached.
     */
    @Override
    public void initWxPhotor(final Context context, NOMoveGridview gridView) {
        try {
            if (byAdapter == null) {
                byAdapter = new CommonAdapter<TempImageEntity>(
                        context,
                        byDatas,
                        R.layout.item_take_photor) {
                    @Override
                    public void convert(
                            com.pellezo.work.adapter.list.ViewHolder helper,
                            final TempImageEntity item, int position) {
                        final ImageView iv_photo = helper
                                .getView(R.id.take_photor);
                        ImageView iv_photo_del = helper
                                .getView(R.id.del_take_photor);
                        // Each bind resets visibility and image, and both branches set or clear
                        // both click listeners, so nothing from an earlier item bound to the same
                        // views carries over.
                        iv_photo.setVisibility(View.VISIBLE);
                        iv_photo.setImageResource(R.drawable.trans_bg);

                        // Placeholder tile: its delete icon is hidden and inert, and tapping it
                        // starts the permission and picker flow with code 9, which routes picked
                        // images back into byDatas.
                        if ("default".equals(item.getPath())) {
                            iv_photo_del.setVisibility(View.INVISIBLE);
                            iv_photo.setImageResource(R.drawable.take_pic);
                            iv_photo_del.setOnClickListener(null);
                            iv_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    requestPermission(context, 9);
                                }
                            });
                        } else {
                            // Real image: delete removes this entry object from byDatas and
                            // refreshes. The placeholder cannot be removed this way because its
                            // delete icon never gets a listener.
                            iv_photo_del.setVisibility(View.VISIBLE);
                            iv_photo_del.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    byDatas.remove(item);
                                    byAdapter.notifyDataSetChanged();
                                }
                            });
                            iv_photo.setOnClickListener(null);
                            // The path is either a local compressed file from uploadImages or a
                            // resource URL from initWxDatas; take_pic shows while loading and on
                            // error.
                            Glide.with(context)
                                    .load(item.getPath())
                                    .placeholder(R.drawable.take_pic)
                                    .error(R.drawable.take_pic)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .dontAnimate()
                                    .into(iv_photo);
                        }
                    }

                };
                gridView.setAdapter(byAdapter);
            } else {
                byAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as initWxPhotor, but over gzDatas and gzAdapter, and with request code 10 on the add
     * tile.
     */
    @Override
    public void initGzPhotor(final Context context, NOMoveGridview gridView) {
        try {
            if (gzAdapter == null) {
                gzAdapter = new CommonAdapter<TempImageEntity>(
                        context,
                        gzDatas,
                        R.layout.item_take_photor) {

                    @Override
                    public void convert(
                            com.pellezo.work.adapter.list.ViewHolder helper,
                            final TempImageEntity item, int position) {
                        final ImageView iv_photo = helper
                                .getView(R.id.take_photor);
                        ImageView iv_photo_del = helper
                                .getView(R.id.del_take_photor);
                        iv_photo.setVisibility(View.VISIBLE);
                        iv_photo.setImageResource(R.drawable.trans_bg);

                        // Placeholder tile for this grid; code 10 makes uploadImages insert the
                        // result into gzDatas.
                        if ("default".equals(item.getPath())) {
                            iv_photo_del.setVisibility(View.INVISIBLE);
                            iv_photo.setImageResource(R.drawable.take_pic);
                            iv_photo_del.setOnClickListener(null);

                            iv_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    requestPermission(context, 10);
                                }
                            });

                        } else {
                            // Deleting removes the entry from gzDatas only; uploaded URLs on other
                            // entries are unaffected.
                            iv_photo_del.setVisibility(View.VISIBLE);
                            iv_photo_del.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    gzDatas.remove(item);
                                    gzAdapter.notifyDataSetChanged();
                                }
                            });
                            iv_photo.setOnClickListener(null);
                            Glide.with(context)
                                    .load(item.getPath())
                                    .placeholder(R.drawable.take_pic)
                                    .error(R.drawable.take_pic)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .dontAnimate()
                                    .into(iv_photo);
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
     * Replaces byDatas with the server images plus a trailing placeholder, e.g. two URLs give
     * [url1, url2, default]; an empty list leaves only the placeholder. Only the path is set, and
     * getPicJson includes an entry only when both its SaveUrl and PicUrl are non-empty.
     */
    @Override
    public void initWxDatas(Context context, List<AndroidcarRepairOrderDetModel.ContentBean.WeixiuImgListBean> weixiuImgList) {
        // The list is cleared in place rather than replaced, because byAdapter was built on this
        // same list object.
        byDatas.clear();
        for (AndroidcarRepairOrderDetModel.ContentBean.WeixiuImgListBean weixiuImageBean : weixiuImgList) {
            TempImageEntity entity = new TempImageEntity();
            entity.setPath(weixiuImageBean.getResourceUrl());
            byDatas.add(entity);
        }
        TempImageEntity entity = new TempImageEntity();
        entity.setPath("default");
        byDatas.add(entity);
        byAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds gzDatas the same way from the fault image list, and needs gzAdapter to exist.
     */
    @Override
    public void initGzDatas(Context context, List<AndroidcarRepairOrderDetModel.ContentBean.GuzhangImgListBean> guzhangImgList) {
        gzDatas.clear();
        for (AndroidcarRepairOrderDetModel.ContentBean.GuzhangImgListBean guzhangImageBean : guzhangImgList) {
            TempImageEntity entity = new TempImageEntity();
            entity.setPath(guzhangImageBean.getResourceUrl());
            gzDatas.add(entity);
        }
        TempImageEntity entity = new TempImageEntity();
        entity.setPath("default");
        gzDatas.add(entity);
        gzAdapter.notifyDataSetChanged();
    }

    /**
     * Collects PicUrl/SaveUrl pairs from both grids, byAdapter entries first, into a JSON array of
     * {"PicUrl","SaveUrl"} objects. For example, two uploads in the first grid and one in the
     * second give three objects in that order. It returns "" when nothing qualifies, and also if
     * an exception is thrown before the array is serialised.
     */
    @Override
    public String getPicJson(Context context) {
        String uploadImageJson = "";
        try {
//            保存图片
            List<String> savePicUrls = new LinkedList<>();
//            读取图片
            List<String> picUrls = new LinkedList<>();
//            维修图片
            addSaveAndPicUrl(byAdapter, savePicUrls, picUrls);
//            故障图片
            addSaveAndPicUrl(gzAdapter, savePicUrls, picUrls);
//            检验图片
            if (savePicUrls.size() == 0 || picUrls.size() == 0) {
                // Both lists are filled together by addSaveAndPicUrl, so they are either both
                // empty or both non-empty.
                return "";
            }
            JsonArray jsonArray = new JsonArray();
            // Index i pairs the two lists safely because addSaveAndPicUrl adds to both or to
            // neither.
            for (int i = 0; i < picUrls.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("PicUrl", picUrls.get(i));
                jsonObject.addProperty("SaveUrl", savePicUrls.get(i));
                jsonArray.add(jsonObject);
            }
            uploadImageJson = jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uploadImageJson;
    }

    /**
     * Dismisses only when showing, and always clears the field so the next call builds a new
     * dialog.
     */
    private void destoryDialog() {
        if (dialog != null && dialog.isShow()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Same as destoryDialog for the shared action sheet; each sheet-opening method calls it first.
     */
    private void destorySheetDialog() {
        if (sheetDialog != null && sheetDialog.isShow()) {
            sheetDialog.dismiss();
        }
        sheetDialog = null;
    }

    /**
     * Only builds a confirmation dialog; nothing is sent until the positive button is tapped, and
     * the negative button just closes it. All parameters go to AddRepairInfoNew unchanged and in
     * the same order.
     */
    @Override
    public void requestAddOrderInfo(Context context, final String assetTypeId,
                                    final String repairJsonData,
                                    final String partsJsonData,
                                    final String plateNumber,
                                    final String mileage,
                                    final String beginTime,
                                    final String endTime,
                                    final String companyId,
                                    final String appletTypeID,
                                    final String remark,
                                    final String repairCompanyId,
                                    final String picStr,
                                    final String cost,
                                    final String lastKeepMileage,
                                    final String lastKeepTime,
                                    final String lastMileage,
                                    final String managerId,
                                    final String uid,
                                    final String id) {
        try {
            destoryDialog();
            dialog = new AlertIOSDialog(context).builder()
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
                            // Loading is shown only after confirmation, so cancelling never leaves
                            // a spinner behind.
                            showLoding("正在上传...");
                            NetWork.newInstance().AddRepairInfoNew(assetTypeId, repairJsonData, partsJsonData, plateNumber,
                                    mileage, beginTime, endTime, companyId, appletTypeID, remark, repairCompanyId,
                                    picStr, cost, lastKeepMileage, lastKeepTime, lastMileage, managerId, uid, id,
                                    new Callback<BaseBean>() {
                                        @Override
                                        public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                            if (response != null && response.body() != null) {
                                                // Success needs both code "0" and isResult() true;
                                                // any other combination counts as a failed submit.
                                                if (("0").equals(response.body().getCode()) && response.body().isResult()) {
                                                    // onError is used here only to show the success text
                                                    // and hide loading; commitSuccess then tells the
                                                    // view.
                                                    onError("提交成功");
                                                    if (view != null) view.commitSuccess();
                                                } else {
                                                    onError("提交失败");
                                                }
                                            } else {
                                                onError("提交失败");
                                            }
                                            dissLoding();
                                        }

                                        @Override
                                        public void onFailure(Call<BaseBean> call, Throwable t) {
                                            // onError also hides loading, so this path needs no
                                            // separate dissLoding.
                                            onError("网络错误！");
                                        }
                                    });
                        }
                    });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            onError("" + e.getMessage());
        }
    }

    /**
     * Fetches the user's cars. A non-empty list is stored whole in contentLl's tag for
     * showChangeCar, and its first car goes to view.onCarListByUser together with isMain. On an
     * empty list nothing reaches the view and the tag keeps its old value.
     */
    @Override
    public void requestCarListByUser(Context context, String uid, final LinearLayout contentLl, final boolean isMain) {
        try {
            showLoding("正在获取车辆信息");
            NetWork.newInstance().getCarListByUser(uid, new Callback<CarListBean>() {
                @Override
                public void onResponse(Call<CarListBean> call, Response<CarListBean> response) {
                    if (response.code() == 200 && response.body() != null) {
                        if (!ListUtil.isEmpty(response.body().getContent())){
                            contentLl.setTag(response.body().getContent());
                            CarListBean.ContentBean contentBean = response.body().getContent().get(0);
                            if (view != null) view.onCarListByUser(contentBean, isMain);
                        }
                    } else {
                        // Prefers the server's msg from the body and falls back to the HTTP reason
                        // phrase when there is no body.
                        onError(response.body() != null ? response.body().getMsg() : response.message());
                        dissLoding();
                    }
                }
                @Override
                public void onFailure(Call<CarListBean> call, Throwable t) {
                    onError(t.getMessage());
                    dissLoding();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.getMessage());
            dissLoding();
        }
    }

    /**
     * Fetches one car by carId and passes its content to view.onCarInfo. No loading is shown here,
     * but every path hides it.
     */
    @Override
    public void requestCarInfo(Context context, final String carId) {
        try {
            NetWork.newInstance().getCarInfo(carId, new Callback<CarInfoBean>() {
                @Override
                public void onResponse(Call<CarInfoBean> call, Response<CarInfoBean> response) {
                    if (response.code() == 200 && response.body() != null){
                        CarInfoBean.ContentBean contentBean = response.body().getContent();
                        if (view != null) view.onCarInfo(contentBean);
                    } else {
                        // The HTTP reason phrase is the only error text used here; the "" prefix
                        // guards against null.
                        onError(""+response.message());
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<CarInfoBean> call, Throwable t) {
                    onError("网络错误！");
                    dissLoding();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.getMessage());
            dissLoding();
        }
    }

    /**
     * Offers the cars that requestCarListByUser stored in contentLl's tag. If that request has not
     * filled the tag yet, only a message is shown.
     */
    @Override
    public void showChangeCar(Context context, final LinearLayout contentLl) {
        try {
            // Unchecked cast: the tag must hold a List of CarListBean.ContentBean, as set by
            // requestCarListByUser.
            final List<CarListBean.ContentBean> contentBeans = (List<CarListBean.ContentBean>) contentLl.getTag();
            if (contentBeans == null || contentBeans.size() == 0){
                onError("无车辆信息列表");
                return;
            }
            destorySheetDialog();
            sheetDialog = new ActionSheetDialog(context)
                    .builder()
                    .setTitle("车辆切换")
                    .setCanceledOnTouchOutside(true)
                    .addCarListDatas(contentBeans, ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    // 1-based sheet index again: which = 1 maps to the first car.
                                    CarListBean.ContentBean contentBean = contentBeans.get(which - 1);
                                    if (contentBean != null) {
                                        view.onShowChangeCar(contentBean);
                                    }
                                }
                            })
                    .setCancelColor("#FF0000");
            sheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one SaveUrl/PicUrl pair per entry whose URLs are both non-empty, which skips the
     * placeholder and anything not uploaded in this session. A null adapter, meaning its grid was
     * never initialised, adds nothing.
     */
    private void addSaveAndPicUrl(CommonAdapter<TempImageEntity> adapter, List<String> savePicUrls, List<String> picUrls) {
        if (adapter != null) {
            for (TempImageEntity tempImageEntity : adapter.getData()) {
                String saveUrl = tempImageEntity.getSaveUrl();
                String picUrl = tempImageEntity.getPicUrl();
                if (!TextUtils.isEmpty(saveUrl) && !TextUtils.isEmpty(picUrl)) {
                    savePicUrls.add(saveUrl);
                    picUrls.add(picUrl);
                }
            }
        }
    }

    //    申请权限
    private void requestPermission(Context context, int requestCode) {
        // The context must be a RepairRegisterActivity for these casts. Camera, write and read
        // storage are checked in that order, and only the first missing one is requested; the
        // picker does not open then, so the user taps the tile again after granting. selectTake
        // runs only when all three are granted.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions((RepairRegisterActivity) context);
        }
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            againRequestPermission(context, Manifest.permission.CAMERA);
            Log.e("", "Manifest.permission.CAMERA");
        } else if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            againRequestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Log.e("", "Manifest.permission.WRITE_EXTERNAL_STORAGE");
        } else if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            againRequestPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            Log.e("", "Manifest.permission.READ_EXTERNAL_STORAGE");
        } else {
            selectTake(context, requestCode);
        }
    }

//    重新申请权限
    private void againRequestPermission(final Context context, final String permissionStr) {
        try {
            // Each call builds its own RxPermissions and asks for a single permission; a grant
            // only logs and does not open the picker.
            RxPermissions rxPermissions = new RxPermissions((RepairRegisterActivity) context);
            rxPermissions.setLogging(true);
            rxPermissions.requestEach(permissionStr)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission)
                                throws Exception {
                            if (permission.granted) {
                                Log.e("", permission.name + " 申请通过");
                            } else {
                                // When Android still allows a rationale, the same permission is
                                // requested again recursively, so the dialog keeps coming back
                                // until the user grants it or declines permanently.
                                if (permission.shouldShowRequestPermissionRationale) {
                                    Log.e("", permission.name + " 申请被拒不再提示");
                                    againRequestPermission(context, permissionStr);
                                } else {
                                    Log.e("", permission.name + " 申请被拒再提示");
                                    // With no rationale left after a denial (the user declined
                                    // permanently), the app's system settings page opens so the
                                    // permission can be granted by hand; 1001 is the result code
                                    // handed to the activity.
                                    Intent mIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    mIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                    ((RepairRegisterActivity) context).startActivityForResult(mIntent, 1001);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("", "" + e.getLocalizedMessage());
        }
    }
//    选择拍照
    private void selectTake(final Context context, final int requestCode) {
        // The count includes the placeholder, so with three photos and the tile it is 4 and the
        // picker allows up to 96 more. A request code other than 9 or 10 leaves it at 0, allowing
        // 100.
        int tempPicCount = 0;
        try {
            if (requestCode == 9) {
                tempPicCount = byAdapter.getCount();
            } else if (requestCode == 10) {
                tempPicCount = gzAdapter.getCount();
            }
            final int finalCount = tempPicCount;

            destorySheetDialog();
            sheetDialog = new ActionSheetDialog(context)
                    .builder()
                    .setCanceledOnTouchOutside(true)
                    .setTitle("上传图片")
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {

                                    // The camera and gallery items use the same options apart from
                                    // openCamera/openGallery: compressed output, 1:1 crop ratio,
                                    // multiple selection. Both hand results to selectPicSuc with
                                    // the same requestCode.
                                    PictureSelector.create((Activity) context)
                                            .openCamera(PictureMimeType.ofImage())
                                            .theme(R.style.picture_WeChat_style)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(100 - finalCount)
                                            .minSelectNum(0)
                                            .imageSpanCount(4)
                                            .cutOutQuality(90)
                                            .withAspectRatio(1, 1)
                                            .minimumCompressSize(100)
                                            .isCompress(true)
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .isCamera(true)
                                            .isZoomAnim(true)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    selectPicSuc(context, result, requestCode);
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
                                public void onClick(View v, int which) {
                                    PictureSelector.create((Activity) context)
                                            .openGallery(PictureMimeType.ofImage())
                                            .theme(R.style.picture_WeChat_style)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(100 - finalCount)
                                            .minSelectNum(0)
                                            .imageSpanCount(4)
                                            .cutOutQuality(90)
                                            .withAspectRatio(1, 1)
                                            .minimumCompressSize(100)
                                            .isCompress(true)
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .isCamera(true)
                                            .isZoomAnim(true)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    selectPicSuc(context, result, requestCode);
                                                }
                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                }
                            });
            sheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The login name and user id are read once from SpUtils and copied into every upload. The
     * request code becomes the picture-type field as text ("9" or "10"), so the server can tell
     * the two grids apart.
     */
    public void selectPicSuc(Context context, List<LocalMedia> selectList, final int requestCode) {
        try {
            SpUtils spUtils = new SpUtils(context);
            String userName = spUtils.getString("LOGIN_NAME");
            String uid = spUtils.getString("U_ID");
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                // Prefer the compressed file, fall back to the original
                String path = media.getCompressPath();
                if (TextUtils.isEmpty(path)) {
                    path = media.getRealPath();
                }

                // A fresh params object is made per image, because the compression callback fills
                // in its image later and must not share state with other images in the loop.
                final UploadCarImageParams uploadImageParams = new UploadCarImageParams();
                uploadImageParams.setAppID();
                uploadImageParams.setAppKey();
                uploadImageParams.setUserId(uid);
                uploadImageParams.setUserName(userName);
                uploadImageParams.setPicTypeBody(""+requestCode);

                // Flora compresses the chosen file and passes the result path to the callback,
                // which sets it as the image and starts that image's upload; each selected image
                // is uploaded on its own.
                Flora.with().load(path).compress(new com.ghnor.flora.callback.Callback<String>() {
                    @Override
                    public void callback(String data) {
                        uploadImageParams.setImage(data);
                        uploadImages(uploadImageParams, data, requestCode);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads one compressed image without showing loading. On success it builds an entry with the
     * local path plus the PicUrl and SaveUrl from the response, which getPicJson later collects,
     * and adds it to the grid chosen by requestCode.
     */
    public void uploadImages(UploadCarImageParams uploadImageParams, final String path, final int requestCode) {
        try {
            Log.e(TAG, uploadImageParams.toString() + "");
            NetWork.newInstance()
                    .uploadCarImage(uploadImageParams.getRequestParams(), new Callback<UploadImageBean>() {
                        @Override
                        public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                            if (response.code() == 200 && response.body() != null) {
                                if (TextUtils.equals("0", response.body().getCode())) {
                                    ToastUtil.showShortToast("图片上传成功");
                                    UploadImageBean.ContentBean content = response.body().getContent();
                                    TempImageEntity entity = new TempImageEntity();
                                    // The local compressed path is what the grid displays, while
                                    // PicUrl and SaveUrl are only carried along for submission.
                                    entity.setPath(path);
                                    entity.setPicUrl(content.getPicUrl());
                                    entity.setSaveUrl(content.getSaveUrl());
                                    Log.e(TAG, "**:" + entity.toString());
                                    if (requestCode == 9) {
                                        if (byAdapter != null) {
                                            // The entry is placed just before the add-photo tile. If
                                            // the adapter was never built, the uploaded image is not
                                            // added to any list.
                                            byDatas.add(byDatas.size() - 1, entity);
                                            // For example [img1, default] becomes [img1, new,
                                            // default], so the add tile stays last.
                                            byAdapter.notifyDataSetChanged();
                                        }
                                    } else if (requestCode == 10) {
                                        if (gzAdapter != null) {
                                            // Same insert-before-placeholder rule for the second
                                            // grid, which is skipped when gzAdapter was never
                                            // built.
                                            gzDatas.add(gzDatas.size() - 1, entity);
                                            gzAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    // This goes to the two-argument overload below, which only
                                    // shows a toast, not to the network upload of the same name.
                                    uploadImage(response.body(), requestCode);
                                } else {
                                    ToastUtil.showShortToast("图片上传失败！");
                                }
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
     * Picks the success or failure toast from result code "0"; a null result gets the failure
     * toast.
     */
    public void uploadImage(UploadImageBean result, int requestCode) {
        if (result != null && TextUtils.equals("0", result.getCode())) {
            ToastUtil.showShortToast("图片上传成功");
        } else {
            ToastUtil.showShortToast("图片上传失败！");
        }
    }
}
