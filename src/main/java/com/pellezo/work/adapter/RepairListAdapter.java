/*
 * Binds repair records to repair_record_item rows and registers repair_ll as a clickable child, so
 * the adapter's child-click listener receives taps on it.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.RepairListBean;

import java.util.List;

public class RepairListAdapter extends BaseQuickAdapter<RepairListBean.RowsBean, BaseViewHolder> {

    public RepairListAdapter(List<RepairListBean.RowsBean> datas) {
        super(R.layout.repair_record_item, datas);
    }

    /**
     * The time label joins the first 10 characters with everything from index 11 onward, so the
     * character at index 10 is replaced by a space. For a 19-character timestamp, this gives 10 +
     * 1 + 8 characters. The string must be non-null and at least 11 characters long, or substring
     * throws.
     */
    @Override
    protected void convert(BaseViewHolder helper, RepairListBean.RowsBean item) {
        helper.setText(R.id.repair_name_tv, "费用项目：" + item.getTitles())
                .setText(R.id.repair_cost_tv, "维修费用：" + item.getTotalAmount()+"元")
                .setText(R.id.repair_time_tv, "维修时间：" + item.getAppointmentBeginTime().substring(0,10)+" "+item.getAppointmentBeginTime().substring(11,item.getAppointmentBeginTime().length()))
                .addOnClickListener(com.pellezo.work.R.id.repair_ll);

    }
}
