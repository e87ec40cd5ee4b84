/*
 * Presenter for the raw-material outbound scan screen: it takes a scanned card number, sends it to
 * the network layer with the user id stored in preferences, and passes a successful result to the
 * view. Its view reference is nullable and detach clears it, so each view call is guarded and
 * callbacks that arrive after detach do nothing. The loading indicator is dismissed from the
 * response callback, from onError, or from detach.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pellezo.work.contracts.DrawOutCarContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.DrawableCarOutModel;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 原材料出库扫码
 */
public class DrawCarOutPresenter implements DrawOutCarContract.Presenter {

    /**
     * The view to notify; it becomes null after detach, so every use checks it first.
     */
    private DrawOutCarContract.View view;
    private String TAG = getClass().getSimpleName();

    public DrawCarOutPresenter(DrawOutCarContract.View view) {
        this.view = view;
    }

    @Override
    public void showLoding(String msg) {
        if(null != view){
            view.showLoding(msg);
        }
    }

    @Override
    public void dissLoding() {
        if(null != view){
            view.dissLoding();
        }
    }

    @Override
    public void detach() {
        // Dismissal comes before the view is dropped, because once the view is null dissLoding can
        // no longer reach it.
        dissLoding();
        view = null;
    }

    @Override
    public void onError(String errMsg) {
        if(null != view){
            view.onError(errMsg);
        }
        // onError both reports the message and hides loading, so a failure path needs only this
        // one call.
        dissLoding();
    }

    @Override
    public void getRequestScanCode(Context context,String cardNo) {
        try {
            // An empty or null card number sends no request and makes no view call.
            if(TextUtils.isEmpty(cardNo))return;
            SpUtils sp = new SpUtils(context);
            // The user id is read under the preferences key "U_ID"; this presenter only reads it.
            String userid = sp.getString("U_ID");
            Log.e(TAG,userid+","+cardNo);
            NetWork.newInstance().getRequestScanCode("YOUR_APP_ID", "YOUR_APP_KEY", userid, cardNo, new Callback<DrawableCarOutModel>() {
                @Override
                public void onResponse(Call<DrawableCarOutModel> call, Response<DrawableCarOutModel> response) {
                    // Only a non-null body with HTTP 200 is examined; any other response just
                    // falls through to the loading dismissal, with no message.
                    if(response.body() != null && response.code() == 200){
                        DrawableCarOutModel model = response.body();
                        if(model.isResult()){
                            if(null != view){
                                view.success(model);
                            }
                        } else {
                            // When the server reports isResult false, its message is shown as a
                            // long toast and view.success is not called.
                            ToastUtil.showLongToast(model.getMsg());
                        }
                    }
                    // This runs for every response, whatever the branch above.
                    dissLoding();
                }

                @Override
                public void onFailure(Call<DrawableCarOutModel> call, Throwable t) {
                    // A transport failure goes through onError, which also dismisses loading.
                    onError(t.getLocalizedMessage());
                }
            });
        } catch (Exception e){
            e.printStackTrace();
            // An exception while building or queuing the request is reported the same way as a
            // network failure.
            onError(e.getLocalizedMessage());
        }
    }

    @Override
    public String getNowDateFormat(String formatStr) {
        // A null pattern returns null. Otherwise the current device time is formatted with the
        // default locale, so "yyyy-MM-dd" gives today's date. An invalid pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException, which is not caught here.
        if(formatStr == null) return null;
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(new Date());
    }

}
