/*
 * Declares the roles for a landfill detail screen with a pager and three tabs. The presenter
 * builds the pager from a slide menu, switches tab highlighting, and requests chart data for one
 * device between two times. The view receives record beans with a status code or an error. Model
 * declares no methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;
import android.widget.TextView;

import com.pellezo.work.models.LandFillsRecordEntity;
import com.pellezo.work.view.SlideMenuView;
import com.pellezo.work.view.WrapContentHeightViewPager;

import java.util.List;

public interface LandFillsDetContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        /**
         * status travels with the data, so the view can tell which chart request the list answers.
         */
        void onSuccess(List<LandFillsRecordEntity.ContentBean> contentBeans, int status);

        void changeStatusBack(int type);

        void onError(String error);
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void detach();

        void onError(String error);

        void initViewPager(Context context, SlideMenuView slideMenuView, WrapContentHeightViewPager pager);

        /**
         * pos chooses which of the three tab TextViews is marked as current.
         */
        void changeStatus(Context context, int pos, TextView tv_land_fills_record_tab1, TextView tv_land_fills_record_tab2, TextView tv_land_fills_record_tab3);

        /**
         * position is passed with the time range, so the answer can be matched to a pager page or
         * tab.
         */
        void requestChartData(Context context, String equipmentNo, String startTime, String endTime, int position);
    }
};
