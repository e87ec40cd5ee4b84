/*
 * Shows a car's track for the current day on a map and leaves map setup, the location request and
 * drawing to MapPolyLinePresenter. create forwards onCreate to the MapView, builds today's range,
 * then asks the presenter to set up the map and request locations for CAR_ID. The presenter
 * reports back through the contract's loading, error and onSuccess callbacks. onSuccess stores the
 * list as the title view's tag and has the presenter draw it, and the start button reads that tag
 * back to replay it.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.contracts.MapPolyLineContract;
import com.pellezo.work.models.MapPolyLineEntity;
import com.pellezo.work.presenters.MapPolyLinePresenter;
import com.pellezo.work.utils.TimerUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.List;

//轨迹
public class MapPolyLineActivity extends BaseActivity implements MapPolyLineContract.View {

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.font_time_value)
    TextView fontTimeValue;
    @BindView(R.id.current_time_value)
    TextView currentTimeValue;
    @BindView(R.id.back_time_value)
    TextView backTimeValue;
    private MapPolyLinePresenter presenter;
    private String startTime;  //开始时间
    private String endTime; //  结束时间
    /**
     * Replaced in create by the CAR_ID extra, which is null if the intent lacks it.
     */
    private String CarId = ""; //车辆


    @Override
    protected int getContentView() {
        // Sets dark status-bar text as a side effect of supplying the layout id.
        ImmersionBar.with(this).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.activity_map_poly_line;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle mSavedInstanceState) {
        // The MapView gets onCreate before the presenter uses it below.
        if (mapView != null) {
            mapView.onCreate(mSavedInstanceState);
        }
        //设置时间格式  默认当天的开始时间与结束时间
        startTime = TimerUtils.getCurrentYMDTime() + " 00:00:00";
        endTime = TimerUtils.getCurrentYMDTime() + " 23:59:59";
        titleBarValue.setText("轨迹");
        CarId = getIntent().getStringExtra("CAR_ID");
        // initMapView runs before the request so the map is set up before any result is drawn.
        presenter = new MapPolyLinePresenter(this);
        //初始化View
        presenter.initMapView(this, mapView);
        //请求位置接口
        presenter.requestGetCardLocationList(this, CarId, startTime, endTime);
    }

    @Override
    public void showLoding(String msg) {
        showLoading(msg);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    /**
     * Errors also end any loading indicator shown through showLoding.
     */
    @Override
    public void onError(String msg) {
        ToastUtil.showLongToast(msg);
        hideLoading();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * 说明：在map窗口切换界面 的时候 就会暂停显示 地图
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * 说明：在销毁 当前的MAP 的时候 就会销毁 内存 免得内存溢出
     */
    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, the reverse of the create order.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 成功数据回调
     *
     * @param mapPolyLineEntityList
     */
    @Override
    public void onSuccess(List<MapPolyLineEntity> mapPolyLineEntityList) {
        if (presenter != null) {
            // The list is kept as the title view's tag so the start button can give the same data
            // to the presenter later.
            titleBarValue.setTag(mapPolyLineEntityList);
            presenter.initPolyLine(this, mapView, mapPolyLineEntityList);
        }
    }

    @OnClick({R.id.top_back_image, R.id.current_time_value, R.id.font_time_value, R.id.back_time_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back_image://返回
                finish();
                break;
            case R.id.current_time_value://开始
                if (presenter != null) {
                    // The tag is null until onSuccess runs, so a start tap before data arrives
                    // passes null to startMove.
                    @SuppressWarnings("unchecked")
                    final List<MapPolyLineEntity> mapPolyLineEntityList = (List<MapPolyLineEntity>) titleBarValue.getTag();
                    presenter.startMove(this, mapView, mapPolyLineEntityList);
                }
                break;
            // font_time_value and back_time_value are bound to this handler but take no action.
            case R.id.font_time_value:
                break;
            default:
                break;
        }
    }
}
