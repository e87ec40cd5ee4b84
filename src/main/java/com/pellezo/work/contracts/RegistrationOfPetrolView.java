/*
 * Declares the roles for a fuel registration form. The presenter loads fuel types, looks up a
 * car's info by number, and submits a fuel record. The view has callbacks for fuel types, the
 * submit result, car lists, car info and image uploads. Model declares no methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.data.api.work.model.CarInfoBean;
import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.models.BaseBean;
import com.pellezo.work.models.FuelTypeBean_;

public interface RegistrationOfPetrolView {
    interface View {
        void showLoding(String contentTest);
        void dissLoding();
        void onError(String error);
        void getFuelType(FuelTypeBean_ fuelTypeBeanList);
        void submitFuelCard(BaseBean baseModel);
        void getCarListByUser(CarListBean carListBean);
        void getCarInfo(CarInfoBean carInfoBean);
        void uploadImage(UploadImageBean uploadImageBean);
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String contentTest);
        void dissLoding();
        void onError(String error);
        /**
         * Takes only a startTime string and no Context, unlike getCarInfo and submitFuelCard.
         */
        void getFuelType(String startTime);
        /**
         * Every field is passed as a String, including amounts, mileage and the date. picList
         * carries the images in one string, so formatting and validation happen before this call.
         */
        void submitFuelCard(Context context, String no, String fuelType, String oilNum, String oilCost, String oilPrice, String prevBalance, String fuelDate, String carNo, String mileage, String companyId, String picList, String userId);
        void detach();
        void getCarInfo(Context context, String carNo);
    }
}
