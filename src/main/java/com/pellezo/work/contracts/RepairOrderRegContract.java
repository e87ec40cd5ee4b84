/*
 * Declares the roles for a paged list of repair applets open for ordering. The presenter builds
 * the list adapter, requests pages, and takes over merging each page into a refresh layout with a
 * no-data view. The view also receives the list directly. Model declares no methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;
import android.widget.RelativeLayout;

import com.pellezo.work.models.RepairOrderRegModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

import java.util.List;

public interface RepairOrderRegContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess(List<RepairOrderRegModel.ContentBean> list);
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        /**
         * The adapter is attached to a JazzyListView, which later pages fill.
         */
        void initAdapter(Context context, JazzyListView listView);

        /**
         * Receives the refresh layout, the flag, page number, no-data layout and the loaded list
         * together. The presenter can then end a refresh or load and show the no-data view from
         * one call.
         */
        void onSuccess(Context context, SmartRefreshLayout layout, int flag, int page, RelativeLayout nodata, List<RepairOrderRegModel.ContentBean> sourceCarRepairModelList);

        void detach();

        void CanOrderRepairAppletList(Context context, int page, int pageSize);
    }
}
