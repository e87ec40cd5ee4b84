/*
 * Declares the roles for a paged list of road line collections. The presenter requests a page, the
 * Model call receives the concrete list presenter, and the view gets the list's content beans or
 * an error.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.OperaLineCollecListModel;
import com.pellezo.work.presenters.OperaLineCollecListPresenter;

import java.util.List;

public interface OperaLineCollecListContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onDatas(List<OperaLineCollecListModel.ContentBean> contentBeans);

        void onError(String error);
    }

    interface Model {
        /**
         * This call needs a token and userId as well as appId and appKey.
         */
        void getRoadLineCollectionList(OperaLineCollecListPresenter presenter, String appId, String appKey, String token, String userId, int pageIndex, int pageSize);
    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void detach();

        /**
         * Takes the whole response model, while View.onDatas expects only its list of content
         * beans.
         */
        void onSuccessDatas(OperaLineCollecListModel data);

        void onError(String error);

        /**
         * pageCount here maps to the Model's pageSize.
         */
        void getRoadLineCollectionList(Context context, int pageIndex, int pageCount);
    }
}
