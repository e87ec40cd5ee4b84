/*
 * Shows each station record in the have_station_property_item layout. The number, name, bucket
 * count, manager and address are filled in, and a state tag appears only for the two repair
 * states.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.StationPropertyListBean;

import java.util.List;

public class HaveStationPropertyAdapter extends BaseQuickAdapter<StationPropertyListBean.ContentBean, BaseViewHolder> {

    public HaveStationPropertyAdapter(List<StationPropertyListBean.ContentBean> list) {
        super(R.layout.have_station_property_item, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StationPropertyListBean.ContentBean contentBean) {
        // The bucket count is wrapped in a label and a unit, so 3 becomes "深埋桶个数:3个". Manager and
        // address switch to a labelled placeholder when they are empty.
        baseViewHolder.setText(R.id.station_no_tv, contentBean.getEquipmentNo())
                .setText(R.id.station_name_tv, contentBean.getEquipmentName())
                .setText(R.id.bucket_number_tv, "深埋桶个数:"+contentBean.getDeepBuecketNum() +"个")
                .setText(R.id.bucket_manager_tv, TextUtils.isEmpty(contentBean.getManagerName()) ? "管理员:未录入" :"管理员:"+contentBean.getManagerName())
                .setText(R.id.bucket_loc_tv,TextUtils.isEmpty(contentBean.getAddress()) ? "地址:未录入" :"地址:"+contentBean.getAddress());


        // The state must be non-null, since a switch on a null String throws. Each branch sets
        // visibility itself, so a reused row never keeps an old tag. Any state other than the two
        // repair texts hides the tag.
        switch (contentBean.getState()) {
            case "长期维修":
                baseViewHolder.setBackgroundRes(R.id.bucket_state_tv, R.drawable.gps_wrong_corner)
                        .setGone(R.id.bucket_state_tv, true);
                break;
            case "短期维修":
                baseViewHolder.setBackgroundRes(R.id.bucket_state_tv, R.drawable.repair_short_corner)
                        .setGone(R.id.bucket_state_tv, true);
                break;
            default:
                baseViewHolder.setGone(R.id.bucket_state_tv, false);
        }

    }
}
