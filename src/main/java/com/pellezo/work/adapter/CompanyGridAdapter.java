/*
 * Lists first-level grids on the province_item layout, showing only each grid's name in base_tv.
 * No child views get click wiring, so taps reach only the adapter's item click listener.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetFirstGridWhenWhenDuChaBean;

import java.util.List;

public class CompanyGridAdapter extends BaseQuickAdapter<GetFirstGridWhenWhenDuChaBean.ContentBean, BaseViewHolder>{

    public CompanyGridAdapter(List<GetFirstGridWhenWhenDuChaBean.ContentBean> first) {
        super(R.layout.province_item,first);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetFirstGridWhenWhenDuChaBean.ContentBean firstBean) {

        helper.setText(R.id.base_tv,firstBean.getGridName());
    }
}
