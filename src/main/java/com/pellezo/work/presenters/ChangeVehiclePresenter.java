/*
 * Sends a request to change a car's GPS number and reports the outcome to its view.
 * requestChangeCarGpsNo shows loading, passes the user, the car and both GPS numbers to NetWork,
 * and calls view.onSuccess when the body's result flag is set; otherwise it shows the response or
 * HTTP text in a toast. Loading is dismissed after each response, and transport or setup failures
 * go through onError.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.util.Log;

import com.pellezo.work.R;
import com.pellezo.work.contracts.ChangeVehicleContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.BaseBean;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeVehiclePresenter implements ChangeVehicleContract.Presenter {

    private ChangeVehicleContract.View view;
    private String TAG = getClass().getSimpleName();

    public ChangeVehiclePresenter(ChangeVehicleContract.View view) {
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
     * Dismisses loading before dropping the view, because dissLoding needs the view to still be
     * set.
     */
    @Override
    public void detach() {
        dissLoding();
        view = null;
    }

    @Override
    public void onError(String s) {
        if (view != null) {
            view.onError(s);
        }
        dissLoding();
    }

    /**
     * Arguments are passed through unchanged. Each failure path ends in a toast or in onError, and
     * onError also dismisses loading.
     */
    @Override
    public void requestChangeCarGpsNo(Context context, String userId, String userName, String carId, String GpsNo2, String newGpsNo) {
        try {
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().requestChangeCarGpsNo(userId, userName, carId, GpsNo2, newGpsNo, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (response.body() != null && response.code() == 200) {
                        BaseBean bean = response.body();
                        if (bean != null && bean.isResult()) {
                            if (view != null) {
                                view.onSuccess();
                            }
                        } else {
                            // getErr() is the error code ("1"); the text is errtxt
                            ToastUtil.showShortToast(response.body().getErrtxt() + "");
                        }
                    } else {
                        // the body is usually null here, so fall back to the HTTP message
                        ToastUtil.showShortToast((response.body() != null ? response.body().getErr() : response.message()) + "");
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    Log.e(TAG, "onFailure:" + t.getMessage());
                    onError("网络错误");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Forwards the exception message, which may be null, and dismisses the loading shown
            // above.
            onError(e.getMessage());
        }
    }
}
