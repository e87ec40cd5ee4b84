package com.pellezo.work.utils;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Walks a track point by point, waiting speed ms between points, and reports each point and the end
 * to the listener on the main thread. Run it on a worker thread; stopTrace ends it early without a
 * finish report.
 */
public class TraceRePlay implements Runnable {
    private final List<LatLng> points;
    private final TraceRePlayListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile int speed;
    private volatile boolean stopped;

    public interface TraceRePlayListener {
        void onTraceUpdating(LatLng location);

        void onTraceUpdateFinish();
    }

    public TraceRePlay(List<LatLng> points, int speed, TraceRePlayListener listener) {
        this.points = points;
        this.speed = speed;
        this.listener = listener;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void stopTrace() {
        stopped = true;
    }

    @Override
    public void run() {
        if (points == null) return;
        for (final LatLng point : points) {
            if (stopped) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!stopped) listener.onTraceUpdating(point);
                }
            });
            try {
                Thread.sleep(speed);
            } catch (InterruptedException e) {
                return;
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!stopped) listener.onTraceUpdateFinish();
            }
        });
    }
}
