/*
 * Shows one work-area grid per row, writing only its grid name into base_tv of the city_item
 * layout. The list passed to the constructor becomes the adapter's data.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GridBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<GridBean.ContentBean.WorkAreaListBean, BaseViewHolder> {

    public CityAdapter(List<GridBean.ContentBean.WorkAreaListBean> workAreaListBeans) {
        super(R.layout.city_item,workAreaListBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, GridBean.ContentBean.WorkAreaListBean workAreaListBean) {

        helper.setText(R.id.base_tv,workAreaListBean.getGridName());
    }
}
