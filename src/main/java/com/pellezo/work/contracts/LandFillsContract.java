/*
 * Declares the roles for a paged landfill list. The presenter requests a page, and the view
 * receives the list of content beans or an error. Model declares no methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.LandFillsEntity;

import java.util.List;

public interface LandFillsContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onSuccess(List<LandFillsEntity.ContentBean> listBeans);

        void onError(String error);
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        /**
         * page and pageSize choose which slice the view's onSuccess list holds.
         */
        void requestLandFills(Context context, int page, int pageSize);

        void detach();

        void onError(String error);
    }
}
