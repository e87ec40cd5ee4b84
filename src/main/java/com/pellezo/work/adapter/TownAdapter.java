/*
 * Shows work-area grid names in town_item rows. VillageAdapter binds the same record type and
 * field but inflates village_item, so the two differ only in layout.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GridBean;

import java.util.List;

public class TownAdapter extends BaseQuickAdapter<GridBean.ContentBean.WorkAreaListBean, BaseViewHolder> {

    public TownAdapter(List<GridBean.ContentBean.WorkAreaListBean> data) {
        super(R.layout.town_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GridBean.ContentBean.WorkAreaListBean item) {
        helper.setText(R.id.base_tv,item.getGridName());
    }
}
