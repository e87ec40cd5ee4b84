/*
 * Declares the roles for an approval detail screen. The presenter loads either an applet or an
 * order by id, fills two non-scrolling grids from a relation string, and saves pass or reject
 * decisions at several levels. The view receives the detail ContentBean or, after a save,
 * onCommitSuccess. The Model's callback type is the applet-detail presenter from another contract.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.presenters.AndroidCarRepairAppletDetPresenter;
import com.pellezo.work.view.NOMoveGridview;

public interface ApproveDetContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess(AndroidcarRepairOrderDetModel.ContentBean projects);

        /**
         * This is kept apart from onSuccess so that a saved decision can be handled differently
         * from a loaded detail.
         */
        void onCommitSuccess();
    }

    interface Model {
        /**
         * The presenter parameter is AndroidCarRepairAppletDetPresenter, not a presenter for this
         * contract.
         */
        void GetCarRepairAppletInfo(AndroidCarRepairAppletDetPresenter presenter, String appId, String appKey, String id);
    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess(AndroidcarRepairOrderDetModel model);

        void GetCarRepairAppletInfo(Context context, String carID);

        void detach();

        /**
         * The same relation string feeds both grid setups, this one and initByGridview below.
         */
        void initGzGridview(Context context, NOMoveGridview gridView, String relation);

        void initByGridview(Context context, NOMoveGridview gridView, String relation);

        /**
         * Orders and applets both resolve to AndroidcarRepairOrderDetModel, so onSuccess above
         * serves both lookups.
         */
        void GetCarRepairOrderInfo(Context context, String orderId);

        /**
         * Most save methods share the order id, userName, isPass, type, remark. isPass is a String
         * rather than a boolean, so callers must pass the exact text value the request expects.
         */
        void SaveCarRepairAppletCompanyCheck(Context context, String id, String userName, String isPass, String type, String remark);

        void SaveCarRepairAppletCompanyCheckHG(Context context, String id, String userName, String isPass, String type, String remark);

        void SaveCarRepairAppletGroupCheck(Context context, String id, String userName, String isPass, String type, String remark);

        void SaveCarRepairAppletGroupCheckHG(Context context, String id, String userName, String isPass, String type, String remark);

        /**
         * The two CarLader variants for applets take checkUserName in place of type and remark.
         * SaveCarOrderAppletCarLaderCheckHG further down keeps type and remark.
         */
        void SaveCarRepairAppletCarLaderCheck(Context context, String id, String userName, String isPass, String checkUserName);

        void SaveCarRepairAppletCarLaderCheckHG(Context context, String id, String userName, String isPass, String checkUserName);

        void SaveCarRepairOrderCompanyCheck(Context context, String id, String userName, String isPass, String type, String remark);

        void SaveCarRepairOrderCompanyCheckHG(Context context, String id, String userName, String isPass, String type, String remark);

        void SaveCarRepairOrderGroupCheck(Context context, String id, String userName, String isPass, String type, String remark);

        void SaveCarRepairOrderServerCheck(Context context, String id, String userName, String isPass, String type, String remark);

        void SaveCarRepairOrderServerCheckHG(Context context, String id, String userName, String isPass, String type, String remark);

        void SaveCarOrderAppletCarLaderCheckHG(Context context, String id, String userName, String isPass, String type, String remark);
    }
}
