/*
 * Builds the custom popup shown above a map marker, either for a nearby car (type 1) or for a
 * nearby person (type 2). AMap calls getInfoWindow, which calls initView to inflate a fresh layout
 * and fill it from the bean that matches the type. Each branch also wires a guide icon that starts
 * navigation from the stored lat/lng to that car's or person's coordinates, or shows a toast when
 * the navigation app is missing. The person branch fills the annotated fields through ButterKnife,
 * while the car branch looks its views up directly.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetNearbyCarBean;
import com.pellezo.work.data.api.work.model.GetNearbyUserBean;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.MapUtil;
import com.pellezo.work.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

@Deprecated
public class InfoWindowsAdapter implements AMap.InfoWindowAdapter {

    /**
     * Chooses the branch in initView; any value other than 1 or 2 inflates nothing.
     */
    private int type;
    private Context context;
    /**
     * Together with lng, this is the start point of navigation, labelled as the current position.
     */
    private double lat;
    private double lng;
    /**
     * Only the bean that matches type is read, so the other one may be null.
     */
    private GetNearbyUserBean.ContentBean userBean;
    private GetNearbyCarBean.ContentBean carBean;
    /**
     * Holds the last built window; for an unmatched type, initView returns it unchanged, which is
     * null before any build.
     */
    private View view;

    /*-----------------------------------人员相关信息--------------------------------------*/
    @BindView(R.id.map_user_type_cv)
    CircleImageView mapUserTypeCv;
    @BindView(R.id.map_user_name_tv)
    TextView mapUserNameTv;
    @BindView(R.id.user_job_tv)
    TextView userJobTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_distance_tv)
    TextView userDistanceTv;
    @BindView(R.id.user_leader_info_tv)
    TextView userLeaderInfoTv;

    public InfoWindowsAdapter(int type, Context context, double lat, double lng, GetNearbyUserBean.ContentBean userBean, GetNearbyCarBean.ContentBean carBean) {
        this.type = type;
        this.context = context;
        this.lat = lat;
        this.lng = lng;
        this.userBean = userBean;
        this.carBean = carBean;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The marker is ignored, so every marker that uses this adapter shows the same data,
        // rebuilt on each call.
        return initView(type);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    private View initView(int type) {
        if (type == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.near_by_car_map_layout, null);
            // The car branch does not use ButterKnife, so the bound person fields stay untouched
            // here.
            ImageUtils.loadImage(carBean.getIcon(), view.findViewById(R.id.map_car_type_cv));
            ((TextView) view.findViewById(R.id.map_car_rename_tv)).setText(carBean.getCarAlias());
            ((TextView) view.findViewById(R.id.map_car_type_tv)).setText(carBean.getCarType3Name());
            ((TextView) view.findViewById(R.id.map_car_plate_number_tv)).setText(carBean.getCarNo());
            ((TextView) view.findViewById(R.id.people_name_tv)).setText(carBean.getDriverUserName1() + " " + carBean.getDriverUserPhone1());
            ((TextView) view.findViewById(R.id.distance_tv)).setText(carBean.getDistance() + "km");
            ((TextView) view.findViewById(R.id.leader_info_tv)).setText("主管：" + carBean.getManagerName() + " " + carBean.getManagerPhone());
            view.findViewById(R.id.stage_guide_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The destination is the car's own coordinates, labelled with its alias.
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(context, lat, lng, "当前位置", carBean.getLat(), carBean.getLng(), carBean.getCarAlias());
                    } else {
                        ToastUtil.showShortToast("未安装高德地图APP，请前往应用市场安装高德地图APP!");
                    }
                }
            });
        } else if (type == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.near_by_people_map_layout, null);
            // The binding must run before the bound fields are used on the following lines, or
            // they would still be null.
            ButterKnife.bind(this, view);
            ImageUtils.loadImage(userBean.getIcon(), mapUserTypeCv);
            mapUserNameTv.setText(userBean.getRealName());
            userNameTv.setText(userBean.getPhoneNumber());
            userDistanceTv.setText(userBean.getDistance() + "KM");
            userJobTv.setText(userBean.getJobName());
            userLeaderInfoTv.setText("领导：" + userBean.getParentUserName() + " " + userBean.getParentUserPhone());
            view.findViewById(R.id.user_guide_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MapUtil.isGdMapInstalled()) {
                        // The destination is the person's coordinates, labelled with their real
                        // name.
                        MapUtil.openGaoDeNavi(context, lat, lng, "当前位置", userBean.getLat(), userBean.getLng(), userBean.getRealName());
                    } else {
                        ToastUtil.showShortToast("未安装高德地图APP，请前往应用市场安装高德地图APP!");
                    }
                }
            });
        }
        return view;
    }
}
