/*
 * Fills sum_repair_record_item rows from the same record type that SumMainTainAdapter uses. It
 * differs only in layout, in the item label 维修项目 (repair items) and in how the cost is written.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetRepairListByCompanyIdBean;

import java.util.List;

public class SumRepairAdapter extends BaseQuickAdapter<GetRepairListByCompanyIdBean.ContentBean.RecodeListBean, BaseViewHolder> {

    public SumRepairAdapter(List<GetRepairListByCompanyIdBean.ContentBean.RecodeListBean> data) {
        super(R.layout.sum_repair_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetRepairListByCompanyIdBean.ContentBean.RecodeListBean item) {
        // Cost is concatenated as returned, without the two-decimal formatting the maintenance
        // list applies, so a value of 120.5 shows as "120.5元".
        helper.setText(R.id.repair_car_no_tv, item.getCarNo())
                .setText(R.id.repair_time_tv, item.getRepairTime())
                .setText(R.id.repair_people_tv, "负责人:" + item.getManagerName())
                .setText(R.id.repair_money_tv, item.getCostMoney() + "元")
                .setText(R.id.car_repair_program_tv, "维修项目:" + item.getDetailItem());
    }
}
