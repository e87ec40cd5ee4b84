/*
 * Declares the roles for viewing and deleting one collected road line. The presenter loads it by
 * car number and key, deletes by key, and the Model calls receive the concrete detail presenter
 * with app credentials. The view gets the detail model or a bare delete notice.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.OperaLineCollecDetModel;
import com.pellezo.work.presenters.OperaLineCollecDetPresenter;

public interface OperaLineCollecDetContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onSuccessDatas(OperaLineCollecDetModel data);

        void onError(String error);

        void onDelSuccess();
    }

    interface Model {
        void getRoadLineCollectionInfo(OperaLineCollecDetPresenter presenter, String appId, String appKey, String carNo, String id);

        /**
         * Deletion needs only the id, with no car number.
         */
        void deleteRoadLineCollectionInfo(OperaLineCollecDetPresenter presenter, String appId, String appKey, String id);
    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void detach();

        void onSuccessDatas(OperaLineCollecDetModel data);

        void onError(String error);

        /**
         * This takes a carId and key, while the Model's delete needs only id. The presenter passes
         * the key on as that id, with appId and appKey added.
         */
        void deleteRoadLineCollectionInfo(Context context, String carId, String key);

        /**
         * The presenter gets the model on delete, but View.onDelSuccess takes no arguments, so the
         * model goes no further.
         */
        void onDelSuccess(OperaLineCollecDetModel model);

        void getRoadLineCollectionInfo(Context context, String carNo, String key);
    }
}
