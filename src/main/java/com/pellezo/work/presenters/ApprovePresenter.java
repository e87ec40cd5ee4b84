/*
 * Loads pages of vehicle repair orders for the signed-in user from four endpoints that share one
 * handling pattern. Each list method shows a loading message, reads the user ID from preferences
 * and passes it, with the caller's type, user type, page index and page size, to the matching
 * NetWork call. A successful result hands its content to view.onSuccess; a response whose result
 * flag is false only shows a toast, and an HTTP error goes to view.onError. Each response and each
 * transport failure ends by dismissing the loading indicator, and detach nulls the view so later
 * replies skip it.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.util.Log;

import com.pellezo.work.R;
import com.pellezo.work.contracts.ApproveContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.AndroidCarRepairOrderModel;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车辆工单
 */
public class ApprovePresenter implements ApproveContract.Presenter {

    private String TAG = getClass().getSimpleName();
    /**
     * Cleared by detach. Callbacks check it before use, so a reply that arrives afterwards can
     * still toast but touches no view.
     */
    private ApproveContract.View view;

    public ApprovePresenter(ApproveContract.View view) {
        this.view = view;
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
     * Dismisses loading before dropping the view, since dissLoding does nothing once view is null.
     */
    @Override
    public void detach() {
        dissLoding();
        view = null;
    }

    /**
     * Used by every onFailure below: forwards the message and then dismisses loading.
     */
    @Override
    public void onError(String s) {
        if (view != null) {
            view.onError(s);
        }
        dissLoding();
    }

    /**
     * Paging values are passed through unchanged. The presenter keeps no page state, so the caller
     * has to track which page it asked for.
     */
    @Override
    public void CarRepairAppletList(Context context, String type, int userType, int pageIndex, int pageSize) {
        try {
            // Loading is shown before the call so that each response path below can dismiss it.
            showLoding(context.getString(R.string.loading));
            // A new preferences wrapper is built on each call; only U_ID is read from it.
            SpUtils spUtils = new SpUtils(context);
            String uId = spUtils.getString("U_ID");
            NetWork.newInstance().CarRepairAppletList(uId, type, userType, pageIndex, pageSize, new Callback<AndroidCarRepairOrderModel>() {
                @Override
                public void onResponse(Call<AndroidCarRepairOrderModel> call, Response<AndroidCarRepairOrderModel> response) {
                    if (response.body() != null && response.code() == 200) {
                        AndroidCarRepairOrderModel model = response.body();
                        // A false result is reported by toast only, so the view gets neither
                        // onSuccess nor onError, though loading is still dismissed below.
                        if (model != null && model.isResult()) {
                            if (view != null) {
                                view.onSuccess(model.getContent());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    } else {
                        if (view != null) {
                            view.onError("网络错误");
                        }
                    }
                    // Runs after every response branch, so loading never stays up after a reply.
                    dissLoding();
                }

                // Transport failures are logged and passed to view.onError, with the loading
                // dismissal.
                @Override
                public void onFailure(Call<AndroidCarRepairOrderModel> call, Throwable t) {
                    Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                    onError("网络错误");
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown before the request is handed to NetWork, such as while
            // reading the loading string or preferences.
            e.printStackTrace();
            dissLoding();
        }
    }

    /**
     * Same flow as CarRepairAppletList, against the CarRepairOrderList endpoint.
     */
    @Override
    public void CarRepairOrderList(Context context, String type, int userType, int pageIndex, int pageSize) {
        try {
            showLoding(context.getString(R.string.loading));
            SpUtils spUtils = new SpUtils(context);
            String uId = spUtils.getString("U_ID");
            NetWork.newInstance().CarRepairOrderList(uId, type, userType, pageIndex, pageSize, new Callback<AndroidCarRepairOrderModel>() {
                @Override
                public void onResponse(Call<AndroidCarRepairOrderModel> call, Response<AndroidCarRepairOrderModel> response) {
                    if (response.body() != null && response.code() == 200) {
                        AndroidCarRepairOrderModel model = response.body();
                        if (model != null && model.isResult()) {
                            if (view != null) {
                                view.onSuccess(model.getContent());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    } else {
                        if (view != null) {
                            view.onError("网络错误");
                        }
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<AndroidCarRepairOrderModel> call, Throwable t) {
                    Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                    onError("网络错误");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dissLoding();
        }
    }

    /**
     * Same flow as CarRepairAppletList, against the CarRepairAppletListHG endpoint.
     */
    @Override
    public void CarRepairAppletListHG(Context context, String type, int userType, int pageIndex, int pageSize) {
        try {
            showLoding(context.getString(R.string.loading));
            SpUtils spUtils = new SpUtils(context);
            String uId = spUtils.getString("U_ID");
            NetWork.newInstance().CarRepairAppletListHG(uId, type, userType, pageIndex, pageSize, new Callback<AndroidCarRepairOrderModel>() {
                @Override
                public void onResponse(Call<AndroidCarRepairOrderModel> call, Response<AndroidCarRepairOrderModel> response) {
                    if (response.body() != null && response.code() == 200) {
                        AndroidCarRepairOrderModel model = response.body();
                        if (model != null && model.isResult()) {
                            if (view != null) {
                                view.onSuccess(model.getContent());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    } else {
                        if (view != null) {
                            view.onError("网络错误");
                        }
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<AndroidCarRepairOrderModel> call, Throwable t) {
                    Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                    onError("网络错误");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dissLoding();
        }
    }

    /**
     * Same flow as CarRepairAppletList, against the CarRepairOrderListHG endpoint.
     */
    @Override
    public void CarRepairOrderListHG(Context context, String type, int userType, int pageIndex, int pageSize) {
        try {
            showLoding(context.getString(R.string.loading));
            SpUtils spUtils = new SpUtils(context);
            String uId = spUtils.getString("U_ID");
            NetWork.newInstance().CarRepairOrderListHG(uId, type, userType, pageIndex, pageSize, new Callback<AndroidCarRepairOrderModel>() {
                @Override
                public void onResponse(Call<AndroidCarRepairOrderModel> call, Response<AndroidCarRepairOrderModel> response) {
                    if (response.body() != null && response.code() == 200) {
                        AndroidCarRepairOrderModel model = response.body();
                        if (model != null && model.isResult()) {
                            if (view != null) {
                                view.onSuccess(model.getContent());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    } else {
                        if (view != null) {
                            view.onError("网络错误");
                        }
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<AndroidCarRepairOrderModel> call, Throwable t) {
                    Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                    onError("网络错误");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dissLoding();
        }
    }


}
