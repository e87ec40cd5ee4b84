/*
 * Village-level list of work areas that uses village_item and writes each grid name to base_tv. It
 * binds the same data type as the town, city, province and area adapters.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetWorkAreaListWhenDuChaBean;

import java.util.List;

public class CompanyVillageAdapter extends BaseQuickAdapter<GetWorkAreaListWhenDuChaBean.ContentBean, BaseViewHolder> {

    public CompanyVillageAdapter(List<GetWorkAreaListWhenDuChaBean.ContentBean> contentBeans) {
        super(R.layout.village_item,contentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetWorkAreaListWhenDuChaBean.ContentBean contentBean) {

        helper.setText(R.id.base_tv,contentBean.getGridName());
    }
}
