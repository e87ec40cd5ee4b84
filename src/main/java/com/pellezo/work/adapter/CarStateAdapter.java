/*
 * Shows a list of car states with one text line per item, using the shared province_item layout.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.CarStateBean;

import java.util.List;

public class CarStateAdapter extends BaseQuickAdapter<CarStateBean.ContentBean, BaseViewHolder> {
    public CarStateAdapter(List<CarStateBean.ContentBean> carList) {
        super(R.layout.province_item, carList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarStateBean.ContentBean item) {
        // Only the item name is shown; other bean fields are ignored.
        helper.setText(R.id.base_tv, item.getName());
    }
}
