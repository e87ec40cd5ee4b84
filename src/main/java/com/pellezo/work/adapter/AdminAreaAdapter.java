/*
 * Lists work areas with the area item layout, writing each entry's area name into the base text
 * view; the same bean type also feeds the city, province, town and village adapters.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.AdminWorkAreaBean;

import java.util.List;

public class AdminAreaAdapter extends BaseQuickAdapter<AdminWorkAreaBean.ContentBean, BaseViewHolder> {


    public AdminAreaAdapter(List<AdminWorkAreaBean.ContentBean> data) {
        super(R.layout.area_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminWorkAreaBean.ContentBean item) {
        helper.setText(R.id.base_tv, item.getAreaName());

    }
}
