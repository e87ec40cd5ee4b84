/*
 * Shows fuel statistics as a list with one row per report record, placing the report label, total
 * count, average money and total money into four text views.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetOilDataReportListBean;

import java.util.List;

/**
 * 类描述：油耗统计
 */
public class AddFuelStatisticsAdapter extends BaseQuickAdapter<GetOilDataReportListBean.ContentBean.RecodeListBean, BaseViewHolder> {

    public AddFuelStatisticsAdapter(List<GetOilDataReportListBean.ContentBean.RecodeListBean> data) {
        super(R.layout.add_fuel_statistics_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOilDataReportListBean.ContentBean.RecodeListBean item) {

        // Appending an empty string turns each numeric value into text, and every chained setText
        // call acts on the same row holder, so the four views are filled in one pass.
        helper.setText(R.id.add_fuel_time_tv, item.getReportStr())
                .setText(R.id.add_fuel_num_tv, item.getTotalCount() + "")
                .setText(R.id.add_fuel_money_tv, item.getAverageMoney() + "")
                .setText(R.id.add_fuel_sum_tv, item.getTotalMoney() + "");
    }
}
