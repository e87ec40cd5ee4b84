/*
 * Declares the MVP contract for searching people when the dispatched driver is changed. The
 * presenter runs a paged keyword search, and the view receives the matching entries through
 * onSucPersonViewList.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.PersonViewEntity;

import java.util.List;

/**
 *  搜索人员页面 （切换出车人员）
 */

public interface SearchPersonViewContract {
    interface View {
        void showLoding(String text);

        void dissLoding();

        void onError(String message);

        void onSucPersonViewList(List<PersonViewEntity> personViewList);

    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String text);

        void dissLoding();//结束加载

        void onError(String message);

        void detach();

        /**
         * Paging arguments come in the order pageIndex then pageSize, the reverse of
         * RepairRegisterRecordContract.
         */
        void requestSearchUserList(Context context, int pageIndex, int pageSize, String keyword);
    }
}
