/*
 * Lists cities with the city item layout, writing each area bean's name into the base text view;
 * it differs from the other area-level adapters only in the layout it inflates.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.AdminWorkAreaBean;

import java.util.List;

public class AdminCityAdapter extends BaseQuickAdapter<AdminWorkAreaBean.ContentBean, BaseViewHolder> {


    public AdminCityAdapter(List<AdminWorkAreaBean.ContentBean> data) {
        super(R.layout.city_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminWorkAreaBean.ContentBean item) {
        helper.setText(R.id.base_tv, item.getAreaName());

    }
}
