/*
 * Requests the record list for one equipment number between a start time and an end time, and
 * hands the body's content to the view. A response needs a body and status 200 to count as
 * success. Anything else, a network failure or an exception while sending is reported through
 * onError, which also asks the view to hide loading.
 */
package com.pellezo.work.presenters;

import android.content.Context;

import com.pellezo.work.contracts.SlideMenuContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.LandFillsRecordEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SlideMenuPresenter implements SlideMenuContract.Presenter {

    private SlideMenuContract.View view ;
    private String TAG = getClass().getSimpleName() ;

    public SlideMenuPresenter(SlideMenuContract.View view){
        this.view = view ;
    }

    @Override
    public void showLoding(String msg) {
        if (view != null)
            view.showLoding(msg);
    }

    @Override
    public void dissLoding() {
        if (view != null)
            view.dissLoding();
    }

    /**
     * Loading is dismissed before the view is dropped, since dissLoding needs the view.
     */
    @Override
    public void detach() {
        dissLoding();
        view = null;
    }

    /**
     * Reports the message while a view is attached, then hides loading either way.
     */
    @Override
    public void onError(String msg) {
        if (view != null)
            view.onError(msg);
        dissLoding();
    }

    @Override
    public void requestGetRecordList(Context context, String equipmentNo , String startTime, String endTime) {
        try {
            NetWork.newInstance().requestGetRecordList("YOUR_API_KEY", "YOUR_API_TOKEN", equipmentNo, startTime, endTime,new Callback<LandFillsRecordEntity>() {
                @Override
                public void onResponse(Call<LandFillsRecordEntity> call,Response<LandFillsRecordEntity> response) {
                    // The body is passed on without checking a result flag; only its presence and
                    // the 200 status are tested.
                    if(response.body() != null && response.code() == 200 ){
                        if (view != null)
                            view.onSuccess(response.body().getContent());
                    }else{
                        onError("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<LandFillsRecordEntity> call, Throwable t) {
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            // A setup exception becomes an error message, with an empty-string prefix so a null
            // message arrives as the text null.
            onError(""+e.getLocalizedMessage());
        }
    }
}
