/*
 * Renders an oil log that mixes month summary rows with refuel detail rows in one list. Each
 * OilListEntity reports its item type. The constructor maps the two types to their layouts, and
 * convert switches on the same constants to read either the month entity or the item entity.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.OilListEntity;

import java.util.List;

public class OilMultiAdapter extends BaseMultiItemQuickAdapter<OilListEntity, BaseViewHolder> {

    public OilMultiAdapter(List<OilListEntity> data) {
        super(data);
        // 1: month summary, 2: refuel detail
        addItemType(OilListEntity.TYPE_TOTAL_MONTH, R.layout.month_item);
        addItemType(OilListEntity.TYPE_ITEM_MONTH, R.layout.oil_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilListEntity item) {
        // An item whose type matches neither constant is left unbound.
        switch (item.getItemType()) {
            case OilListEntity.TYPE_TOTAL_MONTH:
                OilListEntity.MonthEntity monthEntity = item.getMonthEntity();
                // Only summary rows register a child click on select_time_ll, which reaches the
                // host through the adapter's item child click listener.
                helper.setText(R.id.oil_month_tv, monthEntity.getMonth())
                        .setText(R.id.oil_num_tv, "加油量：" + String.valueOf(monthEntity.getTotalAmount()) + "L")
                        .setText(R.id.oil_money_tv, "加油金额：¥" + String.valueOf(monthEntity.getTotalCostMoney()))
                        .setText(R.id.average_oil_tv, "平均油耗：" + monthEntity.getAmountPerKm())
                        .addOnClickListener(R.id.select_time_ll);
                break;
            case OilListEntity.TYPE_ITEM_MONTH:
                OilListEntity.ItemEntity itemEntity = item.getItemEntity();
                // Numbers become text with String.valueOf and are wrapped in price and unit
                // strings; pay time and mileage are shown as their raw values.
                helper.setText(R.id.oil_type_tv, itemEntity.getOilTypeName())
                        .setText(R.id.oil_unit_price_tv, "单价：¥" + String.valueOf(itemEntity.getUnitPrice()) + "/L")
                        .setText(R.id.oil_num_tv, "数量：" + String.valueOf(itemEntity.getAmount()) + "L")
                        .setText(R.id.oil_date_tv, String.valueOf(itemEntity.getPayTime()))
                        .setText(R.id.car_mil_tv, String.valueOf(itemEntity.getMileage()) + "KM")
                        .setText(R.id.oil_price_tv, "¥" + String.valueOf(itemEntity.getCostMoney()));
                break;
        }
    }
}
