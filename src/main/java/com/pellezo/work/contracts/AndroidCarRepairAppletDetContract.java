/*
 * Declares the roles for showing one car repair applet's details. The view hands the presenter a
 * car id, and the Model call receives the concrete presenter along with app credentials. The view
 * receives only the ContentBean of the response model that the presenter's onSuccess takes.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.presenters.AndroidCarRepairAppletDetPresenter;

public interface AndroidCarRepairAppletDetContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess(AndroidcarRepairOrderDetModel.ContentBean projects);
    }

    interface Model {
        /**
         * The id here is the same value the presenter receives as carID, and appId and appKey are
         * added on the way down.
         */
        void GetCarRepairAppletInfo(AndroidCarRepairAppletDetPresenter presenter, String appId, String appKey, String id);
    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess(AndroidcarRepairOrderDetModel model);

        void GetCarRepairAppletInfo(Context context,String carID);

        void detach();
    }
}
