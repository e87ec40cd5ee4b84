/*
 * Binds fuel purchase records to sum_add_fuel_item rows. One chained call in convert writes car
 * number, unit price, amount, pay time, alias, mileage, fuel type and cost into the row's text
 * views.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetOilListByCompanyIdBean;

import java.util.List;

public class SumAddFuelAdapter extends BaseQuickAdapter<GetOilListByCompanyIdBean.ContentBean.RecodeListBean, BaseViewHolder> {

    public SumAddFuelAdapter(List<GetOilListByCompanyIdBean.ContentBean.RecodeListBean> data) {
        super(R.layout.sum_add_fuel_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOilListByCompanyIdBean.ContentBean.RecodeListBean item) {
        // Unit price and amount go through Double.valueOf and "%.2f", which rounds half-up to two
        // decimals in the default locale, so 7.456 shows as "7.46元/L". An empty or null alias
        // falls back to the "未录入" placeholder, while a null mileage or fuel type is printed as the
        // text "null" by string concatenation.
        helper.setText(R.id.add_fuel_car_no_tv, item.getCarNo())
                .setText(R.id.avg_fuel_tv, String.format("%.2f", Double.valueOf(item.getUnitPrice())) + "元/L")
                .setText(R.id.sum_fuel_tv, String.format("%.2f", Double.valueOf(item.getAmount())) + "L")
                .setText(R.id.add_fuel_time_tv, item.getPayTime())
                .setText(R.id.add_fuel_rename_tv, TextUtils.isEmpty(item.getCarAlias()) ? "未录入" : item.getCarAlias())
                .setText(R.id.fuel_car_mileage_tv, "里程:" + item.getMileage() + "KM")
                .setText(R.id.fuel_type_tv, "" + item.getOilTypeName())
                .setText(R.id.add_fuel_money_tv, item.getCostMoney() + "元");
    }
}
