/*
 * Lists work areas one per row on area_item, showing only the grid name in base_tv. The same data
 * type also feeds the city, province, town and village lists, which differ only in their row
 * layout.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetWorkAreaListWhenDuChaBean;

import java.util.List;

public class CompanyAreaAdapter extends BaseQuickAdapter<GetWorkAreaListWhenDuChaBean.ContentBean, BaseViewHolder> {

    public CompanyAreaAdapter(List<GetWorkAreaListWhenDuChaBean.ContentBean> contentBeans) {
        super(R.layout.area_item,contentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetWorkAreaListWhenDuChaBean.ContentBean contentBean) {

        helper.setText(R.id.base_tv,contentBean.getGridName());
    }
}
