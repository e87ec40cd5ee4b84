/*
 * Lists villages with the village item layout, writing each area bean's name into the base text
 * view; BaseQuickAdapter calls convert once for each row it binds.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.AdminWorkAreaBean;

import java.util.List;

public class AdminVillageAdapter extends BaseQuickAdapter<AdminWorkAreaBean.ContentBean, BaseViewHolder> {


    public AdminVillageAdapter(List<AdminWorkAreaBean.ContentBean> data) {
        super(R.layout.village_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminWorkAreaBean.ContentBean item) {
        helper.setText(R.id.base_tv, item.getAreaName());
    }
}
