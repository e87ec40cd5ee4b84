package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetSysFeedBackListBean;

import java.util.List;

/**
 * Rows use my_advice_item. convert sets no fields, so each row shows the layout as inflated.
 */
public class HandleAdviceAdapter extends BaseQuickAdapter<GetSysFeedBackListBean.ContentBean,BaseViewHolder> {
    public HandleAdviceAdapter(List<GetSysFeedBackListBean.ContentBean> data) {
        super(R.layout.my_advice_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSysFeedBackListBean.ContentBean item) {
    }
}
