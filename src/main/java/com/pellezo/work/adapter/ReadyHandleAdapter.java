/*
 * Binds each event awaiting handling to a ready_handle_item row, using the same four label ids and
 * prefixes as ReadyCheckAdapter.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.HandleEventBean;

import java.util.List;

/**
 * @Description: 待处置Adapter
 */
public class ReadyHandleAdapter extends BaseQuickAdapter<HandleEventBean.ContentBean, BaseViewHolder> {

    public ReadyHandleAdapter(List<HandleEventBean.ContentBean> datas) {
        super(R.layout.ready_handle_item, datas);
    }

    /**
     * No fallback is applied here: a null getter value shows as the text null after its prefix,
     * because string concatenation converts null that way.
     */
    @Override
    protected void convert(BaseViewHolder helper, HandleEventBean.ContentBean item) {
        helper.setText(R.id.event_upload_time_tv, "上报时间：" + item.getCreateTime())
                .setText(R.id.event_type_tv, "问题类型：" + item.getProblemType1Name())
                .setText(R.id.event_state_tv, "状态：" + item.getEventStateName())
                .setText(R.id.grid_name_tv, "网格名称：" + item.getFirstGridName());
    }
}
