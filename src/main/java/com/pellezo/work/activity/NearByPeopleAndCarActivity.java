/*
 * Shows a map of nearby cars and people around the device's position, each with a detail popup and
 * navigation. Each successful location fix clears the map, draws a device marker and requests
 * nearby cars; nearby users are requested only when that car request succeeds. For each response
 * item a pool thread builds the marker icon, then the UI thread adds the marker, tags it 1 for a
 * car or 2 for a person, and appends it to list along with its bean in carList or userList. A
 * marker click finds the matching bean by counting same-type markers, and getInfoContents renders
 * it through initView.
 */
package com.pellezo.work.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.pellezo.work.data.api.work.model.GetNearbyCarBean;
import com.pellezo.work.data.api.work.model.GetNearbyUserBean;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.MapUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own location listener and info window adapter, so onLocationChanged, the
 * marker click listener and getInfoContents all share the fields below.
 */
public class NearByPeopleAndCarActivity extends BaseActivity implements AMapLocationListener, AMap.InfoWindowAdapter {
    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_near_by_people_car;
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View v) {
        // Only the toolbar back button is bound to this method, so it just closes the screen.
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @BindView(R.id.naer_by_map)
    MapView naerByMap;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private AMap aMap;
    private SpUtils spUtils;
    private String userId;
    private String companyId;
    /**
     * Last successful fix; initView's navigation handlers use it as the start point.
     */
    private double lat, lng;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * One thread less than the CPU count, kept between 2 and 4: with 8 CPUs min(7, 4) gives 4;
     * with 2 CPUs min(1, 4) gives 1, raised to 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));

    /**
     * Car and person markers in the order they were added; each marker's object is 1 or 2, and the
     * n-th marker of a type pairs with the n-th bean in carList or userList.
     */
    private List<Marker> list = Collections.synchronizedList(new ArrayList<Marker>());
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("附近的人和车");
        naerByMap.onCreate(savedInstanceState);
        // Both network callbacks submit to this pool and check isShutdown on it, so it must exist
        // before the first response arrives.
        service = Executors.newFixedThreadPool(CORE_POOL_SIZE);
        initMap();
        spUtils = new SpUtils(this);
        // U_ID and COMPANY_ID from preferences are sent with both nearby requests.
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
    }

    private void initMap() {
        // The map instance is fetched once and reused if initMap runs again.
        if (aMap == null) {
            aMap = naerByMap.getMap();
        }

        aMap.setInfoWindowAdapter(this);
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Linear scan for the clicked marker; the device marker from drawMarker is not in
                // list, so clicking it changes neither type nor the beans.
                for (int i = 0; i < list.size(); i++) {
                    if (marker.equals(list.get(i))) {
                        // type is kept in a field because getInfoContents, called when the info
                        // window is shown, reads it to pick the layout.
                        type = (int) marker.getObject();
                        // list holds car and people markers together, so k counts the markers of
                        // this type before i, which is the index into that type's list.
                        int k = 0;
                        for (int j = 0; j < i; j++) if (list.get(j).getObject().equals(type)) k++;
                        // For example, with list tagged [1, 2, 2, 1] and a click on index 3, k is
                        // 1, so carList.get(1) is shown.
                        if (type == 1) {
                            carBean = carList.get(k);
                        } else if (type == 2) {
                            userBean = userList.get(k);
                        }
                        marker.showInfoWindow();
                        Log.e("TAG", type + "");
                    }
                }
                return false;
            }
        });
    }

    /**
     * Called only from getNearByCar's success path, with the same coordinates; longitude comes
     * first.
     */
    private void getNearByUser(double lng, double lat) {
        NetWork.newInstance().GetNearbyUser(userId, companyId, lng, lat, new Callback<GetNearbyUserBean>() {
            @Override
            public void onResponse(Call<GetNearbyUserBean> call, final Response<GetNearbyUserBean> response) {
                // Markers are added only for HTTP 200 with a body whose result is true and code is
                // "0"; a 200 with another result or code is dropped silently, and any other
                // response shows the body's msg or the network error text.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // An empty content list adds nothing, and once onDestroy has shut the pool
                        // down no work is submitted.
                        if (!ListUtil.isEmpty(response.body().getContent()) && !service.isShutdown()) {
                            service.submit(new Runnable() {
                                @Override
                                public void run() {
                                    // The loop runs on a pool thread so each ImageUtils.getBitmap
                                    // call for an icon stays off the UI thread; each item then
                                    // posts its own UI task.
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        // userList grows on the UI thread together with the
                                        // user markers, in the same order.
                                        final GetNearbyUserBean.ContentBean userItem = response.body().getContent().get(i);
                                        LatLng latLng = new LatLng(response.body().getContent().get(i).getLat(), response.body().getContent().get(i).getLng());

                                        final MarkerOptions radiusOption = new MarkerOptions();
                                        radiusOption.title("人");
                                        radiusOption.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(response.body().getContent().get(i).getIcon(), NearByPeopleAndCarActivity.this)));
                                        radiusOption.position(latLng);

                                        // Marker, tag and bean go in one UI task, so a marker's
                                        // rank among type-2 markers always equals its bean's index
                                        // in userList.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Marker marker = aMap.addMarker(radiusOption);
                                                marker.setObject(2);
                                                list.add(marker);
                                                userList.add(userItem);
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                } else {
                    ToastUtil.showShortToast(response.body() != null ? response.body().getMsg() : "网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetNearbyUserBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Shared by both request callbacks; onDestroy shuts it down.
     */
    ExecutorService service;

    /**
     * Beans for car and person markers, in the same order as their markers in list; both are
     * cleared with the map on every new fix.
     */
    List<GetNearbyCarBean.ContentBean> carList = new ArrayList<>();
    List<GetNearbyUserBean.ContentBean> userList = new ArrayList<>();

    /**
     * Requests nearby cars and, on a successful result, chains the user request, so people are
     * fetched only if the car call succeeds.
     */
    private void getNearByCar(final double lng, final double lat) {
        NetWork.newInstance().GetNearbyCar(userId, companyId, lng, lat, new Callback<GetNearbyCarBean>() {
            @Override
            public void onResponse(Call<GetNearbyCarBean> call, final Response<GetNearbyCarBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {

                        if (!ListUtil.isEmpty(response.body().getContent()) && !service.isShutdown()) {
                            service.submit(new Runnable() {
                                @Override
                                public void run() {
                                    // Same per-item pattern as the user loop: the icon is built
                                    // here, then the marker tagged 1 and its bean go to list and
                                    // carList on the UI thread.
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        final GetNearbyCarBean.ContentBean carItem = response.body().getContent().get(i);
                                        LatLng latLng = new LatLng(response.body().getContent().get(i).getLat(), response.body().getContent().get(i).getLng());
                                        final MarkerOptions markerOptions = new MarkerOptions();
                                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(response.body().getContent().get(i).getIcon(), NearByPeopleAndCarActivity.this)));
                                        markerOptions.position(latLng);
                                        markerOptions.title("车");

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Marker marker = aMap.addMarker(markerOptions);
                                                marker.setObject(1);
                                                list.add(marker);
                                                carList.add(carItem);
                                            }
                                        });
                                    }
                                }
                            });

                        }

                        // This runs once the car work is submitted, not finished, and the pool has
                        // at least two threads, so car and person markers can interleave in list;
                        // the per-type counting in the click listener handles that.
                        getNearByUser(lng, lat);
                    }
                } else {
                    ToastUtil.showShortToast(response.body() != null ? response.body().getMsg() : "网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetNearbyCarBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 在当前位置绘制标记并移动镜头
     *
     * @param lat
     * @param lng
     */
    private void drawMarker(double lat, double lng) {
        // The device marker is not added to list, so it has no bean; the zoom level is fixed at
        // 13.
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions radiusOption = new MarkerOptions();
        radiusOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.mipmap.ic_rubbish_loaction_icon)));
        radiusOption.position(latLng);
        aMap.addMarker(radiusOption);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location or a non-zero error code leaves the map and the stored lat and lng
        // unchanged.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                lat = amapLocation.getLatitude();//获取纬度
                lng = amapLocation.getLongitude();//获取经度

                // The map and all three lists are cleared together so markers and beans restart at
                // index zero; clearing only some of them would pair markers with the wrong beans.
                if (aMap != null) {
                    aMap.clear();
                    list.clear();
                    carList.clear();
                    userList.clear();
                }

                // Longitude goes first here, the reverse of drawMarker's argument order.
                getNearByCar(lng, lat);
                drawMarker(lat, lng);

            }
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle calls passed on; create passes onCreate and
        // onDestroy passes onDestroy.
        naerByMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        naerByMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        naerByMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (service != null) {
            // shutdownNow interrupts running icon jobs and makes isShutdown true, so responses
            // arriving later submit nothing.
            service.shutdownNow();
        }
        if (naerByMap != null) {
            naerByMap.onDestroy();
        }
    }

    /**
     * Last built popup; for a type other than 1 or 2 initView returns it unchanged, which is null
     * before any popup was built.
     */
    private View view;
    /**
     * Set by the marker click listener before showInfoWindow; the navigation handlers read them
     * when tapped, not when the popup is built.
     */
    private GetNearbyCarBean.ContentBean carBean;
    private GetNearbyUserBean.ContentBean userBean;
    private int type;

    /**
     * Builds the popup for the bean picked on the last marker click: type 1 fills the car layout,
     * type 2 the person layout.
     */
    private View initView(int type) {
        if (type == 1) {
            view = LayoutInflater.from(this).inflate(R.layout.near_by_car_map_layout, null);
            CircleImageView imageView = view.findViewById(R.id.map_car_type_cv);
            ImageUtils.loadImage(carBean.getIcon(), imageView);
            TextView carRenameTv = view.findViewById(R.id.map_car_rename_tv);
            carRenameTv.setText(carBean.getCarAlias());
            TextView carTypeTv = view.findViewById(R.id.map_car_type_tv);
            carTypeTv.setText(carBean.getCarType3Name());
            TextView carNumberTv = view.findViewById(R.id.map_car_plate_number_tv);
            carNumberTv.setText(carBean.getCarNo());
            TextView carPeopleNameTv = view.findViewById(R.id.people_name_tv);
            carPeopleNameTv.setText(carBean.getDriverUserName1() + " " + carBean.getDriverUserPhone1());
            TextView distanceTv = view.findViewById(R.id.distance_tv);
            distanceTv.setText(carBean.getDistance() + "km");
            TextView leaderInfoTv = view.findViewById(R.id.leader_info_tv);
            leaderInfoTv.setText("主管：" + carBean.getManagerName() + " " + carBean.getManagerPhone());
            View carGuide = view.findViewById(R.id.stage_guide_iv);
            carGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation runs from the last fix in lat and lng to the car's coordinates;
                    // if MapUtil reports the Gaode map app missing, only a toast is shown.
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(NearByPeopleAndCarActivity.this, lat, lng,
                                "当前位置", carBean.getLat(), carBean.getLng(), carBean.getCarAlias());
                    } else {
                        ToastUtil.showShortToast("未安装高德地图APP，请前往应用市场安装高德地图APP!");
                    }
                }
            });
        } else if (type == 2) {
            view = LayoutInflater.from(this).inflate(R.layout.near_by_people_map_layout, null);
            CircleImageView userIconCv = view.findViewById(R.id.map_user_type_cv);
            ImageUtils.loadImage(userBean.getIcon(), userIconCv);

            TextView userNameTv = view.findViewById(R.id.map_user_name_tv);
            // An empty real name or phone number is shown as the fixed placeholder text.
            userNameTv.setText(TextUtils.isEmpty(userBean.getRealName()) ? "未设置" : userBean.getRealName());

            TextView userPhoneTv = view.findViewById(R.id.user_name_tv);
            userPhoneTv.setText(TextUtils.isEmpty(userBean.getPhoneNumber()) ? "未设置" : userBean.getPhoneNumber());

            TextView distanceTv = view.findViewById(R.id.user_distance_tv);
            distanceTv.setText(userBean.getDistance() + "km");

            TextView leaderInfoTv = view.findViewById(R.id.user_leader_info_tv);
            leaderInfoTv.setText("领导：" + userBean.getParentUserName() + " " + userBean.getParentUserPhone());

            TextView userDistanceTv = view.findViewById(R.id.user_distance_tv);
            userDistanceTv.setText(userBean.getDistance() + "km");

            View carGuide = view.findViewById(R.id.user_guide_iv);
            carGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as the car popup, with the person's coordinates and real name as
                    // the destination.
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(NearByPeopleAndCarActivity.this, lat, lng,
                                "当前位置", userBean.getLat(), userBean.getLng(), userBean.getRealName());
                    } else {
                        ToastUtil.showShortToast("未安装高德地图APP，请前往应用市场安装高德地图APP!");
                    }
                }
            });
        }
        return view;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null lets the map draw its default frame around the view from getInfoContents.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return initView(type);
    }
}
