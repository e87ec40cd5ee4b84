/*
 * Shows each inventory task in the property_item layout. An icon and a title are picked by asset
 * type, and the task count, period, issuer and issue time are filled in.
 */
package com.pellezo.work.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.PropertyListBean;

import java.util.List;

public class HavePropertyAdapter extends BaseQuickAdapter<PropertyListBean.ContentBean, BaseViewHolder> {
    public HavePropertyAdapter(List<PropertyListBean.ContentBean> list) {
        super(R.layout.property_item, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PropertyListBean.ContentBean contentBean) {

        RelativeLayout bg_rr=baseViewHolder.getView(R.id.take_inventory_state_rl);
        ImageView bar_code_iv=baseViewHolder.getView(R.id.asset_inventory_type_iv);

        // Only assetsType 1 counts as the car kind; every other value, including 0, takes the
        // station icon and title.
        bar_code_iv.setImageResource(contentBean.getAssetsType()==1?R.mipmap.ic_car_take_inventory:R.mipmap.ic_station_take_inventory);
        // The background is the same image for every row, whatever the item holds.
        bg_rr.setBackgroundResource(R.mipmap.ic_have_take_inventory);

        // Each time string is cut to its first ten characters by substring(0,10). Begin, end and
        // create times must each have at least ten characters, or StringIndexOutOfBoundsException
        // is thrown.
        baseViewHolder.setText(R.id.take_inventory_type_tv, contentBean.getAssetsType()==1?"车辆盘存":"垃圾驿站盘存")
                .setText(R.id.take_inventory_num_tv, "盘存数量:"+contentBean.getTotalCount()).
                setText(R.id.take_inventory_time_tv, "盘存期限:"+contentBean.getBeginTime().substring(0,10)+"至"+contentBean.getEndTime().substring(0,10))
                .setText(R.id.task_post_people_tv, "任务下发人:"+contentBean.getCreateUserName())
                .setText(R.id.task_post_time_tv, "任务下发时间:"+contentBean.getCreateTime().substring(0,10));
    }
}
