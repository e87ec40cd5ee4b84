/*
 * Searches people in the company whose id is stored under "COMPANY_ID", sending page, rows and
 * keyword, and passes the returned list to the view's onSucPersonViewList. A 2xx response with a
 * body always delivers its content, which may itself be null. Other statuses report the HTTP
 * message through onError, except three specific codes that produce no message. Network failures
 * and setup exceptions go through onError, which also hides loading.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.util.Log;

import com.pellezo.work.R;
import com.pellezo.work.contracts.SearchPersonViewContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.BaseApiEntity;
import com.pellezo.work.models.PersonViewEntity;
import com.pellezo.work.utils.SpUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPersonViewPresenter implements SearchPersonViewContract.Presenter{


    private String TAG = getClass().getSimpleName() ;
    private SearchPersonViewContract.View view ;
    public SearchPersonViewPresenter(SearchPersonViewContract.View view){
        this.view = view ;
    }

    @Override
    public void showLoding(String msg) {
        if(view != null)
            view.showLoding(msg);
    }

    @Override
    public void dissLoding() {
        if(view != null)
            view.dissLoding();
    }

    /**
     * Loading is dismissed before the view is dropped, because afterwards dissLoding has no view
     * to call.
     */
    @Override
    public void detach() {
        dissLoding();
        view = null ;
    }

    @Override
    public void onError(String msg) {
        if (view != null)
            view.onError(msg);
        dissLoding() ;
    }

    @Override
    public void requestSearchUserList(Context context, int page, int rows, String keyword) {
        try{
            SpUtils spUtils = new SpUtils(context) ;
            String eneterpriseId = spUtils.getString("COMPANY_ID") ;
            // Loading is shown only after the company id has been read, so a preferences failure
            // skips straight to the catch.
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().requestPersonViewList("YOUR_API_KEY","YOUR_API_TOKEN",eneterpriseId,page,rows,
                    keyword, new Callback<BaseApiEntity<List<PersonViewEntity>>>() {
                @Override
                public void onResponse(Call<BaseApiEntity<List<PersonViewEntity>>> call, Response<BaseApiEntity<List<PersonViewEntity>>> response) {
                    // isSuccessful is true for any 2xx status. A 2xx response with a null body
                    // delivers nothing but still reaches dissLoding.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            List<PersonViewEntity> datas = response.body().getContent();
                            if (view != null) {
                                view.onSucPersonViewList(datas);
                            }
                        }
                    } else if(response.code() != 20003 && response.code() != 20002 && response.code() != 20001){
                        onError(response.message());
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<BaseApiEntity<List<PersonViewEntity>>> call, Throwable t) {
                    Log.e(TAG,"onFailure:"+t.getLocalizedMessage()) ;
                    // Prefixing with an empty string passes the text null instead of a null
                    // message when the throwable has none.
                    onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            onError(""+e.getLocalizedMessage());
        }
    }
}
