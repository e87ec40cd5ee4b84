/*
 * Presenter for the outbound record detail screen: it fetches one record's detail by id and gives
 * it to the view. Bad responses produce a short toast, and transport failures go to the view's
 * error path. It uses the same guarded, nullable view reference as the other presenters, and
 * detach clears that reference.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.util.Log;

import com.pellezo.work.contracts.DrawOutRecordDetContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.GetCarInOutDetailBean;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 原材料出库记录详情
 */
public class DrawOutRecordDetPresenter implements DrawOutRecordDetContract.Presenter {

    private DrawOutRecordDetContract.View view;
    private String TAG = getClass().getSimpleName();

    public DrawOutRecordDetPresenter(DrawOutRecordDetContract.View view) {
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
    public void getDrawOutDetails(Context context, String detailId) {
        try {
            // detailId is passed to the request unchecked, and context is not used.
            NetWork.newInstance().GetCarInOutDetail(detailId, new Callback<GetCarInOutDetailBean>() {
                @Override
                public void onResponse(Call<GetCarInOutDetailBean> call, Response<GetCarInOutDetailBean> response) {
                    if(response.body() != null && response.code() == 200){
                        GetCarInOutDetailBean bean = response.body();
                        // The data reaches the view only when the HTTP code is 200, the body is
                        // present and isResult is true. A false isResult and a non-200 code both
                        // produce the same generic toast.
                        if(bean != null && bean.isResult()){
                            if(null != view){
                                view.getDrawOutDetails(bean);
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    } else {
                        ToastUtil.showShortToast("网络错误");
                    }
                    // Loading is dismissed after every response, whether it carried data or
                    // produced a toast.
                    dissLoding();
                }

                @Override
                public void onFailure(Call<GetCarInOutDetailBean> call, Throwable t) {
                    // A failure is logged and reported to the view, which shows its error view.
                    Log.e(TAG,"onFailure:"+t.getLocalizedMessage());
                    // onError passes the text to the view and then hides loading.
                    onError("网络错误");
                }
            });
        } catch (Exception e){
            e.printStackTrace();
            // An exception while starting the request only dismisses loading; the view gets no
            // error message.
            dissLoding();
        }
    }
}
