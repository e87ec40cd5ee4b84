/*
 * Lists first-level grids by writing each entry's grid name into the base text view, reusing the
 * province item layout that AdminProvinceAdapter also inflates; BaseQuickAdapter calls convert
 * once per bound row.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetFirstGridDataBean;

import java.util.List;

public class AdminGridAdapter extends BaseQuickAdapter<GetFirstGridDataBean.ContentBean.FirstGridListBean, BaseViewHolder> {


    public AdminGridAdapter(List<GetFirstGridDataBean.ContentBean.FirstGridListBean> data) {
        super(R.layout.province_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetFirstGridDataBean.ContentBean.FirstGridListBean item) {
        helper.setText(R.id.base_tv, item.getGridName());

    }
}
