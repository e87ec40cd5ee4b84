/*
 * Town-level list of work areas that uses town_item and writes each grid name to base_tv. It binds
 * the same data type as the area, city, province and village adapters.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetWorkAreaListWhenDuChaBean;

import java.util.List;

public class CompanyTownAdapter extends BaseQuickAdapter<GetWorkAreaListWhenDuChaBean.ContentBean, BaseViewHolder> {

    public CompanyTownAdapter(List<GetWorkAreaListWhenDuChaBean.ContentBean> contentBeans) {
        super(R.layout.town_item,contentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetWorkAreaListWhenDuChaBean.ContentBean contentBean) {

        helper.setText(R.id.base_tv,contentBean.getGridName());
    }
}
