/*
 * Presenter for the outbound record list: it requests one page of records filtered by car id, year
 * and month for the user id stored in preferences. A successful page is passed to
 * view.getDrawOutList. A false isResult, a bad HTTP response and a transport failure all reach
 * view.onError, which also dismisses loading. The caller supplies paging through pageIndex and
 * pageSize, which are forwarded unchanged.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.util.Log;

import com.pellezo.work.contracts.DrawOutRecordContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.GetCarInOutRecordListBean;
import com.pellezo.work.utils.IntegerUtil;
import com.pellezo.work.utils.SpUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 原材料出库记录
 */
public class DrawOutRecordPresenter implements DrawOutRecordContract.Presenter {

    /**
     * Nullable view reference; detach sets it to null and every call checks it first.
     */
    private DrawOutRecordContract.View view;

    public DrawOutRecordPresenter(DrawOutRecordContract.View view) {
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
    public void getDrawOutList(Context context,String carId, String year, String month, int pageIndex,int pageSize) {
        try {
            SpUtils sp = new SpUtils(context);
            // The user id comes from the preferences key "U_ID".
            String userid = sp.getString("U_ID");
            // The log parses year and month exactly as the request does, so the logged numbers
            // match what is sent.
            Log.e("DrawOutRecordPresenter", "cardId=" + carId + ", userid=" + userid
            + ", year=" + IntegerUtil.parseInt(year)+", month=" + IntegerUtil.parseInt(month)+", pageIndex=" + pageIndex+", pageSize=" + pageSize);
            // The year and month strings are converted with IntegerUtil.parseInt before sending;
            // how a non-numeric string converts depends on that helper.
            NetWork.newInstance().getDrawOutList("YOUR_APP_ID", "YOUR_APP_KEY",
                    carId, userid, IntegerUtil.parseInt(year), IntegerUtil.parseInt(month),
                    pageIndex, pageSize, new Callback<GetCarInOutRecordListBean>() {
                        @Override
                        public void onResponse(Call<GetCarInOutRecordListBean> call, Response<GetCarInOutRecordListBean> response) {
                            // A missing body or a non-200 code reaches the view through onError.
                            if(response.body() != null && response.code() == 200){
                                GetCarInOutRecordListBean bean = response.body();
                                if(bean.isResult()){
                                    if(null != view){
                                        view.getDrawOutList(bean);
                                    }
                                } else {
                                    // With isResult false, the server's message reaches the view
                                    // through onError and the view gets no list.
                                    onError(bean.getMsg());
                                }
                            } else {
                                onError("网络错误");
                            }
                            // This runs for every response, including the error branches where
                            // onError has already dismissed loading once.
                            dissLoding();
                        }

                        @Override
                        public void onFailure(Call<GetCarInOutRecordListBean> call, Throwable t) {
                            // A transport failure passes the exception's message to the view
                            // through onError.
                            onError(t.getLocalizedMessage());
                        }
                    });
        } catch (Exception e){
            // An exception while setting up the request is only printed; the view is not told and
            // loading is not dismissed here.
            e.printStackTrace();
        }
    }

}
