/*
 * Sends a scanned code together with the stored user id to the server and hands a successful
 * DrawableCarOutModel to the view. A false result flag shows the server's message as a long toast.
 * A missing body or non-200 status shows nothing and only dismisses loading. Network failures and
 * exceptions while sending go through onError, which reports the message and hides loading.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.util.Log;

import com.pellezo.work.contracts.ScanCodeContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.DrawableCarOutModel;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanCodePresenter implements ScanCodeContract.Presenter {

    private ScanCodeContract.View view ;
    private String TAG = getClass().getSimpleName() ;

    public ScanCodePresenter(ScanCodeContract.View view) {
        this.view = view;
    }


    @Override
    public void showLoding(String msg) {
        if(view != null){
            view.showLoding(msg) ;
        }
    }

    @Override
    public void dissLoding() {
        if(view != null){
            view.dissLoding();
        }
    }

    @Override
    public void detach() {
        dissLoding();
        view = null ;
    }

    /**
     * The message reaches the view only while attached, but loading is always asked to hide
     * afterwards.
     */
    @Override
    public void onError(String msg) {
        if(view != null)
            view.onError(msg);
        dissLoding();
    }

    @Override
    public void getRequestScanCode(Context context,final String eleCode) {
        try{
            SpUtils spUtils = new SpUtils(context);
            String uid = spUtils.getString("U_ID") ;
            // Logs the user id and code at error level before sending.
            Log.e(TAG,uid+","+eleCode);
            NetWork.newInstance().getRequestScanCode("YOUR_API_KEY","YOUR_API_TOKEN",uid,eleCode, new Callback<DrawableCarOutModel>() {
                @Override
                public void onResponse(Call<DrawableCarOutModel> call, Response<DrawableCarOutModel> response) {
                    if(response.body() != null && response.code() == 200){
                        DrawableCarOutModel drawableCarOutModel = response.body() ;
                        // The body is non-null here because the enclosing check requires it.
                        if(drawableCarOutModel.isResult()){
                            if(view != null){
                                view.success(drawableCarOutModel);
                            }
                        }else{
                            ToastUtil.showLongToast(drawableCarOutModel.getMsg()) ;
                        }
                    }
                    // Loading is dismissed after every response, whether or not anything was
                    // shown.
                    dissLoding();
                }

                @Override
                public void onFailure(Call<DrawableCarOutModel> call, Throwable t) {
                    onError(t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            // A setup failure is printed and also reported to the view through onError.
            onError(e.getLocalizedMessage());
        }
    }
}
