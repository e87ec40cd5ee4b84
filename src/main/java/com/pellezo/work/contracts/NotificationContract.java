/*
 * Declares the roles for a paged notification list and marking notices read. The view receives
 * NotiListBean rows or an error. Model declares no methods.
 */
package com.pellezo.work.contracts;

import com.pellezo.work.data.api.work.model.NotiListBean;

import java.util.List;

public interface NotificationContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onNotiListSucc(List<NotiListBean.RowsBean> notis);

        void onError(String error);
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        /**
         * This request takes no Context, unlike most presenters in these contracts. The user and
         * company ids plus a search key are passed directly.
         */
        void requestNotiList(int page, int pageSize, String userId, String companyId, String key);

        void detach();

        void onError(String error);

        /**
         * codDelete is an int passed along with the notice id, next to the read marking.
         */
        void setNotiRead(String userId, String noticeId, int codDelete);
    }
};
