/*
 * Binds each vehicle in a car property search result to search_car_property_item. convert works in
 * three passes. It first sets check-state visibility and the text fields, then chooses a status
 * badge by the state string, then chooses a colour and icon scheme by the vehicle type code.
 * BaseQuickAdapter recycles row views, so each pass sets its views in every branch, and a row
 * never shows the badge, colours or icons of the vehicle it displayed before.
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

public class SearchCarPropertyAdapter extends BaseQuickAdapter<CarPropertyListBean.ContentBean,BaseViewHolder> {


    public SearchCarPropertyAdapter(List<CarPropertyListBean.ContentBean> data) {
        super(R.layout.search_car_property_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarPropertyListBean.ContentBean item) {
        // setGone shows a view when its flag is true and removes it from layout otherwise. A
        // checked vehicle therefore shows the finished icon, an unchecked one shows the deadline
        // text, and exactly one of the two is visible.
        helper.setGone(R.id.is_finish_iv, item.isIsCheck());
        helper.setGone(R.id.dead_line_tv, !item.isIsCheck())
                ;
        // The first driver line falls back to a placeholder when no name is set, while the second
        // is left empty. Name and phone are joined by one space, so name "N" with phone "P" gives
        // "N P". The deadline text is a label followed by getDays as returned.
        helper.setText(R.id.car_plate_number_tv, item.getCarNo())
                .setText(R.id.car_rename_tv, item.getCarAlias())
                .setText(R.id.car_type_tv, item.getCarType())
                .setText(R.id.car_driver_tv, TextUtils.isEmpty(item.getDriverUserName1()) ? "未录入" : item.getDriverUserName1() + " " + item.getDriverUserPhone1())
                .setText(R.id.car_driver_sec_tv, TextUtils.isEmpty(item.getDriverUserName2()) ? "" : item.getDriverUserName2() + " " + item.getDriverUserPhone2())
                .setText(R.id.car_managere_tv, TextUtils.isEmpty(item.getManagerName()) ? "车辆主管:未录入" : "车辆主管:" + item.getManagerName())
                .setText(R.id.car_use_department_tv, TextUtils.isEmpty(item.getUserDepartmentName()) ? "使用部门:未录入" : "使用部门：" + item.getUserDepartmentName())
                .setText(R.id.car_state_tv,item.getState())
                .setText(R.id.dead_line_tv,"盘存到期:"+item.getDays())
        ;
        // setVisible hides with INVISIBLE rather than GONE, so the second-driver row keeps its
        // space in the layout when there is no second driver.
        helper.setVisible(R.id.car_driver_sec_ll, !TextUtils.isEmpty(item.getDriverUserName2()));
        // The badge is made visible first, so each known state only has to pick a background, and
        // the default branch hides it again for any other state. getState must be non-null,
        // because a String switch throws on null.
        helper.setGone(R.id.car_state_tv,true);
        switch (item.getState()) {
            case "长期维修":
                helper.setBackgroundRes(R.id.car_state_tv, R.drawable.gps_wrong_corner);
                break;
            case "短期维修":
                helper.setBackgroundRes(R.id.car_state_tv, R.drawable.repair_short_corner);
                break;
            case "正常使用":
                helper.setBackgroundRes(R.id.car_state_tv, R.drawable.tv_corner_fir);
                break;
            default:
                helper.setGone(R.id.car_state_tv,false);
        }
        // colour scheme and icons by vehicle type code
        {
            // A null or empty type code is mapped to the empty string, so the switch still runs
            // and falls to the default scheme.
            switch (TextUtils.isEmpty(item.getCarType2Code()) ? "" : item.getCarType2Code()) {
                // Each known code loads the vehicle's own picture from getCarPng into car_type_cv.
                // It applies one text colour to the alias and type, plus a matching set of driver,
                // second driver, manager and department icons.
                case "5917":
                    ImageUtils.loadImage(item.getCarPng(),helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv,Color.parseColor("#29a349"));
                    helper.setTextColor(R.id.car_type_tv,Color.parseColor("#29a349"));
                    ((ImageView)helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_green);
                    ((ImageView)helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_green);
                    ((ImageView)helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_green);
                    ((ImageView)helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_green);

                    break;
                // The branches differ only in colour and icon resources. A new code must set all
                // seven views, the picture, two text colours and four icons, or recycled rows
                // would keep another vehicle's look.
                case "5913":
                    ImageUtils.loadImage(item.getCarPng(),helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv,Color.parseColor("#eda41c"));
                    helper.setTextColor(R.id.car_type_tv,Color.parseColor("#eda41c"));
                    ((ImageView)helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    ((ImageView)helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    ((ImageView)helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_yellow);
                    ((ImageView)helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_departmentyellow);
                    break;
                case "5912":
                    ImageUtils.loadImage(item.getCarPng(),helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv,Color.parseColor("#d81fcd"));
                    helper.setTextColor(R.id.car_type_tv,Color.parseColor("#d81fcd"));
                    ((ImageView)helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_red);
                    ((ImageView)helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_red);
                    ((ImageView)helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_red);
                    ((ImageView)helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_red);

                    break;
                case "5918":
                    ImageUtils.loadImage(item.getCarPng(),helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv,Color.parseColor("#1f83ec"));
                    helper.setTextColor(R.id.car_type_tv,Color.parseColor("#1f83ec"));
                    ((ImageView)helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    ((ImageView)helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    ((ImageView)helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_blue);
                    ((ImageView)helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_blue);

                    break;
                case "5944":
                    ImageUtils.loadImage(item.getCarPng(),helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv,Color.parseColor("#05a9af"));
                    helper.setTextColor(R.id.car_type_tv,Color.parseColor("#05a9af"));

                    ((ImageView)helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    ((ImageView)helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    ((ImageView)helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_cyan);
                    ((ImageView)helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_cyan);

                    break;
                case "6060":
                    ImageUtils.loadImage(item.getCarPng(),helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv,Color.parseColor("#823edd"));
                    helper.setTextColor(R.id.car_type_tv,Color.parseColor("#823edd"));
                    ((ImageView)helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    ((ImageView)helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    ((ImageView)helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_pure);
                    ((ImageView)helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_pure);

                    break;
                // Any other code, including the empty one, shows a fixed unknown-type image
                // instead of loading getCarPng, and uses its own text colour and unknown icons.
                default:
                    ((ImageView)helper.getView(R.id.car_type_cv)).setImageResource(R.mipmap.ic_car_type_unknown);
                    helper.setTextColor(R.id.car_rename_tv,Color.parseColor("#df5525"));
                    helper.setTextColor(R.id.car_type_tv,Color.parseColor("#df5525"));
                    ((ImageView)helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView)helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView)helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manage);
                    ((ImageView)helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_car_unknown);
                    break;
            }

        }
    }
}
