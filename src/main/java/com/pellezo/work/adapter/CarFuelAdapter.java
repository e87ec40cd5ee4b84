/*
 * Lists refueling records with one row per record, showing mileage in KM, fuel type, unit price,
 * amount, date and total cost in yuan.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.AddOilBean;

import java.util.List;

/**
 * 类描述：加油
 */
public class CarFuelAdapter extends BaseQuickAdapter<AddOilBean.ContentBean, BaseViewHolder> {


    public CarFuelAdapter(List<AddOilBean.ContentBean> data) {
        super(R.layout.car_fuel_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddOilBean.ContentBean item) {

        // The cost is rounded to two decimals in the default locale before the yuan sign, so 300.5
        // shows as 300.50元.
        helper.setText(R.id.car_start_mileage_tv, item.getMileage() + "KM")
                .setText(R.id.car_fuel_type_tv, item.getOilTypeName())
                .setText(R.id.ave_fuel_cost_tv, item.getUnitPrice())
                .setText(R.id.car_fuel_cost_tv, item.getAmount())
                .setText(R.id.car_fuel_date_tv, item.getDateStr())
                .setText(R.id.car_fuel_sum_tv, String.format("%.2f", Double.valueOf(item.getCostMoney())) + "元");
    }
}
