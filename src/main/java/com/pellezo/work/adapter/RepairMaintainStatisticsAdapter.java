/*
 * Binds each repair and maintenance report row to maintain_repair_statistics_item through
 * BaseQuickAdapter, which calls convert once per visible row to show the report label, record
 * count, average cost and total cost.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetCarRepairDataReportListBean;

import java.util.List;

public class RepairMaintainStatisticsAdapter extends BaseQuickAdapter<GetCarRepairDataReportListBean.ContentBean.RecodeListBean,BaseViewHolder> {


    public RepairMaintainStatisticsAdapter(List<GetCarRepairDataReportListBean.ContentBean.RecodeListBean> data) {
        super(R.layout.maintain_repair_statistics_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCarRepairDataReportListBean.ContentBean.RecodeListBean item) {
        // Appending an empty string turns each number into text, so the value itself is shown
        // rather than going to the setText overload that takes an int resource id.
        helper.setText(R.id.repair_maintain_time_tv,item.getReportStr())
                .setText(R.id.repair_maintain_num_tv,item.getTotalCount()+"")
                .setText(R.id.repair_maintain_money_tv,item.getAverageMoney()+"")
                .setText(R.id.repair_maintain_sum_tv,item.getTotalMoney()+"")
        ;
    }
}
