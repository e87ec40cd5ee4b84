/*
 * Shows one row per maintenance record, with the repair company, the person in charge, the time,
 * the items and the cost. Fixed fallback text replaces an empty manager name or empty item text.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.ReairItemBean;

import java.util.List;

public class MaintainRecordAdapter extends BaseQuickAdapter<ReairItemBean.ContentBean.RecodeListBean, BaseViewHolder> {
    public MaintainRecordAdapter(List<ReairItemBean.ContentBean.RecodeListBean> maintainRecordList) {
        super(R.layout.maintain_record_item, maintainRecordList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReairItemBean.ContentBean.RecodeListBean item) {
        // TextUtils.isEmpty treats null like an empty string, so both get the fallback text. The
        // cost goes through Double.valueOf and is formatted to two decimals, so 35.5 becomes
        // "35.50元". addOnClickListener makes taps on repair_ll reach the base adapter's
        // child-click callback.
        helper.setText(R.id.maintain_factory_tv, item.getCarRepairCompanyName())
                .setText(R.id.maintain_people_tv, TextUtils.isEmpty(item.getManagerName()) ? "负责人：暂无负责人" : "负责人：" + item.getManagerName())
                .setText(R.id.maintain_time_tv, item.getRepairTime())
                .setText(R.id.maintain_factory_tv, item.getCarRepairCompanyName())
                .setText(R.id.car_maintain_program_tv, TextUtils.isEmpty(item.getDetailItem()) ? "保养项目：暂无" : "保养项目：" + item.getDetailItem())
                .setText(R.id.maintain_money_tv, String.format("%.2f", Double.valueOf(item.getCostMoney())) + "元")
                .addOnClickListener(R.id.repair_ll);
    }
}
