/*
 * Declares the roles for one car repair order's details. The presenter takes a repair id, and the
 * Model call receives the concrete order-detail presenter plus app credentials. The view is given
 * only the ContentBean of the detail model, the same detail model type the applet-detail contracts
 * use.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.presenters.AndroidCarRepairOrderDetPresenter;

public interface AndroidCarRepairOrderDetContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess(AndroidcarRepairOrderDetModel.ContentBean projects);
    }

    interface Model {
        void CarRepairOrderInfoByAndroid(AndroidCarRepairOrderDetPresenter presenter, String appId, String appKey, String id);
    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess(AndroidcarRepairOrderDetModel model);

        /**
         * repairId is what the Model receives as id, next to appId and appKey.
         */
        void CarRepairOrderInfoByAndroid(Context context, String repairId);

        void detach();
    }
}
