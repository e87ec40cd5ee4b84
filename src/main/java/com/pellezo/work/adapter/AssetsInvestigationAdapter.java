/*
 * Shows asset check tasks with one row per task: a fixed car icon, a background chosen by the
 * adapter-wide type, and text lines for task name, check count, deadline range, problem count and
 * repaired count.
 */
package com.pellezo.work.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetEquipmentCheckTaskListBean;

import java.util.List;

/**
 * 类描述：资产盘点
 *
 */
public class AssetsInvestigationAdapter extends BaseQuickAdapter<GetEquipmentCheckTaskListBean.ContentBean, BaseViewHolder> {
    /**
     * Set once in the constructor and applied to every row; 0 picks the ready background, and any
     * other value picks the finished one.
     */
    private int type;

    public AssetsInvestigationAdapter(List<GetEquipmentCheckTaskListBean.ContentBean> data, int type) {
        super(R.layout.assets_investigate_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder help, GetEquipmentCheckTaskListBean.ContentBean item) {

        ImageView iconIv = help.getView(R.id.asset_inventory_type_iv);
        iconIv.setImageResource(R.mipmap.ic_car_take_inventory);

        RelativeLayout llStateRl = help.getView(R.id.asset_inventory_state_rl);
        llStateRl.setBackgroundResource(type == 0 ? R.mipmap.ic_ready_take_asset_finish : R.mipmap.ic_have_take_asset_finish);

        // Each value follows a fixed Chinese label, and the deadline joins two times, so begin A
        // and end B show as 排查期限:A至B.
        help.setText(R.id.asset_inventory_type_tv, item.getTaskName())
                .setText(R.id.asset_inventory_num_tv, "排查数量:" + item.getCheckCount())
                .setText(R.id.asset_inventory_time_tv, "排查期限:" + item.getBeginTime() + "至" + item.getEndTime())
                .setText(R.id.asset_problem_num_tv, "有问题数量:" + item.getProblemCount())
                .setText(R.id.asset_fix_num_tv,"已维修数量:" + item.getCheckOverCount());
    }
}
