/*
 * Declares the view, model and presenter roles for a monthly list of car repair applets. The view
 * asks the presenter for one page of a month. The Model call receives the concrete presenter. The
 * view gets back a loading text, an error string or a list of order content beans. The presenter's
 * own onSuccess takes the whole applet response model, so the presenter stands between the two
 * shapes.
 */
package com.pellezo.work.contracts;

import android.content.Context;
import android.widget.ImageView;

import com.pellezo.work.models.AndroidCarRepairAppletModel;
import com.pellezo.work.models.AndroidCarRepairOrderModel;
import com.pellezo.work.presenters.AndroidCarRepairAppletPresenter;

import java.util.Date;
import java.util.List;

public interface AndroidCarRepairAppletContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess(List<AndroidCarRepairOrderModel.ContentBean> projects);

        /**
         * The parameter is written as android.view.View in full because the nested interface View
         * shadows that class inside this contract.
         */
        void onTimeSelect(Date date, android.view.View v);
    }

    interface Model {
        void CarRepairAppletListByMonth(AndroidCarRepairAppletPresenter presenter, String appId, String appKey, String userId, String date, int pageIndex, int pageSize);
    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess(AndroidCarRepairAppletModel model);

        /**
         * The view passes only context, paging and the date string, while the Model also needs
         * appId, appKey and userId. The presenter must supply those three, and the date moves from
         * last place here to the middle of the Model call.
         */
        void CarRepairAppletListByMonth(Context context, int pageIndex, int pageSize, String date);

        void showTimePickerView(Context context, ImageView date);

        void detach();
    }
}
