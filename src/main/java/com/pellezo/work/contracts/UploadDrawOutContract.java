/*
 * Declares the MVP contract for the vehicle entry and exit page. The page uploads images one by
 * one, each tagged with a slot string. It then submits the trip record, including a picture list,
 * coordinates and an address, all as Strings. Each presenter request has a view callback with the
 * same name.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.models.BaseBean;
import com.pellezo.work.models.UploadCarImageParams;

/**
 * 车辆进出场页面
 */

public interface UploadDrawOutContract {
    interface View {
        void showLoding(String text);

        void dissLoding();

        void onError(String message);

        void uploadDrawOutInfo(BaseBean baseBean);

        /**
         * Echoes back the slot given to Presenter.uploadImage, so the view can tell which image
         * position the response belongs to.
         */
        void uploadImage(UploadImageBean baseBean, String slot);

    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String text);

        void dissLoding();//结束加载

        void onError(String message);

        void detach();
        /**
         * Every field, including mileage and the lng and lat coordinates, is a String. picList
         * carries the uploaded pictures as one string.
         */
        void uploadDrawOutInfo(Context context, String userId, String userName, String companyId, String carId, String carNo, String remark, String mileage, String type, String picList, String lng, String lat, String address);

        /**
         * The slot is an opaque String that comes back unchanged in View.uploadImage.
         */
        void uploadImage(Context context, UploadCarImageParams uploadImageParam, String slot);

    }
}
