/*
 * Binds each deep-buried bin from a check list to a bucket_item row, showing its name and number
 * after fixed labels and its state name as given.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetDeepBucketAssetsCheckListBean;

import java.util.List;

public class HaveBucketAdapter extends BaseQuickAdapter<GetDeepBucketAssetsCheckListBean.ContentBean.ListBean,BaseViewHolder> {
    public HaveBucketAdapter(List<GetDeepBucketAssetsCheckListBean.ContentBean.ListBean> data) {
        super(R.layout.bucket_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDeepBucketAssetsCheckListBean.ContentBean.ListBean item) {
        // The state name has no label, unlike the name and number lines, so the layout alone must
        // make its meaning clear.
        helper
                .setText(R.id.bucket_name_tv,"深埋桶名称:"+item.getAssetsName())
                .setText(R.id.bucket_no_tv,"编号:"+item.getAssetsNo())
                .setText(R.id.bucket_state_tv,item.getAssetsStateName());
    }
}
