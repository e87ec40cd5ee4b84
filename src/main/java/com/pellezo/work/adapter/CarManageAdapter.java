/*
 * Fills each row of a car management list from one ContentBean: plate, alias, type, one or two
 * drivers with phones, insurance and maintenance due text, a GPS badge and an operating-state
 * label. The base adapter calls convert once per row bind and may pass a view that last showed
 * another car, so each view this code styles is set again on every bind, with each branch setting
 * its own state. The car-type code then picks one colour and icon set for the whole row, and empty
 * or unlisted codes share a single fallback style.
 */
package com.pellezo.work.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.CarManageBean;
import com.pellezo.work.utils.ImageUtils;

import java.util.List;

/**
 * Binds CarManageBean.ContentBean items to the car_manage_item layout; all per-row logic lives in
 * convert.
 */
public class CarManageAdapter extends BaseQuickAdapter<CarManageBean.ContentBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data, and each element is drawn with the
     * car_manage_item layout.
     */
    public CarManageAdapter(List<CarManageBean.ContentBean> carList) {
        super(R.layout.car_manage_item, carList);
    }

    /**
     * Runs for every bind of a row, so it must not rely on what a reused view showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, CarManageBean.ContentBean item) {

        // A driver line is blank when the name is empty; otherwise it is name, a space, then
        // phone, so a driver with a name and the phone 123 shows as that name followed by " 123".
        helper.setText(R.id.car_plate_number_tv, item.getCarNo())
                .setText(R.id.car_rename_tv, item.getCarAlias())
                .setText(R.id.car_type_tv, item.getCarType())
                .setText(R.id.car_driver_tv, TextUtils.isEmpty(item.getDriverUserName()) ? "" : item.getDriverUserName() + " " + item.getDriverUserPhone1())
                .setText(R.id.car_driver_sec_tv, !TextUtils.isEmpty(item.getDriverUserName2()) ? item.getDriverUserName2() + " " + item.getDriverUserPhone2() : "")
                .setText(R.id.car_insurance_time_tv, "车险到期：" + item.getInsuranceDays())
                .setText(R.id.car_repair_time_tv, "保养到期：" + item.getRepairDays())
                .setText(R.id.car_state_tv, item.getState());

        //判断是否有第二个司机
        if (!TextUtils.isEmpty(item.getDriverUserName2())) {
            // setVisible toggles between VISIBLE and INVISIBLE, so a hidden second-driver block
            // still keeps its space in the row.
            helper.setVisible(R.id.car_driver_sec_ll, true);
        } else {
            // Runs when the second driver name is empty; the second-driver text above is then
            // blank as well.
            helper.setVisible(R.id.car_driver_sec_ll, false);
        }

        //判断车险信息
        if (item.getInsuranceDayNumber() < 90) {
            ((TextView) helper.getView(R.id.car_insurance_time_tv)).setText(Html.fromHtml("车险到期： <font color='#F53838'>" + item.getInsuranceDays() + "</font>"));
        }
        //判断GPS信息
        if (item.getGpsDay() > 1) {
            // More than one day of abnormal GPS shows the badge with the day count on the warning
            // background, so a gpsDay of 3 shows the label ending in "3天".
            helper.setVisible(R.id.gps_state_tv, true);
            helper.setText(R.id.gps_state_tv, "GPS异常" + item.getGpsDay() + "天");
            helper.setBackgroundRes(R.id.gps_state_tv, R.drawable.gps_wrong_corner);
        } else if (item.getGpsDay() == 1 || item.getGpsDay() == 0) {
            // Zero or one day counts as normal GPS, so the badge is hidden.
            helper.setVisible(R.id.gps_state_tv, false);
        } else if (item.getGpsDay() < 0) {
            // Any negative day count means the car has no GPS, so the badge shows the no-GPS text
            // on a separate background.
            helper.setVisible(R.id.gps_state_tv, true);
            helper.setText(R.id.gps_state_tv, "无GPS");
            helper.setBackgroundRes(R.id.gps_state_tv, R.drawable.gps_none_corner);
        }

        //判断营运状态
        helper.setGone(R.id.car_state_tv, true);
        // The state label was just made visible; only the two repair states keep it, each with its
        // own background. For example, "短期维修" gets the short-repair background.
        switch (item.getState()) {
            case "长期维修":
                // The long-repair state reuses the same background as the GPS warning badge.
                helper.setBackgroundRes(R.id.car_state_tv, R.drawable.gps_wrong_corner);
                break;
            case "短期维修":
                helper.setBackgroundRes(R.id.car_state_tv, R.drawable.repair_short_corner);
                break;
            default:
                // setGone(false) sets GONE, so for any other state the label disappears and frees
                // its space.
                helper.setGone(R.id.car_state_tv, false);
                break;
        }

        //判断车辆类型
        String carType2Code = TextUtils.isEmpty(item.getCarType2Code()) ? "" : item.getCarType2Code();
            // An empty code gets the same styling as an unknown code. Each known code loads the
            // picture from getCarPng() and pairs one colour for alias and type text with a
            // matching icon set.
            switch (carType2Code) {
                // Each known-code branch loads the car picture with ImageUtils and sets text
                // colours and four icons, so nothing from a previous bind survives.
                case "5912":  //红色
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#d81fcd"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#d81fcd"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_red);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_red);
                    ((ImageView) helper.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_red);
                    ((ImageView) helper.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_car_red);
                    // Ends the red branch; each case needs its own break, or the next colour set
                    // would overwrite this one.
                    break;
                case "5913":  //黄色
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#eda41c"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#eda41c"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    ((ImageView) helper.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_yellow);
                    ((ImageView) helper.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_car_yellow);
                    break;
                case "5917":  //绿色
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#29a349"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#29a349"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_green);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_green);
                    ((ImageView) helper.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_green);
                    ((ImageView) helper.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_car_green);
                    break;
                case "5918":  //蓝色
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#1f83ec"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#1f83ec"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    ((ImageView) helper.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_blue);
                    ((ImageView) helper.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_maintain_blue);
                    break;
                case "5944": //青瓷色
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#05a9af"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#05a9af"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    ((ImageView) helper.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_cyan);
                    ((ImageView) helper.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_car_cyan);
                    break;
                case "6060":  //紫色
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#823edd"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#823edd"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    ((ImageView) helper.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_pure);
                    ((ImageView) helper.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_car_pure);
                    break;
                // No remote picture is loaded here; the car image comes from a bundled
                // unknown-type resource.
                default:
                    ((ImageView) helper.getView(R.id.car_type_cv)).setImageResource(R.mipmap.ic_car_type_unknown);
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#df5525"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#df5525"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView) helper.getView(R.id.car_insurance_time_iv)).setImageResource(R.mipmap.ic_insurance_unown);
                    ((ImageView) helper.getView(R.id.car_repair_time_iv)).setImageResource(R.mipmap.ic_car_unknown);
                    break;

            }
    }
}
