/*
 * Shows each reported event as a my_event_list_item row with its report time, problem type, event
 * state and grid name, each after a fixed label.
 */
package com.pellezo.work.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.MyEventListBean;

import java.util.List;

public class MyEventListAdapter extends BaseQuickAdapter<MyEventListBean.ContentBean, BaseViewHolder> {

    public MyEventListAdapter(@Nullable List<MyEventListBean.ContentBean> data) {
        super(R.layout.my_event_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyEventListBean.ContentBean item) {
        // Values are joined to their labels by plain string concatenation, so a null value shows
        // up as the word null rather than a placeholder.
        helper.setText(R.id.event_upload_time_tv, "上报时间：" + item.getCreateTime())
                .setText(R.id.event_type_tv, "问题类型：" + item.getProblemType1Name())
                .setText(R.id.event_state_tv, "状态：" + item.getEventStateName())
                .setText(R.id.grid_name_tv, "网格名称：" + item.getFirstGridName());
    }
}
