/*
 * Declares the roles for showing people on a com.amap MapView. The presenter sets up the map,
 * requests the user list, and draws a marker for each entity. The view receives the entities or an
 * error. Model declares no methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.amap.api.maps.MapView;
import com.pellezo.work.models.PersonViewEntity;

import java.util.List;

public interface PersonViewContract {
    interface View {
        void showLoding(String contentTest);
        void dissLoding();
        void onError(String error);

        void onSucMapUser(List<PersonViewEntity> datas);

    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String contentTest);
        void dissLoding();
        void onError(String error);
        void requestMapUser(Context context);
        void iniMapView(Context context, MapView mapView);

        void detach();

        /**
         * Takes the same PersonViewEntity list the view receives in onSucMapUser, so markers can
         * be drawn from that result.
         */
        void drawPeopleMarker(Context context, MapView mapView, List<PersonViewEntity> entities);
    }
}
