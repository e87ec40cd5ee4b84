/*
 * Shows traffic violation records as a mixed list of month header rows and detail rows, picking
 * the layout by each entity's item type. Headers show the month with its violation count, fine
 * total and point total and expose a time-selection click target; detail rows show time, remark,
 * violation type, fine and points.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.BreakRuleEntity;

import java.util.List;

public class BreakRuleMultiAdapter extends BaseMultiItemQuickAdapter<BreakRuleEntity, BaseViewHolder> {

    public BreakRuleMultiAdapter(List<BreakRuleEntity> data) {
        super(data);
        // 1: month header, 2: detail item
        addItemType(BreakRuleEntity.TYPE_TOTAL_MONTH, R.layout.break_rule_month_item);
        addItemType(BreakRuleEntity.TYPE_ITEM_MONTH, R.layout.break_rule_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BreakRuleEntity item) {
        switch (item.getItemType()) {
            case BreakRuleEntity.TYPE_TOTAL_MONTH:
                BreakRuleEntity.MonthEntity monthEntity = item.getMonthEntity();
                // Registering select_time_ll as a child click target sends its taps to the item
                // child click listener rather than the row click listener, so the header row can
                // open a time picker.
                helper.setText(R.id.break_rule_month_tv, monthEntity.getMonth())
                        .setText(R.id.month_break_rule_count_tv, "违章次数:" + monthEntity.getBreakRuleCount() + "次")
                        .setText(R.id.month_break_rule_money_tv, "罚款:" + monthEntity.getPunishFeeTotal() + "元")
                        .setText(R.id.month_break_rule_point_tv, "扣分:" + monthEntity.getPunishScoreTotal() + "分")
                        .addOnClickListener(R.id.select_time_ll);
                break;
            case BreakRuleEntity.TYPE_ITEM_MONTH:
                BreakRuleEntity.ItemEntity itemEntity = item.getItemEntity();
                // Units are appended as fixed text, so a fee of 200 and a score of 3 show as 200元
                // and 3分.
                helper.setText(R.id.break_rule_time_tv, itemEntity.getHappenTime())
                        .setText(R.id.break_rule_loc_tv, itemEntity.getRemark())
                        .setText(R.id.break_rule_reason_tv, itemEntity.getBreakRuleTypeName() + "")
                        .setText(R.id.break_rule_money_tv, itemEntity.getPunishFee() + "元")
                        .setText(R.id.break_rule_point_tv, itemEntity.getPunishScore() + "分");
                break;

            // Entities of any other item type get no text bound.
            default:
                break;
        }

    }

}
