/*
 * Binds submitted feedback into my_advice_item rows: request text, submitter name, creation time
 * and a picture from the feedback's resources.
 */
package com.pellezo.work.adapter;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetSysFeedBackListBean;
import com.pellezo.work.utils.ImageUtils;

import java.util.List;

public class ReadyAdviceAdapter extends BaseQuickAdapter<GetSysFeedBackListBean.ContentBean, BaseViewHolder> {

    public ReadyAdviceAdapter(@Nullable List<GetSysFeedBackListBean.ContentBean> data) {
        super(R.layout.my_advice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSysFeedBackListBean.ContentBean item) {
        // Name and time are joined to fixed labels by string concatenation, so a null value
        // appears as the word null.
        helper.setText(R.id.advice_tv, item.getRequest())
                .setText(R.id.advice_people_tv, "反馈人:" + item.getCreateUserName())
                .setText(R.id.advice_time_tv, "反馈时间" + item.getCreateTime());
        // Only the first resource's image is shown, and none for feedback without pictures.
        if (item.getResourceList() != null && !item.getResourceList().isEmpty()) ImageUtils.loadImage(item.getResourceList().get(0).getResourceUrl(), helper.getView(R.id.advice_iv));
    }
}
