/*
 * Binds each event class to a one-line row that shows only its name in the base text view of the
 * event class item layout.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.EventClassBean;

import java.util.List;

public class EventClassAdapter extends BaseQuickAdapter<EventClassBean.ContentBean, BaseViewHolder> {

    public EventClassAdapter(List<EventClassBean.ContentBean> data) {
        super(R.layout.event_class_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EventClassBean.ContentBean item) {
        holder.setText(R.id.base_tv, item.getName());
    }
}
