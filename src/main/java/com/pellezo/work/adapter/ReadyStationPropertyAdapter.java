/*
 * Binds each station ledger entry to a ready_station_property_item row: number, name, deadline,
 * buried bucket count, manager and address. A state badge appears only for the two repair states.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.StationPropertyListBean;

import java.util.List;

/**
 * @Description: 待台账驿站
 */
public class ReadyStationPropertyAdapter extends BaseQuickAdapter<StationPropertyListBean.ContentBean, BaseViewHolder> {

    public ReadyStationPropertyAdapter(List<StationPropertyListBean.ContentBean> datas) {
        super(R.layout.ready_station_property_item, datas);
    }

    /**
     * An empty or null address shows a labelled placeholder. A present address is shown on its
     * own, without the label.
     */
    @Override
    protected void convert(BaseViewHolder helper, StationPropertyListBean.ContentBean item) {
        helper.setText(R.id.station_no_tv, item.getEquipmentNo())
                .setText(R.id.station_name_tv, item.getEquipmentName())
                .setText(R.id.bucket_dead_line_tv, "盘存到期:" + item.getDays())
                .setText(R.id.bucket_number_tv, "深埋桶个数:" + item.getDeepBuecketNum() + "个")
                .setText(R.id.bucket_manager_tv, "管理员:" + item.getManagerName())
                .setText(R.id.bucket_loc_tv, TextUtils.isEmpty(item.getAddress()) ? "地址:无地址信息" : item.getAddress());


        String state = item.getState();

        // setGone(id, true) makes the badge visible first, so a recycled row hidden earlier is
        // shown again for a matching state.
        helper.setGone(R.id.bucket_state_tv, true);
        // state must not be null, because a switch on a null String throws NullPointerException.
        switch (state) {
            case "短期维修":
                helper.setBackgroundRes(R.id.bucket_state_tv, R.drawable.repair_short_corner);
                break;
            case "长期维修":
                helper.setBackgroundRes(R.id.bucket_state_tv, R.drawable.gps_wrong_corner);
                break;
            // Any state other than the two repair values hides the badge as GONE, including normal
            // use and the empty string.
            default:
                helper.setGone(R.id.bucket_state_tv, false);
                break;
        }
    }
}
