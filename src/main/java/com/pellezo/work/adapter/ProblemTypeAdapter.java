/*
 * Lists device problem types as dialog_asset_problem_item rows, writing only each type's name into
 * base_tv.
 */
package com.pellezo.work.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetAllDeviceProblemListBean;

import java.util.List;

public class ProblemTypeAdapter extends BaseQuickAdapter<GetAllDeviceProblemListBean.ContentBean, BaseViewHolder> {

    public ProblemTypeAdapter(@Nullable List<GetAllDeviceProblemListBean.ContentBean> data) {
        super(R.layout.dialog_asset_problem_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllDeviceProblemListBean.ContentBean item) {
        // The name is written as returned; no other field of the problem type is shown.
        helper.setText(R.id.base_tv, item.getName());
    }
}
