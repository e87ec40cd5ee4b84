/*
 * Binds each allocated event to a have_allocate_item row. It shows the report time, the
 * first-level problem type name, the event state name and the first grid's name, each after a
 * fixed label ending in a full-width colon.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.AllocateEventBean;

import java.util.List;

public class HaveAllocateAdapter extends BaseQuickAdapter<AllocateEventBean.ContentBean,BaseViewHolder> {
    public HaveAllocateAdapter(List<AllocateEventBean.ContentBean> data) {
        super(R.layout.have_allocate_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllocateEventBean.ContentBean item) {
        // All four values are plain concatenations, so a null field shows as the text "null" after
        // its label.
        helper
                .setText(R.id.haven_event_upload_time_tv,"上报时间："+item.getCreateTime())
                .setText(R.id.haven_event_type_tv,"问题类型："+item.getProblemType1Name())
                .setText(R.id.haven_event_state_tv,"状态："+item.getEventStateName())
                .setText(R.id.haven_grid_name_tv,"网格名称："+item.getFirstGridName());
    }
}
