/*
 * Shows the repair items of one maintenance record, one row per element of the list given to the
 * constructor. Each row holds the item's name and its labour cost.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.MaintanceInfoBean;

import java.util.List;

public class MaintainInfoProgramAdapter extends BaseQuickAdapter<MaintanceInfoBean.ContentBean.DetailListBean, BaseViewHolder> {
    public MaintainInfoProgramAdapter(List<MaintanceInfoBean.ContentBean.DetailListBean> programAdapterList) {
        super(R.layout.check_info_program_item, programAdapterList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintanceInfoBean.ContentBean.DetailListBean item) {
        // Concatenation appends the currency unit, so a labour cost of 120 is shown as "120元".
        helper.setText(R.id.check_info_program_tv, item.getRepairItem())
                .setText(R.id.check_info_program_money_tv, item.getLaborCost() + "元");
    }
}
