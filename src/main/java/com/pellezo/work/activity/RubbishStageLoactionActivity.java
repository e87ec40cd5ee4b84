/*
 * Lets the user set a garbage station's map coordinates. Location fixes arrive in
 * `onLocationChanged`, and each fix queues a delayed handler message that redraws the marker and
 * labels until a station is picked. Picking a station arrives in `onEvent`, which stores its id
 * and saved coordinates and stops the live refresh. The locate icon copies the latest fix into the
 * coordinates to submit. The submit button sends the station id with `lng` and `lat` to the server
 * and closes on success. The `MapView` gets every lifecycle call forwarded, as the map library
 * requires.
 */
package com.pellezo.work.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.event.SelectRubbishStageLocationEventBean;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.DoubleUtil;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ToastUtil;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class RubbishStageLoactionActivity extends BaseActivity {
    @BindView(R.id.map)
    MapView gridMapView;
    @BindView(R.id.stage_lat_tv)
    TextView stageLatTv;
    @BindView(R.id.stage_long_tv)
    TextView stageLongTv;
    @BindView(R.id.stage_name_tv)
    TextView stageNameTv;

    /**
     * Taken once from the map view; every marker and camera move goes through it.
     */
    private AMap aMap;

    /**
     * Coordinates that submit sends, as strings; only `onEvent` or the locate icon write them,
     * never the handler.
     */
    private String lng, lat;
    /**
     * Null until a station is picked; it gates submission and stops the handler's live marker
     * updates.
     */
    private String stageId;

    //定位刷新延迟(毫秒)
    private static final int TIME = 1000;
    private static final int LOCATION = 1000;
    /**
     * Built during activity construction, so it handles messages on the main thread where the
     * views live.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Newest fix, written by `onLocationChanged`; null before the first successful fix.
     */
    private String refreshLat, refreshLng;

    /**
     * The one marker on the map; `drawMarker` removes it before adding a new one.
     */
    private Marker marker;

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        // Dark status bar icons on a white bar keep them readable; the Flyme call covers that
        // system's own font colour setting.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_rubbish_statge_location;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Must be called before `getMap` in `initMap`; it also restores the state saved in
        // `onSaveInstanceState`.
        gridMapView.onCreate(savedInstanceState);
        initMap();
    }

    private void initMap() {
        // The null guard keeps one `AMap` instance if `initMap` runs again.
        if (aMap == null) {
            aMap = gridMapView.getMap();
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @OnClick({R.id.toolbar_back, R.id.select_statge_name_rl, R.id.stage_location_iv, R.id.submit_loaction_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(RubbishStageLoactionActivity.this);
                break;
            case R.id.select_statge_name_rl:
                // Nothing is read back here; `stageId` and the coordinates change only in
                // `onEvent`.
                IntentUtil.startActivityWithoutParam(view, SelectRubbishStageActivity.class);
                break;
            case R.id.stage_location_iv:
                // Replaces the station's stored position with the device's latest fix, so submit
                // sends where the user stands. Before any fix both are null.
                lat = refreshLat;
                lng = refreshLng;
                stageLatTv.setText("地平纬度：" + lat);
                stageLongTv.setText("地平经度：" + lng);
                drawMarker(DoubleUtil.parseDouble(lat), DoubleUtil.parseDouble(lng));
                break;
            case R.id.submit_loaction_btn:
                // `lng`/`lat` are whatever `onEvent` or the locate icon set last.
                if (!TextUtils.isEmpty(stageId)) {
                    ChangeGarbageStationPosition(stageId, lng, lat);
                } else {
                    ToastUtil.showShortToast("请选择垃圾驿站");
                }
                break;
            default:
                break;
        }
    }

    private void ChangeGarbageStationPosition(String stageId, String lng, String lat) {
        NetWork.newInstance().ChangeGarbageStationPosition(stageId,
                lng, lat, new retrofit2.Callback<SubmitBean>() {
                    @Override
                    public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                        // Success needs all three: HTTP 200 with a body, `isResult()` true and
                        // code "0". Otherwise the server message is shown; no body, another HTTP
                        // code or a transport failure shows "网络错误" (network error).
                        if (response.body() != null && response.code() == 200) {
                            if(response.body().isResult() && TextUtils.equals("0", response.body().getCode())){
                                ToastUtil.showShortToast("提交成功");
                                finish();
                            }else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<SubmitBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof SelectRubbishStageLocationEventBean) {
            SelectRubbishStageLocationEventBean selectRubbishStageLocationEventBean = (SelectRubbishStageLocationEventBean) event;
            // Loads the station's saved position, so the marker jumps to the station.
            lng = selectRubbishStageLocationEventBean.getLng();
            lat = selectRubbishStageLocationEventBean.getLat();
            // Setting `stageId` makes later handler messages skip their update, so live fixes no
            // longer move the marker off the station.
            stageId = selectRubbishStageLocationEventBean.getId();
            stageNameTv.setText(selectRubbishStageLocationEventBean.getName());
            stageLatTv.setText("地平纬度：" + lat);
            stageLongTv.setText("地平经度：" + lng);
            if (marker != null) {
                marker.remove();
            }
            drawMarker(DoubleUtil.parseDouble(lat), DoubleUtil.parseDouble(lng));
        }
    }

    /**
     * description: 绘制标记物
     */
    private void drawMarker(double lat, double lng) {
        if (marker != null) {
            marker.remove();
        }
        // Both values come from strings passed through `DoubleUtil.parseDouble`.
        LatLng latLng = new LatLng(lat, lng);//经纬度对象
        MarkerOptions options1 = new MarkerOptions();
        options1.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_rubbish_loaction_icon)));
        options1.position(latLng);
        marker = aMap.addMarker(options1);//添加标记物
        // Jumps without animation to a close zoom of 20, centred on the marker.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20));//移动到指定区域
    }

    @Override
    protected void onResume() {
        super.onResume();
        gridMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        gridMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        gridMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before the view was bound.
        if (gridMapView != null) {
            gridMapView.onDestroy();
        }
        // Drops every queued `LOCATION` message, so none tries to draw after destroy.
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Until a station is picked, refreshes the labels and marker from the latest fix, on the
     * thread that created the activity. It does nothing once the activity has been collected.
     */
    private class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // A null result means the activity has been collected, and the message is ignored.
            RubbishStageLoactionActivity activity = (RubbishStageLoactionActivity) reference.get();
            if (activity != null) {
                switch (msg.what) {
                    case LOCATION:
                        // Once a station is picked, live fixes are ignored so they cannot
                        // overwrite what the user chose.
                        if (!TextUtils.isEmpty(stageId)) {
                            break;
                        }
                        // Reads `refreshLat`/`refreshLng` when the message runs, not when it was
                        // sent, so it shows the newest fix. It updates the labels only, so submit
                        // still uses `lat`/`lng`.
                        stageLatTv.setText("地平纬度：" + refreshLat);
                        stageLongTv.setText("地平经度：" + refreshLng);
                        drawMarker(DoubleUtil.parseDouble(refreshLat), DoubleUtil.parseDouble(refreshLng));
                        break;
                }
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes with error code 0 count. Each one queues its own message, so one fix per
        // second gives about one redraw per second, each lagging one second.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            refreshLng = String.valueOf(aMapLocation.getLongitude());
            refreshLat = String.valueOf(aMapLocation.getLatitude());
            myHandler.sendEmptyMessageDelayed(LOCATION, TIME);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                // An empty result array means the permission request was interrupted, and it is
                // handled like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mLocationClient != null) {
                        // 设置定位参数
                        mLocationClient.setLocationOption(mLocationOption);
                        // 重新启动定位
                        mLocationClient.stopLocation();
                        // Stopping before starting restarts the client with the options just
                        // applied.
                        mLocationClient.startLocation();
                    }
                } else {
                    ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
                }
                break;
            default:
                break;
        }
    }
}
