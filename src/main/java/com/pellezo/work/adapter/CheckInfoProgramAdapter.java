/*
 * Lists the repair items of an approval detail, one per row on check_info_program_item, showing
 * the item name and its cost followed by the yuan sign.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.ApproveDeatilBean;

import java.util.List;

public class CheckInfoProgramAdapter extends BaseQuickAdapter<ApproveDeatilBean.ContentBean.CarRepairDetailListBean, BaseViewHolder> {

    public CheckInfoProgramAdapter(List<ApproveDeatilBean.ContentBean.CarRepairDetailListBean> contentBeans) {
        super(R.layout.check_info_program_item,contentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveDeatilBean.ContentBean.CarRepairDetailListBean carRepairDetailListBean) {

        // Cost is joined by plain string concatenation, so no rounding or number formatting is
        // applied to it.
        helper.setText(R.id.check_info_program_tv,carRepairDetailListBean.getRepairItem())
                .setText(R.id.check_info_program_money_tv,carRepairDetailListBean.getCost()+"元");
    }
}
