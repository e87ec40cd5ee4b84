/*
 * Fills each gps_info_item row from one GPS record, using BaseQuickAdapter's row recycling: the
 * address (or a fixed placeholder), the plate number, one line joining ACC status, speed in km/h
 * and fuel loss, one line with longitude and latitude, and the status text.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GpsInfoBean;

import java.util.List;

public class GpsInfoAdapter extends BaseQuickAdapter<GpsInfoBean.ContentBean,BaseViewHolder> {
    public GpsInfoAdapter(List<GpsInfoBean.ContentBean> data) {
        super(R.layout.gps_info_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GpsInfoBean.ContentBean item) {
        // Only the address has a fallback, used when it is null or empty; every other value is set
        // or concatenated as it comes, so a null joined into a label shows as "null".
        helper
                .setText(R.id.gps_address_tv,!TextUtils.isEmpty(item.getAddress()) ? item.getAddress() : "暂无地址信息")
                .setText(R.id.gps_car_no_tv,item.getCarNo())
                .setText(R.id.acc_states_tv,"ACC状态:"+item.getAccStatus()+"  车速:"+item.getSpeed()+"km/h  油耗:"+item.getFuelLoss())
                .setText(R.id.car_info_tv,"GPS经度:"+item.getAmapLon()+"  GPS纬度:"+item.getAmapLat())
                .setText(R.id.gps_state_tv,item.getStatus());

    }
}
