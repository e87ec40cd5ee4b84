/*
 * Draws each row of a car operation list from one RecodeListBean: plate, alias, type, one or two
 * drivers, mileage, daily working time, fuel use and schedule count. The base adapter calls
 * convert for each bind and may reuse a view from another row, so visibility and every colour and
 * icon are set again on every call. The car-type code chooses one colour and icon set for the row,
 * and empty or unlisted codes fall back to a shared unknown style.
 */
package com.pellezo.work.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.CarRunListBean;
import com.pellezo.work.utils.ImageUtils;

import java.util.List;

/**
 * Binds CarRunListBean record entries to the car_run_item layout.
 */
public class CarRunAdapter extends BaseQuickAdapter<CarRunListBean.ContentBean.RecodeListBean, BaseViewHolder> {

    /**
     * The list passed in is the adapter's data, and each element is drawn with car_run_item.
     */
    public CarRunAdapter(List<CarRunListBean.ContentBean.RecodeListBean> carList) {
        super(R.layout.car_run_item, carList);
    }

    /**
     * Called once per row bind; every view it styles is set on each call because views are
     * recycled between rows.
     */
    @Override
    protected void convert(BaseViewHolder helper, CarRunListBean.ContentBean.RecodeListBean item) {

        // Mileage, work time and fuel use go through Double.valueOf and String.format("%.2f"), so
        // they always show two decimals before the unit; a mileage of 12.345 would print as
        // 12.35KM (half-up rounding), and 7 hours as 7.00h. The schedule count is appended as is.
        helper.setText(R.id.car_plate_number_tv, item.getCarNo())
                .setText(R.id.car_rename_tv, item.getCarAlias())
                .setText(R.id.car_type_tv, item.getCarType())
                .setText(R.id.car_driver_tv, TextUtils.isEmpty(item.getDriverUserName()) ? "" : item.getDriverUserName() + " " + item.getDriverUserPhone1())
                .setText(R.id.car_driver_sec_tv, !TextUtils.isEmpty(item.getDriverUserName2()) ? item.getDriverUserName2() + " " + item.getDriverUserPhone2() : "")
                .setText(R.id.car_work_mileage_tv, String.format("%.2f", Double.valueOf(item.getMileage())) + "KM")
                .setText(R.id.car_work_time_tv, String.format("%.2f", Double.valueOf(item.getDayWorkTime())) + "h")
                .setText(R.id.car_oil_use_tv, String.format("%.2f", Double.valueOf(item.getFuelLoss())) + "L/KM")
                .setText(R.id.car_scheduling_count_tv, item.getScheduleCount() + "次");


        //判断是否有第二个司机
        if (TextUtils.isEmpty(item.getDriverUserName2())) {
            // GONE removes the second-driver block from the layout, so rows with one driver are
            // shorter.
            helper.getView(R.id.car_driver_sec_ll).setVisibility(View.GONE);
        } else {
            // A recycled row that hid the block must show it again when this car has a second
            // driver.
            helper.getView(R.id.car_driver_sec_ll).setVisibility(View.VISIBLE);
        }

        //判断车辆类型
        String carType2Code = TextUtils.isEmpty(item.getCarType2Code()) ? "" : item.getCarType2Code();
            // An empty code gets the same styling as an unknown code. Each known code loads the
            // picture from getCarPng() and uses one colour for the alias and type text, plus
            // matching oil and scheduling icons.
            switch (carType2Code) {
                // For each known code, the car picture comes from getCarPng via ImageUtils, while
                // text colours and the driver, oil and scheduling icons are fixed resources.
                case "5912":  //红色
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#d81fcd"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#d81fcd"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_red);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_red);
                    ((ImageView) helper.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_red);
                    ((ImageView) helper.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_red);
                    // Without this break the yellow branch would run next and override the red
                    // styling.
                    break;
                case "5913":  //黄色
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#eda41c"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#eda41c"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    ((ImageView) helper.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_yellow);
                    ((ImageView) helper.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_yellow);
                    break;
                case "5917":  //绿色
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#29a349"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#29a349"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_green);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_green);
                    ((ImageView) helper.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_green);
                    ((ImageView) helper.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_green);
                    break;
                case "5918":  //蓝色
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#1f83ec"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#1f83ec"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    ((ImageView) helper.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_blue);
                    ((ImageView) helper.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_blue);
                    break;
                case "5944": //青瓷色
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#05a9af"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#05a9af"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    ((ImageView) helper.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_cyan);
                    ((ImageView) helper.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_cyan);
                    break;
                case "6060":  //紫色
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#823edd"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#823edd"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    ((ImageView) helper.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_pure);
                    ((ImageView) helper.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_pure);
                    break;
                // An empty or unlisted code shows a bundled unknown-type image instead of loading
                // getCarPng, plus the unknown colour and icons.
                default:
                    ((ImageView) helper.getView(R.id.car_type_cv)).setImageResource(R.mipmap.ic_car_type_unknown);
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#df5525"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#df5525"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView) helper.getView(R.id.car_oil_use_iv)).setImageResource(R.mipmap.ic_oil_unknown);
                    ((ImageView) helper.getView(R.id.car_scheduling_iv)).setImageResource(R.mipmap.ic_scheduling_unknown);
                    break;

            }
    }
}
