/*
 * Shows each handled event in the have_handle_item layout as four labelled lines: report time,
 * problem type, state and grid name.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.HandleEventBean;

import java.util.List;

public class HaveHandleAdapter extends BaseQuickAdapter<HandleEventBean.ContentBean, BaseViewHolder> {


    public HaveHandleAdapter(List<HandleEventBean.ContentBean> data) {
        super(R.layout.have_handle_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandleEventBean.ContentBean item) {
        // Values are appended to fixed labels with no empty check. The haven_ view ids must exist
        // in have_handle_item, or setText has no view to write to.
        helper.setText(R.id.haven_event_upload_time_tv, "上报时间：" + item.getCreateTime())
                .setText(R.id.haven_event_type_tv, "问题类型：" + item.getProblemType1Name())
                .setText(R.id.haven_event_state_tv, "状态：" + item.getEventStateName())
                .setText(R.id.haven_grid_name_tv, "网格名称：" + item.getFirstGridName());

    }

}
