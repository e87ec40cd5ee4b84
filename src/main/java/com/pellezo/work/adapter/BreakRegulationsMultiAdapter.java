/*
 * Shows violation records as a mixed list of month header rows and detail rows, choosing the
 * layout by each entity's item type. Headers show the month and its violation count and expose a
 * time-selection click target; detail rows show time, address, alarm type and speed.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.BreakRegulationsEntity;

import java.util.List;

/**
 * 类描述：违规记录
 *
 */
public class BreakRegulationsMultiAdapter extends BaseMultiItemQuickAdapter<BreakRegulationsEntity, BaseViewHolder> {

    public BreakRegulationsMultiAdapter(List<BreakRegulationsEntity> data) {
        super(data);
        // 1: month header, 2: detail item
        addItemType(BreakRegulationsEntity.TYPE_TOTAL_MONTH, R.layout.break_regulations_month_item);
        addItemType(BreakRegulationsEntity.TYPE_ITEM_MONTH, R.layout.break_regulations_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BreakRegulationsEntity item) {
        switch (item.getItemType()) {
            case BreakRegulationsEntity.TYPE_TOTAL_MONTH:
                BreakRegulationsEntity.MonthEntity monthEntity = item.getMonthEntity();
                // Registering select_time_ll as a child click target sends its taps to the item
                // child click listener, not to the row click listener.
                helper.setText(R.id.break_regulations_month_tv, monthEntity.getMonth())
                        .setText(R.id.month_break_rule_count_tv, "违规次数:" + monthEntity.getTotalCount() + "次")
                        .addOnClickListener(R.id.select_time_ll);
                break;
            case BreakRegulationsEntity.TYPE_ITEM_MONTH:
                BreakRegulationsEntity.ItemEntity itemEntity = item.getItemEntity();
                // The %.2f format rounds the speed to two decimals in the default locale, so
                // 60.456 becomes 60.46KM/H.
                helper.setText(R.id.break_regulations_time_tv, itemEntity.getHappenTime())
                        .setText(R.id.break_rule_loc_tv, itemEntity.getAddress())
                        .setText(R.id.break_regulations_reason_tv, itemEntity.getAlarmTypeName() + "")
                        .setText(R.id.break_regulations_speed_tv, String.format("%.2f", Double.valueOf(itemEntity.getSpeed())) + "KM/H");
                break;

            // Entities of any other item type get no text bound.
            default:
                break;
        }

    }

}
