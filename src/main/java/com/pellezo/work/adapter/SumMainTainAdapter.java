/*
 * Fills sum_maintain_record_item rows with a maintenance record's car number, service time, person
 * in charge, cost and service items.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetRepairListByCompanyIdBean;

import java.util.List;

public class SumMainTainAdapter extends BaseQuickAdapter<GetRepairListByCompanyIdBean.ContentBean.RecodeListBean, BaseViewHolder> {

    public SumMainTainAdapter(List<GetRepairListByCompanyIdBean.ContentBean.RecodeListBean> data) {
        super(R.layout.sum_maintain_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetRepairListByCompanyIdBean.ContentBean.RecodeListBean item) {
        // Cost goes through Double.valueOf and "%.2f", so 120.5 shows as "120.50元". The labels
        // read 负责人 (person in charge) and 保养项目 (maintenance items).
        helper.setText(R.id.repair_car_no_tv, item.getCarNo())
                .setText(R.id.repair_time_tv, item.getRepairTime())
                .setText(R.id.repair_people_tv, "负责人:" + item.getManagerName())
                .setText(R.id.repair_money_tv, String.format("%.2f", Double.valueOf(item.getCostMoney())) + "元")
                .setText(R.id.car_repair_program_tv, "保养项目:" + item.getDetailItem());
    }
}
