/*
 * Province-level list of work areas on province_item that shows only the grid name. No child views
 * get click wiring, so taps go through the adapter's item click listener.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetWorkAreaListWhenDuChaBean;

import java.util.List;

public class CompanyProvinceAdapter extends BaseQuickAdapter<GetWorkAreaListWhenDuChaBean.ContentBean, BaseViewHolder> {

    public CompanyProvinceAdapter(List<GetWorkAreaListWhenDuChaBean.ContentBean> contentBeans) {
        super(R.layout.province_item,contentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetWorkAreaListWhenDuChaBean.ContentBean provinceBean) {

        helper.setText(R.id.base_tv,provinceBean.getGridName());

    }
}
