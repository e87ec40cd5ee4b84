/*
 * Loads one page of a company's people list and hands it to the attached view, showing a loading
 * indicator while the request runs. The company id comes from shared preferences and the request
 * goes through NetWork with a callback. The view is held until detach, and every view call checks
 * for null first, so callbacks that arrive after detach change nothing on screen.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.util.Log;

import com.pellezo.work.R;
import com.pellezo.work.contracts.PersonViewListContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.BaseApiEntity;
import com.pellezo.work.models.PersonViewEntity;
import com.pellezo.work.utils.SpUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonViewListPresenter implements PersonViewListContract.Presenter {
    private PersonViewListContract.View view;
    private String TAG = this.getClass().getSimpleName();

    public PersonViewListPresenter(PersonViewListContract.View view) {
        this.view = view;
    }

    @Override
    public void showLoding(String title) {
        if (view != null) {
            view.showLoding(title);
        }
    }

    @Override
    public void dissLoding() {
        if (view != null) {
            view.dissLoding();
        }
    }


    @Override
    public void detach() {
        dissLoding();
        view = null;
    }


    @Override
    public void onError(String msg) {
        if (view != null) {
            view.onError(msg);
        }
        dissLoding();
    }


    @Override
    public void requestSearchUserList(final Context context, int pageNumber, int pageSize) {
        try {
            // The company id is read from preferences on every request; pageNumber and pageSize
            // are passed to NetWork unchanged.
            SpUtils spUtils = new SpUtils(context);
            String companyId = spUtils.getString("COMPANY_ID");
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().requestPersonViewList("YOUR_TENANT_ID", "YOUR_TOPCO_ID", companyId, pageNumber, pageSize, new Callback<BaseApiEntity<List<PersonViewEntity>>>() {
                @Override
                public void onResponse(Call<BaseApiEntity<List<PersonViewEntity>>> call, Response<BaseApiEntity<List<PersonViewEntity>>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        List<PersonViewEntity> personViewEntityList = response.body().getContent();
                        // A null or empty content list is reported as the no_data string instead
                        // of being passed on, so onSucPersonViewList only ever receives at least
                        // one person.
                        if (personViewEntityList != null && personViewEntityList.size() > 0) {
                            if (view != null) {
                                view.onSucPersonViewList(personViewEntityList);
                            }
                        } else {
                            onError(context.getResources().getString(R.string.no_data));
                        }
                    } else {
                        if (response.code() == 20003 || response.code() == 20002 || response.code() == 20001) {
                            if (view != null) {
                            }
                        } else {
                            onError(response.message());
                        }
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<BaseApiEntity<List<PersonViewEntity>>> call, Throwable t) {
                    Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                    // Appending "" turns a null localized message into the text "null", so the
                    // view never receives a null string.
                    onError(t.getLocalizedMessage() + "");
                }
            });
        } catch (Exception e) {
            // Failures while reading preferences or resources, or while starting the request, are
            // reported through the same onError path as network failures.
            e.printStackTrace();
            onError(e.getLocalizedMessage() + "");
        }
    }


}
