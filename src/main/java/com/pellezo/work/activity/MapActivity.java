/*
 * Shows one vehicle's GPS track for a chosen day or time range on an AMap and can replay it by
 * moving a car marker along the route. The route is loaded only after the map reports it has
 * loaded, and again whenever the date changes. Each load goes through the handler, which calls
 * getLocationPoint with the current carId, beginDate and endDate. A successful response fills
 * mList, then setupRecord and addOriginTrace draw the line and its markers. The play button runs a
 * TraceRePlay on the thread pool, and it is only allowed once isHavaData confirms that a track has
 * been drawn.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarPointBean;
import com.pellezo.work.data.api.work.model.PathRecord;
import com.pellezo.work.event.MapSelectDateEventBean;
import com.pellezo.work.utils.DateUtils;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.TraceRePlay;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for three things: the map finishing its load, trace callbacks, and changes to the replay
 * speed radio group.
 */
public class MapActivity extends BaseActivity implements AMap.OnMapLoadedListener, TraceListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.path_begin_iv)
    ImageView pathBeginIv;
    @BindView(R.id.map_car_type_iv)
    ImageView mapCarTypeIv;
    @BindView(R.id.map_car_no_tv)
    TextView mapCarNoTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time)
    ImageView endTime;
    @BindView(R.id.finish_time_tv)
    TextView finishTimeTv;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.last_day_tv)
    TextView lastDayTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.data_select_ll)
    LinearLayout dataSelectLl;
    @BindView(R.id.tomorrow_day_tv)
    TextView tomorrowDayTv;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.slow_rb)
    RadioButton slowRb;
    @BindView(R.id.medium_rb)
    RadioButton mediumRb;
    @BindView(R.id.fast_rb)
    RadioButton fastRb;
    @BindView(R.id.speed_rb)
    RadioGroup speedRb;
    /**
     * Set in create to twice the processor count plus three, so a 4-core device gets 8 + 3 = 11
     * threads.
     */
    int threadPoolSize;
    /**
     * Value handed to each new TraceRePlay. The slow button sets 100, medium sets 50 and fast sets
     * 10, and it starts at the medium value.
     */
    private int speed = 50;
    /**
     * True only after a response with at least one point has been drawn. It gates both the play
     * button and the speed change, so startMove never runs before the markers and polyline exist.
     */
    private boolean isHavaData;
    private Polyline mOriginPolyline;
    private Marker mOriginStartMarker;
    private Marker mOriginEndMarker;
    private List<LatLng> mOriginLatLngList;
    private Marker mOriginRoleMarker;
    private boolean isRun;//轨迹回放流程正在进行
    private TraceRePlay mRePlay;
    private String selectDate;
    private ExecutorService mThreadPool;
    private AMap mAMap = null;
    /**
     * Points from the latest response, in response order. It is cleared before each refill, and
     * the same list object becomes the path line and mOriginLatLngList.
     */
    List<LatLng> mList = new ArrayList<>();
    /**
     * Message code that means "fetch and draw the track for the current range".
     */
    private static final int AMAP_LOADED = 2;
    private String carId, carNo, carPngUrl;
    private String beginDate;
    private String endDate;
    /**
     * The Handler is created with no Looper argument, so it runs on the thread that built the
     * activity. Map load and every date change end here, which funnels all fetches through
     * getLocationPoint.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case AMAP_LOADED:
                    getLocationPoint(carId, beginDate, endDate);
                    break;
            }
        }
    };

    /**
     * Packs the car id, number and image URL under the keys that create reads back.
     */
    public static Intent getIntent(String carId, String carNo, String carPngUrl) {
        Intent intent = IntentUtil.getIntent(MapActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_NO", carNo);
        intent.putExtra("CAR_PNG_URL", carPngUrl);
        return intent;
    }

    /**
     * beginDate and endDate start as the whole of today (00:00:00 to 23:59:59). No fetch happens
     * here; the first one waits for onMapLoaded.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        speedRb.setOnCheckedChangeListener(this);
        selectDate = DateUtils.getFormatToday("yyyy-MM-dd");
        toolbarTitle.setText(DateUtils.getFormatToday("MM-dd"));
        beginDate = DateUtils.getFormatToday("yyyy-MM-dd") + " 00:00:00";
        endDate = DateUtils.getFormatToday("yyyy-MM-dd") + " 23:59:59";
        carId = getIntent().getStringExtra("CAR_ID");
        carNo = getIntent().getStringExtra("CAR_NO");
        carPngUrl = getIntent().getStringExtra("CAR_PNG_URL");
        // MapView must get its lifecycle onCreate before getMap is used below.
        mMapView.onCreate(savedInstanceState);
        // For example, 4 cores gives 4 * 2 + 3 = 11 threads.
        threadPoolSize = Runtime.getRuntime().availableProcessors() * 2 + 3;
        ImageUtils.loadImage(carPngUrl, mapCarTypeIv);
        mapCarNoTv.setText(carNo);
        mThreadPool = Executors.newFixedThreadPool(threadPoolSize);
        // mAMap starts as null, so on the first create the map is taken from the view and the load
        // listener is attached.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            mAMap.setOnMapLoadedListener(this);
        }
    }

    /**
     * Shows the overlays drawn by addOriginTrace, stops any running replay, and then starts a new
     * one from the first point.
     */
    private void startMove() {
        mOriginPolyline.setVisible(true);
        mOriginStartMarker.setVisible(true);
        mOriginEndMarker.setVisible(true);
        mOriginRoleMarker.setVisible(true);
        /** 将轨迹回放对象停止 */
        if (null != mRePlay) {
            // Without this stop, a replay started earlier would keep moving the same marker
            // alongside the new one.
            mRePlay.stopTrace();
        }
        mRePlay = rePlayTrace(mOriginLatLngList, mOriginRoleMarker);
    }

    /**
     * Builds a TraceRePlay over the point list at the current speed and submits it to the pool.
     * The returned object is kept so it can be stopped or have its speed changed later.
     */
    private TraceRePlay rePlayTrace(List<LatLng> mOriginLatLngList,
                                    final Marker updateMarker) {
        TraceRePlay tracePlay= new TraceRePlay(mOriginLatLngList, speed,
                new TraceRePlay.TraceRePlayListener() {
                    @Override
                    public void onTraceUpdating(LatLng location) {
                        // Each position update from the replay moves the car marker.
                        if (updateMarker != null) {
                            updateMarker.setPosition(location);
                        }
                    }
                    @Override
                    public void onTraceUpdateFinish() {
                        // When a replay ends, the car goes back to the start and the button shows
                        // the play icon again, so the next press starts a fresh run.
                        isRun = false;
                        resetOriginRole();
                        pathBeginIv.setImageResource(R.mipmap.ic_path_begin);
                    }
                });
                mThreadPool.execute(tracePlay);
        return tracePlay;
    }

    /**
     * Turns mList into a start point, an end point and a path, then draws them. An empty list only
     * writes a log line and draws nothing.
     */
    private void setupRecord() {
        LBSTraceClient.getInstance(this
                .getApplicationContext());
        PathRecord mRecord = readLatLngs(mList);
        if (mRecord != null) {
            final List<LatLng> originList = mRecord.getPathline();
            LatLng mOriginEndPoint = mRecord.getEndpoint();
            LatLng mOriginStartPoint = mRecord.getStartpoint();
            // If any part of the record is missing, the method returns before mOriginLatLngList is
            // replaced or anything is drawn.
            if (originList == null || mOriginEndPoint == null
                    || mOriginStartPoint == null) {
                return;
            }
            mOriginLatLngList = originList;
            addOriginTrace(mOriginStartPoint, mOriginEndPoint, mOriginLatLngList);
        } else {
            Log.i("MY", "mRecord == null");
        }
    }

    /**
     * Returns null for an empty list. With a single point, the start and end are that same point.
     */
    private PathRecord readLatLngs(List<LatLng> list) {
        if (!ListUtil.isEmpty(list)) {
            PathRecord record = new PathRecord();
            record.setStartpoint(list.get(0));
            record.setEndpoint(list.get(list.size() - 1));
            record.setPathline(list);
            return record;
        } else {
            return null;
        }
    }

    /**
     * Asks the server for the car's points between startDate and finishDate. Success needs HTTP
     * 200, a non-null body, isResult true and code "0"; any other outcome clears isHavaData and
     * shows a toast.
     */
    private void getLocationPoint(String carId, String startDate, String finishDate) {
        NetWork.newInstance().getCarPoint(carId, startDate, finishDate, new Callback<CarPointBean>() {
            @Override
            public void onResponse(Call<CarPointBean> call, Response<CarPointBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Both the point list and every overlay on the map are cleared before the
                        // size check, so a day with no points leaves an empty map.
                        mList.clear();
                        mAMap.clear();
                        int size = response.body().getContent().size();
                        // A day without points draws nothing and marks that there is no data, as in
                        // MapDemoActivity.
                        if (size == 0) {
                            isHavaData = false;
                            return;
                        }
                        // Drops the first 10 characters of the first and last GPS time strings.
                        // For a value shaped like "yyyy-MM-dd HH:mm:ss", that leaves the space and
                        // the time. The result overwrites beginDate and endDate with these times
                        // for display.
                        beginDate = response.body().getContent().get(0).getGpsTimeStr().substring(10, response.body().getContent().get(0).getGpsTimeStr().length());
                        endDate = response.body().getContent().get(size - 1).getGpsTimeStr().substring(10, response.body().getContent().get(size - 1).getGpsTimeStr().length());
                        startTimeTv.setText("开始：" + beginDate);
                        finishTimeTv.setText("结束：" + endDate);
                        // Converts each point to a LatLng using its AMap latitude and longitude,
                        // keeping the server's order.
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            mList.add(new LatLng(response.body().getContent().get(i).getAmapLat(), response.body().getContent().get(i).getAmapLon()));
                        }
                        // isHavaData becomes true only after setupRecord has drawn the overlays
                        // that startMove relies on.
                        setupRecord();
                        isHavaData = true;
                    } else {
                        isHavaData = false;
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    isHavaData = false;
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarPointBean> call, Throwable t) {
                isHavaData = false;
                ToastUtil.showShortToast("网络错误");
            }
        });

    }

    /**
     * 添加地图轨迹的起点图标、轨迹线以及终点图标
     */
    private void addOriginTrace(LatLng mOriginStartPoint,
                                LatLng mOriginEndPoint, List<LatLng> originlist) {

        // The line is drawn 40 px wide using a texture image, and it covers every point of the
        // route.
        mOriginPolyline = mAMap.addPolyline(new PolylineOptions()
                .setCustomTexture(
                        BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line))
                .width(40).addAll(originlist));

        mOriginStartMarker = mAMap.addMarker(new MarkerOptions()
                .position(mOriginStartPoint).icon(
                        BitmapDescriptorFactory
                                .fromResource(R.mipmap.ic_path_start)));

        mOriginEndMarker = mAMap
                .addMarker(new MarkerOptions()
                        .position(mOriginEndPoint)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.ic_path_end)));

        // Fits the camera to all route points with 50 px padding. A failure in the camera move is
        // printed, and drawing still goes on to add the car marker.
        try {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(), 50));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The car marker starts on the first point and is anchored at its centre, so the icon sits
        // over the route rather than beside it.
        mOriginRoleMarker = mAMap.addMarker(new MarkerOptions()
                .position(mOriginStartPoint)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(this.getResources(),
                                R.mipmap.ic_car_demo)))
                .anchor(0.5f, 0.5f));
    }

    /**
     * 获取轨迹范围
     */
    private LatLngBounds getBounds() {
        // With no route list, the builder is built with no points included.
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (mOriginLatLngList == null) {
            return b.build();
        }
        for (int i = 0; i < mOriginLatLngList.size(); i++) {
            b.include(mOriginLatLngList.get(i));
        }
        return b.build();
    }

    /**
     * Puts the car marker back on the first route point. It does nothing if no route has been
     * loaded.
     */
    private void resetOriginRole() {
        if (this.mOriginLatLngList == null) {
            return;
        }
        LatLng startPoint = this.mOriginLatLngList.get(0);
        if (this.mOriginRoleMarker != null) {
            this.mOriginRoleMarker.setPosition(startPoint);
        }
    }

    /**
     * Posts AMAP_LOADED instead of fetching directly, so the first fetch goes through the same
     * handler path as later date changes.
     */
    @Override
    public void onMapLoaded() {
        Message msg = handler.obtainMessage();
        msg.what = AMAP_LOADED;
        handler.sendMessage(msg);
    }

    /**
     * All six clickable views route here, and the view id picks the action.
     */
    @OnClick({R.id.data_select_ll, R.id.last_day_tv, R.id.path_begin_iv, R.id.toolbar_back, R.id.tomorrow_day_tv, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.data_select_ll:
                IntentUtil.startActivityWithoutParam(view, MapSelectDateActivity.class);
                break;
            case R.id.tomorrow_day_tv:
                // Moves the range forward one day from selectDate, updates the title to the
                // "MM-dd" part, advances selectDate and then fetches again.
                beginDate = DateUtils.getSpecifiedDayAfter(selectDate) + " 00:00:00";
                endDate = DateUtils.getSpecifiedDayAfter(selectDate) + " 23:59:59";
                toolbarTitle.setText(DateUtils.getSpecifiedDayAfter(selectDate).substring(5, DateUtils.getSpecifiedDayBefore(selectDate).length()));
                selectDate = DateUtils.getSpecifiedDayAfter(selectDate);
                // Posting AMAP_LOADED reloads the track for the new range through the handler.
                Message msg1 = handler.obtainMessage();
                msg1.what = AMAP_LOADED;
                handler.sendMessage(msg1);
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivity(view, MapSelectTimeActivity.getIntent(selectDate));
                break;
            case R.id.last_day_tv:
                beginDate = DateUtils.getSpecifiedDayBefore(selectDate) + " 00:00:00";
                endDate = DateUtils.getSpecifiedDayBefore(selectDate) + " 23:59:59";
                toolbarTitle.setText(DateUtils.getSpecifiedDayBefore(selectDate).substring(5, DateUtils.getSpecifiedDayBefore(selectDate).length()));
                selectDate = DateUtils.getSpecifiedDayBefore(selectDate);
                Message msg = handler.obtainMessage();
                msg.what = AMAP_LOADED;
                handler.sendMessage(msg);
                break;
            case R.id.path_begin_iv:
                // The play button toggles. With no data it only shows a toast; otherwise it starts
                // a replay or stops the current one.
                if (isHavaData) {
                    if (!isRun) {
                        isRun = true;
                        startMove();
                        pathBeginIv.setImageResource(R.mipmap.ic_path_stop);
                    } else {
                        // isRun is true only after startMove has assigned mRePlay, so mRePlay is
                        // set on this branch.
                        mRePlay.stopTrace();
                        resetOriginRole();
                        pathBeginIv.setImageResource(R.mipmap.ic_path_begin);
                        isRun = false;
                    }
                } else {
                    ToastUtil.showShortToast("该时段暂无GPS数据！");
                }
                break;
            case R.id.toolbar_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Receives events from the event bus, which is enabled by isNeedEventBus. A
     * MapSelectDateEventBean replaces the range, the selected date and both time labels, then
     * triggers a fetch.
     */
    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        if (object instanceof MapSelectDateEventBean) {
            MapSelectDateEventBean bean = (MapSelectDateEventBean) object;
            // The start and end dates are used exactly as they arrive in the event.
            beginDate = bean.getStartDate();
            endDate = bean.getEndDate();
            selectDate = bean.getDate3();
            startTimeTv.setText("开始：" + bean.getDate1());
            finishTimeTv.setText("结束：" + bean.getDate2());
            Message msg = handler.obtainMessage();
            msg.what = AMAP_LOADED;
            handler.sendMessage(msg);
        }
    }

    /**
     * shutdownNow stops the pool from taking new replays and interrupts any replay that is
     * running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mThreadPool != null) {
            mThreadPool.shutdownNow();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_map;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Returning true signs this activity up for the events handled in onEvent.
     */
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * The three TraceListener callbacks do nothing; the route comes from getLocationPoint and the
     * replay from TraceRePlay.
     */
    @Override
    public void onRequestFailed(int lineID, String errorInfo) {

    }

    @Override
    public void onTraceProcessing(int i, int i1, List<LatLng> list) {

    }

    @Override
    public void onFinished(int i, List<LatLng> list, int i1, int i2) {

    }

    /**
     * Maps the checked button to a speed value. With no data it only shows a toast and keeps the
     * old speed.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (isHavaData) {
            switch (checkedId) {
                case R.id.slow_rb:
                    // A larger value is chosen for the slow button than for medium (50) or fast
                    // (10).
                    speed = 100;
                    break;
                case R.id.medium_rb:
                    speed = 50;
                    break;
                case R.id.fast_rb:
                    speed = 10;
                    break;
            }
            // The replay only exists once playback has been started; the speed is kept for the next start
            if (mRePlay != null) {
                mRePlay.setSpeed(speed);
            }
        } else {
            ToastUtil.showShortToast("该时段暂无GPS数据！");
        }
    }
}
