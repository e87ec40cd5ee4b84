/*
 * Shows safety records as one list that mixes two row kinds, month summaries and accident details.
 * BaseMultiItemQuickAdapter reads each entity's getItemType, picks the layout registered in the
 * constructor and passes the entity to convert, which fills only the views of that layout. Summary
 * taps go to the owner's item-child click listener, while detail taps open the detail screen
 * directly.
 */
package com.pellezo.work.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.activity.SafeRecordDetailActivity;
import com.pellezo.work.data.api.work.model.SafeRecordEntity;
import com.pellezo.work.utils.IntentUtil;

import java.util.List;

public class SafeRecordMultiAdapter extends BaseMultiItemQuickAdapter<SafeRecordEntity, BaseViewHolder> {


    public SafeRecordMultiAdapter(List<SafeRecordEntity> data) {
        // The types must be registered here, before any row is bound, because each row's layout is
        // looked up by its item type.
        super(data);
        // 1: month summary row, 2: accident detail row
        addItemType(SafeRecordEntity.TYPE_TOTAL_MONTH, R.layout.safe_record_month_item);
        addItemType(SafeRecordEntity.TYPE_ITEM_MONTH, R.layout.safe_record_detail_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, SafeRecordEntity item) {
        switch (item.getItemType()) {
            case SafeRecordEntity.TYPE_TOTAL_MONTH:
                SafeRecordEntity.MonthEntity monthEntity = item.getMonthEntity();
                // Count and price are wrapped in fixed labels. The price is shown with two
                // decimals, so 80 becomes "80.00" followed by the 元 suffix.
                helper.setText(R.id.safe_record_month_tv, monthEntity.getMonth())
                        .setText(R.id.safe_record_count_tv, "事故记录次数:" + monthEntity.getTotalCount() + "次")
                        .setText(R.id.safe_record_money_tv, "产生费用:" + String.format("%.2f", monthEntity.getTotalPrice()) + "元")
                        .addOnClickListener(R.id.month_ll)
                ;
                break;
            case SafeRecordEntity.TYPE_ITEM_MONTH:
                final SafeRecordEntity.ItemEntity itemEntity = item.getItemEntity();
                helper.setText(R.id.thing_name_tv, item.itemEntity.getAccidentTypeName())
                        .setText(R.id.thing_handle_state_tv, String.valueOf(itemEntity.getIsHandle()))
                        .setText(R.id.thing_time_tv, itemEntity.getHappenTime())
                        .setText(R.id.thing_level_tv, String.valueOf(itemEntity.getLevelName()))
                        .setText(R.id.thing_cost_money_tv, String.format("%.2f", itemEntity.getTotalFee()) + "元")
                ;
                // The listener is set again on every bind, replacing the one a recycled view
                // carried. It captures the final itemEntity, so the tap opens this row's record
                // id.
                helper.getView(R.id.detatil_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.startActivity(v, SafeRecordDetailActivity.getIntent(itemEntity.getId()));
                    }
                });
                // Only the two exact status strings change the badge background. getIsHandle must
                // be non-null, because a switch on a null String throws NullPointerException.
                switch (itemEntity.getIsHandle()) {
                    case "未处理":
                        helper.getView(R.id.thing_handle_state_ll).setBackgroundResource(R.mipmap.ic_ready_handle_background);
                        break;
                    case "已处理":
                        helper.getView(R.id.thing_handle_state_ll).setBackgroundResource(R.mipmap.ic_have_handle_background);
                        break;
                }
                break;

        }
    }
}
