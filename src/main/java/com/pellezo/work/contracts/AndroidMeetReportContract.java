/*
 * Declares the roles for a report screen that picks images and submits. The presenter fills an
 * ImageView and a TextView when selecting images, and submits from two TextViews. The view is then
 * told through submitGy and finishPage. Model declares no methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

public interface AndroidMeetReportContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void submitGy();

        void finishPage();
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        /**
         * isCamera is an int flag and maxCount caps how many images one selection may return.
         */
        void selectImage(Context context, int isCamera, int maxCount, ImageView ivPic, TextView tvUrl);

        void submitGy(Context context, TextView tvUrl, TextView tvUrl_);

        void detach();
    }
}
