/*
 * Declares the roles for a paged list of people. The presenter requests a page, and the view
 * receives PersonViewEntity items or an error. Model declares no methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.PersonViewEntity;

import java.util.List;

public interface PersonViewListContract {
    interface View {
        void showLoding(String contentTest);
        void dissLoding();
        void onError(String error);
        void onSucPersonViewList(List<PersonViewEntity> projects);

    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String contentTest);
        void dissLoding();
        void onError(String error);

        void detach();

        /**
         * page and pageSize set which slice onSucPersonViewList receives.
         */
        void requestSearchUserList(Context context, int page, int pageSize);

    }
}
