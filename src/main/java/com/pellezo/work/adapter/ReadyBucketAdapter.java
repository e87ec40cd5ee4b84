/*
 * Shows deep-buried bucket records from a list in rows built from the ready_bucket_item layout,
 * writing each bucket's name, equipment number and in-use state into the row.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetDeepBucketByGarbageStationIdBean;

import java.util.List;

public class ReadyBucketAdapter extends BaseQuickAdapter<GetDeepBucketByGarbageStationIdBean.ContentBean, BaseViewHolder> {

    public ReadyBucketAdapter(List<GetDeepBucketByGarbageStationIdBean.ContentBean> data) {
        super(R.layout.ready_bucket_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDeepBucketByGarbageStationIdBean.ContentBean bean) {
        helper.setText(R.id.bucket_name_tv, "深埋桶名称:" + bean.getBucketName())
                .setText(R.id.bucket_no_tv, "编号:" + bean.getEquipmentNo())
                .setText(R.id.bucket_state_tv, bean.getRecodeState() == 0 ? "在用" : "停用");

    }
}
