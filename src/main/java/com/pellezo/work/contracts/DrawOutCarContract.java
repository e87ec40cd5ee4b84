/*
 * Declares the roles for checking out a car by a scanned code. The presenter sends the code, and
 * the view receives a DrawableCarOutModel on success or an error string. Model declares no
 * methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.DrawableCarOutModel;

/**
 * 提车Contract
 */
public interface DrawOutCarContract {

    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void success(DrawableCarOutModel carOutModel);

    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void getRequestScanCode(Context context, String scanCode);

        void detach();

        /**
         * Returns the current date as text in the given format pattern, so the view can show a
         * timestamp without its own formatter.
         */
        String getNowDateFormat(String format);
    }
}
