/*
 * Fills one statistics row per report period. Total, handled and passed counts appear as plain
 * numbers, and their rates appear as the text the item already carries.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetEventDataReportListBean;

import java.util.List;

public class EventStatisticsAdapter extends BaseQuickAdapter<GetEventDataReportListBean.ContentBean.RecodeListBean, BaseViewHolder> {

    public EventStatisticsAdapter(List<GetEventDataReportListBean.ContentBean.RecodeListBean> data) {
        super(R.layout.upload_thing_statistics_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetEventDataReportListBean.ContentBean.RecodeListBean item) {
        // Counts are joined with an empty string so they are passed as text. BaseViewHolder also
        // has a setText taking an int string resource id, which a bare int would select.
        helper.setText(R.id.upload_thing_time_tv, item.getReportStr())
                .setText(R.id.upload_thing_num_tv, item.getTotalCount() + "")
                .setText(R.id.handle_thing_num_tv, item.getHandledCount() + "")
                .setText(R.id.handle_thing_per_tv, item.getHandledRate())
                .setText(R.id.pass_thing_num_tv, item.getPassedCount() + "")
                .setText(R.id.pass_thing_per_tv, item.getPassedRate());
    }
}
