/*
 * Shows the details of one public toilet and offers navigation to it. The toilet id arrives as an
 * intent extra, and create sends a single network request whose success callback fills the text
 * views, the photo grid and a map marker. The device's own position is kept up to date by
 * onLocationChanged. Tapping the marker starts navigation in the external map app, from that
 * position to the stored toilet coordinates. The MapView must receive the activity's lifecycle
 * calls, so each one is forwarded to it.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.ToiletInfoImageAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.TolietInfoBean;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.MapUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.MapContainer;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToiletInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.is_location_iv)
    ImageView isLocationIv;
    @BindView(R.id.unirm_num_tv)
    TextView unirmNumTv;
    @BindView(R.id.toilet_name_tv)
    TextView toiletNameTv;
    @BindView(R.id.toilet_no_tv)
    TextView toiletNoTv;
    @BindView(R.id.toilet_category_tv)
    TextView toiletCategoryTv;
    @BindView(R.id.toliet_iv)
    ImageView tolietIv;
    @BindView(R.id.toilet_loc_tv)
    TextView toiletLocTv;
    @BindView(R.id.toilet_lat_tv)
    TextView toiletLatTv;
    @BindView(R.id.toilet_lng_tv)
    TextView toiletLngTv;
    @BindView(R.id.toilet_repair_time_tv)
    TextView toiletRepairTimeTv;
    @BindView(R.id.toilet_build_time_tv)
    TextView toiletBuildTimeTv;
    @BindView(R.id.toilet_man_tv)
    TextView toiletManTv;
    @BindView(R.id.toilet_woman_tv)
    TextView toiletWomanTv;
    @BindView(R.id.toilet_disabled_tv)
    TextView toiletDisabledTv;
    @BindView(R.id.toilet_third_tv)
    TextView toiletThirdTv;
    @BindView(R.id.toilet_remark_tv)
    TextView toiletRemarkTv;
    @BindView(R.id.toilet_map)
    MapView toiletMap;
    @BindView(R.id.toilet_no_sex_tv)
    TextView toiletNoSexTv;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private SpUtils spUtils;
    private String userId, toiletId;
    private AMap aMap;
    /**
     * Latitude and longitude of the last successful location fix; they stay 0.0 until the first
     * fix with error code 0 arrives.
     */
    private double slat, slng;
    /**
     * Toilet latitude and longitude taken from the server response, used as the navigation
     * destination.
     */
    private double wd, jd;
    private String toiletName;
    private String companyId;
    /**
     * Photo entries for the nine-grid view; getData appends to this list and never clears it.
     */
    List<ImageInfo> imageList = new ArrayList<>();
    @BindView(R.id.nine_grid_layout)
    NineGridView nineGridLayout;

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @BindView(R.id.toilet_location_tv)
    TextView toiletLocationTv;
    @BindView(R.id.toilet_manager_tv)
    TextView toiletManagerTv;
    @BindView(R.id.map_contain)
    MapContainer mapContain;

    @BindView(R.id.toilet_fir_no_tv)
    TextView toiletFirNoTv;
    @BindView(R.id.toilet_fir_name_tv)
    TextView toiletFirNameTv;
    @BindView(R.id.toilet_type_tv)
    TextView toiletTypeTv;  //公厕类型
    @BindView(R.id.toilet_type_name_tv)
    TextView toiletTypeNameTv;
    @BindView(R.id.check_image_info_tv)
    TextView checkImageInfoTv;
    @BindView(R.id.equipment_no_tv)
    TextView equipmentNoTv;

    /**
     * Builds the launch intent; create reads the id back under the same "TOILET_ID" key, so the
     * two keys must stay in step.
     */
    public static Intent getIntent(String toiletId) {
        Intent intent = IntentUtil.getIntent(ToiletInfoActivity.class);
        intent.putExtra("TOILET_ID", toiletId);
        return intent;
    }

    @Override
    protected int getContentView() {
        // Sets up the status bar (light text on the app main color) before the layout id is
        // returned.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_toilet_info;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The MapView must receive onCreate with the saved state before initMap calls getMap on
        // it.
        toiletMap.onCreate(savedInstanceState);
        initMap();
        mapContain.setScrollView(scrollView);
        toolbarTitle.setText("公厕详情");
        toolbarRight.setText("编辑");
        spUtils = new SpUtils(ToiletInfoActivity.this);
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        toiletId = getIntent().getStringExtra("TOILET_ID");
        // The request is asynchronous, so every view filled from the toilet data stays empty until
        // the callback runs.
        getData(toiletId);
        // Tapping the marker starts AMap navigation from the current position to the toilet
        AMap.OnMarkerClickListener markerClickListener = marker -> {
            if (MapUtil.isGdMapInstalled()) {
                MapUtil.openGaoDeNavi(ToiletInfoActivity.this, slat, slng, "当前位置", wd, jd, toiletName);
            } else {
                ToastUtil.showShortToast("未安装高德地图APP，请前往应用市场安装高德地图APP!");
            }
            // Returning false leaves the click unconsumed, so the map's default marker handling
            // still runs. If no location fix has arrived yet, navigation starts from 0,0.
            return false;
        };
        aMap.setOnMarkerClickListener(markerClickListener);
    }

    private void getData(String toiletId) {
        NetWork.newInstance().GetPublicToiletModel(userId, companyId, toiletId, new Callback<TolietInfoBean>() {
            @Override
            public void onResponse(Call<TolietInfoBean> call, Response<TolietInfoBean> response) {
                // Only a non-null body with code "0" counts as success; the else-if branch below
                // shows the server message for any other code.
                if (response.body() != null && TextUtils.equals("0", response.body().getCode())) {
                    TolietInfoBean.ContentBean contentBean = response.body().getContent();
                    toiletName = response.body().getContent().getEquipmentName();
                    toiletNameTv.setText(response.body().getContent().getEquipmentName());
                    toiletFirNameTv.setText(response.body().getContent().getEquipmentName());
                    toiletNoTv.setText(response.body().getContent().getEquipmentNo());
                    toiletFirNoTv.setText(response.body().getContent().getEquipmentNo());
                    toiletCategoryTv.setText(response.body().getContent().getEquipmentType());
                    unirmNumTv.setText(response.body().getContent().getUrinalNum());
                    // The "has location" icon needs both coordinates to be strictly positive. For
                    // example, lat 30.5 with lng -1.2 gets the no-location icon.
                    if (contentBean.getLat() > 0 && contentBean.getLng() > 0) {
                        isLocationIv.setImageResource(R.mipmap.ic_hava_location);
                    } else {
                        isLocationIv.setImageResource(R.mipmap.ic_no_location);
                    }

                    toiletNoSexTv.setText(contentBean.getNoSexNum());
                    if (!TextUtils.isEmpty(contentBean.getBuildDate())){
                        // Keeps the first seven characters, the year-month part of a yyyy-MM-dd
                        // value; a non-empty value must therefore be at least seven characters
                        // long.
                        toiletBuildTimeTv.setText(contentBean.getBuildDate().substring(0, 7));
                    }
                    ImageUtils.loadImage(contentBean.getIcon(), tolietIv);
                    toiletLocTv.setText(contentBean.getAddress());
                    equipmentNoTv.setText(contentBean.getSupplierEquipmentNo());
                    toiletTypeTv.setText(contentBean.getEquipmentTypeName());
                    toiletTypeNameTv.setText(contentBean.getEquipmentTypeRemark());
                    toiletLocationTv.setText(contentBean.getAreaTypeName());
                    toiletManagerTv.setText(contentBean.getManagerName());
                    toiletLatTv.setText(String.valueOf(contentBean.getLat()));
                    toiletLngTv.setText(String.valueOf(contentBean.getLng()));
                    // Here a coordinate counts as missing only when it prints as "0.0", meaning it
                    // is exactly zero. This test differs from the one above: lat 30.5 with lng
                    // -1.2 shows the map and its marker, yet keeps the no-location icon.
                    if (TextUtils.equals("0.0", String.valueOf(contentBean.getLat())) || TextUtils.equals("0.0", String.valueOf(contentBean.getLng()))) {
                        mapContain.setVisibility(View.GONE);
                    } else {
                        mapContain.setVisibility(View.VISIBLE);
                        drawMarker(contentBean.getLat(), contentBean.getLng());
                    }
                    // wd and jd are stored even when they are zero. The marker, which is the only
                    // way into navigation, is drawn only for non-zero coordinates.
                    wd = contentBean.getLat();
                    jd = contentBean.getLng();
                    toiletRepairTimeTv.setText(contentBean.getInUseTime());
                    toiletManTv.setText(contentBean.getManNum());
                    toiletWomanTv.setText(contentBean.getWomanNum());
                    toiletDisabledTv.setText(contentBean.getDisabledManNum());
                    toiletThirdTv.setText(contentBean.getThirdNum());
                    toiletRemarkTv.setText(TextUtils.isEmpty(contentBean.getRemark()) ? "暂无备注" : contentBean.getRemark());

                    // Each resource URL serves as both the thumbnail and the large image, because
                    // the response carries a single URL per photo.
                    if (!ListUtil.isEmpty(contentBean.getResourceList())) {
                        for (int i = 0; i < contentBean.getResourceList().size(); i++) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setThumbnailUrl(contentBean.getResourceList().get(i).getResourceUrl());
                            imageInfo.setBigImageUrl(contentBean.getResourceList().get(i).getResourceUrl());
                            imageList.add(imageInfo);
                        }
                    }

                    // The adapter is set even when the list is empty, so the grid always gets an
                    // adapter after a successful load.
                    ToiletInfoImageAdapter adapter = new ToiletInfoImageAdapter(ToiletInfoActivity.this, imageList);
                    nineGridLayout.setAdapter(adapter);
                } else if (response.body() != null) {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<TolietInfoBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // The editor receives the same id, and this screen finishes so it is not left
                // behind the editor in the back stack.
                IntentUtil.startActivity(v, EditToiletInfoActivity.getIntent(toiletId));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The map object is fetched only once, but the location style (type 5) and my-location display
     * are applied on every call, including the repeat call after a permission grant.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = toiletMap.getMap();
        }
        aMap.setMyLocationStyle(new MyLocationStyle().myLocationType(5));
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Each call adds a new marker at zoom level 13 and leaves any earlier markers in place;
     * getData calls it once per successful load that has non-zero coordinates.
     */
    private void drawMarker(double lat, double lng) {
        LatLng latlng = new LatLng(lat, lng);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_rubbish_loaction_icon)));
        markerOption.position(latlng);
        aMap.addMarker(markerOption);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 13));
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * onResume, onPause, onSaveInstanceState and onDestroy are forwarded to the MapView, which
     * needs them to manage its rendering and to save its state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        toiletMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        toiletMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        toiletMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (toiletMap != null) {
            toiletMap.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only fixes with error code 0 update the origin, so a failed fix leaves the previous
            // coordinates in place.
            if (aMapLocation.getErrorCode() == 0) {
                slat = aMapLocation.getLatitude();
                slng = aMapLocation.getLongitude();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled here. An empty result array counts as not granted.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After the permission is granted, the map setup is applied again and the location
                // client is stopped and then started, so it restarts using the current
                // mLocationOption.
                initMap();
                if (mLocationClient != null) {
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
            } else {
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }
}
