/*
 * Lists toilet staff in toilet_item rows, binding only each person's real name into the same
 * base_tv that the area and type lists use.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.TolietOfPeopleBean;

import java.util.List;

public class ToiletPeopleAdapter extends BaseQuickAdapter<TolietOfPeopleBean.ContentBean, BaseViewHolder> {

    public ToiletPeopleAdapter(List<TolietOfPeopleBean.ContentBean> data) {
        super(R.layout.toilet_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TolietOfPeopleBean.ContentBean item) {
        helper.setText(R.id.base_tv, item.getRealName());
    }
}
