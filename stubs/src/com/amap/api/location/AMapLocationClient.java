// Stand-in for the location SDK's client (com.amap.api.location): no positioning service here. startLocation()
// posts one fix on the main looper from System properties "stub.location.lat", "stub.location.lng",
// "stub.location.address" and "stub.location.aoi"; without lat/lng the fix carries error code 12 and its info.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.post(() -> {
            if (listener != null) listener.onLocationChanged(getLastKnownLocation());
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Builds a new fix from the System properties on each call, so here it is never null; the
     * library instead returns the last fix it has cached.
     */
    public AMapLocation getLastKnownLocation() {
        AMapLocation loc = new AMapLocation("lbs");
        String lat = System.getProperty("stub.location.lat"), lng = System.getProperty("stub.location.lng");
        if (lat == null || lng == null) {
            loc.setErrorCode(12);
            loc.setErrorInfo("no position available (stub.location.lat/lng not set)");
            return loc;
        }
        loc.setLatitude(Double.parseDouble(lat));
        loc.setLongitude(Double.parseDouble(lng));
        loc.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            loc.setAddress(System.getProperty("stub.location.address", ""));
            loc.setAoiName(System.getProperty("stub.location.aoi", ""));
        }
        return loc;
    }
}
