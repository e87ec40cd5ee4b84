/*
 * Declares the roles for a paged record list for one car, filtered by year and month. The view
 * receives the whole GetCarInOutRecordListBean rather than a list. Model declares no methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.GetCarInOutRecordListBean;

/**
 * 提车记录Contract
 */
public interface DrawOutRecordContract {
    interface Model {

    }

    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void getDrawOutList(GetCarInOutRecordListBean beanList);
    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        /**
         * Year and month are passed as separate strings, not as a date, and pageIndex with
         * pageSize selects the slice.
         */
        void getDrawOutList(Context context, String carId, String year, String month, int pageIndex, int pageSize);

        void detach();
    }
}
