/*
 * Shows each toilet area's name in the single base_tv of the shared toilet_item row. The people
 * and type lists reuse this same layout and view id.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.TolietAreaBean;

import java.util.List;

public class ToiletAreaAdapter extends BaseQuickAdapter<TolietAreaBean.ContentBean, BaseViewHolder> {

    public ToiletAreaAdapter(List<TolietAreaBean.ContentBean> data) {
        super(R.layout.toilet_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TolietAreaBean.ContentBean item) {
        helper.setText(R.id.base_tv, item.getName());
    }
}
