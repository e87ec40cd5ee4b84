/*
 * Shows one vehicle day per row on car_use_fuel_item, with only the date part of its start time
 * and the fuel figure rounded to two decimals with an L suffix.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.CarMileageBean;

import java.util.List;

public class CarYearUseFuelAdapter extends BaseQuickAdapter<CarMileageBean.ContentBean, BaseViewHolder> {

    public CarYearUseFuelAdapter(List<CarMileageBean.ContentBean> contentBeans) {
        super(R.layout.car_use_fuel_item,contentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper,CarMileageBean.ContentBean contentBean) {

        // substring(0,10) needs a start time of at least ten characters, and a fuel value of 2.5
        // prints as 2.50L.
        helper.setText(R.id.car_start_work_tv,contentBean.getBegWorkTime().substring(0,10))
                .setText(R.id.car_use_fuel_tv,String.format("%.2f", contentBean.getOil())+"L");
    }
}
