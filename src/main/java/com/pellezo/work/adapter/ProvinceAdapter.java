/*
 * Lists the work areas of a grid as province_item rows, each showing only the area's grid name in
 * base_tv.
 */
package com.pellezo.work.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GridBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<GridBean.ContentBean.WorkAreaListBean, BaseViewHolder> {
    public ProvinceAdapter(@Nullable List<GridBean.ContentBean.WorkAreaListBean> data) {
        super(R.layout.province_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GridBean.ContentBean.WorkAreaListBean item) {
        // A null name leaves the row's text blank.
        helper.setText(R.id.base_tv, item.getGridName());
    }
}
