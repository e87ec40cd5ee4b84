// Stand-in for the location SDK's options (com.amap.api.location): kept as data.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {Battery_Saving, Device_Sensors, Hight_Accuracy}

    public enum AMapLocationPurpose {SignIn, Transport, Sport}

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private AMapLocationPurpose locationPurpose;
    private long interval = 2000, httpTimeOut = 30000;
    private boolean needAddress = true, mockEnable;

    /**
     * These setters return nothing, whereas the library's return the option itself for chaining;
     * the client in these stubs reads only needAddress.
     */
    public void setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        locationPurpose = purpose;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
    }

    public void setHttpTimeOut(long timeout) {
        httpTimeOut = timeout;
    }
}
