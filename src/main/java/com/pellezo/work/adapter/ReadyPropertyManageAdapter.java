/*
 * Binds inventory tasks to property_manage_item rows. It follows the same rules as
 * ReadyPropertyAdapter, with one extra label for the person in charge taken from getUserName().
 */
package com.pellezo.work.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.PropertyListBean;

import java.util.List;

/**
 * @Description: 待处置盘存 Adapter
 */
public class ReadyPropertyManageAdapter extends BaseQuickAdapter<PropertyListBean.ContentBean, BaseViewHolder> {

    public ReadyPropertyManageAdapter(List<PropertyListBean.ContentBean> datas) {
        super(R.layout.property_manage_item, datas);
    }

    /**
     * assetsType 1 picks the car icon and label, and any other value picks the station ones. A
     * state of 0 picks the waiting badge background, and any other value picks the in-progress
     * one.
     */
    @Override
    protected void convert(BaseViewHolder helper, PropertyListBean.ContentBean item) {

        ((ImageView) helper.getView(R.id.asset_inventory_type_iv)).setImageResource(item.getAssetsType() == 1 ? R.mipmap.ic_car_take_inventory : R.mipmap.ic_station_take_inventory);
        ((RelativeLayout) helper.getView(R.id.take_inventory_state_rl)).setBackgroundResource(item.getState() == 0 ? R.mipmap.ic_ready_take_inventory : R.mipmap.ic_during_take_inventory);

        // Each of the three timestamps is cut to its first 10 characters, so each must be non-null
        // and at least that long. With finishCount 2 and totalCount 5, the badge text ends in 2/5;
        // finishCount 0 shows the waiting text instead.
        helper.setText(R.id.take_inventory_type_tv, item.getAssetsType() == 1 ? "车辆盘存" : "垃圾驿站盘存")
                .setText(R.id.take_inventory_num_tv, "盘存数量:" + item.getTotalCountStr())
                .setText(R.id.take_inventory_time_tv, "盘存期限:" + item.getBeginTime().substring(0, 10) + "至" + item.getEndTime().substring(0, 10))
                .setText(R.id.task_post_people_tv, "任务下发人:" + item.getCreateUserName())
                .setText(R.id.task_post_time_tv, "任务下发时间:" + item.getCreateTime().substring(0, 10))
                .setText(R.id.person_in_charge_tv, "负责人:" + item.getUserName())
                .setText(R.id.take_inventory_state_tv, item.getFinishCount() == 0 ? "待盘存" : "盘存中:"
                        + item.getFinishCount() + "/" + item.getTotalCount());
    }
}
