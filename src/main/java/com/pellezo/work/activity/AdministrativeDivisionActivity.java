/*
 * Lets the user pick an administrative area down six levels, from province to natural village,
 * attach a latitude and longitude to it, and save that pair for the chosen area. On start it asks
 * the server for the areas already marked as located and walks down the levels one request at a
 * time, filling each level's id and name row as it goes. Each row opens a picker dialog seeded
 * with the parent level's id. A selection event for any level sets the current level, the
 * coordinates and that level's id, and blanks every level below it. Submitting sends the id of the
 * level last chosen, then clears the stored selection keys and closes the screen.
 */
package com.pellezo.work.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetSysAreaBean;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.dialog.AdminDivisionDialog;
import com.pellezo.work.event.SelectCityEventBean;
import com.pellezo.work.event.SelectCountryEventBean;
import com.pellezo.work.event.SelectNatureVillageEventBean;
import com.pellezo.work.event.SelectProvinceEventBean;
import com.pellezo.work.event.SelectTownEventBean;
import com.pellezo.work.event.SelectVillageEventBean;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 行政区划定位
 */
public class AdministrativeDivisionActivity extends BaseActivity {

    /**
     * Label views filled by the generated binding; each name row shows one level, and the last
     * three show longitude, latitude and GPS state.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.first_work_area_name_tv)
    TextView firstWorkAreaNameTv;//省
    @BindView(R.id.second_work_area_name_tv)
    TextView secondWorkAreaNameTv;//市
    @BindView(R.id.third_work_area_name_tv)
    TextView thirdWorkAreaNameTv;//区/县
    @BindView(R.id.four_work_area_name_tv)
    TextView fourWorkAreaNameTv;//乡/镇
    @BindView(R.id.five_work_area_name_tv)
    TextView fiveWorkAreaNameTv;//村
    @BindView(R.id.six_work_area_name_tv)
    TextView sixWorkAreaNameTv;//自然村

    @BindView(R.id.area_longitude_tv)
    TextView areaLongitudeTv;//地平经度
    @BindView(R.id.area_latitude_tv)
    TextView areaLatitudeTv;//地平纬度
    @BindView(R.id.area_gps_tv)
    TextView areaGpsTv;//gps

    /**
     * Preferences helper created in create(); it is used both to read the user and company ids and
     * to clear the selection keys.
     */
    private SpUtils spUtils;
    private String userId;
    private String companyId;
    /**
     * Stays true until the user taps the location icon or an event arrives with 0.0 coordinates;
     * while true, location fixes store lat and lng but leave the coordinate labels unchanged.
     */
    private boolean isFirst = true;//是否首次定位
    /**
     * Level of the most recent selection event as a string "1" to "6"; submit picks which id to
     * send from it and refuses any other value, including null.
     */
    private String level;
    /**
     * Kept as strings: set from String.valueOf of a fix or from an event, and parsed back with
     * Double.parseDouble only when shown.
     */
    private String lat, lng;
    /**
     * Chosen id at each level; a level's id must be non-empty before the next level's picker
     * opens, and choosing a level nulls every id below it.
     */
    private String provinceId, cityId, countryId, townId, villageId, natureVillageId;//省,市,区,乡镇,村,自然村


    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(AdministrativeDivisionActivity.this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_admin_division;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        toolbarTitle.setText("行政区划定位");
        // Both ids are read once here and passed on every area request.
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        // A null parent id asks for the top level; the response handler then chains further
        // requests downward.
        GetSysArea(null);
    }


    /**
     * Single handler for all nine tappable views, called through the generated binding.
     */
    @OnClick({R.id.toolbar_back, R.id.first_work_area_rl, R.id.second_work_area_rl, R.id.third_work_area_rl, R.id.four_work_area_rl
            , R.id.five_work_area_rl, R.id.six_work_area_rl, R.id.location_iv, R.id.submit_locatio_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                // Back wipes the stored selection keys, the same as a successful submit does,
                // before closing.
                clearWorkAreaSelect();
                finish();
                break;
            case R.id.first_work_area_rl:
                // Level 1 has no parent, so an empty string is passed as the parent id.
                AdminDivisionDialog.newInstance(1, "").show(getFragmentManager(), "");
                break;
            case R.id.second_work_area_rl:
                // Each lower row opens the dialog at its own level with the parent's id, e.g. the
                // city row opens level 2 with provinceId; with no parent chosen yet it only shows
                // a toast.
                if (!TextUtils.isEmpty(provinceId)) {
                    AdminDivisionDialog.newInstance(2, provinceId).show(getFragmentManager(), "");

                } else {
                    ToastUtil.showShortToast("请选择省份！");
                }
                break;
            case R.id.third_work_area_rl:
                if (!TextUtils.isEmpty(cityId)) {
                    AdminDivisionDialog.newInstance(3, cityId).show(getFragmentManager(), "");

                } else {
                    ToastUtil.showShortToast("请选择市！");
                }
                break;
            case R.id.four_work_area_rl:
                if (!TextUtils.isEmpty(countryId)) {
                    AdminDivisionDialog.newInstance(4, countryId).show(getFragmentManager(), "");

                } else {
                    ToastUtil.showShortToast("请选择区/县！");
                }

                break;
            case R.id.five_work_area_rl:
                if (!TextUtils.isEmpty(townId)) {
                    AdminDivisionDialog.newInstance(5, townId).show(getFragmentManager(), "");
                } else {
                    ToastUtil.showShortToast("请选择乡镇！");
                }

                break;
            case R.id.six_work_area_rl:
                if (!TextUtils.isEmpty(villageId)) {
                    AdminDivisionDialog.newInstance(6, villageId).show(getFragmentManager(), "");
                } else {
                    ToastUtil.showShortToast("请选择乡镇！");
                }

                break;
            case R.id.location_iv:
                if (mLocationClient != null) {
                    // Clearing isFirst lets the coming fix appear in the coordinate labels.
                    isFirst = false;
                    mLocationClient.startLocation();
                }
                break;
            case R.id.submit_locatio_btn:
                // A null level becomes "" so the string switch cannot throw and falls to the
                // default toast. For example, level "3" submits countryId with the current lng and
                // lat.
                switch (level == null ? "" : level) {
                    case "1"://省
                        submit(provinceId, lng, lat, level);
                        break;
                    case "2"://市
                        submit(cityId, lng, lat, level);
                        break;
                    case "3"://区/县
                        submit(countryId, lng, lat, level);
                        break;
                    case "4"://乡/镇
                        submit(townId, lng, lat, level);
                        break;
                    case "5"://行政村
                        submit(villageId, lng, lat, level);
                        break;
                    case "6"://自然村
                        submit(natureVillageId, lng, lat, level);
                        break;
                    default:
                        ToastUtil.showShortToast("请选择行政区域");
                        break;
                }

                break;
            default:
                break;
        }
    }

    //清除行政区划选择记录
    private void clearWorkAreaSelect() {
        // Writes null under the five keys from province to village, then commits once so the
        // changes are saved together.
        spUtils.putString("SELECT_PROVINCE_ID", null);
        spUtils.putString("SELECT_CITY_ID", null);
        spUtils.putString("SELECT_COUNTRY_ID", null);
        spUtils.putString("SELECT_TOWN_ID", null);
        spUtils.putString("SELECT_VILLAGE_ID", null);
        spUtils.commit();
    }

    /**
     * Fetches the areas under the given parent (null for the top) and, for each entry flagged as
     * checked, fills that level's id and name row and requests the next level with that id. Level
     * 5 hands over to GetSysAreaVillage for natural villages; other levels are ignored. A stored
     * path province, city, county, town, village is thus rebuilt through five chained calls plus
     * one village call, one call per checked entry.
     */
    private void GetSysArea(final String id) {
        NetWork.newInstance().GetSysArea(companyId, id, userId, new Callback<GetSysAreaBean>() {
            @Override
            public void onResponse(Call<GetSysAreaBean> call, Response<GetSysAreaBean> response) {
                // A non-200 reply with a body shows the server's message; a null body shows
                // nothing.
                if (response.code() == 200 && response.body() != null) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).isChecked()) {//是否定位选中回显
                                // Any checked entry at any level marks the GPS label as located.
                                areaGpsTv.setText("GPS(已定位)");
                                // The switch is on the entry's own level number, so each entry
                                // fills the row for its level whatever the order of the list.
                                switch (response.body().getContent().get(i).getAreaLevel()) {
                                    case 1://省
                                        provinceId = response.body().getContent().get(i).getId();
                                        firstWorkAreaNameTv.setText(response.body().getContent().get(i).getAreaName());
                                        GetSysArea(provinceId);
                                        break;
                                    case 2://市
                                        cityId = response.body().getContent().get(i).getId();
                                        secondWorkAreaNameTv.setText(response.body().getContent().get(i).getAreaName());
                                        GetSysArea(cityId);
                                        break;
                                    case 3://区/县
                                        countryId = response.body().getContent().get(i).getId();
                                        thirdWorkAreaNameTv.setText(response.body().getContent().get(i).getAreaName());
                                        GetSysArea(countryId);
                                        break;
                                    case 4://乡/镇
                                        townId = response.body().getContent().get(i).getId();
                                        fourWorkAreaNameTv.setText(response.body().getContent().get(i).getAreaName());
                                        GetSysArea(townId);
                                        break;
                                    case 5://村
                                        villageId = response.body().getContent().get(i).getId();
                                        fiveWorkAreaNameTv.setText(response.body().getContent().get(i).getAreaName());
                                        GetSysAreaVillage(villageId);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                } else if (response.body() != null) {
                    ToastUtil.showShortToast(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<GetSysAreaBean> call, Throwable t) {
                // Failure at any step stops the chain, leaving lower rows empty.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Loads the natural villages under villageId. Every entry overwrites natureVillageId and the
     * sixth label, so the last entry in the list is the one kept; no checked flag is tested here.
     */
    private void GetSysAreaVillage(String villageId) {
        NetWork.newInstance().GetSysAreaVillage(companyId, villageId, userId, new Callback<GetSysAreaBean>() {
            @Override
            public void onResponse(Call<GetSysAreaBean> call, Response<GetSysAreaBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            natureVillageId = response.body().getContent().get(i).getId();
                            sixWorkAreaNameTv.setText(response.body().getContent().get(i).getAreaName());
                        }

                    }
                } else if (response.body() != null) {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<GetSysAreaBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Saves lng and lat for area id at the given level. The activity is closed only on success;
     * any other outcome shows a toast and keeps the screen open so the user can retry.
     */
    private void submit(final String id,final String lng, final String lat, String level) {
        NetWork.newInstance().SaveSysAreaGps(id, lng, lat, level, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                if (response.body() != null && response.code() == 200) {
                    // Success needs result true and the code string "0" together; either alone
                    // shows the server message instead.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("提交成功");
                        clearWorkAreaSelect();
                        // Clearing the keys before finishing means the stored selection does not
                        // survive a successful save.
                        finish();

                    } else {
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled; its denial toast tells the user to enable location
        // permission in settings.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mLocationClient != null) {
                    // The option is reapplied and the client stopped before starting so a fresh
                    // location request begins rather than continuing a running one.
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.stopLocation();        //停止定位
                    mLocationClient.startLocation();       //开启定位
                }

            } else {
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        super.onLocationChanged(amapLocation);
        // Error code 0 marks a usable fix; a null location or any other code is ignored and the
        // old coordinates stay.
        if (null != amapLocation && amapLocation.getErrorCode() == 0) {
            // Coordinates are stored on every fix so a later submit uses them, even while the
            // labels stay hidden.
            lat = String.valueOf(amapLocation.getLatitude());
            lng = String.valueOf(amapLocation.getLongitude());
            if (!isFirst) {
                // %.6f rounds to six decimals, e.g. latitude 30.1234567 shows as 30.123457.
                areaLatitudeTv.setText("地平纬度:"+String.format("%.6f", Double.parseDouble(lat)));
                areaLongitudeTv.setText("地平经度:"+ String.format("%.6f", Double.parseDouble(lng)));
            }

        }

    }

    @Override
    public void onEvent(Object event) {
        // Each selection event sets level, coordinates and that level's id and name, then clears
        // every lower level so no level keeps a child of an old parent. For example, a city event
        // keeps provinceId, sets cityId and nulls the county, town, village and natural village
        // ids and rows.
        super.onEvent(event);
        if (event instanceof SelectProvinceEventBean) {//选择省事件
            SelectProvinceEventBean en = (SelectProvinceEventBean) event;
            // The event's coordinates replace any earlier fix, so submit sends the position
            // carried by the last choice.
            this.level = en.getLevel();
            this.lat = en.getLat();
            this.lng = en.getLng();
            this.provinceId = en.getId();
            firstWorkAreaNameTv.setText(en.getName());

            //下属市县选择清空
            cityId = null;
            // setText(null) leaves the label empty.
            secondWorkAreaNameTv.setText(null);

            countryId = null;
            thirdWorkAreaNameTv.setText(null);

            townId = null;
            fourWorkAreaNameTv.setText(null);

            villageId = null;
            fiveWorkAreaNameTv.setText(null);

            natureVillageId = null;
            sixWorkAreaNameTv.setText(null);

        } else if (event instanceof SelectCityEventBean) {//选择市
            SelectCityEventBean en = (SelectCityEventBean) event;
            this.level = en.getLevel();
            this.lat = en.getLat();
            this.lng = en.getLng();
            this.cityId = en.getId();
            secondWorkAreaNameTv.setText(en.getName());

            //下属县选择清空
            countryId = null;
            thirdWorkAreaNameTv.setText(null);

            townId = null;
            fourWorkAreaNameTv.setText(null);

            villageId = null;
            fiveWorkAreaNameTv.setText(null);

            natureVillageId = null;
            sixWorkAreaNameTv.setText(null);

        } else if (event instanceof SelectCountryEventBean) {//选择区/县
            SelectCountryEventBean en = (SelectCountryEventBean) event;
            this.level = en.getLevel();
            this.lat = en.getLat();
            this.lng = en.getLng();
            this.countryId = en.getId();
            thirdWorkAreaNameTv.setText(en.getName());

            //下属乡镇选择清空
           townId = null;
            fourWorkAreaNameTv.setText(null);

            villageId = null;
            fiveWorkAreaNameTv.setText(null);

            natureVillageId = null;
            sixWorkAreaNameTv.setText(null);

        } else if (event instanceof SelectTownEventBean) {//选择乡/镇
            SelectTownEventBean en = (SelectTownEventBean) event;
            this.level = en.getLevel();
            this.lat = en.getLat();
            this.lng = en.getLng();
            this.townId = en.getId();
            fourWorkAreaNameTv.setText(en.getName());

            //下属行政村选择清空
            villageId = null;
            fiveWorkAreaNameTv.setText(null);

            natureVillageId = null;
            sixWorkAreaNameTv.setText(null);

        } else if (event instanceof SelectVillageEventBean) {//选择行政村
            SelectVillageEventBean en = (SelectVillageEventBean) event;
            this.level = en.getLevel();
            this.lat = en.getLat();
            this.lng = en.getLng();
            this.villageId = en.getId();
            fiveWorkAreaNameTv.setText(en.getName());

            //下属自然村选择清空
            natureVillageId = null;
            sixWorkAreaNameTv.setText(null);

        } else if (event instanceof SelectNatureVillageEventBean) {//选择自然村
            SelectNatureVillageEventBean en = (SelectNatureVillageEventBean) event;
            this.level = en.getLevel();
            this.lat = en.getLat();
            this.lng = en.getLng();
            // The natural village is the lowest level, so nothing below it is cleared.
            this.natureVillageId = en.getId();
            sixWorkAreaNameTv.setText(en.getName());

        }

        // Both coordinates equal to the string "0.0" mean the chosen area carries no position, so
        // a live fix is requested and will fill the labels; otherwise the current lat and lng are
        // shown to six decimals.
        if (TextUtils.equals("0.0", lat) && TextUtils.equals("0.0", lng)) {//如果精纬度是0，未定位
            if (mLocationClient != null) {
                isFirst = false;
                mLocationClient.startLocation();
            }
        } else {
            areaLatitudeTv.setText("地平纬度:"+String.format("%.6f", Double.parseDouble(lat)));
            areaLongitudeTv.setText("地平经度:"+ String.format("%.6f", Double.parseDouble(lng)));

        }


    }
}
