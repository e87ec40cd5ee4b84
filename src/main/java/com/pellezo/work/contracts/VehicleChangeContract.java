/*
 * Declares the MVP contract for changing a vehicle. The presenter loads the user's companies and
 * looks up a car by plate number within a company. The view receives the company list through
 * onSuccessCompanyList and the found record through onFindCarInfoSuccess.
 */
package com.pellezo.work.contracts;

import android.content.Context;
import android.widget.RelativeLayout;

import com.pellezo.work.data.api.work.model.WorkCompanyBean;
import com.pellezo.work.models.GpsOrCarModels;

import java.util.List;

public interface VehicleChangeContract {
    interface View {
        void showLoding(String text);

        void dissLoding();

        void onError(String message);

        /**
         * Receives the companies loaded by Presenter.requestCompany.
         */
        void onSuccessCompanyList(List<WorkCompanyBean.ContentBean> data);

        void onFindCarInfoSuccess(GpsOrCarModels.ContentBean digitalInfo);  /***根据车牌号查询到的新车辆的精灵信息***/
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String text);

        void dissLoding();//结束加载

        void onError(String message);

        void detach();

        void requestCompany(Context context, RelativeLayout companyRel, String userId);/***搜索公司***/

        void requestFindCarInfoByKey(Context context, String keyType, String userID, String company, String carNum); /***根据车牌号查询车信息***/

    }
}
