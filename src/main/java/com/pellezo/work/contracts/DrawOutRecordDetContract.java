/*
 * Declares the roles for one pickup record's detail. The presenter fetches it by request id, and
 * the view receives a GetCarInOutDetailBean or an error. Model declares no methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.GetCarInOutDetailBean;

/**
 * 提车记录详情Contract
 */
public interface DrawOutRecordDetContract {
    interface Model {

    }

    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void getDrawOutDetails(GetCarInOutDetailBean bean);
    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        /**
         * requestId selects a single record, the same kind of entry the record list shows.
         */
        void getDrawOutDetails(Context context, String requestId);

        void detach();
    }
}
