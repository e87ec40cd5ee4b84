/*
 * Lists recorded asset problems as asset_problem_item rows showing problem name, old and new
 * device numbers and a remark, with a delete button whose use is fixed when the adapter is built.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.ProblemItemBean;

import java.util.List;

public class ProblemItemAdapter extends BaseQuickAdapter<ProblemItemBean.ContentBean, BaseViewHolder> {
    /**
     * When true, rows route taps on delete_item_tv to the host's item child click listener; when
     * false the button is hidden.
     */
    private boolean isDelete;

    public ProblemItemAdapter(@Nullable List<ProblemItemBean.ContentBean> data, boolean isDelete) {
        super(R.layout.asset_problem_item, data);
        this.isDelete = isDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemItemBean.ContentBean item) {
        helper.setText(R.id.asset_type_tv, item.getProblemName())
                .setText(R.id.former_number_tv, "原设备号:" + item.getOldValue())
                .setText(R.id.now_number_tv, "现设备号:" + item.getNewValue())
                .setText(R.id.asset_note_tv, !TextUtils.isEmpty(item.getRemark()) ? "备注:" + item.getRemark() : "暂无备注");
        // An empty old or new value hides its line instead of showing only the label.
        helper.getView(R.id.now_number_tv).setVisibility(TextUtils.isEmpty(item.getNewValue()) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.former_number_tv).setVisibility(TextUtils.isEmpty(item.getOldValue()) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.asset_note_tv).setVisibility(!TextUtils.isEmpty(item.getRemark()) ? View.VISIBLE : View.GONE);
        if (isDelete) {
            helper.addOnClickListener(R.id.delete_item_tv);
        } else {
            // INVISIBLE keeps the button's space in the row.
            helper.getView(R.id.delete_item_tv).setVisibility(View.INVISIBLE);
        }
    }
}
