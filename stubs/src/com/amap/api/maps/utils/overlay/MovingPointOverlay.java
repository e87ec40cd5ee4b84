// Stand-in for the map SDK's moving marker (com.amap.api.maps.utils.overlay): steps the marker through the
// points on the main looper, spread over the total duration, and reports the distance left in metres.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    public interface MoveListener {
        void move(double distance);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Marker marker;
    private List<LatLng> points = new ArrayList<>();
    private int totalDurationSeconds = 10, index;
    private MoveListener moveListener;

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        index = 0;
        if (!this.points.isEmpty()) marker.setPosition(this.points.get(0));
    }

    public void setTotalDuration(int seconds) {
        totalDurationSeconds = seconds;
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public void startSmoothMove() {
        handler.removeCallbacksAndMessages(null);
        if (points.size() < 2) return;
        // Each point gets an equal share of the time and the marker jumps from point to point,
        // e.g. 10 s over 6 points is a 2000 ms step, while the SDK glides along the line at one
        // speed over the whole distance.
        long step = totalDurationSeconds * 1000L / (points.size() - 1);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                index++;
                marker.setPosition(points.get(index));
                if (moveListener != null) moveListener.move(distanceLeft());
                if (index < points.size() - 1) handler.postDelayed(this, step);
            }
        }, step);
    }

    public void stopMove() {
        handler.removeCallbacksAndMessages(null);
    }

    private double distanceLeft() {
        double sum = 0;
        for (int i = index; i < points.size() - 1; i++) {
            LatLng a = points.get(i), b = points.get(i + 1);
            double dLat = Math.toRadians(b.latitude - a.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.latitude))
                    * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
            sum += 2 * 6371000 * Math.asin(Math.sqrt(h));
        }
        return sum;
    }

    public void removeMarker() {
        stopMove();
        marker.remove();
    }

    public void destroy() {
        stopMove();
        moveListener = null;
    }
}
