/*
 * Fetches the detail of one repair order by its repairId and passes the content to the view.
 * CarRepairOrderInfoByAndroid shows the loading indicator and starts the
 * AndroidcarRepairOrderDetModel request. The model calls back onSuccess or onError here, and both
 * forward to the view only while it is still attached before hiding the indicator. detach nulls
 * the view so replies arriving afterwards are ignored.
 */
package com.pellezo.work.presenters;

import android.content.Context;

import com.pellezo.work.R;
import com.pellezo.work.contracts.AndroidCarRepairOrderDetContract;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;

public class AndroidCarRepairOrderDetPresenter implements AndroidCarRepairOrderDetContract.Presenter {

    private AndroidCarRepairOrderDetContract.View view;
    private AndroidCarRepairOrderDetContract.Model model;

    public AndroidCarRepairOrderDetPresenter(AndroidCarRepairOrderDetContract.View view) {
        this.view = view;
        this.model = new AndroidcarRepairOrderDetModel();
    }

    @Override
    public void showLoding(String s) {
        if (view != null) {
            view.showLoding(s);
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
        // This must dismiss first, because once view is null, dissLoding does nothing.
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

    @Override
    public void CarRepairOrderInfoByAndroid(Context context, String repairId) {
        try {
            // If reading the string or starting the request throws, the catch hides the indicator
            // and the view receives no error message.
            showLoding(context.getResources().getString(R.string.loading));
            model.CarRepairOrderInfoByAndroid(this, "APP_ID_PLACEHOLDER",
                    "APP_KEY_PLACEHOLDER", repairId);
        } catch (Exception e) {
            e.printStackTrace();
            dissLoding();
        }
    }

    @Override
    public void onSuccess(AndroidcarRepairOrderDetModel androidcarRepairOrderDetModel) {
        try {
            // Only a true result sends its content to the view. A false result sends nothing, and
            // a null argument throws into the catch; both end with the indicator hidden.
            if (androidcarRepairOrderDetModel.isResult()) {
                AndroidcarRepairOrderDetModel.ContentBean contentBean = androidcarRepairOrderDetModel.getContent();
                if (view != null) {
                    view.onSuccess(contentBean);
                }

            }
            dissLoding();
        } catch (Exception e) {
            e.printStackTrace();
            dissLoding();
        }
    }
}
