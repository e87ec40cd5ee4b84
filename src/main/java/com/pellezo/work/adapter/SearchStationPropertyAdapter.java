/*
 * Binds one station property record per list row, inflating search_station_property_item and
 * filling it in convert. Each bind first writes the labelled texts: station number, station name,
 * deep-buried bucket count (深埋桶个数), administrator (管理员), address (地址) and inventory days (盘存天数).
 * It then uses isIsCheck to pick whether the checked icon or the inventory-days text is visible.
 * Last, it shows or hides a state badge from the state string.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.StationPropertyListBean;

import java.util.List;

public class SearchStationPropertyAdapter extends BaseQuickAdapter<StationPropertyListBean.ContentBean, BaseViewHolder> {

    public SearchStationPropertyAdapter(List<StationPropertyListBean.ContentBean> data) {
        super(R.layout.search_station_property_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationPropertyListBean.ContentBean item) {
        helper.setText(R.id.station_no_tv, item.getEquipmentNo())
                .setText(R.id.station_name_tv, item.getEquipmentName())
                .setText(R.id.bucket_number_tv, "深埋桶个数:" + item.getDeepBuecketNum() + "个")
                .setText(R.id.bucket_manager_tv, "管理员:" + item.getManagerName())
                .setText(R.id.bucket_loc_tv, "地址:" + item.getAddress())
                .setText(R.id.take_inventory_state_tv, "盘存天数:" + item.getDays());
        // setGone shows the view when the flag is true and makes it GONE otherwise. A checked
        // record therefore shows the icon and an unchecked one shows the day count, and these two
        // lines never leave both visible at once.
        helper.setGone(R.id.have_take_inventory_iv, item.isIsCheck());
        helper.setGone(R.id.take_inventory_state_tv, !item.isIsCheck());
        // Visibility is reset on every bind because rows are recycled. Without this, a row that
        // once hid the badge would keep it hidden for a later repair state.
        helper.setGone(R.id.bucket_state_tv, true);
        // Only the two repair states, short-term (短期维修) and long-term (长期维修), keep the badge, each
        // with its own background; any other state hides it. A null state throws
        // NullPointerException, since a string switch calls hashCode.
        switch (item.getState()) {
            case "短期维修":
                helper.setBackgroundRes(R.id.bucket_state_tv, R.drawable.repair_short_corner);
                break;
            case "长期维修":
                helper.setBackgroundRes(R.id.bucket_state_tv, R.drawable.gps_wrong_corner);
                break;
            default:
                helper.setGone(R.id.bucket_state_tv, false);
        }
    }
}
