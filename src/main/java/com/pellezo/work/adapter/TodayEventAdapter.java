/*
 * Binds manage events to today_manage_item rows. Each row shows report time, problem type, state
 * and grid name, each after a fixed label prefix.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.ManageEventList;

import java.util.List;

public class TodayEventAdapter extends BaseQuickAdapter<ManageEventList.ContentBean, BaseViewHolder> {

    public TodayEventAdapter(List<ManageEventList.ContentBean> data) {
        super(R.layout.today_manage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageEventList.ContentBean item) {
        // Each field is checked with TextUtils.isEmpty, which is true for both null and "", and
        // then swaps in the "未录入" placeholder. For example, a null create time shows "上报时间:未录入"
        // rather than the label followed by "null".
        helper.setText(R.id.event_upload_time_tv, TextUtils.isEmpty(item.getCreateTime()) ? "上报时间:未录入" : "上报时间:" + item.getCreateTime())
                .setText(R.id.event_type_tv, TextUtils.isEmpty(item.getProblemType1Name()) ? "问题类型:未录入" : "问题类型:" + item.getProblemType1Name())
                .setText(R.id.event_state_tv, TextUtils.isEmpty(item.getEventStateName()) ? "状态:未录入" : "状态:" + item.getEventStateName())
                .setText(R.id.grid_name_tv, TextUtils.isEmpty(item.getFirstGridName()) ? "网格名称:未录入" : "网格名称:" + item.getFirstGridName());
    }
}
