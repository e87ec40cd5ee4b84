/*
 * Binds inventory tasks to property_item rows. The icon and label are chosen by asset type, and
 * the period, issuer and progress text come from the task entry.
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
public class ReadyPropertyAdapter extends BaseQuickAdapter<PropertyListBean.ContentBean, BaseViewHolder> {

    public ReadyPropertyAdapter(List<PropertyListBean.ContentBean> datas) {
        super(R.layout.property_item, datas);
    }

    /**
     * assetsType 1 selects the car icon and label, and every other value selects the station ones.
     * The badge background follows getState(), where 0 gives the waiting image, while the badge
     * text follows getFinishCount().
     */
    @Override
    protected void convert(BaseViewHolder helper, PropertyListBean.ContentBean item) {

        ((ImageView) helper.getView(R.id.asset_inventory_type_iv)).setImageResource(item.getAssetsType() == 1 ? R.mipmap.ic_car_take_inventory : R.mipmap.ic_station_take_inventory);
        ((RelativeLayout) helper.getView(R.id.take_inventory_state_rl)).setBackgroundResource(item.getState() == 0 ? R.mipmap.ic_ready_take_inventory : R.mipmap.ic_during_take_inventory);
        // getBeginTime, getEndTime and getCreateTime must each have at least 10 characters,
        // because substring(0, 10) keeps that prefix and throws on shorter strings or null. With
        // finishCount 3 and totalCount 10, the badge reads the in-progress prefix plus 3/10;
        // finishCount 0 gives the waiting text whatever the total.
        helper.setText(R.id.take_inventory_type_tv, item.getAssetsType() == 1 ? "车辆盘存" : "垃圾驿站盘存")
                .setText(R.id.take_inventory_num_tv, "盘存数量:" + item.getTotalCountStr())
                .setText(R.id.take_inventory_time_tv, "盘存期限:" + item.getBeginTime().substring(0, 10) + "至" + item.getEndTime().substring(0, 10))
                .setText(R.id.task_post_people_tv, "任务下发人:" + item.getCreateUserName())
                .setText(R.id.task_post_time_tv, "任务下发时间:" + item.getCreateTime().substring(0, 10))
                .setText(R.id.take_inventory_state_tv, item.getFinishCount() == 0 ? "待盘存" : "盘存中:"
                        + item.getFinishCount() + "/" + item.getTotalCount());
    }
}
