/*
 * Shows the driver's garbage stations on an AMap map around the current location. Each successful
 * location fix clears the map, draws the driver's own marker and asks the server for nearby
 * stations. The reply becomes one bitmap marker per station, kept with its details in list.
 * Tapping a station marker, or arriving with a station passed in the intent, fills the bottom
 * panel and stores the destination the guide button passes to MapUtil.openGaoDeNavi. The map view
 * gets the activity's lifecycle calls, and requestSeq with appliedSeq keeps a slow reply from
 * drawing over a newer one.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import com.pellezo.work.data.api.work.model.GetDriverGarbageStationListBean;
import com.pellezo.work.data.api.work.model.GetDriverGarbageStationMapListBean;
import com.pellezo.work.data.api.work.model.StationBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.MapUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的垃圾驿站地图
 */
public class BucketMapActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.toolbar_right)
    TextView toolTitle;
    @BindView(R.id.bucket_map)
    MapView bucketMap;
    @BindView(R.id.station_name_tv)
    TextView stationNameTv;
    @BindView(R.id.right_num_tv)
    TextView rightNumTv;
    @BindView(R.id.warn_num_tv)
    TextView warnNumTv;
    @BindView(R.id.full_num_tv)
    TextView fullNumTv;
    @BindView(R.id.useless_num_tv)
    TextView uselessNumTv;
    @BindView(R.id.stage_distance_tv)
    TextView stageDistanceTv;
    @BindView(R.id.stage_address_tv)
    TextView stageAddressTv;
    @BindView(R.id.guide_rl)
    RelativeLayout guideRl;
    /**
     * Map controller taken from bucketMap in initMap; it is null until create has run.
     */
    private AMap aMap;
    /**
     * When true, the first successful fix also shows bean in the panel and centers on it. It is
     * then cleared, so later fixes leave the camera on the driver.
     */
    private boolean isBucket;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Station passed in under STATION_BEAN; it may be null, and then nothing is preselected.
     */
    GetDriverGarbageStationListBean.ContentBean.GarbageStationListBean bean;
    private SpUtils spUtils;
    private String userId;
    private String companyId;
    /**
     * Stations from the last applied reply. Each holds its Marker, so onMarkerClick can match a
     * tapped marker back to its details and getData can remove it.
     */
    private List<StationBean> list = new ArrayList<>();
    /**
     * Navigation destination, set by a marker tap or by the preselected bean; it stays 0.0 until
     * one of those happens.
     */
    private double stationLng;
    private double stationLat;
    /**
     * Coordinates of the most recent successful fix, used as the navigation start.
     */
    private double lng;
    private double lat;
    private String destinationName;
    /**
     * requestSeq numbers each getData call; appliedSeq is the highest number whose reply has been
     * drawn.
     */
    private int requestSeq;
    private int appliedSeq;

    @Override
    protected int getContentView() {
        // Sets up the status bar (white, with dark text, including the Flyme font color) before
        // returning the layout to inflate.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).
                flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_bucket_map;
    }

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolTitle.setText("我的垃圾驿站");
        // MapView must receive onCreate before getMap is used in initMap, so this call stays ahead
        // of initMap.
        bucketMap.onCreate(savedInstanceState);
        // Both extras are written under these same keys by the static getIntent below.
        isBucket = getIntent().getBooleanExtra("IS_BUCKET", false);
        bean = (GetDriverGarbageStationListBean.ContentBean.GarbageStationListBean) getIntent()
                .getSerializableExtra("STATION_BEAN");
        spUtils = new SpUtils(this);
        // User and company ids from shared preferences are sent with every station request.
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        initMap();
    }

    private void initMap() {
        if (aMap == null) {
            aMap = bucketMap.getMap();
        }
        // The handler is attached once and reads list at click time, so it sees the stations of
        // the latest applied reply.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Linear search by Marker equality. The driver's own location marker is not in
                // list, so tapping it leaves the panel as it was.
                for (int i = 0; i < list.size(); i++) {
                    if (marker.equals(list.get(i).getMarker())) {
                        stationLat = list.get(i).getLat();
                        stationLng = list.get(i).getLng();
                        destinationName = list.get(i).getStationAddress();
                        guideRl.setVisibility(View.VISIBLE);
                        stationNameTv.setText(list.get(i).getStationName());
                        // Counts and distance are already strings in StationBean; the distance
                        // gets a km suffix here with no further rounding.
                        rightNumTv.setText("正常：" + list.get(i).getStationNum1());
                        warnNumTv.setText("预警：" + list.get(i).getStationNum2());
                        fullNumTv.setText("满桶：" + list.get(i).getStationNum3());
                        uselessNumTv.setText("无效：" + list.get(i).getStationNum4());
                        stageDistanceTv.setText(list.get(i).getStationDitance() + "km");
                        stageAddressTv.setText(list.get(i).getStationAddress());
                    }
                }
                // Returning false leaves the map's default marker-click handling active instead of
                // consuming the tap.
                return false;
            }
        });
    }

    @OnClick({R.id.stage_guide_iv, R.id.toolbar_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.stage_guide_iv:
                // The start is the last fix (lat, lng) and the end is the selected station; with
                // no station chosen yet, both station coordinates are still 0.0.
                if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(this, lat, lng, "当前位置", stationLat,
                            stationLng, destinationName);
                } else {
                    ToastUtil.showShortToast("未安装高德地图APP，请前往应用市场安装高德地图APP!");
                }

                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    private void getData(final double longitude, final double latitude) {
        // Captured per call so the callback can tell whether a newer request has already been
        // drawn. Example: fixes A and B send seq 1 and 2. If 2 returns first, appliedSeq becomes 2
        // and the late reply 1 is dropped. If 1 returns first, it is drawn and then replaced when
        // 2 arrives.
        final int seq = ++requestSeq;
        NetWork.newInstance().GetDriverGarbageStationMapList(userId, companyId,
                longitude, latitude, new Callback<GetDriverGarbageStationMapListBean>() {
                    @Override
                    public void onResponse(Call<GetDriverGarbageStationMapListBean> call,
                                           Response<GetDriverGarbageStationMapListBean> response) {
                        // A reply older than one already drawn is dropped; otherwise it replaces
                        // the station markers an earlier reply drew since the last fix.
                        if (seq < appliedSeq) {
                            return;
                        }
                        appliedSeq = seq;
                        // Old station markers are removed before the reply is inspected. A reply
                        // that is non-200, has result false or has a code other than "0" therefore
                        // still empties the station layer.
                        for (int k = 0; k < list.size(); k++) {
                            list.get(k).getMarker().remove();
                        }
                        list.clear();
                        // Markers are drawn only when the HTTP status is 200, the body reports
                        // result true and its code is the string "0". An empty content list draws
                        // nothing.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult()) {
                                if (TextUtils.equals("0", response.body().getCode())) {
                                    if (!ListUtil.isEmpty(response.body().getContent())) {
                                        for (int i = 0; i < response.body().getContent().size(); i++) {
                                            LatLng latLng = new LatLng(response.body().getContent().get(i).getLat(),
                                                    response.body().getContent().get(i).getLng());
                                            // A fresh marker layout per station; it is filled,
                                            // rendered to a bitmap by createBitmap and then
                                            // discarded.
                                            View markers = LayoutInflater.from(BucketMapActivity.this)
                                                    .inflate(R.layout.marker_layout, null);
                                            int bucketNum = response.body().getContent().get(i).getDeepBucketList().size();
                                            // Shows one icon slot per bucket, up to five. Example:
                                            // 3 buckets show the first three slots and hide four
                                            // and five. A count of 0, or more than 5, leaves the
                                            // layout's own visibility untouched.
                                            switch (bucketNum) {
                                                case 5:
                                                    markers.findViewById(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.thr_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.four_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.five_bucket_iv).setVisibility(View.VISIBLE);
                                                    break;
                                                case 4:
                                                    markers.findViewById(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.thr_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.four_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.five_bucket_iv).setVisibility(View.GONE);
                                                    break;
                                                case 3:
                                                    markers.findViewById(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.thr_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.four_bucket_iv).setVisibility(View.GONE);
                                                    markers.findViewById(R.id.five_bucket_iv).setVisibility(View.GONE);
                                                    break;
                                                case 2:
                                                    markers.findViewById(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.thr_bucket_iv).setVisibility(View.GONE);
                                                    markers.findViewById(R.id.four_bucket_iv).setVisibility(View.GONE);
                                                    markers.findViewById(R.id.five_bucket_iv).setVisibility(View.GONE);
                                                    break;
                                                case 1:
                                                    markers.findViewById(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                                                    markers.findViewById(R.id.sec_bucket_iv).setVisibility(View.GONE);
                                                    markers.findViewById(R.id.thr_bucket_iv).setVisibility(View.GONE);
                                                    markers.findViewById(R.id.four_bucket_iv).setVisibility(View.GONE);
                                                    markers.findViewById(R.id.five_bucket_iv).setVisibility(View.GONE);
                                                    break;
                                            }
                                            // Colors each shown slot by that bucket's fullState
                                            // via setBucketResource; buckets past the fifth have
                                            // no slot and are skipped.
                                            for (int j = 0; j < response.body().getContent().get(i).getDeepBucketList().size(); j++) {
                                                switch (j) {
                                                    case 0:
                                                        setBucketResource(response.body().getContent().get(i).
                                                                        getDeepBucketList().get(j).getFullState(),
                                                                markers.findViewById(R.id.fir_bucket_iv));
                                                        break;
                                                    case 1:
                                                        setBucketResource(response.body().getContent().get(i).
                                                                        getDeepBucketList().get(j).getFullState(),
                                                                markers.findViewById(R.id.sec_bucket_iv));
                                                        break;
                                                    case 2:
                                                        setBucketResource(response.body().getContent().get(i).
                                                                        getDeepBucketList().get(j).getFullState(),
                                                                markers.findViewById(R.id.thr_bucket_iv));
                                                        break;
                                                    case 3:
                                                        setBucketResource(response.body().getContent().get(i).
                                                                        getDeepBucketList().get(j).getFullState(),
                                                                markers.findViewById(R.id.four_bucket_iv));
                                                        break;
                                                    case 4:
                                                        setBucketResource(response.body().getContent().get(i).
                                                                        getDeepBucketList().get(j).getFullState(),
                                                                markers.findViewById(R.id.five_bucket_iv));
                                                        break;
                                                }
                                            }
                                            // One marker per station, also for a station without
                                            // buckets.
                                            {
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                // The icon is the layout rendered at a fixed height
                                                // of 50 pixels and its natural width.
                                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createBitmap(markers, 50)));
                                                markerOptions.position(latLng);
                                                StationBean stationBean = new StationBean();
                                                stationBean.setLat(response.body().getContent().get(i).getLat());
                                                stationBean.setLng(response.body().getContent().get(i).getLng());
                                                // addMarker returns the Marker stored in the bean.
                                                // That handle is what this callback later removes
                                                // and what onMarkerClick matches against.
                                                stationBean.setMarker(aMap.addMarker(markerOptions));
                                                stationBean.setStationAddress(response.body().getContent().get(i).getAddress());
                                                // Values are stored in their string form by
                                                // concatenation, so the panel shows them as the
                                                // server sent them.
                                                stationBean.setStationDitance(response.body().getContent().get(i).getDistence()+"");
                                                stationBean.setStationName(response.body().getContent().get(i).getEquipmentName());
                                                stationBean.setStationNum1(response.body().getContent().get(i).getZhenChangCount()+"");
                                                stationBean.setStationNum2(response.body().getContent().get(i).getYuJinCount()+"");
                                                stationBean.setStationNum3(response.body().getContent().get(i).getManTongCount()+"");
                                                stationBean.setStationNum4(response.body().getContent().get(i).getWuXiaoCount()+"");
                                                list.add(stationBean);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // error responses carry no body
                            ToastUtil.showShortToast(response.body() != null ? response.body().getMsg() : "网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<GetDriverGarbageStationMapListBean> call, Throwable t) {
                        // A failed call only shows a toast; the drawn stations and appliedSeq stay
                        // as they were.
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    //根据定位位置绘制marker并显示地图
    private void drawMarker(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.
                fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_rubbish_loaction_icon)));
        markerOptions.position(latLng);
        aMap.addMarker(markerOptions);
        // Zoom 13 centered on the driver; onLocationChanged may move the camera again right after,
        // to a preselected station.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();
                if (aMap != null) {
                    // clear removes every overlay, including the station markers still referenced
                    // in list and the previous own-location marker. list is emptied too so it
                    // keeps matching the map, and getData's removal loop then finds nothing.
                    aMap.clear();
                }
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                }
                // The reply is handled in a later callback, so its station markers are added after
                // drawMarker has run.
                getData(lng, lat);
                drawMarker(lat, lng);
                if (isBucket) {
                    if (bean != null) {
                        // Cleared at once, so only the first successful fix describes and centers
                        // on the passed-in station.
                        isBucket = false;
                        stationLat = bean.getLat();
                        stationLng = bean.getLng();
                        guideRl.setVisibility(View.VISIBLE);
                        stationNameTv.setText(bean.getEquipmentName());
                        rightNumTv.setText("正常：" + bean.getZhenChangCount());
                        warnNumTv.setText("预警：" + bean.getYuJinCount());
                        fullNumTv.setText("满桶：" + bean.getManTongCount());
                        uselessNumTv.setText("无效：" + bean.getWuXiaoCount());
                        // MapUtil.getDistance's result is treated as metres, divided by 1000 and
                        // formatted to two decimals; for example, 1234.5 gives "1.23".
                        String distance = String.format("%.2f", MapUtil.getDistance(lng, lat, stationLng, stationLat) / 1000.0);
                        stageDistanceTv.setText(distance + "km");
                        stageAddressTv.setText(bean.getAddress());
                        destinationName = bean.getAddress();
                        guideRl.setVisibility(View.VISIBLE);
                        // This second camera move runs after drawMarker's, so the view ends on the
                        // station rather than on the driver.
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(stationLat, stationLng), 13));
                    }
                }
            }
        }
    }

    public static Intent getIntent(GetDriverGarbageStationListBean.ContentBean.GarbageStationListBean bean,
                                   boolean isBucket) {
        // The extras use the keys that create reads back; bean travels as a Serializable.
        Intent intent = IntentUtil.getIntent(BucketMapActivity.class);
        intent.putExtra("STATION_BEAN", bean);
        intent.putExtra("IS_BUCKET", isBucket);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView needs each of these lifecycle calls forwarded to manage its rendering and
        // state.
        bucketMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bucketMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state into the bundle it later receives in onCreate.
        bucketMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bucketMap != null) {
            bucketMap.onDestroy();
        }
    }

    public Bitmap createBitmap(View v, int markSize) {
        // The width is left unspecified so the view takes the width its visible bucket icons need,
        // while the height is forced to markSize. Layout must run before draw so getWidth and
        // getHeight are set. For example, markSize 50 gives a bitmap 50 pixels tall.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(markSize, View.MeasureSpec.EXACTLY);
        v.measure(w, h);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // ARGB_8888 keeps transparency around the icons.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.draw(c);
        return bmp;
    }

    private void setBucketResource(int full, ImageView imageView) {
        // fullState 0 to 3 selects the useless, right, warn and full icons; any other value leaves
        // the layout's default image.
        switch (full) {
            case 0:
                imageView.setImageResource(R.mipmap.ic_bucket_useless);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.ic_bucket_right);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.ic_bucket_warn);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.ic_bucket_full);
                break;
        }
    }
}
