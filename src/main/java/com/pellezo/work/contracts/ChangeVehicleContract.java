/*
 * Declares the roles for changing a car's GPS number: the presenter sends the request, and the
 * view learns of success or an error. Model declares no methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;

public interface ChangeVehicleContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess();
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        /**
         * Both the current number (GpsNo2) and newGpsNo are passed, along with the user and the
         * car id.
         */
        void requestChangeCarGpsNo(Context context, String userId, String userName, String carId, String GpsNo2, String newGpsNo);

        void detach();
    }
}
