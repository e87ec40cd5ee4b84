/*
 * Binds each public toilet to a row showing its name, number, manager name and phone, a line with
 * number and type, and the address. It also loads the toilet's icon and picks a location marker
 * icon from its coordinates.
 */
package com.pellezo.work.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.TolietBean;
import com.pellezo.work.utils.ImageUtils;

import java.util.List;

public class GetPublicToiletListAdapter extends BaseQuickAdapter<TolietBean.ContentBean, BaseViewHolder> {
    public GetPublicToiletListAdapter(List<TolietBean.ContentBean> data) {
        super(R.layout.toliet_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TolietBean.ContentBean item) {
        holder.setText(R.id.toilet_name_tv, item.getEquipmentName())
                .setText(R.id.toilet_no_tv, item.getEquipmentNo())
                .setText(R.id.toilet_manager_info_tv, "管理员：" + item.getManagerName() + "  " + item.getManagerTel())
                .setText(R.id.toilet_info_tv, "公厕编号：" + item.getEquipmentNo() + "  公厕类型：" + item.getEquipmentTypeName())
                .setText(R.id.toilet_loc_tv, item.getAddress());
        ImageUtils.loadImage(item.getIcon(), holder.getView(R.id.toliet_iv));
        // Both coordinates must be above zero to show ic_hava_location. For example, lat 30.5 with
        // lng 0, or any negative value, falls back to ic_no_location.
        if (item.getLat() > 0 && item.getLng() > 0) {
            ((ImageView) holder.getView(R.id.is_location_iv)).setImageResource(R.mipmap.ic_hava_location);
        } else {
            ((ImageView) holder.getView(R.id.is_location_iv)).setImageResource(R.mipmap.ic_no_location);
        }
    }
}
