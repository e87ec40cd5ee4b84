/*
 * Loads one page of landfill entries for the user id stored in preferences and passes the entries
 * to view.onSuccess. A bad response or a false isResult produces a generic short toast. A
 * transport failure is only logged. Every path dismisses loading, and view calls are skipped once
 * detach has cleared the view.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.util.Log;

import com.pellezo.work.R;
import com.pellezo.work.contracts.LandFillsContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.LandFillsEntity;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LandFillsPresenter implements LandFillsContract.Presenter {

    private LandFillsContract.View view;
    private String TAG = getClass().getSimpleName();
    /**
     * A nullable view reference; detach clears it.
     */
    private RxPermissions rxPermissions;



    public LandFillsPresenter(LandFillsContract.View view) {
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
        dissLoding();
        view = null;
    }

    @Override
    public void onError(String errMsg) {
        if(null != view){
            view.onError(errMsg);
        }
        dissLoding();
    }

    @Override
    public void requestLandFills(Context context, int pageIndex,final int pageSize) {
        try {
            // Loading is shown before the request and is dismissed on every outcome below.
            showLoding(context.getResources().getString(R.string.loading));
            SpUtils sp = new SpUtils(context);
            // The user id comes from the preferences key "U_ID"; pageIndex and pageSize are
            // forwarded unchanged.
            String userid = sp.getString("U_ID");
            NetWork.newInstance().requestLandFills(pageIndex, pageSize, userid,new Callback<LandFillsEntity>() {
                @Override
                public void onResponse(Call<LandFillsEntity> call, Response<LandFillsEntity> response) {
                    if(response.body() != null && response.code() == 200){
                        LandFillsEntity landFillsEntity = response.body();
                        // Only isResult true passes the content on. A false isResult gives the
                        // same toast as a bad HTTP response, and the server's own message is not
                        // shown.
                        if(landFillsEntity != null && landFillsEntity.isResult()){
                            if(null != view){
                                view.onSuccess(landFillsEntity.getContent());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    } else {
                        ToastUtil.showShortToast("网络错误");
                    }
                    // This runs after every response, including the toast branches.
                    dissLoding();
                }

                @Override
                public void onFailure(Call<LandFillsEntity> call, Throwable t) {
                    // A transport failure is logged and loading dismissed; view.onError is not
                    // called, so the view shows no error.
                    Log.e(TAG,"onFailure:"+t.getMessage());
                    dissLoding();
                }
            });
        } catch (Exception e){
            e.printStackTrace();
            Log.e(TAG,"request"+e.getMessage());
            // An exception while starting the request is logged and only dismisses loading.
            dissLoding();
        }
    }
}
