/*
 * Shows each past event in the history_manage_item layout. It gives four labelled lines, and each
 * line falls back to a placeholder when its value is empty.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.ManageEventList;

import java.util.List;

public class HistoryEventAdapter extends BaseQuickAdapter<ManageEventList.ContentBean, BaseViewHolder> {
    public HistoryEventAdapter(List<ManageEventList.ContentBean> list) {
        super(R.layout.history_manage_item, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ManageEventList.ContentBean contentBean) {


        // Each field is checked on its own: an empty or null value gives "label:placeholder", and
        // a filled one gives the label plus the value. For example, an empty getCreateTime() still
        // shows the report-time label.
        baseViewHolder.setText(R.id.event_upload_time_tv,TextUtils.isEmpty(contentBean.getCreateTime()) ? "上报时间:未录入":"上报时间:"+contentBean.getCreateTime())
                .setText(R.id.event_type_tv, TextUtils.isEmpty(contentBean.getProblemType1Name()) ? "问题类型:未录入":"问题类型:"+contentBean.getProblemType1Name())
                .setText(R.id.event_state_tv, TextUtils.isEmpty(contentBean.getEventStateName()) ? "状态:未录入" :"状态："+contentBean.getEventStateName())
                .setText(R.id.grid_name_tv,TextUtils.isEmpty(contentBean.getFirstGridName()) ? "网格名称:未录入":"网格名称："+contentBean.getFirstGridName());
    }
}
