/*
 * Shows one vehicle repair approval per have_approve_item row. It fills car type, plate number,
 * repair time, check state text, the driver's name and phone, the repair detail text and the cost.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetCarRepairBean;

import java.util.List;

public class HaveApproveAdapter extends BaseQuickAdapter<GetCarRepairBean.ContentBean,BaseViewHolder> {
    public HaveApproveAdapter(List<GetCarRepairBean.ContentBean> data) {
        super(R.layout.have_approve_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCarRepairBean.ContentBean item) {
        // The alias view is always set to an empty string, which clears whatever a recycled row
        // showed. Driver name and phone are joined by one space, and the cost gets a yuan suffix,
        // so 350.5 shows as "350.5元".
        helper
                .setText(R.id.approve_car_rename_tv,"")
                .setText(R.id.approve_car_type_tv,item.getCarType3Name())
                .setText(R.id.approve_car_plate_number_tv,item.getCarNo())
                .setText(R.id.approve_date_tv,item.getRepairTime())
                .setText(R.id.approve_state_tv,item.getCheckStateStr())
                .setText(R.id.car_driver_tv,item.getDriverName()+" "+item.getDriverPhone())
                .setText(R.id.approve_program_tv,item.getCarRepairDetailString())
                .setText(R.id.approve_money_tv,item.getCostMoney()+"元");
        if (!TextUtils.equals(item.getCheckStateStr(),"已通过")){
            TextUtils.equals(item.getCheckStateStr(),"未通过");
        }
    }
}
