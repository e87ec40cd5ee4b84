/*
 * Shows events waiting for allocation as ready_allocate_item rows with report time, problem type,
 * state and grid name, each after a fixed label.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.AllocateEventBean;

import java.util.List;

public class ReadyAllocateAdapter extends BaseQuickAdapter<AllocateEventBean.ContentBean, BaseViewHolder> {

    public ReadyAllocateAdapter(@Nullable List<AllocateEventBean.ContentBean> data) {
        super(R.layout.ready_allocate_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllocateEventBean.ContentBean item) {
        // Only the grid name is checked: a null or empty name becomes a fixed placeholder, while
        // the other three values are appended as they are.
        helper.setText(R.id.event_upload_time_tv, "上报时间：" + item.getCreateTime())
                .setText(R.id.event_type_tv, "问题类型：" + item.getProblemType1Name())
                .setText(R.id.event_state_tv, "状态：" + item.getEventStateName())
                .setText(R.id.grid_name_tv, TextUtils.isEmpty(item.getFirstGridName()) ? "网格名称：暂无网格" : "网格名称：" + item.getFirstGridName());
    }
}
