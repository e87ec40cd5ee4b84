/*
 * Declares the MVP contract for the bottom slide-out panel, which lists records for one piece of
 * equipment. Presenter.requestGetRecordList takes the equipment number and a start and end time,
 * and the result arrives in View.onSuccess.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.LandFillsRecordEntity;

import java.util.List;

/**
 * 底部弹出的侧边栏
 */

public interface SlideMenuContract {
    interface View {
        void showLoding(String text);

        void dissLoding();

        void onError(String message);

        void onSuccess(List<LandFillsRecordEntity.ContentBean> mlist);
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String text);

        void dissLoding();//结束加载

        void onError(String message);

        void detach();

        /**
         * The start and end times are passed as Strings, so their format is fixed by the
         * implementation and the server.
         */
        void requestGetRecordList(Context context, String equipmentNo, String startTime, String endTime);
    }
}
