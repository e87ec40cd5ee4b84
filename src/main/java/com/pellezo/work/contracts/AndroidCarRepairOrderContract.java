/*
 * Declares the roles for a monthly, paged list of car repair orders: the view requests a page, can
 * pick a date from a picker bound to an ImageView, and receives a list of order content beans or
 * an error. The Model call receives the concrete order presenter, whose onSuccess takes the whole
 * response model.
 */
package com.pellezo.work.contracts;

import android.content.Context;
import android.widget.ImageView;

import com.pellezo.work.models.AndroidCarRepairOrderModel;
import com.pellezo.work.presenters.AndroidCarRepairOrderPresenter;

import java.util.Date;
import java.util.List;

public interface AndroidCarRepairOrderContract {
    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess(AndroidCarRepairOrderModel model);

        /**
         * The last two parameters are named pageCount and key here, but the Model names them
         * pageSize and date. They map by position to the Model's paging and date arguments, with
         * appId, appKey and userId added.
         */
        void CarRepairOrderListByMonth(Context context, int pageIndex, int pageCount, String key);

        void showTimePickerView(Context context, ImageView date);

        void detach();
    }

    interface Model {
        void CarRepairOrderListByMonth(AndroidCarRepairOrderPresenter presenter, String appId, String appKey, String userId, String date, int pageIndex, int pageSize);
    }

    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess(List<AndroidCarRepairOrderModel.ContentBean> projects);

        /**
         * android.view.View is spelled out because the nested View interface hides it in this
         * scope.
         */
        void onTimeSelect(Date date, android.view.View v);
    }
}
