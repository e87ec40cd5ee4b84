/*
 * Binds each entry waiting for audit to a ready_check_item row with four prefixed text labels.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.CheckListBean;

import java.util.List;

/**
 * @Description: 待稽核
 */
public class ReadyCheckAdapter extends BaseQuickAdapter<CheckListBean.ContentBean, BaseViewHolder> {

    public ReadyCheckAdapter(List<CheckListBean.ContentBean> datas) {
        super(R.layout.ready_check_item, datas);
    }

    /**
     * Each label is a fixed prefix plus the raw getter value. String concatenation turns a null
     * field into the text null rather than failing.
     */
    @Override
    protected void convert(BaseViewHolder helper, CheckListBean.ContentBean item) {
        helper.setText(R.id.event_upload_time_tv, "上报时间：" + item.getCreateTime())
                .setText(R.id.event_type_tv, "问题类型：" + item.getProblemType1Name())
                .setText(R.id.event_state_tv, "状态：" + item.getEventStateName())
                .setText(R.id.grid_name_tv, "网格名称：" + item.getFirstGridName());
    }
}
