/*
 * Declares the roles for drawing a car's track on a com.amap MapView. The presenter sets up the
 * map, requests a car's locations between two times, and draws a polyline from points. Model
 * declares no methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.amap.api.maps.MapView;
import com.pellezo.work.models.MapPolyLineEntity;

import java.util.List;

public interface MapPolyLineContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        /**
         * This list has the same element type that initPolyLine takes, so the view can pass it
         * straight back to draw the track.
         */
        void onSuccess(List<MapPolyLineEntity> mapPolyLineEntityList);

        void onError(String error);
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void detach();

        /**
         * Map setup comes before drawing, because initPolyLine works on the same MapView instance.
         */
        void initMapView(Context context, MapView mapView);

        void initPolyLine(Context context, MapView mapView, List<MapPolyLineEntity> points);

        void requestGetCardLocationList(Context context, String carId, String startTime, String endTime);
    }
}
