/*
 * Shows one car's GPS track for a day on an AMap map and replays it with a moving car marker. On
 * create, and whenever the day or time range changes, getLocationPoint fetches points for carId
 * between beginDate and endDate. A successful fetch wipes the map and any overlay and refills
 * mList, and isHavaData records whether replay is possible. Tapping the play image draws mList as
 * a textured polyline and calls startMove, which moves a MovingPointOverlay along the points over
 * a duration set by the speed radio group. The network callback, click handlers and playback share
 * the mList, isHavaData, isRun and speed fields.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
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
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarPointBean;
import com.pellezo.work.event.MapSelectDateEventBean;
import com.pellezo.work.utils.DateUtils;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own info-window adapter, move listener and speed radio-group listener; the info
 * window comes from getInfoWindow and is shown over the car marker when playback starts.
 */
@Deprecated
public class MapDemoActivity extends BaseActivity implements
        AMap.InfoWindowAdapter, MovingPointOverlay.MoveListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.map_car_type_iv)
    ImageView mapCarTypeIv;
    @BindView(R.id.map_car_no_tv)
    TextView mapCarNoTv;
    @BindView(R.id.path_begin_iv)
    ImageView pathBeginIv;
    @BindView(R.id.map)
    MapView mMapView;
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
     * Total replay duration passed to setTotalDuration in startMove; 50 matches the medium button,
     * 100 slow and 10 fast, so a larger number gives slower playback. A change only takes effect
     * at the next startMove.
     */
    private int speed = 50;
    private MovingPointOverlay smoothMarker;
    /**
     * Toggled only by the play image: true between a start tap and the next stop tap.
     */
    private boolean isRun;                                   //是否正在轨迹回放
    private Marker mCarMarker;
    private Marker mStartMarker;
    private Marker mEndMarker;
    private Polyline mOriginPolyline;
    /**
     * Sent as the query range, but a successful fetch overwrites both with the time part of the
     * first and last point, so each new query sets them again first, as the day buttons and
     * onEvent do.
     */
    private String beginDate;                                //轨迹回放开始时间
    private String endDate;                                  //轨迹回放结束时间
    private String carId;                                        //车id
    private String carNo;                                           //车牌号
    private String carPngUrl;                                           //车辆图片地址

    private AMap mAMap = null;


    private TextView carStopTimeTv;
    private TextView carStopLongTv;
    /**
     * Track points in response order, refilled by each successful fetch and read as both the
     * polyline and the replay path; the subList in startMove is a view onto this list.
     */
    List<LatLng> mList = new ArrayList<>();
    private View infoWindowView;
    /**
     * True only after a fetch returned at least one point; it gates the play button and the speed
     * choice.
     */
    private boolean isHavaData;
    /**
     * Kept as yyyy-MM-dd; it is the base for previous and next day and is passed to the time
     * picker.
     */
    private String selectDate;                                     //所选日期

    /**
     * Builds the launch intent; create reads the three extras back under the same keys.
     */
    public static Intent getIntent(String carId, String carNo, String carPngUrl) {
        Intent intent = IntentUtil.getIntent(MapDemoActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_NO", carNo);
        intent.putExtra("CAR_PNG_URL", carPngUrl);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_map;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        speedRb.setOnCheckedChangeListener(this);//来设置Checked监听
        selectDate = DateUtils.getFormatToday("yyyy-MM-dd");
        toolbarTitle.setText(DateUtils.getFormatToday("MM-dd"));
        beginDate = DateUtils.getFormatToday("yyyy-MM-dd") + " 00:00:00";
        endDate = DateUtils.getFormatToday("yyyy-MM-dd") + " 23:59:59";
        carId = getIntent().getStringExtra("CAR_ID");
        carNo = getIntent().getStringExtra("CAR_NO");
        carPngUrl = getIntent().getStringExtra("CAR_PNG_URL");
        mMapView.onCreate(savedInstanceState);
        ImageUtils.loadImage(carPngUrl, mapCarTypeIv);
        mapCarNoTv.setText(carNo);
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            mAMap.setInfoWindowAdapter(this);
        }
        getLocationPoint(carId, beginDate, endDate);
    }


    // 开始移动
    public void startMove() {
        // Returns when no polyline has been drawn. The play button draws it just before calling
        // here and only when isHavaData is true, so mList holds at least one point and get(0) is
        // valid.
        if (mOriginPolyline == null) {
            return;
        }
        List<LatLng> path = mList;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(path.get(0));
        builder.include(path.get(path.size() - 1));

        // Start and end flags are added on every call and stay until the next successful fetch
        // clears the map.
        mAMap.addMarker(new MarkerOptions().position(path.get(0)).icon(
                BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_start)));
        mAMap.addMarker(new MarkerOptions().position(path.get(path.size() - 1)).icon(
                BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_end)));

        // 设置滑动的图标
        if (smoothMarker == null) {
            mCarMarker = mAMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car))
                    .anchor(0.5f, 0.5f));

            // Created after each map clear and reused with the same car marker until the next one.
            smoothMarker = new MovingPointOverlay(mAMap, mCarMarker);
        }
        // The search point is the path's own first point, so the nearest index is expected to be 0
        // and the sub-list then spans the whole path; with 120 points, setPoints gets indices 0 to
        // 119.
        LatLng drivePoint = path.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil
                .calShortestDistancePoint(path, drivePoint);
        path.set(pair.first, drivePoint);
        List<LatLng> subList = path.subList(pair.first, path.size());

        // 设置滑动的轨迹坐标点
        smoothMarker.setPoints(subList);
        // 设置滑动的总时间
        smoothMarker.setTotalDuration(speed);
        // Shows the window built by getInfoWindow above the car marker while it moves.
        mCarMarker.showInfoWindow();
        // 设置滑动的监听事件
        smoothMarker.setMoveListener(this::move);
        // 开始滑动
        smoothMarker.startSmoothMove();
    }

    @Override
    public void move(double i) {
    }

    @Override
    public View getInfoWindow(Marker arg0) {
        infoWindowView = UIUtil.inflate(R.layout.maker_layout, this);
        carStopTimeTv = this.infoWindowView.findViewById(R.id.car_stop_time_tv);
        carStopLongTv = this.infoWindowView.findViewById(R.id.car_stop_long_tv);
        return infoWindowView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 查询车点位置列表
     */
    private void getLocationPoint(String carId, String beginDate, String endDate) {
        // Success requires a non-null body, HTTP 200, result true and code "0". Any other outcome
        // sets isHavaData false and shows a toast, leaving the map and mList as they were.
        NetWork.newInstance().getCarPoint(carId, beginDate, endDate, new Callback<CarPointBean>() {
            @Override
            public void onResponse(Call<CarPointBean> call, Response<CarPointBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {

                        // Clearing the map removes the polyline, the flags and the car marker, so
                        // the overlay tied to that marker is destroyed and nulled; startMove then
                        // builds a new one.
                        mList.clear();
                        mAMap.clear();
                        if (smoothMarker != null) {
                            smoothMarker.setMoveListener(null);
                            smoothMarker.destroy();
                            smoothMarker = null;
                        }
                        int cNumber = response.body().getContent().size();
                        // With zero points the map stays empty and the time labels keep their
                        // previous text.
                        if (cNumber == 0) {
                            isHavaData = false;
                            return;
                        }
                        // substring(10) drops the first ten characters; for a time written as
                        // yyyy-MM-dd HH:mm:ss this leaves " HH:mm:ss" for the labels and for both
                        // fields.
                        MapDemoActivity.this.beginDate = response.body().getContent().get(0).getGpsTimeStr().substring(10, (response.body().getContent().get(0).getGpsTimeStr().length()));

                        MapDemoActivity.this.endDate = response.body().getContent().get(cNumber - 1).getGpsTimeStr().substring(10, (response.body().getContent().
                                get(cNumber - 1).getGpsTimeStr().length()));
                        startTimeTv.setText("开始：" + MapDemoActivity.this.beginDate);
                        finishTimeTv.setText("结束：" + MapDemoActivity.this.endDate);
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            mList.add(new LatLng(response.body().getContent().get(i).getAmapLat(), response.body().getContent().get(i).getAmapLon()));
                        }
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

    @OnClick({R.id.last_day_tv, R.id.tomorrow_day_tv, R.id.data_select_ll, R.id.toolbar_back, R.id.toolbar_right, R.id.path_begin_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.path_begin_iv:
                // First tap draws mList as a width-40 textured polyline and starts replay; the
                // next tap stops the overlay where it is. Each start adds a new polyline over any
                // earlier one.
                if (isHavaData) {
                    if (!isRun) {
                        mOriginPolyline = mAMap.addPolyline(new PolylineOptions()
                                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line))
                                .width(40).addAll(mList));
                        isRun = true;
                        startMove();
                        pathBeginIv.setImageResource(R.mipmap.ic_path_stop);
                    } else {
                        if (smoothMarker != null) {
                            smoothMarker.stopMove();
                        }
                        pathBeginIv.setImageResource(R.mipmap.ic_path_begin);
                        isRun = false;
                    }
                } else {
                    ToastUtil.showShortToast("该时段暂无GPS数据！");
                }
                break;
            case R.id.data_select_ll:
                // Opens the date picker screen with no extras; onEvent handles a
                // MapSelectDateEventBean when one is posted.
                IntentUtil.startActivityWithoutParam(view, MapSelectDateActivity.class);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.last_day_tv:
                // Day navigation changes the bounds and the title, then fetches that day.
                // substring(5) strips "yyyy-" so the title matches the MM-dd form shown in create.
                beginDate = DateUtils.getSpecifiedDayBefore(selectDate) + " 00:00:00";
                endDate = DateUtils.getSpecifiedDayBefore(selectDate) + " 23:59:59";
                toolbarTitle.setText(DateUtils.getSpecifiedDayBefore(selectDate).substring(5, (DateUtils.getSpecifiedDayBefore(selectDate).length())));
                selectDate = DateUtils.getSpecifiedDayBefore(selectDate);
                getLocationPoint(carId, beginDate, endDate);
                break;
            case R.id.toolbar_right:
                // Passes the current yyyy-MM-dd selectDate to the time picker.
                IntentUtil.startActivity(view, MapSelectTimeActivity.getIntent(selectDate));
                break;
            case R.id.tomorrow_day_tv:
                // Same steps as the previous-day case, one day forward.
                beginDate = DateUtils.getSpecifiedDayAfter(selectDate) + " 00:00:00";
                endDate = DateUtils.getSpecifiedDayAfter(selectDate) + " 23:59:59";
                toolbarTitle.setText(DateUtils.getSpecifiedDayAfter(selectDate).substring(5, (DateUtils.getSpecifiedDayBefore(selectDate).length())));
                selectDate = DateUtils.getSpecifiedDayAfter(selectDate);
                getLocationPoint(carId, beginDate, endDate);
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof MapSelectDateEventBean) {
            beginDate = ((MapSelectDateEventBean) event).getStartDate();
            endDate = ((MapSelectDateEventBean) event).getEndDate();
            selectDate = ((MapSelectDateEventBean) event).getDate3();
            startTimeTv.setText("开始：" + ((MapSelectDateEventBean) event).getDate1());
            finishTimeTv.setText("结束：" + ((MapSelectDateEventBean) event).getDate2());
            getLocationPoint(carId, beginDate, endDate);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (smoothMarker != null) {
            smoothMarker.setMoveListener(null);
            smoothMarker.destroy();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (isHavaData) {
            switch (checkedId) {
                case R.id.slow_rb:
                    //慢速播放
                    speed = 100;
                    break;
                case R.id.medium_rb:
                    //中速播放
                    speed = 50;
                    break;
                case R.id.fast_rb:
                    //快速播放
                    speed = 10;
                    break;
            }
        } else {
            ToastUtil.showShortToast("该时段暂无GPS数据！");
        }

    }
}
