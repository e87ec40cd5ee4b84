/*
 * Fills rubbish_location_item for each garbage station entry through BaseQuickAdapter, showing the
 * equipment number as the title, then the equipment name, address and coordinates.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetGarbageStationListBean;

import java.util.List;

public class RubbishStageLocationAdapter extends BaseQuickAdapter<GetGarbageStationListBean.ContentBean,BaseViewHolder> {


    public RubbishStageLocationAdapter(List<GetGarbageStationListBean.ContentBean> data) {
        super(R.layout.rubbish_location_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGarbageStationListBean.ContentBean item) {
        // Latitude and longitude are appended to an empty string, so Java's default number-to-text
        // conversion prints them with no rounding.
        helper.setText(R.id.rubbish_name_tv,item.getEquipmentNo())
                .setText(R.id.rubbish_address_name_tv,item.getEquipmentName())
                .setText(R.id.rubbish_detail_address_tv,item.getAddress())
                .setText(R.id.rubbish_address_lat_tv,item.getLat()+"")
                .setText(R.id.rubbish_address_lng_tv,item.getLng()+"")
        ;
    }
}
