/*
 * Renders each repair record into fix_record_item with BaseQuickAdapter, showing company name,
 * manager, repair time, repair items and cost. Taps on repair_ll are not handled here; they go to
 * whatever item-child click listener the owning screen registers on the adapter.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.ReairItemBean;

import java.util.List;

public class RepairRecordListAdapter extends BaseQuickAdapter<ReairItemBean.ContentBean.RecodeListBean,BaseViewHolder>{


    public RepairRecordListAdapter(List<ReairItemBean.ContentBean.RecodeListBean> data) {
        super(R.layout.fix_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReairItemBean.ContentBean.RecodeListBean item) {
        // An empty or null manager name or detail item falls back to fixed placeholder text after
        // its label. Cost is formatted to two decimals in the default locale, so 1234.5 becomes
        // "1234.50" followed by the 元 suffix.
        helper.setText(R.id.repair_factory_tv,item.getCarRepairCompanyName())
                .setText(R.id.repair_people_tv,TextUtils.isEmpty(item.getManagerName()) ? "负责人：暂无负责人":"负责人："+item.getManagerName())
                .setText(R.id.repair_time_tv,item.getRepairTime())
                .setText(R.id.repair_factory_tv,item.getCarRepairCompanyName())
                .setText(R.id.car_repair_program_tv,TextUtils.isEmpty(item.getDetailItem()) ? "维修项目：暂无":"维修项目："+item.getDetailItem())
                .setText(R.id.repair_money_tv,String.format("%.2f",item.getCostMoney())+"元")
                .addOnClickListener(R.id.repair_ll);
    }
}
