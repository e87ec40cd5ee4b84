/*
 * Lists the work areas of a grid bean with the area item layout, writing each entry's grid name,
 * not an area name, into the base text view.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GridBean;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<GridBean.ContentBean.WorkAreaListBean, BaseViewHolder> {


    public AreaAdapter(List<GridBean.ContentBean.WorkAreaListBean> data) {
        super(R.layout.area_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GridBean.ContentBean.WorkAreaListBean item) {
        helper.setText(R.id.base_tv, item.getGridName());
    }
}
