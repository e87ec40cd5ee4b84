/*
 * Declares the roles for collecting a road line with a vehicle. The presenter loads the user's
 * cars, starts a collection with a car number, road width and position, and ends it by collection
 * id and position. It can then fetch the collected line's details. Each Model call receives the
 * concrete presenter and reports through its matching callback. The presenter forwards car lists,
 * start and end results, and details to the view.
 */
package com.pellezo.work.contracts;

import android.content.Context;
import android.widget.TextView;

import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.models.OperaLineCollecDetModel;
import com.pellezo.work.models.OperaLineCollecModel;
import com.pellezo.work.presenters.OperaLineCollecPresenter;

import java.util.List;

public interface OperaLineCollecContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onSuccess(List<CarListBean.ContentBean> contentBeans);

        void onError(String error);

        void onStartColleSuc(OperaLineCollecModel model);

        void onEndColleSuc(OperaLineCollecModel model);

        void onDetSuccess(OperaLineCollecDetModel model);
    }

    interface Model {
        /**
         * This list request uses userId and a token, while the other Model calls use appId and
         * appKey.
         */
        void getCarListByUser(OperaLineCollecPresenter presenter, String userId, String token, String keyword);

        /**
         * Coordinates come as lng then lat here, the reverse of the presenter's latitude,
         * longitude order. Because both are doubles, a swap compiles and silently sends wrong
         * positions.
         */
        void startRoadLineCollection(OperaLineCollecPresenter presenter, String appId, String appKey, String userId, String carNo, String roadWidth, double lng, double lat);

        /**
         * The same lng, lat order applies when ending a collection.
         */
        void endRoadLineCollection(OperaLineCollecPresenter presenter, String appId, String appKey, String userId, String collectionId, double lng, double lat);

        void getRoadLineCollectionInfo(OperaLineCollecPresenter presenter, String appId, String appKey, String carNo, String id);
    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void detach();

        /**
         * Receives the Model's car list and matches View.onSuccess, which takes the same
         * ContentBean list.
         */
        void onSuccessDatas(List<CarListBean.ContentBean> data);

        void onError(String error);

        void getCarListByUser(Context context);

        /**
         * latitude then longitude here, so the presenter must reorder them for the Model's lng,
         * lat.
         */
        void startRoadLineCollection(Context context, String carNo, String roadWidth, double latitude, double longitude);

        void onStartColleSuc(OperaLineCollecModel model);

        /**
         * roadlineCollectionId is the id the Model receives as collectionId, and the coordinates
         * again need reordering.
         */
        void endRoadLineCollection(Context context, String roadlineCollectionId, double latitude, double longitude);

        void onEndColleSuc(OperaLineCollecModel model);

        void onDetSuccess(OperaLineCollecDetModel model);

        void getRoadLineCollectionInfo(Context context, String carNo, String key);

        /**
         * stime is a long passed with the TextView the time is shown in.
         */
        void showTime(Context context, TextView time, long stime);
    }
}
