/*
 * Shows work-area grid names in village_item rows. It binds the same field as TownAdapter, with a
 * different layout.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GridBean;

import java.util.List;

public class VillageAdapter extends BaseQuickAdapter<GridBean.ContentBean.WorkAreaListBean, BaseViewHolder> {

    public VillageAdapter(List<GridBean.ContentBean.WorkAreaListBean> data) {
        super(R.layout.village_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GridBean.ContentBean.WorkAreaListBean item) {
        helper.setText(R.id.base_tv,item.getGridName());
    }
}
