/*
 * Fills each row of a vehicle asset list from equipment records, using the ready_asset_item
 * layout. convert first writes all text fields with fallbacks for missing values, then adjusts the
 * main driver line and shows or hides the second driver block. It then picks a background for the
 * car state label, and finally themes the row by its type code with a picture, two text colors and
 * four icons. The library reuses row views, so the state label's visibility and every theme view
 * are written on every path, and no state, color or icon from a previously bound record stays
 * visible.
 */
package com.pellezo.work.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetEquipmentListByTaskIdBean;
import com.pellezo.work.utils.ImageUtils;

import java.util.List;

public class ReadyCarAssetAdapter extends BaseQuickAdapter<GetEquipmentListByTaskIdBean.ContentBean, BaseViewHolder> {

    /**
     * The list supplies one row per record; the ready_asset_item layout must hold every view id
     * that convert looks up, since the ImageView casts and setters expect those views to exist.
     */
    public ReadyCarAssetAdapter(List<GetEquipmentListByTaskIdBean.ContentBean> data) {
        super(R.layout.ready_asset_item, data);
    }

    /**
     * Runs each time a row is bound, possibly on a view last used for another record, so every
     * field shown here is written again rather than only when it differs.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetEquipmentListByTaskIdBean.ContentBean contentBean) {
        // Missing values get fixed fallback text: an empty alias becomes 暂无别名, an empty main
        // driver name 未录入, an empty second driver name an empty string, and an empty manager or
        // department a label ending in 未录入. The expiry line is HTML so only the day count is red;
        // a dead time of 3 shows 排查到期:3天 with 3天 in red.
        helper.setText(R.id.ready_asset_plate_number_tv, contentBean.getCarNo())
                .setText(R.id.ready_asset_rename_tv, TextUtils.isEmpty(contentBean.getCarAlias()) ?
                        "暂无别名" : contentBean.getCarAlias())
                .setText(R.id.ready_asset_type_tv, contentBean.getCarType3Name())
                .setText(R.id.ready_asset_driver_tv, (TextUtils.isEmpty(contentBean.getDriverUserName1())) ?
                        "未录入" :
                        contentBean.getDriverUserName1() + " " + contentBean.getDriverUserPhone1())
                .setText(R.id.ready_asset_driver_sec_tv, (TextUtils.isEmpty(contentBean.getDriverUserName2())) ?
                        "" :
                        contentBean.getDriverUserName2() + " " + contentBean.getDriverUserPhone2())
                .setText(R.id.ready_asset_manage_tv, (TextUtils.isEmpty(contentBean.getManagerName())) ?
                        "车辆主管:未录入" :
                        "车辆主管:" + contentBean.getManagerName())
                .setText(R.id.ready_asset_department_tv, (TextUtils.isEmpty(contentBean.getUserDepartmentName())) ?
                        "使用部门:未录入" :
                        "使用部门：" + contentBean.getUserDepartmentName())
                .setText(R.id.ready_asset_car_state_tv, contentBean.getCarState())
                .setText(R.id.ready_asset_dead_time_tv, Html.fromHtml("排查到期:" + "<font color='#F53838'>" + contentBean.getDeadTime() + "天" + "</font>"));
        //主司机不为空，手机号不为空
        if (!TextUtils.isEmpty(contentBean.getDriverUserName1()) && !TextUtils.isEmpty(contentBean.getDriverUserPhone1())) {
            // With both main driver name and phone present, the line is name, a space, then phone,
            // the same text the chain above already wrote.
            helper.setText(R.id.ready_asset_driver_tv, contentBean.getDriverUserName1() + " " + contentBean.getDriverUserPhone1());
        }
        //主司机手机号为空
        else if (TextUtils.isEmpty(contentBean.getDriverUserPhone1()) && !TextUtils.isEmpty(contentBean.getDriverUserName1())) {
            // A main driver with no phone gets 暂无电话 in place of the number, so a name A with an
            // empty phone shows A 暂无电话; a missing name keeps the 未录入 text written above.
            helper.setText(R.id.ready_asset_driver_tv, contentBean.getDriverUserName1() + " " + "暂无电话");
        }
        //副司机姓名不为空时显示副司机布局
        helper.setVisible(R.id.ready_asset_driver_sec_ll, !TextUtils.isEmpty(contentBean.getDriverUserName2()));
        /*************车辆状态颜色判定*************/
        helper.setGone(R.id.ready_asset_car_state_tv, true);
        // The label was made visible just above and only the default branch hides it, so a reused
        // row hidden for an unknown state shows again for a known one. A null state is mapped to
        // an empty string first because switching on a null String throws a NullPointerException.
        switch (contentBean.getCarState() == null ? "" : contentBean.getCarState()) {
            // Matching is on the exact state text from the bean. Any other wording, or a null
            // state, falls through to the default branch.
            case "短期维修":
                // Each known state only swaps the label's background drawable; the label text
                // itself was already set from getCarState in the chain above.
                helper.setBackgroundRes(R.id.ready_asset_car_state_tv, R.drawable.repair_short_corner);
                break;
            case "长期维修":
                helper.setBackgroundRes(R.id.ready_asset_car_state_tv, R.drawable.gps_wrong_corner);
                break;
            case "正常使用":
                helper.setBackgroundRes(R.id.ready_asset_car_state_tv, R.drawable.tv_corner_fir);
                break;
            // Any other text, including the empty string a null state becomes, leaves the label
            // gone, so that state is neither shown nor given a background.
            default:
                helper.setGone(R.id.ready_asset_car_state_tv, false);
                break;
        }
        /*************车辆类型头像 + 文字颜色  + 专属图标色*************/
        String carType2Code = TextUtils.isEmpty(contentBean.getCarType2Code()) ? "" : contentBean.getCarType2Code();
            // An empty type code falls through to the default theme below, so every row gets a
            // picture, color and icons.
            switch (carType2Code) {
                // Each known code loads the record's own car picture from getCarPng, then tints
                // the alias and type text and swaps the four icons for one color family; code 6060
                // pairs #823edd with the _pure icons. Every branch, default included, writes the
                // same seven views, so a new code must set all of them or a reused row keeps the
                // previous record's theme.
                case "6060":
                    //加载车信息头像
                    ImageUtils.loadImage(contentBean.getCarPng(), helper.getView(R.id.ready_asset_type_cv));
                    // 设置紫色
                    helper.setTextColor(R.id.ready_asset_rename_tv, Color.parseColor("#823edd"));
                    // The type name uses the same color as the alias, keeping the row's two main
                    // texts in one hue.
                    helper.setTextColor(R.id.ready_asset_type_tv, Color.parseColor("#823edd"));
                    //设置紫色司机头像
                    ((ImageView) helper.getView(R.id.ready_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    ((ImageView) helper.getView(R.id.ready_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_pure);
                    //设置主管图标
                    ((ImageView) helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manager_pure);
                    //设置部门图片
                    ((ImageView) helper.getView(R.id.ready_asset_department_iv)).setImageResource(R.mipmap.ic_department_pure);
                    break;
                // Code 5917 pairs #29a349 text with the _green icon set.
                case "5917":
                    //加载车信息头像
                    ImageUtils.loadImage(contentBean.getCarPng(), helper.getView(R.id.ready_asset_type_cv));
                    // 设置绿色
                    helper.setTextColor(R.id.ready_asset_rename_tv, Color.parseColor("#29a349"));
                    helper.setTextColor(R.id.ready_asset_type_tv, Color.parseColor("#29a349"));
                    //设置绿色司机头像
                    ((ImageView) helper.getView(R.id.ready_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_green);
                    ((ImageView) helper.getView(R.id.ready_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_green);
                    //设置主管图标
                    ((ImageView) helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manager_green);
                    //设置部门图片
                    ((ImageView) helper.getView(R.id.ready_asset_department_iv)).setImageResource(R.mipmap.ic_department_green);
                    break;
                // Code 5912 pairs #d81fcd text with the _red icon set.
                case "5912":
                    //加载车信息头像
                    ImageUtils.loadImage(contentBean.getCarPng(), helper.getView(R.id.ready_asset_type_cv));
                    // 设置红色
                    helper.setTextColor(R.id.ready_asset_rename_tv, Color.parseColor("#d81fcd"));
                    helper.setTextColor(R.id.ready_asset_type_tv, Color.parseColor("#d81fcd"));
                    //设置红色司机头像
                    ((ImageView) helper.getView(R.id.ready_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_red);
                    ((ImageView) helper.getView(R.id.ready_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_red);
                    //设置主管图标
                    ((ImageView) helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manager_red);
                    //设置部门图片
                    ((ImageView) helper.getView(R.id.ready_asset_department_iv)).setImageResource(R.mipmap.ic_department_red);
                    break;
                // Code 5913 uses the _yellow icons, but its department icon resource is named
                // ic_departmentyellow, without the underscore the other sets use.
                case "5913":
                    //加载车信息头像
                    ImageUtils.loadImage(contentBean.getCarPng(), helper.getView(R.id.ready_asset_type_cv));
                    // 设置橙色
                    helper.setTextColor(R.id.ready_asset_rename_tv, Color.parseColor("#eda41c"));
                    helper.setTextColor(R.id.ready_asset_type_tv, Color.parseColor("#eda41c"));
                    //设置橙色司机头像
                    ((ImageView) helper.getView(R.id.ready_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    ((ImageView) helper.getView(R.id.ready_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_yellow);
                    //设置主管图标
                    ((ImageView) helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manager_yellow);
                    //设置部门图片
                    ((ImageView) helper.getView(R.id.ready_asset_department_iv)).setImageResource(R.mipmap.ic_departmentyellow);
                    break;
                // Code 5918 pairs #1f83ec text with the _blue icon set.
                case "5918":
                    //加载车信息头像
                    ImageUtils.loadImage(contentBean.getCarPng(), helper.getView(R.id.ready_asset_type_cv));
                    // 设置蓝色
                    helper.setTextColor(R.id.ready_asset_rename_tv, Color.parseColor("#1f83ec"));
                    helper.setTextColor(R.id.ready_asset_type_tv, Color.parseColor("#1f83ec"));
                    //设置蓝色司机头像
                    ((ImageView) helper.getView(R.id.ready_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    ((ImageView) helper.getView(R.id.ready_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_blue);
                    //设置主管图标
                    ((ImageView) helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manager_blue);
                    //设置部门图片
                    ((ImageView) helper.getView(R.id.ready_asset_department_iv)).setImageResource(R.mipmap.ic_department_blue);
                    break;
                // Code 5944 pairs #05a9af text with the _cyan icon set.
                case "5944":
                    //加载车信息头像
                    ImageUtils.loadImage(contentBean.getCarPng(), helper.getView(R.id.ready_asset_type_cv));
                    // 设置青色
                    helper.setTextColor(R.id.ready_asset_rename_tv, Color.parseColor("#05a9af"));
                    helper.setTextColor(R.id.ready_asset_type_tv, Color.parseColor("#05a9af"));
                    //设置青色司机头像
                    ((ImageView) helper.getView(R.id.ready_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    ((ImageView) helper.getView(R.id.ready_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_cyan);
                    //设置主管图标
                    ((ImageView) helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manager_cyan);
                    //设置部门图片
                    ((ImageView) helper.getView(R.id.ready_asset_department_iv)).setImageResource(R.mipmap.ic_department_cyan);
                    break;
                // Unlike the known codes, this branch never calls loadImage: it sets the bundled
                // ic_car_type_unknown picture directly, so getCarPng is ignored for unlisted or
                // empty codes, and its manager and department icons are ic_manage_unknown and
                // ic_car_unknown.
                default:
                    /*****未知车型*****/
                    ((ImageView) helper.getView(R.id.ready_asset_type_cv)).setImageResource(R.mipmap.ic_car_type_unknown);
                    // 设置橙红色
                    helper.setTextColor(R.id.ready_asset_rename_tv, Color.parseColor("#df5525"));
                    helper.setTextColor(R.id.ready_asset_type_tv, Color.parseColor("#df5525"));
                    //设置未知车型司机头像
                    ((ImageView) helper.getView(R.id.ready_asset_driver_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    ((ImageView) helper.getView(R.id.ready_asset_driver_sec_iv)).setImageResource(R.mipmap.ic_driver_unknown);
                    //设置主管图标
                    ((ImageView) helper.getView(R.id.car_asset_manage_iv)).setImageResource(R.mipmap.ic_manage_unknown);
                    //设置部门图片
                    ((ImageView) helper.getView(R.id.ready_asset_department_iv)).setImageResource(R.mipmap.ic_car_unknown);
                    break;
            }
    }
}
