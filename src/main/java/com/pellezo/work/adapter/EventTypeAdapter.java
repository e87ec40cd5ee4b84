/*
 * Binds each event type to a one-line row that shows only its name in the base text view of the
 * event type item layout.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.EventTypeBean;

import java.util.List;

public class EventTypeAdapter extends BaseQuickAdapter<EventTypeBean.ContentBean, BaseViewHolder> {

    public EventTypeAdapter(List<EventTypeBean.ContentBean> data) {
        super(R.layout.event_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EventTypeBean.ContentBean item) {
        holder.setText(R.id.base_tv, item.getName());
    }
}
