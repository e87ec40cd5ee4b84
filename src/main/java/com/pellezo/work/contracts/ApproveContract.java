/*
 * Declares the roles for approval lists of repair applets and repair orders. Each presenter
 * request takes the same type, userType and paging arguments. Model declares no methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.AndroidCarRepairOrderModel;

import java.util.List;

public interface ApproveContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess(List<AndroidCarRepairOrderModel.ContentBean> projects);
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        /**
         * The four list requests share one signature, and View has a single onSuccess taking order
         * content beans, so every successful list must reach the view in that one shape.
         */
        void CarRepairAppletList(Context context, String type, int userType, int pageIndex, int pageSize);

        void detach();

        void CarRepairOrderList(Context context, String type, int userType, int pageIndex, int pageSize);

        void CarRepairAppletListHG(Context context, String type, int userType, int pageIndex, int pageSize);

        void CarRepairOrderListHG(Context context, String type, int userType, int pageIndex, int pageSize);
    }
}
