/*
 * Lists work areas as city entries on city_item, writing each grid name to base_tv. It binds the
 * same type as CompanyAreaAdapter, so one fetched list can feed either adapter.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetWorkAreaListWhenDuChaBean;

import java.util.List;

public class CompanyCityAdapter extends BaseQuickAdapter<GetWorkAreaListWhenDuChaBean.ContentBean, BaseViewHolder> {

    public CompanyCityAdapter(List<GetWorkAreaListWhenDuChaBean.ContentBean> contentBeans) {
        super(R.layout.city_item,contentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetWorkAreaListWhenDuChaBean.ContentBean contentBean) {

        helper.setText(R.id.base_tv,contentBean.getGridName());
    }
}
