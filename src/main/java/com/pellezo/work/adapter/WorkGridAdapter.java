/*
 * Shows grid names from FirstGridListBean records in work_grid_item rows, setting only base_tv for
 * each record.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GridBean;

import java.util.List;

public class WorkGridAdapter extends BaseQuickAdapter<GridBean.ContentBean.FirstGridListBean, BaseViewHolder> {

    public WorkGridAdapter(List<GridBean.ContentBean.FirstGridListBean> data) {
        super(R.layout.work_grid_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GridBean.ContentBean.FirstGridListBean item) {
        helper.setText(R.id.base_tv,item.getGridName());
    }
}
