/*
 * Binds vehicle repair records to list rows: the library adapter inflates the approve_item layout
 * for each entry in the supplied list and calls convert to fill that row's text views from the
 * record's fields.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetCarRepairBean;

import java.util.List;

public class ReadyApproveAdapter extends BaseQuickAdapter<GetCarRepairBean.ContentBean, BaseViewHolder> {

    public ReadyApproveAdapter(List<GetCarRepairBean.ContentBean> data) {
        super(R.layout.approve_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCarRepairBean.ContentBean bean) {
        helper.setText(R.id.approve_car_rename_tv, bean.getCarAlias())
                .setText(R.id.approve_car_type_tv, bean.getCarType3Name())
                .setText(R.id.approve_car_plate_number_tv, bean.getCarNo())
                .setText(R.id.approve_date_tv, bean.getRepairTime())
                .setText(R.id.car_driver_tv, bean.getDriverName() + " " + bean.getDriverPhone())
                .setText(R.id.approve_program_tv, bean.getCarRepairDetailString())
                .setText(R.id.approve_money_tv, String.format("%.2f", Double.valueOf(bean.getCostMoney())) + "元");
    }
}
