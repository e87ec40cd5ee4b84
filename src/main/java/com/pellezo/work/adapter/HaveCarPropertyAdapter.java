/*
 * Binds one vehicle record to a row of the have_car_property_item layout. convert first fills the
 * plate, alias, type, driver, manager, department and state texts, putting placeholders where
 * names are empty. It then picks a background for the state tag, and last a colour and icon set
 * from the vehicle's type code. RecyclerView reuses row views, so every branch of the type switch
 * writes the same seven views again. This way no colour or icon from an earlier row survives.
 */
package com.pellezo.work.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.CarPropertyListBean;
import com.pellezo.work.utils.ImageUtils;

import java.util.List;

public class HaveCarPropertyAdapter extends BaseQuickAdapter<CarPropertyListBean.ContentBean, BaseViewHolder> {
    /**
     * The list passed in becomes the adapter's data, and each element is drawn through the
     * have_car_property_item layout.
     */
    public HaveCarPropertyAdapter(List<CarPropertyListBean.ContentBean> list) {
        super(R.layout.have_car_property_item,list);
    }

    /**
     * Called for each row that is bound. Every write goes to this holder's views and nothing is
     * kept between rows, so each value must be set on every call.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CarPropertyListBean.ContentBean contentBean) {
        // The first driver shows a placeholder when the name is empty, and otherwise "name phone"
        // joined by one space. The second driver gets an empty string instead, because its whole
        // row is hidden below in that case. Manager and department keep their label prefix in both
        // cases.
        baseViewHolder.setText(R.id.car_plate_number_tv, contentBean.getCarNo())
                .setText(R.id.car_rename_tv, contentBean.getCarAlias())
                .setText(R.id.car_type_tv,contentBean.getCarType())
                .setText(R.id.car_driver_tv,TextUtils.isEmpty(contentBean.getDriverUserName1()) ? "未录入" :contentBean.getDriverUserName1()+" "+contentBean.getDriverUserPhone1())
                .setText(R.id.car_driver_sec_tv,TextUtils.isEmpty(contentBean.getDriverUserName2()) ? "" :contentBean.getDriverUserName2()+" "+contentBean.getDriverUserPhone2())
                .setText(R.id.car_managere_tv,TextUtils.isEmpty(contentBean.getManagerName()) ? "车辆主管:未录入" :"车辆主管:"+contentBean.getManagerName())
                .setText(R.id.car_use_department_tv,TextUtils.isEmpty(contentBean.getUserDepartmentName()) ? "使用部门:未录入":"使用部门："+contentBean.getUserDepartmentName())
                .setText(R.id.car_state_tv,contentBean.getState());
        // setGone(id, true) makes the view visible. So car_driver_sec_ll appears only when a
        // second driver name exists; a null or empty getDriverUserName2() hides it.
        baseViewHolder.setGone(R.id.car_driver_sec_ll,TextUtils.isEmpty(contentBean.getDriverUserName2()) ? false : true);

        baseViewHolder.setGone(R.id.car_state_tv, true);
        // getState() must not be null here, because a switch on a null String throws
        // NullPointerException. Matching is exact, so any other text falls to default.
        switch (contentBean.getState()) {
            // Each of the three known states keeps the tag visible and only swaps its rounded
            // background drawable.
            case "正常使用":
                baseViewHolder.setBackgroundRes(R.id.car_state_tv, R.drawable.tv_corner_fir);
                break;
            case "长期维修":
                baseViewHolder.setBackgroundRes(R.id.car_state_tv, R.drawable.gps_wrong_corner);
                break;
            case "短期维修":
                baseViewHolder.setBackgroundRes(R.id.car_state_tv, R.drawable.repair_short_corner);
                break;
            // With BaseViewHolder, setGone(id, false) sets the view to GONE, so an unknown state
            // shows no tag. It is made visible again before the switch.
            default:
                baseViewHolder.setGone(R.id.car_state_tv, false);
        }

        // When the type code is empty, the picture, the alias and type colours and the four icons
        // take the same unknown set as an unknown code.
        String carType2Code = TextUtils.isEmpty(contentBean.getCarType2Code()) ? "" : contentBean.getCarType2Code();

            // Each known code loads getCarPng() into car_type_cv through ImageUtils. It also gives
            // the alias and type texts one hex colour, and the two driver icons, the manager icon
            // and the department icon a matching set.
            switch (carType2Code){
                case "5912":
                    ImageUtils.loadImage(contentBean.getCarPng(),baseViewHolder.getView(R.id.car_type_cv));
                    // Color.parseColor reads a six-digit #RRGGBB string as fully opaque, so
                    // "#d81fcd" becomes 0xFFD81FCD. Both texts get that same value.
                    baseViewHolder.setTextColor(R.id.car_rename_tv, Color.parseColor("#d81fcd"));
                    baseViewHolder.setTextColor(R.id.car_type_tv, Color.parseColor("#d81fcd"));
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_red);
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_red);
                    ((ImageView) baseViewHolder.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_red);
                    ((ImageView) baseViewHolder.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_red);

                    break;
                // Same steps as the case above, with its own colour and the yellow icon set.
                case "5913":
                    ImageUtils.loadImage(contentBean.getCarPng(),baseViewHolder.getView(R.id.car_type_cv));
                    baseViewHolder.setTextColor(R.id.car_rename_tv, Color.parseColor("#eda41c"));
                    baseViewHolder.setTextColor(R.id.car_type_tv, Color.parseColor("#eda41c"));
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    ((ImageView) baseViewHolder.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_yellow);
                    ((ImageView) baseViewHolder.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_departmentyellow);

                    break;
                // Same steps again with this code's colour and icon set.
                case "6060":
                    ImageUtils.loadImage(contentBean.getCarPng(),baseViewHolder.getView(R.id.car_type_cv));
                    baseViewHolder.setTextColor(R.id.car_rename_tv, Color.parseColor("#823edd"));
                    baseViewHolder.setTextColor(R.id.car_type_tv, Color.parseColor("#823edd"));
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    ((ImageView) baseViewHolder.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_pure);
                    ((ImageView) baseViewHolder.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_pure);
                    break;
                // Same steps with the green icon set.
                case "5917":
                    ImageUtils.loadImage(contentBean.getCarPng(),baseViewHolder.getView(R.id.car_type_cv));
                    baseViewHolder.setTextColor(R.id.car_rename_tv, Color.parseColor("#29a349"));
                    baseViewHolder.setTextColor(R.id.car_type_tv, Color.parseColor("#29a349"));
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_green);
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_green);
                    ((ImageView) baseViewHolder.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_green);
                    ((ImageView) baseViewHolder.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_green);
                    break;
                // Same steps with the blue icon set.
                case "5918":
                    ImageUtils.loadImage(contentBean.getCarPng(),baseViewHolder.getView(R.id.car_type_cv));
                    baseViewHolder.setTextColor(R.id.car_rename_tv, Color.parseColor("#1f83ec"));
                    baseViewHolder.setTextColor(R.id.car_type_tv, Color.parseColor("#1f83ec"));
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    ((ImageView) baseViewHolder.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_blue);
                    ((ImageView) baseViewHolder.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_blue);
                    break;
                // Same steps with the cyan icon set.
                case "5944":
                    ImageUtils.loadImage(contentBean.getCarPng(),baseViewHolder.getView(R.id.car_type_cv));
                    baseViewHolder.setTextColor(R.id.car_rename_tv, Color.parseColor("#05a9af"));
                    baseViewHolder.setTextColor(R.id.car_type_tv, Color.parseColor("#05a9af"));
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    ((ImageView) baseViewHolder.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_cyan);
                    ((ImageView) baseViewHolder.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_cyan);
                    break;
                // An empty or unknown code does not load getCarPng(). It shows a fixed unknown
                // icon and falls back to its own colour and unknown icon set.
                default:
                    ((ImageView) baseViewHolder.getView(R.id.car_type_cv)).setImageResource(R.mipmap.ic_car_type_unknown);
                    // Both texts take the unknown-type colour. The four icons below take unknown
                    // images, and the department icon uses ic_car_unknown.
                    baseViewHolder.setTextColor(R.id.car_rename_tv, Color.parseColor("#df5525"));
                    baseViewHolder.setTextColor(R.id.car_type_tv, Color.parseColor("#df5525"));
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView) baseViewHolder.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView) baseViewHolder.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manage_unknown);
                    ((ImageView) baseViewHolder.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_car_unknown);
                    break;
            }
    }
}
