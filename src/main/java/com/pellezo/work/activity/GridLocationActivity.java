/*
 * Lets a user walk a tree of work areas up to five levels deep, pick a grid under the deepest
 * chosen area, and submit a longitude and latitude for that grid. On start it fetches the user's
 * maximum grid level, hides the rows past that level and relabels the visible ones. It then
 * fetches grids from the top with an empty parent id and follows each item the server marks
 * checked downward to prefill the chain. Dialogs report choices back as events through onEvent,
 * which sets one row's id and clears every deeper row and the grid. Coordinates come from the
 * location callback or from the chosen grid, and the submit button sends them with the grid id.
 */
package com.pellezo.work.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetGridInfoBean;
import com.pellezo.work.data.api.work.model.GetMaxGridLevelBean;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.dialog.GridNameDialog;
import com.pellezo.work.dialog.WorkAreaDialog;
import com.pellezo.work.event.GridNameEventBean;
import com.pellezo.work.event.SelectFiristEventBean;
import com.pellezo.work.event.SelectFiveEventBean;
import com.pellezo.work.event.SelectFourEventBean;
import com.pellezo.work.event.SelectSecondEventBean;
import com.pellezo.work.event.SelectThirdEventBean;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功    能:网格定位
 */
public class GridLocationActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife; rows are named by screen position, top first, not by grid level,
     * since getMaxLevel labels the top row with the highest level number.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.first_work_area_tv)
    TextView firstWorkAreaTv;
    @BindView(R.id.first_work_area_name_tv)
    TextView firstWorkAreaNameTv;
    @BindView(R.id.firist_line_view)
    View firistLineView;
    @BindView(R.id.second_work_area_tv)
    TextView secondWorkAreaTv;
    @BindView(R.id.second_work_area_name_tv)
    TextView secondWorkAreaNameTv;
    @BindView(R.id.second_line_view)
    View secondLineView;
    @BindView(R.id.third_work_area_tv)
    TextView thirdWorkAreaTv;
    @BindView(R.id.third_work_area_name_tv)
    TextView thirdWorkAreaNameTv;
    @BindView(R.id.third_line_view)
    View thirdLineView;
    @BindView(R.id.four_work_area_tv)
    TextView fourWorkAreaTv;
    @BindView(R.id.four_work_area_name_tv)
    TextView fourWorkAreaNameTv;
    @BindView(R.id.four_line_view)
    View fourLineView;
    @BindView(R.id.five_work_area_tv)
    TextView fiveWorkAreaTv;
    @BindView(R.id.five_work_area_name_tv)
    TextView fiveWorkAreaNameTv;
    @BindView(R.id.grid_name_tv)
    TextView gridNameTv;
    @BindView(R.id.grid_gps_tv)
    TextView gridGpsTv;
    @BindView(R.id.second_work_area_rl)
    RelativeLayout secondWorkAreaRl;
    @BindView(R.id.four_work_area_rl)
    RelativeLayout fourWorkAreaRl;
    @BindView(R.id.third_work_area_rl)
    RelativeLayout thirdWorkAreaRl;
    @BindView(R.id.five_work_area_rl)
    RelativeLayout fiveWorkAreaRl;

    /**
     * Show the coordinates that will be submitted, formatted to six decimals.
     */
    @BindView(R.id.area_longitude_tv)
    TextView areaLongitudeTv;
    @BindView(R.id.area_latitude_tv)
    TextView areaLatitudeTv;


    private String selfLng;
    private String selfLat;
    private String companyId, userId;
    /**
     * Ids chosen for each screen row, top to bottom; null or empty means that row has no
     * selection, and choosing a row's value in onEvent clears all rows below it.
     */
    private String firistId;
    private String secondId;
    private String thirdId;
    private String fourId;
    private String fiveId;
    /**
     * Id of the chosen grid; submit refuses to send while it is empty, and any work-area change
     * resets it to null.
     */
    private String gridId;
    private SpUtils spUtils;
    /**
     * Depth of the work-area tree for this user as returned by the server; it stays 0 until
     * getMaxLevel succeeds, and 0 matches no branch of the grid-name switch.
     */
    private int maxLevel;
    /**
     * Parent passed to the grid-name dialog; being a field, it keeps its earlier value when a
     * click's switch branch assigns nothing.
     */
    private String parentId;
    /**
     * Coordinates that will be submitted: written by each successful location fix, and replaced by
     * a grid's own coordinates when the picked grid has non-zero ones.
     */
    private String lng, lat;
    /**
     * Stays true until the location button is tapped; while true, fixes update lat and lng
     * silently without touching the coordinate text.
     */
    private boolean isFirst = true;


    @Override
    protected int getContentView() {
        // Status bar styling is applied here, before the layout id is returned.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_grid_location;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("网格定位");
        spUtils = new SpUtils(this);
        // User and company ids are read from local storage once and reused by every request on
        // this screen.
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");

        // Row visibility and the prefill chain both wait for this response; until it arrives
        // maxLevel is 0.
        getMaxLevel(userId,companyId);
    }


    @OnClick({R.id.first_work_area_rl, R.id.second_work_area_rl, R.id.third_work_area_rl, R.id.four_work_area_rl, R.id.grid_name_rl, R.id.toolbar_back, R.id.five_work_area_rl,R.id.location_iv, R.id.submit_locatio_btn})
    public void OnClick(View view) {
        // Each work-area row opens a dialog for its level and passes the id chosen in the row
        // above as the parent, so rows must be filled top down.
        switch (view.getId()) {
            case R.id.toolbar_back:
                // Clears the stored SELECT_* values on back, the same step a successful submit
                // takes.
                clearWorkAreaSelect();
                finish();
                break;
            case R.id.location_iv:
                if (mLocationClient != null) {
                    // From here on, this fix and every later one also show their coordinates on
                    // screen.
                    isFirst = false;
                    mLocationClient.startLocation();
                }
                break;
            case R.id.submit_locatio_btn:
                // Only the grid id is checked; lng and lat are sent as they stand, which is the
                // latest fix or the grid's own coordinates.
                if (TextUtils.isEmpty(gridId)) {
                    ToastUtil.showShortToast("请填写网格");
                } else {
                    SaveFirstGridGps(gridId, lng, lat);
                }
                break;
            case R.id.first_work_area_rl:
                // The first row has no parent, so its dialog gets an empty id.
                WorkAreaDialog.newInstance(1, "").show(getFragmentManager(), "");
                break;
            case R.id.second_work_area_rl:
                if (!TextUtils.isEmpty(firistId)) {
                    WorkAreaDialog.newInstance(2, firistId).show(getFragmentManager(), "");
                } else {
                    ToastUtil.showShortToast("请选择一级作业区域");
                }
                break;
            case R.id.third_work_area_rl:
                if (!TextUtils.isEmpty(secondId)) {
                    WorkAreaDialog.newInstance(3, secondId).show(getFragmentManager(), "");
                } else {
                    ToastUtil.showShortToast("请选择二级作业区域");
                }
                break;
            case R.id.four_work_area_rl:
                if (!TextUtils.isEmpty(thirdId)) {
                    WorkAreaDialog.newInstance(4, thirdId).show(getFragmentManager(), "");
                } else {
                    ToastUtil.showShortToast("请选择三级作业区域");
                }
                break;
            case R.id.five_work_area_rl:
                if (!TextUtils.isEmpty(fourId)) {
                    WorkAreaDialog.newInstance(5, fourId).show(getFragmentManager(), "");
                } else {
                    ToastUtil.showShortToast("请选择四级作业区域");
                }
                break;
            case R.id.grid_name_rl:
                // 取已选的最深一级作为网格的父级
                switch (maxLevel){
                    // With depth 1 only the first row is visible, so its id is used even if empty.
                    case 1:
                        parentId = firistId;
                        break;
                    case 2:
                        if(!TextUtils.isEmpty(secondId)){
                            parentId = secondId;
                        }else if(!TextUtils.isEmpty(firistId)){
                            parentId = firistId;
                        }

                        break;
                    // Example: depth 3 with rows one and two chosen but not three leaves thirdId
                    // empty, so secondId becomes the parent; only rows getMaxLevel left visible
                    // are considered.
                    case 3:
                        if(!TextUtils.isEmpty(thirdId)){
                            parentId = thirdId;
                        }else if(!TextUtils.isEmpty(secondId)){
                            parentId = secondId;
                        }else if(!TextUtils.isEmpty(firistId)){
                            parentId = firistId;
                        }

                        break;
                    case 4:
                        if(!TextUtils.isEmpty(fourId)){
                            parentId = fourId;
                        }else if(!TextUtils.isEmpty(thirdId)){
                            parentId = thirdId;
                        }else if(!TextUtils.isEmpty(secondId)){
                            parentId = secondId;
                        }else if(!TextUtils.isEmpty(firistId)){
                            parentId = firistId;
                        }

                        break;
                    case 5:
                        if(!TextUtils.isEmpty(fiveId)){
                            parentId = fiveId;
                        }else if(!TextUtils.isEmpty(fourId)){
                            parentId = fourId;
                        }else if(!TextUtils.isEmpty(thirdId)){
                            parentId = thirdId;
                        }else if(!TextUtils.isEmpty(secondId)){
                            parentId = secondId;
                        }else if(!TextUtils.isEmpty(firistId)){
                            parentId = firistId;
                        }

                        break;

                }

                // An empty parent here means no row has a selection, so the dialog is not opened.
                if(!TextUtils.isEmpty(parentId)){
                    GridNameDialog.newInstance(parentId).show(getFragmentManager(), "");
                }else{
                    ToastUtil.showShortToast("请选择网格");
                }


                break;
        }
    }

    /**
     * Writes null to all five stored selection keys and commits once, so they are saved together.
     */
    private void clearWorkAreaSelect() {
        spUtils.putString("SELECT_FIRIST_ID", null);
        spUtils.putString("SELECT_SECOND_ID", null);
        spUtils.putString("SELECT_THIRD_ID", null);
        spUtils.putString("SELECT_FOUR_ID", null);
        spUtils.putString("SELECT_FIVE_ID", null);
        spUtils.commit();
    }

    /**
     * Fetches grids under parentId, or the top level when it is empty, and hands each item to
     * setDefault; a checked item there triggers another call for its children, so the chain fills
     * with one request per level until a level has no checked item.
     */
    private void GetGridInfo(String parentId) {
        NetWork.newInstance().GetGridInfo(companyId, parentId, userId, new Callback<GetGridInfoBean>() {
            @Override
            public void onResponse(Call<GetGridInfoBean> call, Response<GetGridInfoBean> response) {
                // Success needs both HTTP 200 and a body; otherwise the toast shows the server
                // message when a body exists, or a generic network error.
                if (response.code() == 200 && response.body() != null) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // maxLevel is read at response time; the first call is made from
                            // getMaxLevel's callback after maxLevel was set.
                            setDefault(response.body().getContent().get(i),maxLevel);
                        }
                    }
                } else {
                    ToastUtil.showShortToast(response.body() != null ? response.body().getMsg() : "网络错误！");
                }
            }

            @Override
            public void onFailure(Call<GetGridInfoBean> call, Throwable t) {
                // Transport failures only toast; no row is changed and no retry is made.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Fetches the tree depth, then hides the rows and dividers beyond it and relabels the visible
     * rows so the top row shows the highest level number, counting down to 1.
     */
    private void getMaxLevel(String userId,String companyId){
        NetWork.newInstance().GetMaxGridLevel(userId, companyId, new Callback<GetMaxGridLevelBean>() {
            @Override
            public void onResponse(Call<GetMaxGridLevelBean> call, Response<GetMaxGridLevelBean> response) {
                if (response.body() != null&&response.code()==200) {
                    // Beyond HTTP 200, the body must report result true and code "0"; otherwise
                    // its message is shown and no grids are fetched.
                    if (response.body().isResult()&& TextUtils.equals("0", response.body().getCode())) {
                        maxLevel = response.body().getContent().getMaxGridLevel();
                        // Example: depth 3 hides rows four and five with their dividers and labels
                        // rows one to three as 3级, 2级, 1级. Values other than 1 to 4 hide nothing
                        // and keep the layout's labels.
                        switch (response.body().getContent().getMaxGridLevel()){
                            case 1:
                                fourLineView.setVisibility(View.GONE);
                                fiveWorkAreaRl.setVisibility(View.GONE);
                                thirdLineView.setVisibility(View.GONE);
                                fourWorkAreaRl.setVisibility(View.GONE);
                                secondLineView.setVisibility(View.GONE);
                                thirdWorkAreaRl.setVisibility(View.GONE);
                                firistLineView.setVisibility(View.GONE);
                                secondWorkAreaRl.setVisibility(View.GONE);
                                // The grid-name click recomputes parentId from the current ids, so
                                // this assignment only matters until then.
                                parentId = firistId;
                                firstWorkAreaTv.setText("1级：");
                                break;
                            case 2:
                                fourLineView.setVisibility(View.GONE);
                                fiveWorkAreaRl.setVisibility(View.GONE);
                                thirdLineView.setVisibility(View.GONE);
                                fourWorkAreaRl.setVisibility(View.GONE);
                                secondLineView.setVisibility(View.GONE);
                                thirdWorkAreaRl.setVisibility(View.GONE);
                                parentId = secondId;
                                firstWorkAreaTv.setText("2级：");
                                secondWorkAreaTv.setText("1级：");

                                break;
                            case 3:
                                fourLineView.setVisibility(View.GONE);
                                fiveWorkAreaRl.setVisibility(View.GONE);
                                thirdLineView.setVisibility(View.GONE);
                                fourWorkAreaRl.setVisibility(View.GONE);
                                parentId = thirdId;
                                firstWorkAreaTv.setText("3级：");
                                secondWorkAreaTv.setText("2级：");
                                thirdWorkAreaTv.setText("1级：");
                                break;
                            case 4:
                                fourLineView.setVisibility(View.GONE);
                                fiveWorkAreaRl.setVisibility(View.GONE);
                                parentId = fourId;
                                firstWorkAreaTv.setText("4级：");
                                secondWorkAreaTv.setText("3级：");
                                thirdWorkAreaTv.setText("2级：");
                                fourWorkAreaTv.setText("1级：");
                                break;
                        }
                        // Started only after maxLevel is known, because setDefault uses it to pick
                        // the row for each returned grid.
                        GetGridInfo("");
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetMaxGridLevelBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    /**
     * Sends the grid id with the current coordinates, longitude before latitude; on success the
     * screen closes and stored selections are cleared.
     */
    private void SaveFirstGridGps(String gridId, String firstLng, String firstLat) {
        NetWork.newInstance().SaveFirstGridGps(gridId, firstLng, firstLat, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                if (response.body() != null&&response.code()==200) {
                    if (response.body().isResult()&& TextUtils.equals("0", response.body().getCode())) {
                        // finish only schedules closing, so the clear and the toast below still
                        // run.
                        finish();
                        clearWorkAreaSelect();
                        ToastUtil.showShortToast("提交成功");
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

    /**
     * Acts only on items the server marks checked: it marks the GPS label as located, stores the
     * id in the row showing that level, shows the name and fetches children. The row is maxLevel
     * minus gridLevel plus one; e.g. depth 4 and gridLevel 2 gives row three, thirdId. A gridLevel
     * outside 1 to maxLevel is ignored.
     */
    private void setDefault(GetGridInfoBean.ContentBean contentBean,int maxLevel) {
        if (contentBean.isChecked()) {
            // Set for any checked item at any level, so one checked grid is enough to show the
            // located label.
            gridGpsTv.setText("GPS(已定位)");
            switch (maxLevel){
                case 1:
                    if (contentBean.getGridLevel() == 1) {
                        firistId = contentBean.getId();
                        firstWorkAreaNameTv.setText(contentBean.getGridName());
                        GetGridInfo(firistId);
                    }
                    break;
                case 2:
                    switch (contentBean.getGridLevel()){
                        case 1:
                            secondId = contentBean.getId();
                            secondWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(secondId);
                            break;
                        case 2:
                            firistId = contentBean.getId();
                            firstWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(firistId);
                            break;
                    }
                    break;
                case 3:
                    switch (contentBean.getGridLevel()){
                        case 1:
                            thirdId = contentBean.getId();
                            thirdWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(thirdId);
                            break;
                        case 2:
                            secondId = contentBean.getId();
                            secondWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(secondId);
                            break;
                        case 3:
                            firistId = contentBean.getId();
                            firstWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(firistId);
                            break;
                    }
                    break;
                case 4:
                    switch (contentBean.getGridLevel()){
                        case 1:
                            fourId = contentBean.getId();
                            fourWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(fourId);
                            break;
                        case 2:
                            thirdId = contentBean.getId();
                            thirdWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(thirdId);
                            break;
                        case 3:
                            secondId = contentBean.getId();
                            secondWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(secondId);
                            break;
                        case 4:
                            firistId = contentBean.getId();
                            firstWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(firistId);
                            break;
                    }
                    break;
                case 5:
                    switch (contentBean.getGridLevel()){
                        case 1:
                            fiveId = contentBean.getId();
                            fiveWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(fiveId);
                            break;
                        case 2:
                            fourId = contentBean.getId();
                            fourWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(fourId);
                            break;
                        case 3:
                            thirdId = contentBean.getId();
                            thirdWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(thirdId);
                            break;
                        case 4:
                            secondId = contentBean.getId();
                            secondWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(secondId);
                            break;
                        case 5:
                            firistId = contentBean.getId();
                            firstWorkAreaNameTv.setText(contentBean.getGridName());
                            GetGridInfo(firistId);
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled; a denial or an empty result shows a toast asking the
        // user to enable location in settings.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (null != mLocationClient) {
                    // Reapplies the option, then stops before starting so locating restarts with
                    // it.
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
            } else {
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }

    @Override
    public void onEvent(Object o) {
        super.onEvent(o);
        if (o instanceof SelectFiristEventBean) {
            SelectFiristEventBean bean = (SelectFiristEventBean) o;
            firistId = bean.getId();
            firstWorkAreaNameTv.setText(bean.getName());
            // The grid belonged to the old chain, so it is reset whenever any work-area row
            // changes.
            gridId = null;
            gridNameTv.setText(null);
            secondId = null;
            thirdId = null;
            fourId = null;
            fiveId = null;
            secondWorkAreaNameTv.setText(null);
            thirdWorkAreaNameTv.setText(null);
            fourWorkAreaNameTv.setText(null);
            fiveWorkAreaNameTv.setText(null);

        } else if (o instanceof SelectSecondEventBean) {
            SelectSecondEventBean bean = (SelectSecondEventBean) o;
            secondId = bean.getId();
            gridId = null;
            gridNameTv.setText(null);
            secondWorkAreaNameTv.setText(bean.getName());
            thirdId = null;
            fourId = null;
            fiveId = null;
            thirdWorkAreaNameTv.setText(null);
            fourWorkAreaNameTv.setText(null);
            fiveWorkAreaNameTv.setText(null);
        } else if (o instanceof SelectThirdEventBean) {
            SelectThirdEventBean bean = (SelectThirdEventBean) o;
            thirdId = bean.getId();
            thirdWorkAreaNameTv.setText(bean.getName());
            gridId = null;
            gridNameTv.setText(null);
            fourId = null;
            fiveId = null;
            fourWorkAreaNameTv.setText(null);
            fiveWorkAreaNameTv.setText(null);
        } else if (o instanceof SelectFourEventBean) {
            SelectFourEventBean bean = (SelectFourEventBean) o;
            fourId = bean.getId();
            fourWorkAreaNameTv.setText(bean.getName());
            gridId = null;
            gridNameTv.setText(null);
            fiveId = null;
            fiveWorkAreaNameTv.setText(null);
        }else if (o instanceof SelectFiveEventBean) {
            SelectFiveEventBean bean = (SelectFiveEventBean) o;
            fiveId = bean.getId();
            fiveWorkAreaNameTv.setText(bean.getName());
            gridId = null;
            gridNameTv.setText(null);
        } else if (o instanceof GridNameEventBean) {
            GridNameEventBean bean = (GridNameEventBean) o;
            // Picking a grid does not touch the work-area rows; only its id, name and coordinates
            // are used.
            gridId = bean.getId();
            gridNameTv.setText(bean.getName());
            // The check compares text, so only the exact strings "0.0" for both count as no
            // position; then the latest fix in lat and lng is shown and kept. Otherwise the grid's
            // coordinates replace them. Example: "30.1234567" displays as 30.123457.
            if (TextUtils.equals("0.0", bean.getLat()) && TextUtils.equals("0.0", bean.getLng())) {
                areaLatitudeTv.setText("地平纬度:" + String.format("%.6f", Double.parseDouble(lat)));
                areaLongitudeTv.setText("地平经度:" + String.format("%.6f", Double.parseDouble(lng)));
            } else {
                lat = bean.getLat();
                lng = bean.getLng();
                areaLatitudeTv.setText("地平纬度:" + String.format("%.6f", Double.parseDouble(bean.getLat())));
                areaLongitudeTv.setText("地平经度:" + String.format("%.6f", Double.parseDouble(bean.getLng())));
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {

                // Kept as the text of the double and parsed back for display and submission.
                lat = String.valueOf(aMapLocation.getLatitude());
                lng = String.valueOf(aMapLocation.getLongitude());
                if (!isFirst) {
                    areaLatitudeTv.setText("地平纬度:" + String.format("%.6f", Double.parseDouble(lat)));
                    areaLongitudeTv.setText("地平经度:" + String.format("%.6f", Double.parseDouble(lng)));
                }
            }
        }
    }

    /***
     * 是否需要初始化定位参数
     */
    @Override
    protected boolean isInitLocationOption() {
        // The location button and the permission callback both check mLocationClient for null
        // before use.
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns true; every selection on this screen arrives through onEvent.
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        // Returns false; the status bar colour for this screen is set in getContentView.
        return false;
    }
}
