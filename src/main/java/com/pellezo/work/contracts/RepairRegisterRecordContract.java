/*
 * Declares the MVP contract for the repair-record list. The presenter requests one page of orders
 * filtered by keyword and shows a date picker. The view receives the page through onSuccess and
 * the picked date through onTimeSelect.
 */
package com.pellezo.work.contracts;

import android.content.Context;
import android.widget.ImageView;

import com.pellezo.work.models.RepairRecorBean;

import java.util.Date;
import java.util.List;

/**
 *  记录
 */

public interface RepairRegisterRecordContract {
    interface View {
        void showLoding(String text);

        void dissLoding();

        void onError(String message);

        /**
         * Receives the loaded page of repair records.
         */
        void onSuccess(List<RepairRecorBean.ContentBean>  list);
        /**
         * 时间更新
         * @param date
         */
        void onTimeSelect(Date date, android.view.View v);
    }
    interface Model {

    }
    interface Presenter {
        void showLoding(String text);

        void dissLoding();//结束加载

        void onError(String message);

        void detach();
        /**
         * Paging arguments come in the order pageSize then pageIndex, the reverse of
         * SearchPersonViewContract.
         */
        void CarRepairOrderListByMonth(Context context, int pageSize, int pageIndex, String keyword);
        /**
         *  日历显示
         */
        void showTimePickerView(Context context, ImageView iv_time);

    }
}
