/*
 * Shows one feedback entry per my_advice_item row: the request text, then the submitter's name and
 * the creation time, each with a fixed Chinese prefix.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetSysFeedBackListBean;

import java.util.List;

/**
 * Rows use my_advice_item, filled as ReadyAdviceAdapter fills them (convert was left empty, so rows showed blank).
 */
public class HandleAdviceAdapter extends BaseQuickAdapter<GetSysFeedBackListBean.ContentBean,BaseViewHolder> {
    public HandleAdviceAdapter(List<GetSysFeedBackListBean.ContentBean> data) {
        super(R.layout.my_advice_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSysFeedBackListBean.ContentBean item) {
        // The time prefix has no colon, unlike the submitter line, so the time follows the label
        // directly.
        helper.setText(R.id.advice_tv, item.getRequest())
                .setText(R.id.advice_people_tv, "反馈人:" + item.getCreateUserName())
                .setText(R.id.advice_time_tv, "反馈时间" + item.getCreateTime());
    }
}
