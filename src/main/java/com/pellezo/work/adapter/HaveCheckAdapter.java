/*
 * Shows each check record in the have_check_item layout as four labelled lines: report time,
 * problem type, state and grid name.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.CheckListBean;

import java.util.List;

public class HaveCheckAdapter extends BaseQuickAdapter<CheckListBean.ContentBean, BaseViewHolder> {


    public HaveCheckAdapter(List<CheckListBean.ContentBean> data) {
        super(R.layout.have_check_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckListBean.ContentBean item) {
        // Each value is appended to a fixed label with no empty check, so a null getter shows as
        // the text "null" after its label.
        helper.setText(R.id.event_upload_time_tv, "上报时间：" + item.getCreateTime())
                .setText(R.id.event_type_tv, "问题类型：" + item.getProblemType1Name())
                .setText(R.id.event_state_tv, "状态：" + item.getEventStateName())
                .setText(R.id.grid_name_tv, "网格名称：" + item.getFirstGridName());

    }

}
