/*
 * Binds each flow entry of a safe-record detail to one list row, writing its flow content into the
 * accident tracking item layout; BaseQuickAdapter handles inflation and recycling and calls
 * convert once per row it binds.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.SafeRecordDetailsBean;

import java.util.List;

public class AccidentTrackingAdapter extends BaseQuickAdapter<SafeRecordDetailsBean.ContentBean.FolwListBean, BaseViewHolder> {

    public AccidentTrackingAdapter(List<SafeRecordDetailsBean.ContentBean.FolwListBean> data) {
        super(R.layout.accident_tracking_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeRecordDetailsBean.ContentBean.FolwListBean item) {
        helper.setText(R.id.safe_handle_result_tv, item.getFlowContent());
    }
}
