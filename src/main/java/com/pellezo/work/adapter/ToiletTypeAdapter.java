/*
 * Lists toilet types in the shared toilet_item row, writing each record's name into base_tv and
 * binding no other field.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.TolietTypeBean;

import java.util.List;

public class ToiletTypeAdapter extends BaseQuickAdapter<TolietTypeBean.ContentBean, BaseViewHolder> {

    public ToiletTypeAdapter(List<TolietTypeBean.ContentBean> data) {
        super(R.layout.toilet_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TolietTypeBean.ContentBean item) {
        helper.setText(R.id.base_tv, item.getName());
    }
}
