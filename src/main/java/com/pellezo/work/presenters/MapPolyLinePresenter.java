/*
 * Fetches a vehicle's location records for a date range, hands them to the view, draws them on an
 * AMap map as a textured line, and animates a car marker along that line. The map, the drawn line
 * and the moving marker are kept in fields and shared between calls. initMapView or the first use
 * fetches the map from the MapView, initPolyLine draws the track and stores the line, and
 * startMove refuses to run until a line has been stored. The network reply reaches the view only
 * while it is attached, and the loading indicator is hidden on each reply or failure.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.Pair;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.pellezo.work.R;
import com.pellezo.work.activity.MapPolyLineActivity;
import com.pellezo.work.contracts.MapPolyLineContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.BaseApiEntity;
import com.pellezo.work.models.MapPolyLineEntity;
import com.pellezo.work.utils.ToastUtil;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapPolyLinePresenter implements MapPolyLineContract.Presenter {
    /**
     * Tag used for the failure log in onFailure.
     */
    private  String TAG = getClass().getSimpleName();
    private MapPolyLineContract.Model model;
    private MapPolyLineContract.View view;
    /**
     * Overlay created by the latest startMove; its marker is removed before a new one is built, so
     * repeated starts do not leave several cars on the map.
     */
    private MovingPointOverlay smoothMarker;
    /**
     * Set only by initPolyLine; startMove checks this for null to know a route has been drawn.
     */
    private Polyline polyline;
    /**
     * Fetched lazily from the MapView by whichever method needs it first, then reused.
     */
    private AMap aMap;
    private Marker marker;

    public MapPolyLinePresenter(MapPolyLineContract.View view) {
        this.view = view;
    }

    @Override
    public void showLoding(String str) {
        if (view != null)
            view.showLoding(str);
    }

    @Override
    public void dissLoding() {
        if (view != null)
            view.dissLoding();
    }

    /**
     * Loading is hidden while view is still set, because dissLoding does nothing once view is
     * null.
     */
    @Override
    public void detach() {
        dissLoding();
        view = null;
    }

    /**
     * Also hides loading, so each failure path ends the indicator.
     */
    @Override
    public void onError(String msg) {
        if (view != null)
            view.onError(msg);
        dissLoding();
    }

    /**
     * The call is asynchronous; the context is used only to read the loading text, and results
     * arrive in the callback below, possibly after detach.
     */
    @Override
    public void requestGetCardLocationList(Context context, String carId, String date_begin, String date_end) {
        try {
            showLoding(context.getResources().getString(R.string.loading));
            //获取车辆定位信息记录
            NetWork.newInstance().requestGetCardLocationList("YOUR_APP_KEY",
                    "YOUR_APP_SECRET",
                    carId,
                    date_begin,
                    date_end,
                    new Callback<BaseApiEntity<List<MapPolyLineEntity>>>() {
                        @Override
                        public void onResponse(Call<BaseApiEntity<List<MapPolyLineEntity>>> call, Response<BaseApiEntity<List<MapPolyLineEntity>>> response) {
                            // Only a successful HTTP status with a body reaches the view, and the
                            // content list is passed on as is, possibly null. A failed status of
                            // 20001, 20002 or 20003 skips onError, so for those the view gets no
                            // message and only the loading is hidden.
                            if (response.isSuccessful() && response.body() != null) {
                                List<MapPolyLineEntity> dataBase = response.body().getContent();
                                if (view != null)
                                    view.onSuccess(dataBase);
                            } else if (response.code() != 20003
                                    && response.code() != 20002
                                    && response.code() != 20001) {
                                onError(response.message());
                            }
                            // Runs for every response, including after onError has already hidden
                            // the indicator.
                            dissLoding();
                        }

                        @Override
                        public void onFailure(Call<BaseApiEntity<List<MapPolyLineEntity>>> call, Throwable t) {
                            Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                            // Transport failures, such as no connection or a parse error, end
                            // here; onError shows the message and hides the loading.
                            onError("" + t.getLocalizedMessage());
                        }
                    });
        } catch (Exception e) {
            // Catches synchronous failures before the request is queued, such as a missing string
            // resource.
            e.printStackTrace();
            onError("" + e.getLocalizedMessage());
        }

    }

    /**
     * Configures the map's controls, location layer, zoom and map type, then clears any overlays
     * left from earlier use.
     */
    @Override
    public void initMapView(Context context,MapView mapView) {
        try {
            if (aMap == null)
                aMap = mapView.getMap();
            UiSettings settings = aMap.getUiSettings();
            settings.setZoomControlsEnabled(false);
            //设置地图不允许滑动地图
            settings.setAllGesturesEnabled(false);
            settings.setLogoBottomMargin(-50);
            // This later call wins over the one two lines above, so gestures end up enabled.
            aMap.getUiSettings().setAllGesturesEnabled(true);
            // 触发定位并显示定位层
            aMap.setMyLocationEnabled(true);
            // Zoom level 13 is applied before any track is shown; initPolyLine later moves the
            // camera to fit the track.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
            //设置定位类型
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
            //显示地图模式
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            aMap.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the map, builds a point list from the records (skipping null entries), adds a green
     * gradient line and moves the camera so every point is in view. With a null or empty list only
     * the clear runs, and polyline keeps its earlier value.
     */
    @Override
    public void initPolyLine(Context context, MapView mapView, List<MapPolyLineEntity> data_location) {
        try {
            // Clearing also removes the car marker added by startMove.
            aMap.clear();    //清理地图上的历史轨迹信息
            if (data_location != null && data_location.size() > 0) {
                if (aMap == null)
                    aMap = mapView.getMap();
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture)); //路线纹理
                List<LatLng> reallist = new LinkedList<LatLng>();
                MapPolyLineEntity mapPolyLine;
                for (int i = 0; i < data_location.size(); i++) {      //循环处理数据获得集合
                    mapPolyLine = data_location.get(i);
                    if (mapPolyLine != null) {
                        reallist.add(new LatLng(mapPolyLine.getAmapLat(), mapPolyLine.getAmapLon()));
                    }
                }
                // Geodesic and solid, width 10, with the custom texture set above.
                polylineOptions.geodesic(true).setDottedLine(false)                  //绘制实线
                        .color(Color.GREEN).addAll(reallist).useGradient(true)       //过渡色线
                        .width(10).visible(true);                                    //可见线条
                polyline = aMap.addPolyline(polylineOptions);
                //以下代码是关于设置中心点的算法
                LatLngBounds.Builder builder = LatLngBounds.builder();
                // Every point goes into the bounds, so the whole track fits; the padding of 100 is
                // in pixels around the bounds.
                for (int b = 0; b < reallist.size(); b++) {
                    builder.include(reallist.get(b));
                }
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
                aMap.animateCamera(cu);//调整地图显示
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the points from data_location, so it expects the same list used in initPolyLine.
     * The list needs at least one non-null entry, since reallist.get(0) throws on an empty list
     * and nothing here catches it. The marker is anchored at its centre and moves over the points
     * in 40 seconds.
     */
    public void startMove(final Context context, MapView mapView, List<MapPolyLineEntity> data_location) {
        if (polyline == null) {
            ToastUtil.showShortToast("请先设置路线");
            return;
        }
        if (aMap == null)
            aMap = mapView.getMap();
        if (smoothMarker != null) {
            smoothMarker.removeMarker();  //清理自定义浮标点
        }
        //0.开始准备显示车辆位置，向LIST里面存放AMPAYLINE对象数据
        MapPolyLineEntity mapPolyLine;

        List<LatLng> reallist = new LinkedList<LatLng>();
        for (int i = 0; i < data_location.size(); i++) {      //循环处理数据获得集合
            mapPolyLine = data_location.get(i);
            if (mapPolyLine != null) {
                reallist.add(new LatLng(mapPolyLine.getAmapLat(), mapPolyLine.getAmapLon()));
            }
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();//以下代码是关于设置中心点的算法
        builder.include(reallist.get(0));
        // Only the first and last points shape the bounds here, unlike initPolyLine, which
        // includes every point.
        builder.include(reallist.get(reallist.size() - 1));
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
        aMap.animateCamera(mCameraUpdate); //调整地图显示

        //1.设置自定义浮标样式
        MarkerOptions markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_car)) //车辆图标样式
                .anchor(0.5f, 0.5f);
        // The marker is added before the overlay is built, because the overlay drives this marker.
        marker = aMap.addMarker(markerOption);
        //2.准备点移动的算法
        smoothMarker = new MovingPointOverlay(aMap, marker);
        // 取轨迹点的第一个点 位置
        LatLng drivePoint = reallist.get(0);
        // pair.first is the index where the start point meets the path; that entry is overwritten
        // with the start point, and movement runs from there to the end. subList is a view backed
        // by reallist.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(reallist, drivePoint);
        reallist.set(pair.first, drivePoint);
        List<LatLng> subList = reallist.subList(pair.first, reallist.size());
        // 设置滑动的轨迹左边点
        smoothMarker.setPoints(subList);
        //3.设置滑动的总时间 秒
        smoothMarker.setTotalDuration(40);
        // The cast needs the context to be a MapPolyLineActivity; a ClassCastException here is
        // caught by the Throwable handler below.
        smoothMarker.setMoveListener(new MovingPointOverlay.MoveListener() {
            @Override
            public void move(final double distance) {
                try {
                    ((MapPolyLineActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        //4.开始移动
        smoothMarker.startSmoothMove();
    }
}
