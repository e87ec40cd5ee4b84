/*
 * Fills each have_asset_item row with a vehicle's plate, alias, type, drivers, manager, department
 * and state. It then styles the row by two codes. The car state picks a background for the state
 * label or hides it. The second-level type code picks the type image, a text colour for alias and
 * type, and a matching set of four person/department icons. Every path through the two type-code
 * switches sets both text colours and all five images, so a recycled row never keeps the previous
 * vehicle's styling.
 */
package com.pellezo.work.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetEquipmentListByTaskIdBean;
import com.pellezo.work.utils.ImageUtils;

import java.util.List;

public class HaveCarAssetAdapter extends BaseQuickAdapter<GetEquipmentListByTaskIdBean.ContentBean,BaseViewHolder> {
    public HaveCarAssetAdapter(List<GetEquipmentListByTaskIdBean.ContentBean> data) {
        super(R.layout.have_asset_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetEquipmentListByTaskIdBean.ContentBean item) {
        // Missing values get placeholders: an empty first driver name shows "未录入", and an empty
        // second driver name shows nothing. An empty manager or department shows its label with
        // "未录入". Otherwise each driver shows as name, space, phone.
        helper
                .setText(R.id.have_asset_plate_number_tv,item.getCarNo())
                .setText(R.id.have_asset_rename_tv,item.getCarAlias())
                .setText(R.id.have_asset_type_tv,item.getCarType3Name())
                .setText(R.id.have_asset_driver_tv,TextUtils.isEmpty(item.getDriverUserName1()) ? "未录入" : item.getDriverUserName1()+" "+item.getDriverUserPhone1())
                .setText(R.id.have_asset_driver_sec_tv,TextUtils.isEmpty(item.getDriverUserName2()) ? "" : item.getDriverUserName2()+" "+item.getDriverUserPhone2())
                .setText(R.id.have_asset_manage_tv,TextUtils.isEmpty(item.getManagerName()) ? "车辆主管:未录入" : "车辆主管:"+item.getManagerName())
                .setText(R.id.have_asset_department_tv,TextUtils.isEmpty(item.getUserDepartmentName()) ? "使用部门:未录入" : "使用部门："+item.getUserDepartmentName())
                .setText(R.id.have_asset_car_state_tv,item.getCarState());
        // The second-driver line is visible only when a second driver name exists. It pairs with
        // the empty text set above, so a blank line never appears.
        helper.setVisible(R.id.have_asset_driver_sec_ll,!TextUtils.isEmpty(item.getDriverUserName2()));

        // A null car state is handled like any unlisted state. Only the three listed
        // states get a background drawable.
        helper.setGone(R.id.have_asset_car_state_tv,true);
        // The label was just shown, because in this BaseViewHolder setGone's flag means visible.
        // Each listed state then picks a background, and any other value hides the label again in
        // default. For example, "短期维修" shows the label with the repair_short_corner background.
        switch (item.getCarState() == null ? "" : item.getCarState()){
            case "长期维修":
                helper.setBackgroundRes(R.id.have_asset_car_state_tv,R.drawable.gps_wrong_corner);
                break;
            case "短期维修":
                helper.setBackgroundRes(R.id.have_asset_car_state_tv,R.drawable.repair_short_corner);
                break;
            case "正常使用":
                helper.setBackgroundRes(R.id.have_asset_car_state_tv,R.drawable.tv_corner_fir);
                break;
            default:
                helper.setGone(R.id.have_asset_car_state_tv,false);
                break;
        }
        // A null or empty type code is styled like an unknown code.
        String carType2Code = TextUtils.isEmpty(item.getCarType2Code()) ? "" : item.getCarType2Code();
            // This first switch only chooses the type image. The six known codes load the
            // vehicle's own image address into have_asset_type_cv, and every other code, including
            // the empty string from a null, gets fixed "unknown" images and the #df5525 text
            // colour.
            switch (carType2Code){
                case "5912": //红色
                case "5913": //黄色
                case "5917": //绿色
                case "5944": //青色
                    ImageUtils.loadImage(item.getCarPng(),helper.getView(R.id.have_asset_type_cv));
                    break;
                case "5918": //蓝色
                    ImageUtils.loadImage(item.getCarPng(),helper.getView(R.id.have_asset_type_cv));
                    break;
                case "6060": //紫色
                    ImageUtils.loadImage(item.getCarPng(),helper.getView(R.id.have_asset_type_cv));
                    break;
                default:
                    ((ImageView)helper.getView(R.id.have_asset_type_cv)).setImageResource(R.mipmap.ic_car_type_unknown);
                    // In the unknown case alias and type share one colour, and all four small
                    // icons switch to their unknown versions. This is the only place those are set
                    // for unknown codes, since the second switch does nothing for them.
                    helper.setTextColor(R.id.have_asset_rename_tv, Color.parseColor("#df5525"));
                    helper.setTextColor(R.id.have_asset_type_tv,Color.parseColor("#df5525"));
                    ((ImageView)helper.getView(R.id.have_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView)helper.getView(R.id.have_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView)helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manage_unknown);
                    ((ImageView)helper.getView(R.id.have_asset_department_iv)).setImageResource(R.mipmap.ic_car_unknown);
                    break;
            }
            // This second switch applies the colour scheme that the trailing comment on each case
            // names. Each known code sets alias and type to the same hex colour and swaps in the
            // matching driver, second driver, manager and department icons. For example, "5918"
            // sets #1f83ec with the blue icon set.
            switch (carType2Code){
                case "5917": //绿色
                    helper.setTextColor(R.id.have_asset_rename_tv, Color.parseColor("#29a349"));
                    helper.setTextColor(R.id.have_asset_type_tv,Color.parseColor("#29a349"));
                    ((ImageView)helper.getView(R.id.have_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_green);
                    ((ImageView)helper.getView(R.id.have_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_green);
                    ((ImageView)helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manager_green);
                    ((ImageView)helper.getView(R.id.have_asset_department_iv)).setImageResource(R.mipmap.ic_department_green);
                    break;
                case "5913": //黄色
                    helper.setTextColor(R.id.have_asset_rename_tv,Color.parseColor("#eda41c"));
                    helper.setTextColor(R.id.have_asset_type_tv,Color.parseColor("#eda41c"));
                    ((ImageView)helper.getView(R.id.have_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    ((ImageView)helper.getView(R.id.have_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    ((ImageView)helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manager_yellow);
                    ((ImageView)helper.getView(R.id.have_asset_department_iv)).setImageResource(R.mipmap.ic_departmentyellow);
                    break;
                case "5918": //蓝色
                    helper.setTextColor(R.id.have_asset_rename_tv,Color.parseColor("#1f83ec"));
                    helper.setTextColor(R.id.have_asset_type_tv,Color.parseColor("#1f83ec"));
                    ((ImageView)helper.getView(R.id.have_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    ((ImageView)helper.getView(R.id.have_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    ((ImageView)helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manager_blue);
                    ((ImageView)helper.getView(R.id.have_asset_department_iv)).setImageResource(R.mipmap.ic_department_blue);
                    break;
                case "5944": //青色
                    helper.setTextColor(R.id.have_asset_rename_tv,Color.parseColor("#05a9af"));
                    helper.setTextColor(R.id.have_asset_type_tv,Color.parseColor("#05a9af"));
                    ((ImageView)helper.getView(R.id.have_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    ((ImageView)helper.getView(R.id.have_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    ((ImageView)helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manager_cyan);
                    ((ImageView)helper.getView(R.id.have_asset_department_iv)).setImageResource(R.mipmap.ic_department_cyan);
                    break;
                case "5912": //红色
                    helper.setTextColor(R.id.have_asset_rename_tv,Color.parseColor("#d81fcd"));
                    helper.setTextColor(R.id.have_asset_type_tv,Color.parseColor("#d81fcd"));
                    ((ImageView)helper.getView(R.id.have_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_red);
                    ((ImageView)helper.getView(R.id.have_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_red);
                    ((ImageView)helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manager_red);
                    ((ImageView)helper.getView(R.id.have_asset_department_iv)).setImageResource(R.mipmap.ic_department_red);
                    break;
                case "6060": //紫色
                    helper.setTextColor(R.id.have_asset_rename_tv,Color.parseColor("#823edd"));
                    helper.setTextColor(R.id.have_asset_type_tv,Color.parseColor("#823edd"));
                    ((ImageView)helper.getView(R.id.have_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    ((ImageView)helper.getView(R.id.have_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    ((ImageView)helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manager_pure);
                    ((ImageView)helper.getView(R.id.have_asset_department_iv)).setImageResource(R.mipmap.ic_department_pure);
                    break;
                // Unknown codes were already styled by the first switch, so nothing more is needed
                // here.
                default:
                    break;
            }

    }
}
