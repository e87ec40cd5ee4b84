/*
 * Declares the MVP contract for dispatching a vehicle by scanning a code. The presenter sends the
 * scanned content, and the view receives the resulting model through success.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.models.DrawableCarOutModel;

/**
 * 扫描出车
 */

public interface ScanCodeContract {
    interface View {
        void showLoding(String text);

        void dissLoding();

        void onError(String message);

        void success(DrawableCarOutModel bean);
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String text);

        void dissLoding();//结束加载

        void onError(String message);

        void detach();
        /**
         * contentBarCode is the raw scanned text. Its result comes back in View.success.
         */
        void getRequestScanCode(Context context, String contentBarCode);
    }
}
