/*
 * Binds each car ledger entry to one row of the ready_car_property_item layout. convert() runs for
 * every row the list shows. It fills the text fields first, then sets the state badge, then styles
 * the row by the car's second-level type code. Rows are recycled, so each branch below sets every
 * view that its group touches, and no style from a previously bound row survives. The class
 * declares no fields of its own.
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

/**
 * @Description: 待车辆台账
 */
public class ReadyCarPropertyAdapter extends BaseQuickAdapter<CarPropertyListBean.ContentBean, BaseViewHolder> {

    /**
     * The list goes to the superclass as the adapter's backing data, and every entry is inflated
     * with ready_car_property_item.
     */
    public ReadyCarPropertyAdapter(List<CarPropertyListBean.ContentBean> datas) {
        super(R.layout.ready_car_property_item, datas);
    }

    /**
     * The base adapter calls this for each visible position with a recycled holder and that
     * position's entry. Later blocks overwrite text set here, so the order of the blocks matters.
     */
    @Override
    protected void convert(BaseViewHolder helper, CarPropertyListBean.ContentBean item) {
        // An empty first-driver name gives the not-entered placeholder; otherwise the name and
        // phone are joined by a space. The manager and department labels follow the same rule with
        // a prefixed placeholder. An empty second-driver name yields an empty string, and its row
        // is hidden below.
        helper.setText(R.id.car_plate_number_tv, item.getCarNo())
                .setText(R.id.car_rename_tv, item.getCarAlias())
                .setText(R.id.car_type_tv, item.getCarType())
                .setText(R.id.car_driver_tv, TextUtils.isEmpty(item.getDriverUserName1()) ? "未录入" : item.getDriverUserName1() + " " + item.getDriverUserPhone1())
                .setText(R.id.car_driver_sec_tv, TextUtils.isEmpty(item.getDriverUserName2()) ? "" : item.getDriverUserName2() + " " + item.getDriverUserPhone2())
                .setText(R.id.car_managere_tv, TextUtils.isEmpty(item.getManagerName()) ? "车辆主管:未录入" : "车辆主管:" + item.getManagerName())
                .setText(R.id.car_use_department_tv, TextUtils.isEmpty(item.getUserDepartmentName()) ? "使用部门:未录入" : "使用部门：" + item.getUserDepartmentName())
                .setText(R.id.car_state_tv, item.getState())
                .setText(R.id.dead_line_tv, "盘存到期:" + item.getDays());

        // This refines the first-driver text set above. When both name and phone are present it
        // writes the same name-space-phone text again. When there is a name but no phone, the
        // phone part becomes the no-phone placeholder instead of the text null. When there is no
        // name, the earlier placeholder stays.
        if (!TextUtils.isEmpty(item.getDriverUserName1()) && !TextUtils.isEmpty(item.getDriverUserPhone1())) {
            helper.setText(R.id.car_driver_tv, item.getDriverUserName1() + " " + item.getDriverUserPhone1());
        } else if (TextUtils.isEmpty(item.getDriverUserPhone1()) && !TextUtils.isEmpty(item.getDriverUserName1())) {
            helper.setText(R.id.car_driver_tv, item.getDriverUserName1() + " " + "暂无电话");
        }

        // setVisible switches to INVISIBLE rather than GONE, so the second-driver row keeps its
        // space when there is no second driver name.
        helper.setVisible(R.id.car_driver_sec_ll, !TextUtils.isEmpty(item.getDriverUserName2()));

        // In this library, setGone takes a visible flag: true shows the badge and false makes it
        // GONE. The badge is shown first and only the default branch hides it, so a recycled row
        // that was hidden becomes visible again for a known state.
        helper.setGone(R.id.car_state_tv, true);
        // getState() must not be null here, because a switch on a null String throws
        // NullPointerException. Unlike the type code below, it is not normalised first.
        switch (item.getState()) {
            // Each known state keeps the badge visible with its own rounded background. The badge
            // text was already set to the state above.
            case "短期维修":
                helper.setBackgroundRes(R.id.car_state_tv, R.drawable.repair_short_corner);
                break;
            case "长期维修":
                helper.setBackgroundRes(R.id.car_state_tv, R.drawable.gps_wrong_corner);
                break;
            case "正常使用":
                //设置状态背景
                helper.setBackgroundRes(R.id.car_state_tv, R.drawable.tv_corner_fir);
                break;
            // Any other state, including an empty string, hides the badge, so neither its text nor
            // a background left from a recycled row is seen.
            default:
                helper.setGone(R.id.car_state_tv, false);
                break;
        }

        // An empty or null type code is styled like an unknown code.
        String carType2Code = TextUtils.isEmpty(item.getCarType2Code()) ? "" : item.getCarType2Code();
            //设置车辆类型图片 颜色
            switch (carType2Code) {
                // Each known type code loads the entry's car image into car_type_cv through
                // ImageUtils. It also gives the alias and type labels their own #RRGGBB colour and
                // picks a matching icon set for both drivers, the manager and the department. The
                // known-code branches differ only in these colour and icon resources.
                case "5912":
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#d81fcd"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#d81fcd"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_red);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_red);
                    ((ImageView) helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_red);
                    ((ImageView) helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_red);
                    break;
                case "5913":
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#eda41c"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#eda41c"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    ((ImageView) helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_yellow);
                    ((ImageView) helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_departmentyellow);
                    break;
                case "5917":
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#29a349"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#29a349"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_green);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_green);
                    ((ImageView) helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_green);
                    ((ImageView) helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_green);
                    break;
                case "5918":
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#1f83ec"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#1f83ec"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    ((ImageView) helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_blue);
                    ((ImageView) helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_blue);
                    break;
                case "5944":
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#05a9af"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#05a9af"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    ((ImageView) helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_cyan);
                    ((ImageView) helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_cyan);
                    break;
                case "6060":
                    ImageUtils.loadImage(item.getCarPng(), helper.getView(R.id.car_type_cv));
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#823edd"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#823edd"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    ((ImageView) helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manager_pure);
                    ((ImageView) helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_department_pure);
                    break;
                // Any other code, including the empty string substituted above, shows a local
                // unknown-type image instead of loading getCarPng(). It then applies the unknown
                // colour and icon set.
                default:
                    ((ImageView) helper.getView(R.id.car_type_cv)).setImageResource(R.mipmap.ic_car_type_unknown);
                    helper.setTextColor(R.id.car_rename_tv, Color.parseColor("#df5525"));
                    helper.setTextColor(R.id.car_type_tv, Color.parseColor("#df5525"));
                    ((ImageView) helper.getView(R.id.car_driver_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView) helper.getView(R.id.car_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView) helper.getView(R.id.car_manager_iv)).setImageResource(R.mipmap.ic_manage_unknown);
                    ((ImageView) helper.getView(R.id.car_use_department_iv)).setImageResource(R.mipmap.ic_car_unknown);
                    break;
            }
    }
}
