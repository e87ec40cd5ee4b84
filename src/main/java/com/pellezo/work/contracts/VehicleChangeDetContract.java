/*
 * Declares a minimal MVP contract for the vehicle-change detail screen. It holds only the shared
 * loading, error and detach methods and an empty Model.
 */
package com.pellezo.work.contracts;

/**
 * Neither interface has any request or result methods of its own.
 */
public interface VehicleChangeDetContract {
    interface View {
        void showLoding(String text);

        void dissLoding();

        void onError(String message);
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String text);

        void dissLoding();//结束加载

        void onError(String message);

        void detach();

    }
}
