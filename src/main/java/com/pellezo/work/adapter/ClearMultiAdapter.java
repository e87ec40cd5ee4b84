/*
 * Shows a mixed list where month header rows carry the total weights and a tap target, and detail
 * rows show one weighing each. The multi-type base picks a layout from each item's type as paired
 * in the constructor, and convert branches on the same type to fill that layout.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.ClearListEntity;

import java.util.List;

public class ClearMultiAdapter extends BaseMultiItemQuickAdapter<ClearListEntity, BaseViewHolder> {

    public ClearMultiAdapter(List<ClearListEntity> data) {
        super(data);
        // Each item type is paired with its own row layout, so header and detail rows inflate
        // different views.
        addItemType(ClearListEntity.TYPE_TOTAL_WEIGHT, R.layout.clear_month_item);
        addItemType(ClearListEntity.TYPE_ITEM_WEIGHT, R.layout.clear_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClearListEntity item) {
        switch (item.getItemType()) {
            case ClearListEntity.TYPE_TOTAL_WEIGHT:
                ClearListEntity.MonthEntity monthEntity = item.getMonthEntity();
                helper.setText(R.id.clear_month_tv,monthEntity.getMonth())
                        .setText(R.id.clear_weight_fir_tv,"总净重："+monthEntity.getTotalWeight()+"t")
                        .setText(R.id.clear_weight_sec_tv,"总皮重："+monthEntity.getTotalTareWeight()+"t")
                        .setText(R.id.clear_weight_thr_tv,"总毛重："+monthEntity.getTotalGrossWeight()+"t")
                        .addOnClickListener(R.id.clear_select_time_ll);
                break;
            case ClearListEntity.TYPE_ITEM_WEIGHT:
                ClearListEntity.ItemEntity itemEntity = item.getItemEntity();
                // Appending an empty string turns a null date or name into the text "null" instead
                // of passing null. The car number has no such step.
                helper.setText(R.id.clear_item_date_tv,itemEntity.getRegisterTime()+"")
                        .setText(R.id.rubbish_factory_tv,itemEntity.getSanitationName()+"")
                        .setText(R.id.clear_car_number_tv,itemEntity.getCarNo())
                        .setText(R.id.item_weight_fir_tv,"净重"+itemEntity.getWeight()+"t")
                        .setText(R.id.item_weight_sec_tv,"皮重："+itemEntity.getTareWeight()+"t")
                        .setText(R.id.item_weight_thr_tv,"毛重："+itemEntity.getGrossWeight()+"t");
                break;
            // Items of any other type are left unbound.
            default:
                break;
        }
    }
}
